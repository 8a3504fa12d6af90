package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.evvivo.wcbjdcoupon.im.IMChatActivity
import com.evvivo.wcbjdcoupon.im.IMHelperUtils
import com.evvivo.wcbjdcoupon.ui.activity.PointsExchangeCouponActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.m7.imkfsdk.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Customer chat through IMHelperUtils and IMChatActivity, on the 7moor stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Hands the chat a card whose marker text is [marker], opens it for [typeView] and returns the chat screen. */
    private fun openChat(marker: String, typeView: Int): IMChatActivity {
        IMHelperUtils().handleNewCardInfo(null, "", "山楂条", "", "x1", "¥9.90", "待发货", marker, "", "", "")
        IMHelperUtils().startChatActivity("微信用户10001(普通会员)", "10001", typeView)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(IMChatActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(IMChatActivity::class.java, intent).setup().get()
    }

    private fun tapCard(chat: Activity) =
        (views(chat.window.decorView).first { it is TextView && it.text.contains("山楂条") }.parent as View).performClick()

    @Test
    fun chatShowsTheUserAndCardTakesMessagesAndTheCardOpensTheGoods() {
        val chat = openChat("商品ID：P00001", 0)
        assertTrue(texts(chat).contains("微信用户10001(普通会员)"))
        assertTrue(texts(chat).any { it.contains("¥9.90") && it.contains("商品ID：P00001") })

        views(chat.window.decorView).filterIsInstance<EditText>().single().setText("还有货吗")
        views(chat.window.decorView).filterIsInstance<Button>().single { it.text == "发送" }.performClick()
        assertTrue(texts(chat).contains("还有货吗"))

        tapCard(chat)
        val goods = shadowOf(chat).nextStartedActivity
        assertEquals(ZiyingGoodsDetailActivity::class.java.name, goods.component!!.className)
        assertEquals("P00001", goods.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
        assertTrue(chat.isFinishing)
    }

    @Test
    fun theCardFollowsWhereTheChatCameFromAndAChatNeedsAPeer() {
        // points cards are told apart from goods cards ("积分商品ID：" holds "商品ID：")
        val points = openChat("积分商品ID：V7", 0)
        tapCard(points)
        assertEquals(PointsExchangeCouponActivity::class.java.name, shadowOf(points).nextStartedActivity.component!!.className)

        // from the points and returns screens a card only closes the chat
        val fromReturns = openChat("订单编号：O1", 2)
        tapCard(fromReturns)
        assertNull(shadowOf(fromReturns).nextStartedActivity)
        assertTrue(fromReturns.isFinishing)

        // a chat entered for an agent group without its id does not start
        assertNull(IMHelperUtils().build(app, ChatActivity.Builder().setType("peedId"), 0))
        assertEquals("ErrorCode1007", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
