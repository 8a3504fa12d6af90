/*
 * Finds each of the fragment's six bound views by id in the inflated layout and stores it in the
 * matching field. unbind sets those fields back to null.
 */
package com.evvivo.wcbjdcoupon.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public class HomeNewItemFragment_ViewBinding implements Unbinder {
  private HomeNewItemFragment target;

  public HomeNewItemFragment_ViewBinding(HomeNewItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has that id or the view has another type; the
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.vlayoutRedpacketCenterTv = Utils.findRequiredViewAsType(source, R.id.vlayout_redpacket_center_tv, "field 'vlayoutRedpacketCenterTv'", TextView.class);
    target.vlayoutRedpacket = Utils.findRequiredViewAsType(source, R.id.vlayout_redpacket, "field 'vlayoutRedpacket'", RelativeLayout.class);
    target.vlayoutRedpacketFl = Utils.findRequiredViewAsType(source, R.id.vlayout_redpacket_fl, "field 'vlayoutRedpacketFl'", FrameLayout.class);
    target.atyCategoryListFab = Utils.findRequiredViewAsType(source, R.id.atyCategoryList_fab, "field 'atyCategoryListFab'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewItemFragment target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which its delayed and network callbacks
    // check before they touch any view.
    target.mRecyclerView = null;
    target.vlayoutRedpacketCenterTv = null;
    target.vlayoutRedpacket = null;
    target.vlayoutRedpacketFl = null;
    target.atyCategoryListFab = null;
    target.refreshLayout = null;
  }
}
