/*
 * Binds the zone screen's views to fields of its activity, using the same required-lookup pattern
 * as the other upgrade screen. The only click handler is on the title bar's back container, which
 * calls onBack. The remaining fields are the grid, scroll view and refresh layout. unbind nulls
 * every field and removes that one listener, and it may run only once.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public class VipUpgradeTheZoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind checks it to reject a second call.
     */
    private VipUpgradeTheZoneActivity target;

    /**
     * Raw back-container view, kept so unbind can still reach it after the target field is
     * cleared.
     */
    private View commonTitleLlBackView;

    public VipUpgradeTheZoneActivity_ViewBinding(VipUpgradeTheZoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any of the seven ids missing from the layout, or bound to a view of another type, makes the
     * required lookup throw, so construction either binds everything or fails.
     */
    public VipUpgradeTheZoneActivity_ViewBinding(final VipUpgradeTheZoneActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
        target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
        commonTitleLlBackView = view;
        // Debounced so rapid repeat taps call onBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
        target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
        // The grid, scroll view and refresh layout are bound for the activity's own use; none of
        // them gets a listener here.
        target.activityVipUpgradeGridview = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_gridview, "field 'activityVipUpgradeGridview'", GridView.class);
        target.fgHomeObservablescrollview = Utils.findRequiredViewAsType(source, R.id.fg_home_observablescrollview, "field 'fgHomeObservablescrollview'", ScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VipUpgradeTheZoneActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleIvBack = null;
        target.commonTitleLlBack = null;
        target.commonTitleTvCenter = null;
        target.commonTitleTvRight = null;
        target.activityVipUpgradeGridview = null;
        target.fgHomeObservablescrollview = null;
        target.refreshLayout = null;

        // Removes the back listener so it no longer holds the activity, then drops the stored
        // view.
        commonTitleLlBackView.setOnClickListener(null);
        commonTitleLlBackView = null;
    }
}
