/*
 * Shows a product's share text and image grid, and lets the user copy the text, save every image
 * to the album, or save the selected images and share one. The product number and share info live
 * in the fragment arguments, and the info has to be there when initView runs, because initView
 * builds both the text and the grid adapter from it. Both buttons first ask for storage
 * permission. Images are then fetched with Glide on a plain background thread and written through
 * AppFileUtils. The share path saves the first selected image under a name built from productNum,
 * so the confirm dialog can load that same file back and pass it to WxShareUtils.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.ShareZiyingInfo
import com.evvivo.wcbjdcoupon.bean.SharefriendsBean
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.ui.adapter.ShareWxPyqAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.AppFileUtils
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.PermissionHelper
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentShareziyingpyqBinding

/**
 * 自营分享pyq
 */
class ShareZiyingPyqFragment() : LazyLoadFragment(), View.OnClickListener {

    /** The goods and its share info are kept in the arguments, so a page the system rebuilds has both. */
    constructor(productNum: String) : this() {
        // Only productNum goes in here. setShaZiyingInfo later writes the share info into this
        // same Bundle.
        arguments = Bundle().apply { putString("productNum", productNum) }
    }

    /**
     * A missing key yields an empty string. requireArguments throws if the fragment has no
     * arguments at all.
     */
    val productNum: String get() = requireArguments().getString("productNum", "")

    private lateinit var binding: FragmentShareziyingpyqBinding

    /**
     * The getter returns null when there are no arguments. The setter uses requireArguments, so it
     * throws on an instance built with the no-arg constructor unless arguments were set.
     */
    private var shareZiyingInfo: ShareZiyingInfo?
        get() = arguments?.getSerializable("shareZiyingInfo") as ShareZiyingInfo?
        set(value) = requireArguments().putSerializable("shareZiyingInfo", value)
    fun setShaZiyingInfo(shareZiyingInfo: ShareZiyingInfo?) {
        this.shareZiyingInfo = shareZiyingInfo
    }

    /**
     * This stays null when initView finds no share info. The share button then does nothing.
     */
    private var adapter: ShareWxPyqAdapter? = null

    override fun setContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // binding is lateinit, so initView and onClick rely on this running first.
        binding = FragmentShareziyingpyqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The images are laid out in a three-column grid.
        binding.shareRv.layoutManager = GridLayoutManager(mContext, 3)

        //数据加载
        shareZiyingInfo?.let {
            GlideUtil.loadHead(mContext, binding.userHeadImg, it.picurl)
            // Each entry contributes its title (only when not empty) with no separator, then its
            // content and a newline. For example, entries ("A","x") and ("","y") give "Ax\ny\n".
            val fs = StringBuffer()
            for (i in 0 until it.list.size) {
                val item = it.list[i]
                if (!MyUtils.isEmpty(item.title)) {
                    fs.append(item.title)
                }
                fs.append(item.content + "\n")
            }
            binding.contentTv.text = fs.toString()

            val imgList = ArrayList<SharefriendsBean>()
            // A null or empty img_list leaves the adapter with no items.
            if (it.img_list != null && it.img_list.size > 0) {
                for (i in 0 until it.img_list.size) {
                    // The flag passed here is true only for index 0.
                    imgList.add(SharefriendsBean(it.img_list[i], i == 0))
                }
            }
            adapter = ShareWxPyqAdapter(imgList)
            binding.shareRv.adapter = adapter
        }

