/*
 * Lets the user move an existing order to another saved address. onCreate reads the order number
 * and current address data from the launching Intent, shows the current address, and loads the
 * saved-address list into OrderModifyAddAdapter. Submit sends the order number and the chosen
 * address id to the update endpoint, then shows a result dialog. Add, update and delete events
 * arrive over EventBus from the address screens and reload the list. The activity registers for
 * these in onCreate and unregisters in onDestroy, and the shared selectedId carries the
 * highlighted address across reloads.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.AddressStatusBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.UpdateOrderAddressBean
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.OrderModifyAddAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.ziying.AddAddressActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityOrderModifyaddressBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderModifyAddressActivity : BaseActivity() {
    lateinit var binding: ActivityOrderModifyaddressBinding
    /**
     * Null when the Intent has no KEY_OBJECT extra; then the tip and address views keep their
     * layout defaults and no order_number is sent on submit.
     */
    private var addressStatusBean: AddressStatusBean.Data? = null
    private var orderNum: String? = null
    /**
     * Address id to highlight after each reload. The adapter callback or an update event sets it,
     * a fresh add sets it to the last list entry, and a matching delete clears it.
     */
    var selectedId: String? = null
    var adapter: OrderModifyAddAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderModifyaddressBinding.inflate(
            layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(
            this)
        // Registers only when not already registered, so a second registration is never attempted.
        if (!EventBus.getDefault().isRegistered(
                this)) {
            EventBus.getDefault().register(this)
        }
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        addressStatusBean = intent?.getSerializableExtra(Constants.KEY_OBJECT) as AddressStatusBean.Data?
        orderNum = intent?.getStringExtra(Constants.KEY_ID)
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.xiugaidizhi)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener {
            finish()
        }
        binding.addAddressLayout.setOnClickListener {
            AddAddressActivity.start(
                this, null)
        }
        binding.submitTv.setOnClickListener {
            // Submit does nothing until the first list load has created the adapter.
            if (adapter != null) {
                val selectAddId = adapter!!.getSelectedAddId()
                // A null selection from the adapter means the user picked nothing, so a toast asks
                // them to change something before submitting.
                if (selectAddId == null) {
                    ToastUtils.toastCenter(
                        this,
                        "您未修改任何信息，请修改再提交")
                } else {
                    val param = HashMap<String, String?>()
                    // order_number is added only when the address data was passed in, even though
                    // orderNum comes from its own extra.
                    if (addressStatusBean != null) {
                        param["order_number"] = orderNum
                    }
                    // address_id comes from the adapter's selectAddId property and is left out of
                    // the map when that is null.
                    val selectAddId1 = adapter!!.selectAddId
                    if (selectAddId1 != null) {
                        param["address_id"] = selectAddId1
                    }
                    RetrofitHelper.setParamsCompleteGetAPI(
                        param).updateOrderAddress(
                        param).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(
                        object : ProgressObserver<UpdateOrderAddressBean>(this) {
                            override fun next(data: UpdateOrderAddressBean) {
                                // Code 1 counts as success. The success dialog shows the returned
                                // all_address, and confirming it closes the screen. Any other code
                                // shows the server message, and the screen stays open.
                                if (data.code == 1) {
                                    DialogHelper.showTipsDialog(
                                        this@OrderModifyAddressActivity,
                                        DialogBean(
                                            getString(R.string.xiugaichenggong),
                                            data.data?.all_address,
                                            getString(R.string.wozhidaole),
                                            null),
                                        object : MyResultCallback() {
                                            override fun onConfirm(dialog: Dialog) {
                                                super.onConfirm(dialog)
                                                finish()
                                            }
                                        })
                                } else {
                                    DialogHelper.showTipsDialog(
                                        this@OrderModifyAddressActivity,
                                        DialogBean(
                                            getString(R.string.xiugaishibai),
                                            data.message,
                                            getString(R.string.wozhidaole),
                                            null),
                                        null)
                                }
                            }
                        })
                }
            }
        }
        if (addressStatusBean != null) {
            binding.addressTipsTv.text = addressStatusBean?.head_text
            val addressBean = addressStatusBean?.address
            if (addressBean != null) {
                binding.addressTv.text = addressBean.receipt_address
                // The place_kongge format string takes the receiver name first and then the mobile
                // number.
                binding.phoneTv.text = java.lang.String.format(
                    getString(R.string.place_kongge),
                    addressBean.receipt_name,
                    addressBean.receipt_mobile)
            }
        }
        // The first load passes false, so no entry is auto-selected and there is no scroll.
        getAddressList(
            false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(
                this)) {
            EventBus.getDefault().unregister(
                this)
        }
    }

    /**
     * Runs on the main thread, so the handler can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent?) {
        if (event != null && event.message != null) {
            val message = event.message
            if (message == Constants.KEY_ADDRESS_DELETE) {
                val result = event.result
                if (selectedId != null) {
                    // Ids are compared as BigDecimal, whose equals also checks scale. "12" and
                    // "12" match and clear the selection, but "12" and "12.0" would not.
                    val bigDecimalA = BigDecimal(
                        selectedId!!)
                    val bigDecimalB = BigDecimal(
                        result)
                    if (bigDecimalA == bigDecimalB) {
                        selectedId = null
                    }
                }
                // Reloads whether or not the deleted address was the selected one.
                getAddressList(
                    false)
            } else if (message == Constants.KEY_ADDRESS_UPDATE) {
                // The edited address becomes the selected one before the reload.
                selectedId = event.result
                getAddressList(
                    false)
            } else if (message == Constants.KEY_ADDRESS_ADD) {
                // Passing true makes the reload select the newest entry and scroll down to it.
                getAddressList(
                    true)
            }
        }
    }

    /**
     * Passed to the adapter. onResult opens the editor for the tapped address, and onCallback
     * records the user's pick in selectedId.
     */
    private val callback: MyResultCallback = object : MyResultCallback() {
        override fun onResult(bean: AddressBean.DataDTO) {
            AddAddressActivity.start(
                this@OrderModifyAddressActivity, bean)
        }

        override fun onCallback(selectedId: String?) {
            super.onCallback(
                selectedId)
            this@OrderModifyAddressActivity.selectedId = selectedId
        }
    }

    /**
     * Sends an empty parameter map, which setParamsCompleteGetAPI fills in. HttpResultFuct unwraps
     * the response into the list before it reaches next.
     */
    private fun getAddressList(isAddressAdd: Boolean) {
        val param = HashMap<String, String?>()
        RetrofitHelper.setParamsCompleteGetAPI(
            param).getAddress(
            param).map(
            RetrofitHelper.HttpResultFuct<List<AddressBean.DataDTO>>()).subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(
            object : ProgressObserver<List<AddressBean.DataDTO>>(
                this@OrderModifyAddressActivity) {
                override fun next(data: List<AddressBean.DataDTO>) {
                    if (isAddressAdd) {
                        if (data.isNotEmpty()) {
                            // Treats the last entry as the one just added. With 3 addresses, index
                            // 2 becomes selected.
                            selectedId = data[data.size - 1].id
                        }
                    }
                    if (adapter != null) {
                        // The selection is set before the new data so that rows rebound by
                        // setNewData show the current highlight.
                        adapter!!.setSelectedAddId(selectedId)
                        adapter!!.setNewData(data)
                    } else {
                        // The first successful load creates the adapter with the callback and
                        // attaches it to the RecyclerView, and later loads reuse it.
                        adapter = OrderModifyAddAdapter(
                            data,
                            selectedId,
                            callback)
                        binding.recyclerView.adapter = adapter
                    }
                    if (isAddressAdd) {
                        //添加的地址刷新，滚动到最底部
                        if (data.isNotEmpty()) {
                            // The 100 ms delay gives the list time to lay out its new rows before
                            // fullScroll moves to the bottom.
                            binding.nestedScrollView.postDelayed(
                                { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }, 100)
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, bean: AddressStatusBean.Data, orderNumber: String) {
            val intent = Intent(
                context, OrderModifyAddressActivity::class.java)
            intent.putExtra(
                Constants.KEY_OBJECT, bean)
            intent.putExtra(
                Constants.KEY_ID, orderNumber)
            context?.startActivity(
                intent)
        }
    }

}
