/*
 * Gives typed access to the views of the select transfer to friend layout: inflate builds
 * R.layout.activity_select_transfer_to_friend and hands the root to bind, which finds seven
 * required descendants by id. bind stops at the first missing view and throws, naming its
 * resource, so a returned binding always has every field filled.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.lihang.ShadowLayout;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final views
 * from one inflated tree.
 */
public final class ActivitySelectTransferToFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountSecurityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView sure;

  @NonNull
  public final RecyclerView transferList;

  /**
   * The field is typed as AppCompatEditText, so the layout element must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText transferSearch;

  @NonNull
  public final ShadowLayout transferToFriendButton;

  private ActivitySelectTransferToFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountSecurityTitle, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull TextView sure, @NonNull RecyclerView transferList,
      @NonNull AppCompatEditText transferSearch, @NonNull ShadowLayout transferToFriendButton) {
    this.rootView = rootView;
    this.accountSecurityTitle = accountSecurityTitle;
    this.back = back;
    this.head = head;
    this.sure = sure;
    this.transferList = transferList;
    this.transferSearch = transferSearch;
    this.transferToFriendButton = transferToFriendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTransferToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransferToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root itself; parent is used only to build layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_transfer_to_friend, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransferToFriendBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Every failed check breaks out of this labeled block to the shared throw. For example, if
    // transferList and sure are both absent, sure is checked first and is the one named.
    missingId: {
      id = R.id.accountSecurityTitle;
      // findChildViewById looks only among rootView's descendants, so a root that is not a
      // ViewGroup fails at this first id.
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

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.transferList;
      RecyclerView transferList = ViewBindings.findChildViewById(rootView, id);
      if (transferList == null) {
        break missingId;
      }

      id = R.id.transferSearch;
      AppCompatEditText transferSearch = ViewBindings.findChildViewById(rootView, id);
      if (transferSearch == null) {
        break missingId;
      }

      id = R.id.transferToFriendButton;
      ShadowLayout transferToFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (transferToFriendButton == null) {
        break missingId;
      }

      return new ActivitySelectTransferToFriendBinding((RelativeLayout) rootView,
          accountSecurityTitle, back, head, sure, transferList, transferSearch,
          transferToFriendButton);
    }
    // getResourceName gives the id's package:type/entry form for the error text instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
