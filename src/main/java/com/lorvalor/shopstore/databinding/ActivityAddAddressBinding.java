/*
 * View binding for activity_add_address, exposing its RelativeLayout root and thirteen required
 * child views. These include four EditText fields, two ShadowLayout views, and LinearLayout,
 * TextView and ImageView children. inflate produces the view tree, and bind checks every id in a
 * fixed order, building the binding only when all thirteen are found. The first missing id ends
 * the search at once and is reported by its resource name.
 */
package com.lorvalor.shopstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.lihang.ShadowLayout;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAddressAreaSelect;

  @NonNull
  public final TextView addAddressAreaSelectText;

  @NonNull
  public final ImageView addAddressDefault;

  @NonNull
  public final LinearLayout addAddressDefaultButton;

  @NonNull
  public final EditText addAddressDetailEdit;

  @NonNull
  public final EditText addAddressName;

  @NonNull
  public final EditText addAddressPhone;

  @NonNull
  public final EditText addAddressPostalCodeEdit;

  @NonNull
  public final TextView addAddressTitle;

  @NonNull
  public final ShadowLayout addressCancel;

  @NonNull
  public final ShadowLayout addressSave;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAddressAreaSelect, @NonNull TextView addAddressAreaSelectText,
      @NonNull ImageView addAddressDefault, @NonNull LinearLayout addAddressDefaultButton,
      @NonNull EditText addAddressDetailEdit, @NonNull EditText addAddressName,
      @NonNull EditText addAddressPhone, @NonNull EditText addAddressPostalCodeEdit,
      @NonNull TextView addAddressTitle, @NonNull ShadowLayout addressCancel,
      @NonNull ShadowLayout addressSave, @NonNull ImageView back, @NonNull RelativeLayout head) {
    this.rootView = rootView;
    this.addAddressAreaSelect = addAddressAreaSelect;
    this.addAddressAreaSelectText = addAddressAreaSelectText;
    this.addAddressDefault = addAddressDefault;
    this.addAddressDefaultButton = addAddressDefaultButton;
    this.addAddressDetailEdit = addAddressDetailEdit;
    this.addAddressName = addAddressName;
    this.addAddressPhone = addAddressPhone;
    this.addAddressPostalCodeEdit = addAddressPostalCodeEdit;
    this.addAddressTitle = addAddressTitle;
    this.addressCancel = addressCancel;
    this.addressSave = addressSave;
    this.back = back;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; BaseActivity's reflection looks up exactly this
    // signature.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so it can generate the root's layout parameters, while attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order, and each writes id first, so a break leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.addAddressAreaSelect;
      LinearLayout addAddressAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAreaSelect == null) {
        break missingId;
      }

      id = R.id.addAddressAreaSelectText;
      TextView addAddressAreaSelectText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAreaSelectText == null) {
        break missingId;
      }

      id = R.id.addAddressDefault;
      ImageView addAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDefault == null) {
        break missingId;
      }

      id = R.id.addAddressDefaultButton;
      LinearLayout addAddressDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDefaultButton == null) {
        break missingId;
      }

      id = R.id.addAddressDetailEdit;
      EditText addAddressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDetailEdit == null) {
        break missingId;
      }

      id = R.id.addAddressName;
      EditText addAddressName = ViewBindings.findChildViewById(rootView, id);
      if (addAddressName == null) {
        break missingId;
      }

      id = R.id.addAddressPhone;
      EditText addAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addAddressPhone == null) {
        break missingId;
      }

      id = R.id.addAddressPostalCodeEdit;
      EditText addAddressPostalCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAddressPostalCodeEdit == null) {
        break missingId;
      }

      id = R.id.addAddressTitle;
      TextView addAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitle == null) {
        break missingId;
      }

      id = R.id.addressCancel;
      // The found view is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-id exception.
      ShadowLayout addressCancel = ViewBindings.findChildViewById(rootView, id);
      if (addressCancel == null) {
        break missingId;
      }

      id = R.id.addressSave;
      ShadowLayout addressSave = ViewBindings.findChildViewById(rootView, id);
      if (addressSave == null) {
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

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, addAddressAreaSelect,
          addAddressAreaSelectText, addAddressDefault, addAddressDefaultButton, addAddressDetailEdit,
          addAddressName, addAddressPhone, addAddressPostalCodeEdit, addAddressTitle, addressCancel,
          addressSave, back, head);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. A
    // break from any of the thirteen checks lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
