/*
 * Binds each banner entry's thumb into the holder's ImageView. MyUtils.isGif on the thumb chooses
 * between GIF playback and GlideUtil's round-image loader. The GIF branch takes its context from
 * the banner view, while the static branch takes it from the fragment.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.widget.ImageView
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerImageAdapter(
    private val banner: Banner<*, *>,
    private val fragment: HomePagerNewFragment,
    data: MutableList<NewHomeBean.DataBean.BannerEntity>
) :
    BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>(data) {

    /**
     * holder.itemView is cast to ImageView, so the holder's root view must be an ImageView or
     * binding throws.
     */
    override fun onBindView(
        holder: BannerImageHolder,
        data: NewHomeBean.DataBean.BannerEntity,
        position: Int,
        size: Int
    ) {
        if (MyUtils.isGif(data.thumb)) {
            GlideUtil.getInstance().loadGif(
                banner.context,
                (holder.itemView as ImageView),
                data.thumb,
                0
            )
        } else {
            // requireContext throws if the fragment is detached when a static image binds; the GIF
            // branch has no such dependency.
            GlideUtil.loadImageRoundHigh(
                fragment.requireContext(),
                (holder.itemView as ImageView),
                data.thumb,
                30
            )
        }
    }
}
