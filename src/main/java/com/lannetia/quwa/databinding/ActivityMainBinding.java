/*
 * Binds the main activity layout's RelativeLayout root and twenty-four named descendant views into
 * one object, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order, stops at the first one it cannot
 * find and throws an exception naming it. Only when all are found does the private constructor
 * store them. The instance holds nothing but references into the one inflated tree and adds no
 * state of its own.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Tab views come in sets of an ImageView, a container layout and a TextView, grouped by name
   * prefix. Each is looked up by its own id, so nothing here ties a set together beyond its name.
   */
  @NonNull
  public final ImageView fenleiTabImg;

  @NonNull
  public final LinearLayout fenleiTabLayout;

  @NonNull
  public final TextView fenleiTv;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final ImageView homepageTabImg;

  @NonNull
  public final TextView homepageTabTv;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout mengceng1;

  /**
   * Declared as plain View, like mengceng4 and mengcengDianpu, so no widget-specific methods are
   * available on these without a cast.
   */
  @NonNull
  public final View mengceng2;

  @NonNull
  public final LinearLayout mengceng3;

  @NonNull
  public final View mengceng4;

  @NonNull
  public final View mengcengDianpu;

  @NonNull
  public final ConstraintLayout mengcengLayout;

  @NonNull
  public final ImageView myTabImg;

  @NonNull
  public final LinearLayout myTabLayout;

  @NonNull
  public final TextView myTabTv;

  @NonNull
  public final ImageView quzhuanfenTabImg;

  @NonNull
  public final LinearLayout quzhuanfenTabLayout;

  @NonNull
  public final TextView quzhuanfenTv;

  @NonNull
  public final ImageView shoppingCartTabImg;

  /**
   * The shopping cart tab's container is a ConstraintLayout where the other tab containers are
   * LinearLayout. Code that handles all tab containers alike must use a common supertype such as
   * ViewGroup.
   */
  @NonNull
  public final ConstraintLayout shoppingCartTabLayout;

  @NonNull
  public final TextView shoppingCartTabTv;

  @NonNull
  public final TextView shoppingCartUnreadCountTv;

  @NonNull
  public final TextView unreadImView;

  /**
   * Only stores views already resolved by bind and performs no checks itself, which is why it is
   * private and reached only after every id has been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fenleiTabImg,
      @NonNull LinearLayout fenleiTabLayout, @NonNull TextView fenleiTv,
      @NonNull LinearLayout homeTabLayout, @NonNull ImageView homepageTabImg,
      @NonNull TextView homepageTabTv, @NonNull FrameLayout mainFrame,
      @NonNull LinearLayout mengceng1, @NonNull View mengceng2, @NonNull LinearLayout mengceng3,
      @NonNull View mengceng4, @NonNull View mengcengDianpu,
      @NonNull ConstraintLayout mengcengLayout, @NonNull ImageView myTabImg,
      @NonNull LinearLayout myTabLayout, @NonNull TextView myTabTv,
      @NonNull ImageView quzhuanfenTabImg, @NonNull LinearLayout quzhuanfenTabLayout,
      @NonNull TextView quzhuanfenTv, @NonNull ImageView shoppingCartTabImg,
      @NonNull ConstraintLayout shoppingCartTabLayout, @NonNull TextView shoppingCartTabTv,
      @NonNull TextView shoppingCartUnreadCountTv, @NonNull TextView unreadImView) {
    this.rootView = rootView;
    this.fenleiTabImg = fenleiTabImg;
    this.fenleiTabLayout = fenleiTabLayout;
    this.fenleiTv = fenleiTv;
    this.homeTabLayout = homeTabLayout;
    this.homepageTabImg = homepageTabImg;
    this.homepageTabTv = homepageTabTv;
    this.mainFrame = mainFrame;
    this.mengceng1 = mengceng1;
    this.mengceng2 = mengceng2;
    this.mengceng3 = mengceng3;
    this.mengceng4 = mengceng4;
    this.mengcengDianpu = mengcengDianpu;
    this.mengcengLayout = mengcengLayout;
    this.myTabImg = myTabImg;
    this.myTabLayout = myTabLayout;
    this.myTabTv = myTabTv;
    this.quzhuanfenTabImg = quzhuanfenTabImg;
    this.quzhuanfenTabLayout = quzhuanfenTabLayout;
    this.quzhuanfenTv = quzhuanfenTv;
    this.shoppingCartTabImg = shoppingCartTabImg;
    this.shoppingCartTabLayout = shoppingCartTabLayout;
    this.shoppingCartTabTv = shoppingCartTabTv;
    this.shoppingCartUnreadCountTv = shoppingCartUnreadCountTv;
    this.unreadImView = unreadImView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that was passed to bind, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false. The inflater can then build layout params
    // suited to parent from the root's XML attributes, while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Lookups run after any attach, so the resulting binding is the same whether or not the root
    // was added.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the code after the block turns it into the message.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below. Only falling through to
    // the return inside the block produces a binding.
    missingId: {
      id = R.id.fenleiTabImg;
      // The generic lookup takes its type from the local variable. A view found under this id but
      // of another class fails the implicit cast with ClassCastException rather than the
      // missing-view error.
      ImageView fenleiTabImg = ViewBindings.findChildViewById(rootView, id);
      if (fenleiTabImg == null) {
        break missingId;
      }

      id = R.id.fenleiTabLayout;
      LinearLayout fenleiTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fenleiTabLayout == null) {
        break missingId;
      }

      id = R.id.fenleiTv;
      TextView fenleiTv = ViewBindings.findChildViewById(rootView, id);
      if (fenleiTv == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      LinearLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homepageTabImg;
      ImageView homepageTabImg = ViewBindings.findChildViewById(rootView, id);
      if (homepageTabImg == null) {
        break missingId;
      }

      id = R.id.homepageTabTv;
      TextView homepageTabTv = ViewBindings.findChildViewById(rootView, id);
      if (homepageTabTv == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mengceng1;
      LinearLayout mengceng1 = ViewBindings.findChildViewById(rootView, id);
      if (mengceng1 == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id is accepted.
      id = R.id.mengceng2;
      View mengceng2 = ViewBindings.findChildViewById(rootView, id);
      if (mengceng2 == null) {
        break missingId;
      }

      id = R.id.mengceng3;
      LinearLayout mengceng3 = ViewBindings.findChildViewById(rootView, id);
      if (mengceng3 == null) {
        break missingId;
      }

      id = R.id.mengceng4;
      View mengceng4 = ViewBindings.findChildViewById(rootView, id);
      if (mengceng4 == null) {
        break missingId;
      }

      id = R.id.mengcengDianpu;
      View mengcengDianpu = ViewBindings.findChildViewById(rootView, id);
      if (mengcengDianpu == null) {
        break missingId;
      }

      id = R.id.mengcengLayout;
      ConstraintLayout mengcengLayout = ViewBindings.findChildViewById(rootView, id);
      if (mengcengLayout == null) {
        break missingId;
      }

      id = R.id.myTabImg;
      ImageView myTabImg = ViewBindings.findChildViewById(rootView, id);
      if (myTabImg == null) {
        break missingId;
      }

      id = R.id.myTabLayout;
      LinearLayout myTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTabLayout == null) {
        break missingId;
      }

      id = R.id.myTabTv;
      TextView myTabTv = ViewBindings.findChildViewById(rootView, id);
      if (myTabTv == null) {
        break missingId;
      }

      id = R.id.quzhuanfenTabImg;
      ImageView quzhuanfenTabImg = ViewBindings.findChildViewById(rootView, id);
      if (quzhuanfenTabImg == null) {
        break missingId;
      }

      id = R.id.quzhuanfenTabLayout;
      LinearLayout quzhuanfenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (quzhuanfenTabLayout == null) {
        break missingId;
      }

      id = R.id.quzhuanfenTv;
      TextView quzhuanfenTv = ViewBindings.findChildViewById(rootView, id);
      if (quzhuanfenTv == null) {
        break missingId;
      }

      id = R.id.shoppingCartTabImg;
      ImageView shoppingCartTabImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTabImg == null) {
        break missingId;
      }

      id = R.id.shoppingCartTabLayout;
      ConstraintLayout shoppingCartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTabLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCartTabTv;
      TextView shoppingCartTabTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTabTv == null) {
        break missingId;
      }

      id = R.id.shoppingCartUnreadCountTv;
      TextView shoppingCartUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.unreadImView;
      TextView unreadImView = ViewBindings.findChildViewById(rootView, id);
      if (unreadImView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It runs only after all twenty-four
      // lookups succeed, so a missing child is reported before a wrong root type would be.
      return new ActivityMainBinding((RelativeLayout) rootView, fenleiTabImg, fenleiTabLayout,
          fenleiTv, homeTabLayout, homepageTabImg, homepageTabTv, mainFrame, mengceng1, mengceng2,
          mengceng3, mengceng4, mengcengDianpu, mengcengLayout, myTabImg, myTabLayout, myTabTv,
          quzhuanfenTabImg, quzhuanfenTabLayout, quzhuanfenTv, shoppingCartTabImg,
          shoppingCartTabLayout, shoppingCartTabTv, shoppingCartUnreadCountTv, unreadImView);
    }
    // Example: if fenleiTv were absent, id would equal R.id.fenleiTv here and getResourceName
    // would return a name of the form package:id/fenleiTv. The lookups after fenleiTv would never
    // have run, so at most one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for an absent view, which keeps the @NonNull promise on every field: no binding is
    // built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
