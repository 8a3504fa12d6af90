package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 开通智能助理 (open the assistant for a group). Extra (string): GroupID, the group; the adapter
 * and the rebind dialog pass it, the add button passes none. Plain screen for now: title and back.
 */
public class SmartAssistantNewUpLoadActivity extends BaseActivity {
    public static final String GroupID = "group_name_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_assistant_new_upload);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.smart_assistant_upload_title);
    }
}
