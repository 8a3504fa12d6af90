package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.ui.activity.SplashActivity
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.FirstDialog
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.google.android.material.appbar.AppBarLayout
import com.lannetia.quwa.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the stand-in API server, launches the app from its launcher
 * activity under Robolectric, agrees to the first-run consent, follows each screen it opens and saves
 * a screenshot of each (and of the consent dialog) to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        StandIn.server
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClass(
            org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var step = 0
        while (intent != null && step < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val consent = FirstDialog.dialog
            if (consent != null && consent.isShowing) {
                save(consent.window!!.decorView, "%02d-consent".format(step++))
                consent.findViewById<View>(R.id.first_ok).performClick()
                // the splash ad, once the key exchange and the start-up config are done
                StandIn.waitFor {
                    activity.findViewById<ViewGroup>(R.id.fl_content)?.takeIf { it.childCount > 0 }
                        ?: shadowOf(activity).peekNextStartedActivity()
                }
            }
            if (activity is MainActivity) {
                // the home tab once the server's page is in, then the categories tab
                StandIn.waitFor { activity.findViewById<RecyclerView>(R.id.categoryRv)?.takeIf { it.childCount > 0 } }
                save(activity.window.decorView, "%02d-MainActivity-home".format(step++))
                activity.findViewById<View>(R.id.fenleiTabLayout).performClick()
                StandIn.waitFor { activity.findViewById<RecyclerView>(R.id.classifySecRv)?.takeIf { it.childCount > 0 } }
                save(activity.window.decorView, "%02d-MainActivity-categories".format(step++))
                // back on home, the first goods of the goods tab opens its product page
                activity.findViewById<View>(R.id.homeTabLayout).performClick()
                activity.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
                StandIn.waitFor {
                    activity.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.takeIf {
                        (it.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true
                    }?.findViewHolderForAdapterPosition(0)
                }.itemView.performClick()
                intent = StandIn.waitFor { shadowOf(activity).nextStartedActivity }
                val product = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java, intent).setup().get()
                StandIn.waitFor { product.findViewById<TextView>(R.id.tv_goods_title)?.text?.takeIf { it.isNotEmpty() } }
                shadowOf(Looper.getMainLooper()).idle()
                save(product.window.decorView, "%02d-ZiyingGoodsDetailActivity".format(step++))
                // the mine tab logged out: the server's answer sends the user to the login screen
                activity.findViewById<View>(R.id.myTabLayout).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                save(activity.window.decorView, "%02d-MainActivity-mine-logged-out".format(step++))
                intent = StandIn.waitFor { shadowOf(activity).nextStartedActivity }
                // each of the tab's expired answers restarts the login screen and finishes the others
                // once its key exchange is done: the last one stays
                repeat(40) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(20)
                    shadowOf(activity).nextStartedActivity?.let { intent = it }
                }
                val login = Robolectric.buildActivity(ChooseLoginRegActivity::class.java, intent).setup().get()
                save(login.window.decorView, "%02d-ChooseLoginRegActivity".format(step++))
                // the seed user logs in by phone, and the main screen opens again on its mine tab
                login.findViewById<View>(R.id.aty_choose_login_reg_phonelogin_ll).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                login.findViewById<EditText>(R.id.phone_login_phone_et).setText(ApiServer.SEED_MOBILE)
                login.findViewById<EditText>(R.id.phone_login_password_et).setText(ApiServer.SEED_PASSWORD)
                login.findViewById<View>(R.id.phone_login_tv).performClick()
                intent = StandIn.waitFor { shadowOf(login).nextStartedActivity }
                val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
                main.findViewById<View>(R.id.myTabLayout).performClick()
                StandIn.waitFor { main.findViewById<TextView>(R.id.myNickNameTv)?.text?.takeIf { it.isNotEmpty() } }
                shadowOf(Looper.getMainLooper()).idle()
                save(main.window.decorView, "%02d-MainActivity-mine".format(step++))
                // the tasks tab: the seckill goods and the user's tasks from the server
                ShadowDialog.getLatestDialog()?.dismiss()
                main.findViewById<View>(R.id.quzhuanfenTabLayout).performClick()
                StandIn.waitFor { main.findViewById<RecyclerView>(R.id.dayRecyclerView)?.takeIf { it.childCount > 0 } }
                shadowOf(Looper.getMainLooper()).idle()
                save(main.window.decorView, "%02d-MainActivity-tasks".format(step++))
                // buy now: the first goods, its second SKU, to the confirm page and the cash desk
                val goods = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java,
                    Intent(main, ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00001")).setup().get()
                StandIn.waitFor { goods.findViewById<TextView>(R.id.tv_goods_title)?.text?.takeIf { it.isNotEmpty() } }
                goods.findViewById<View>(R.id.tv_buy).performClick()
                val sku = ShadowDialog.getLatestDialog()
                shadowOf(Looper.getMainLooper()).idle()
                sku.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                sku.findViewById<View>(R.id.skuConfirmBtn).performClick()
                val confirm = Robolectric.buildActivity(ZiyingConfirmOrderActivity::class.java, shadowOf(goods).nextStartedActivity).setup().get()
                StandIn.waitFor { confirm.findViewById<TextView>(R.id.payMoneyTv)?.text?.takeIf { it.contains(".") } }
                shadowOf(Looper.getMainLooper()).idle()
                save(confirm.window.decorView, "%02d-ZiyingConfirmOrderActivity".format(step++))
                confirm.findViewById<View>(R.id.submitOrderBtn).performClick()
                val desk = StandIn.waitFor { (shadowOf(confirm.application).latestPopupWindow as? CashDeskPopwindow)?.takeIf { it.isShowing } }
                StandIn.waitFor { desk.contentView.findViewById<RecyclerView>(R.id.payTypeRv)?.takeIf { it.childCount > 0 } }
                shadowOf(Looper.getMainLooper()).idle()
                save(desk.contentView.rootView, "%02d-CashDeskPopwindow".format(step++))
                // the cart: the second goods' first SKU added from its page, then the cart tab
                val second = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java,
                    Intent(main, ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00002")).setup().get()
                StandIn.waitFor { second.findViewById<TextView>(R.id.tv_goods_title)?.text?.takeIf { it.isNotEmpty() } }
                second.findViewById<View>(R.id.addShoppingLayout).performClick()
                val cartSku = StandIn.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                StandIn.waitFor { cartSku.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(0) }.itemView.performClick()
                cartSku.findViewById<View>(R.id.skuConfirmBtn).performClick()
                StandIn.waitFor { main.findViewById<TextView>(R.id.shoppingCartUnreadCountTv)?.text?.takeIf { it == "1" } }
                main.findViewById<View>(R.id.shoppingCartTabLayout).performClick()
                StandIn.waitFor { main.findViewById<RecyclerView>(R.id.cartRv)?.takeIf { it.childCount > 0 } }
                shadowOf(Looper.getMainLooper()).idle()
                save(main.window.decorView, "%02d-MainActivity-cart".format(step++))
                // my orders: the mine tab's 待付款 entry, then the unpaid order's detail
                main.findViewById<View>(R.id.myTabLayout).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                StandIn.waitFor { main.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
                val orders = Robolectric.buildActivity(NewOrderDeatilNewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
                val orderList = StandIn.waitFor { orders.findViewById<Xrecyclview>(R.id.xrcy_order_list)?.recyclerView?.takeIf { it.childCount > 0 } }
                shadowOf(Looper.getMainLooper()).idle()
                save(orders.window.decorView, "%02d-NewOrderDeatilNewActivity".format(step++))
                orderList.getChildAt(0).performClick()
                val detail = Robolectric.buildActivity(ZiyingOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
                StandIn.waitFor { detail.findViewById<TextView>(R.id.orderNumberTv)?.text?.takeIf { it.isNotEmpty() } }
                shadowOf(Looper.getMainLooper()).idle()
                save(detail.window.decorView, "%02d-ZiyingOrderDetailActivity".format(step++))
                break
            }
            save(activity.window.decorView, "%02d-%s".format(step++, type.simpleName))
            intent = if (activity.isFinishing || activity is SplashActivity) {
                StandIn.waitFor { shadowOf(activity).nextStartedActivity }
            } else {
                shadowOf(activity).nextStartedActivity
            }
        }
    }

    private fun save(root: View, name: String) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens", "$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name -> ${out.absolutePath}")
    }
}
