/*
 * Binds the system notification detail layout. inflate builds the view tree and hands it to bind,
 * which finds the back image, head bar, title text and content text by id and keeps them in final
 * fields. Callers reach the views through these fields and through getRoot, whose root must be a
 * LinearLayout.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

public final class ActivitySystemNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView notiDetailContent;

  @NonNull
  public final TextView notiDetailTitle;

  private ActivitySystemNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout head, @NonNull TextView notiDetailContent,
      @NonNull TextView notiDetailTitle) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.notiDetailContent = notiDetailContent;
    this.notiDetailTitle = notiDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the addView below; attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // e.g. if back is found but head is not, the exception names head's resource, such as
    // package:id/head, and the later lookups never run.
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

      id = R.id.notiDetailContent;
      TextView notiDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (notiDetailContent == null) {
        break missingId;
      }

      id = R.id.notiDetailTitle;
      TextView notiDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiDetailTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySystemNotificationDetailBinding((LinearLayout) rootView, back, head,
          notiDetailContent, notiDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
