/*
 * View binding for the activity_about_us layout, holding the root RelativeLayout and eight child
 * views looked up by id. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutCheckNewVersion;

  @NonNull
  public final TextView aboutCurrentVersion;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final LinearLayout aboutPrivateDoc;

  @NonNull
  public final LinearLayout aboutUserDoc;

  @NonNull
  public final TextView addAddressTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutCheckNewVersion, @NonNull TextView aboutCurrentVersion,
      @NonNull ImageView aboutLogo, @NonNull LinearLayout aboutPrivateDoc,
      @NonNull LinearLayout aboutUserDoc, @NonNull TextView addAddressTitle,
      @NonNull ImageView back, @NonNull RelativeLayout head) {
    this.rootView = rootView;
    this.aboutCheckNewVersion = aboutCheckNewVersion;
    this.aboutCurrentVersion = aboutCurrentVersion;
    this.aboutLogo = aboutLogo;
    this.aboutPrivateDoc = aboutPrivateDoc;
    this.aboutUserDoc = aboutUserDoc;
    this.addAddressTitle = addAddressTitle;
    this.back = back;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the one-argument signature BaseActivity finds by reflection. With a null parent, the
    // root's XML layout parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and the root is added afterwards, so bind receives
    // the layout root rather than the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first missing
    // view in the order checked.
    missingId: {
      id = R.id.aboutCheckNewVersion;
      LinearLayout aboutCheckNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.aboutCurrentVersion;
      TextView aboutCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurrentVersion == null) {
        break missingId;
      }

      id = R.id.aboutLogo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.aboutPrivateDoc;
      LinearLayout aboutPrivateDoc = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivateDoc == null) {
        break missingId;
      }

      id = R.id.aboutUserDoc;
      LinearLayout aboutUserDoc = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserDoc == null) {
        break missingId;
      }

      id = R.id.addAddressTitle;
      TextView addAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitle == null) {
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

      // Reached only when all eight lookups succeed; the cast assumes the layout's root element is
      // a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, aboutCheckNewVersion,
          aboutCurrentVersion, aboutLogo, aboutPrivateDoc, aboutUserDoc, addAddressTitle, back,
          head);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
