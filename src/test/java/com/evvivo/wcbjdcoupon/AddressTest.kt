package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.ziying.AddAddressActivity
import com.evvivo.wcbjdcoupon.ui.ziying.AddressListActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.lannetia.quwa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The address book: from the mine tab's address entry, and picked on the product page. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
        StandIn.signIn()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** The address list the mine tab's address entry opens. */
    private fun addressList(): ActivityController<AddressListActivity> {
        val main = open(MainActivity::class.java).get()
        main.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.shouhuodizhiLayout).performClick()
        return open(AddressListActivity::class.java, started())
    }

    private fun rows(list: AddressListActivity, count: Int): RecyclerView {
        val rv = list.findViewById<Xrecyclview>(R.id.xrcy_address_list).recyclerView
        waitFor { rv.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == count && it.findViewHolderForAdapterPosition(0) != null } }
        shadowOf(Looper.getMainLooper()).idle()
        return rv
    }

    private fun rowText(rv: RecyclerView, position: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Chooses the first entry of each level of the area picker (北京市 北京市 朝阳区 建外街道). */
    private fun pickArea(page: AddAddressActivity) {
        page.findViewById<View>(R.id.tv_select_address).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.supportFragmentManager.findFragmentByTag("address_picker") as DialogFragment
        repeat(4) {
            val rv = picker.dialog!!.findViewById<RecyclerView>(R.id.addrPickerRecyclerView)
            waitFor { rv.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Fills the add page, and waits until its save button is enabled (it checks the fields). */
    private fun fill(page: AddAddressActivity, name: String, phone: String, detail: String, makeDefault: Boolean) {
        page.findViewById<EditText>(R.id.edt_name).setText(name)
        page.findViewById<EditText>(R.id.edt_phone).setText(phone)
        pickArea(page)
        page.findViewById<AutoCompleteTextView>(R.id.edt_address_detail).setText(detail)
        page.findViewById<CompoundButton>(R.id.swc_set_def).isChecked = makeDefault
        waitFor { page.findViewById<View>(R.id.btn_save_address).takeIf { it.isEnabled } }
    }

    private fun add(name: String, phone: String, detail: String, makeDefault: Boolean) {
        val page = open(AddAddressActivity::class.java).get()
        fill(page, name, phone, detail, makeDefault)
        page.findViewById<View>(R.id.btn_save_address).performClick()
        waitFor { page.isFinishing.takeIf { it } }
    }

    @Test
    fun addressesAddedFromTheMineTabListWithTheDefaultFirst() {
        val list = addressList()
        rows(list.get(), 0)
        list.get().findViewById<View>(R.id.btn_add_address).performClick()
        assertEquals(AddAddressActivity::class.java.name, started().component!!.className)
        add("张三", "13800000001", "建国路88号", false)
        add("李四", "13800000002", "光华路1号", true)
        list.pause().resume()
        val rv = rows(list.get(), 2)
        assertEquals("李四 13800000002", rowText(rv, 0, R.id.tv_name_and_phone))
        assertEquals("北京市北京市朝阳区建外街道", rowText(rv, 1, R.id.tv_city))
    }

    @Test
    fun theAddPageRefusesAnEmptyNameAMissingAreaAndAMalformedPhone() {
        val page = open(AddAddressActivity::class.java).get()
        page.findViewById<EditText>(R.id.edt_phone).setText("13800000001")
        page.findViewById<AutoCompleteTextView>(R.id.edt_address_detail).setText("建国路88号")
        // no name and no area: the save button stays off
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.findViewById<View>(R.id.btn_save_address).isEnabled)
        page.findViewById<EditText>(R.id.edt_name).setText("张三")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.findViewById<View>(R.id.btn_save_address).isEnabled)

        // all there, but the phone number is malformed: the server refuses it
        fill(page, "张三", "1380000", "建国路88号", false)
        page.findViewById<View>(R.id.btn_save_address).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "手机号格式不正确" } }
        assertFalse(page.isFinishing)
    }

    @Test
    fun theDetailSearchSuggestsTownsAndChoosingOneSetsTheArea() {
        val screen = open(AddAddressActivity::class.java)
        val page = screen.get()
        pickArea(page)
        assertEquals("北京市北京市朝阳区建外街道", page.findViewById<TextView>(R.id.tv_select_address).text.toString())
        // the picker, closed by the choice, stays closed when the user leaves the app and comes back
        screen.pause().stop().start().resume()
        assertFalse((page.supportFragmentManager.findFragmentByTag("address_picker") as DialogFragment).dialog!!.isShowing)
        val detail = page.findViewById<AutoCompleteTextView>(R.id.edt_address_detail)
        detail.setText("望京街")
        waitFor { detail.adapter.takeIf { it.count == 1 } }
        detail.onItemClickListener.onItemClick(null, null, 0, 0)
        waitFor { page.findViewById<TextView>(R.id.tv_select_address).text.toString().takeIf { it == "北京市北京市朝阳区望京街道" } }
        assertEquals("朝阳区望京街道", detail.text.toString())

        // with no area picked first, the chosen town's area is kept too: the page can save
        val fresh = open(AddAddressActivity::class.java).get()
        fresh.findViewById<EditText>(R.id.edt_name).setText("张三")
        fresh.findViewById<EditText>(R.id.edt_phone).setText("13800000001")
        val freshDetail = fresh.findViewById<AutoCompleteTextView>(R.id.edt_address_detail)
        freshDetail.setText("望京街")
        waitFor { freshDetail.adapter.takeIf { it.count == 1 } }
        freshDetail.onItemClickListener.onItemClick(null, null, 0, 0)
        waitFor { fresh.findViewById<View>(R.id.btn_save_address).takeIf { it.isEnabled } }
    }

    @Test
    fun editingSettingTheDefaultAndDeletingChangeTheList() {
        add("张三", "13800000001", "建国路88号", true)
        add("李四", "13800000002", "光华路1号", false)
        val list = addressList()
        var rv = rows(list.get(), 2)

        // edit the second: the page comes filled, the change is saved
        shadowOf(app).clearNextStartedActivities()
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_edit).performClick()
        val edit = open(AddAddressActivity::class.java, started()).get()
        assertEquals("李四", edit.findViewById<EditText>(R.id.edt_name).text.toString())
        edit.findViewById<EditText>(R.id.edt_name).setText("李四四")
        waitFor { edit.findViewById<View>(R.id.btn_save_address).takeIf { it.isEnabled } }
        edit.findViewById<View>(R.id.btn_save_address).performClick()
        waitFor { edit.isFinishing.takeIf { it } }
        list.pause().resume()
        rv = rows(list.get(), 2)
        waitFor { rowText(rv, 1, R.id.tv_name_and_phone).takeIf { it == "李四四 13800000002" } }

        // make it the default: it moves to the top
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_is_default).performClick()
        waitFor { rowText(rv, 0, R.id.tv_name_and_phone).takeIf { it.startsWith("李四四") } }

        // delete the other one
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_del).performClick()
        waitFor { rv.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == 1 } }
        assertEquals("李四四 13800000002", rowText(rv, 0, R.id.tv_name_and_phone))
    }

    @Test
    fun theProductPageShowsTheDefaultAddressAndItsPickerListsAndAddsAddresses() {
        add("张三", "13800000001", "建国路88号", true)
        add("李四", "13800000002", "光华路1号", false)
        val product = open(ZiyingGoodsDetailActivity::class.java,
            Intent(app, ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00001")).get()
        waitFor { product.findViewById<TextView>(R.id.tv_shipping_address)?.text?.toString()?.takeIf { it.contains("建国路88号") } }

        product.findViewById<View>(R.id.ll_select_shipping_address).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = product.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.tag == "address_dialog" } as DialogFragment
        val rv = picker.dialog!!.findViewById<RecyclerView>(R.id.addressRecyclerView)
        waitFor { rv.takeIf { it.adapter!!.itemCount == 2 && it.findViewHolderForAdapterPosition(1) != null } }
        // choosing the second address shows it on the page
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { product.findViewById<TextView>(R.id.tv_shipping_address).text.toString().takeIf { it.contains("光华路1号") } }

        product.findViewById<View>(R.id.ll_select_shipping_address).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        val again = product.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.tag == "address_dialog" } as DialogFragment
        again.dialog!!.findViewById<View>(R.id.addAddressBtn).performClick()
        assertEquals(AddAddressActivity::class.java.name, started().component!!.className)
    }
}
