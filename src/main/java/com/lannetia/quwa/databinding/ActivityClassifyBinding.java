/*
 * Wraps R.layout.activity_classify in an object holding a SmartRefreshLayout, a RecyclerView and
 * the binding of a nested title layout. inflate creates the tree and passes it to bind, which
 * resolves the three ids in order and throws on the first one missing.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout classfySmart;

  @NonNull
  public final RecyclerView classifyRV;

  /**
   * Holds a binding, not a view; the title's own views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  private ActivityClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout classfySmart, @NonNull RecyclerView classifyRV,
      @NonNull LayoutCommonTitleBinding commonTitleLayout) {
    this.rootView = rootView;
    this.classfySmart = classfySmart;
    this.classifyRV = classifyRV;
    this.commonTitleLayout = commonTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own root; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.classfySmart;
      SmartRefreshLayout classfySmart = ViewBindings.findChildViewById(rootView, id);
      if (classfySmart == null) {
        break missingId;
      }

      id = R.id.classifyRV;
      RecyclerView classifyRV = ViewBindings.findChildViewById(rootView, id);
      if (classifyRV == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Reached only after the title view is found; the nested binding is built from that subtree
      // before the outer object exists.
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      return new ActivityClassifyBinding((LinearLayout) rootView, classfySmart, classifyRV,
          binding_commonTitleLayout);
    }
    // Example: when classfySmart is found but classifyRV is not, id still holds R.id.classifyRV
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
