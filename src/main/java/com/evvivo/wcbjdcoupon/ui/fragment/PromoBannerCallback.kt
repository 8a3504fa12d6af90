/*
 * Handles a click at an index of the banner list. It logs a fixed analytics event without
 * parameters, then forwards the banner at that index, converted by
 * PictureClickPresenter.getBannerEntity, to the fragment's picture-click presenter if one is set.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

internal class PromoBannerCallback(
    private val fragment: HomePagerFrgment,
    private val banners: List<NewHomeBean.DataBean.BannerEntity>
) : MyResultCallback() {
    override fun onCallback(position: Int) {
        MobclickAgent.onEvent(fragment.requireContext(), "home_temaizhuanchang_zhutui")
        fragment.pictureClickPresenter?.onPictureClick(
            PictureClickPresenter.getBannerEntity(
                banners[position]
            )
        )
    }
}
