package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvivo.wcbjdcoupon.bean.CreateOrderBean
import com.evvivo.wcbjdcoupon.bean.OrderMoneyBean
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.CouponSelectPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.PointsRuleDialog
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingConfirmOrderActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentZiyingConfirmOrderBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * 确认订单 for buying one product now, from the arguments its host passes on (ZiyingConfirmOrderActivity's
 * extras): the address (picked through AddressSelecteFragment), the goods with SKU and quantity, the
 * coupon (CouponSelectPopwindow), points deduction (discountCheckBox) and commission deduction rows, and
 * the totals from getDefaultMoney. Submitting creates the order (createOrder) and opens the cash desk on it.
 */
open class ZiyingConfirmOrderFragment : Fragment() {

    lateinit var binding: FragmentZiyingConfirmOrderBinding

    /** Whether a coupon is applied; cleared by the coupon popup's "no coupon". */
    var isUseCoupon = true

    /** The applied coupon; null lets the server pick the best one while isUseCoupon is true. */
    var selectCouponId: String? = null

    /** 1 deducts the commission from this order (自购抵扣), 2 pays it back after the order (下单后返还). */
    var commission_deduction_type = 1

    protected var goods: ZiyingProductDetailBean.DataDTO? = null
    private var sku: ZiyingProductDetailBean.DataDTO.SkuListDTO? = null
    private var quantity = 1
    private var groupNameId: String? = null
    private var selectAddress: AddressBean.DataDTO? = null
    private var orderMoney: OrderMoneyBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZiyingConfirmOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        goods = args?.getSerializable(ZiyingConfirmOrderActivity.GOODS) as? ZiyingProductDetailBean.DataDTO
        sku = args?.getSerializable(ZiyingConfirmOrderActivity.SKU) as? ZiyingProductDetailBean.DataDTO.SkuListDTO
        quantity = args?.getInt(ZiyingConfirmOrderActivity.QUANTITY, 1) ?: 1
        groupNameId = args?.getString(ZiyingConfirmOrderActivity.GROUP_NAME_ID)
        selectAddress = args?.getSerializable(ZiyingConfirmOrderActivity.ADDRESS) as? AddressBean.DataDTO

        showGoods()
        showAddress()
        initView()
        // The product page passes the address it shows; without one the default address is asked for.
        if (selectAddress == null) {
            getdefaultAddress()
        } else {
            getDefaultMoney(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
        }
    }

    /** The popup's choice of coupon reaches this callback. */
    protected open fun couponCallback(): MyResultCallback = CouponSelectCallback(this)

    /** The commission dialog's choice reaches this callback. */
    protected open fun commissionCallback(): MyResultCallback = CommissionTypeCallback(this)

