package com.evvivo.wcbjdcoupon.ui.ziying;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.fragment.PointsGoodsFragment;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 积分商城 (points mall): a title bar with back over PointsGoodsFragment, the points goods grid with
 * its default filter (price stage 0, no tag); it loads page 1 when first shown.
 */
public class JiFenShangChengActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_shang_cheng);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ji_fen_shang_cheng);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.points_goods_container, new PointsGoodsFragment())
                    .commit();
        }
    }
}
