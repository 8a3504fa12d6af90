package com.evvivo.wcbjdcoupon.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.SeckillTaskInfo;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The seckill products of the tasks tab, side by side: picture, seckill price, struck market price
 * and a label by the round's status ("1" on now, otherwise coming).
 */
public class TaskSkillAdapter extends BaseQuickAdapter<SeckillTaskInfo.ProductsBean, BaseViewHolder> {

    public TaskSkillAdapter(List<SeckillTaskInfo.ProductsBean> data) {
        super(R.layout.adapter_task_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillTaskInfo.ProductsBean item) {
        ImageView goodsImg = helper.getView(R.id.skillGoodsImg);
        GlideUtil.getInstance().loadCornerImage(mContext, goodsImg, item.getImgurl(), 5);
        helper.setText(R.id.skillGoodsTitleTv, MyUtils.getString(item.getTitle()));
        helper.setText(R.id.skillGoodsPriceTv, "¥" + MyUtils.getString(item.getPrice()));
        TextView marketPriceTv = helper.getView(R.id.skillGoodsMarketPriceTv);
        marketPriceTv.setText("¥" + MyUtils.getString(item.getMarket_price()));
        marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.skillGoodsStatusTv, "1".equals(item.getStatus())
                ? R.string.task_skill_on : R.string.task_skill_soon);
    }
}
