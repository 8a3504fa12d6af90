/*
 * Binds each product into a fixed-layout cell, sizes its image to a third of a scaled screen
 * width, shows a price and a sold-out overlay, and opens the product detail screen on tap. The
 * category and title given to the constructor are read only when a cell is tapped, where they form
 * the analytics event name.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

import java.math.BigDecimal
import java.util.HashMap

class ClassifyZhuanChangChildAdapter(
    data: List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO>?,
    category: String?,
    title: String?
) :
    BaseMultiItemQuickAdapter<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO, BaseViewHolder>(data as MutableList<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO>?) {

    /**
     * Read at click time, not bind time, so a later assignment changes the event name for cells
     * already shown; a null value is concatenated as the text null.
     */
    var mCategory:String? = null
    var mTitle:String? = null
    init {
        // Only view type 0 is registered, so every item must report type 0 to get this layout.
        addItemType(0, R.layout.adapter_classify_zhuanchang_goods)

        mCategory  = category
        mTitle  = title
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO?) {
        if (helper != null) {
            val goodsImg = helper.getView<ImageView>(R.id.zhuanchangGoodsImg)
            val priceTv = helper.getView<TextView>(R.id.zhuanchangGoodsPriceTv)
            val rootLayout = helper.getView<ViewGroup>(R.id.zhuanchangGoodsRoot)
            val yishouqingLayout = helper.getView<ViewGroup>(R.id.yishouqingLayout)
            val imgLayout = helper.getView<ViewGroup>(R.id.zhuanchangGoodsImgLayout)
            val goodsImgLayoutParams = goodsImg.layoutParams
            // 屏幕总宽 - 两边间距 - 中间间距   /3
            val goodsWidth = (ScreenUtils.getScreenWidth()*268/375 - (mContext.resources.getDimension(R.dimen.dp_15) * 2) - (mContext.resources.getDimension(R.dimen.dp_30))) / 3
            goodsImgLayoutParams.width = goodsWidth.toInt()
            goodsImgLayoutParams.height = goodsWidth.toInt()
            goodsImg.layoutParams = goodsImgLayoutParams
            val imgLayoutLayoutParams = imgLayout.layoutParams
            imgLayoutLayoutParams.width = goodsWidth.toInt()
            imgLayout.layoutParams = imgLayoutLayoutParams
            if (item != null) {
                GlideUtil.load(mContext,goodsImg,item.imgurl)
                // Any zero form such as 0.00 falls back to the list price, because compareTo
                // ignores scale; a non-empty value must parse as a decimal, or the BigDecimal
                // constructor throws NumberFormatException.
                if (!MyUtils.isEmpty(item.coupon_price)
                    && BigDecimal(item.coupon_price).compareTo(BigDecimal.ZERO) != 0) {
                    priceTv.text = String.format(mContext.getString(R.string.nullstr), MyUtils.getString(item.coupon_price))
                }else{
                    priceTv.text = String.format(mContext.getString(R.string.nullstr), MyUtils.getString(item.price))
                }
                // Both branches set alpha and visibility because holders are recycled, and a
                // sold-out cell's dimming would otherwise carry over to the next item bound into
                // it.
                if (MyUtils.stringToBigDecimal(item.stockOver) == 2){
                    goodsImg.alpha = 0.4f
                    yishouqingLayout.visibility = View.VISIBLE
                }else{
                    goodsImg.alpha = 1f
                    yishouqingLayout.visibility = View.GONE
                }
                // The listener is replaced on each bind, so it always captures the current item;
                // with category A, title B and product 123 the logged name is A_B123.
                rootLayout.setOnClickListener {
                    ZiyingGoodsDetailActivity.start(mContext, item.product_num)
                    val params: MutableMap<String, String> = HashMap()
                    params.put("name", mCategory + "_" + mTitle + item.product_num)
                    MobclickAgent.onEvent(
                        mContext,
                        "classs_page_brand",
                       params
                    )
                }
            }
        }
    }


}
