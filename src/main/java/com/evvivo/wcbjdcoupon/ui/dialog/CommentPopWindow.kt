/*
 * Shows a full-screen popup listing a product's comments, with filter tags by comment type, an
 * optional SKU filter, a "newest" toggle and paged loading. The constructor builds the view, then
 * fires the filter-count request and the first-page list request side by side. Every filter
 * control changes the shared fields (`comment_level`, `product_sku_id`, `isNewer`), resets `page`
 * to 1 and calls `getCommentList`, which reads those fields to build the query. `listGeneration`
 * ties each response to the reset that started it, so replies from an older filter are dropped.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean
import com.evvivo.wcbjdcoupon.bean.CommentFilterBean
import com.evvivo.wcbjdcoupon.bean.CommentGoodsDetailsBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.CommentDetailsActivity
import com.evvivo.wcbjdcoupon.ui.adapter.CommentAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.PopwindowCommentBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * The popup needs an `Activity`, not just a `Context`, because item clicks start another activity
 * and the network observers are built with it.
 */
class CommentPopWindow(val activity: Activity, val dataEntity: ZiyingProductDetailBean.DataDTO)
    : PopupWindow() {
    private var commentAdapter: CommentAdapter? = null
    private var filterAdapter: TagAdapter<String>? = null
    /**
     * Index of the highlighted tag in the current tag list. 0 is always "全部", because that tag is
     * added first and unconditionally.
     */
    private var selectedPosition = 0
    /**
     * Sent as `comment_level`. `onSelected` sets 0 for all, 1 for good, 2 for middle, 3 for bad
     * and 4 for image/video.
     */
    private var comment_level = 0
    /**
     * Null means no SKU filter, and then the `product_sku_id` parameter is left out of the request
     * entirely.
     */
    private var product_sku_id: String? = null
    /**
     * Page size, sent as `pnum`. A page that comes back shorter than this marks the end of the
     * list.
     */
    private val MAX_PAGE = 20
    private var isNewer: Boolean = false
    private var page = 1
    /**
     * Bumped on every page-1 request. Example: the user taps "好评" (generation 2) and then "差评"
     * (generation 3) before the first reply arrives; the "好评" reply still carries 2, so `next`
     * ignores it.
     */
    private var listGeneration = 0

    private lateinit var binding: PopwindowCommentBinding

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopwindowCommentBinding.inflate(inflater)
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        // Color 0 is a fully transparent drawable, so the popup adds no background of its own.
        setBackgroundDrawable(ColorDrawable(0))
        // `initView` must run before the requests, because their callbacks write into the adapter
        // and binding views that it sets up.
        initView()
        getCommentFilter()
        page = 1
        getCommentList()
    }

    private fun initView() {
        binding.emptyLayout.emptyImg.setImageResource(R.drawable.place_nocomment)
        commentAdapter = CommentAdapter(ArrayList()).apply {
            // Opens the detail screen for the tapped comment and then posts an event carrying that
            // fixed string.
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CommentDetailsBean.DataBean
                CommentDetailsActivity.start(activity, bean.evaluation_id)
                EventBus.getDefault().post(MessageEvent("eventbug_clear_goods_selected_sku"))
            }
        }
        // The SKU filter only makes sense when the product has more than one SKU, so it stays
        // hidden for zero or one SKU.
        binding.commentSkuFilterLayout.visibility =
            if (dataEntity.skuList != null && dataEntity.skuList.size > 1) View.VISIBLE else View.GONE
        binding.commentPopWRecyclerView.adapter = commentAdapter



        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.commentSkuFilterLayout.setOnClickListener {
            GoodsCommentSkuDialog(activity, dataEntity, product_sku_id,
                object : MyResultCallback() {
                    override fun onResult(skuId: String?) {
                        // Picking the same SKU again does nothing. A null result means "all SKUs",
                        // which switches the control back to its grey style.
                        if (skuId != product_sku_id) {
                            if (skuId != null) {
                                binding.commentSkuFilterTv.setTextColor(activity.getColor(R.color.color_F8433C))
                                binding.commentSkuFilterImg.setImageResource(R.drawable.kuanshi_hongse_comment)
                            } else {
                                binding.commentSkuFilterTv.setTextColor(activity.getColor(R.color.color_95))
                                binding.commentSkuFilterImg.setImageResource(R.drawable.kuanshi_huise_comment)
                            }
                            product_sku_id = skuId
                            page = 1
                            getCommentList()
                        }
                    }
                }).show()
        }


        // Load-more requests the next page under the current filters. Because `page` is no longer
        // 1, the response is appended rather than replacing the list.
        binding.smartrefreshComment.setOnLoadMoreListener {
            page++
            getCommentList()
        }
        binding.commentNewerFilterLayout.setOnClickListener {
            // Flips the sort. When it is on, `getCommentList` adds `sort=1`; when it is off, the
            // parameter is omitted.
            isNewer = !isNewer
            if (isNewer) {
                binding.commentNewerFilterTv.setTextColor(activity.getColor(R.color.color_F8433C))
                binding.commentNewerFilterImg.setImageResource(R.drawable.zuixin_hongse_comment)
            } else {
                binding.commentNewerFilterTv.setTextColor(activity.getColor(R.color.color_95))
                binding.commentNewerFilterImg.setImageResource(R.drawable.zuixin_huise_comment)
            }
            page = 1
            getCommentList()
        }
    }

    /**
     * Fetches per-type comment counts and turns them into the tag row. Only types with a count
     * above zero get a tag.
     */
    private fun getCommentFilter() {
        val params = LinkedHashMap<String, String>()
        params["product_num"] = dataEntity.product_num
        RetrofitHelper.setParamsCompleteGetAPI(params).getCommentFilter(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentFilterBean>(activity) {
                override fun reload() {
                    super.reload()
                    // Retrying repeats the same request with the same product number.
                    getCommentFilter()
                }

                override fun next(obj: CommentFilterBean?) {
                    obj?.run {
                        val list = arrayListOf<String>()
                        list.add("全部")
                        // Counts arrive as strings and are compared numerically. Example: media
                        // "0", good "12", middle "0", bad "3" gives ["全部", "好评 12", "差评 3"].
                        if (this.media_count.toBigDecimal() > BigDecimal.ZERO) {
                            list.add("图/视频 ${this.media_count}")
                        }
                        if (this.good_count.toBigDecimal() > BigDecimal.ZERO) {
                            list.add("好评 ${this.good_count}")
                        }
                        if (this.middle_count.toBigDecimal() > BigDecimal.ZERO) {
                            list.add("中评 $middle_count")
                        }
                        if (this.bad_count.toBigDecimal() > BigDecimal.ZERO) {
                            list.add("差评 $bad_count")
                        }



                        filterAdapter = object : TagAdapter<String>(list) {
                            override fun getView(
                                parent: FlowLayout,
                                position: Int,
                                bean: String
                            ): View {
                                val inflater = LayoutInflater.from(
                                    activity
                                ).inflate(
                                    R.layout.commment_flowlayout_tv,
                                    binding.filterCommmentTF, false
                                )
                                val filterTv = inflater as TextView
                                // The selected tag shows its full text in red on the highlighted
                                // shape. Unselected tags use the grey shape.
                                if (position == selectedPosition) {
                                    filterTv.text = list[position]
                                    filterTv.setTextColor(activity.resources.getColor(R.color.color_F8433C))
                                    filterTv.setBackgroundResource(R.drawable.shape_ffecec_90)
                                } else {
                                    filterTv.setBackgroundResource(R.drawable.shape_f4_90)
                                    if (position == 0) {
                                        filterTv.text = list[position]
                                        filterTv.setTextColor(activity.resources.getColor(R.color.black))
                                    } else {
                                        // Pick the count shown in this tag so it is colored differently from the label
                                        val num = if (list[position].contains("视频")) {
                                            this@run.media_count
                                        } else {
                                            ""
                                        }
                                        // Each check can override the previous one, so `num4` ends
                                        // up as the count of whichever label matched. For "好评 12"
                                        // it is `good_count`, "12"; for "全部" it would stay "".
                                        val num2 = if (list[position].contains("好评")) {
                                            this@run.good_count
                                        } else {
                                            num
                                        }
                                        val num3 = if (list[position].contains("中评")) {
                                            this@run.middle_count
                                        } else {
                                            num2
                                        }
                                        val num4 = if (list[position].contains("差评")) {
                                            this@run.bad_count
                                        } else {
                                            num3
                                        }
                                        MyUtils.setTextColor(
                                            filterTv, list[position], mutableListOf(num4),
                                            R.color.black, R.color.color_95
                                        )
                                    }
                                }
                                return filterTv
                            }

                            // The level is chosen from the tag's text rather than its position,
                            // because tags with zero counts are missing and positions shift.
                            // Example: in ["全部", "好评 12", "差评 3"], position 2 gives level 3.
                            override fun onSelected(position: Int, view: View?) {
                                super.onSelected(position, view)
                                selectedPosition = position
                                comment_level = if (list[position].contains("视频")) {
                                    4
                                } else if (list[position].contains("好评")) {
                                    1
                                } else if (list[position].contains("中评")) {
                                    2
                                } else if (list[position].contains("差评")) {
                                    3
                                } else {
                                    0
                                }
                                page = 1
                                getCommentList()
                                // Redrawing makes `getView` run again, which moves the highlight
                                // to the new `selectedPosition`.
                                filterAdapter?.notifyDataChanged()
                            }

                        }




                        // The tag row is attached only once the counts arrive, so it stays empty
                        // until then or if the request fails.
                        binding.filterCommmentTF.adapter = filterAdapter
                    }
                }
            })
    }

    /**
     * Builds the query from the current filter fields and `page`. Callers must set `page` before
     * calling: 1 for a fresh list, or a higher value to append.
     */
    private fun getCommentList() {
        val parameters = LinkedHashMap<String, String>()
        product_sku_id?.run {
            parameters["product_sku_id"] = this
        }
        parameters["comment_level"] = comment_level.toString()
        parameters["page"] = page.toString()
        parameters["product_num"] = dataEntity.product_num
        parameters["pnum"] = MAX_PAGE.toString()
        if (isNewer) {
            parameters["sort"] = "1"
        }
        // Only page-1 requests start a new generation, so load-more pages stay in the same
        // generation as the list they extend.
        if (page == 1) listGeneration++
        val requestGeneration = listGeneration
        // The page is captured now because `page` can change again before the reply arrives.
        val requestPage = page
        RetrofitHelper
            .setParamsCompleteGetAPI(parameters)
            .getGoodsCommentList(parameters)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentGoodsDetailsBean>(activity) {
                override fun reload() {
                    super.reload()
                    // Retrying rebuilds the request from the fields as they are at retry time, not
                    // from the captured values.
                    getCommentList()
                }

                override fun next(s: CommentGoodsDetailsBean?) {
                    if (requestGeneration != listGeneration) return
                    val list = s?.list
                    // An empty first page shows the empty-state layout. An empty later page just
                    // stops further loading and keeps the existing items.
                    if (list.isNullOrEmpty()) {
                        if (requestPage == 1) {
                            binding.commentPopWRecyclerView.visibility = View.GONE
                            binding.emptyLayout.emptyRootLayout.visibility = View.VISIBLE
                        }
                        binding.smartrefreshComment.setNoMoreData(true)
                        binding.smartrefreshComment.finishLoadMore()
                        return
                    }
                    binding.commentPopWRecyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.emptyRootLayout.visibility = View.GONE
                    if (requestPage == 1) {
                        // Page 1 replaces the adapter data; later pages append to it.
                        commentAdapter?.setNewData(list)
                    } else {
                        commentAdapter?.addData(list)
                    }
                    // Example: 20 items back means more may follow, while 7 items means this was
                    // the last page.
                    binding.smartrefreshComment.setNoMoreData(list.size < MAX_PAGE)
                    binding.smartrefreshComment.finishLoadMore()
                }
            })
    }

}
