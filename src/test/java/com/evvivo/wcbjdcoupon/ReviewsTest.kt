package com.evvivo.wcbjdcoupon

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.order
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.CommentGoodsDetailsBean
import com.evvivo.wcbjdcoupon.ui.activity.CommentDetailsActivity
import com.evvivo.wcbjdcoupon.ui.activity.CommentReviewRuleActivity
import com.evvivo.wcbjdcoupon.ui.activity.CommentSubmitActivity
import com.evvivo.wcbjdcoupon.ui.activity.CommentSubmitSuccessActivity
import com.evvivo.wcbjdcoupon.ui.activity.MyCommentActivity
import com.lannetia.quwa.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import stubserver.moveOrder
import java.io.File

/** Reviews from the mine tab: goods to review, writing a review with a photo, its reward, details and rules. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var openid: String

    @Before
    fun signedIn() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
        StandIn.signIn()
        openid = server.lastOpenid()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    /** The same, received: completed. */
    private fun finishedOrder(productNum: String = "P00001") = order(productNum).also { server.moveOrder(openid, it, 4) }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }
    }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun click(view: View) {
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The mine tab's review entry and the reviews screen it starts, once its header has loaded. */
    private fun myReviews(): ActivityController<MyCommentActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView)
        // the entries scroll sideways: 评价 comes last
        waitFor { entries.adapter?.itemCount?.takeIf { it == 7 } }
        entries.scrollToPosition(6)
        click(waitFor { entries.findViewHolderForAdapterPosition(6) }.itemView)
        return open(MyCommentActivity::class.java, started())
    }

    /** The list [id] of [page] once it shows [count] rows. */
    private fun rows(page: Activity, id: Int, count: Int): RecyclerView {
        val list = page.findViewById<RecyclerView>(id)
        waitFor { list.takeIf { it.adapter?.itemCount == count && (count == 0 || it.findViewHolderForAdapterPosition(0) != null) } }
        return list
    }

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        return waitFor { list.findViewHolderForAdapterPosition(position) }.itemView
    }

    /** The "mine" tab of the reviews screen with [count] reviews. */
    private fun mine(page: MyCommentActivity, count: Int): RecyclerView {
        page.findViewById<View>(R.id.commentTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return rows(page, R.id.commentRecyclerView, count)
    }

    /** From the reviews screen's first goods to review, the review page for [number] once it shows its goods. */
    private fun reviewPage(page: MyCommentActivity, number: String): CommentSubmitActivity {
        click(row(rows(page, R.id.notcommentRecyclerView, 1), 0).findViewById(R.id.goCommentTv))
        val intent = started()
        assertEquals(number, intent.getStringExtra(com.evvivo.wcbjdcoupon.http.Constants.KEY_ID))
        val review = open(CommentSubmitActivity::class.java, intent).get()
        waitFor { text(review.window.decorView, R.id.commentGoodsTitleTv).takeIf { it.isNotEmpty() } }
        return review
    }

    /** Picks a photo for the review as the gallery would give it back. */
    private fun addPhoto(review: CommentSubmitActivity) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tiles = review.findViewById<RecyclerView>(R.id.commentRv)
        shadowOf(Looper.getMainLooper()).idle()
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img).performClick()
        val choices = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView) }
        shadowOf(Looper.getMainLooper()).idle()
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 上传图片
        val gallery = waitFor { shadowOf(review).nextStartedActivityForResult }
        val photo = File.createTempFile("review", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        val media = LocalMedia().apply { path = photo.path; realPath = photo.path; fileName = photo.name; mimeType = "image/png" }
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tiles.adapter!!.itemCount) // the photo and the add tile
    }

    /** Rates 5/4/5, recommends, writes [words] and submits; the success page it opens. */
    private fun submit(review: CommentSubmitActivity, words: String): CommentSubmitSuccessActivity {
        review.findViewById<View>(R.id.goodsContentStoreImg5).performClick()
        review.findViewById<View>(R.id.logisticsContentStoreImg4).performClick()
        review.findViewById<View>(R.id.serviceContentStoreImg5).performClick()
        review.findViewById<View>(R.id.recommendLayout).performClick()
        review.findViewById<EditText>(R.id.commentContentEt).setText(words)
        click(review.findViewById(R.id.commentSubmitTv))
        return open(CommentSubmitSuccessActivity::class.java, started()).get()
    }

    private val words = "味道很好，包装完好，发货也快"

    /** Writes a review of the only goods to review with a photo; the success page. */
    private fun writeReviewWithPhoto(page: MyCommentActivity, number: String): CommentSubmitSuccessActivity {
        val review = reviewPage(page, number)
        addPhoto(review)
        return submit(review, words)
    }

    @Test
    fun theReviewsEntryListsTheReceivedGoodsWaitingForAReviewWithTheCounts() {
        finishedOrder("P00001")
        finishedOrder("P00002")
        order("P00003") // an unpaid order has nothing to review
        val screen = myReviews()
        val page = screen.get()
        waitFor { text(page.window.decorView, R.id.notCommentTv).takeIf { it == "2" } }
        assertEquals("0", text(page.window.decorView, R.id.alreadyCommentTv))
        val list = rows(page, R.id.notcommentRecyclerView, 2)
        val titles = (0..1).map { text(row(list, it), R.id.notcommentGoodsTitleTv) }
        assertTrue(titles.toString(), titles.all { it.isNotEmpty() } && titles[0] != titles[1])

        // rebuilt by the system (a rotation): the list comes back and a pull refreshes it
        val rebuilt = screen.recreate().get()
        rows(rebuilt, R.id.notcommentRecyclerView, 2)
        finishedOrder("P00005")
        rebuilt.binding.smartrefresh.autoRefresh()
        rows(rebuilt, R.id.notcommentRecyclerView, 3)
    }

    @Test
    fun aReviewWithStarsTextAndAPhotoIsUploadedAndShowsUnderMineAndOnTheProductPage() {
        val number = finishedOrder()
        val page = myReviews()
        val review = reviewPage(page.get(), number)
        // nothing rated yet: the page does not send it
        click(review.findViewById(R.id.commentSubmitTv))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.calls("commitComment"))
        assertNull(shadowOf(app).nextStartedActivity)

        addPhoto(review)
        val success = submit(review, words)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.commentRewardLayout).visibility)
        assertTrue(text(success.window.decorView, R.id.commentRewardContentTv).contains("20"))

        // the reviews screen, opened again from the mine tab
        val again = myReviews().get()
        waitFor { text(again.window.decorView, R.id.alreadyCommentTv).takeIf { it == "1" } }
        assertEquals("0", text(again.window.decorView, R.id.notCommentTv))
        val mine = row(mine(again, 1), 0)
        assertEquals(words, text(mine, R.id.commentContentUserItemTv))
        assertEquals(1, mine.findViewById<RecyclerView>(R.id.imgsVideoCommentItemRecyclerView).adapter!!.itemCount)

        // the product's reviews start with it, its photo an uploaded file
        val reviews = call("getGoodsCommentList", mapOf("product_num" to "P00001", "comment_level" to "4", "page" to "1", "pnum" to "10"))
                as CommentGoodsDetailsBean
        assertEquals(words, reviews.list[0].content)
        assertTrue(reviews.list[0].files[0].file_url.startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun theRewardOfAReviewIsClaimedOnceASecondClaimIsRefused() {
        val number = finishedOrder()
        val success = writeReviewWithPhoto(myReviews().get(), number)
        val before = server.points(openid)

        val page = myReviews().get()
        val reward = row(mine(page, 1), 0).findViewById<TextView>(R.id.rewardCommentTv)
        reward.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "领取成功，获得20积分" } }
        assertEquals(before + 20, server.points(openid))
        waitFor { text(page.window.decorView, R.id.commentPointsTv).takeIf { it == "20" } }

        // the success page, still open behind, claims again: refused
        success.findViewById<View>(R.id.receiveCommentTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "奖励已领取，不能重复领取" } }
        assertEquals(before + 20, server.points(openid))
    }

    @Test
    fun aReviewOpensItsDetailsAndAReviewSentBackOpensTheRules() {
        val first = finishedOrder("P00001")
        val second = finishedOrder("P00002")
        call("commitComment", mapOf("order_number" to first, "recommend" to "1", "product_level" to "4",
            "logistics_level" to "5", "serve_level" to "5", "content" to "很好吃", "public_status" to "1"))
        call("commitComment", mapOf("order_number" to second, "recommend" to "1", "product_level" to "5",
            "logistics_level" to "5", "serve_level" to "5", "content" to "加我微信13812345678买更便宜", "public_status" to "1"))
        val page = myReviews().get()
        val mine = mine(page, 2)

        // newest first: the one sent back shows as such and opens the rules
        val sentBack = row(mine, 0)
        assertEquals(View.VISIBLE, sentBack.findViewById<View>(R.id.commentReviewFailedLayout).visibility)
        click(sentBack.findViewById(R.id.commentReviewFailedLayout))
        val rules = open(CommentReviewRuleActivity::class.java, started()).get()
        val list = rows(rules, R.id.recyclerView, 4)
        assertTrue(text(row(list, 0), R.id.commentruleTitleItemTv).isNotEmpty())

        click(row(mine, 1))
        val details = open(CommentDetailsActivity::class.java, started()).get()
        waitFor { text(details.window.decorView, R.id.commentContentUserItemTv).takeIf { it == "很好吃" } }
        assertTrue(text(details.window.decorView, R.id.notcommentGoodsTitleTv).isNotEmpty())
    }
}
