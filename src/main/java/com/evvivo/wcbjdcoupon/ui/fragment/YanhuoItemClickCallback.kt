/*
 * Handles taps on the inspected-goods list in the same way as the other product callbacks, except
 * that the analytics name uses the inspection_products section title. It casts the adapter item to
 * a product, logs the event, then opens the detail screen for its product number.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.HomePagerBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData
import com.evvivo.wcbjdcoupon.ui.adapter.HomeHaohuoAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

class YanhuoItemClickCallback(
    private val yanhuoAdapter: HomeHaohuoAdapter, // 验货商品列表
    private val dataEntity: HomePagerBean, // 首页界面信息
    private val fragment: HomePagerNewFragment // 首页信息界面
) : MyResultCallback() {
    override fun onCallback(poisiton: Int) {
        // Every adapter item must be a ProductsDTO, otherwise the cast throws ClassCastException
        // before any event is logged.
        val o: ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO =
            (yanhuoAdapter.data[poisiton] as ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO)

        // 统计
        val map: MutableMap<String, String> = java.util.LinkedHashMap()
        map["name"] = dataEntity.inspection_products.info.title + "|" + o.product_num
        // Same event ID as TexuanItemClickCallback; only the title prefix in name distinguishes
        // the two sections.
        MobclickAgent.onEvent(fragment.requireContext(), "home_zidingyizhuanqu_zhuanqu", map)

        ZiyingGoodsDetailActivity.start(fragment.requireContext(), o.product_num)
    }
}
