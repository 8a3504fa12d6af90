/*
 * Receives the product detail for one suit row and prepares its SKUs for selection. Each SKU's
 * attribute values are paired by position with the product's attribute names. Then a
 * ProductSkuDialog is opened, and its choice goes back through SuitSkuCallback to the same row
 * item and adapter.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.content.Context
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog

class SuitDetailObserver(private val adapter: SuitListAdapter, private val item: ZiyingGoodsListData.DataDTO, private val context: Context) :
    ProgressObserver<ZiyingProductDetailBean.DataDTO>(context) {



    override fun next(dataEntity: ZiyingProductDetailBean.DataDTO?) {
        dataEntity?.apply detail@{
            // A null skuList stops here. An empty list passes the takeIf check as null, so it also
            // opens no dialog.
            if(skuList==null) return
            skuList.takeIf { it.isNotEmpty() }?.apply {
                forEach {
                    val sku = it
                    // attributesMap is rebuilt from scratch on each response, so tapping select
                    // again does not stack duplicate pairs.
                    sku.attributesMap = arrayListOf()
                    if (sku.attributes != null) {
                        sku.attributes.forEachIndexed { index, attribute ->
                            val skuAttribute = ZiyingProductDetailBean.DataDTO.SkuAttribute(skuAttributes.get(index).name, attribute)
                            sku.attributesMap?.add(skuAttribute)
                        }
                    }
                }
                ProductSkuDialog(context).apply {
                    setIsNotShowLimitCount(true)
                    setIsNotRequestCouponInterface(true)
                    setIsNotShowConfirmDialog(true)
                    // this@detail passes the whole product detail rather than the SKU list, and
                    // the callback carries the row item and adapter so the choice can be written
                    // back.
                    setData(this@detail,null,SuitSkuCallback(item,adapter))
                    show()
                }

            }

        }
    }

}
