package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The pages of the home live row (a ViewPager2): each entry's picture, name and live text. A tap on
 * page i calls back onCallback(i). The host pauses and resumes the row with the page (onPause,
 * onPlay).
 */
public class Viewpager2LiveAdapter extends RecyclerView.Adapter<Viewpager2LiveAdapter.LiveHolder> {
    private final Context context;
    private final List<NewHomeBean.DataBean.BannerEntity> list;
    private final MyResultCallback callback;

    public Viewpager2LiveAdapter(Context context, List<NewHomeBean.DataBean.BannerEntity> list, MyResultCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    /** The pages show pictures only: there is no video to pause. */
    public void onPause() {
    }

    /** The pages show pictures only: there is no video to play. */
    public void onPlay() {
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveHolder(LayoutInflater.from(context).inflate(R.layout.adapter_home_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        NewHomeBean.DataBean.BannerEntity entity = list.get(position);
        GlideUtil.load(context, holder.image, entity.getThumb());
        holder.name.setText(MyUtils.getString(entity.getName()));
        holder.liveStr.setText(MyUtils.getString(entity.getLive_str()));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (callback != null && at != RecyclerView.NO_POSITION) {
                callback.onCallback(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class LiveHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView liveStr;

        LiveHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.liveImg);
            name = itemView.findViewById(R.id.liveNameTv);
            liveStr = itemView.findViewById(R.id.liveStrTv);
        }
    }
}
