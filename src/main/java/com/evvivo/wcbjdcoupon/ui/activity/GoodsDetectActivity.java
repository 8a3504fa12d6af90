package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.DetectBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 检测报告 of one product. Extra PRODUCT_NUM. Shows the product's inspection reports (DetectBean) as
 * its detail (getProductDetail) gives them in detect_info: what was tested, which inspection and
 * when, and the report's pages (imgs_res, else imgs). A product the server refuses leaves the
 * list's empty view.
 */
public class GoodsDetectActivity extends BaseActivity {
    public static final String PRODUCT_NUM = "product_num";

    private BaseQuickAdapter<DetectBean, BaseViewHolder> adapter;

    public static void start(Context context, String productNum) {
        context.startActivity(new Intent(context, GoodsDetectActivity.class).putExtra(PRODUCT_NUM, productNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detect);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_goods_detect);
        adapter = new BaseQuickAdapter<DetectBean, BaseViewHolder>(R.layout.adapter_detect_report, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DetectBean item) {
                helper.setText(R.id.detectReportNameTv, MyUtils.getString(item.getName()))
                        .setText(R.id.detectReportTimesTv, MyUtils.getString(item.getDetect_times()))
                        .setText(R.id.detectReportTimeTv, MyUtils.getString(item.getDetect_time()));
                List<String> pages = item.getImgs_res() != null && !item.getImgs_res().isEmpty() ? item.getImgs_res()
                        : MyUtils.isEmpty(item.getImgs()) ? Collections.emptyList() : Collections.singletonList(item.getImgs());
                LinearLayout images = helper.getView(R.id.detectReportImgsLayout);
                images.removeAllViews();
                float dp = getResources().getDisplayMetrics().density;
                for (String page : pages) {
                    ImageView image = new ImageView(mContext);
                    image.setBackgroundResource(R.color.page_bg);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (100 * dp), (int) (133 * dp));
                    params.rightMargin = (int) (8 * dp);
                    images.addView(image, params);
                    GlideUtil.load(mContext, image, page);
                }
            }
        };
        adapter.setEmptyView(View.inflate(this, R.layout.vlayout_message_list_no_data, null));
        RecyclerView reports = findViewById(R.id.goodsDetectRv);
        reports.setLayoutManager(new LinearLayoutManager(this));
        reports.setAdapter(adapter);
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("productNum", MyUtils.getString(getIntent().getStringExtra(PRODUCT_NUM)));
        RetrofitHelper.setParamsCompleteGetAPI(map).getProductDetail(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ZiyingProductDetailBean.DataDTO>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(ZiyingProductDetailBean.DataDTO detail) {
                        if (detail != null) adapter.setNewData(detail.getDetect_info());
                    }
                });
    }
}
