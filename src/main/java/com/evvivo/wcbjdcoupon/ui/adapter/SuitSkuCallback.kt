/*
 * Handles a SKU choice made in the dialog for one suit row. It joins the chosen SKU's attribute
 * values into display text and stores that text and the SKU id on the row item. Then it scans all
 * adapter rows. Only when every row has an SKU id does it send the JSON of all product_num and
 * sku_id pairs to the adapter's callback. In every case it refreshes the list.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import com.alibaba.fastjson.JSON
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.SuitSubmitBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog
import com.evvivo.wcbjdcoupon.utils.MyUtils

class SuitSkuCallback(private val item: ZiyingGoodsListData.DataDTO?, private val adapter: SuitListAdapter) :
    ProductSkuDialog.Callback {


    override fun onAdded(sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?, quantity: Int, goodsCouponBean: GoodsCouponBean?) {
        // Attribute values are joined with ";" in order, so ["Red","XL"] becomes "Red;XL". A null
        // SKU or an empty attribute list leaves the text empty.
        var skuStr = ""
        sku?.takeIf {
            it.attributes!=null
        }?.apply {
            attributes.takeIf { it.isNotEmpty() }?.apply {
                forEach {
                    skuStr = if(MyUtils.isEmpty(skuStr)){
                        it
                    }else{
                        "$skuStr;$it"
                    }
                }
            }
        }

        item?.apply {
            // A null sku stores a null id, which later checks treat as not chosen.
            setmSkuId(sku?.id)
            setmSkuContent(skuStr)
        }
        // isFinish stays true only if no row has an empty mSkuId. A single unchosen row stops the
        // result from being reported.
        var isFinish = true
        var selectedList = ArrayList<SuitSubmitBean>()
        adapter.data?.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                if(MyUtils.isEmpty(it.getmSkuId())){
                    isFinish = false
                }else{
                    val item = SuitSubmitBean()
                    item.product_num = it.product_num
                    item.sku_id = it.getmSkuId()
                    selectedList.add(item)
                }
            }
        }

        // While any row is still unchosen, the list is only refreshed, so the row shows its new
        // SKU text and the reselect button.
        if(!isFinish){
            adapter.notifyDataSetChanged()
            return
        }
        // The JSON is built the same way as in getSelectedSku, and here it lists every row,
        // because all of them have an SKU id.
        adapter.callback?.onResult(JSON.toJSONString(selectedList))
        adapter.notifyDataSetChanged()
    }

}
