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
import com.evvivo.wcbjdcoupon.ui.dialog.InviteFirendsPosterDialog
import com.evvivo.wcbjdcoupon.ui.fragment.ShareFriendsWxFragment
import com.evvivo.wcbjdcoupon.ui.fragment.ShareZiyingPyqFragment
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Sharing a product's pictures and text to WeChat, and the invite poster. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    private lateinit var host: FragmentActivity

    @Before
    fun host() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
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

    @Test
    fun momentsShareCopiesTheTextSavesThePickedPicturesAndSharesTheFirst() {
        val weChat = StandIn.recordWeChat()
        val page = show(ShareZiyingPyqFragment("P00001").apply { setShaZiyingInfo(info(3)) })
        val text = page.findViewById<TextView>(R.id.contentTv).text.toString()
        assertEquals("【山楂条】酸甜开胃\n到手价9.9\n", text)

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
        val page = show(ShareFriendsWxFragment("P00002").apply { setShaZiyingInfo(info(1)) })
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
    }
}
