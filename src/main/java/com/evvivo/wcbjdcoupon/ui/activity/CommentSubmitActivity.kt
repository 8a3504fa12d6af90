/*
 * Runs the order review form: a recommend choice, three five-star ratings, free text, a
 * public-info checkbox and a tile grid holding at most one video plus images. On start it reads
 * the order number from the intent, looks up a locally saved draft for that order to offer a
 * resume banner, and fetches the reward text and product header from the server. Submitting is
 * allowed only once the recommend choice and all three ratings are non-zero. Each attached file
 * first gets upload form fields from the server, is posted with AliOssManager and records the
 * returned url, and submitComment posts the review once every media tile has a url. Leaving with
 * any input offers to save a draft, and a successful post clears that draft and opens
 * CommentSubmitSuccessActivity.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BottomListBean
import com.evvivo.wcbjdcoupon.bean.CommentInitBean
import com.evvivo.wcbjdcoupon.bean.CommentResultBean
import com.evvivo.wcbjdcoupon.bean.CommentSaveBean
import com.evvivo.wcbjdcoupon.bean.CommentUploadFileBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.ExchangeImgVideoBean
import com.evvivo.wcbjdcoupon.bean.UploadFileResult
import com.evvivo.wcbjdcoupon.common.alioss.AliOssManager
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.CommentImgVideoAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.PermissionHelper
import com.evvivo.wcbjdcoupon.utils.SharePreUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityCommentsubmtBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Keeps the form state in plain fields and the tiles in the adapter's data. Views are changed on
 * the main thread; the upload callbacks lock on this activity and hop back with runOnUiThread
 * before touching views.
 */
