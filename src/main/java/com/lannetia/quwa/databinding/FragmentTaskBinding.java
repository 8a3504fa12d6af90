package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.CircleImageView;
import com.evvivo.wcbjdcoupon.widget.CountdownTaskTextView;
import com.evvivo.wcbjdcoupon.widget.DraggingView;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_task (the tasks tab): a FrameLayout root with every id below
 * it required.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dailyLayout;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final LinearLayout deductRuleLayout;

  @NonNull
  public final LinearLayout discountBugShopLayout;

  @NonNull
  public final TextView miaoShaTv;

  @NonNull
  public final LinearLayout miliLayout;

  @NonNull
  public final LinearLayout moreMiaoshaLayout;

  @NonNull
  public final TextView moreMiaoshaTv;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final RecyclerView newRecyclerView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView pointNumTV;

  @NonNull
  public final DraggingView pointPopImg;

  @NonNull
  public final LinearLayout pointRuleLayout;

  @NonNull
  public final TextView pointShoppingTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout seckillLayout;

  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final TextView taskCoutTv;

  @NonNull
  public final CountdownTaskTextView taskSkillCountDownTv;

  @NonNull
  public final FrameLayout taskUserHeadLayout;

  @NonNull
  public final ImageView userGongyiImg;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final ImageView userLevelImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView vipLevelImg;

  @NonNull
  public final TextView vipLevelTv;

  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dailyLayout,
      @NonNull RecyclerView dayRecyclerView, @NonNull LinearLayout deductRuleLayout, @NonNull
      LinearLayout discountBugShopLayout, @NonNull TextView miaoShaTv, @NonNull LinearLayout
      miliLayout, @NonNull LinearLayout moreMiaoshaLayout, @NonNull TextView moreMiaoshaTv, @NonNull
      LinearLayout newLayout, @NonNull RecyclerView newRecyclerView, @NonNull LinearLayout
      pointLayout, @NonNull TextView pointNumTV, @NonNull DraggingView pointPopImg, @NonNull
      LinearLayout pointRuleLayout, @NonNull TextView pointShoppingTv, @NonNull SmartRefreshLayout
      refreshLayout, @NonNull LinearLayout seckillLayout, @NonNull RecyclerView skillRecyclerView,
      @NonNull TextView taskCoutTv, @NonNull CountdownTaskTextView taskSkillCountDownTv, @NonNull
      FrameLayout taskUserHeadLayout, @NonNull ImageView userGongyiImg, @NonNull CircleImageView
      userImg, @NonNull ImageView userLevelImg, @NonNull TextView userNameTv, @NonNull ImageView
      vipLevelImg, @NonNull TextView vipLevelTv) {
    this.rootView = rootView;
    this.dailyLayout = dailyLayout;
    this.dayRecyclerView = dayRecyclerView;
    this.deductRuleLayout = deductRuleLayout;
    this.discountBugShopLayout = discountBugShopLayout;
    this.miaoShaTv = miaoShaTv;
    this.miliLayout = miliLayout;
    this.moreMiaoshaLayout = moreMiaoshaLayout;
    this.moreMiaoshaTv = moreMiaoshaTv;
    this.newLayout = newLayout;
    this.newRecyclerView = newRecyclerView;
    this.pointLayout = pointLayout;
    this.pointNumTV = pointNumTV;
    this.pointPopImg = pointPopImg;
    this.pointRuleLayout = pointRuleLayout;
    this.pointShoppingTv = pointShoppingTv;
    this.refreshLayout = refreshLayout;
    this.seckillLayout = seckillLayout;
    this.skillRecyclerView = skillRecyclerView;
    this.taskCoutTv = taskCoutTv;
    this.taskSkillCountDownTv = taskSkillCountDownTv;
    this.taskUserHeadLayout = taskUserHeadLayout;
    this.userGongyiImg = userGongyiImg;
    this.userImg = userImg;
    this.userLevelImg = userLevelImg;
    this.userNameTv = userNameTv;
    this.vipLevelImg = vipLevelImg;
    this.vipLevelTv = vipLevelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view by hand only when attachToParent is true; parent must then
   * not be null.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is looked up below rootView in field order; the first absent one is named in a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dailyLayout;
      LinearLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.deductRuleLayout;
      LinearLayout deductRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductRuleLayout == null) {
        break missingId;
      }

      id = R.id.discountBugShopLayout;
      LinearLayout discountBugShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountBugShopLayout == null) {
        break missingId;
      }

      id = R.id.miaoShaTv;
      TextView miaoShaTv = ViewBindings.findChildViewById(rootView, id);
      if (miaoShaTv == null) {
        break missingId;
      }

      id = R.id.miliLayout;
      LinearLayout miliLayout = ViewBindings.findChildViewById(rootView, id);
      if (miliLayout == null) {
        break missingId;
      }

      id = R.id.moreMiaoshaLayout;
      LinearLayout moreMiaoshaLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreMiaoshaLayout == null) {
        break missingId;
      }

      id = R.id.moreMiaoshaTv;
      TextView moreMiaoshaTv = ViewBindings.findChildViewById(rootView, id);
      if (moreMiaoshaTv == null) {
        break missingId;
      }

      id = R.id.newLayout;
      LinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.newRecyclerView;
      RecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.pointNumTV;
      TextView pointNumTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNumTV == null) {
        break missingId;
      }

      id = R.id.pointPopImg;
      DraggingView pointPopImg = ViewBindings.findChildViewById(rootView, id);
      if (pointPopImg == null) {
        break missingId;
      }

      id = R.id.pointRuleLayout;
      LinearLayout pointRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointRuleLayout == null) {
        break missingId;
      }

      id = R.id.pointShoppingTv;
      TextView pointShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (pointShoppingTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seckillLayout;
      LinearLayout seckillLayout = ViewBindings.findChildViewById(rootView, id);
      if (seckillLayout == null) {
        break missingId;
      }

      id = R.id.skillRecyclerView;
      RecyclerView skillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skillRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskCoutTv;
      TextView taskCoutTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCoutTv == null) {
        break missingId;
      }

      id = R.id.taskSkillCountDownTv;
      CountdownTaskTextView taskSkillCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (taskSkillCountDownTv == null) {
        break missingId;
      }

      id = R.id.taskUserHeadLayout;
      FrameLayout taskUserHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskUserHeadLayout == null) {
        break missingId;
      }

      id = R.id.userGongyiImg;
      ImageView userGongyiImg = ViewBindings.findChildViewById(rootView, id);
      if (userGongyiImg == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userLevelImg;
      ImageView userLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (userLevelImg == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipLevelImg;
      ImageView vipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelImg == null) {
        break missingId;
      }

      id = R.id.vipLevelTv;
      TextView vipLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTv == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // lookups pass.
      return new FragmentTaskBinding((FrameLayout) rootView, dailyLayout, dayRecyclerView,
          deductRuleLayout, discountBugShopLayout, miaoShaTv, miliLayout, moreMiaoshaLayout,
          moreMiaoshaTv, newLayout, newRecyclerView, pointLayout, pointNumTV, pointPopImg,
          pointRuleLayout, pointShoppingTv, refreshLayout, seckillLayout, skillRecyclerView,
          taskCoutTv, taskSkillCountDownTv, taskUserHeadLayout, userGongyiImg, userImg,
          userLevelImg, userNameTv, vipLevelImg, vipLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
