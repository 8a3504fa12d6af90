/*
 * Drives an exchange request for one order. The order number arrives as an intent extra, and the
 * exchange info loaded from the server unlocks the address, reason and replacement-goods controls.
 * The user picks a replacement SKU, a quantity and optional images or one video. The attachment
 * grid is a slot list in which a placeholder slot marks room for more, and onActivityResult
 * rebuilds it from picker results, keeping it at four slots or fewer. On confirm, each attached
 * file gets upload fields from the server and is posted straight to object storage; the
 * application is submitted only once every attached slot holds a returned URL, and success opens
 * the order detail in after-sales status.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.BottomListBean
import com.evvivo.wcbjdcoupon.bean.ExchangeImgVideoBean
import com.evvivo.wcbjdcoupon.bean.ExchangeInfo
import com.evvivo.wcbjdcoupon.bean.ExchangeUploadFileBean
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean
import com.evvivo.wcbjdcoupon.bean.UploadFileResult
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.common.CheckReturnState
import com.evvivo.wcbjdcoupon.common.alioss.AliOssManager
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.ExchangeImgVideoAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.ExchangeGoodsSkuDialog
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.AddressSelecteFragment
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.PermissionHelper
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityGoodsexchangeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 商品换货页面
 */
class GoodsExchangeActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityGoodsexchangeBinding
    /**
     * Order number read from the intent in initView. getExchangeInfo makes no request while it is
     * null, and it is sent again by getGoodsDetail and thtkapply.
     */
    internal var order_number: String? = null
    /**
     * Exchange info for the order. Until getExchangeInfo succeeds it stays null and onClick
     * ignores the address, reason, goods and confirm controls. Its receipt fields give the default
     * address, and its num caps the exchange quantity.
     */
    internal var yuanAddressBean: ExchangeInfo? = null
    /**
     * Address chosen in the address dialog. Null means the original receipt address is shown and
     * no address_id is sent on submit.
     */
    private var selectAddress: AddressBean.DataDTO? = null
    private var selectReasonBean: RefundTypeBean? = null
    /**
     * Reason groups cached after the first fetch, so later taps reopen the dialog without another
     * request.
     */
    internal var listRefundTypeBean: List<List<RefundTypeBean>>? = null
    internal var selectedSku: ZiyingProductDetailBean.DataDTO.SkuListDTO? = null
    /**
     * Exchange quantity, starting at 1. Every path that changes it also writes the same number
     * into exchangeCountTv.
     */
    internal var selectedCount = 1
    internal var imgVideoAdapter: ExchangeImgVideoAdapter? = null
    /**
     * Initial data for the attachment adapter, seeded in initView with a single placeholder slot.
     */
    private val listImgVideo = ArrayList<ExchangeImgVideoBean>()
    internal var selectedImgVideoPoistion = 0
    /**
     * initView must run before getExchangeInfo, because it reads order_number from the intent and
     * the request needs that value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodsexchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this@GoodsExchangeActivity)
        initView()
        getExchangeInfo()
    }

    private fun initView() {
        // Filled by start() under Constants.KEY_ID.
        order_number = intent.getStringExtra(Constants.KEY_ID)
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.shenqinghuanhuo)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { v: View? -> finish() }
        binding.addressLayout.setOnClickListener(this)
        binding.exchangeReasonLayout.setOnClickListener(this)
        binding.exchangeGoodsLayout.setOnClickListener(this)
        binding.subImg.setOnClickListener(this)
        binding.addImg.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        // Four columns, matching the four-slot maximum kept by onActivityResult.
        binding.recyclerView.layoutManager = GridLayoutManager(this@GoodsExchangeActivity, 4)
        binding.submitContentET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Updates the counter from the current length, e.g. 57 characters shows 57/200. The
            // text itself is not cut here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    var sLenght = s.length
                    binding.contentNumTv.text = "$sLenght/200"
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The placeholder has a null path and the upload drawable as imageResource. Later code
        // treats a positive imageResource as the sign of a placeholder rather than a picked file.
        listImgVideo.clear()
        listImgVideo.add(
            ExchangeImgVideoBean(
                null,
                R.drawable.huanhuo_shangchuanpingzheng
            )
        )
        imgVideoAdapter =
            ExchangeImgVideoAdapter(listImgVideo, object : MyResultCallback() {
                // The permission is requested first, then the picker is chosen from what the slot
                // holds. A video slot reopens the video picker with that video preselected, a
                // leading placeholder offers a choice between video and images, and any other slot
                // goes to the image branch.
                override fun onCallback(position: Int) {
                    super.onCallback(position)
                    val activity = this@GoodsExchangeActivity
                    PermissionHelper.requestCamera(activity) { aBoolean ->
                        if (aBoolean) {
                            imgVideoAdapter?.let {
                                // A video slot uses request code 2001, which routes the result to
                                // the replace-or-insert branch of onActivityResult.
                                if (it.data[position].media != null && MyUtils.isVideo(it.data[position].media.fileName)) {
                                    //是视频-从视频中选择
                                    DisplayUtil.openAlbumVideo(activity, 1, mutableListOf(it.data[position].media), 2001)
                                } else if (position == 0 && it.data[0].imageResource > 0) {
                                    //是视频或图片
                                    val list: MutableList<BottomListBean> =
                                        ArrayList()
                                    // Index 0 of this menu opens the video picker (request 2001);
                                    // index 1 opens the image picker with at most 3 picks (request
                                    // 188).
                                    list.add(BottomListBean("上传视频"))
                                    list.add(BottomListBean("上传图片"))
                                    DialogHelper.showBottomListDialog(
                                        activity,
                                        list,
                                        object : MyResultCallback() {
                                            override fun onCallback(position1: Int) {
                                                selectedImgVideoPoistion = position
                                                if (position1 == 0) {
                                                    DisplayUtil.openAlbumVideo(
                                                        activity,
                                                        1,
                                                        null,
                                                        2001
                                                    )
                                                } else  {
                                                    DisplayUtil.openAlbum(
                                                        activity,
                                                        3,
                                                        null,
                                                        188
                                                    )
                                                }
                                            }
                                        })
                                } else {
                                    //图片
                                    val list: MutableList<LocalMedia> =
                                        ArrayList()
                                    // Collects the images already chosen so the picker reopens
                                    // with them selected. Videos are left out because they go
                                    // through request 2001.
                                    for (bean in it.data) {
                                        if (bean.media != null && !MyUtils.isVideo(bean.media.fileName)) {
                                            list.add(bean.media)
                                        }
                                    }
                                    // Three images already fill the image quota, so the tap opens
                                    // the video picker instead. For example, this happens with a
                                    // grid of three images plus a trailing placeholder.
                                    if (list != null && list.size == 3) {
                                        DisplayUtil.openAlbumVideo(activity,1,null,2001)
                                    } else {
                                        DisplayUtil.openAlbum(
                                            activity,
                                            3,
                                            list,
                                            188
                                        )
                                    }
                                }
                            }
                        }else {
                            // Denied permission only shows a toast, and no picker opens.
                            ToastUtils.toastCenter(this@GoodsExchangeActivity, "请打开存储权限后再上传")
                        }
                    }
                }

                override fun onDeleteClick(position: Int) {
                    super.onDeleteClick(position)
                    listImgVideo.removeAt(position)
                }
            })
        binding.recyclerView.adapter = imgVideoAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 188 results come from the image picker. The grid is rebuilt from the returned
        // selection, keeping only an existing video at index 0, so earlier images missing from
        // this selection drop out.
        if (resultCode === RESULT_OK && requestCode === 188) {
            //回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.isEmpty()) {
                return
            }
            imgVideoAdapter?.let {
                val listImgVideos = ArrayList<ExchangeImgVideoBean>()
                if (it.data[0].media != null && MyUtils.isVideo(it.data[0].media.fileName)) {
                    listImgVideos.add(it.data[0])
                }
                for (localMedia in selectList) {
                    // Uses the compressed file when the picker compressed it, otherwise the
                    // original path. The LocalMedia is kept so later taps can preselect it.
                    if (localMedia.isCompressed) {
                        val upImageBean = ExchangeImgVideoBean(localMedia.compressPath, 0, localMedia)
                        listImgVideos.add(upImageBean)
                    } else {
                        val upImageBean = ExchangeImgVideoBean(localMedia.path, 0, localMedia)
                        listImgVideos.add(upImageBean)
                    }
                }
                // A trailing placeholder is added only while there is room. A video plus three
                // images gives four slots and no placeholder; two images give three slots
                // including the placeholder.
                if (listImgVideos.size < 4) {
                    //长度不足时在重新添加添加
                    listImgVideos.add(
                        ExchangeImgVideoBean(
                            null,
                            R.drawable.huanhuo_shangchuanpingzheng,
                            null
                        )
                    )
                }
                it.setNewData(listImgVideos)
            }
        } else if (resultCode === RESULT_OK && requestCode === 2001) {
            //回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Request 2001 results come from the video picker, and only the first picked item is
            // used.
            if (selectList == null || selectList.isEmpty()) {
                return
            }
            imgVideoAdapter?.let {
                val fileName = selectList[0].realPath
                // An existing video at index 0 is replaced; otherwise the new video is inserted in
                // front of the images, so a video always sits first.
                if (it.data[0].media != null && MyUtils.isVideo(
                        it.data[0].media.fileName
                    )
                ) {
                    it.data.set(0, ExchangeImgVideoBean(fileName, 0, selectList[0]))
                } else {
                    it.addData(0, ExchangeImgVideoBean(fileName, 0, selectList[0]))
                }
                // Inserting can make five slots, e.g. three images plus the placeholder plus a new
                // video. Dropping the last entry removes the placeholder and leaves four.
                if (it.data.size > 4) {
                    it.remove(it.data.size - 1)
                }
                // Needed because data.set above changes the list without notifying the adapter.
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Apart from the count buttons, each branch waits for yuanAddressBean. The count buttons
        // in turn need selectedSku, which can only be set through the goods dialog after the
        // exchange info has loaded.
        when (v.id) {
            R.id.addressLayout -> {
                if (yuanAddressBean != null) {
                    showAddAddressPP()
                }
            }
            R.id.exchangeReasonLayout -> {
                if (yuanAddressBean != null) {
                    // Uses the cached reason list when present. Otherwise it fetches the list, and
                    // that fetch opens the dialog itself.
                    listRefundTypeBean?.let {
                        showRequestExchangeGoodsDialog(it)
                    } ?: getRefundTypeWithDesc()
                }
            }
            R.id.exchangeGoodsLayout -> {
                if (yuanAddressBean != null) {
                    //换货商品选择
                    getGoodsDetail()
                }
            }
            // Decrements down to a floor of 1, reading the current value from the text view rather
            // than from selectedCount.
            R.id.subImg -> if (selectedSku != null) {
                val num =
                    binding.exchangeCountTv.text.toString().toInt()
                if (num == 1) {
                    return
                }
                kotlin.run {
                    selectedCount = num - 1
                    binding.exchangeCountTv.text = "$selectedCount"
                }
            }
            R.id.addImg -> if (selectedSku != null) {
                val num =
                    binding.exchangeCountTv.text.toString().toInt() + 1
                // Two caps apply: the quantity allowed for the order (num) and the chosen SKU's
                // stock. For example, with num 2 and stock 5, going from 2 to 3 shows the
                // exchange-limit toast and the count stays 2.
                if (num > yuanAddressBean!!.num.toInt()) {
                    //超过可换货数量
                    ToastUtils.toastCenter(
                        this@GoodsExchangeActivity,
                        getString(R.string.bukechaochukehuanhuoshuliang)
                    )
                    return
                }
                if (num > selectedSku!!.stock) {
                    ToastUtils.toastCenter(
                        this@GoodsExchangeActivity,
                        getString(R.string.yidazuidakucun)
                    )
                    return
                }
                kotlin.run {
                    selectedCount = num
                    binding.exchangeCountTv.text = "$selectedCount"
                }
            }
            // Reason and replacement SKU are required. Address, description and attachments are
            // optional.
            R.id.confirmBtn -> if (yuanAddressBean != null) {
                if (selectReasonBean == null) {
                    ToastUtils.toastCenter(this@GoodsExchangeActivity, "请选择换货原因")
                    return
                }
                if (selectedSku == null) {
                    ToastUtils.toastCenter(this@GoodsExchangeActivity, "请选择换新商品")
                    return
                }
                imgVideoAdapter?.let {
                    // A grid holding only the placeholder means there are no attachments, so the
                    // application is submitted without any uploads.
                    if (it.data.size == 1 && it.data[0].imageResource > 0) {
                        thtkapply()
                        return
                    }
                    showProgressDialog()
                    // The worker thread only starts one upload request per attached file, and
                    // results arrive through callbacks. The progress dialog stays up until the
                    // last upload completes or a request fails.
                    Thread {
                        for (bean in it.data) {
                            // Placeholders carry no media and are skipped.
                            if (bean.media != null) {
                                //图片上传
                                getUploadFileInfo(bean, object : MyResultCallback() {
                                    override fun onUploadFileCallback(uploadFileResult: UploadFileResult?) {
                                        uploadFileResult?.let {
                                            val appendForm = it.appendForm
                                            appendForm?.let {
                                                val aliOssManager = AliOssManager()
                                                val action = uploadFileResult.action
                                                val key = appendForm.key
                                                val ossAccessKeyId = appendForm.ossAccessKeyId
                                                val policy = appendForm.policy
                                                val signature = appendForm.signature
                                                // Posts the file straight to object storage, using
                                                // the form fields the server issued for this file.
                                                aliOssManager.uploadOssDirect(
                                                    action,key,ossAccessKeyId,policy,signature,
                                                    File(bean.filePath),
                                                    object : Callback {
                                                        override fun onFailure(
                                                            call: Call,
                                                            e: IOException
                                                        ) {
                                                            runOnUiThread {
                                                                dismissProgressDialog()
                                                                ToastUtils.toastCenter(
                                                                    this@GoodsExchangeActivity,
                                                                    "文件上传失败" + bean.filePath
                                                                )
                                                            }
                                                        }

                                                        override fun onResponse(
                                                            call: Call,
                                                            response: Response
                                                        ) {
                                                            val code = response.code
                                                            LogUtils.e("上传code=" + code + " message=" + response.message)
                                                            // A 204 reply counts as success; any other status is
                                                            // reported as a failed upload for that file.
                                                            if (code == 204) {
                                                                // Uploads can finish at the same time, so the url
                                                                // write and the completeness check share the
                                                                // activity's lock. Each success rechecks every slot,
                                                                // and the one that finds all non-placeholder slots
                                                                // holding a url triggers the submission.
                                                                synchronized(this@GoodsExchangeActivity) {
                                                                bean.url = uploadFileResult.url
                                                                //上传成功
                                                                imgVideoAdapter?.let {
                                                                    var isOk = true
                                                                    for (bean in it.data) {
                                                                        // A slot is incomplete when it is not a placeholder
                                                                        // and still has no url, so placeholders never hold
                                                                        // back submission.
                                                                        if (bean == null || (bean.imageResource <= 0 && MyUtils.isEmpty(
                                                                                bean.url
                                                                            ))
                                                                        ) {
                                                                            isOk = false
                                                                        }
                                                                    }
                                                                    if (isOk) {
                                                                        // thtkapply and the dialog touch views, so they are
                                                                        // posted to the main thread.
                                                                        runOnUiThread {
                                                                            dismissProgressDialog()
                                                                            thtkapply()
                                                                        }
                                                                    }
                                                                }
                                                                }
                                                            } else {
                                                                runOnUiThread(Runnable {
                                                                    dismissProgressDialog()
                                                                    ToastUtils.toastCenter(
                                                                        this@GoodsExchangeActivity,
                                                                        "文件上传失败" + bean.filePath
                                                                    )
                                                                })
                                                            }
                                                        }
                                                    })
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }.start()
                }
            }
            else -> {}
        }
    }

    //获取换货信息
    internal fun getExchangeInfo() {
        val params: MutableMap<String, String> = LinkedHashMap()
        // Without an order number no request is made, and the controls that depend on
        // yuanAddressBean stay inactive.
        order_number?.let {
            params["order_number"] = it
            val retrofitHelper = RetrofitHelper.setParamsCompleteGetAPI(params)
            retrofitHelper.getExchangeInfo(params)
                .map(RetrofitHelper.HttpResultFuct<ExchangeInfo?>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<ExchangeInfo?>(this@GoodsExchangeActivity) {
                    // Storing the info unlocks the controls in onClick and shows the original
                    // receipt address.
                    protected override fun next(dataEntity: ExchangeInfo?) {
                        dataEntity?.let {
                            yuanAddressBean = it
                            showYuanAddress()
                        }
                    }

                    // Retry repeats the whole request.
                    override fun reload() {
                        super.reload()
                        getExchangeInfo()
                    }
                })
        }
    }

    private fun showAddAddressPP() {
        val paymentDialog = AddressSelecteFragment.newInstance()
        // The dialog opens with the current choice marked, or with none while the original address
        // is in use.
        paymentDialog.selectedAddressId = selectAddress?.id
        paymentDialog.setAddressSelectOnAddClickListener(object :
            AddressSelecteFragment.OnAddAddressClickListener {
            // A non-null address becomes the delivery address. A null one dismisses this dialog
            // and opens a new instance in its place.
            override fun onAddClick(dataDTO: AddressBean.DataDTO?) {
                dataDTO?.let {
                    selectAddress = it
                    refreshAddressView()
                } ?: run {
                    paymentDialog.dismiss()
                    showAddAddressPP()
                }
            }

            // Deleting the address currently chosen falls back to the original receipt address,
            // both on screen and in the request, since address_id is then omitted.
            override fun onDelAddress(id: String?) {
                if (selectAddress?.id == id) {
                    selectAddress = null
                    showYuanAddress()
                }
            }
        })
        paymentDialog.show(supportFragmentManager, "address_dialog")
    }

    //显示原地址
    internal fun showYuanAddress() {
        yuanAddressBean?.let {
            // Name and mobile are joined with no separator, the same way as in refreshAddressView.
            binding.namePhoneTv.text = it.receipt_name + it.receipt_mobile
            binding.addressTv.text = it.receipt_address
        }
    }

    private fun refreshAddressView() {
        selectAddress?.let {
            binding.namePhoneTv.text = it.name + it.mobile
            // The region part is optional and counts as empty when null. Province, city, area,
            // region, street address and house number are joined into one line.
            binding.addressTv.text = it.province_str + it.city_str + it.area_str + (it.region_str
                ?: "") + it.address + it.house_number
        }
    }

    private fun getRefundTypeWithDesc() {
        // The fetched list is cached in listRefundTypeBean before the dialog opens, so the next
        // tap skips the request.
        OrderHelper.getRefundTypeWithDesc(
            3,
            object : ProgressObserver<List<List<RefundTypeBean>>>(this@GoodsExchangeActivity) {
                protected override fun next(dataEntity: List<List<RefundTypeBean>>?) {
                    listRefundTypeBean = dataEntity
                    showRequestExchangeGoodsDialog(dataEntity)
                }
            })
    }

    internal fun showRequestExchangeGoodsDialog(dataEntity: List<List<RefundTypeBean>>?) {
        DialogHelper.showRequestExchangeGoodsDialog(
            this@GoodsExchangeActivity,
            yuanAddressBean,
            dataEntity,
            selectReasonBean,
            object : MyResultCallback() {
                // Only the chosen reason bean is kept: its value is shown and later sent as
                // after_reason, and its id as aftersale_type. The isShoudaohuo flag is not used
                // here.
                override fun onConfirm(
                    dialog: Dialog,
                    selectedBean: RefundTypeBean?,
                    isShoudaohuo: Boolean
                ) {
                    super.onConfirm(dialog, selectedBean, isShoudaohuo)
                    selectedBean?.let {
                        selectReasonBean = it
                        binding.exchangeReasonTv.text = it.value
                    }
                }
            })
    }

    // 获取商品详情
    internal fun getGoodsDetail() {
        // Requests the product detail in exchange mode, tied to this order and to the product
        // number taken from the exchange info.
        val param: MutableMap<String, String> = HashMap()
        param["is_exchange"] = "1"
        yuanAddressBean?.let {
            // order_number is non-null here because yuanAddressBean is only set by
            // getExchangeInfo, which sends a request only when an order number exists.
            param["exchange_order_number"] = order_number!!
            param["productNum"] = it.product_num
            // This progress dialog is shown by hand, so both next and onError dismiss it.
            showProgressDialog()
            val retrofitHelper = RetrofitHelper.setParamsCompleteGetAPI(param)
            retrofitHelper.getProductDetail(param)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ProgressObserver<ZiyingProductDetailBean.DataDTO>(this@GoodsExchangeActivity) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissProgressDialog()
                    }

                    override fun reload() {
                        getGoodsDetail()
                    }

                    override fun next(data: ZiyingProductDetailBean.DataDTO) {
                        dismissProgressDialog()
                        // When skuList is null, no dialog is shown.
                        if (data.skuList != null) {
                            formatSku(data)
                            // The dialog starts from the current SKU id and count, so reopening it
                            // keeps the earlier choice.
                            val exchangeGoodsSkuDialog = ExchangeGoodsSkuDialog(
                                this@GoodsExchangeActivity,
                                yuanAddressBean!!,
                                data.skuList,
                                selectedSku?.id, selectedCount,
                                object : ProductSkuDialog.Callback {
                                    override fun onAdded(
                                        sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
                                        quantity: Int,
                                        couponBean: GoodsCouponBean?
                                    ) {
                                        sku?.let {
                                            selectedSku = it
                                            selectedCount = quantity
                                            // Joins the SKU's attribute values with ';', e.g. Red
                                            // and XL give Red;XL. A separator is added only once a
                                            // non-empty string has been started.
                                            var attriString = ""
                                            it.attributesMap?.let { attriListDTOList ->
                                                for (attriListDTO in attriListDTOList) {
                                                    if (MyUtils.isEmpty(attriString)) {
                                                        attriString = attriListDTO.value
                                                        continue
                                                    }
                                                    attriString =
                                                        attriString + ";" + attriListDTO.value
                                                }
                                            }
                                            // The quantity and the counter text are updated
                                            // together, keeping selectedCount and exchangeCountTv
                                            // in step.
                                            binding.exchangeCountTv.text = quantity.toString()
                                            binding.exchangeGoodsSkuTv.text = attriString
                                        }
                                    }
                                })
                            exchangeGoodsSkuDialog.show()
                        }
                    }
                })
        }
    }

    //对skuList进行格式化
    internal fun formatSku(dataEntity: ZiyingProductDetailBean.DataDTO) {
        // Pairs each SKU's attribute values with the product-level attribute names by position,
        // e.g. names Color and Size with values Red and XL give Color=Red and Size=XL. Requires
        // skuAttributes to have at least as many entries as any SKU's attributes. attributesMap is
        // rebuilt from scratch on each call.
        dataEntity.skuList?.forEach { skuList ->
            skuList.attributesMap = ArrayList()
            skuList.attributes?.forEachIndexed { index, attri ->
                val skuAttribute = ZiyingProductDetailBean.DataDTO.SkuAttribute(
                    dataEntity.skuAttributes[index].name, attri
                )
                skuList.attributesMap?.add(skuAttribute)
            }
        }
    }

    //换货提交申请
    internal fun thtkapply() {
        // type is always 2 and exchange_num is always sent. The other fields appear only when
        // their source is set.
        val params: MutableMap<String, String> = LinkedHashMap()
        order_number?.let {
            params["order_number"] = it
        }
        selectReasonBean?.let {
            params["after_reason"] = it.value
            params["aftersale_type"] = it.id.toString()
        }
        params["type"] = "2"
        selectAddress?.let {
            params["address_id"] = it.id
        }
        params["exchange_num"] = "$selectedCount"
        selectedSku?.let {
            params["exchange_sku_id"] = it.id
        }
        val content = binding.submitContentET.text.toString()
        // The description is sent only when not empty according to MyUtils.isEmpty.
        if (!MyUtils.isEmpty(content)) {
            params["descrit"] = content
        }
        imgVideoAdapter?.let { adapter ->
            adapter.data?.let { data ->
                if (data.isNotEmpty()) {
                    val listImgs = ArrayList<ExchangeUploadFileBean>()
                    // Only slots that received a url during upload are included, each tagged video
                    // or image from its file path. Placeholders have no url and are skipped.
                    data.forEach {
                        if (it != null && !MyUtils.isEmpty(it.url)) {
                            kotlin.run {
                                listImgs.add(
                                    ExchangeUploadFileBean(
                                        it.url,
                                        if (MyUtils.isVideo(it.filePath)) "video" else "image"
                                    )
                                )
                            }
                        }
                    }
                    if (listImgs.size > 0) {
                        // Sent as a single JSON array string, one object per uploaded file with
                        // its url and media type.
                        val content = JSONObject.toJSONString(listImgs)
                        params["img_videos"] = content
                    }
                }
            }
        }
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .thtkapply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<BaseBean>(this@GoodsExchangeActivity) {
                // Retry rebuilds the form from the current state and resends it; no files are
                // uploaded again.
                override fun reload() {
                    thtkapply()
                }

                override fun next(data: BaseBean) {
                    // Code 1 means success: the order detail opens in after-sales status and this
                    // screen closes. Other codes are handed to CheckReturnState.
                    if (data.code == 1) {
                        //跳转到详情
                        ZiyingOrderDetailActivity.start(
                            this@GoodsExchangeActivity,
                            order_number!!,
                            OrderHelper.OrderStatus.AFTER_SALES
                        )
                        finish()
                    } else CheckReturnState.check(
                        this@GoodsExchangeActivity,
                        data.code,
                        data.message,
                        this
                    )
                }
            })
    }

    //获取上传文件所需参数
    internal fun getUploadFileInfo(bean: ExchangeImgVideoBean, callback: MyResultCallback) {
        // Asks the server for the upload form fields for one file. The result is passed to
        // callback.onUploadFileCallback.
        val params: MutableMap<String, String> = HashMap()
        params["project"] = "attachment"
        // The extension is the text after the last dot, lowercased, e.g. /sdcard/DCIM/IMG_1.JPG
        // gives jpg. A path without a dot yields the whole path, since lastIndexOf returns -1.
        val type = bean.filePath.substring(bean.filePath.lastIndexOf(".") + 1)
        params["type"] = type.lowercase()
        // The module separates video uploads from image uploads, using the same video check as the
        // rest of the screen.
        params["module"] = if (MyUtils.isVideo(bean.filePath)
        ) "exchangeOrderVideo" else "exchangeOrderImage"
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getUploadFileInfo(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<UploadFileResult>(
                this@GoodsExchangeActivity
            ) {
                // Runs on the main thread because of observeOn, even though getUploadFileInfo is
                // called from the upload worker thread.
                protected override fun next(bean: UploadFileResult) {
                    //处理结果
                    callback.onUploadFileCallback(bean)
                }

                // A failed parameter request hides the progress dialog opened by onClick. That
                // file then never gets a url, so the automatic submission does not happen.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissProgressDialog()
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, order_number: String?) {
            // An empty order number is refused with a toast, and nothing starts.
            if (MyUtils.isEmpty(order_number)) {
                ToastUtils.toastCenter(context, "订单号不能为空")
                return
            }
            val intent = Intent(context, GoodsExchangeActivity::class.java)
            // The number goes under Constants.KEY_ID, which initView reads.
            intent.putExtra(Constants.KEY_ID, order_number)
            // Nothing starts when context is null.
            context?.startActivity(intent)
        }
    }
}
