/*
 * Lets the user add a new address, or edit or delete an existing one that arrives in the "address"
 * extra. The name, phone and detail fields are typed in, while the region (province, city, area,
 * region) is held in addressBean and filled either by the picker fragment or by picking a typed-in
 * suggestion, which looks up area codes. Each edit re-runs updateSaveBtnStatus, which enables
 * saving only when every required value, including region_id, is present. Saving first calls
 * checkAddress, then updateAddress or saveAddress; the outcome is reported through setResult and
 * EventBus before the activity finishes.
 */
package com.evvivo.wcbjdcoupon.ui.ziying

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.util.KeyboardUtils
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.AddressCheckBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.ziying.AddressAreaBean
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResultFuct
import com.evvivo.wcbjdcoupon.ui.adapter.CustomArrayAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.AddressPickerFragment
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityAddAddressBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Add mode and edit mode share this one screen; they differ only in whether addressBean starts
 * null and whether it carries an id.
 */
class AddAddressActivity : BaseActivity() {
    lateinit var binding: ActivityAddAddressBinding
    /**
     * Working copy of the address; null in add mode until the picker or a suggestion fills it, and
     * its id decides between updateAddress and saveAddress.
     */
    var addressBean: AddressBean.DataDTO? = null
    /**
     * The same list instance handed to the adapter is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged shows the new items.
     */
    var promptWordData: MutableList<AddressAreaBean.PromptWordDTO> = ArrayList()
    /**
     * Set false just before a suggestion's text is written into the field, so the resulting change
     * event skips the search; that event then resets it to true.
     */
    private var isInputType = true // 是否是人输入（非点击文本）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The safe cast leaves addressBean null when the extra is missing or of another type,
        // which selects add mode.
        val b = intent.getSerializableExtra("address") as? AddressBean.DataDTO
        if (b != null) {
            addressBean = b

        }
        // In edit mode setView fills every field as a side effect of choosing the title.
        binding.commonTitleLayout.commonTitleTvCenter.text =
            if (addressBean != null) {
                setView(addressBean!!)
                showEditbtn()
                "编辑地址"
            } else {
                getString(R.string.title_activity_add_address)
            }
        val adapter = CustomArrayAdapter(this, promptWordData)
        binding.edtAddressDetail.setAdapter(adapter)

        // Picking a suggestion writes its name and moves the cursor to the end, then resolves its
        // location into region codes.
        binding.edtAddressDetail.setOnItemClickListener { parent, view, position, id ->
            val data = adapter.getItem(position) as? AddressAreaBean.PromptWordDTO
            if (data != null) {
                isInputType = false
                binding.edtAddressDetail.setText(data.name)
                binding.edtAddressDetail.setSelection(data.name.length)

                getAreaCode(data.location)
            }
        }
        // RxBinding emits the current text on subscription, so prefilled detail text longer than
        // two characters in edit mode triggers one search; debounce lets through only text that
        // has stayed unchanged for 200 ms and emits off the main thread, hence observeOn.
        RxTextView.textChangeEvents(binding.edtAddressDetail)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Example: "ab" (length 2) clears the suggestions, while "abc" triggers a search
                // unless the text came from a picked suggestion.
                if (TextUtils.isEmpty(it.text()) || it.text().toString().length <= 2) {
                    val ad = binding.edtAddressDetail.adapter as? CustomArrayAdapter
                    if (ad != null) {
                        promptWordData.clear()
                        ad.notifyDataSetChanged()
                    }
                } else if (isInputType) {
                    getPromptWord(it.text().toString())
                } else {
                    isInputType = true
                }

