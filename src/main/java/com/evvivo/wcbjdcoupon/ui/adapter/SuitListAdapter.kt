/*
 * Shows the goods of a suit, one row each, and tracks which rows have a chosen SKU. Tapping select
 * fetches the product detail through NetworkUtils with a SuitDetailObserver. That opens the SKU
 * dialog, and SuitSkuCallback stores mSkuId and mSkuContent on the row item and refreshes this
 * adapter. Each bind reads those two fields back to pick the button style. getNotSelectedCount and
 * getSelectedSku read mSkuId the same way, and SuitSkuCallback also uses the public callback to
 * report the finished selection.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kwad.sdk.R as KwadR
import com.evvivo.wcbjdcoupon.bean.SuitSubmitBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * callback is nullable, so every call on it is skipped when no listener is given.
 */
class SuitListAdapter(data: List<ZiyingGoodsListData.DataDTO>,val callback: MyResultCallback?) : BaseMultiItemQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(data) {

    init {
        // Only item type 3 is registered, so every row's data item must report type 3.
        addItemType(3, R.layout.adapter_suit)

    }

    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
        helper?.apply {
            val goodsImg = getView<ImageView>(R.id.goodsImg)
            val suitTitleTv = getView<TextView>(R.id.suitTitleTv)
            val suitSkuTv = getView<TextView>(R.id.suitSkuTv)
            val suitselectTv = getView<TextView>(R.id.suitselectTv)
            val giftLayout = getView<ViewGroup>(R.id.giftLayout)
            val giftCountTv = getView<TextView>(R.id.giftCountTv)
            val invalidReasonTv = getView<TextView>(R.id.invalidReasonTv)
            val giftImg = getView<ImageView>(R.id.giftImg)

            item?.apply {
                GlideUtil.getInstance().loadImage(mContext,goodsImg,imgurl)
                suitTitleTv.text = title
                // An empty mSkuContent means no SKU is chosen yet, so the button shows the select
                // text in the filled style. Otherwise the chosen attributes are shown and the
                // button offers to choose again.
                if(MyUtils.isEmpty(getmSkuContent())){
                    suitSkuTv.text = ""
                    suitselectTv.text = mContext.getString(R.string.xuanze)
                    suitselectTv.setBackgroundResource(R.drawable.invite_button_bg)
                    suitselectTv.setTextColor(ContextCompat.getColor(mContext, KwadR.color.white))
                }else{
                    suitSkuTv.text = getmSkuContent()
                    suitselectTv.text = mContext.getString(R.string.chongxuan)
                    suitselectTv.setBackgroundResource(R.drawable.shape_white_stroke_fb422e_90)
                    suitselectTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FB422E))
                }
                // 2表示失效
                val stockOversjj = MyUtils.stringToBigDecimal(stockOver.toString())
                // When stockOver converts to 2, the row is shown as invalid and its select button
                // is hidden. onError fires on every bind of such a row, so it can be called many
                // times as rows are bound again.
                if(stockOversjj==2){
                    invalidReasonTv.visibility = View.VISIBLE
                    suitselectTv.visibility = View.GONE
                    callback?.onError()
                }else{
                    invalidReasonTv.visibility = View.GONE
                    suitselectTv.visibility = View.VISIBLE
                }
                // 选择商品
               suitselectTv.setOnClickListener {
                   // The click captures this row's item, which lets the later dialog choice update
                   // exactly that row.
                   NetworkUtils.getGoodsDetails(product_num,
                       SuitDetailObserver(this@SuitListAdapter,this@apply,mContext))
               }
                // 是否有赠品
                if(gift_products==null || gift_products.isEmpty()){
                    giftLayout.visibility = View.GONE
                }else{
                    giftLayout.visibility = View.VISIBLE
                    // The gift count is put into the place_kuan string, so three gifts give "3" in
                    // that text. Only the first gift's image is loaded.
                    val formatStr = String.format(mContext.getString(R.string.place_kuan),""+gift_products.size)
                    giftCountTv.text = formatStr
                    val dto= gift_products[0]
                    GlideUtil.getInstance().loadImage(mContext,giftImg,dto?.imgurl)
                }
                // 选择赠品
                giftLayout.setOnClickListener {
                    // The gift list is checked again when clicked, so a row without gifts never
                    // sends an empty or null list to onCallback.
                    if(gift_products!=null && !gift_products.isEmpty()){
                        callback?.onCallback(gift_products)
                    }
                    
                }
            }
        }
    }


    /**
     * 获取未选择的商品数量
     */
    fun getNotSelectedCount():Int{
        // Counts down from the row count once for each row whose mSkuId is not empty. For example,
        // 4 rows with 1 chosen return 3.
        var selectedCount = data.size
        data?.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                if(!MyUtils.isEmpty(it.getmSkuId())){
                    selectedCount--
                }
            }
        }
        return selectedCount
    }



    /**
     * 获取已选商品
     */
    fun getSelectedSku():String{
        // Collects the product_num and sku_id pairs of the chosen rows only, so the JSON is an
        // empty array when nothing is chosen.
        var selectedList = ArrayList<SuitSubmitBean>()
        data?.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                if(!MyUtils.isEmpty(it.getmSkuId())){
                    val item = SuitSubmitBean()
                    item.product_num = it.product_num
                    item.sku_id = it.getmSkuId()
                    selectedList.add(item)
                }
            }
        }
        // 返回 list 的 json
        return JSON.toJSONString(selectedList)
    }



}
