/*
 * Stand-in for the SliderViewAdapter of smarteist AutoImageSlider (not served). Members the app
 * calls: an adapter of pages, each a holder made by onCreateViewHolder and filled by
 * onBindViewHolder, getCount of them; SliderView shows them.
 */
package com.smarteist.autoimageslider;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private final List<DataSetObserver> observers = new ArrayList<>();

    /** One page of a slider. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    void registerObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
