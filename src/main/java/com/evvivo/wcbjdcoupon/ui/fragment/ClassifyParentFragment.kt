/*
 * Fetches the top-level categories, builds one child fragment for each, and swaps those children
 * inside one container as the user taps rows in a vertical list. A request to open a given
 * category through showPinPaiClassify may arrive before the list loads. It is then stored and
 * replayed once the list arrives, and the first category is used if no row matches. selectPosition
 * and selectPositionId track the child that is shown and its id. Both share actions read
 * selectPositionId: one shares a page path with a bitmap, and the other fetches a QR code, draws
 * it into a hidden layout and captures that layout as an image.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.ClassifyBean
import com.evvivo.wcbjdcoupon.bean.QrCodeBean
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.ClassifyFirstAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity
import com.evvivo.wcbjdcoupon.utils.GenerateImageUtils
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentClassifyparentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ClassifyParentFragment : LazyLoadFragment() {
    lateinit var binding: FragmentClassifyparentBinding
    var adapter: ClassifyFirstAdapter? = null
    /**
     * Holds one ClassifySecFragment per category, in the same order as the adapter rows, so a row
     * index also serves as an index into this list.
     */
    val listFragment: ArrayList<Fragment> = ArrayList()
    /**
     * Index of the child now shown; showFragment hides this child before showing the next one.
     */
    var selectPosition = 0
    /**
     * True while a request to open firstClassifyId has not yet matched any row; a matching row
     * clears it.
     */
    var isShowPinpai: Boolean = false
    var firstClassifyId: String = ""
    /**
     * Null until the list loads, or when the selected category has no id; both share actions do
     * nothing while it is null.
     */
    var selectPositionId: String? = null
    override fun setContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = FragmentClassifyparentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the adapter is not set yet, this only records the request, and getFirstCategoryForDock
     * replays it after loading. The loop does not stop at a match, so if several rows share the
     * id, the last one stays selected. Any exception is swallowed.
     */
    fun showPinPaiClassify(firstClassifyId: String) {
        try {
            isShowPinpai = true
            this.firstClassifyId = firstClassifyId
            if (adapter != null && adapter!!.data != null && adapter!!.data.size > 0) {
                for (i in 0 until adapter!!.data.size) {
                    if (!MyUtils.isEmpty(firstClassifyId) && !MyUtils.isEmpty(adapter!!.data[i].id) && adapter!!.data[i].id.equals(
                            firstClassifyId
                        )
                    ) {
                        isShowPinpai = false
                        adapter!!.setSelected(i)
                        showFragment(i)
                        selectPositionId = adapter!!.data[i].id
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.classifyFirRv.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.VERTICAL, false
        )
        getFirstCategoryForDock()
        binding.searchClassify.classifySearchLayout.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    SearchActivity::class.java
                )
            )
        }
        binding.searchClassify.shareClassifyLayout.setOnClickListener {
            // Users who are not logged in go to the login flow, and no share dialog opens.
            if (!WcbApplication.getInstance().isLogin()) {
                IntentUtils.gotoChooseLoginRegActivity(context)
                return@setOnClickListener
            }
            MobclickAgent.onEvent(mContext, "class_fenxiang_button")
            DialogHelper.showShareClassifyDialog(mContext, object : MyResultCallback() {
                override fun onCallback(poisiton: Int) {
                    // Dialog choice 1 shares a page path with a drawable converted to a bitmap;
                    // choice 2 builds a QR code poster; any other value does nothing.
                    when (poisiton) {
                        1 -> {
                            GlideUtil.drawableToBitmap(mContext,R.drawable.share_classify_wx,object : MyResultCallback(){
                                override fun onResult(t: Any?) {
                                    // Nothing is shared if the drawable conversion returned null
                                    // or no category is selected.
                                    if (t != null && selectPositionId != null)
                                        WxShareUtils.shareWxMini(
                                            mContext,
                                            "全品类爆款国货一站式",
                                            t as Bitmap?,
                                            "pages/classify/index?id=" + selectPositionId + "&invitecode=" + WcbApplication.getInstance().getUserInfo().getData().invitecode + "&type=2"
                                        )
                                }
                            })
                        }
                        2 -> getCategoryQrcode()
                    }
                }
            })
        }
    }

    private fun getCategoryQrcode() {
        // Without a selected category id, no request is sent.
        if (selectPositionId != null) {
            val param: MutableMap<String, String> = HashMap()
            param["id"] = selectPositionId!!
            param["env_version"] = "release"
            RetrofitHelper.setParamsCompleteGetAPI(param).getCategoryQrcode(param)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ProgressObserver<QrCodeBean.Data>(context) {
                    override fun next(`object`: QrCodeBean.Data?) {
                        if (`object` == null) return
                        val qrcode: String? = `object`.qrcode
                        if (qrcode != null) {
                            // The poster layout is made visible so it lays out with the QR image
                            // before capture; it is set back to GONE after capture or on error.
                            binding.shareHaiBaoLayout.visibility = View.VISIBLE
                            GlideUtil.load(mContext, binding.classifyqrCodeImg, qrcode)
                            showProgressDialog("图片生成中...")
                            // Give the QR code image time to load before capturing the poster
                            Handler().postDelayed({
                                dismissProgressDialog()
                                // The bitmap is taken from the whole classifyParentLayout, not
                                // only the poster layout; the poster is hidden afterwards even if
                                // capture returned null.
                                val bmp =
                                    GenerateImageUtils.loadBitmapFromView(binding.classifyParentLayout)
                                if (bmp != null) {
                                    WxShareUtils.shareImageByCoupons(mContext, bmp, 0)
                                }
                                binding.shareHaiBaoLayout.visibility = View.GONE
                            }, 500)

                        }
                    }

                    // Hides the poster layout so a failed request does not leave it on screen.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.shareHaiBaoLayout.visibility = View.GONE
                    }
                })
        }
    }

    private fun getFirstCategoryForDock() {
        val param: MutableMap<String, String> = HashMap()
        RetrofitHelper.setParamsCompleteGetAPI(param).getFirstCategoryForDock(param)
            .map(RetrofitHelper.HttpResultFuct<List<ClassifyBean>>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ProgressObserver<List<ClassifyBean>>(
                    context
                ) {
                // A null result changes nothing. An empty list clears the children and installs an
                // empty adapter, and showFragment(0) then returns early, which leaves
                // selectPositionId null.
                override fun next(t: List<ClassifyBean>?) {
                    if (t != null) {
                        // Child fragments are rebuilt only while this fragment is attached to an
                        // activity.
                        if (activity != null) {
                            listFragment.clear()
                            if (t.size > 0) {
                                for (bean in t) {
                                    listFragment.add(ClassifySecFragment.newInstance(bean))
                                }
                            }
                        }
                        adapter = ClassifyFirstAdapter(t, object : MyResultCallback() {
                            // The tapped row index picks the matching child in listFragment; its
                            // id becomes the share target, and its short name goes into the
                            // analytics event.
                            override fun onCallback(poisiton: Int) {
                                showFragment(poisiton)
                                val fragment = listFragment.get(poisiton) as ClassifySecFragment
                                selectPositionId = fragment.classifyBean?.id
                                val m: HashMap<String, String?> =
                                    HashMap<String, String?>()
                                m.put("name", fragment.classifyBean?.shortName)
                                MobclickAgent.onEvent(context, "class_page_nav", m)
                            }
                        })
                        binding.classifyFirRv.setAdapter(adapter)
                        // The flag is read before the call, because showPinPaiClassify sets it to
                        // true again and clears it only on a match. Example: for a request of id
                        // "5" with rows "3" and "5", row 1 matches, isShowPinpai becomes false and
                        // showFragment(1) runs, so the fallback below is skipped.
                        val requested = isShowPinpai
                        if (requested) {
                            showPinPaiClassify(firstClassifyId)
                        }
                        // isShowPinpai stays set when no row matched the requested id; the first
                        // category shows then.
                        if (!requested || isShowPinpai) {
                            showFragment(0)
                            selectPositionId = t.firstOrNull()?.id
                        }
                    }
                }
            })
    }

    /**
     * Hides the current child, then shows the target or adds it to frameLayoutClassify the first
     * time, and records the new index only after the commit. For example, from selectPosition 0 to
     * position 2, child 0 is hidden, child 2 is added and selectPosition becomes 2. An index out
     * of range throws, the exception is swallowed, and selectPosition stays unchanged.
     */
    fun showFragment(position: Int) {
        try {
            if (listFragment.size == 0) {
                return
            }
            val transaction = childFragmentManager.beginTransaction()
            val fragment: Fragment = listFragment.get(position)
            val lastFragment: Fragment = listFragment.get(selectPosition)
            // On the first call both indexes are 0 and the child is not added yet, so nothing is
            // hidden. For a child that is already added, a repeat call hides it and shows it again
            // in the same transaction.
            if (lastFragment.isAdded) transaction.hide(lastFragment)
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.frameLayoutClassify, fragment)
            }
            // Allowing state loss lets the swap be committed even after the fragment's state has
            // been saved; such a change may be missing when that state is restored.
            transaction.commitAllowingStateLoss()
            selectPosition = position
        } catch (e: java.lang.Exception) {
        }
    }
}
