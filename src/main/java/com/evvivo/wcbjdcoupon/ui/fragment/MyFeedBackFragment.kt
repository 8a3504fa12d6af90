/*
 * Shows a paged feedback list with its own pull-to-refresh and load-more, where typeView picks the
 * list kind sent as "type". Each row's rating goes through NetworkUtils.feedback. A satisfied
 * rating refreshes the list and shows a toast. A dissatisfied one opens a picture dialog and then
 * a phone dialog, both built from the DislikeBean fetched once in initView. The fragment registers
 * with EventBus when its view is created, and a matching message reloads from page 1.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.DislikeBean
import com.evvivo.wcbjdcoupon.bean.FeedbackListInfo
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.FeedBackAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.databinding.FragmentMyfeedbackBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFeedBackFragment : LazyLoadFragment() {
    private var page = 1
    private var adapter: FeedBackAdapter? = null
    internal lateinit var binding: FragmentMyfeedbackBinding
    /**
     * Stays null until the dislike() reply arrives; while null, a dissatisfied rating opens no
     * dialog and does not refresh the list.
     */
    internal var mDislikeBean: DislikeBean? = null

    /**
     * Read on each getData call, so setTypeView must run before the first load for the first page
     * to use it; the default is 1.
     */
    private var typeView = 1

    fun setTypeView(type: Int) {
        typeView = type
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyfeedbackBinding.inflate(inflater, container, false)
        // Registering here lets onEvent be delivered as soon as the view exists, even before the
        // first lazy load.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.classifySecSmartrefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull-to-refresh goes through lazyLoad, which resets page to 1 before loading.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                lazyLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the reply handler sees page greater than 1
                // and appends.
                page += 1
                getData()
            }
        })
        adapter = FeedBackAdapter(ArrayList(), object : MyResultCallback() {
            override fun onResult(s: String?, isManyi: Boolean) { //s，为反馈id
                // The branch runs only after the server call succeeds, and it is chosen by the
                // rating that was sent.
                NetworkUtils.feedback(mContext, s, isManyi, object : MyResultCallback() {
                    override fun onResult() {
                        if (isManyi) {
                            binding.classifySecSmartrefresh.autoRefresh()
                            ToastUtils.toast("感谢您的信任与理解，祝您生活愉快~")
                        } else {
                            // Confirming the picture dialog opens the phone dialog with the number
                            // from the DislikeBean; cancelling it, or either button of the phone
                            // dialog, ends in autoRefresh.
                            mDislikeBean?.let {
                                DialogHelper.showPictureDialog(
                                    mContext,
                                    it.pic, object : MyResultCallback() {
                                        override fun onConfirm(dialog: Dialog) {
                                            super.onConfirm(dialog)
                                            DialogHelper.showPhoneDialog(
                                                mContext,
                                                it.tel, object : MyResultCallback() {
                                                    override fun onConfirm(dialog: Dialog) {
                                                        super.onConfirm(dialog)
                                                        binding.classifySecSmartrefresh.autoRefresh()
                                                    }

                                                    override fun onCancel(dialog: Dialog) {
                                                        super.onCancel(dialog)
                                                        binding.classifySecSmartrefresh.autoRefresh()
                                                    }
                                                })
                                        }

                                        override fun onCancel(dialog: Dialog) {
                                            super.onCancel(dialog)
                                            binding.classifySecSmartrefresh.autoRefresh()
                                        }
                                    })
                            }
                        }
                    }
                })
            }
        })
        adapter?.setOnItemClickListener { adapter, view, position ->
            val feedback = adapter.data[position] as FeedbackListInfo.DataEntity.ListEntity
            // The last argument is true only for the first row of the list.
            IntentUtils.gotoFeedBackDetailsActivity(mContext, feedback.id, position == 0)
        }
        binding.classifySecRv.adapter = adapter
        // The dislike info is requested once per initView, not on each refresh.
        dislike()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        page = 1
        getData()
    }

    private fun getData() {
        val map: MutableMap<String, String> = HashMap()
        map["page"] = page.toString()
        // The page size is fixed at 20 and must match the threshold in the no-more-data check
        // below.
        map["pnum"] = "20"
        map["type"] = typeView.toString()
        RetrofitHelper.setParamsCompleteGetAPI(map).adviseList(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<FeedbackListInfo.DataEntity>(
                mContext
            ) {
                override fun next(data: FeedbackListInfo.DataEntity?) {
                    if (data != null) {
                        binding.classifySecSmartrefresh.finishRefresh()
                        binding.classifySecSmartrefresh.finishLoadMore()
                        // Fewer than 20 items marks the end of the data. A reply with 13 items
                        // stops load-more, while exactly 20 still allows another request, which
                        // may come back empty.
                        binding.classifySecSmartrefresh.setNoMoreData(data.list == null || data.list.size < 20)
                        // The empty layout appears only when page 1 has no items; an empty later
                        // page keeps the existing rows visible.
                        binding.emptyLayout.emptyRootLayout.visibility =
                            if (page == 1 && (data.list == null || data.list.size == 0)) View.VISIBLE else View.GONE
                        // The refresh and load-more states are finished before this early return,
                        // so the spinners stop even without an adapter.
                        val adapter = adapter ?: return
                        if (page == 1) {
                            // A null or empty first page clears the list instead of keeping stale
                            // rows.
                            if (data.list.isNullOrEmpty()) {
                                adapter.setNewData(ArrayList())
                            } else {
                                adapter.setNewData(data.list)
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            data.list?.let { adapter.addData(it) }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // With null data, the refresh and load-more states are not finished in
                        // this branch.
                        if (page == 1) {
                            binding.emptyLayout.emptyRootLayout.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    private fun dislike() {
        val map: MutableMap<String, String> = HashMap()
        // The request adds no parameters of its own to the map.
        RetrofitHelper.setParamsCompleteGetAPI(map).dislike(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<DislikeBean>(activity) {
                override fun next(t: DislikeBean?) {
                    mDislikeBean = t
                }
            })
    }

    /**
     * Delivered on the main thread, because lazyLoad touches views through the reply handler and
     * the progress observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent?) {
        if (messageEvent != null && !MyUtils.isEmpty(messageEvent.message)) {
            // Only this exact message text triggers a reload; any other message is ignored.
            if (messageEvent.message == "刷新反馈列表") {
                lazyLoad()
            }
        }
    }
}
