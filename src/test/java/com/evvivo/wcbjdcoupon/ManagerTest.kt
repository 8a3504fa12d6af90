package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.SaleInfoRes
import com.evvivo.wcbjdcoupon.bean.SiginDetailsBean
import com.evvivo.wcbjdcoupon.ui.activity.InviteFriendsActivity
import com.evvivo.wcbjdcoupon.ui.activity.LogoffActivity
import com.evvivo.wcbjdcoupon.ui.activity.ShareFriendsActivity
import com.evvivo.wcbjdcoupon.ui.activity.SignInActivity
import com.evvivo.wcbjdcoupon.ui.home.VipUpgradeActivity
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity
import com.evvivo.wcbjdcoupon.ui.profile.EarningsActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewMangerActivity
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewStateActivity
import com.lannetia.quwa.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer
import stubserver.moveOrder
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/** The shop manager's mine tab and pages (customer and manager mode), and the tasks tab's invite and sign-in pages. */
@RunWith(RobolectricTestRunner::class)
class ManagerTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun keyed() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
    }

    @After
    fun closeScreens() {
        server.signIns.setToday(null)
        opened.forEach { it.destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Taps [view] and opens the screen of [type] it starts. */
    private fun <T : Activity> openFrom(view: View, type: Class<T>): T {
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    private fun dialogWith(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    private fun mineTab(intent: Intent? = null): MainActivity {
        shadowOf(app).clearNextStartedActivities()
        return open(MainActivity::class.java, intent).also {
            it.findViewById<View>(R.id.myTabLayout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A new WeChat user (a customer) whom the server makes a shop manager: the mine tab sees the role
     * go from 2 to 1 and restarts the app on the main screen, whose mine tab this answers.
     */
    private fun managerMineTab(): MainActivity {
        StandIn.signIn()
        server.userByOpenid(server.lastOpenid()).role = 1
        mineTab()
        val restart = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        val tab = mineTab(restart)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.profileRootLayout1).visibility)
        waitFor { text(tab, R.id.myNickNameTv).takeIf { it.startsWith("微信用户") } }
        return tab
    }

    /** An order of one P00001-1 (10.90 + 6.00 freight), its commission (0.32) paid back later, paid. */
    private fun paidOrder(): String =
        StandIn.order(commissionDeductionType = "2").also { server.moveOrder(server.lastOpenid(), it, 2) }

    /** The page a link of the stand-in server answers; with [form], as a POST of it. */
    private fun http(url: String, form: String? = null): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }

    /** A new WeChat user signs up on the invite page [link]; the friend as the server keeps them. */
    private fun friendSignsUp(link: String): ApiServer.User {
        val openid = "wx" + UUID.randomUUID()
        assertEquals(true, http(link, "openid=$openid").contains("注册成功"))
        return server.userByOpenid(openid)
    }

    private fun inviteLink() = server.baseUrl() + "invite/" + server.userByOpenid(server.lastOpenid()).invitecode

    private fun tasksTab(): MainActivity = open(MainActivity::class.java).also { main ->
        main.findViewById<View>(R.id.quzhuanfenTabLayout).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.dayRecyclerView)?.takeIf { it.adapter!!.itemCount == 3 } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int) = waitFor { list.findViewHolderForAdapterPosition(position) }.itemView

    @Test
    fun theSeedUserSeesTheManagersMineTabAndANewWeChatUserTheCustomers() {
        StandIn.seedSignIn()
        val manager = mineTab()
        waitFor { text(manager, R.id.myNickNameTv).takeIf { it == "体验用户" } }
        for (id in listOf(R.id.profileRootLayout1, R.id.orderJDTv, R.id.yaoqinghaoyouLayout, R.id.wodehaoyouLayout)) {
            assertEquals(View.VISIBLE, manager.findViewById<View>(id).visibility)
        }
        StandIn.signIn()
        val customer = mineTab()
        waitFor { text(customer, R.id.myNickNameTv).takeIf { it.startsWith("微信用户") } }
        for (id in listOf(R.id.profileRootLayout1, R.id.yaoqinghaoyouLayout, R.id.wodehaoyouLayout)) {
            assertEquals(View.GONE, customer.findViewById<View>(id).visibility)
        }
        assertEquals(View.INVISIBLE, customer.findViewById<View>(R.id.orderJDTv).visibility)
    }

    @Test
    fun deletingAnAccountWithASafeCodeAsksForItAndRefusesAWrongOne() {
        StandIn.seedSignIn()
        val tab = mineTab()
        waitFor { text(tab, R.id.myNickNameTv).takeIf { it == "体验用户" } }
        val settings = openFrom(tab.findViewById(R.id.shezhiLayout), SettingActivity::class.java)
        val logoff = openFrom(settings.findViewById(R.id.accountSafeLayout), LogoffActivity::class.java)
        logoff.findViewById<View>(R.id.checkBoxLayout).performClick()
        logoff.findViewById<View>(R.id.confirmLogoffTv).performClick()
        fun enter(code: String) {
            val dialog = dialogWith(R.id.psssEt1)
            listOf(R.id.psssEt1, R.id.psssEt2, R.id.psssEt3, R.id.psssEt4, R.id.psssEt5, R.id.psssEt6)
                .forEachIndexed { i, id -> dialog.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        }
        enter("135790")
        val wrong = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.psssEt1) == null } }
        assertEquals(true, wrong.findViewById<TextView>(R.id.contentTv)?.text?.contains("安全密码错误"))
        wrong.findViewById<View>(R.id.confirmBtn).performClick()
        // the seed user's safe code (MineApis.SEED_SAFE_CODE) leads on to the deletion dialog
        enter("246810")
        dialogWith(R.id.dialog_allbutton_dialog_ok)
        assertNotNull(server.userByOpenid("seed"))
    }

    @Test
    fun theVipCardOpensTheServersVipPageOfTheUser() {
        StandIn.signIn()
        val tab = mineTab()
        waitFor { text(tab, R.id.vipLevelTv).takeIf { it == "VIP会员" } }
        val web = openFrom(tab.findViewById(R.id.goShoppingLayout), CookieWebviewActivity::class.java)
        val url = web.intent.getStringExtra(CookieWebviewActivity.LOAD_URL)!!
        assertEquals(true, http(url).contains("再消费99.00元升级VIP"))
    }

    @Test
    fun theIncomeFiguresOpenTheEarningsComputedFromTheOrders() {
        val tab = managerMineTab()
        paidOrder()
        val page = openFrom(tab.findViewById(R.id.todayLayout), EarningsActivity::class.java)
        waitFor { text(page, R.id.earningsMyEstimateTv).takeIf { it == "我的：0.32" } }
        assertEquals("待结算：0.32", text(page, R.id.earningsFrozenTv))
        assertEquals("可提现余额：0.00", text(page, R.id.earningsMoneyTv))
        assertEquals("合计：0.32", text(page, R.id.earningsSumEstimateTv))
    }

    @Test
    fun theMineTabsBalanceEstimatesAndVipCardFollowThePaidOrders() {
        managerMineTab()
        paidOrder()
        val tab = mineTab()
        waitFor { text(tab, R.id.todayMoneyTv).takeIf { it == "0.32" } }
        assertEquals("0.00", text(tab, R.id.yesterdayMoneyTv))
        assertEquals("0.32", text(tab, R.id.monthMoneyTv))
        // level 1 shows the frozen amount: the order is not completed yet
        waitFor { text(tab, R.id.vipLevelMoney).takeIf { it == "已消费16.90元" } }
        assertEquals("¥0.32", text(tab, R.id.profile_balance_num))
        assertEquals("再消费82.10元升级VIP", text(tab, R.id.vipTextTv))
        assertEquals(17, tab.findViewById<android.widget.ProgressBar>(R.id.viplevelProBar).progress)
    }

    @Test
    fun theEstimatesCountEachPaidOrderOnTheDayItWasPlaced() {
        StandIn.signIn()
        paidOrder()
        val yesterday = LocalDate.now().minusDays(1)
        server.moveOrder(server.lastOpenid(), paidOrder(), 2, created = "$yesterday 10:00:00")
        val sale = call("getSale", emptyMap()) as SaleInfoRes.DataEntity
        assertEquals("0.32", sale.everydayPrice)
        assertEquals("0.32", sale.yearForPrice)
        assertEquals(if (yesterday.month == LocalDate.now().month) "0.64" else "0.32", sale.monthEstimate)
    }

    @Test
    fun theUpgradeShowsTheProgressAndBuildingAGroupLeadsToTheAssistantsGroups() {
        val tab = managerMineTab()
        paidOrder()
        friendSignsUp(inviteLink())
        val upgrade = openFrom(tab.findViewById(R.id.tvUpRight), VipUpgradeActivity::class.java)
        waitFor { text(upgrade, R.id.aty_vip_upgrade_progresstv_left).takeIf { it == "已消费16.90元" } }
        assertEquals("再消费82.10元即可升级VIP", text(upgrade, R.id.activity_vip_upgrade_way_general_tv2))
        assertEquals("已邀请1人", text(upgrade, R.id.aty_vip_upgrade_fans_progresstv_left))
        assertEquals(10, upgrade.findViewById<android.widget.ProgressBar>(R.id.aty_vip_upgrade_fans_progressBar).progress)
        assertEquals(View.VISIBLE, upgrade.findViewById<View>(R.id.buildGroupUpLayout).visibility)

        val assistant = openFrom(upgrade.findViewById(R.id.activity_vip_upgrade_way_build_group), SmartAssistantNewStateActivity::class.java)
        val groups = assistant.findViewById<ListView>(R.id.aty_smart_assistant_new_state_list_lv)
        waitFor { groups.adapter?.takeIf { it.count == 2 } }
        val first = groups.adapter.getView(0, null, groups)
        assertEquals("我的助理群1", first.findViewById<TextView>(R.id.aty_smart_assistant_new_state_item_title).text.toString())
        val manage = openFrom(first.findViewById(R.id.aty_smart_assistant_new_state_item_rl1), SmartAssistantNewMangerActivity::class.java)
        assertEquals(server.userByOpenid(server.lastOpenid()).userID + "01", manage.intent.getStringExtra(SmartAssistantNewMangerActivity.GroupID))
    }

    @Test
    fun inviteFriendsSharesTheLinkAndPosterAndShowsWhoSignedUpOnReopening() {
        val tab = managerMineTab()
        val sent = StandIn.recordWeChat()
        val page = openFrom(tab.findViewById(R.id.yaoqinghaoyouLayout), InviteFriendsActivity::class.java)
        val friends = page.findViewById<RecyclerView>(R.id.inviteUsersRv)
        waitFor { text(page, R.id.inviteTipTv).takeIf { it.startsWith("已分享0次，已邀请0位好友") } }
        val users = friends.adapter as BaseQuickAdapter<*, *>
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, users.getItemViewType(0))
        assertEquals(app.getString(R.string.invite_users_empty), ((users.emptyView as ViewGroup).getChildAt(0) as TextView).text.toString())
        page.findViewById<View>(R.id.inviteRuleTv).performClick()
        assertEquals(3, dialogWith(R.id.ruleRv).findViewById<RecyclerView>(R.id.ruleRv).adapter!!.itemCount)

        page.findViewById<View>(R.id.inviteShareLinkTv).performClick()
        dialogWith(R.id.sharelinkLayout).findViewById<View>(R.id.shareWxLayout).performClick()
        toast("分享成功")
        val link = ((sent.single() as SendMessageToWX.Req).message.mediaObject as WXWebpageObject).webpageUrl
        page.findViewById<View>(R.id.inviteSharePosterTv).performClick()
        dialogWith(R.id.bannerPoster).findViewById<View>(R.id.shareWxCirLayout).performClick()
        val poster = waitFor { sent.getOrNull(1) as SendMessageToWX.Req? }
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, poster.scene)
        assertEquals(true, poster.message.mediaObject is WXImageObject)

        // a friend signs up on the shared link; reopened, the page tells the result and lists the friend
        val friend = friendSignsUp(link)
        val again = open(InviteFriendsActivity::class.java)
        val result = dialogWith(R.id.rewardTv)
        assertEquals("成功邀请好友", result.findViewById<TextView>(R.id.titleTv).text.toString())
        result.findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { text(again, R.id.inviteTipTv).takeIf { it.startsWith("已分享2次，已邀请1位好友") } }
        val list = again.findViewById<RecyclerView>(R.id.inviteUsersRv)
        waitFor { row(list, 0).findViewById<TextView>(R.id.inviteUserNameTv)?.takeIf { it.text == friend.username } }
        assertEquals(100, server.points(server.lastOpenid()))
    }

    @Test
    fun theTasksTabsInviteTaskOpensTheSamePageWithItsTaskAndItPagesTheFriendsTenAtATime() {
        StandIn.signIn()
        val link = inviteLink()
        repeat(11) { friendSignsUp(link) }
        val main = tasksTab()
        val page = openFrom(row(main.findViewById(R.id.newRecyclerView), 0), ShareFriendsActivity::class.java)
        assertEquals("4", page.intent.getStringExtra(InviteFriendsActivity.INVITE_TASK_ID))
        val friends = page.findViewById<RecyclerView>(R.id.inviteUsersRv)
        waitFor { friends.adapter!!.takeIf { it.itemCount == 10 } }
        friends.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        // a finger pulling the list up at its end loads the next page
        val downTime = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 100f)) {
            page.findViewById<View>(R.id.inviteRefresh).dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, action, 50f, y, 0))
        }
        waitFor { friends.adapter!!.takeIf { it.itemCount == 11 } }
    }

    @Test
    fun theSignInPageShowsTheMonthMakesUpAMissedDayAndPaysTheStreakOnce() {
        StandIn.signIn()
        val openid = server.lastOpenid()
        server.signIns.setToday(LocalDate.of(2026, 12, 16))
        listOf(13, 14).forEach { server.signIns.signedIn(openid, LocalDate.of(2026, 12, it)) }
        call("signIn", mapOf("taskid" to "1", "ticket" to "t", "randstr" to "r"))
        val main = tasksTab()
        val page = openFrom(row(main.findViewById(R.id.dayRecyclerView), 0), SignInActivity::class.java)
        waitFor { text(page, R.id.signInStreakTv).takeIf { it == "已连续签到1天" } }
        assertEquals("12月 已签到3天，漏签13天", text(page, R.id.signInMonthTv))
        // 1 December 2026 is a Tuesday: two blank cells, then the days
        val days = page.findViewById<RecyclerView>(R.id.signInDaysRv)
        fun day(n: Int) = row(days, n + 1)
        assertEquals("已签", day(13).findViewById<TextView>(R.id.siginDayStateTv).text.toString())

        fun makeUp(n: Int) {
            day(n).performClick()
            dialogWith(R.id.confirmBtn).findViewById<View>(R.id.confirmBtn).performClick()
        }
        makeUp(15)
        waitFor { text(page, R.id.signInStreakTv).takeIf { it == "已连续签到4天" } }
        assertEquals("我的积分：0", text(page, R.id.signInPointsTv))
        makeUp(12)
        toast("积分不足")

        val targets = page.findViewById<RecyclerView>(R.id.signInTargetsRv)
        val claim = row(targets, 0).findViewById<TextView>(R.id.siginTargetBtn)
        assertEquals("领取", claim.text.toString())
        claim.performClick()
        assertEquals("30", dialogWith(R.id.taskSuccessDrawTv).findViewById<TextView>(R.id.taskSuccessDrawTv).text.toString())
        assertEquals(30, server.points(openid))

        val again = open(SignInActivity::class.java)
        waitFor { text(again, R.id.signInStreakTv).takeIf { it == "已连续签到4天" } }
        val reopened = again.findViewById<RecyclerView>(R.id.signInTargetsRv)
        waitFor { row(reopened, 0).findViewById<TextView>(R.id.siginTargetBtn).takeIf { it.text == "已领取" } }
    }

    @Test
    fun theStreakRunsToTodayOrYesterdayAndEachRunPaysATargetOnce() {
        StandIn.signIn()
        val openid = server.lastOpenid()
        fun details() = call("getSignInDetails", emptyMap()) as SiginDetailsBean
        server.signIns.setToday(LocalDate.of(2026, 12, 10))
        listOf(7, 8, 9).forEach { server.signIns.signedIn(openid, LocalDate.of(2026, 12, it)) }
        // before today's sign-in the run up to yesterday counts
        assertEquals("3", details().continuous_sign_num)
        call("continuousSignIn", mapOf("target_num" to "3"))
        call("continuousSignIn", mapOf("target_num" to "3"))
        assertEquals(30, server.points(openid))
        assertEquals(2, details().continuous_sign_num_data[0].status)
        // a missed day ends the run; a new run of three pays again
        server.signIns.setToday(LocalDate.of(2026, 12, 14))
        assertEquals("0", details().continuous_sign_num)
        listOf(12, 13, 14).forEach { server.signIns.signedIn(openid, LocalDate.of(2026, 12, it)) }
        assertEquals(1, details().continuous_sign_num_data[0].status)
        call("continuousSignIn", mapOf("target_num" to "3"))
        assertEquals(60, server.points(openid))
    }
}
