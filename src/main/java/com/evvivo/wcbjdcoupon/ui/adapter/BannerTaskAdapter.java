package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.bean.SeckillTaskInfo;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Pages of NewTaskFragment's seckill banner: one product each (picture, seckill price, struck
 * market price) with a label by the round's state (isOn: on now, else coming).
 */
public class BannerTaskAdapter extends BannerAdapter<SeckillTaskInfo.ProductsBean, BannerTaskAdapter.Holder> {
    private final Context context;
    private final boolean isOn;

    public BannerTaskAdapter(Context context, List<SeckillTaskInfo.ProductsBean> datas, boolean isOn) {
        super(datas);
        this.context = context;
        this.isOn = isOn;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banner_task, parent, false));
    }

    @Override
    public void onBindView(Holder holder, SeckillTaskInfo.ProductsBean data, int position, int size) {
        GlideUtil.getInstance().loadCornerImage(context, holder.goodsImg, data.getImgurl(), 5);
        holder.titleTv.setText(MyUtils.getString(data.getTitle()));
        holder.priceTv.setText("¥" + MyUtils.getString(data.getPrice()));
        holder.marketPriceTv.setText("¥" + MyUtils.getString(data.getMarket_price()));
        holder.marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.statusTv.setText(isOn ? R.string.task_skill_on : R.string.task_skill_soon);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView goodsImg;
        final TextView titleTv;
        final TextView priceTv;
        final TextView marketPriceTv;
        final TextView statusTv;

        Holder(View view) {
            super(view);
            goodsImg = view.findViewById(R.id.skillGoodsImg);
            titleTv = view.findViewById(R.id.skillGoodsTitleTv);
            priceTv = view.findViewById(R.id.skillGoodsPriceTv);
            marketPriceTv = view.findViewById(R.id.skillGoodsMarketPriceTv);
            statusTv = view.findViewById(R.id.skillGoodsStatusTv);
        }
    }
}
