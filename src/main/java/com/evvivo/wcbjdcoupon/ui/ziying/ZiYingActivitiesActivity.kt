/*
 * Fetches a product detail from the network when the screen is created and shows its image URLs as
 * a scrolling list. onCreate sets the layout, then getGoodsDetail builds a query map with the id
 * and subscribes to the request. The response flows through refrenshView into initGoodsImgList,
 * which binds the detail's imgs list to a RecyclerView. The view lookup relies on setContentView
 * having run before the request starts.
 */
package com.evvivo.wcbjdcoupon.ui.ziying

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ZiYingActivitiesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zi_ying_activities)
        getGoodsDetail("5")
    }

    private fun getGoodsDetail(goodsId: String) {
        val queryMap: MutableMap<String, String> = HashMap()
        queryMap["id"] = goodsId

        // The request runs on the io scheduler while results are observed on the main thread,
        // which the view code reached from refrenshView needs.
        RetrofitHelper
                .setParamsCompleteGetAPI(queryMap)
                .getProductDetail(queryMap)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<ZiyingProductDetailBean.DataDTO>(this) {
                    override fun next(dataEntity: ZiyingProductDetailBean.DataDTO) {
                        refrenshView(dataEntity)
                    }
                })
    }

    internal fun refrenshView(dataEntity: ZiyingProductDetailBean.DataDTO) {
        initGoodsImgList(dataEntity)
    }

    private fun initGoodsImgList(dataEntity: ZiyingProductDetailBean.DataDTO) {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // A new adapter is set for each delivered response, replacing any earlier one, and each
        // item is one image URL string.
        recyclerView.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_detail_big_img_item,
                    dataEntity.imgs) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    // helper is nullable, so imageView may be null and is passed on to the image
                    // loader unchanged.
                    val imageView: ImageView? = helper?.getView<ImageView>(R.id.iv_goods_img)
                    GlideUtil
                            .getInstance()
                            .loadCornerImage(this@ZiYingActivitiesActivity, imageView, item, 5)
                }
            };
    }

}
