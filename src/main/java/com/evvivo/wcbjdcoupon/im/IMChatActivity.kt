/*
 * Extends the customer-service SDK's chat screen to change what a tap on a card does. The launch
 * extra type_IMchatActivity, set by IMHelperUtils.build, selects the behaviour. The values 1 and 2
 * just leave the chat. Any other value opens the screen named by a marker in the card's
 * other_title_one and then leaves.
 */
package com.evvivo.wcbjdcoupon.im

import android.os.Bundle
import com.m7.imkfsdk.chat.ChatActivity
import com.moor.imkf.model.entity.NewCardInfo
import com.evvivo.wcbjdcoupon.ui.activity.PointsExchangeCouponActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity

class IMChatActivity : ChatActivity() {
    private var typeView = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra yields 0, not the field's initial 1, so the tap handler then takes the
        // else branch.
        typeView = intent.getIntExtra("type_IMchatActivity", 0)
    }

    override fun handleOnClickOfLogisticsShop(target: String?, newCardInfo: NewCardInfo?) {
        when (typeView) {

            1, 2 -> {
                //直接退出
                handleLogOutOrBackPressed()
            }


            else -> {
                if (newCardInfo != null) {
                    // The points marker is tested first because it contains the plain goods
                    // marker; in the reverse order a points card would open the regular goods
                    // page. Matching ignores case, and the id is whatever follows the marker, so
                    // "积分商品ID：123" gives "123".
                    if (newCardInfo.other_title_one.length > 0 && newCardInfo.other_title_one.contains(
                            "积分商品ID：",
                            true
                        )
                    ) {
                        //跳转到积分兑换券商品详情
                        PointsExchangeCouponActivity.start(
                            this,
                            newCardInfo.other_title_one.split("积分商品ID：")[1]
                        )
                        handleLogOutOrBackPressed()
                        return
                    }



                    if (newCardInfo.other_title_one.length > 0 && newCardInfo.other_title_one.contains(
                            "商品ID：",
                            true
                        )
                    ) {
                        //跳转到商品详情
                        ZiyingGoodsDetailActivity.start(
                            this,
                            newCardInfo.other_title_one.split("商品ID：")[1]
                        )
                        handleLogOutOrBackPressed()
                        return
                    }

                    if (newCardInfo.other_title_one.length > 0 && newCardInfo.other_title_one.contains(
                            "订单编号：",
                            true
                        )
                    ) {
                        //跳转到商品订单详情
                        ZiyingOrderDetailActivity.start(
                            this,
                            newCardInfo.other_title_one.split("订单编号：")[1]
                        )
                        // A null card, or one whose text has none of the three markers, leaves the
                        // chat open.
                        handleLogOutOrBackPressed()
                    }


                }
            }
        }
    }


}
