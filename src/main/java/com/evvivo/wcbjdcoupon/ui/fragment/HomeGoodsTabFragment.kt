/*
 * Lists one product category in a two-column grid inside a NestedScrollView and loads further
 * pages when the user scrolls to the bottom. newInstance stores the category type, parent tab
 * index and a name as arguments, which initView reads. lazyLoad then fetches page 1, and the
 * scroll listener fetches each next page. page, isLoading and isEnd are shared by the listener and
 * the request callbacks, so only one request runs at a time and paging stops after an empty later
 * page. Item clicks open product details or the coupon center.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentHomegoodstabBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeGoodsTabFragment : LazyLoadFragment() {
    /**
     * Parent tab index; item clicks log one of four events for values 0 to 3 and none for any
     * other value.
     */
    private var positionParent = 0
    /**
     * 1-based page number sent to the server, incremented before each load-more request.
     */
    private var page = 1
    private var pnum = 20
    private var type = ""
    private var homeMainProductsAdapter: HomeMainProductsAdapter? = null
    private var name = ""
    /**
     * True from request start until doFinally, so the scroll listener cannot start an overlapping
     * request.
     */
    private var isLoading = false
    /**
     * Set when a page after the first comes back empty or null; only lazyLoad clears it.
     */
    private var isEnd = false
    private lateinit var binding: FragmentHomegoodstabBinding

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomegoodstabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View?, bundle: Bundle?) {
        // Without arguments, type and name stay empty and positionParent stays 0.
        if (arguments != null) {
            type = requireArguments().getString(KEY_TYPE, "")
            positionParent = requireArguments().getInt(KEY_POSITIONPARENT)
            name = requireArguments().getString(KEY_NAME, "")
        }

        binding.homegoodsTabRV.layoutManager = GridLayoutManager(mContext, 2)
        homeMainProductsAdapter = HomeMainProductsAdapter(context, ArrayList<ZiyingGoodsListData.DataDTO>())
        binding.homegoodsTabRV.adapter = homeMainProductsAdapter
        homeMainProductsAdapter?.emptyView = View.inflate(context, R.layout.vlayout_message_list_no_data, null)

        // canScrollVertically(1) is false once the view cannot scroll further down, which means
        // the bottom has been reached.
        binding.homegoodsTabScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // 判断滚动到底部
            if (!v.canScrollVertically(1) && !isLoading && !isEnd) {
                page++
                getZiyingGoodsListData()
            }
        })

        homeMainProductsAdapter?.setOnItemClickListener { adapter, view, position ->
            val dto = adapter.data[position] as? ZiyingGoodsListData.DataDTO
            // Items of any other type cast to null. A product number opens the detail page;
            // without one, only coupon entries (isCoupon == 1) do anything, opening the coupon
            // center.
            if (!MyUtils.isEmpty(dto?.product_num)) {
                ZiyingGoodsDetailActivity.start(activity, dto?.product_num)
                // Analytics are recorded only for positions 0 to 12.
                if (position < 13) {
                    var productNum: String? = dto?.product_num
                    val map: MutableMap<String, String> = HashMap()
                    // For example, name "Food" and product number "A1" give "Food|A1".
                    map["name"] = name + "|" + (if (dto?.product_num != null) dto.product_num else "")
                    when (positionParent) {
                        0 -> {
                            MobclickAgent.onEvent(context, "home_tabyi", map)
                        }

                        1 -> {
                            MobclickAgent.onEvent(context, "home_taber", map)
                        }

                        2 -> {
                            MobclickAgent.onEvent(context, "home_tabsan", map)
                        }

                        3 -> {
                            MobclickAgent.onEvent(context, "home_tabsi", map)
                        }
                    }
                }
            } else if (dto?.isCoupon == 1) {
                IntentUtils.gotoCouponCenterActivity(activity, 0)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Each lazy load restarts at page 1 and clears isEnd, so paging can resume.
        page = 1
        isEnd = false
        getZiyingGoodsListData()
    }

    private fun getZiyingGoodsListData() {
        val map =
            mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pnum"] = pnum.toString()
        map["fixed_type"] = type
        isLoading = true
        // Results are unwrapped by HttpResultFuct, fetched on the io scheduler and delivered on
        // the main thread. On error, a page above 1 is stepped back, so the next time the bottom
        // is reached the same page is requested again.
        RetrofitHelper.setParamsCompleteGetAPI(map).getZiyingGoodsListData(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { if (page > 1) page-- }
            .doFinally { isLoading = false }
            .subscribe(object : ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(context) {
                override fun next(list: List<ZiyingGoodsListData.DataDTO>?) {
                    list?.let {
                        if (it.size > 0) {
                            for (item in it) {
                                // Coupon entries are tagged with itemlayouttype 12 before they
                                // reach the adapter.
                                if (item.isCoupon == 1) {
                                    item.itemlayouttype = 12
                                }
                            }
                        }
                    }
                    // Page 1 replaces the list and hides bootView. Later pages are appended, and
                    // an empty or null later page sets isEnd and shows bootView.
                    if (page == 1) {
                        homeMainProductsAdapter?.setNewData(list)
                        binding.bootView.setVisibility(View.GONE)
                    } else {
                        if (list != null)
                            homeMainProductsAdapter?.addData(list)
                        isEnd = list == null || list.isEmpty()
                        binding.bootView.setVisibility(if (list == null || list.isEmpty()) View.VISIBLE else View.GONE)
                    }
                }
            })
    }

    fun scrollToTop() {
        try {
            // Does nothing when hidden or detached; any exception while scrolling is ignored.
            if (isHidden || !isAdded) {
                return
            }
            binding?.homegoodsTabScrollView!!.smoothScrollTo(0, 0)
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_POSITIONPARENT = "positionParent"
        private const val KEY_NAME = "name"

        fun newInstance(): HomeGoodsTabFragment {
            return HomeGoodsTabFragment()
        }

        /**
         * Stores the three values under the keys that initView reads back.
         */
        fun newInstance(type: String, positionParent: Int, name: String): HomeGoodsTabFragment {
            val fragment = HomeGoodsTabFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            args.putInt(KEY_POSITIONPARENT, positionParent)
            args.putString(KEY_NAME, name)
            fragment.arguments = args
            return fragment
        }
    }
}
