/*
 * Same flow as the entity callback but with the event key "home_banner": a click at an index logs
 * that banner's name, then forwards the converted banner to the fragment's picture-click
 * presenter.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import java.util.LinkedHashMap

internal class BannerItemCallback(
    private val banners: List<NewHomeBean.DataBean.BannerEntity>,
    private val fragment: HomePagerFrgment
) : MyResultCallback() {
    override fun onCallback(position: Int) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["name"] = banners[position].name
        MobclickAgent.onEvent(fragment.requireContext(), "home_banner", map)
        // The presenter is nullable, so while it is unset the click is only logged.
        fragment.pictureClickPresenter?.onPictureClick(
            PictureClickPresenter.getBannerEntity(
                banners[position]
            )
        )
    }
}
