/*
 * Shows a bottom-anchored, non-cancelable SKU picker for one product. It fills in the header image
 * and title, hands the SKU list to skuSelectScrollView, and reacts to that view's callbacks. While
 * the choice is partial it shows a prompt naming the unselected attributes, and once one SKU
 * matches it shows the selected layout. Tapping the header image opens PhotoLookDialog with the
 * main image followed by the first attribute group's images, and picking one there drives the
 * scroll view's selection. Close reports selectSkuId and confirm reports the chosen SKU id.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.widget.sku.view.OnSkuListener
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.DialogGoodscommentskuBinding

import java.math.BigDecimal

class GoodsCommentSkuDialog(
    val mContext: Context,
    val dataEntity: ZiyingProductDetailBean.DataDTO,
    var selectSkuId: String?,
    val callback: MyResultCallback
) {
    /**
     * Null until show() inflates it, so every view access goes through this reference.
     */
    var binding: DialogGoodscommentskuBinding? = null
    /**
     * Set only when the scroll view resolves a single SKU and cleared on unselect; its id is what
     * confirm returns.
     */
    private var selectedSku: ZiyingProductDetailBean.DataDTO.SkuListDTO? = null

    fun show() {

        val dialog = Dialog(mContext, R.style.custom_dialog)
        binding = DialogGoodscommentskuBinding.inflate(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(binding!!.root)

        binding?.closeImg?.setOnClickListener {
            // Close returns selectSkuId, which is the id given at construction (or null after
            // reset), not the live selection.
            callback.onResult(selectSkuId)
            dialog.dismiss()
        }

        binding?.goodsImg?.setOnClickListener {
            // Only the first attribute group (index 0) supplies gallery images.
            val attributes = dataEntity.skuAttributes?.takeIf { it.isNotEmpty() }?.let { skuAttributesDTOS ->
                skuAttributesDTOS[0].attributes.takeIf { it.isNotEmpty() }
            }
            if (attributes != null) {
                var flag = true
                val photoLooks = mutableListOf<PhotoLookInfo>()
                for (dto in attributes) {
                    // One value without an image empties the list, so the gallery shows only the
                    // main image and flag becomes false, which makes picking inert.
                    if (dto.img == null || dto.img.isEmpty()) {
                        photoLooks.clear()
                        break
                    } else {
                        photoLooks.add(PhotoLookInfo(dto.img, dto.value))
                    }
                }

                if (photoLooks.size == 0) {
                    flag = false
                }
                // The main image always sits at gallery index 0, which shifts every attribute
                // image up by one; this needs imgs to be non-empty.
                photoLooks.add(0, PhotoLookInfo(dataEntity.imgs!![0], ""))


                // selectSkuImg is an index within group 0, so adding one points at the same image
                // in the gallery; for example 2 becomes 3, while -1 is passed unchanged.
                var galleryIndex = selectSkuImg
                if (galleryIndex != -1) {
                    galleryIndex++
                }

                PhotoLookDialog.show(
                    mContext,
                    photoLooks,
                    flag,
                    galleryIndex,
                    object : MyResultCallback() {
                        override fun onCallback(poisiton: Int) {
                            // A negative position or a gallery without attribute images only
                            // restores the main image and leaves the selection untouched.
                            if (poisiton < 0 || !flag) {
                                //直接选择sku
                                GlideUtil.getInstance()
                                    .loadImage(mContext, binding?.goodsImg, dataEntity.imgs!![0])


                            } else if (poisiton == 0) {
                                //主图
                                GlideUtil.getInstance()
                                    .loadImage(mContext, binding?.goodsImg, dataEntity.imgs!![0])
                                // Choosing the main image passes group 0 to clearSelectedSku.
                                binding?.skuSelectScrollView?.clearSelectedSku(0)

                            } else {
                                //切换到属性的图片
                                if (photoLooks[poisiton].url != null) {
                                    GlideUtil.getInstance().loadImage(mContext, binding?.goodsImg, photoLooks[poisiton].url)
                                }
                                // Subtracting one maps the gallery position back to the attribute
                                // index in group 0; for example position 3 selects attribute 2.
                                binding?.skuSelectScrollView?.setSelectedAttribute(0, poisiton - 1)

                            }
                        }
                    })
            }
        }

        // Falls back to an empty URL when the product has no images.
        GlideUtil.getInstance().loadImage(mContext, binding?.goodsImg, dataEntity.imgs?.takeIf { it.isNotEmpty() }?.get(0) ?: "")
        binding?.goodsTitileTv?.setText(dataEntity.title)

        binding?.skuSelectScrollView?.setSkuList(dataEntity.skuList)
        binding?.skuSelectScrollView?.setListener(object : OnSkuListener {
            // Still a partial selection, so show the prompt; only a change in group 0 swaps the
            // header image.
            override fun onSelect(position: Int, selectAttribute: ZiyingProductDetailBean.DataDTO.SkuAttribute) {
                //规格选择
                binding?.unselectTv?.setText(
                    "请选择" + binding?.skuSelectScrollView?.getAllUnelectedAttributeName("")
                )
                binding?.selectedLayout?.visibility = View.GONE
                binding?.unselectTv?.visibility = View.VISIBLE
                if (position == 0) {
                    setSelectSkuImgview(selectAttribute.value)
                }
            }

            // The scroll view reports a full match, so store it and show the selected layout.
            override fun onSkuSelected(position: Int, sku: ZiyingProductDetailBean.DataDTO.SkuListDTO) {
                //剩下一个规格的已选择
                setSelectedSku(position, sku)
            }

            override fun onUnselected(position: Int, unselectedAttribute: ZiyingProductDetailBean.DataDTO.SkuAttribute) {
                //规格取消选择
                selectedSku = null
                binding?.unselectTv?.setText(
                    "请选择" + binding?.skuSelectScrollView?.getAllUnelectedAttributeName("")
                )
                binding?.selectedLayout?.visibility = View.GONE
                binding?.unselectTv?.visibility = View.VISIBLE
            }
        })
        if (selectSkuId != null) {
            // Ids are compared as BigDecimal, whose equality also checks scale, so "5" matches
            // "05" but not "5.0"; a non-numeric id throws NumberFormatException.
            if (!MyUtils.isEmpty(selectSkuId) && selectSkuId!!.toBigDecimal() != BigDecimal.ZERO) {
                for (i in 0 until dataEntity.skuList.size) {
                    if (dataEntity.skuList[i].id.toBigDecimal() == selectSkuId!!.toBigDecimal()) {
                        binding?.skuSelectScrollView?.setSelectedSku(dataEntity.skuList[i])
                        // Passing position 0 makes the header image follow the SKU's first
                        // attribute value.
                        setSelectedSku(0, dataEntity.skuList[i])
                    }
                }
            }
        } else {
            binding?.unselectTv?.setText("请选择" + binding?.skuSelectScrollView?.getAllUnelectedAttributeName(""))
        }


        // Reset clears selectSkuId so close returns null, and rebuilds the scroll view from the
        // full SKU list.
        binding?.resetTv?.setOnClickListener {
            selectSkuId = null
            binding?.skuSelectScrollView?.setSkuList(dataEntity.skuList)
            binding?.selectedLayout?.visibility = View.GONE
            binding?.unselectTv?.visibility = View.VISIBLE
            binding?.unselectTv?.setText("请选择" + binding?.skuSelectScrollView?.getAllUnelectedAttributeName(""))
        }

        binding?.confirmBtn?.setOnClickListener {
            // Reports null when no complete SKU has been chosen.
            callback.onResult(selectedSku?.id)
            dialog.dismiss()
        }


        // Anchors the dialog to the bottom at full width, with height fitting its content.
        val window = dialog.window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.show()


    }


    /**
     * Stores the SKU and switches to the selected layout; skuListDTO must be non-null, and
     * attributesMap must be non-empty when position is 0.
     */
    private fun setSelectedSku(position: Int, skuListDTO: ZiyingProductDetailBean.DataDTO.SkuListDTO?) {
        selectedSku = skuListDTO
        val attributesMap = skuListDTO!!.attributesMap
        val stringBuilder = StringBuilder()
        for (i in attributesMap.indices) {
            if (i != 0) {
                stringBuilder.append(",")
            }
            stringBuilder.append(attributesMap[i].value)
        }

        binding?.selectedLayout?.visibility = View.VISIBLE
        binding?.unselectTv?.visibility = View.GONE

        if (position == 0) {
            setSelectSkuImgview(attributesMap[0].value)
        }
    }

    /**
     * Index of the group-0 attribute whose image is shown, or -1 when the main image is shown; the
     * gallery reads it.
     */
    private var selectSkuImg = -1
    private fun setSelectSkuImgview(value: String) {
        val attributes = dataEntity.skuAttributes?.takeIf { it.isNotEmpty() }?.let { skuAttributesDTOS ->
            skuAttributesDTOS[0].attributes?.takeIf { it.isNotEmpty() }
        }
        if (attributes != null) {
            for (i in 0 until attributes.size) {
                // Every match is visited, so the last matching value that has an image wins; with
                // no match, both the index and the image stay as they were.
                if (attributes[i].value == value && attributes[i].img != null && !TextUtils.isEmpty(attributes[i].img)) {
                    selectSkuImg = i
                    GlideUtil.getInstance()
                        .loadImage(mContext, binding?.goodsImg, attributes[i].img)
                }
            }
        }
    }


}
