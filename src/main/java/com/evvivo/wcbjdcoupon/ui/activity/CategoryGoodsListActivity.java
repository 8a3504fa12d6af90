package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 三级分类商品列表 (goods of a third-level category). Extras: Constants.KEY_NAME (the category name, the
 * title) and Constants.KEY_ID (category id). Plain screen for now: a title bar with back, and what
 * it was opened for.
 */
public class CategoryGoodsListActivity extends BaseActivity {
    public static void start(Context context, String name, String categoryId) {
        context.startActivity(new Intent(context, CategoryGoodsListActivity.class)
                .putExtra(Constants.KEY_NAME, name)
                .putExtra(Constants.KEY_ID, categoryId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_goods_list);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_category_goods_list);
        TextView info = findViewById(R.id.screen_info);
        String name = getIntent().getStringExtra(Constants.KEY_NAME);
        if (!TextUtils.isEmpty(name)) title.commonTitleTvCenter.setText(name);
        info.setText(getString(R.string.screen_extra, getString(R.string.label_category_id), MyUtils.getString(getIntent().getStringExtra(Constants.KEY_ID))));
    }
}
