package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvivo.wcbjdcoupon.bean.ziying.AddressAreaBean;

import java.util.List;

/**
 * Suggestions under the detail-address field (AddAddressActivity): one line per suggestion name.
 * The list is the caller's own, filled from the server, so the filter passes it through as it is.
 */
public class CustomArrayAdapter extends ArrayAdapter<AddressAreaBean.PromptWordDTO> {

    private final List<AddressAreaBean.PromptWordDTO> data;

    public CustomArrayAdapter(@NonNull Context context, @NonNull List<AddressAreaBean.PromptWordDTO> data) {
        super(context, android.R.layout.simple_dropdown_item_1line, data);
        this.data = data;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext())
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        AddressAreaBean.PromptWordDTO item = getItem(position);
        ((TextView) view).setText(item == null ? "" : item.getName());
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = data;
                results.count = data.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof AddressAreaBean.PromptWordDTO
                        ? ((AddressAreaBean.PromptWordDTO) resultValue).getName() : "";
            }
        };
    }
}
