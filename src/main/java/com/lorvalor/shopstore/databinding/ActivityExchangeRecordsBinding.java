/*
 * Binds the activity_exchange_records layout to typed references for its back image, head
 * container, SmartRefreshLayout and RecyclerView, with a LinearLayout root. The path is inflate,
 * then bind. bind checks the four ids in a fixed order, exits its labeled block at the first one
 * not found and throws a NullPointerException naming it, so a returned binding never has a null
 * field. It mirrors ActivityExchangeRecords2Binding except for the layout resource it inflates.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExchangeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView storeList;

  private ActivityExchangeRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView storeList) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.refresh = refresh;
    this.storeList = storeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can still read which id failed.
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityExchangeRecordsBinding((LinearLayout) rootView, back, head, refresh,
          storeList);
    }
    // Reached only when a lookup returned null; for example, a layout without storeList ends here
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
