/*
 * Fills one vlayout item with a horizontal RecyclerView by passing the QueQiao entries given at
 * construction to HomeGuessLikeYouRecyclerViewAdapter.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.HomeInfo;
import com.lannetia.quwa.R;

import java.util.ArrayList;

//猜你喜欢
public class GuessLikeYouAdapter extends BaseDelegateAdapter {
    private final Context mContext;
    private final ArrayList<HomeInfo.DataEntity.QueQiaoEntity> queQiaoList;

    public GuessLikeYouAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int type, ArrayList<HomeInfo.DataEntity.QueQiaoEntity> queQiaoList) {
        super(context, layoutHelper, layoutId, count, type);
        mContext = context;
        this.queQiaoList = queQiaoList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView mRecyclerView = holder.getView(R.id.fg_guesslikeyou_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeGuessLikeYouRecyclerViewAdapter mRecyclerViewAdapter = new HomeGuessLikeYouRecyclerViewAdapter(mContext, queQiaoList);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

    }
}
