package com.evvivo.wcbjdcoupon.ui.ziying.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannetia.quwa.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Area picker shown from the bottom: province, city, district and town, one level after another,
 * from the area data shipped in assets/pca-code.json. Choosing a town reports the whole area
 * (ids and names) through onAddClick and hides the dialog, so the host can show it again.
 */
public class AddressPickerFragment extends DialogFragment {

    public interface OnAddAddressClickListener {
        void onAddClick(AddressBean.DataDTO data);
    }

    /** One area and the areas inside it (the asset's id, name, list). */
    private static class Area {
        String id;
        String name;
        List<Area> list;
    }

    private static final int LEVELS = 4;
    private static List<Area> areas;

    private OnAddAddressClickListener addressSelectOnAddClickListener;
    /** The chosen area of each level; null past the last chosen one. */
    private final Area[] chosen = new Area[LEVELS];
    private int level;
    private LinearLayout tabs;
    private AreaAdapter adapter;
    private boolean shownAtStop = true;

    public static AddressPickerFragment newInstance() {
        return new AddressPickerFragment();
    }

    public void setAddressSelectOnAddClickListener(OnAddAddressClickListener listener) {
        this.addressSelectOnAddClickListener = listener;
    }

    /** Starts from the area of address (by its ids), or from the provinces when it has none. */
    public void setCurrentSelected(AddressBean.DataDTO address) {
        for (int i = 0; i < LEVELS; i++) {
            chosen[i] = null;
        }
        level = 0;
        if (address != null && getContext() != null) {
            String[] ids = {address.getProvince_id(), address.getCity_id(), address.getArea_id(),
                    address.getRegion_id()};
            List<Area> current = loadAreas(getContext());
            for (int i = 0; i < LEVELS && current != null; i++) {
                Area found = find(current, ids[i]);
                if (found == null) {
                    break;
                }
                chosen[i] = found;
                level = i;
                current = found.list;
            }
        }
        if (adapter != null) {
            showLevel(level);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.addrPickerCloseTv).setOnClickListener(v -> hide());
        tabs = view.findViewById(R.id.addrPickerTabs);
        RecyclerView recyclerView = view.findViewById(R.id.addrPickerRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new AreaAdapter();
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            Area item = adapter.getItem(position);
            if (item != null) {
                choose(item);
            }
        });
        recyclerView.setAdapter(adapter);
        showLevel(level);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The start shows the dialog again; a picker that was closed stays closed.
        if (dialog != null && !shownAtStop) {
            dialog.hide();
        }
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onStop() {
        Dialog dialog = getDialog();
        shownAtStop = dialog == null || dialog.isShowing();
        super.onStop();
    }

    private void choose(Area item) {
        chosen[level] = item;
        for (int i = level + 1; i < LEVELS; i++) {
            chosen[i] = null;
        }
        if (level + 1 < LEVELS && item.list != null && !item.list.isEmpty()) {
            showLevel(level + 1);
            return;
        }
        AddressBean.DataDTO data = new AddressBean.DataDTO();
        data.setProvince_id(idOf(0));
        data.setProvince_str(nameOf(0));
        data.setCity_id(idOf(1));
        data.setCity_str(nameOf(1));
        data.setArea_id(idOf(2));
        data.setArea_str(nameOf(2));
        data.setRegion_id(idOf(3));
        data.setRegion_str(nameOf(3));
        adapter.notifyDataSetChanged();
        if (addressSelectOnAddClickListener != null) {
            addressSelectOnAddClickListener.onAddClick(data);
        }
        hide();
    }

    /** Shows the entries of level toLevel (inside the area chosen one level up) and the tabs. */
    private void showLevel(int toLevel) {
        level = toLevel;
        List<Area> entries = toLevel == 0 ? loadAreas(requireContext())
                : chosen[toLevel - 1] == null ? null : chosen[toLevel - 1].list;
        adapter.setNewData(entries == null ? new ArrayList<>() : new ArrayList<>(entries));
        tabs.removeAllViews();
        for (int i = 0; i <= toLevel; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(requireContext());
            tab.setText(chosen[i] != null ? chosen[i].name : getString(R.string.addr_picker_choose));
            tab.setTextSize(14);
            tab.setTextColor(ContextCompat.getColor(requireContext(),
                    i == toLevel ? R.color.colorPrimary : R.color.color_33));
            tab.setPadding(0, 0, 36, 0);
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs.addView(tab);
        }
    }

    private void hide() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.hide();
        }
    }

    private String idOf(int i) {
        return chosen[i] == null ? null : chosen[i].id;
    }

    private String nameOf(int i) {
        return chosen[i] == null ? null : chosen[i].name;
    }

    private static Area find(List<Area> list, String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (Area area : list) {
            if (id.equals(area.id)) {
                return area;
            }
        }
        return null;
    }

    /** The area data, read once; an unreadable asset gives no entries. */
    private static synchronized List<Area> loadAreas(Context context) {
        if (areas == null) {
            List<Area> parsed = null;
            try (Reader reader = new InputStreamReader(context.getAssets().open("pca-code.json"),
                    StandardCharsets.UTF_8)) {
                parsed = new Gson().fromJson(reader, new TypeToken<List<Area>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            areas = parsed == null ? new ArrayList<>() : parsed;
        }
        return areas;
    }

    /** One row per area; the chosen one of the current level in red. */
    private class AreaAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {

        AreaAdapter() {
            super(R.layout.adapter_address_picker_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, Area item) {
            helper.setText(R.id.addrPickerItemTv, item.name);
            boolean isChosen = chosen[level] != null && TextUtils.equals(chosen[level].id, item.id);
            helper.setTextColor(R.id.addrPickerItemTv, ContextCompat.getColor(mContext,
                    isChosen ? R.color.colorPrimary : R.color.color_33));
        }
    }
}
