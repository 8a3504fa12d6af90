/*
 * On a click at an index of the banner list, records a "home_Ntuosi" analytics event carrying that
 * banner's name. It then converts the same banner with PictureClickPresenter.getBannerEntity and
 * passes it to the host fragment's picture-click presenter.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import java.util.LinkedHashMap

internal class BannerEntityCallback(
    private val banners: List<NewHomeBean.DataBean.BannerEntity>,
    private val fragment: HomePagerFrgment
) : MyResultCallback() {
    override fun onCallback(position: Int) {
        // The index must lie within banners, otherwise this lookup throws.
        val bannerEntity = banners[position]
        val map: MutableMap<String, String> = LinkedHashMap()
        map["name"] = bannerEntity.name
        MobclickAgent.onEvent(fragment.requireContext(), "home_Ntuosi", map)
        fragment.pictureClickPresenter?.onPictureClick(
            PictureClickPresenter.getBannerEntity(
                banners[position]
            )
        )
    }
}
