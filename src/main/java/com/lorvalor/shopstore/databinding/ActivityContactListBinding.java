/*
 * Binds the activity_contact_list layout, a LinearLayout root holding the back image, the head
 * container and the messageAddFriend image. bind looks those three up by id and throws a
 * NullPointerException naming the first one absent. The fourth reference, messagePage, is not
 * looked up; it is the root itself.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView messageAddFriend;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout messagePage;

  private ActivityContactListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull ImageView messageAddFriend,
      @NonNull LinearLayout messagePage) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.messageAddFriend = messageAddFriend;
    this.messagePage = messagePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.messageAddFriend;
      ImageView messageAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (messageAddFriend == null) {
        break missingId;
      }

      // No lookup is made here: the root view itself fills this field, so messagePage and rootView
      // are the same object. This step cannot fail unless the root is not a LinearLayout.
      LinearLayout messagePage = (LinearLayout) rootView;

      return new ActivityContactListBinding((LinearLayout) rootView, back, head, messageAddFriend,
          messagePage);
    }
    // Only three lookups can lead here, so the missing name is back, head or messageAddFriend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
