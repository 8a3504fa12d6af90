/*
 * Binds theme campaign entries to list rows with a status label, an activity-time range and a
 * banner image. Statuses 1, 2 and 3 select the string and colour resources tip3, tip1 and tip2 in
 * that order. Any other status leaves the title text and colour as the recycled view had them.
 * Start and end times arrive as strings of epoch seconds and are formatted per row, and a parse
 * failure blanks the time text instead of failing the bind.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.bean.ThemeInfo;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ThemeListAdapter extends BaseAdapter {
    private ArrayList<ThemeInfo.DataEntity.ListEntity> dataList;
    private Context context;
    private String TAG = "MessageListAdapter";

    public ThemeListAdapter(Context context, ArrayList<ThemeInfo.DataEntity.ListEntity> dataList) {
        // A null list becomes empty, so getCount returns 0.
        this.dataList = dataList == null ? new ArrayList<ThemeInfo.DataEntity.ListEntity>() : dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows read dataList by position directly, so no item object or id is exposed.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.adapter_theme_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The mapping is not in numeric order: 1 uses tip3, 2 uses tip1 and 3 uses tip2, each with
        // its matching colour.
        int status = dataList.get(position).getStatus();
        if (status == 1) {
            viewHolder.adapterThemeListBannerTvTitle.setText(context.getResources().getString(R.string.theme_dialog_tip3));
            viewHolder.adapterThemeListBannerTvTitle.setTextColor(context.getResources().getColor(R.color.theme_color_tip3));
        } else if (status == 2) {
            viewHolder.adapterThemeListBannerTvTitle.setText(context.getResources().getString(R.string.theme_dialog_tip1));
            viewHolder.adapterThemeListBannerTvTitle.setTextColor(context.getResources().getColor(R.color.theme_color_tip1));
        } else if (status == 3) {
            viewHolder.adapterThemeListBannerTvTitle.setText(context.getResources().getString(R.string.theme_dialog_tip2));
            viewHolder.adapterThemeListBannerTvTitle.setTextColor(context.getResources().getColor(R.color.theme_color_tip2));
        }

        String url = dataList.get(position).getImg();
        try {
            // Both formatters are built on each bind in the default locale. The start shows the
            // year, while the end shows only month and day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            SimpleDateFormat s = new SimpleDateFormat("MM.dd", Locale.getDefault());

            // Times are in seconds, hence the multiplication by 1000. For example, a value of
            // "86400" becomes 86,400,000 milliseconds before formatting.
            String startTime = simpleDateFormat.format(new Date(Long.parseLong(dataList.get(position).getStarttime()) * 1000));
            String endTime = s.format(new Date(Long.parseLong(dataList.get(position).getEndtime()) * 1000));
            viewHolder.adapterThemeListBannerTvTime.setText("活动时间：" + startTime + "-" + endTime);
        } catch (Exception e) {
            LogUtils.e("主题时间");
            viewHolder.adapterThemeListBannerTvTime.setText("");
        }

        // A null or empty URL skips the Glide call.
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.getInstance().loadUserBannerImage(context, viewHolder.adapterThemeListBannerIv, url, 0);
        }

        return convertView;
    }

    /**
     * Caches the three row views; the holder is stored in the row view's tag on first inflate.
     */
    static class ViewHolder {
        ImageView adapterThemeListBannerIv;
        TextView adapterThemeListBannerTvTitle;
        TextView adapterThemeListBannerTvTime;

        ViewHolder(View view) {
            adapterThemeListBannerIv = view.findViewById(R.id.adapter_theme_list_banner_iv);
            adapterThemeListBannerTvTitle = view.findViewById(R.id.adapter_theme_list_banner_tv_title);
            adapterThemeListBannerTvTime = view.findViewById(R.id.adapter_theme_list_banner_tv_time);
        }
    }
}
