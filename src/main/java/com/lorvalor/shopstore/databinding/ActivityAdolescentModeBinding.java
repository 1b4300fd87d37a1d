/*
 * Binds the activity_adolescent_mode layout. inflate builds the tree, and bind looks up the title
 * text, the ShadowLayout named addressAdd, the back image and the head container, then wraps them
 * with the RelativeLayout root. Lookups run in that order, and the first one that returns null
 * ends the search. bind then throws a NullPointerException naming that view's resource, so it
 * never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.lihang.ShadowLayout;

public final class ActivityAdolescentModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountSecurityTitle;

  @NonNull
  public final ShadowLayout addressAdd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  private ActivityAdolescentModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountSecurityTitle, @NonNull ShadowLayout addressAdd,
      @NonNull ImageView back, @NonNull RelativeLayout head) {
    this.rootView = rootView;
    this.accountSecurityTitle = accountSecurityTitle;
    this.addressAdd = addressAdd;
    this.back = back;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adolescent_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; falling through to its end is the only route to
    // the exception below.
    missingId: {
      id = R.id.accountSecurityTitle;
      TextView accountSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityTitle == null) {
        break missingId;
      }

      id = R.id.addressAdd;
      ShadowLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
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

      return new ActivityAdolescentModeBinding((RelativeLayout) rootView, accountSecurityTitle,
          addressAdd, back, head);
    }
    // getResourceName turns the int id into the package:type/entry form, which gives the message a
    // readable view name. For example, a missing back view is reported under its entry name back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
