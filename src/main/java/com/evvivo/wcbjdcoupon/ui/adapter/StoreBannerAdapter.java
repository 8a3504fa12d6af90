/*
 * Shows banner image URLs in a grid with at most one selected cell. changeState stores the chosen
 * position and redraws every row, and getView shows the selection overlay only on the row at that
 * position. The ImageView's tag remembers the URL it last loaded, so rebinding a recycled cell to
 * the same URL skips a new Glide request.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.ArrayList;

public class StoreBannerAdapter extends BaseAdapter {
    private ArrayList<String> dataList = new ArrayList<>();
    private Context context;
    private String TAG = "StoreHomeGoodsAdapter";
    /*Item点击的位置*/
    private int selectorPosition = -1;

    public StoreBannerAdapter(Context context, ArrayList<String> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList == null ? null : dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.adapter_store_banner_gridview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /*显示图片*/
        if (!dataList.get(position).toString().equals(viewHolder.adapterStoreBannerIv.getTag())) {
            // Runs only when the tag differs from the URL. Setting the tag afterwards is what lets
            // the next bind of the same URL skip this load.
            GlideUtil.getInstance().loadUserBannerImage(context, viewHolder.adapterStoreBannerIv, dataList.get(position), 0);
            viewHolder.adapterStoreBannerIv.setTag(dataList.get(position).toString());
        }
        /*判断是否被选中*/
        if (selectorPosition == position) {
            // The default of -1 never equals a position, so no overlay shows until changeState is
            // called.
            viewHolder.adapterStoreSelRl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.adapterStoreSelRl.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * For example, changeState(3) makes row 3 show the overlay and every other row hide it.
     * Passing -1 clears the selection.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView adapterStoreBannerIv;
        ImageView adapterStoreSelIv;
        RelativeLayout adapterStoreSelRl;

        ViewHolder(View view) {
            adapterStoreBannerIv = view.findViewById(R.id.adapter_store_banner_iv);
            adapterStoreSelIv = view.findViewById(R.id.adapter_store_sel_iv);
            adapterStoreSelRl = view.findViewById(R.id.adapter_store_sel_rl);
        }
    }
}
