package com.evvivo.wcbjdcoupon

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.ShareZiyingInfo
import com.evvivo.wcbjdcoupon.ui.activity.PosterActivity
import com.evvivo.wcbjdcoupon.ui.dialog.InviteFirendsPosterDialog
import com.evvivo.wcbjdcoupon.ui.fragment.ShareFriendsWxFragment
import com.evvivo.wcbjdcoupon.ui.fragment.ShareZiyingPyqFragment
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.google.android.material.appbar.AppBarLayout
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Sharing a product from its page (as a customer or a promoter), its pictures and text to WeChat, and the invite poster. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    private lateinit var screen: ActivityController<FragmentActivity>
    private lateinit var host: FragmentActivity

    @Before
    fun host() {
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host = screen.get()
        shadowOf(host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** A product's share info with [count] pictures (files, as Glide loads any path). */
    private fun info(count: Int) = ShareZiyingInfo().apply {
        picurl = ""
        list = listOf(ShareZiyingInfo.ListDTO().apply { title = "【山楂条】"; content = "酸甜开胃" },
            ShareZiyingInfo.ListDTO().apply { content = "到手价9.9" })
        img_list = (1..count).map { i ->
            File(host.cacheDir, "pic$i.png").apply {
                outputStream().use {
                    Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60 * i, 90, 30)) }
                        .compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }.absolutePath
        }
    }

    private fun show(fragment: Fragment): View {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /** The [type] page again once the system has rebuilt its screen (a rotation). */
    private fun <T : Fragment> rebuilt(type: Class<T>): View {
        host = screen.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.filterIsInstance(type).single().requireView()
    }

    /** The first goods' product page from the home tab, signed in, as a customer or a promoter (shop-manager mode). */
    private fun productPage(promoter: Boolean): ZiyingGoodsDetailActivity {
        StandIn.keyed()
        StandIn.signIn()
        if (promoter) {
            // the server makes the user a shop manager; the mine tab takes the new role
            StandIn.server.userByOpenid(StandIn.server.lastOpenid()).role = 1
            Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.myTabLayout).performClick()
            waitFor { WcbApplication.getInstance().isCustomer.takeIf { !it } }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main.application).clearNextStartedActivities()
        // the first goods, tapped again while the tab is still (re)binding its list
        val started = waitFor(30_000) {
            main.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
            main.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            shadowOf(main).nextStartedActivity
        }
        val page = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java, started).setup().get()
        waitFor { page.findViewById<TextView>(R.id.tv_goods_title)?.text?.takeIf { it.isNotEmpty() } }
        return page
    }

    /** Taps share on the product page, then the share sheet's option at [position]; the sheet's options. */
    private fun share(page: ZiyingGoodsDetailActivity, position: Int): Int {
        page.findViewById<View>(R.id.share_layout).performClick()
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.shareDialogRv) }
        waitFor { sheet.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        return sheet.adapter!!.itemCount
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the stand-in server's sandbox, shared with the other classes
    fun aCustomerSharesAProductsPosterOrItsMiniProgramCard() {
        val page = productPage(promoter = false)
        val num = page.intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM)!!
        assertEquals(2, share(page, 0)) // 分享海报
        val poster = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(PosterActivity::class.java.name, poster.component!!.className)
        val link = poster.getStringExtra(PosterActivity.SHARE_URL)!!
        assertTrue(link.contains("goods_id=$num"))
        // the poster page shows the goods' picture and shares it to WeChat, the link to paste beside it
        val toPoster = StandIn.recordWeChat()
        Robolectric.buildActivity(PosterActivity::class.java, poster).setup()
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.shareQrcodeWxTv) }
        sheet.performClick()
        val sent = waitFor { toPoster.filterIsInstance<SendMessageToWX.Req>().firstOrNull() }
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertTrue(sent.message.mediaObject is WXImageObject)
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        val weChat = StandIn.recordWeChat()
        share(page, 1) // 分享商品
        val card = waitFor { weChat.filterIsInstance<SendMessageToWX.Req>().firstOrNull() }.message.mediaObject
        assertTrue((card as WXMiniProgramObject).path.startsWith("pages/goods/index?product_num=$num&"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the stand-in server's sandbox, shared with the other classes
    fun aPromoterSharesAProductsPictureToWeChatOrMomentsOnTheSharePages() {
        val page = productPage(promoter = true)
        val num = page.intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM)!!
        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        for ((option, scene, type) in listOf(Triple(2, SendMessageToWX.Req.WXSceneSession, ShareFriendsWxFragment::class.java),
                Triple(3, SendMessageToWX.Req.WXSceneTimeline, ShareZiyingPyqFragment::class.java))) {
            val weChat = StandIn.recordWeChat()
            assertEquals(4, share(page, option)) // 分享微信, 朋友圈
            val sharePage = waitFor { page.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view }
            // the goods' caption: its title and price; its picture, picked from the start
            assertTrue(Regex(".+ 精选 \\d\n¥\\d+\\.90\n").matches(sharePage.findViewById<TextView>(R.id.contentTv).text))
            assertEquals(1, sharePage.findViewById<RecyclerView>(R.id.shareRv).adapter!!.itemCount)
            sharePage.findViewById<View>(R.id.shareTv).performClick() // 保存并分享
            val name = if (option == 2) "wx" else "pyq"
            waitFor(30_000) { File(album, "商品$name$num.jpg").takeIf { it.isFile } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareTv).performClick()
            val sent = waitFor { weChat.filterIsInstance<SendMessageToWX.Req>().firstOrNull() }
            assertEquals(scene, sent.scene)
            assertTrue(sent.message.mediaObject is WXImageObject)
            page.onBackPressed()
        }
    }

    @Test
    fun momentsShareCopiesTheTextSavesThePickedPicturesAndSharesTheFirst() {
        val weChat = StandIn.recordWeChat()
        val shown = show(ShareZiyingPyqFragment("P00001").apply { setShaZiyingInfo(info(3)) })
        val text = shown.findViewById<TextView>(R.id.contentTv).text.toString()
        assertEquals("【山楂条】酸甜开胃\n到手价9.9\n", text)
        // rebuilt, the page keeps its goods and what it shares
        val page = rebuilt(ShareZiyingPyqFragment::class.java)
        assertEquals(text, page.findViewById<TextView>(R.id.contentTv).text.toString())

        // the first picture starts picked; the user picks the third too
        page.findViewById<RecyclerView>(R.id.shareRv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        page.findViewById<View>(R.id.shareTv).performClick()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())

        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        waitFor { File(album, "商品pyqP00001.jpg").takeIf { it.isFile } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareTv).performClick()
        val sent = waitFor { weChat.filterIsInstance<SendMessageToWX.Req>().firstOrNull() }
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene)
        assertTrue(sent.message.mediaObject is WXImageObject)
        assertEquals(2, waitFor { album.listFiles()!!.size.takeIf { it >= 2 } })
    }

    @Test
    fun friendsShareWithNoPicturePickedOnlyAsks() {
        val weChat = StandIn.recordWeChat()
        show(ShareFriendsWxFragment("P00002").apply { setShaZiyingInfo(info(1)) })
        val page = rebuilt(ShareFriendsWxFragment::class.java)
        page.findViewById<RecyclerView>(R.id.shareRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.findViewById<View>(R.id.shareTv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请选择图片后分享", ShadowToast.getTextOfLatestToast())
        assertTrue(weChat.isEmpty())
    }

    @Test
    fun invitePosterHandsTheShownPosterToWeChatFriendsOrMoments() {
        val posters = mutableListOf("https://example.com/poster1.png", "https://example.com/poster2.png")
        val chosen = mutableListOf<Pair<String, Int>>()
        val callback = object : MyResultCallback() {
            override fun onCallback(data: String, num: Int) {
                chosen += data to num
            }
        }
        val dialog = InviteFirendsPosterDialog().show(host, posters, callback)
        dialog.findViewById<View>(R.id.shareWxLayout).performClick()
        assertFalse(dialog.isShowing)
        InviteFirendsPosterDialog().show(host, posters, callback).findViewById<View>(R.id.shareWxCirLayout).performClick()
        assertEquals(listOf(posters[0] to 1, posters[0] to 2), chosen)
        // a single poster has no loop pages around it
        val single = mutableListOf("https://example.com/poster3.png")
        InviteFirendsPosterDialog().show(host, single, callback).findViewById<View>(R.id.shareWxLayout).performClick()
        assertEquals(single[0] to 1, chosen.last())
    }
}
