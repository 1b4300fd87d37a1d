/*
 * Binds the virtual shop layout, whose root is itself the FrameLayout container, so no child
 * lookup is needed. inflate builds the view and passes it to bind, and getRoot and
 * virtualShopContainer return the same view.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalor.shopstore.R;

public final class ActivityVirtualShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout virtualShopContainer;

  private ActivityVirtualShopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout virtualShopContainer) {
    this.rootView = rootView;
    this.virtualShopContainer = virtualShopContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualShopBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout virtualShopContainer = (FrameLayout) rootView;

    return new ActivityVirtualShopBinding((FrameLayout) rootView, virtualShopContainer);
  }
}
