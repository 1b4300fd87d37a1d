/*
 * Gives typed access to the setting layout's back button, header and settingContainer: inflate
 * builds R.layout.activity_setting and passes the root to bind. bind checks the three ids in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final FrameLayout settingContainer;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull FrameLayout settingContainer) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.settingContainer = settingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as a source of layout params only; attaching is left to the
    // addView call below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // A failed lookup breaks straight to the shared throw, so if both head and settingContainer
    // are absent, only head is reported.
    missingId: {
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

      // The id is the snake-case setting_container, while the field is the camel-case
      // settingContainer.
      id = R.id.setting_container;
      FrameLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      // The cast runs only after all three lookups have succeeded, so a wrong root type shows up
      // as a ClassCastException, not as a missing view.
      return new ActivitySettingBinding((LinearLayout) rootView, back, head, settingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
