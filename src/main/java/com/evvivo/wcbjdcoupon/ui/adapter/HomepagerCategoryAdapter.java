package com.evvivo.wcbjdcoupon.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.HomePagerBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The home page's category shortcuts (five a row): picture and name. A tap goes through the host's
 * item click listener.
 */
public class HomepagerCategoryAdapter extends BaseQuickAdapter<HomePagerBean.CategoryBean, BaseViewHolder> {

    public HomepagerCategoryAdapter(List<HomePagerBean.CategoryBean> data) {
        super(R.layout.adapter_home_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagerBean.CategoryBean item) {
        GlideUtil.load(mContext, (ImageView) helper.getView(R.id.homeEntryImg), item.getImg());
        helper.setText(R.id.homeEntryNameTv, MyUtils.getString(item.getName()));
    }
}
