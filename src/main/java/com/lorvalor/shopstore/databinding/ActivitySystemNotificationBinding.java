/*
 * Gives typed access to the system notification layout: inflate builds
 * R.layout.activity_system_notification and passes the root to bind. bind finds five required
 * descendants in field order, and the first missing one ends the method with a
 * NullPointerException naming its resource. A returned binding has all five views, held in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView assetsDetailEmptyText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayoutCompat notiEmpty;

  @NonNull
  public final RecyclerView systemNotificationList;

  /**
   * The constructor does no null checks of its own, relying on bind having rejected each missing
   * view first.
   */
  private ActivitySystemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView assetsDetailEmptyText, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull LinearLayoutCompat notiEmpty,
      @NonNull RecyclerView systemNotificationList) {
    this.rootView = rootView;
    this.assetsDetailEmptyText = assetsDetailEmptyText;
    this.back = back;
    this.head = head;
    this.notiEmpty = notiEmpty;
    this.systemNotificationList = systemNotificationList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets parent shape the root's layout params without attaching it; attaching only
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw. For example, with
    // notiEmpty and systemNotificationList both absent, notiEmpty's id is reported because it is
    // checked first.
    missingId: {
      id = R.id.assetsDetailEmptyText;
      // findChildViewById looks only below rootView, so a root that is not a ViewGroup fails at
      // this first id.
      TextView assetsDetailEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (assetsDetailEmptyText == null) {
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

      id = R.id.notiEmpty;
      LinearLayoutCompat notiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notiEmpty == null) {
        break missingId;
      }

      id = R.id.systemNotificationList;
      RecyclerView systemNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationList == null) {
        break missingId;
      }

      // All five views have been found by this point, so the only failure left is the cast of the
      // root.
      return new ActivitySystemNotificationBinding((LinearLayoutCompat) rootView,
          assetsDetailEmptyText, back, head, notiEmpty, systemNotificationList);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
