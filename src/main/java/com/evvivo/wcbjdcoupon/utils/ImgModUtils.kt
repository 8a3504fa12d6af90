/*
 * Builds a card-style image block from an ImgModuleBean entirely inside its constructor. It hides
 * all three layout variants, shows the one matching type 1, 2 or 3, loads the image through
 * GlideUtil and styles up to four corner captions. Each variant picks colours that are passed to
 * MyUtils.getTextColor together with the bean's own caption colour. Caption sizes go through
 * MyUtils.getTextSize with the given width. A null bean or any other type leaves all three layouts
 * hidden and touches neither the image nor the captions.
 */
package com.evvivo.wcbjdcoupon.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.evvivo.wcbjdcoupon.bean.ImgModuleBean
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil

class ImgModUtils(
    val context: Context?,
    templateJson: ImgModuleBean?,
    imgModLayout1: ViewGroup,
    imgModLayout2: ViewGroup,
    imgModLayout3: ViewGroup,
    rightUpTitle: TextView?,
    rightDownTitle: TextView?,
    leftUpTitle: TextView?,
    leftDownTitle: TextView?,
    imgMod: RoundedImageView,
    imgRound: Int, width: Int
) {
    /**
     * All layouts are hidden first, so a view reused with a different or missing type does not
     * keep a previously shown variant visible.
     */
    init {
        imgModLayout1.visibility = View.GONE
        imgModLayout2.visibility = View.GONE
        imgModLayout3.visibility = View.GONE
        if (templateJson != null) {
            // Any type outside 1..3 becomes null here, which skips all remaining work.
            val mData: ImgModuleBean? = if (templateJson.type == 1 || templateJson.type == 2 || templateJson.type == 3) {
                templateJson
            } else {
                null
            }

            if (mData != null) {
                // All three start as white; type 3 keeps white for the main and upper-right
                // captions and changes only the lower-right one.
                var mainColor = "#FFFFFF"
                var rightUpColor = "#FFFFFF"
                var rightDownColor = "#FFFFFF"
                when (mData.type) {
                    1 -> {
                        imgModLayout1.visibility = View.VISIBLE
                        mainColor = "#FFF200"
                        rightUpColor = "#000000"
                        rightDownColor = "#FFFFFF"
                    }
                    2 -> {
                        imgModLayout2.visibility = View.VISIBLE
                        mainColor = "#FB422E"
                        rightUpColor = "#FFFFFF"
                        rightDownColor = "#FFFFFF"
                    }
                    3 -> {
                        imgModLayout3.visibility = View.VISIBLE
                        rightUpColor = "#FFFFFF"
                        mainColor = "#FFFFFF"
                        rightDownColor = "#3A5F03"
                    }
                    else -> {
                    }
                }

                GlideUtil.getInstance().loadNoPlace(context, imgMod, mData.src)
                // 仅底部两角圆角
                imgMod.setCornerRadius(0F, 0F, imgRound * 1F, imgRound * 1F)
                // Each caption is styled only when its bean entry is non-null, and only if its
                // TextView was supplied; a missing entry leaves whatever text the view already
                // showed.
                val mLeftUp = mData.left_up
                if (mLeftUp != null) {
                    leftUpTitle?.text = mLeftUp.title
                    leftUpTitle?.setTextColor(MyUtils.getTextColor(mLeftUp.title_color, mainColor))
                    // The size is applied in sp, so the value from getTextSize is further scaled
                    // by the user's font-size setting.
                    leftUpTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        MyUtils.getTextSize(mLeftUp.title_size, width)
                    )
                }

                val mLeftDown = mData.left_down
                if (mLeftDown != null) {
                    leftDownTitle?.text = mLeftDown.title
                    // The lower-left caption does not follow the variant; its colour argument is
                    // white for all three types.
                    leftDownTitle?.setTextColor(MyUtils.getTextColor(mLeftDown.title_color, "#FFFFFF"))
                    leftDownTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        MyUtils.getTextSize(mLeftDown.title_size, width)
                    )
                }

                val mRightUp = mData.right_up
                if (mRightUp != null) {
                    rightUpTitle?.text = mRightUp.title
                    // The upper-right colour argument is black only for type 1 and white for types
                    // 2 and 3.
                    rightUpTitle?.setTextColor(MyUtils.getTextColor(mRightUp.title_color, rightUpColor))
                    rightUpTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        MyUtils.getTextSize(mRightUp.title_size, width)
                    )
                }

                val mRightDown = mData.right_down
                if (mRightDown != null) {
                    rightDownTitle?.text = mRightDown.title
                    rightDownTitle?.setTextColor(MyUtils.getTextColor(mRightDown.title_color, rightDownColor))
                    rightDownTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        MyUtils.getTextSize(mRightDown.title_size, width)
                    )
                }
            }
        }
    }
}
