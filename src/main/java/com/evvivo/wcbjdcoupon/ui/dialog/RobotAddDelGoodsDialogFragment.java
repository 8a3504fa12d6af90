package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.evvivo.wcbjdcoupon.bean.RobotGetGroupListInfo;
import com.evvivo.wcbjdcoupon.ui.other.RobotAddDelGoods;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * Picks which of the user's assistant groups the goods go to (RobotAddDelGoods, with more than one
 * group); a tap on a group adds the goods there.
 */
public class RobotAddDelGoodsDialogFragment extends DialogFragment {

    private static final String ARG_GROUPS = "groups";
    private static final String ARG_SKU_ID = "skuId";
    private static final String ARG_PLATFORM_TYPE = "platformType";
    private static final String ARG_POSITION = "position";

    public static RobotAddDelGoodsDialogFragment newInstance(RobotGetGroupListInfo groupListInfo, String skuId,
                                                             String platformType, int position) {
        RobotAddDelGoodsDialogFragment fragment = new RobotAddDelGoodsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GROUPS, groupListInfo);
        args.putString(ARG_SKU_ID, skuId);
        args.putString(ARG_PLATFORM_TYPE, platformType);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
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
        View root = inflater.inflate(R.layout.dialog_robot_group_list, container, false);
        Bundle args = requireArguments();
        RobotGetGroupListInfo info = (RobotGetGroupListInfo) args.getSerializable(ARG_GROUPS);
        String skuId = args.getString(ARG_SKU_ID);
        String platformType = args.getString(ARG_PLATFORM_TYPE);
        int position = args.getInt(ARG_POSITION);

        LinearLayout listLayout = root.findViewById(R.id.robotGroupListLayout);
        List<RobotGetGroupListInfo.DataBean> groups = info == null ? null : info.getData();
        if (groups != null) {
            for (RobotGetGroupListInfo.DataBean group : groups) {
                TextView groupTv = new TextView(inflater.getContext());
                groupTv.setText(group.getGroup_name());
                groupTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                groupTv.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.color_33));
                groupTv.setGravity(Gravity.CENTER);
                groupTv.setBackgroundResource(R.drawable.shape_f3f4f8_6);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                                getResources().getDisplayMetrics()));
                lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                        getResources().getDisplayMetrics());
                groupTv.setOnClickListener(v -> {
                    new RobotAddDelGoods(skuId, platformType, requireActivity(), getParentFragmentManager(), position)
                            .setAddGoods(skuId, platformType, group.getGroup_name_id());
                    dismiss();
                });
                listLayout.addView(groupTv, lp);
            }
        }
        root.findViewById(R.id.robotGroupCancelTv).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ScreenUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
