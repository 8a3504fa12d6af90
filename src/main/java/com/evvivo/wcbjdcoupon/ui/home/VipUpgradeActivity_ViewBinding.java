/*
 * Connects the upgrade screen's layout to its activity: the constructor looks up every required
 * view by resource id under a root view, casts it, and stores it in a field of the target
 * activity. Five of those views also get click listeners that call back into the activity (onBack,
 * goFans, goGmv, theZone, onBuildGroup). The raw clickable views are kept in this object so unbind
 * can detach their listeners later. unbind clears the activity fields and the listeners, and it is
 * single use: the target reference is nulled, so a second call throws.
 */
package com.evvivo.wcbjdcoupon.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetia.quwa.R;

public class VipUpgradeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that
     * bindings were already cleared.
     */
    private VipUpgradeActivity target;

    /**
     * Raw references to the five clickable views, held only so unbind can remove their listeners
     * after the matching activity fields have been nulled.
     */
    private View commonTitleLlBackView;
    private View activityVipUpgradeWayFansView;
    private View activityVipUpgradeWayGeneralView;
    private View activityVipUpgradeWayThezoneView;
    private View activityVipUpgradeWayBuildGroupView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity window; the layout must already be set, or the required lookups fail.
     */
    public VipUpgradeActivity_ViewBinding(VipUpgradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a layout missing any of these ids, or holding one with a
     * different view type, makes ButterKnife throw and the whole binding fails at construction
     * time.
     */
    public VipUpgradeActivity_ViewBinding(final VipUpgradeActivity target, View source) {
        this.target = target;

        // Temporary reused for each clickable view, because it needs the uncast View for both the
        // listener and the stored reference.
        View view;
        target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
        // Found and cast in two steps rather than with findRequiredViewAsType, since the uncast
        // view is also kept and given a listener; the description names the method so a lookup
        // failure message points at onBack too.
        view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'onBack'");
        target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
        commonTitleLlBackView = view;
        // The debouncing listener ignores a click that follows another too quickly, so doubled
        // taps reach onBack once; the anonymous class captures the final target parameter, not the
        // field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
        target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
        // Fans tile: stored as an ImageView and wired to goFans, followed by its two labels,
        // container, progress bar and the progress text on each side.
        view = Utils.findRequiredView(source, R.id.activity_vip_upgrade_way_fans, "field 'activityVipUpgradeWayFans' and method 'goFans'");
        target.activityVipUpgradeWayFans = Utils.castView(view, R.id.activity_vip_upgrade_way_fans, "field 'activityVipUpgradeWayFans'", ImageView.class);
        activityVipUpgradeWayFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFans();
            }
        });
        target.activityVipUpgradeWayFansTv1 = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_fans_tv1, "field 'activityVipUpgradeWayFansTv1'", TextView.class);
        target.activityVipUpgradeWayFansTv2 = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_fans_tv2, "field 'activityVipUpgradeWayFansTv2'", TextView.class);
        target.activityVipUpgradeWayLlFans = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_ll_fans, "field 'activityVipUpgradeWayLlFans'", LinearLayout.class);
        target.atyVipUpgradeFansProgressBar = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_fans_progressBar, "field 'atyVipUpgradeFansProgressBar'", ProgressBar.class);
        target.atyVipUpgradeFansProgresstvLeft = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_fans_progresstv_left, "field 'atyVipUpgradeFansProgresstvLeft'", TextView.class);
        target.atyVipUpgradeFansProgresstvRight = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_fans_progresstv_right, "field 'atyVipUpgradeFansProgresstvRight'", TextView.class);
        // General tile follows the same pattern as the fans tile, but clicks go to goGmv and its
        // progress views have no "Fans" in their ids.
        view = Utils.findRequiredView(source, R.id.activity_vip_upgrade_way_general, "field 'activityVipUpgradeWayGeneral' and method 'goGmv'");
        target.activityVipUpgradeWayGeneral = Utils.castView(view, R.id.activity_vip_upgrade_way_general, "field 'activityVipUpgradeWayGeneral'", ImageView.class);
        activityVipUpgradeWayGeneralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGmv();
            }
        });
        target.activityVipUpgradeWayGeneralTv1 = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_general_tv1, "field 'activityVipUpgradeWayGeneralTv1'", TextView.class);
        target.activityVipUpgradeWayGeneralTv2 = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_general_tv2, "field 'activityVipUpgradeWayGeneralTv2'", TextView.class);
        target.activityVipUpgradeWayLl = Utils.findRequiredViewAsType(source, R.id.activity_vip_upgrade_way_ll, "field 'activityVipUpgradeWayLl'", LinearLayout.class);
        target.atyVipUpgradeProgressBar = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_progressBar, "field 'atyVipUpgradeProgressBar'", ProgressBar.class);
        target.atyVipUpgradeProgresstvLeft = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_progresstv_left, "field 'atyVipUpgradeProgresstvLeft'", TextView.class);
        target.atyVipUpgradeProgresstvRight = Utils.findRequiredViewAsType(source, R.id.aty_vip_upgrade_progresstv_right, "field 'atyVipUpgradeProgresstvRight'", TextView.class);
        // The zone tile has only the image and its click handler theZone; no labels or progress
        // views are bound for it.
        view = Utils.findRequiredView(source, R.id.activity_vip_upgrade_way_thezone, "field 'activityVipUpgradeWayThezone' and method 'theZone'");
        target.activityVipUpgradeWayThezone = Utils.castView(view, R.id.activity_vip_upgrade_way_thezone, "field 'activityVipUpgradeWayThezone'", ImageView.class);
        activityVipUpgradeWayThezoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.theZone();
            }
        });
        // Build-group tile wired to onBuildGroup; like the zone tile, only the image itself is
        // bound here.
        view = Utils.findRequiredView(source, R.id.activity_vip_upgrade_way_build_group, "field 'activityVipUpgradeWayBuildGroup' and method 'onBuildGroup'");
        target.activityVipUpgradeWayBuildGroup = Utils.castView(view, R.id.activity_vip_upgrade_way_build_group, "field 'activityVipUpgradeWayBuildGroup'", ImageView.class);
        activityVipUpgradeWayBuildGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuildGroup();
            }
        });
        // The three section containers are typed as plain ViewGroup, so any layout class used for
        // them in the XML satisfies the cast.
        target.buildGroupUpLayout = Utils.findRequiredViewAsType(source, R.id.buildGroupUpLayout, "field 'buildGroupUpLayout'", ViewGroup.class);
        target.iniviteFansLayout = Utils.findRequiredViewAsType(source, R.id.iniviteFansLayout, "field 'iniviteFansLayout'", ViewGroup.class);
        target.gmvLayout = Utils.findRequiredViewAsType(source, R.id.gmvLayout, "field 'gmvLayout'", ViewGroup.class);
        target.gmvSubTitle = Utils.findRequiredViewAsType(source, R.id.gmvSubTitle, "field 'gmvSubTitle'", TextView.class);
        target.fansSubTitle = Utils.findRequiredViewAsType(source, R.id.fansSubTitle, "field 'fansSubTitle'", TextView.class);
        target.buildGroupUpSubTitle = Utils.findRequiredViewAsType(source, R.id.buildGroupUpSubTitle, "field 'buildGroupUpSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before clearing anything means a second unbind
        // fails fast with the exception instead of clearing twice.
        VipUpgradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so activity code that touches these views
        // after unbind sees null.
        target.commonTitleIvBack = null;
        target.commonTitleLlBack = null;
        target.commonTitleTvCenter = null;
        target.commonTitleTvRight = null;
        target.activityVipUpgradeWayFans = null;
        target.activityVipUpgradeWayFansTv1 = null;
        target.activityVipUpgradeWayFansTv2 = null;
        target.activityVipUpgradeWayLlFans = null;
        target.atyVipUpgradeFansProgressBar = null;
        target.atyVipUpgradeFansProgresstvLeft = null;
        target.atyVipUpgradeFansProgresstvRight = null;
        target.activityVipUpgradeWayGeneral = null;
        target.activityVipUpgradeWayGeneralTv1 = null;
        target.activityVipUpgradeWayGeneralTv2 = null;
        target.activityVipUpgradeWayLl = null;
        target.atyVipUpgradeProgressBar = null;
        target.atyVipUpgradeProgresstvLeft = null;
        target.atyVipUpgradeProgresstvRight = null;
        target.activityVipUpgradeWayThezone = null;
        target.activityVipUpgradeWayBuildGroup = null;
        target.buildGroupUpLayout = null;
        target.iniviteFansLayout = null;
        target.gmvLayout = null;
        target.gmvSubTitle = null;
        target.fansSubTitle = null;
        target.buildGroupUpSubTitle = null;

        // Listeners are removed through the stored raw views, because the activity's own fields
        // were just nulled; this also drops the anonymous listeners, each of which holds the
        // activity.
        commonTitleLlBackView.setOnClickListener(null);
        commonTitleLlBackView = null;
        activityVipUpgradeWayFansView.setOnClickListener(null);
        activityVipUpgradeWayFansView = null;
        activityVipUpgradeWayGeneralView.setOnClickListener(null);
        activityVipUpgradeWayGeneralView = null;
        activityVipUpgradeWayThezoneView.setOnClickListener(null);
        activityVipUpgradeWayThezoneView = null;
        activityVipUpgradeWayBuildGroupView.setOnClickListener(null);
        activityVipUpgradeWayBuildGroupView = null;
    }
}