                // Runs for every debounced event, whichever branch was taken.
                updateSaveBtnStatus()
            }
    }

    private fun setView(addressBean: AddressBean.DataDTO) {
        binding.btnDelAddress.visibility = View.VISIBLE
        binding.edtName.setText(addressBean.name)
        binding.edtPhone.setText(addressBean.mobile)
        binding.edtAddressDetail.setText(addressBean.address)
        if (!TextUtils.isEmpty(addressBean.house_number)) {
            binding.edtMenPaiNum.setText(addressBean.house_number)
        }
        setSelectAddress()
        // Only the exact string "1" checks the switch; any other value, including null, leaves it
        // unchecked.
        binding.swcSetDef.setChecked(if (addressBean.is_default == "1") true else false)
    }


    /**
     * The checks run from the finest level to the coarsest; a level counts only when both its id
     * and text are non-empty, and a matching level falls through to the next. Example: same
     * region_id but a different area_id reaches the second branch. If every usable level matches,
     * nothing is copied and no toast appears. With addressBean null, any usable level differs, so
     * the fields are always copied.
     */
    fun getAreaCode(location: String) {

        val map = HashMap<String, String>()
        map["location"] = location
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .getAreaCode(map)
            .map(HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<AddressAreaBean.AreaCodeDTO>(this@AddAddressActivity) {
                // Repeats the same request with the same location; ProgressObserver decides when
                // this is called.
                override fun reload() {
                    getAreaCode(location)
                }

                override fun next(data: AddressAreaBean.AreaCodeDTO) {
                    if (!TextUtils.isEmpty(data.region_id) && !TextUtils.isEmpty(data.region_str) && data.region_id != addressBean?.region_id) {
                        updateAddressFields(data)
                    } else if (!TextUtils.isEmpty(data.area_id) && !TextUtils.isEmpty(data.area_str) && data.area_id != addressBean?.area_id) {
                        updateAddressFields(data)
                    } else if (!TextUtils.isEmpty(data.city_id) && !TextUtils.isEmpty(data.city_str) && data.city_id != addressBean?.city_id) {
                        updateAddressFields(data)
                    } else if (!TextUtils.isEmpty(data.province_id) && !TextUtils.isEmpty(data.province_str) && data.province_id != addressBean?.province_id) {
                        updateAddressFields(data)
                    }

                }
            })
    }

    /**
     * All eight region fields are overwritten, including with empty values from the response, so
     * the bean never mixes old and new levels.
     */
    fun updateAddressFields(data: AddressAreaBean.AreaCodeDTO) {
        // Copies the codes into addressBean, creating an empty one first when none is set yet.
        if (addressBean == null) {
            addressBean = AddressBean.DataDTO()
        }
        addressBean?.let {
            it.province_id = data.province_id
            it.province_str = data.province_str
            it.city_id = data.city_id
            it.city_str = data.city_str
            it.city_str = data.city_str
            it.area_id = data.area_id
            it.area_str = data.area_str
            it.region_id = data.region_id
            it.region_str = data.region_str
        }
        // setSelectAddress must run first because onInfoChange reads the text of tvSelectAddress.
        setSelectAddress()
        updateSaveBtnStatus()
        ToastUtils.showShort("已自匹配地址")
    }


    /**
     * The elvis chain falls through only on null, not on empty strings: area_id "" is sent as is,
     * while a null area_id with city_id "12" sends "12".
     */
    fun getPromptWord(detailAddressStr: String) {
        val map = HashMap<String, String>()
        val areaId: String = addressBean?.area_id ?: addressBean?.city_id ?: addressBean?.province_id  ?: ""
        map["provinceStr"] = areaId
        map["keyword"] = detailAddressStr
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .searchAddress(map)
            .map(HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<List<AddressAreaBean.PromptWordDTO>>(this@AddAddressActivity) {
                override fun reload() {
                    getPromptWord(detailAddressStr)
                }

                // Replaces all suggestions with the response; if the field's adapter is not a
                // CustomArrayAdapter, the list is left untouched.
                override fun next(data: List<AddressAreaBean.PromptWordDTO>) {
                    val ad = binding.edtAddressDetail.adapter as? CustomArrayAdapter
                    if (ad != null) {
                        promptWordData.clear()
                        promptWordData.addAll(data)
                        ad.notifyDataSetChanged()
                    }
                }
            })
    }


    /**
     * Concatenates the four levels with no separator, and null levels become empty. Example:
     * province "A", city "B", area null, region "D" gives "ABD".
     */
    private fun setSelectAddress() {
        binding.tvSelectAddress.text =
            if (addressBean != null) (addressBean!!.province_str ?: "") + (addressBean!!.city_str
                ?: "") + (addressBean!!.area_str ?: "") + (addressBean!!.region_str ?: "") else ""
    }

    private fun initView() {
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { finish() }
        binding.tvSelectAddress.setOnClickListener {
            // Hides the keyboard so the picker dialog is not covered.
            KeyboardUtils.hideSoftInput(it)
            showAddressSelectPP()
        }
        binding.swcSetDef.setOnCheckedChangeListener { buttonView, isChecked ->updateSaveBtnStatus()}
        binding.btnSaveAddress.setOnClickListener {
            // Fewer than three characters shows a prompt and sends no request, which matches the
            // more-than-two-characters threshold for suggestions.
            if (binding.edtAddressDetail.text.toString().length <3){
                ToastUtils.showShort(getString(R.string.alert_xiangxidizhi))
            }else{
                checkAddress()
            }



        }
        binding.btnDelAddress.setOnClickListener { delAddress() }
        // Only name and phone are watched here, since the detail field has its own subscription in
        // onCreate; the house number is optional and not watched.
        watchTextChanges(binding.edtName)
        watchTextChanges(binding.edtPhone)

    }

    /**
     * A picker already registered under "address_picker" is reused: it gets the current selection
     * and its dialog is shown again, keeping the listener set when it was first created.
     */
    private fun showAddressSelectPP() {
        val fragmentByTag =
            supportFragmentManager.findFragmentByTag("address_picker")
        if (fragmentByTag != null) {
            val addreFg: AddressPickerFragment? = (fragmentByTag as? AddressPickerFragment)
            addreFg?.setCurrentSelected(addressBean);
            addreFg?.dialog?.show()
            return
        }
        val addressFg = AddressPickerFragment.newInstance()
        addressFg?.setAddressSelectOnAddClickListener(object : AddressPickerFragment
        .OnAddAddressClickListener {
            // A result whose province_id is empty is ignored. With no bean yet, the picker's
            // object becomes addressBean directly; otherwise only the eight region fields are
            // copied, so the existing id, name and other fields are kept.
            override fun onAddClick(data: AddressBean.DataDTO?) {
                when {
                    data != null -> {
                        val str = if (TextUtils.isEmpty(data?.province_id)) null else data

                        if (str != null) {
                            if (addressBean == null) {
                                addressBean = str
                            } else {
                                addressBean?.let {
                                    it.province_id = str.province_id
                                    it.province_str = str.province_str
                                    it.city_id = str.city_id
                                    it.city_str = str.city_str
                                    it.city_str = str.city_str
                                    it.area_id = str.area_id
                                    it.area_str = str.area_str
                                    it.region_id = str.region_id
                                    it.region_str = str.region_str
                                }
                            }
                        }
                    }
                }
                // Runs even when data is null, so the shown region and the button state always
                // match addressBean.
                setSelectAddress()
                updateSaveBtnStatus()
            }
        })
        addressFg?.show(supportFragmentManager, "address_picker")
    }


    /**
     * house_number is always sent, as "" when blank; region values may be null because the map
     * allows null values.
     */
    fun saveAddress() {
        val map = HashMap<String, String?>()
        map["name"] = binding.edtName.text.toString().trim()
        map["mobile"] = binding.edtPhone.text.toString().trim()
        val menpaiCode=binding.edtMenPaiNum.text.toString()
        if (!TextUtils.isEmpty(menpaiCode)) {
            map["house_number"] = menpaiCode.trim()
        }else{
            map["house_number"] = ""
        }
        map["province_id"] = addressBean?.province_id
        map["city_id"] = addressBean?.city_id
        map["area_id"] = addressBean?.area_id
        map["province_str"] = addressBean?.province_str
        map["city_str"] = addressBean?.city_str
        map["area_str"] = addressBean?.area_str
        map["region_id"] = addressBean?.region_id
        map["region_str"] = addressBean?.region_str
        map["address"] = binding.edtAddressDetail.text.toString().trim()
        map["is_default"] = if (binding.swcSetDef.isChecked) "1" else "0"
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .saveAddress(map)
            .map(HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String>(this@AddAddressActivity) {
                override fun reload() {
                    saveAddress()
                }

                override fun next(msg: String) {
                    ToastUtils.showShort("成功")
                    // Disabling the button stops repeated taps during finish from sending the
                    // request twice.
                    binding.btnSaveAddress!!.isEnabled=false
                    val intent = Intent()
                    intent.putExtra("type", "add")
                    setResult(RESULT_OK, intent)
                    EventBus.getDefault().post(MessageEvent(Constants.KEY_ADDRESS_ADD))
                    finish()
                }
            })
    }

    /**
     * Sends the same fields as saveAddress plus address_id.
     */
    fun updateAddress(id: String) {
        val map = HashMap<String, String?>()
        map["address_id"] = id
        map["name"] = binding.edtName.text.toString().trim()
        map["mobile"] = binding.edtPhone.text.toString().trim()
        val menpaiCode=binding.edtMenPaiNum.text.toString()
        if (!TextUtils.isEmpty(menpaiCode)) {
            map["house_number"] = menpaiCode.trim()
        }else{
            map["house_number"] = ""
        }
        map["province_id"] = addressBean?.province_id
        map["city_id"] = addressBean?.city_id
        map["area_id"] = addressBean?.area_id
        map["province_str"] = addressBean?.province_str
        map["city_str"] = addressBean?.city_str
        map["area_str"] = addressBean?.area_str
        map["region_id"] = addressBean?.region_id
        map["region_str"] = addressBean?.region_str
        map["address"] = binding.edtAddressDetail.text.toString().trim()
        map["is_default"] = if (binding.swcSetDef.isChecked) "1" else "0"
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .updateAddress(map)
            .map(HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String>(this@AddAddressActivity) {
                override fun reload() {
                    updateAddress(id)
                }

                override fun next(msg: String) {
                    ToastUtils.showShort("成功")
                    // The update is reported only through EventBus with the id; no activity result
                    // is set here, unlike save and delete.
                    EventBus.getDefault().post(MessageEvent(Constants.KEY_ADDRESS_UPDATE,id))
                    binding.btnSaveAddress.isEnabled=false
                    finish()
                }
            })
    }

    /**
     * Does nothing when addressBean is null; its button is made visible only by setView, that is,
     * in edit mode.
     */
    fun delAddress() {
        addressBean?.let {
            val map = HashMap<String, String>()
            map["address_id"]=it.id.toString()
            RetrofitHelper.setParamsCompleteGetAPI(map)
                .delAddress(map)
                .map(HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<String>(this@AddAddressActivity) {
                    override fun reload() {
                        delAddress()
                    }

                    override fun next(msg: String) {
                        ToastUtils.showShort("成功")
                        // The id goes out both as an EventBus message and as the "id" result
                        // extra, with type "del".
                        EventBus.getDefault().post(MessageEvent(Constants.KEY_ADDRESS_DELETE,it.id))
                        val intent = Intent()
                        intent.putExtra("id", it.id.toString())
                        intent.putExtra("type", "del")
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                })
        }

    }


    /**
     * Each text change re-checks the save button after a 200 ms debounce.
     */
    private fun watchTextChanges(editText: EditText) {
        RxTextView.textChangeEvents(editText)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSaveBtnStatus()
            }
    }

    private fun showEditbtn() {

    }


    /**
     * The button is enabled exactly when onInfoChange reports that nothing required is missing.
     */
    private fun updateSaveBtnStatus() {
        binding.btnSaveAddress.isEnabled = !onInfoChange()
    }

    /**
     * Returns true when any of name, phone, region text, detail text or region_id is empty.
     * Example: all fields filled but the picker stopped at area level, leaving region_id null,
     * returns true and keeps saving disabled.
     */
    private fun onInfoChange(): Boolean {
        val name = binding.edtName.text.toString().trim()
        val tele = binding.edtPhone.text.toString().trim()
        val addressStr = binding.tvSelectAddress.text.toString().trim()
        val addressDE = binding.edtAddressDetail.text.toString().trim()

        return !(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(tele) && !TextUtils.isEmpty(
            addressStr
        )
                && !TextUtils.isEmpty(addressDE) && !TextUtils.isEmpty(addressBean?.region_id))

    }


    /**
     * LinkedHashMap keeps the parameters in insertion order. The server's answer either opens a
     * check dialog or leads to the real save.
     */
    fun checkAddress() {
        val map = LinkedHashMap<String, String?>()
        val addressHeader =
            addressBean?.province_str + addressBean?.city_str + addressBean?.area_str + addressBean?.region_str

        map["address_info"] = addressHeader
        val adStr = binding.edtAddressDetail.text.toString().trim()
        map["address"] = adStr
        val menpaiCode = binding.edtMenPaiNum.text.toString().trim()
        map["house_number"] = menpaiCode

        RetrofitHelper.setParamsCompleteGetAPI(map)
            .checkAddress(map)
            .map(HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<AddressCheckBean?>(this@AddAddressActivity) {
                override fun reload() {
                    checkAddress()
                }

                override fun next(bean: AddressCheckBean?) {
                    bean?.let {
                        // An address flag equal to 1 opens dialog type 1 with the detail text and
                        // takes precedence over the house number check, which uses type 2 with the
                        // house number. A null bean ends the flow silently.
                        if (MyUtils.isEqueals(it.address, 1)) {
                            DialogHelper.showCheckAddressDialog(
                                this@AddAddressActivity,
                                1,
                                addressHeader,
                                adStr
                            )
                        } else if (MyUtils.isEqueals(it.house_number, 1)) {
                            DialogHelper.showCheckAddressDialog(
                                this@AddAddressActivity,
                                2,
                                addressHeader,
                                menpaiCode
                            )
                        } else {
                            // An id means an existing address is being edited, so it is updated;
                            // otherwise a new one is saved.
                            val id = addressBean?.id
                            if (id != null) {
                                updateAddress(id)
                            } else {
                                saveAddress()
                            }

                        }

                    }
                }
            })


    }


    /**
     * The address extra is added only for a non-null bean, giving edit mode; a null context makes
     * the safe call skip startActivity.
     */
    companion object{
        @JvmStatic
        fun start(context: Context?,bean:AddressBean.DataDTO?) {
            val intent= Intent(context, AddAddressActivity::class.java)
            bean?.let { intent.putExtra("address",it)  }
            context?.startActivity(intent)
        }
    }

}
