/*
 * Shows a paged list of items that still await a comment, fetched from the comment-list API with a
 * fixed type and a sort the user can toggle. Showing the fragment (resume or unhide) and the
 * host's refresh both go through refreshData, which sets the shared page counter before
 * getCommentList builds the request. Each request keeps the page and sort it was sent with, so a
 * reply that lands after either has changed is dropped. Replies are drawn into the adapter or the
 * empty view, and the host's refresh layout is told to stop.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.CommentListBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.CommentSubmitActivity
import com.evvivo.wcbjdcoupon.ui.adapter.MyNoCommentAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentMynotcommentBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyNotCommentFragment : LazyLoadFragment {
    private lateinit var binding: FragmentMynotcommentBinding

    /**
     * The refresh layout belongs to the host, so this fragment only ends its refresh and load-more
     * states. A fragment the system rebuilds finds it in its activity.
     */
    val smartRefresh: SmartRefreshLayout by lazy { refreshLayout ?: requireActivity().findViewById(R.id.smartrefresh) }
    private var refreshLayout: SmartRefreshLayout? = null
    private val MAX_PAGE = 20
    /**
     * The page shown, starting at 1. A refresh or a sort toggle resets it to 1, and each load-more
     * raises it by one.
     */
    private var page = 1
    private var notCommentAdapter: MyNoCommentAdapter? = null
    /**
     * When false, requests ask for sort "1". When true, they ask for sort "2".
     */
    private var isNewer = false

    constructor()

    constructor(smartRefresh: SmartRefreshLayout) {
        this.refreshLayout = smartRefresh
    }


    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without attaching to the container. initView reads binding, so it must run
        // after this.
        binding = FragmentMynotcommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The toggle flips the sort and colours the label and icon red when on and grey when off.
        // It then reloads page 1 directly, not through refreshData.
        binding.newerCommentLayout.setOnClickListener {
            isNewer = !isNewer
            if (isNewer) {
                binding.newerCommentTv.setTextColor(resources.getColor(R.color.color_F8433C))
                binding.newerCommentImg.setImageResource(R.drawable.zuixin_hongse_comment)
            } else {
                binding.newerCommentTv.setTextColor(resources.getColor(R.color.color_99))
                binding.newerCommentImg.setImageResource(R.drawable.zuixin_huise_comment)
            }
            page = 1
            getCommentList()
        }

        // The adapter starts empty, and the first page-1 reply replaces its data. An item's
        // callback passes its code on to CommentSubmitActivity.
        notCommentAdapter = MyNoCommentAdapter(ArrayList(), object : MyResultCallback() {
            override fun onResult(code: String?) {
                CommentSubmitActivity.start(context, code)
            }
        })
        binding.notcommentRecyclerView.adapter = notCommentAdapter
    }


    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload here and gets it in onHiddenChanged once it is shown.
        // A rebuilt screen resumes it before its window is attached, so isVisible is not asked.
        if (!isHidden) {
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData(true)
        }
    }

    /**
     * refreshData(true) goes back to page 1. refreshData(false) moves on, for example from page 2
     * to 3, and getCommentList then asks for that page.
     */
    fun refreshData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        getCommentList()
    }


    private fun getCommentList() {
        // LinkedHashMap keeps the parameters in insertion order, and the same map goes to both
        // setParamsCompleteGetAPI and getCommentList.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        map["type"] = "2"
        map["pnum"] = MAX_PAGE.toString()
        map["sort"] = if (!isNewer) "1" else "2"
        // These values are compared with the live fields when the reply arrives.
        val requestPage = page
        val requestNewer = isNewer


        // The call runs on the io scheduler and its result reaches next on the main thread, where
        // the views are changed.
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .getCommentList(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentListBean?>(context) {
                // A retry rebuilds the request from the current page and sort, not from the values
                // kept for this request.
                public override fun reload() {
                    super.reload()
                    getCommentList()
                }

                override fun next(`object`: CommentListBean?) {
                    // The refresh state is ended for every reply, whether it is current or not.
                    smartRefresh.finishRefresh()
                    // A reply for a page or sort that is no longer current is dropped.
                    if (requestPage != page || requestNewer != isNewer) {
                        smartRefresh.finishLoadMore()
                        return
                    }
                    // A non-empty list shows the recycler and hides the empty view. Page 1
                    // replaces the adapter data, and later pages append to it.
                    `object`?.list?.takeIf { it.isNotEmpty() }?.apply {
                        binding.notcommentRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.emptyRootLayout.visibility = View.GONE
                        if (page == 1) {
                            notCommentAdapter?.setNewData(this)
                        } else {
                            notCommentAdapter?.addData(this)
                        }
                        smartRefresh.finishLoadMore()

                    } ?: apply {
                        // A null or empty list on page 1 shows the empty view. On a later page it
                        // only ends load-more and leaves the items already shown.
                        if (page == 1) {
                            binding.notcommentRecyclerView.visibility = View.GONE
                            binding.emptyLayout.emptyRootLayout.visibility = View.VISIBLE
                        } else {
                            smartRefresh.finishLoadMore()
                        }
                    }
                }
            })
    }
}