    private fun initView() {
        binding.addressLayout.setOnClickListener { showAddressPicker() }
        binding.couponLayout.setOnClickListener {
            val goods = goods ?: return@setOnClickListener
            CouponSelectPopwindow(requireActivity(), MyUtils.getString(goods.product_num), sku?.id, quantity, couponCallback())
                .show(binding.root)
        }
        // A tap flips the box first, so the totals are asked for with its new state.
        binding.discountCheckBox.setOnClickListener {
            getDefaultMoney(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
        }
        binding.pointsRuleTv.setOnClickListener { PointsRuleDialog().show(context) }
        binding.commissionLayout.setOnClickListener {
            DialogHelper.showYongjinDikouDialog(context, commission_deduction_type, commissionCallback())
        }
        binding.submitOrderBtn.setOnClickListener {
            if (selectAddress == null) {
                ToastUtils.toast(getString(R.string.confirm_add_address))
                showAddressPicker()
                return@setOnClickListener
            }
            createOrder()
        }
    }

    protected open fun showGoods() {
        val goods = goods ?: return
        GlideUtil.loadGoodsImage(context, binding.goodsImg, goods.imgs?.firstOrNull())
        binding.goodsTitleTv.text = MyUtils.getString(goods.title)
        // The SKU's values with their group names, as the product page paired them ("颜色:红 尺码:L").
        val sku = sku
        binding.goodsSkuTv.text = when {
            sku == null -> ""
            !sku.attributesMap.isNullOrEmpty() -> sku.attributesMap!!.joinToString(" ") { "${it.name}:${it.value}" }
            else -> sku.attributes?.joinToString(" ") ?: ""
        }
        val price = if (sku != null && !MyUtils.isEmpty(sku.price)) sku.price else goods.price
        binding.goodsPriceTv.text = getString(R.string.place_yuan, MyUtils.getString(price))
        binding.goodsNumTv.text = getString(R.string.confirm_goods_num, quantity)
    }

    private fun showAddress() {
        val address = selectAddress
        if (address == null) {
            binding.noAddressTv.visibility = View.VISIBLE
            binding.addressNameTv.visibility = View.GONE
            binding.addressTv.visibility = View.GONE
        } else {
            binding.noAddressTv.visibility = View.GONE
            binding.addressNameTv.visibility = View.VISIBLE
            binding.addressTv.visibility = View.VISIBLE
            binding.addressNameTv.text = MyUtils.getString(address.name) + " " + MyUtils.getString(address.mobile)
            binding.addressTv.text = MyUtils.getString(address.province_str) + MyUtils.getString(address.city_str) +
                    MyUtils.getString(address.area_str) + MyUtils.getString(address.region_str) +
                    MyUtils.getString(address.address) + " " + MyUtils.getString(address.house_number)
        }
    }

    /**
     * The address book's picker. A picked address replaces the current one; coming back from adding an
     * address closes the picker and, with none chosen yet, loads the default address.
     */
    private fun showAddressPicker() {
        val picker = AddressSelecteFragment.newInstance()
        picker.selectedAddressId = selectAddress?.id
        picker.addressSelectOnAddClickListener = object : AddressSelecteFragment.OnAddAddressClickListener {
            override fun onAddClick(dataDTO: AddressBean.DataDTO?) {
                if (dataDTO != null) {
                    selectAddress = dataDTO
                    showAddress()
                    getDefaultMoney(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
                } else {
                    picker.dismiss()
                    if (selectAddress == null) {
                        getdefaultAddress()
                    }
                }
            }

            override fun onDelAddress(id: String?) {
                if (selectAddress?.id == id) {
                    selectAddress = null
                    showAddress()
                    getDefaultMoney(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
                }
            }
        }
        picker.show(childFragmentManager, "address_dialog")
    }

    private fun getdefaultAddress() {
        val map = HashMap<String, String>()
        RetrofitHelper.setParamsCompleteGetAPI(map).getdefaultAddress(map)
            .map(RetrofitHelper.HttpResultFuct<AddressBean.DataDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<AddressBean.DataDTO?>(context) {
                override fun next(data: AddressBean.DataDTO?) {
                    // An empty default address (no address yet) leaves the page asking for one.
                    if (data != null && data.address != null) {
                        selectAddress = data
                        showAddress()
                    }
                    getDefaultMoney(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
                }

                override fun reload() {
                    getdefaultAddress()
                }
            })
    }

    /** The fields getDefaultMoney and createOrder share; flags are "1" for yes and "2" for no. */
    private fun orderParams(couponId: String?, deduct: Boolean, useCoupon: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["productNum"] = MyUtils.getString(goods?.product_num)
        sku?.id?.let { params["skuId"] = it }
        params["num"] = quantity.toString()
        params["addressId"] = if (MyUtils.isEmpty(selectAddress?.id)) "0" else selectAddress!!.id
        params["isCoupon"] = if (useCoupon) "1" else "2"
        if (useCoupon && !MyUtils.isEmpty(couponId)) {
            params["couponId"] = couponId!!
        }
        params["isDeduct"] = if (deduct) "1" else "2"
        params["commissionDeductionType"] = if (commission_deduction_type == 1) "1" else "2"
        if (!MyUtils.isEmpty(groupNameId)) {
            params["groupNameId"] = groupNameId!!
        }
        return params
    }

    /**
     * Asks the server for the totals under this coupon (null with useCoupon: the best one), points
     * deduction and the current commission deduction type, and shows them.
     */
    fun getDefaultMoney(couponId: String?, deduct: Boolean, useCoupon: Boolean) {
        if (goods == null) return
        val params = orderParams(couponId, deduct, useCoupon)
        RetrofitHelper.setParamsCompleteGetAPI(params).getDefaultMoney(params)
            .map(RetrofitHelper.HttpResultFuct<OrderMoneyBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<OrderMoneyBean>(context) {
                override fun next(data: OrderMoneyBean) {
                    showMoney(data)
                }

                override fun reload() {
                    getDefaultMoney(couponId, deduct, useCoupon)
                }
            })
    }

    private fun isPositive(value: String?): Boolean {
        return try {
            !MyUtils.isEmpty(value) && BigDecimal(value).compareTo(BigDecimal.ZERO) > 0
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun showMoney(data: OrderMoneyBean) {
        orderMoney = data
        // With a coupon in use, the server says which one it applied (its best one when none was chosen).
        if (isUseCoupon) {
            selectCouponId = if (MyUtils.isEmpty(data.couponId)) null else data.couponId
        }
        binding.goodsMoneyTv.text = getString(R.string.place_yuan, MyUtils.getString(data.money))
        binding.freightTv.text = if (isPositive(data.freight)) getString(R.string.place_yuan, data.freight) else getString(R.string.baoyou)
        binding.couponTv.text = when {
            isUseCoupon && isPositive(data.couponMoney) -> getString(R.string.place_yuan_jian, data.couponMoney)
            isPositive(data.couponCount) -> getString(R.string.confirm_coupon_count, data.couponCount)
            else -> getString(R.string.confirm_coupon_none)
        }
        // Points: the box can be ticked only when some points can be used.
        if (isPositive(data.deductPoints)) {
            binding.discountCheckBox.isEnabled = true
            binding.pointsTv.text = getString(R.string.confirm_points_info, MyUtils.getString(data.userPoints),
                data.deductPoints, MyUtils.getString(data.deductMoney)) +
                    if (MyUtils.isEmpty(data.desc)) "" else "\n" + data.desc
        } else {
            binding.discountCheckBox.isChecked = false
            binding.discountCheckBox.isEnabled = false
            binding.pointsTv.text = getString(R.string.confirm_points_none)
        }
        // Commission: shown only when there is some; type 1 takes it off this order, type 2 pays it back.
        if (isPositive(data.commissionAmount)) {
            binding.commissionLayout.visibility = View.VISIBLE
            binding.commissionTv.text = if (commission_deduction_type == 1) {
                getString(R.string.dlg_yongjin_zigou) + " " + getString(R.string.place_yuan_jian, data.commissionAmount)
            } else {
                getString(R.string.dlg_yongjin_xiadanfan) + " " + getString(R.string.confirm_commission_back, data.commissionAmount)
            }
        } else {
            binding.commissionLayout.visibility = View.GONE
        }
        binding.payMoneyTv.text = getString(R.string.place_yuan, MyUtils.getString(data.payMoney))
        binding.subMoneyTv.text = if (isPositive(data.subMoney)) getString(R.string.confirm_sub_money, data.subMoney) else ""
        // deliveryStatus "0": the address is outside the delivery area, and the order cannot be placed.
        val delivers = data.deliveryStatus != "0"
        binding.deliveryRemindTv.visibility = if (delivers) View.GONE else View.VISIBLE
        setSubmitEnabled(delivers)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.submitOrderBtn.isEnabled = enabled
        binding.submitOrderBtn.setBackgroundResource(if (enabled) R.drawable.invite_button_bg else R.drawable.invite_button_huibg)
    }

    /** Creates the order as the totals show it and opens the cash desk on its number. */
    private fun createOrder() {
        if (orderMoney == null) return
        setSubmitEnabled(false)
        val params = orderParams(selectCouponId, binding.discountCheckBox.isChecked, isUseCoupon)
        RetrofitHelper.setParamsCompleteGetAPI(params).createOrder(params)
            .map(RetrofitHelper.HttpResultFuct<CreateOrderBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CreateOrderBean>(context) {
                override fun next(data: CreateOrderBean) {
                    setSubmitEnabled(true)
                    val orderNumber = data.order_number
                    if (MyUtils.isEmpty(orderNumber)) {
                        return
                    }
                    // Jump type 1: paying or giving up opens the order's detail and closes this page.
                    CashDeskPopwindow(requireActivity(), orderNumber, 1, null).show(binding.root)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setSubmitEnabled(orderMoney?.deliveryStatus != "0")
                }

                override fun reload() {
                    createOrder()
                }
            })
    }
}
