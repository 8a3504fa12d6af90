/*
 * Shows the screen that follows a submitted comment. It reads a CommentResultBean from the
 * launching intent, shows a reward line when its points are positive, and lists further goods
 * still waiting for a comment. start stores the bean under Constants.KEY_OBJECT, and onCreate
 * reads it before initView, so the reward, claim and detail handlers all see it. getCommentList
 * fetches the list page by page and shares the page counter with the load-more listener: page 1
 * replaces the adapter data and later pages are appended.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.CommentGoodsBean
import com.evvivo.wcbjdcoupon.bean.CommentListBean
import com.evvivo.wcbjdcoupon.bean.CommentResultBean
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.NotCommentAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityCommentsubmitsuccessBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.LinkedHashMap

class CommentSubmitSuccessActivity : BaseActivity() {

    lateinit var binding: ActivityCommentsubmitsuccessBinding
    var notCommentAdapter: NotCommentAdapter? = null
    /**
     * Page size, sent as pnum and compared with each returned list's size to decide whether more
     * pages remain.
     */
    private val MAX_PAGE = 20
    /**
     * One-based page counter. onCreate resets it to 1, and the load-more listener raises it before
     * each fetch.
     */
    var page = 1
    private var resultBean: CommentResultBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context?, bean: CommentResultBean?) {
            val intent = Intent(context, CommentSubmitSuccessActivity::class.java)
            intent.putExtra(Constants.KEY_OBJECT, bean)
            context?.startActivity(intent);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentsubmitsuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this)
        // The cast is to a nullable type, so a missing extra leaves resultBean null. The reward
        // section then keeps its layout visibility, and the view-comment button does nothing.
        resultBean = intent?.getSerializableExtra(Constants.KEY_OBJECT) as CommentResultBean?
        initView()
        page = 1
        getCommentList()
    }

    private fun initView() {
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.fabupingjia)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener {
            finish()
        }
        resultBean?.let {
            val rewardStr = getString(R.string.place_gongxisongnijifen)
            MyUtils.setTextColor(
                binding.commentRewardContentTv,
                String.format(rewardStr, it.reward_points),
                mutableListOf(it.reward_points),
                R.color.color_28,
                R.color.color_F8433C
            )
            // Only show the reward section when the points are positive
            binding.commentRewardLayout.visibility =
                if (!MyUtils.isEmpty(it.reward_points) && BigDecimal(it.reward_points).compareTo(
                        BigDecimal.ZERO
                    ) > 0
                ) View.VISIBLE else View.GONE
        }
        binding.noCommentMoreLayout.setOnClickListener {
            MyCommentActivity.start(this)
            finish()
        }
        binding.receiveCommentTv.setOnClickListener {
            // The button is disabled and greyed before the request so repeated taps can't send
            // duplicate claims. Only the reload override turns it back on.
            binding.receiveCommentTv.isClickable = false
            binding.receiveCommentTv.setBackgroundResource(R.drawable.invite_button_huibg)
            val map: MutableMap<String?, String?> = LinkedHashMap()
            resultBean?.let {
                // If orderNumber is null, the request goes out with an empty parameter map.
                it.orderNumber?.let { it1 -> map["order_number"] = it1 }
            }
            val call = RetrofitHelper.setParamsCompleteGetAPI(map).receiveCommentReward(map)
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<BaseBean>(this@CommentSubmitSuccessActivity) {
                    // Restores the clickable state and normal background so the user can try the
                    // claim again.
                    override fun reload() {
                        super.reload()
                        binding.receiveCommentTv.isClickable = true
                        binding.receiveCommentTv.setBackgroundResource(R.drawable.invite_button_bg)
                    }

                    // After a response the server message is shown as a toast and the button stays
                    // disabled, so the reward can be claimed only once from this screen.
                    override fun next(bean: BaseBean?) {
                        bean?.run {
                            ToastUtils.toastCenter(this@CommentSubmitSuccessActivity, message)
                            binding.receiveCommentTv.isClickable = false
                            binding.receiveCommentTv.setBackgroundResource(R.drawable.invite_button_huibg)
                        }
                    }
                })
        }
        // The adapter hands back a string result, which is passed on to CommentSubmitActivity, and
        // this screen is then closed.
        notCommentAdapter = NotCommentAdapter(mutableListOf(), object : MyResultCallback() {
            override fun onResult(result: String?) {
                CommentSubmitActivity.start(this@CommentSubmitSuccessActivity, result)
                finish()
            }
        })
        binding.noCommentRecyclerView.adapter = notCommentAdapter
        binding.smartrefresh.setOnLoadMoreListener {
            // The counter is raised before the fetch, so getCommentList requests the next page and
            // appends its items.
            page++
            getCommentList()
        }
        binding.loogCommentTv.setOnClickListener {
            resultBean?.evaluation_id?.let {
                CommentDetailsActivity.start(this, it)
                finish()
            }
        }
    }

    fun getCommentList() {
        val map: MutableMap<String?, String?> = LinkedHashMap()
        map["page"] = page.toString()
        map["type"] = "2"
        map["pnum"] = MAX_PAGE.toString()
        RetrofitHelper.setParamsCompleteGetAPI(map).getCommentList(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentListBean?>(this) {
                override fun reload() {
                    super.reload()
                    // Retries with the current value of page, so a failed load-more fetches the
                    // same page again.
                    getCommentList()
                }

                override fun next(bean: CommentListBean?) {
                    // takeIf turns an empty list into null, so a null list and an empty list both
                    // take the else branch.
                    val list: List<CommentGoodsBean?>? =
                        bean?.list?.takeIf { it.isNotEmpty() }
                    if (list != null) {
                        binding.noCommentRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.emptyRootLayout.visibility = View.GONE
                        // For example, with MAX_PAGE at 20, a page of 13 items marks the end of
                        // the data, while a full page of 20 keeps load-more enabled.
                        binding.smartrefresh.setNoMoreData(list.size < MAX_PAGE)
                        if (page == 1) {
                            notCommentAdapter?.setNewData(list)
                        } else {
                            notCommentAdapter?.addData(list)
                        }
                        binding.smartrefresh.finishLoadMore()
                    } else {
                        // An empty first page swaps the list for the empty layout. An empty later
                        // page only ends paging and keeps the items already shown.
                        if (page == 1) {
                            binding.noCommentRecyclerView.visibility = View.GONE
                            binding.emptyLayout.emptyRootLayout.visibility = View.VISIBLE
                        } else {
                            binding.smartrefresh.setNoMoreData(true)
                            binding.smartrefresh.finishLoadMore()
                        }
                    }
                }
            })
    }
}
