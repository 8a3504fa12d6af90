/*
 * Shows the user's saved addresses in a paged list and lets them add, edit, delete or mark one as
 * default. onCreate wires the title bar and add button, builds an adapter that renders each
 * AddressBean.DataDTO, and gives the list a loader that requests pages of addresses. Child clicks
 * in a row go to the edit screen or to the delete or default request, and each request refreshes
 * the list on success. onResume triggers autoRefrensh, so coming back from the add or edit screen
 * goes through the same list call.
 */
package com.evvivo.wcbjdcoupon.ui.ziying

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityAddressListBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


class AddressListActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate; every view access in this class goes through it, so
     * nothing may touch it earlier.
     */
    lateinit var binding: ActivityAddressListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        binding.xrcyAddressList.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        val quickAdapter: BaseQuickAdapter<AddressBean.DataDTO, BaseViewHolder> = object: BaseQuickAdapter<AddressBean.DataDTO, BaseViewHolder>(R.layout.adapter_address_list_item) {
            override fun convert(helper: BaseViewHolder, item: AddressBean.DataDTO) {
                // The region is appended only when non-null; for example, province "A", city "B",
                // area "C" and a null region give "ABC".
                helper.setText(
                    R.id.tv_city,
                    item.province_str + item.city_str + item.area_str + (if (item.region_str == null) "" else item.region_str)
                )
                // The house number is replaced by "" when empty, so address "X" with no house
                // number shows as "X " with a trailing space.
                helper.setText(
                    R.id.tv_address,
                    item.address + " " + if (TextUtils.isEmpty(item.house_number)) "" else item.house_number
                )
                helper.setText(
                    R.id.tv_name_and_phone,
                    item.name + " " + item.mobile
                )
                // Only the exact string "1" counts as default; any other value, null included,
                // shows the unchecked drawable.
                helper.getView<ImageView>(R.id.iv_is_default)
                    .setImageResource(if (item.is_default == "1") R.drawable.dui_selected else R.drawable.xiyi_checkbox)
                // These registrations are what let the child click listener below receive taps on
                // edit, delete and the default icon.
                helper.addOnClickListener(R.id.tv_edit)
                helper.addOnClickListener(R.id.tv_del)
                helper.addOnClickListener(R.id.iv_is_default)
            }
        }
        // The adapter shows this view when no addresses are loaded; it reuses the order-detail
        // empty layout but swaps in the address icon and text.
        val emptyView: View = View.inflate(this,R.layout.neworder_deatil_empty,null)
        (emptyView.findViewById<View>(R.id.iv_empty_icon) as ImageView)
            .setImageResource(R.drawable.address_empty)
        (emptyView.findViewById<View>(R.id.tv_empty_text) as TextView)
            .setText("暂无地址")
        quickAdapter.setEmptyView(emptyView)
        quickAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter?.data?.get(position) as? AddressBean.DataDTO
            if (item != null) {
                when (view.getId()) {
                    R.id.tv_edit -> {
                        // Passes the tapped item as the "address" extra, whereas the add button
                        // opens the same screen with no extra.
                        startActivity(Intent(this,AddAddressActivity::class.java).putExtra("address", item))
                    }
                    R.id.tv_del -> {
                        delAddress(item)
                    }
                    R.id.iv_is_default -> {
                        setDefaultAddress(item)
                    }
                    else -> {
                    }
                }
            }
        }
        binding.xrcyAddressList.setAdapter(quickAdapter)
        // The list calls this with a page number and page size, which are sent as page and pnum;
        // the unwrapped result is emitted on the main thread.
        binding.xrcyAddressList.setOnLoadData(Xrecyclview.LoadDataApiService<Any> { page, limit ->
            val map: MutableMap<String, String> = HashMap()
            map["page"] = page.toString()
            map["pnum"] = limit.toString()
            RetrofitHelper.setParamsCompleteGetAPI(map)
                .getAddress(map as Map<String, String?>?)
                .map<Any>(RetrofitHelper.HttpResultFuct())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> t }
        })
        binding.xrcyAddressList.setShowDialog(false)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so both the first
        // load and the reload after returning from another screen go through this call.
        binding.xrcyAddressList.autoRefrensh()
    }

    /**
     * Sends address_id with is_default "1"; on success it shows a toast and refreshes the list, so
     * the rows show the default that the server reports.
     */
    private fun setDefaultAddress(item: AddressBean.DataDTO?) {
        if (item == null) return
        val map: MutableMap<String, String> = HashMap()
        map["address_id"] = item.id.toString()
        map["is_default"] = "1"
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .isdefault(map as Map<String, String?>).map<String>(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String>(this) {
                override fun next(model: String) {
                    ToastUtils.toast("成功")
                    binding.xrcyAddressList.refresh()
                }
            })
    }

    /**
     * Follows the same flow as setDefaultAddress but sends only address_id, and there is no
     * confirmation step, so one tap on delete sends the request at once.
     */
    private fun delAddress(item: AddressBean.DataDTO?) {
        if (item == null) return
        val map: MutableMap<String, String> = HashMap()
        map["address_id"] = item.id.toString()
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .delAddress(map as Map<String, String?>).map<String>(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String>(this) {
                override fun next(model: String) {
                    ToastUtils.toast("成功")
                    binding.xrcyAddressList.refresh()
                }
            })
    }
    
    /**
     * Sets the title from a string resource, makes the add button open AddAddressActivity without
     * an address, and makes back finish the screen.
     */
    private fun initView(){
        binding.commonTitleLayout.commonTitleTvCenter.setText(getString(R.string.title_activity_address_list))
        binding.btnAddAddress.setOnClickListener(View.OnClickListener { startActivity(Intent(this,AddAddressActivity::class.java)) })
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(View.OnClickListener { finish() })
    }
}
