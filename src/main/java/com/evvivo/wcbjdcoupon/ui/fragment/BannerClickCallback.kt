/*
 * Handles a banner tap by sending an analytics event tagged with the banner's name, then passing
 * the banner, converted by PictureClickPresenter.getBannerEntity, to the fragment's presenter.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

/**
 * 轮播图点击事件
 */
class BannerClickCallback(
    private val banners: MutableList<NewHomeBean.DataBean.BannerEntity>,
    private val fragment: HomePagerNewFragment
) : MyResultCallback() {
    override fun onCallback(position: Int) {
        // position indexes banners directly, so an out-of-range value throws before anything is
        // logged.
        val entity = banners[position]
        val map: MutableMap<String, String> = java.util.LinkedHashMap()
        map["name"] = entity.name
        MobclickAgent.onEvent(fragment.requireContext(), "home_Ntuosi", map)

        // If the fragment's presenter is null, the click is not handled, but the analytics event
        // above has already been sent.
        fragment.pictureClickPresenter?.onPictureClick(PictureClickPresenter.getBannerEntity(banners[position]))
    }
}
