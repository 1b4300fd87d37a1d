/*
 * Binds the account security fragment layout. inflate creates the view tree, and bind finds five
 * views by id: the auth state and phone text views, the real-auth and WeChat account rows, and the
 * WeChat account text. They are kept in final fields beside the LinearLayout root, and bind either
 * returns a binding holding all five or throws.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountSecurityAuthState;

  @NonNull
  public final TextView accountSecurityPhone;

  @NonNull
  public final LinearLayout accountSecurityRealAuth;

  @NonNull
  public final LinearLayout accountSecurityWechatAccount;

  @NonNull
  public final TextView accountSecurityWechatAccountText;

  private FragmentAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountSecurityAuthState, @NonNull TextView accountSecurityPhone,
      @NonNull LinearLayout accountSecurityRealAuth,
      @NonNull LinearLayout accountSecurityWechatAccount,
      @NonNull TextView accountSecurityWechatAccountText) {
    this.rootView = rootView;
    this.accountSecurityAuthState = accountSecurityAuthState;
    this.accountSecurityPhone = accountSecurityPhone;
    this.accountSecurityRealAuth = accountSecurityRealAuth;
    this.accountSecurityWechatAccount = accountSecurityWechatAccount;
    this.accountSecurityWechatAccountText = accountSecurityWechatAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup and the labelled block is left on the first null, so the
    // code after it reports exactly that id; e.g. with the phone view missing, the message ends in
    // a resource name such as package:id/accountSecurityPhone and the later lookups never run.
    missingId: {
      id = R.id.accountSecurityAuthState;
      TextView accountSecurityAuthState = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityAuthState == null) {
        break missingId;
      }

      id = R.id.accountSecurityPhone;
      TextView accountSecurityPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityPhone == null) {
        break missingId;
      }

      id = R.id.accountSecurityRealAuth;
      // findChildViewById is generic, so the LinearLayout type comes from this variable; a view of
      // another type under this id throws ClassCastException.
      LinearLayout accountSecurityRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityRealAuth == null) {
        break missingId;
      }

      id = R.id.accountSecurityWechatAccount;
      LinearLayout accountSecurityWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityWechatAccount == null) {
        break missingId;
      }

      id = R.id.accountSecurityWechatAccountText;
      TextView accountSecurityWechatAccountText = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityWechatAccountText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a LinearLayout for
      // this cast.
      return new FragmentAccountSecurityBinding((LinearLayout) rootView, accountSecurityAuthState,
          accountSecurityPhone, accountSecurityRealAuth, accountSecurityWechatAccount,
          accountSecurityWechatAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
