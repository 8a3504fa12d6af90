/*
 * Binds each banner entry's thumb image into a banner slide and picks an animated or a still
 * loader from the thumb. The banner passed in is used only for its context and resources.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ProfileBannerAdapter(list: List<NewHomeBean.DataBean.BannerEntity>,  val banner: Banner<*, *>): BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: NewHomeBean.DataBean.BannerEntity,
        position: Int,
        size: Int
    ) {
        // GIF thumbs go through GlideUtil with a corner size read from the dp_2 dimension. Other
        // thumbs load through Glide with RoundedCorners(12), a radius in pixels.
        if (MyUtils.isGif(data.thumb)) {
            GlideUtil.getInstance().loadGif(banner.context,
                holder.itemView as ImageView, data.thumb,
                banner.resources.getDimension(R.dimen.dp_2)
                    .toInt())
        } else {
            //图片加载自己实现
            Glide.with(holder.itemView)
                .load(data.thumb)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(holder.imageView)
        }
    }
}
