/*
 * Binds the views of a NewTaskFragment's layout to the fragment's fields and wires its click
 * handling, then undoes both on unbind. The constructor looks up each view in the source view by
 * resource id and assigns it to the matching fragment field. ButterKnife's required-view lookups
 * fail straight away if any view is absent. Three views get debouncing click listeners that all
 * forward to the fragment's single onViewClicked method. unbind must run once, after the
 * constructor, and clears every field and listener the constructor set.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivo.wcbjdcoupon.widget.DraggingView;
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerNoDayView;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;

public class NewTaskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NewTaskFragment target;

  /**
   * The clickable views are kept here as well as in the fragment so that unbind can still detach
   * their listeners after it has nulled the fragment fields.
   */
  private View miliLayoutView;

  private View pointShoppingTvView;

  /**
   * The only reference to the pointLayout view, which is bound just for its click and has no field
   * on the fragment.
   */
  private View pointLayoutView;

  /**
   * Must run on the main thread. Each description string, such as "field 'userImg'", is what the
   * lookup puts in its error when the id is missing or the view has the wrong type.
   */
  @UiThread
  public NewTaskFragment_ViewBinding(final NewTaskFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field where
    // there is one, remembered here, and given a listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.userLevelImg = Utils.findRequiredViewAsType(source, R.id.userLevelImg, "field 'userLevelImg'", ImageView.class);
    target.userGongyiImg = Utils.findRequiredViewAsType(source, R.id.userGongyiImg, "field 'userGongyiImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.pointNumTV = Utils.findRequiredViewAsType(source, R.id.pointNumTV, "field 'pointNumTV'", TextView.class);
    target.taskCoutTv = Utils.findRequiredViewAsType(source, R.id.taskCoutTv, "field 'taskCoutTv'", TextView.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRecyclerView, "field 'dayRecyclerView'", RecyclerView.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.newRecyclerView, "field 'newRecyclerView'", RecyclerView.class);
    target.activityLayout = Utils.findRequiredViewAsType(source, R.id.activityLayout, "field 'activityLayout'", LinearLayout.class);
    target.dailyLayout = Utils.findRequiredViewAsType(source, R.id.dailyLayout, "field 'dailyLayout'", LinearLayout.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.newLayout, "field 'newLayout'", LinearLayout.class);
    target.seckillLayout = Utils.findRequiredViewAsType(source, R.id.seckillLayout, "field 'seckillLayout'", ViewGroup.class);
    // Bound by the id miaosha_count_down_view, which differs from the field name countDownView.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.miaosha_count_down_view, "field 'countDownView'", CountdownTimerNoDayView.class);
    // miliLayout receives both a field and a click listener, so its description names both.
    view = Utils.findRequiredView(source, R.id.miliLayout, "field 'miliLayout' and method 'onViewClicked'");
    target.miliLayout = Utils.castView(view, R.id.miliLayout, "field 'miliLayout'", ViewGroup.class);
    miliLayoutView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one handler can serve all three clickable views
        // and still receive which one was clicked.
        target.onViewClicked(v);
      }
    });
    target.pointPopImg = Utils.findRequiredViewAsType(source, R.id.pointPopImg, "field 'pointPopImg'", DraggingView.class);
    view = Utils.findRequiredView(source, R.id.pointShoppingTv, "field 'pointShoppingTv' and method 'onViewClicked'");
    target.pointShoppingTv = Utils.castView(view, R.id.pointShoppingTv, "field 'pointShoppingTv'", ViewGroup.class);
    pointShoppingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.discountBugShopLayout = Utils.findRequiredViewAsType(source, R.id.discountBugShopLayout, "field 'discountBugShopLayout'", ViewGroup.class);
    target.vipLevelImg = Utils.findRequiredViewAsType(source, R.id.vipLevelImg, "field 'vipLevelImg'", ImageView.class);
    target.vipLevelTv = Utils.findRequiredViewAsType(source, R.id.vipLevelTv, "field 'vipLevelTv'", TextView.class);
    target.miaoShaTv = Utils.findRequiredViewAsType(source, R.id.miaoShaTv, "field 'miaoShaTv'", TextView.class);
    target.moreMiaoshaTv = Utils.findRequiredViewAsType(source, R.id.moreMiaoshaTv, "field 'moreMiaoshaTv'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.discountBugShopTv = Utils.findRequiredViewAsType(source, R.id.discountBugShopTv, "field 'discountBugShopTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Only the click is bound here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.pointLayout, "method 'onViewClicked'");
    pointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskFragment target = this.target;
    // A second call fails here; nulling target right after the check keeps the check true for
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the fragment no longer holds its views once the bindings
    // are cleared.
    target.refreshLayout = null;
    target.userImg = null;
    target.userLevelImg = null;
    target.userGongyiImg = null;
    target.userNameTv = null;
    target.pointNumTV = null;
    target.taskCoutTv = null;
    target.timeRecyclerView = null;
    target.dayRecyclerView = null;
    target.newRecyclerView = null;
    target.activityLayout = null;
    target.dailyLayout = null;
    target.newLayout = null;
    target.seckillLayout = null;
    target.countDownView = null;
    target.miliLayout = null;
    target.pointPopImg = null;
    target.pointShoppingTv = null;
    target.discountBugShopLayout = null;
    target.vipLevelImg = null;
    target.vipLevelTv = null;
    target.miaoShaTv = null;
    target.moreMiaoshaTv = null;
    target.rightImg = null;
    target.discountBugShopTv = null;
    target.banner = null;

    // Removing the listeners breaks the view-to-fragment link that the captured target created and
    // stops late clicks from reaching a fragment whose views are gone.
    miliLayoutView.setOnClickListener(null);
    miliLayoutView = null;
    pointShoppingTvView.setOnClickListener(null);
    pointShoppingTvView = null;
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
  }
}
