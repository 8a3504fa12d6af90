/*
 * A page that shows one goods item's share material: the text built from the list entries, and its
 * images in a selectable grid. The goods number and the share info are kept in the fragment
 * arguments, so the setter must run on a fragment that already has arguments, and before initView
 * reads them. Tapping save downloads every image to the album. Tapping share copies the text,
 * saves the selected images, with the first under a name made from the goods number, and then
 * offers a dialog whose confirm reads that file back and passes it to the share call. Tapping the
 * text only copies it.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.ShareZiyingInfo
import com.evvivo.wcbjdcoupon.bean.SharefriendsBean
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.ui.adapter.SharefriendsAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.AppFileUtils
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.PermissionHelper
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentSharefriendsBinding

/**
 * 朋友圈分享
 */
class ShareFriendsWxFragment() : LazyLoadFragment(), View.OnClickListener {

    /** The goods and its share info are kept in the arguments, so a page the system rebuilds has both. */
    constructor(productNum: String) : this() {
        arguments = Bundle().apply { putString("productNum", productNum) }
    }

    /**
     * Falls back to an empty string when the key is absent; requireArguments throws if the
     * fragment has no arguments bundle at all.
     */
    val productNum: String get() = requireArguments().getString("productNum", "")

    private lateinit var binding: FragmentSharefriendsBinding

    private var adapter: SharefriendsAdapter? = null

    /**
     * Reading gives null when there are no arguments, but writing uses requireArguments, so it
     * throws on a fragment made with the no-argument constructor and given no bundle.
     */
    private var shareZiyingInfo: ShareZiyingInfo?
        get() = arguments?.getSerializable("shareZiyingInfo") as ShareZiyingInfo?
        set(value) = requireArguments().putSerializable("shareZiyingInfo", value)

