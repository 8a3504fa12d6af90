package com.evvivo.wcbjdcoupon.ui.ziying.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.ziying.AddAddressActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shipping address picker shown from the bottom: the user's addresses (the one with
 * selectedAddressId marked), each with a delete button, and a button that adds one.
 * The listener hears a tap on an address (onAddClick with it), a deleted address (onDelAddress
 * with its id) and, when the user comes back from adding an address, onAddClick(null), on which
 * the callers close this picker and reload.
 */
public class AddressSelecteFragment extends DialogFragment {

    /**
     * Draws a confirm page's chosen address: its name and mobile, and the whole address, or the
     * no-address hint when there is none.
     */
    public static void showChosen(TextView noAddressTv, TextView nameTv, TextView addressTv, AddressBean.DataDTO address) {
        noAddressTv.setVisibility(address == null ? View.VISIBLE : View.GONE);
        nameTv.setVisibility(address == null ? View.GONE : View.VISIBLE);
        addressTv.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            nameTv.setText(MyUtils.getString(address.getName()) + " " + MyUtils.getString(address.getMobile()));
            addressTv.setText(MyUtils.getString(address.getProvince_str()) + MyUtils.getString(address.getCity_str())
                    + MyUtils.getString(address.getArea_str()) + MyUtils.getString(address.getRegion_str())
                    + MyUtils.getString(address.getAddress()) + " " + MyUtils.getString(address.getHouse_number()));
        }
    }

    public interface OnAddAddressClickListener {
        void onAddClick(AddressBean.DataDTO dataDTO);

        void onDelAddress(String id);
    }

    private String selectedAddressId;
    private OnAddAddressClickListener addressSelectOnAddClickListener;
    private AddressAdapter adapter;
    private View emptyView;
    /** Set while the add-address screen is open, so coming back reports onAddClick(null). */
    private boolean addingAddress;

    public static AddressSelecteFragment newInstance() {
        return new AddressSelecteFragment();
    }

    public String getSelectedAddressId() {
        return selectedAddressId;
    }

    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    public OnAddAddressClickListener getAddressSelectOnAddClickListener() {
        return addressSelectOnAddClickListener;
    }

    public void setAddressSelectOnAddClickListener(OnAddAddressClickListener listener) {
        this.addressSelectOnAddClickListener = listener;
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
        return inflater.inflate(R.layout.fragment_address_selecte, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.addressEmptyTv);
        view.findViewById(R.id.addressCloseTv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.addAddressBtn).setOnClickListener(v -> startAddAddress());

        RecyclerView recyclerView = view.findViewById(R.id.addressRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new AddressAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            AddressBean.DataDTO item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            selectedAddressId = item.getId();
            adapter.notifyDataSetChanged();
            if (addressSelectOnAddClickListener != null) {
                addressSelectOnAddClickListener.onAddClick(item);
            }
            dismiss();
        });
        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> {
            AddressBean.DataDTO item = adapter.getItem(position);
            if (item != null && v.getId() == R.id.delAddressTv) {
                delAddress(item);
            }
        });
        recyclerView.setAdapter(adapter);
        getAddressList();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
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
    public void onResume() {
        super.onResume();
        if (addingAddress) {
            addingAddress = false;
            if (addressSelectOnAddClickListener != null) {
                addressSelectOnAddClickListener.onAddClick(null);
            } else {
                getAddressList();
            }
        }
    }

    private void startAddAddress() {
        addingAddress = true;
        startActivity(new Intent(requireContext(), AddAddressActivity.class));
    }

    /** The first 50 addresses; the list shows a note when there are none. */
    private void getAddressList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pnum", "50");
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getAddress(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<AddressBean.DataDTO>>(requireContext()) {
                    @Override
                    protected void next(List<AddressBean.DataDTO> list) {
                        if (adapter == null) {
                            return;
                        }
                        adapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
                        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void reload() {
                        getAddressList();
                    }
                });
    }

    private void delAddress(AddressBean.DataDTO item) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", MyUtils.getString(item.getId()));
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .delAddress(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(requireContext()) {
                    @Override
                    protected void next(String result) {
                        if (adapter != null) {
                            adapter.getData().remove(item);
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        if (TextUtils.equals(selectedAddressId, item.getId())) {
                            selectedAddressId = null;
                        }
                        if (addressSelectOnAddClickListener != null) {
                            addressSelectOnAddClickListener.onDelAddress(item.getId());
                        }
                    }
                });
    }

    /** One row per address: name and phone, the full address, the chosen mark, delete. */
    private class AddressAdapter extends BaseQuickAdapter<AddressBean.DataDTO, BaseViewHolder> {

        AddressAdapter(List<AddressBean.DataDTO> data) {
            super(R.layout.adapter_address_selecte, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean.DataDTO item) {
            if (helper == null || item == null) {
                return;
            }
            helper.setText(R.id.namePhoneTv, MyUtils.getString(item.getName()) + " " + MyUtils.getString(item.getMobile()));
            helper.setText(R.id.addressTv, MyUtils.getString(item.getProvince_str()) + MyUtils.getString(item.getCity_str())
                    + MyUtils.getString(item.getArea_str()) + MyUtils.getString(item.getRegion_str())
                    + MyUtils.getString(item.getAddress()) + MyUtils.getString(item.getHouse_number()));
            helper.setVisible(R.id.addressSelectedTv, selectedAddressId != null && selectedAddressId.equals(item.getId()));
            helper.addOnClickListener(R.id.delAddressTv);
        }
    }
}
