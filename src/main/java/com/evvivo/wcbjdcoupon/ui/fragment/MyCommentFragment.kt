/*
 * Shows the user's comment goods as a paged list in a RecyclerView, with pages driven from outside
 * the fragment. lazyLoad and refreshData set the shared page counter, and getCommentList then
 * requests that page with type 1 and 20 items per page. Its observer finishes the host's refresh
 * and load-more states. It then replaces the list on page 1, appends on later pages, or shows the
 * empty layout when page 1 comes back empty.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.CommentGoodsBean
import com.evvivo.wcbjdcoupon.bean.CommentListBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.CommentDetailsActivity
import com.evvivo.wcbjdcoupon.ui.activity.MyCommentActivity
import com.evvivo.wcbjdcoupon.ui.adapter.MyCommentAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentMycommentBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The refresh layout is owned by the host. This fragment only finishes its refresh and load-more
 * states; it never triggers them. A fragment the system rebuilds finds it in its activity.
 */
class MyCommentFragment(smartRefresh: SmartRefreshLayout? = null) : LazyLoadFragment() {
    /**
     * The lookup is lazy, so the activity is searched only on first use, after the fragment is
     * attached, and a constructor argument wins over the lookup.
     */
    val smartRefresh: SmartRefreshLayout by lazy { smartRefresh ?: requireActivity().findViewById(R.id.smartrefresh) }
    private var page = 1
    /**
     * Sent as pnum, the number of items requested per page.
     */
    private val MAX_PAGE = 20
    private var notCommentAdapter: MyCommentAdapter? = null
    private lateinit var binding:FragmentMycommentBinding

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMycommentBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        notCommentAdapter = MyCommentAdapter(ArrayList(), object : MyResultCallback(){
            override fun onResult() {
                (activity as MyCommentActivity?)?.myListsHeader()
            }
        })
        notCommentAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CommentGoodsBean
            CommentDetailsActivity.start(
                context,
                bean.evaluation?.evaluation_id
            )
        }
        binding.commentRecyclerView.adapter = notCommentAdapter
    }

    /**
     * The page moves before the request and is not rolled back on an empty reply; after pages 1
     * and 2, a load-more asks for page 3, and an empty reply still leaves page at 3.
     */
    fun refreshData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        getCommentList()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        page = 1
        getCommentList()
    }

    private fun getCommentList() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        map["type"] = "1"
        map["pnum"] = MAX_PAGE.toString()
        // Captured so the reply can be checked against the page current when it arrives. If page 3
        // is requested and the user refreshes before the reply, page becomes 1 and the page-3
        // reply is discarded.
        val requestPage = page
        RetrofitHelper.setParamsCompleteGetAPI(map).getCommentList(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentListBean>(context) {
                // A retry calls getCommentList again, so it uses the page value current at retry
                // time, not requestPage.
                override fun reload() {
                    super.reload()
                    getCommentList()
                }

                override fun next(bean: CommentListBean?) {
                    // The refresh state is finished on every reply, including ones dropped just
                    // below.
                    smartRefresh.finishRefresh()
                    // A reply for a page that is no longer current is dropped.
                    if (requestPage != page) {
                        smartRefresh.finishLoadMore()
                        return
                    }
                    // An empty list is folded into null, so one branch handles both a missing and
                    // an empty result.
                    val list: List<CommentGoodsBean>? = bean?.list?.let {
                        if (it.isEmpty()) null else it
                    }
                    if (list == null) {
                        // Only page 1 switches to the empty layout; an empty later page just ends
                        // load-more and keeps the items already shown.
                        if (page == 1) {
                            binding.commentRecyclerView.visibility = View.GONE
                            binding.emptyLayout.emptyRootLayout.visibility = View.VISIBLE
                        } else {
                            smartRefresh.finishLoadMore()
                        }
                    } else {
                        binding.commentRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.emptyRootLayout.visibility = View.GONE
                        if (page == 1) {
                            notCommentAdapter?.setNewData(list)
                        } else {
                            notCommentAdapter?.addData(list)
                        }
                        smartRefresh.finishLoadMore()
                    }
                }
            })
    }
}