class CommentSubmitActivity : BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * Launches the screen with the order number under Constants.KEY_ID, which initView reads
         * back. A null order number is passed as a null extra, and getCommentInfo and
         * submitComment then send no order_number.
         */
        @JvmStatic
        fun start(
            context: Context?,
            orderNumber: String?,
        ) {
            val intent = Intent(context, CommentSubmitActivity::class.java)
            intent.putExtra(Constants.KEY_ID, orderNumber)
            context?.startActivity(intent)
        }
    }

    /**
     * Inflated in onCreate; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCommentsubmtBinding
    /**
     * Set from the launch intent in initView. It keys the saved draft and is sent as order_number
     * by both the info request and the submit request whenever it is not null.
     */
    var orderNumber: String? = null
    private var overallRating = 0 // 整体评价   1不推荐  2推荐
    /**
     * The three ratings stay 0 until a star is tapped or a draft is restored. onClickStore stores
     * the value and redraws that row's stars, so a change made directly here would not show on
     * screen.
     */
    private var ratingGoods = 0 // 商品满意度 1,2,3,4,5
    private var ratingLogistics = 0 // 物流满意度 1,2,3,4,5
    private var ratingService = 0  // 服务满意度 1,2,3,4,5
    /**
     * Set to true on the first tap of the public-info row and never reset. onBack therefore treats
     * the form as edited even if the checkbox was toggled back off.
     */
    private var isSelectedOpenUserinfo = false //是否公开个人信息
    /**
     * Built in initView over listImgVideo. Its data is the source that upload, submit, draft
     * saving and onActivityResult all read.
     */
    var imgVideoAdapter: CommentImgVideoAdapter? = null
    private var isFinishSelected = false // 是否完成选择  评分+整体推荐

    /**
     * Draft loaded in onCreate for this order. A non-null value shows the resume banner, and
     * resumeCommmentTv copies its fields into the form.
     */
    private var saveBean: CommentSaveBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentsubmtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this)
        // initView must run before the draft lookup on the next line, because it is what reads
        // orderNumber from the intent; in the other order the lookup would get null.
        initView()
        saveBean = SharePreUtils.getSaveOrderNumberComment(this, orderNumber)
        binding.resumeSaveLayout.visibility = if (saveBean == null) View.GONE else View.VISIBLE
        // Fills the reward hint and product header; the form is usable before this request
        // returns.
        getCommentInfo()
    }

    /**
     * Wires every click target and builds the tile grid, starting with a single placeholder tile.
     */
    private fun initView() {
        orderNumber = intent?.getStringExtra(Constants.KEY_ID)
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.shangpinpingjia)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { onBack() }


        // 不推荐按钮
        binding.noRecommendLayout.setOnClickListener(this)
        // 推荐按钮
        binding.recommendLayout.setOnClickListener(this)
        // 提交评价
        binding.commentSubmitTv.setOnClickListener(this)
        // 阅读并同意开放个人信息
        binding.openUserInfoLayout.setOnClickListener(this)
        // 评价打开弹窗
        binding.commentWenhaoImg.setOnClickListener(this)
        // 继续提交
        binding.resumeCommmentTv.setOnClickListener(this)
        // 关闭缓存提醒
        binding.closeSaveCommentImg.setOnClickListener(this)
        // 商品评分
        binding.goodsContentStoreImg1.setOnClickListener { onClickStore(1, 1) }
        // The first argument selects the row in onClickStore (1 goods, 2 logistics, 3 service) and
        // the second is the star count, so tapping the fourth star of a row lights stars one to
        // four.
        binding.goodsContentStoreImg2.setOnClickListener { onClickStore(1, 2) }
        binding.goodsContentStoreImg3.setOnClickListener { onClickStore(1, 3) }
        binding.goodsContentStoreImg4.setOnClickListener { onClickStore(1, 4) }
        binding.goodsContentStoreImg5.setOnClickListener { onClickStore(1, 5) }
        // 物流评分
        binding.logisticsContentStoreImg1.setOnClickListener { onClickStore(2, 1) }
        binding.logisticsContentStoreImg2.setOnClickListener { onClickStore(2, 2) }
        binding.logisticsContentStoreImg3.setOnClickListener { onClickStore(2, 3) }
        binding.logisticsContentStoreImg4.setOnClickListener { onClickStore(2, 4) }
        binding.logisticsContentStoreImg5.setOnClickListener { onClickStore(2, 5) }
        // 服务评分
        binding.serviceContentStoreImg1.setOnClickListener { onClickStore(3, 1) }
        binding.serviceContentStoreImg2.setOnClickListener { onClickStore(3, 2) }
        binding.serviceContentStoreImg3.setOnClickListener { onClickStore(3, 3) }
        binding.serviceContentStoreImg4.setOnClickListener { onClickStore(3, 4) }
        binding.serviceContentStoreImg5.setOnClickListener { onClickStore(3, 5) }
        // 上传图片
        binding.commentRv.layoutManager = GridLayoutManager(this, 6)
        listImgVideo.clear()
        // The placeholder has no path and a drawable id above 0. Media tiles are created with 0,
        // and the rest of the class tells them apart by checking imageResource > 0.
        listImgVideo.add(ExchangeImgVideoBean(null, R.drawable.tushipin_comment))
        // Tile taps and delete taps from the adapter arrive here with the tile's position.
        imgVideoAdapter = CommentImgVideoAdapter(listImgVideo, object : MyResultCallback() {
            override fun onCallback(position: Int) {
                super.onCallback(position)
                // The picker opens only when the permission callback reports true; otherwise a
                // toast is shown and nothing else happens.
                PermissionHelper.requestCamera(this@CommentSubmitActivity) {
                    if (it) {// 表示用户允许访问
                        imgVideoAdapter?.let {
                            // 视频集合
                            val listVideos = ArrayList<LocalMedia>()
                            for (bean in it.data) {
                                if (bean.media != null && MyUtils.isVideo(bean.media.fileName)) {// 视频
                                    listVideos.add(bean.media)
                                }
                            }
                            // 图片集合
                            val listImgs = ArrayList<LocalMedia>()
                            for (bean in it.data) {
                                if (bean.media != null && !MyUtils.isVideo(bean.media.fileName)) {// 图片
                                    listImgs.add(bean.media)
                                }
                            }
                            // Index 0 or the placeholder opens a two-choice dialog, while any
                            // other media tile opens the image picker directly. For tiles [video,
                            // image, placeholder], tapping index 1 opens the image picker, and
                            // tapping index 0 or index 2 shows the dialog.
                            if (position == 0 || it.data.get(position).imageResource > 0) {// 点击的+号
                                val listDialog = ArrayList<BottomListBean>()
                                listDialog.add(BottomListBean("上传视频"))
                                listDialog.add(BottomListBean("上传图片"))
                                DialogHelper.showBottomListDialog(this@CommentSubmitActivity,
                                    listDialog,
                                    object : MyResultCallback() {
                                        override fun onCallback(position: Int) {
                                            // Choice 0 opens the video picker with a limit of 1
                                            // and request code 2001. Any other choice opens the
                                            // image picker with MAX_IMG_COUNT and request code
                                            // 188. onActivityResult matches on these two codes, so
                                            // they must change together.
                                            if (position == 0) {
                                                DisplayUtil.openAlbumVideo(
                                                    this@CommentSubmitActivity,
                                                    1,
                                                    listVideos,
                                                    2001
                                                )
                                            } else {
                                                // 选择图片
                                                DisplayUtil.openAlbum(
                                                    this@CommentSubmitActivity,
                                                    MAX_IMG_COUNT,
                                                    listImgs,
                                                    188
                                                )
                                            }
                                        }
                                    })
                            } else {
                                // 选择图片
                                DisplayUtil.openAlbum(
                                    this@CommentSubmitActivity,
                                    MAX_IMG_COUNT,
                                    listImgs,
                                    188
                                )
                            }
                        }
                    } else {
                        ToastUtils.toastCenter(this@CommentSubmitActivity, "请打开存储权限后再上传")
                    }
                }

            }

            override fun onDeleteClick(position: Int) {
                super.onDeleteClick(position)
                // Removes the tapped entry from listImgVideo by its position.
                listImgVideo.removeAt(position)
            }
        })
        binding.commentRv.adapter = imgVideoAdapter
    }

    /**
     * Handles every view registered with this listener in initView; the star images use their own
     * lambdas instead.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.noRecommendLayout -> {// 不推荐按钮
                    // Tapping the already selected choice returns from onClick at once, skipping a
                    // redraw that would change nothing.
                    if (overallRating == 1) {
                        return
                    }
                    overallRating = 1
                    setRecommendViewStatus()
                }

                R.id.closeSaveCommentImg -> {// 关闭缓存提醒
                    binding.resumeSaveLayout.visibility = View.GONE
                }

                // Restores the draft in a fixed order. overallRating is drawn first, then each
                // rating goes through onClickStore, whose closing gate check sets the submit
                // button. For example, a draft with overall 2, goods 5, logistics 4 and service 0
                // ends with the button disabled.
                R.id.resumeCommmentTv -> {// 继续提交
                    binding.resumeSaveLayout.visibility = View.GONE
                    saveBean?.let {
                        overallRating = it.overallRating// 整体评论
                        setRecommendViewStatus()
                        ratingGoods = it.ratingGoods// 商品整体评分
                        onClickStore(1, ratingGoods)
                        ratingLogistics = it.ratingLogistics// 物流整体评分
                        onClickStore(2, ratingLogistics)
                        ratingService = it.ratingService// 服务整体评分
                        onClickStore(3, ratingService)
                        // 图片集合
                        it.list?.let { listSave ->
                            if (listSave.isNotEmpty()) {
                                // The grid is rebuilt only from draft tiles that have both a path
                                // and media. Saved tiles never carry the placeholder, so it is
                                // added back below.
                                listImgVideo.clear()
                                listSave.forEach {
                                    it?.let {
                                        if (!MyUtils.isEmpty(it.filePath) && null != it.media) {
                                            listImgVideo.add(it)
                                        }
                                    }
                                }
                                // A draft with a video and 5 images fills all 6 tiles and gets no
                                // placeholder; a draft with 2 images becomes 3 tiles, the last one
                                // the placeholder.
                                if (listImgVideo.size < 6) {
                                    listImgVideo.add(
                                        ExchangeImgVideoBean(
                                            null,
                                            R.drawable.tushipin_comment
                                        )
                                    )
                                }
                                imgVideoAdapter?.setNewData(listImgVideo)
                                imgVideoAdapter?.notifyDataSetChanged()
                            }
                        }
                        // 评论内容
                        if (!MyUtils.isEmpty(it.content)) {
                            // Text is restored only when the draft has some, so an empty draft
                            // leaves whatever is already typed.
                            binding.commentContentEt.setText(it.content)
                        }
                        // 同意授权
                        binding.commentCheckBox.isChecked = it.isPublicInfo
                    }
                }


                R.id.recommendLayout -> {// 推荐按钮
                    if (overallRating == 2) {
                        return
                    }
                    overallRating = 2
                    setRecommendViewStatus()

                }

                // Submits the review, uploading attached files first when there are any.
                R.id.commentSubmitTv -> {
                    // isFinishSelected is true only after the recommend choice and all three
                    // ratings are non-zero; until then the tap does nothing.
                    if (!isFinishSelected) return
                    imgVideoAdapter?.let {
                        // A single placeholder tile means nothing is attached, so the review is
                        // posted straight away with no files.
                        if (it.data.size == 1 && it.data[0].imageResource > 0) {// 没有上传图片和视频
                            submitComment()
                            return@let
                        }
                        // The progress dialog is dismissed when all uploads succeed or one of them fails.
                        showProgressDialog()
                        // The loop runs on a new thread and asks for upload credentials once per
                        // media tile. getUploadFileInfo observes on the main thread, so each
                        // credentials callback and the upload call it starts run there.
                        Thread {
                            for (bean in it.data) {
                                bean?.media?.let {
                                    getUploadFileInfo(bean, object : MyResultCallback() {
                                        override fun onUploadFileCallback(uploadFileResult: UploadFileResult?) {
                                            uploadFileResult?.appendForm?.let {
                                                // Posts the local file using the form fields the
                                                // server returned: action as the target, plus key,
                                                // access key id, policy and signature.
                                                AliOssManager().uploadOssDirect(
                                                    uploadFileResult.action,
                                                    it.key,
                                                    it.ossAccessKeyId,
                                                    it.policy,
                                                    it.signature,
                                                    File(bean.filePath),
                                                    object : Callback {
                                                        override fun onFailure(
                                                            call: Call,
                                                            e: IOException,
                                                        ) {
                                                            // Any transport failure closes the progress dialog
                                                            // and names the failing file. Tiles that have
                                                            // already finished keep their url.
                                                            LogUtils.e("上传失败=" + e.message)
                                                            runOnUiThread {
                                                                dismissProgressDialog()
                                                                ToastUtils.toastCenter(
                                                                    this@CommentSubmitActivity,
                                                                    "文件上传失败" + bean.filePath
                                                                )
                                                            }
                                                        }

                                                        override fun onResponse(
                                                            call: Call,
                                                            response: Response,
                                                        ) {
                                                            LogUtils.e("上传code=" + response.code + " message=" + response.message)
                                                            // Only status 204 counts as an uploaded file; any
                                                            // other status closes the progress dialog and shows
                                                            // the same failure toast.
                                                            if (response.code == 204) {// 上传成功
                                                                // Storing this tile's url and checking every tile
                                                                // happen under one lock on the activity, so
                                                                // concurrent responses cannot interleave the write
                                                                // and the check.
                                                                synchronized(this@CommentSubmitActivity) {
                                                                bean.url = uploadFileResult.url
                                                                // 判断全部上传完成 才去提交评论
                                                                imgVideoAdapter?.let { adapter ->
                                                                    var isSuccess = true
                                                                    adapter.data.forEach {
                                                                        // A tile counts as done when it is non-null and is
                                                                        // either the placeholder or has a non-empty url.
                                                                        // With [video, image, placeholder], the first 204
                                                                        // leaves one media tile without a url; the second
                                                                        // makes all tiles done and triggers submitComment.
                                                                        if (it == null || (it.imageResource <= 0 && MyUtils.isEmpty(
                                                                                it.url
                                                                            ))
                                                                        ) {
                                                                            isSuccess = false
                                                                        }
                                                                    }
                                                                    if (isSuccess) {
                                                                        runOnUiThread {
                                                                            dismissProgressDialog()
                                                                            submitComment()
                                                                        }
                                                                    }
                                                                }
                                                                }
                                                            } else {
                                                                runOnUiThread {
                                                                    dismissProgressDialog()
                                                                    ToastUtils.toastCenter(
                                                                        this@CommentSubmitActivity,
                                                                        "文件上传失败" + bean.filePath
                                                                    )
                                                                }
                                                            }
                                                        }

                                                    })
                                            }
                                        }
                                    })
                                }
                            }
                        }.start()
                    }


                }

                // Toggles the checkbox on every tap of the row and marks the form as edited for
                // onBack.
                R.id.openUserInfoLayout -> {
                    isSelectedOpenUserinfo = true
                    binding.commentCheckBox.isChecked = !binding.commentCheckBox.isChecked
                }

                R.id.commentWenhaoImg -> {
                    // Shows the explanatory dialog for the review rules.
                    DialogHelper.showCommentTipsDialog(this@CommentSubmitActivity)
                }
            }
        }
    }

    // 选择图片
    private val MAX_IMG_COUNT = 5

    /**
     * Declared after initView, but property initializers run when the activity is constructed,
     * before onCreate, so initView can already use it.
     */
    private val listImgVideo = ArrayList<ExchangeImgVideoBean>()

    /**
     * Rebuilds the tiles from picker results: code 188 for images, 2001 for a video. A cancelled
     * picker (any result other than RESULT_OK) changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode && requestCode == 188) {// 选择图片
            val result = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.isNotEmpty()) {
                imgVideoAdapter?.let {
                    val list = ArrayList<ExchangeImgVideoBean>()

                    // A video, when present, always sits at index 0. It is carried over, and every
                    // earlier image tile is dropped in favour of the new selection.
                    if (null != it.data[0].media && MyUtils.isVideo(it.data[0].filePath)) {//包含视频
                        list.add(it.data[0])
                    }
                    for (media in result) {
                        // The compressed file is used when the picker produced one, and that path
                        // is what later gets uploaded.
                        if (media.isCompressed) {
                            list.add(ExchangeImgVideoBean(media.compressPath, 0, media))
                        } else {
                            list.add(ExchangeImgVideoBean(media.path, 0, media))
                        }

                    }
                    // A placeholder is appended whenever fewer than 6 tiles exist. For example, a
                    // video plus 5 images makes 6 tiles with no placeholder, while 3 images make 4
                    // tiles.
                    if (list.size < 6) {
                        list.add(ExchangeImgVideoBean(null, R.drawable.tushipin_comment, null))
                    }
                    // The freshly built list replaces the adapter's data.
                    it.setNewData(list)
                }
            }
        } else if (RESULT_OK == resultCode && requestCode == 2001) {// 选择视频
            val result = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.isNotEmpty()) {
                imgVideoAdapter?.let {
                    // Only the first result is used, because the video picker is opened with a
                    // limit of 1.
                    val filePath = result[0].realPath
                    // An existing video at index 0 is replaced in place; otherwise the new video
                    // is inserted in front of the images.
                    if (null != it.data[0].media && MyUtils.isVideo(it.data[0].media.fileName)) {//第一个位置不是视频则添加视频 否则替换数据
                        it.data[0] = ExchangeImgVideoBean(filePath, 0, result[0])
                    } else {
                        it.addData(0, ExchangeImgVideoBean(filePath, 0, result[0]))
                    }
                    // Inserting can push the grid to 7 tiles. For 5 images plus the placeholder,
                    // adding a video gives 7, and removing the last index drops the placeholder,
                    // leaving the video plus 5 images.
                    if (it.data.size > 6) {
                        it.remove((it.data.size - 1))
                    }
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    // 按返回键时弹窗
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes through the same save prompt as the title bar's back button;
        // returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 返回
    private fun onBack() {
        // The form counts as edited when any rating or the recommend choice is non-zero, when the
        // public-info row was tapped, when text is present, or when any tile has media. Otherwise
        // the screen closes without a prompt.
        var isSave =
            ratingGoods != 0 || ratingService != 0 || ratingLogistics != 0 || overallRating != 0 || isSelectedOpenUserinfo
        if (!MyUtils.isEmpty(binding.commentContentEt.text.toString())) {
            isSave = true
        }
        imgVideoAdapter?.data?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach { bean ->
                    bean?.media?.let {
                        isSave = true
                    }
                }
            }
        }
        if (isSave) {// 表示还有未保存的评价，提示是否保存退出
            DialogHelper.showTipsDialog(
                this@CommentSubmitActivity,
                DialogBean(
                    "确定要退出评价吗？",
                    "可继续编辑当前评价",
                    "继续编辑",
                    "保存并退出"
                ),
                object : MyResultCallback() {
                    // Per the labels passed above, this callback belongs to the save-and-exit
                    // button. It writes a fresh draft for this order and then finishes the
                    // activity.
                    override fun onCancel(dialog: Dialog?) {// 保存并退出按钮
                        super.onCancel(dialog)
                        // This local value shadows the field of the same name; the field loaded in
                        // onCreate is left untouched.
                        val saveBean = CommentSaveBean()
                        saveBean.orderNumber = orderNumber
                        // 评论内容
                        saveBean.content = binding.commentContentEt.text.toString()
                        // 是否推荐
                        saveBean.overallRating = overallRating // 整体评论
                        // 商品评分
                        saveBean.ratingGoods = ratingGoods
                        // 物流评分
                        saveBean.ratingLogistics = ratingLogistics
                        // 服务评分
                        saveBean.ratingService = ratingService
                        // 评论内容
                        if (!MyUtils.isEmpty(binding.commentContentEt.text.toString())) {
                            // Overwrites the raw text set earlier with its trimmed form whenever
                            // there is any text.
                            saveBean.content =
                                binding.commentContentEt.text.toString().trim().toString()
                        }
                        // 同意授权
                        saveBean.isPublicInfo = binding.commentCheckBox.isChecked

                        // Only media tiles are saved, rebuilt from path and media alone, so no url
                        // from an earlier upload is passed along and the placeholder is left out.
                        val listSet = ArrayList<ExchangeImgVideoBean>()
                        // 图片
                        imgVideoAdapter?.data?.let { listSave ->
                            if (listSave.isNotEmpty()) {
                                listSave.forEach {
                                    it?.let {
                                        if (!MyUtils.isEmpty(it.filePath) && null != it.media) {
                                            listSet.add(
                                                ExchangeImgVideoBean(
                                                    it.filePath,
                                                    0,
                                                    it.media
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        saveBean.list = listSet
                        // Stored for orderNumber, which onCreate uses to find the draft again on
                        // the next visit.
                        SharePreUtils.saveOrderComment(this@CommentSubmitActivity, saveBean)
                        finish()
                    }

                    // The continue-editing button does only what the base callback does, so the
                    // screen stays open.
                    override fun onConfirm(dialog: Dialog?) {// 继续编辑按钮
                        super.onConfirm(dialog)
                    }
                })
        } else {
            finish()
        }
    }

    // 设置 是否推荐 按钮状态
    private fun setRecommendViewStatus() {
        // Draws the selected choice in the highlight colour and the other in grey; with 0 both are
        // grey.
        if (overallRating == 1) {// 不推荐
            binding.noRecommendImg.setImageResource(R.drawable.butuijian_hongse)
            binding.noRecommendTv.setTextColor(getColor(R.color.color_F8433C))
            binding.recommendImg.setImageResource(R.drawable.tuijian_huise)
            binding.recommendTv.setTextColor(getColor(R.color.black))
        } else if (overallRating == 2) {// 推荐
            binding.recommendImg.setImageResource(R.drawable.tuijian_hongse)
            binding.recommendTv.setTextColor(getColor(R.color.color_F8433C))
            binding.noRecommendImg.setImageResource(R.drawable.butuijian_huise)
            binding.noRecommendTv.setTextColor(getColor(R.color.black))
        } else {
            binding.recommendImg.setImageResource(R.drawable.tuijian_huise)
            binding.recommendTv.setTextColor(getColor(R.color.black))
            binding.noRecommendImg.setImageResource(R.drawable.butuijian_huise)
            binding.noRecommendTv.setTextColor(getColor(R.color.black))
        }
        // The submit button is enabled once all four values are non-zero. onClickStore sets
        // isFinishSelected back to false when a value is 0.
        if (ratingGoods != 0 && ratingService != 0 && ratingLogistics != 0 && overallRating != 0) {
            isFinishSelected = true
            binding.commentSubmitTv.setBackgroundResource(R.drawable.invite_button_bg)
        }
    }

    // 选择评价等级
    private fun onClickStore(type: Int, store: Int) {
        // Sets one row's rating to store, which runs from 0 to 5, and redraws that row. Star n is
        // lit when store >= n. It ends by re-evaluating whether submitting is allowed.
        when (type) {
            1 -> {// 商品评分
                //图片
                ratingGoods = store
                // A value of 0 clears the first star and shows the prompt text; this is reached
                // when a restored draft has no rating for the row.
                if (store == 0) {
                    binding.goodsContentStoreImg1.setImageResource(R.drawable.xing_brand2)
                    binding.goodsContentTv.text = getString(R.string.qingxuanzemanyidu)
                } else {
                    binding.goodsContentStoreImg1.setImageResource(R.drawable.xing_brand1)
                }
                // 文字
                if (store == 1) {
                    binding.goodsContentTv.text = getString(R.string.feichangcha)
                }
                //图片
                if (store >= 2) {
                    binding.goodsContentStoreImg2.setImageResource(R.drawable.xing_brand1)
                    // Later thresholds overwrite the label, so it ends on the highest one reached.
                    // For example, store 3 sets R.string.cha here and then R.string.yiban below.
                    binding.goodsContentTv.text = getString(R.string.cha)
                } else {
                    binding.goodsContentStoreImg2.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 3) {
                    binding.goodsContentStoreImg3.setImageResource(R.drawable.xing_brand1)
                    binding.goodsContentTv.text = getString(R.string.yiban)
                } else {
                    binding.goodsContentStoreImg3.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 4) {
                    binding.goodsContentStoreImg4.setImageResource(R.drawable.xing_brand1)
                    binding.goodsContentTv.text = getString(R.string.hao)
                } else {
                    binding.goodsContentStoreImg4.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 5) {
                    binding.goodsContentStoreImg5.setImageResource(R.drawable.xing_brand1)
                    binding.goodsContentTv.text = getString(R.string.feichanghao)
                } else {
                    binding.goodsContentStoreImg5.setImageResource(R.drawable.xing_brand2)
                }
            }

            2 -> {// 物流评分
                // Same star and label rules as the goods row, applied to the logistics views.
                ratingLogistics = store
                //图片
                if (store == 0) {
                    binding.logisticsContentStoreImg1.setImageResource(R.drawable.xing_brand2)
                    binding.logisticsContentTv.text = getString(R.string.qingxuanzemanyidu)
                } else {
                    binding.logisticsContentStoreImg1.setImageResource(R.drawable.xing_brand1)
                }
                // 文字
                if (store == 1) {
                    binding.logisticsContentTv.text = getString(R.string.feichangcha)
                }
                //图片
                if (store >= 2) {
                    binding.logisticsContentStoreImg2.setImageResource(R.drawable.xing_brand1)
                    binding.logisticsContentTv.text = getString(R.string.cha)
                } else {
                    binding.logisticsContentStoreImg2.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 3) {
                    binding.logisticsContentStoreImg3.setImageResource(R.drawable.xing_brand1)
                    binding.logisticsContentTv.text = getString(R.string.yiban)
                } else {
                    binding.logisticsContentStoreImg3.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 4) {
                    binding.logisticsContentStoreImg4.setImageResource(R.drawable.xing_brand1)
                    binding.logisticsContentTv.text = getString(R.string.hao)
                } else {
                    binding.logisticsContentStoreImg4.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 5) {
                    binding.logisticsContentStoreImg5.setImageResource(R.drawable.xing_brand1)
                    binding.logisticsContentTv.text = getString(R.string.feichanghao)
                } else {
                    binding.logisticsContentStoreImg5.setImageResource(R.drawable.xing_brand2)
                }
            }

            3 -> {// 服务评分
                // Same star and label rules as the goods row, applied to the service views.
                ratingService = store
                //图片
                if (store == 0) {
                    binding.serviceContentStoreImg1.setImageResource(R.drawable.xing_brand2)
                    binding.serviceContentTv.text = getString(R.string.qingxuanzemanyidu)
                } else {
                    binding.serviceContentStoreImg1.setImageResource(R.drawable.xing_brand1)
                }
                // 文字
                if (store == 1) {
                    binding.serviceContentTv.text = getString(R.string.feichangcha)
                }
                //图片
                if (store >= 2) {
                    binding.serviceContentStoreImg2.setImageResource(R.drawable.xing_brand1)
                    binding.serviceContentTv.text = getString(R.string.cha)
                } else {
                    binding.serviceContentStoreImg2.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 3) {
                    binding.serviceContentStoreImg3.setImageResource(R.drawable.xing_brand1)
                    binding.serviceContentTv.text = getString(R.string.yiban)
                } else {
                    binding.serviceContentStoreImg3.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 4) {
                    binding.serviceContentStoreImg4.setImageResource(R.drawable.xing_brand1)
                    binding.serviceContentTv.text = getString(R.string.hao)
                } else {
                    binding.serviceContentStoreImg4.setImageResource(R.drawable.xing_brand2)
                }
                //图片
                if (store >= 5) {
                    binding.serviceContentStoreImg5.setImageResource(R.drawable.xing_brand1)
                    binding.serviceContentTv.text = getString(R.string.feichanghao)
                } else {
                    binding.serviceContentStoreImg5.setImageResource(R.drawable.xing_brand2)
                }
            }

        }
        // Unlike setRecommendViewStatus, this check also disables the button, so clearing any
        // rating to 0 blocks submitting again.
        if (ratingGoods != 0 && ratingService != 0 && ratingLogistics != 0 && overallRating != 0) {
            isFinishSelected = true
            binding.commentSubmitTv.setBackgroundResource(R.drawable.invite_button_bg)
        } else {
            isFinishSelected = false
            binding.commentSubmitTv.setBackgroundResource(R.drawable.invite_button_huibg)
        }
    }

    // 获取上传文件信息
    fun getUploadFileInfo(bean: ExchangeImgVideoBean, callback: MyResultCallback) {
        // Requests upload form fields for one tile and passes them to
        // callback.onUploadFileCallback on the main thread.
        val params = HashMap<String, String>()
        params["project"] = "attachment"
        // The extension is whatever follows the last dot, lowercased; "clip.MP4" gives "mp4". A
        // path with no dot gives lastIndexOf -1, so the whole path, lowercased, is sent.
        params["type"] = bean.filePath.substring(bean.filePath.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        // 视频传commentVideo，图片传commentImage
        params["module"] = if (MyUtils.isVideo(bean.filePath)) "commentVideo" else "commentImage"
        // The request runs on the io scheduler and delivers on the main thread; HttpResultFuct
        // maps the server envelope to UploadFileResult.
        val observable =
            RetrofitHelper.setParamsCompleteGetAPI(params).getUploadFileInfo(params)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : ProgressObserver<UploadFileResult>(this@CommentSubmitActivity) {
            override fun next(bean: UploadFileResult) {
                callback.onUploadFileCallback(bean)
            }

            // A failed credentials request closes the progress dialog that the submit handler
            // opened; other tiles may still be uploading.
            override fun onError(e: Throwable) {
                super.onError(e)
                dismissProgressDialog()
            }
        })
    }

    // 获取评论配置信息
    fun getCommentInfo() {
        // Loads the reward rule and product header for this order.
        val params = LinkedHashMap<String, String>()
        orderNumber?.let {
            params["order_number"] = it
        }
        val call =
            RetrofitHelper.setParamsCompleteGetAPI(params).getCommentInfo(params)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : ProgressObserver<CommentInitBean>(this@CommentSubmitActivity) {
            // Retrying through the observer issues the same request again.
            override fun reload() {
                super.reload()
                getCommentInfo()
            }

            override fun next(bean: CommentInitBean?) {
                bean?.let {
                    // Fills reward_content_length and reward_points into the template and passes
                    // the points followed by 积分 as the part to draw in the highlight colour, with
                    // the rest in black.
                    MyUtils.setTextColor(
                        binding.commentTipsTv,
                        String.format(
                            getString(R.string.place_comment_reward),
                            it.reward_content_length,
                            it.reward_points
                        ),
                        mutableListOf("${it.reward_points}积分"),
                        R.color.black,
                        R.color.color_F8433C
                    )
                    // The product block is optional; without it the image, title and SKU views
                    // keep their layout defaults.
                    var bean = it.product
                    bean?.let {
                        GlideUtil.getInstance()
                            .loadImage(
                                this@CommentSubmitActivity,
                                binding.commentGoodsImg,
                                it.product_image
                            )
                        binding.commentGoodsTitleTv.text = it.product_title
                        binding.commentGoodsSkuTv.text = it.standard_json
                    }
                }
            }
        })
    }

    // 提交评论
    fun submitComment() {
        // Posts the review built from the current form and the uploaded urls.
        val params = LinkedHashMap<String, String>()
        // 添加图片链接 1 为图片 2 为视频
        imgVideoAdapter?.data?.let {
            // Only tiles with a url are sent, so the placeholder and any tile that did not upload
            // are left out.
            if (it.isNotEmpty()) {
                val files = ArrayList<CommentUploadFileBean>()
                it.forEach {
                    it?.let {
                        if (!MyUtils.isEmpty(it.url)) {
                            // Each file is typed "2" for a video and "1" for an image, decided
                            // from the local path's name.
                            files.add(
                                CommentUploadFileBean(
                                    if (MyUtils.isVideo(it.filePath)) "2" else "1",
                                    it.url
                                )
                            )
                        }
                    }
                }
                if (files.size > 0) {
                    // fastjson serialises the list to a JSON array string, sent as one form value;
                    // the key is omitted when no file has a url.
                    val filesJson = JSONObject.toJSONString(files)
                    params["files"] = filesJson
                }
            }
        }
        // order_number is added only when known. The lines after it map local values:
        // overallRating 1 becomes recommend "2", and anything else, including 2, becomes "1";
        // ratings go as their digits; public_status is "1" when checked and "2" otherwise.
        orderNumber?.let {
            params["order_number"] = it
        }
        // 是否推荐
        params["recommend"] = if (overallRating == 1) "2" else "1"
        // 商品评分
        params["product_level"] = ratingGoods.toString()
        // 物流评分
        params["logistics_level"] = ratingLogistics.toString()
        // 服务评分
        params["serve_level"] = ratingService.toString()
        // 评论内容
        if (!MyUtils.isEmpty(binding.commentContentEt.text.toString())) {
            // The content key is sent only when text is present, and trimmed.
            params["content"] = binding.commentContentEt.text.toString().trim().toString()
        }
        // 是否公开信息
        params["public_status"] = if (binding.commentCheckBox.isChecked) "1" else "2"
        // Same threading and envelope handling as the other two requests.
        val call =
            RetrofitHelper.setParamsCompleteGetAPI(params).commitComment(params)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : ProgressObserver<CommentResultBean>(this@CommentSubmitActivity) {
            // Retrying through the observer rebuilds the parameters from the form as it is at that
            // moment.
            override fun reload() {
                super.reload()
                submitComment()
            }

            // On success the saved draft for this order is removed before the success screen
            // opens, so a later visit shows no resume banner.
            override fun next(bean: CommentResultBean?) {
                bean?.orderNumber = orderNumber
                SharePreUtils.clearSaveOrderNumberComment(this@CommentSubmitActivity, orderNumber)
                CommentSubmitSuccessActivity.start(this@CommentSubmitActivity, bean)
                finish()
            }
        })
    }
}
