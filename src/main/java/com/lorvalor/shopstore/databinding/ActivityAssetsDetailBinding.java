/*
 * Binds the activity_assets_detail layout, whose root is a ConstraintLayout, to seven typed child
 * references. These are a SlidingTabLayout, a ViewPager2, a title text, two image blocks, the back
 * image and the head container. inflate creates the view tree and hands the root to bind. bind
 * resolves each id in turn; it stops at the first null result and throws a NullPointerException
 * naming that resource, and otherwise returns a binding in which every field is set.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalor.shopstore.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAssetsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout assetsDetailTab;

  @NonNull
  public final TextView assetsDetailTitle;

  @NonNull
  public final ImageView assetsDetailTopBlock;

  @NonNull
  public final ViewPager2 assetsDetailViewPager;

  @NonNull
  public final ImageView assetsTopBlockBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  /**
   * The constructor is private and reached only from bind, so the seven view fields can never hold
   * null.
   */
  private ActivityAssetsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout assetsDetailTab, @NonNull TextView assetsDetailTitle,
      @NonNull ImageView assetsDetailTopBlock, @NonNull ViewPager2 assetsDetailViewPager,
      @NonNull ImageView assetsTopBlockBg, @NonNull ImageView back, @NonNull RelativeLayout head) {
    this.rootView = rootView;
    this.assetsDetailTab = assetsDetailTab;
    this.assetsDetailTitle = assetsDetailTitle;
    this.assetsDetailTopBlock = assetsDetailTopBlock;
    this.assetsDetailViewPager = assetsDetailViewPager;
    this.assetsTopBlockBg = assetsTopBlockBg;
    this.back = back;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The root is built with layout params from
    // parent, but it is added to parent by addView below, not by the inflater, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.activity_assets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block always reads the id of the
    // lookup that failed.
    missingId: {
      id = R.id.assetsDetailTab;
      SlidingTabLayout assetsDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailTab == null) {
        break missingId;
      }

      id = R.id.assetsDetailTitle;
      TextView assetsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailTitle == null) {
        break missingId;
      }

      id = R.id.assetsDetailTopBlock;
      ImageView assetsDetailTopBlock = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailTopBlock == null) {
        break missingId;
      }

      id = R.id.assetsDetailViewPager;
      ViewPager2 assetsDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailViewPager == null) {
        break missingId;
      }

      id = R.id.assetsTopBlockBg;
      ImageView assetsTopBlockBg = ViewBindings.findChildViewById(rootView, id);
      if (assetsTopBlockBg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast needs the inflated root to really be a
      // ConstraintLayout.
      return new ActivityAssetsDetailBinding((ConstraintLayout) rootView, assetsDetailTab,
          assetsDetailTitle, assetsDetailTopBlock, assetsDetailViewPager, assetsTopBlockBg, back,
          head);
    }
    // A view missing from the layout is reported by its resource name rather than the raw int; for
    // example, an absent assetsDetailTab would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
