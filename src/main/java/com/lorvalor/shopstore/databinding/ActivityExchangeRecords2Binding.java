/*
 * Binds the activity_exchange_records2 layout, a LinearLayout root containing the back image, the
 * head container, a SmartRefreshLayout named refresh and a RecyclerView named storeList. Either
 * inflate method builds the tree and calls bind. bind resolves the four ids in that order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException with the
 * first missing resource name. Apart from the layout it inflates, it matches
 * ActivityExchangeRecordsBinding field for field.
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

public final class ActivityExchangeRecords2Binding implements ViewBinding {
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

  /**
   * The constructor is private, so every instance comes from a bind call in which all four views
   * were found.
   */
  private ActivityExchangeRecords2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, the addView call below does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exchange_records2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecords2Binding bind(@NonNull View rootView) {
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

      // Looked up last, so if both refresh and storeList are missing the error names refresh.
      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      return new ActivityExchangeRecords2Binding((LinearLayout) rootView, back, head, refresh,
          storeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
