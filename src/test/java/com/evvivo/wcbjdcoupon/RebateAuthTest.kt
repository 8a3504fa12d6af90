package com.evvivo.wcbjdcoupon

import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.ui.dialog.OauthDialog
import com.evvivo.wcbjdcoupon.utils.GoodsUtils
import com.evvivo.wcbjdcoupon.utils.OauthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

/** Rebate authorisation: answers 70007 / 70008 lead the user through OauthHelper, then the request passes. */
@RunWith(RobolectricTestRunner::class)
class RebateAuthTest {
    private val server = StandIn.server
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var presenter: PictureClickPresenter
    private lateinit var weChat: List<BaseReq>
    private val taobaoGoods = "https://item.taobao.com/item.htm?id=42"

    @Before
    fun signedIn() {
        StandIn.keyed()
        StandIn.signIn()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        presenter = PictureClickPresenter(main)
        weChat = StandIn.recordWeChat()
    }

    /** The app's "authorise first" prompt, once shown. */
    private fun prompt(): AlertDialog = waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    }

    private fun oauthPage(tag: String): WebView = waitFor {
        (main.supportFragmentManager.findFragmentByTag(tag) as OauthDialog?)?.view as WebView?
    }

    private fun get(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    /** The promotion link the app opened (JD's open-app service hands it to WeChat's JD mini program here). */
    private fun openedLink(): String = waitFor {
        weChat.filterIsInstance<WXLaunchMiniProgram.Req>().lastOrNull()
    }.path.let { URLDecoder.decode(it.substringAfter("url="), "UTF-8") }

    @Test
    fun taobaoAuthorisationLetsTheLinkThrough() {
        presenter.getExtensionLink(taobaoGoods)
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the stand-in Taobao signs in, tbk_oauth gives the page; its redirect carries the code,
        // also once the page was rebuilt with its screen (a rotation)
        oauthPage("oauth")
        main = screen.recreate().get()
        presenter = PictureClickPresenter(main)
        val page = oauthPage("oauth")
        val redirect = get(shadowOf(page).lastLoadedUrl).getHeaderField("Location")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirect)
        val relationId = waitFor { WcbApplication.getInstance().userInfo.data.relationId?.takeIf { it.isNotEmpty() } }

        presenter.getExtensionLink(taobaoGoods)
        assertTrue(openedLink().contains("relationId=$relationId"))
    }

    @Test
    fun pinduoduoBindingLetsTheLinkThrough() {
        val goods = "https://mobile.yangkeduo.com/goods.html?goods_id=7"
        presenter.getExtensionLink(goods)
        // 70008: pddCheckBind says not bound, so the user is asked
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val bindPage = shadowOf(oauthPage("pinduoduo")).lastLoadedUrl
        assertEquals(200, get(bindPage).responseCode)

        presenter.getExtensionLink(goods)
        assertTrue(openedLink().startsWith("https://mobile.yangkeduo.com/goods.html?goods_id=7&"))
        var bound: Boolean? = null
        OauthHelper.getInstance().checkPermissions(GoodsUtils.Platform.PINDUODUO.index, object : ProgressObserver<Boolean>(main) {
            override fun next(b: Boolean) {
                bound = b
            }
        })
        assertTrue(waitFor { bound })
        assertEquals("1", WcbApplication.getInstance().userInfo.data.pdd_bind)
    }

    @Test
    fun leavingTheAuthorisationUnfinishedKeepsTheUserUnauthorised() {
        val exchanged = server.calls("getRelationId")
        presenter.getExtensionLink(taobaoGoods)
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        presenter.getExtensionLink(taobaoGoods)
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        oauthPage("oauth")
        (main.supportFragmentManager.findFragmentByTag("oauth") as OauthDialog).dismiss()

        presenter.getExtensionLink(taobaoGoods)
        prompt()
        assertEquals(exchanged, server.calls("getRelationId"))
        assertEquals("", WcbApplication.getInstance().userInfo.data.relationId ?: "")
    }
}
