package com.evvivo.wcbjdcoupon.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The lines of the points deduction rule (PointsRuleDialog), one text row each.
 */
public class PointRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PointRuleAdapter(List<String> data) {
        super(R.layout.adapter_point_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pointRuleTv, item == null ? "" : item);
    }
}
