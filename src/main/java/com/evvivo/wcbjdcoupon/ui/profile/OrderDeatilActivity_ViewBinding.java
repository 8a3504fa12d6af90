/*
 * Binds OrderDeatilActivity's views and its back-click handler, and later releases them. The
 * constructor looks each view up by id in the given root, casts it to the field's type and stores
 * it in the activity. unbind clears the same set of fields and may run only once.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivo.wcbjdcoupon.widget.NoScrollViewPager;
import com.lannetia.quwa.R;

public class OrderDeatilActivity_ViewBinding implements Unbinder {
  private OrderDeatilActivity target;

  private View commonTitleLlBackView;

  @UiThread
  public OrderDeatilActivity_ViewBinding(OrderDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeatilActivity_ViewBinding(final OrderDeatilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type.
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_ll_back, "field 'commonTitleLlBack' and method 'OnBack'");
    target.commonTitleLlBack = Utils.castView(view, R.id.common_title_ll_back, "field 'commonTitleLlBack'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener from this same view.
    commonTitleLlBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first has been
    // processed, so one tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    target.orderRadioButtonMy = Utils.findRequiredViewAsType(source, R.id.order_radio_button_my, "field 'orderRadioButtonMy'", RadioButton.class);
    target.orderRadioButtonTeam = Utils.findRequiredViewAsType(source, R.id.order_radio_button_team, "field 'orderRadioButtonTeam'", RadioButton.class);
    target.orderRadioGroupButton = Utils.findRequiredViewAsType(source, R.id.order_radio_group_button, "field 'orderRadioGroupButton'", RadioGroup.class);
    target.orderLineMy = Utils.findRequiredViewAsType(source, R.id.order_line_my, "field 'orderLineMy'", RelativeLayout.class);
    target.orderLineTeam = Utils.findRequiredViewAsType(source, R.id.order_line_team, "field 'orderLineTeam'", RelativeLayout.class);
    target.vpHomePager = Utils.findRequiredViewAsType(source, R.id.order_vp_home_pager, "field 'vpHomePager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeatilActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleIvBack = null;
    target.commonTitleLlBack = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.orderRadioButtonMy = null;
    target.orderRadioButtonTeam = null;
    target.orderRadioGroupButton = null;
    target.orderLineMy = null;
    target.orderLineTeam = null;
    target.vpHomePager = null;

    // Removing the listener drops the anonymous click handler's reference to the activity.
    commonTitleLlBackView.setOnClickListener(null);
    commonTitleLlBackView = null;
  }
}