    /**
     * Must be called before the view is built, because initView reads the info only once.
     */
    fun setShaZiyingInfo(shareZiyingInfo: ShareZiyingInfo?) {
        this.shareZiyingInfo = shareZiyingInfo
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSharefriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * With no share info set, the view stays empty and only the click listeners are attached.
     */
    override fun initView(parent: View, savedInstanceState: Bundle?) {
        shareZiyingInfo?.let {
            GlideUtil.loadHead(mContext, binding.userHeadImg, it.picurl)
            //文案组合
            val buffer = StringBuffer()
            // A title is joined straight to its content with no separator, and each entry ends
            // with a newline; entries titled "A" and "B" with contents "x" and "y" give
            // "Ax\nBy\n".
            for (i in 0..<it.list.size) {
                val item: ShareZiyingInfo.ListDTO = it.list[i]
                if (!MyUtils.isEmpty(item.title)) {
                    buffer.append(item.title)
                }
                buffer.append(item.content + "\n")
            }
            binding.contentTv.text = buffer.toString()

            val listImage = ArrayList<SharefriendsBean>()
            if (it.img_list != null && it.img_list.size > 0) {
                for (i in 0..<it.img_list.size) {
                    // Only index 0 starts selected, so a share works without the user picking
                    // anything.
                    listImage.add(SharefriendsBean(it.img_list[i], i == 0))
                }
            }
            // The adapter is built even when the list is empty, so adapter.data in the share
            // branch is then an empty list rather than null.
            adapter = SharefriendsAdapter(listImage, it.picurl)
            binding.shareRv.setAdapter(adapter)
        }

        binding.onkeySaveTv.setOnClickListener(this)
        binding.shareTv.setOnClickListener(this)
        binding.contentTv.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.getId()) {
            R.id.onkeySaveTv -> {
                // The album write needs the storage grant; when it is refused, or there are no
                // images, nothing happens and no dialog is shown.
                PermissionHelper.requestStorage(activity) { granted ->
                    if (granted) {
                        val images: List<String>? = shareZiyingInfo?.img_list
                        if (images != null) {
                            if (images.size > 0) {
                                showProgressDialog("保存中...")
                                // The background thread only issues the loads; each image is saved
                                // in its own Glide callback, so saves can finish in any order.
                                Thread {
                                    for (i in 0..<images.size) {
                                        Glide.with(mContext).asBitmap()
                                            .load(images[i])
                                            .into(object : SimpleTarget<Bitmap>() {
                                                override fun onResourceReady(
                                                    myBitmap: Bitmap,
                                                    transition: Transition<in Bitmap>?,
                                                ) {
                                                    AppFileUtils.saveBitmapToAlbum(
                                                        activity,
                                                        myBitmap,
                                                        null,
                                                        object : MyResultCallback() {
                                                            override fun onSuccess() {
                                                                // Only the callback for the last index shows the
                                                                // toast and closes the progress dialog; the success
                                                                // callbacks of the earlier indexes do nothing
                                                                // visible.
                                                                if (i == images.size - 1) {
                                                                    activity?.runOnUiThread {
                                                                        ToastUtils.toast("成功保存到相册")
                                                                        dismissProgressDialog()
                                                                    }
                                                                }
                                                            }

                                                            // An error in saving any image closes the progress
                                                            // dialog.
                                                            override fun onError() {
                                                                super.onError()
                                                                activity?.runOnUiThread {
                                                                    dismissProgressDialog()
                                                                }
                                                            }
                                                        })
                                                }

                                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                                    // An image that fails to load closes the progress dialog too.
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

            R.id.shareTv -> {
                PermissionHelper.requestStorage(activity) { granted ->
                    if (!granted) return@requestStorage
                    // The text is copied before the images are handled, so it is on the clipboard
                    // even when no image is selected.
                    ClipboardUtils.copyText(binding.contentTv.text.toString(), mContext)
                    var images = adapter?.data
                    val selects = ArrayList<SharefriendsBean>()
                    if (images != null) {
                        for (i in 0..<images.size) {
                            if (images[i].isSelected) {
                                selects.add(images[i])
                            }
                        }
                        // This toast goes through runOnUiThread because the grant callback is not
                        // assumed to run on the main thread.
                        if (selects.size == 0) {
                            activity?.runOnUiThread {
                                ToastUtils.toast("请选择图片后分享")
                            }
                        } else {
                            Thread {
                                for (i in 0..<selects.size) {
                                    // submit().get() blocks this background thread until the image
                                    // is ready; a failed load skips that image through continue.
                                    // When the fragment has no context, the bitmap is null.
                                    var bitmap = try {
                                        context?.let {
                                            Glide.with(it).asBitmap()
                                                .load(selects[i].imgUrl)
                                                .submit().get()
                                        }
                                    } catch (e: Exception) {
                                        continue
                                    }
                                    var name: String? = null
                                    // Only the first selected image gets a fixed name: productNum
                                    // "123" gives "商品wx123.jpg". The others pass null, so
                                    // AppFileUtils picks their names.
                                    if (i == 0) {
                                        name = "商品wx${productNum}.jpg"
                                    }
                                    AppFileUtils.saveBitmapToAlbum(activity, bitmap, name, null)
                                }

                            }.start()

                            // The dialog opens right after the thread starts, without waiting for
                            // the saves to finish.
                            DialogHelper.showShareSuccessDialog(
                                mContext,
                                1,
                                object : MyResultCallback() {
                                    override fun onConfirm(dialog: Dialog?) {
                                        super.onConfirm(dialog)
                                        // The file name must match the one built for the first
                                        // selected image above; otherwise nothing is found and no
                                        // share starts.
                                        val bitmap = AppFileUtils.getBitmapFromAlbum(
                                            mContext,
                                            "商品wx${productNum}.jpg"
                                        )
                                        // The share call runs only when the saved image was found
                                        // and its bitmap is still usable.
                                        if (bitmap != null && !bitmap.isRecycled) {
                                            WxShareUtils.shareImageByCoupons(context, bitmap, 0)
                                        }
                                    }
                                })
                        }
                    }
                }
            }

            // Copies the same text the share button copies, with a toast to confirm it.
            R.id.contentTv -> {
                ClipboardUtils.copyText(binding.contentTv.text.toString(), mContext)
                ToastUtils.toast("已复制到剪贴板")
            }
        }
    }

}
