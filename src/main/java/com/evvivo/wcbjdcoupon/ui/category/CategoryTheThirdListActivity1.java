package com.evvivo.wcbjdcoupon.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 三级分类 / 推荐商品列表 (a goods list the home banners open). Extras (strings): API_TYPE, TYPE, TYPE_NAME
 * (the title), ISSHOW_JD, GOODS_ID, RECOMMEND_VAL, SYSTYPE_ID, PLATFORM; boolean IS_HIDE_JINGXUAN.
 * Plain screen for now: a title bar with back, and what it was opened for.
 */
public class CategoryTheThirdListActivity1 extends BaseActivity {
    public static final String API_TYPE = "category_the_third_api_type";
    public static final String TYPE = "category_the_third_type";
    public static final String TYPE_NAME = "category_the_third_type_name";
    public static final String ISSHOW_JD = "category_the_third_isshow_jd";
    public static final String GOODS_ID = "category_the_third_goods_id";
    public static final String RECOMMEND_VAL = "category_the_third_recommend_val";
    public static final String SYSTYPE_ID = "systype_id";
    public static final String PLATFORM = "platform";
    public static final String IS_HIDE_JINGXUAN = "is hide jingxuan";

    public static void start(Context context, String apiType, String goodsId, String typeName, String isShowJd,
                             String recommendVal, String platform, String systypeId) {
        Bundle bundle = new Bundle();
        bundle.putString(API_TYPE, apiType);
        bundle.putString(GOODS_ID, goodsId);
        bundle.putString(TYPE_NAME, typeName);
        bundle.putString(ISSHOW_JD, isShowJd);
        bundle.putString(RECOMMEND_VAL, recommendVal);
        bundle.putString(PLATFORM, platform);
        bundle.putString(SYSTYPE_ID, systypeId);
        context.startActivity(new Intent(context, CategoryTheThirdListActivity1.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_the_third_list1);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_category_the_third_list);
        TextView info = findViewById(R.id.screen_info);
        String typeName = getIntent().getStringExtra(TYPE_NAME);
        if (!TextUtils.isEmpty(typeName)) title.commonTitleTvCenter.setText(typeName);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_goods_id), MyUtils.getString(getIntent().getStringExtra(GOODS_ID))));
    }
}
