package com.evvivo.wcbjdcoupon.utils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Pictures for a SliderView, one page each; a tap on page i calls back onCallback(i).
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.PictureHolder> {
    private final Context context;
    private final List<String> imageUrls;
    private final MyResultCallback callback;

    public SliderAdapter(Context context, List<String> imageUrls, MyResultCallback callback) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.callback = callback;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.adapter_home_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        GlideUtil.load(context, holder.image, imageUrls.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCallback(position);
            }
        });
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    static class PictureHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        PictureHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sliderImg);
        }
    }
}
