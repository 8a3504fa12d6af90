package com.evvivo.wcbjdcoupon.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The home page's plates (four a row): each entry's picture and name. A tap goes through the
 * host's item click listener.
 */
public class BankuaiAdapter extends BaseQuickAdapter<NewHomeBean.DataBean.BannerEntity, BaseViewHolder> {

    public BankuaiAdapter(List<NewHomeBean.DataBean.BannerEntity> data) {
        super(R.layout.adapter_home_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.DataBean.BannerEntity item) {
        GlideUtil.load(mContext, (ImageView) helper.getView(R.id.homeEntryImg), item.getThumb());
        helper.setText(R.id.homeEntryNameTv, MyUtils.getString(item.getName()));
    }
}
