/*
 * Gives typed access to the ten required child views of the activity_assets_detail_2 layout, whose
 * root is a LinearLayoutCompat. The ten are a background RelativeLayout, three text views, three
 * image views including back, the head container, a TabLayout and a ViewPager2. Both inflate
 * methods end in bind, which checks the ids one by one in field order and builds the binding only
 * after all ten are found. Any absent id makes bind throw a NullPointerException carrying that
 * id's resource name, so code holding an instance can use every field without null checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalor.shopstore.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAssetsDetail2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayoutCompat type rather than as
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout assetsDetailAmountBg;

  @NonNull
  public final TextView assetsDetailAmountText;

  @NonNull
  public final TextView assetsDetailMyAssets;

  @NonNull
  public final TextView assetsDetailTitle;

  @NonNull
  public final ImageView assetsDetailTopBlock;

  @NonNull
  public final ImageView assetsTopBlockBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityAssetsDetail2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout assetsDetailAmountBg, @NonNull TextView assetsDetailAmountText,
      @NonNull TextView assetsDetailMyAssets, @NonNull TextView assetsDetailTitle,
      @NonNull ImageView assetsDetailTopBlock, @NonNull ImageView assetsTopBlockBg,
      @NonNull ImageView back, @NonNull RelativeLayout head, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.assetsDetailAmountBg = assetsDetailAmountBg;
    this.assetsDetailAmountText = assetsDetailAmountText;
    this.assetsDetailMyAssets = assetsDetailMyAssets;
    this.assetsDetailTitle = assetsDetailTitle;
    this.assetsDetailTopBlock = assetsDetailTopBlock;
    this.assetsTopBlockBg = assetsTopBlockBg;
    this.back = back;
    this.head = head;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when a parent is given; the parent is used
    // only for layout params. Attaching happens in the next step, and a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_assets_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing the error names the
    // earliest, for example assetsDetailAmountBg before tab.
    missingId: {
      id = R.id.assetsDetailAmountBg;
      RelativeLayout assetsDetailAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailAmountBg == null) {
        break missingId;
      }

      id = R.id.assetsDetailAmountText;
      TextView assetsDetailAmountText = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailAmountText == null) {
        break missingId;
      }

      id = R.id.assetsDetailMyAssets;
      TextView assetsDetailMyAssets = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailMyAssets == null) {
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // This is the last check; getting past it means all ten references are non-null.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat requires the layout's outer element to be of that
      // type. Otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityAssetsDetail2Binding((LinearLayoutCompat) rootView, assetsDetailAmountBg,
          assetsDetailAmountText, assetsDetailMyAssets, assetsDetailTitle, assetsDetailTopBlock,
          assetsTopBlockBg, back, head, tab, viewPager);
    }
    // Reached only through a break, when id still names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
