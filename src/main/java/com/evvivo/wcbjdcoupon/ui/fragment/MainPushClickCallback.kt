/*
 * Handles taps on a main-push item. It sends a parameterless analytics event, then passes the
 * tapped dataEntity.mainpush entry, converted by PictureClickPresenter.getBannerEntity, to the
 * fragment's presenter.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.bean.HomePagerBean
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback

/**
 * 特卖专场主推点击事件
 */
class MainPushClickCallback(
    private val fragment: HomePagerNewFragment,
    private val dataEntity: HomePagerBean
) : MyResultCallback() {
    override fun onCallback(position: Int) {
        MobclickAgent.onEvent(fragment.requireContext(), "home_temaizhuanchang_zhutui")

        // Skipped when the presenter is null; position must be a valid mainpush index or this
        // throws.
        fragment.pictureClickPresenter?.onPictureClick(
            PictureClickPresenter.getBannerEntity(
                dataEntity.mainpush[position]
            )
        )
    }
}
