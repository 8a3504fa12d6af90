/*
 * Handles taps on the guess-you-like product list. It looks up the tapped item in the adapter's
 * data and records an analytics event naming the section title and product number. It then opens
 * the product detail screen for that number.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.HomePagerBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData
import com.evvivo.wcbjdcoupon.ui.adapter.HomeHaohuoAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class HaohuoItemClickCallback(
    private val haohuoAdapter: HomeHaohuoAdapter, // 猜你喜欢商品列表
    private val dataEntity: HomePagerBean, // 首页界面信息
    private val fragment: HomePagerNewFragment // 首页信息界面
) : MyResultCallback() {
    override fun onCallback(poisiton: Int) {
        // The cast assumes every adapter item is a ProductsDTO; any other item type throws
        // ClassCastException.
        val o: ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO =
            (haohuoAdapter.data[poisiton] as ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO)

        // 统计
        val map: MutableMap<String, String> = java.util.LinkedHashMap()
        // Example: a section titled A and product number 123 give the name value "A|123".
        map["name"] = dataEntity.guess_products.info.title + "|" + o.product_num
        MobclickAgent.onEvent(fragment.requireContext(), "home_cainixihuan", map)

        ZiyingGoodsDetailActivity.start(fragment.requireContext(), o.product_num)
    }
}
