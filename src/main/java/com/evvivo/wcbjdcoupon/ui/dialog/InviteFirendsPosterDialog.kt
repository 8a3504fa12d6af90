/*
 * Builds and immediately shows a full-screen dialog holding a gallery banner of poster image URLs,
 * plus cancel and two share buttons. The banner height is scaled from the screen width, and each
 * page loads its URL through GlideUtil with rounded corners. When a share button is tapped, the
 * banner's current item is turned back into a list index. The URL at that index is passed to
 * callback with code 1 for the friend share or 2 for the Moments share. The dialog is returned
 * already showing, so the caller can keep it and dismiss it later.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.DialogInvitefriendsPosterBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils

class InviteFirendsPosterDialog {
    fun show(mActivity: Activity?, list: MutableList<String>, callback: MyResultCallback): Dialog {

        //自定义dialog布局
        val dialog = Dialog(mActivity!!, R.style.custom_dialog)
        //点击外部可取消
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_invitefriends_poster)
        // The layout is set a second time here with a freshly inflated view. That view replaces
        // the first content, so binding and the later dialog.findViewById calls refer to this
        // second inflation.
        val binding = DialogInvitefriendsPosterBinding.bind(
            dialog.layoutInflater.inflate(R.layout.dialog_invitefriends_poster, null)
                .apply { dialog.setContentView(this) }
        )
        //初始化Banner高度
        val layoutParams = binding.bannerPoster.layoutParams
        // Side insets are subtracted from the screen width, and the remainder is scaled to a
        // 750:1334 width-to-height ratio. Multiplying before dividing keeps the integer math
        // precise. For example, with a 1080 px screen, dp_37 = 111 px and dp_20 = 60 px: 1080 -
        // 222 - 120 = 738, and 738 * 1334 / 750 = 1312.
        layoutParams.height =
            (ScreenUtils.getScreenWidth() - mActivity.resources.getDimension(R.dimen.dp_37)
                .toInt() * 2 - mActivity.resources.getDimension(R.dimen.dp_20).toInt() * 2) * 1334 / ( 750)
        binding.bannerPoster.layoutParams = layoutParams
        binding.bannerPoster
            .setAdapter(object : BannerImageAdapter<String>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    GlideUtil.loadImageRoundHigh(
                        mActivity,
                        holder.imageView,
                        data,
                        mActivity.resources.getDimension(R.dimen.dp_8).toInt()
                    )
                }
            }, true)
            .setBannerGalleryEffect(
                SizeUtils.px2dp(mActivity.resources.getDimension(R.dimen.dp_37).toInt().toFloat()),
                SizeUtils.px2dp(mActivity.resources.getDimension(R.dimen.dp_37).toInt().toFloat()), SizeUtils.px2dp(
                    mActivity.resources.getDimension(R.dimen.dp_20).toInt().toFloat()
                )
            )
            .isAutoLoop(false)
        //取消
        dialog.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            dialog.dismiss()
        }
        //分享给微信好友
        dialog.findViewById<ViewGroup>(R.id.shareWxLayout).setOnClickListener {
            // The banner position maps to the list index through BannerUtils.getRealPosition.
            val index = BannerUtils.getRealPosition(binding.bannerPoster.isInfiniteLoop, binding.bannerPoster.currentItem, list.size)
            // An index outside the list returns early, which also covers an empty list. The dialog
            // stays open in that case, because dismissal only happens after the check.
            if (index !in list.indices) {
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.onCallback(list[index], 1)
        }
        //分享到微信朋友圈
        dialog.findViewById<ViewGroup>(R.id.shareWxCirLayout).setOnClickListener {
            // Unlike the friend share, this dismisses before the index check. An invalid index
            // therefore closes the dialog without invoking the callback.
            dialog.dismiss()
            val index = BannerUtils.getRealPosition(binding.bannerPoster.isInfiniteLoop, binding.bannerPoster.currentItem, list.size)
            if (index !in list.indices) {
                return@setOnClickListener
            }
            callback.onCallback(list[index], 2)
        }

        // 让dialog 全屏显示
        val lp =
            dialog.window?.attributes
        // Full width and height with bottom gravity, so the custom layout covers the whole window.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        // 展示dialog
        dialog.show()
        return dialog
    }
}
