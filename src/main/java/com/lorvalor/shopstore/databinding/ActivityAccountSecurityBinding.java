/*
 * View binding for activity_account_security: a RelativeLayout root plus four required children,
 * among them a FrameLayout container and a title TextView. inflate builds the view tree, and bind
 * resolves the four ids in order. It returns the binding, or throws with the name of the first id
 * that is absent.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout accountSecurityContainer;

  @NonNull
  public final TextView accountSecurityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  private ActivityAccountSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accountSecurityContainer, @NonNull TextView accountSecurityTitle,
      @NonNull ImageView back, @NonNull RelativeLayout head) {
    this.rootView = rootView;
    this.accountSecurityContainer = accountSecurityContainer;
    this.accountSecurityTitle = accountSecurityTitle;
    this.back = back;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; this is the form BaseActivity calls by
    // reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // With attachToParent true the parent must be non-null; the root is added only after it has
    // been inflated detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after the block names exactly the view
    // that was not found.
    missingId: {
      id = R.id.accountSecurityContainer;
      FrameLayout accountSecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityContainer == null) {
        break missingId;
      }

      id = R.id.accountSecurityTitle;
      TextView accountSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityTitle == null) {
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

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityAccountSecurityBinding((RelativeLayout) rootView, accountSecurityContainer,
          accountSecurityTitle, back, head);
    }
    // Only a break from one of the four checks reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
