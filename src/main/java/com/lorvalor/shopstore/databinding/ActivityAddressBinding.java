/*
 * Holds typed references to the views of the activity_address layout, so callers need no repeated
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and only then calls the private constructor. If a child is
 * absent, bind stops at the first missing one and throws with that view's resource name, so a
 * returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.lihang.ShadowLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout addressAdd;

  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout noAddress;

  /**
   * The constructor is private, so bind is the only way in, and every instance carries views that
   * were all found.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout addressAdd, @NonNull RecyclerView addressListView,
      @NonNull TextView addressTitle, @NonNull ImageView back, @NonNull RelativeLayout head,
      @NonNull LinearLayout noAddress) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressListView = addressListView;
    this.addressTitle = addressTitle;
    this.back = back;
    this.head = head;
    this.noAddress = noAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.addressAdd;
      ShadowLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.addressListView;
      RecyclerView addressListView = ViewBindings.findChildViewById(rootView, id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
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

      id = R.id.noAddress;
      LinearLayout noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; another root type would
      // fail here with a ClassCastException.
      return new ActivityAddressBinding((RelativeLayout) rootView, addressAdd, addressListView,
          addressTitle, back, head, noAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