        binding.onkeySaveTv.setOnClickListener(this)
        binding.shareTv.setOnClickListener(this)
        binding.contentTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v == null) return
        when (v.id) {
            R.id.onkeySaveTv -> {
                // Nothing happens unless the permission callback reports granted. This path saves
                // the whole img_list, not just the selected images.
                PermissionHelper.requestStorage(activity as Activity?) { granted ->
                    if (granted) {
                        //保存图片
                        shareZiyingInfo?.let {
                            it.img_list?.let {
                                if (it.size > 0) {
                                    showProgressDialog("保存中...")
                                    // Glide's submit().get() blocks and must not run on the main
                                    // thread, so the downloads run on their own thread, one image
                                    // after another.
                                    Thread {
                                        for (i in 0 until it.size) {
                                            val imgUrl = it[i]
                                            // If the fragment has lost its context or the image
                                            // fails to load, a null bitmap is passed on to the save.
                                            val bitmap: Bitmap? = try {
                                                context?.let { it1 ->
                                                    val view = Glide.with(it1)
                                                        .asBitmap()
                                                        .load(imgUrl)
                                                        .submit()
                                                    view.get()
                                                }
                                            } catch (e: Exception) {
                                                null
                                            }

                                            // No file name is passed here. The callback reports
                                            // each image's outcome separately.
                                            AppFileUtils.saveBitmapToAlbum(
                                                activity as Activity?,
                                                bitmap,
                                                null,
                                                object : MyResultCallback() {
                                                    override fun onSuccess() {
                                                        // Only the last image's success shows the toast and
                                                        // closes the dialog. With three images, that happens
                                                        // only for i == 2. The UI work is posted to the main
                                                        // thread, and it is skipped if the fragment has no
                                                        // activity.
                                                        if (i == it.size - 1) {
                                                            activity?.runOnUiThread {
                                                                ToastUtils.toast("成功保存到相册")
                                                                dismissProgressDialog()
                                                            }
                                                        }
                                                    }

                                                    // Any single failure closes the progress dialog, but
                                                    // the loop still goes on to save the remaining
                                                    // images.
                                                    override fun onError() {
                                                        super.onError()
                                                        activity?.runOnUiThread {
                                                            dismissProgressDialog()
                                                        }
                                                    }

                                                })
                                        }
                                    }.start()
                                }
                            }
                        }
                    }
                }
            }
            R.id.shareTv -> {
                // The text is copied to the clipboard before the selection is checked, so it is
                // copied even when no image is selected.
                PermissionHelper.requestStorage(activity as Activity?) { granted ->
                    if (granted) {

                        //一键保存并分享
                        //复制文本
                        ClipboardUtils.copyText(binding.contentTv.text.toString(), mContext)
                        //选中的图片
                        val imgSelectDatas = adapter?.data
                        // Only grid items whose isSelected is true are saved and shared.
                        val selectImgs = ArrayList<SharefriendsBean>()
                        // With no adapter, neither a toast nor a save happens.
                        if (imgSelectDatas != null) {

                            for (i in 0 until imgSelectDatas.size) {
                                if (imgSelectDatas.get(i).isSelected) {
                                    selectImgs.add(imgSelectDatas.get(i))
                                }
                            }

                            // With an empty selection, only a prompt is shown and nothing is
                            // saved.
                            if (selectImgs.size == 0) {
                                activity?.runOnUiThread {
                                    ToastUtils.toast("请选择图片后分享")
                                }
                            } else {
                                //保存
                                Thread {
                                    // Same fetch pattern as the save-all path: a bitmap that
                                    // cannot be loaded becomes null.
                                    for (i in 0 until selectImgs.size) {
                                        val imgUrl = selectImgs.get(i).imgUrl
                                        val bitmap: Bitmap? = try {
                                            context?.let {
                                                val view = Glide.with(it)
                                                    .asBitmap()
                                                    .load(imgUrl)
                                                    .submit()
                                                view.get()
                                            }
                                        } catch (e: Exception) {
                                            null
                                        }

                                        // Only the first selected image gets the fixed name that
                                        // the dialog below reads back. The rest are saved with a
                                        // null name and no callback.
                                        AppFileUtils.saveBitmapToAlbum(
                                            activity as Activity?,
                                            bitmap,
                                            if (i == 0) "商品pyq${productNum}.jpg" else null,
                                            null
                                        )
                                    }
                                }.start()

                                //显示分享确认弹窗  分享图片
                                DialogHelper.showShareSuccessDialog(
                                    mContext,
                                    2,
                                    object : MyResultCallback() {

                                        // The dialog is shown right after the save thread starts,
                                        // without waiting for it to finish.
                                        override fun onConfirm(dialog: Dialog?) {
                                            super.onConfirm(dialog)

                                            //分享图片
                                            val bitmap = AppFileUtils.getBitmapFromAlbum(mContext, "商品pyq${productNum}.jpg")
                                            // A missing or recycled bitmap skips the share
                                            // silently.
                                            if (bitmap != null) {
                                                if (!bitmap.isRecycled) {
                                                    // The shared image is always the first selected one,
                                                    // even when several were saved.
                                                    WxShareUtils.shareImageByCoupons(
                                                        context,
                                                        bitmap,
                                                        1
                                                    ) //分享到微信
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Tapping the text copies it and confirms with a toast. The share button copies it
            // without a toast.
            R.id.contentTv -> {
                //复制文本
                ClipboardUtils.copyText(binding.contentTv.text.toString(), mContext)
                ToastUtils.toast("已复制到剪贴板")
            }
        }
    }
}
