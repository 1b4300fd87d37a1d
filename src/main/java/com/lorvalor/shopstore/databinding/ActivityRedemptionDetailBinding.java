/*
 * Gives typed access to the redemption detail screen's views: inflate builds the tree from
 * R.layout.activity_redemption_detail and passes it to bind, which looks up eighteen required
 * descendants by id and hands them, with the root, to a private constructor. Callers can also run
 * bind directly on a tree they inflated themselves. The object keeps no state beyond final fields
 * that are set once. If any id is absent, bind throws rather than returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.lorvalor.shopstore.ui.widget.AddressWidget;
import com.lihang.ShadowLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * points at a view from the same inflated tree.
 */
public final class ActivityRedemptionDetailBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout whose top element is another class
   * fails with a ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout buyNowButton;

  @NonNull
  public final TextView buyNowButtonText;

  @NonNull
  public final NestedScrollView detailScrollView;

  /**
   * The field's type is the WebView class from the imported SDK package, not
   * android.webkit.WebView, so the layout element must be that class or the lookup's assignment
   * fails with a cast error.
   */
  @NonNull
  public final WebView detailWebView;

  /**
   * Filled from R.id.exchange_button; the field name is the camel-case form of the snake-case id,
   * and llName and llRule are derived from ll_name and ll_rule the same way.
   */
  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointsRedemptionRulesText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceYuan;

  @NonNull
  public final AddressWidget redAddress;

  @NonNull
  public final ShadowLayout redBuyButton;

  @NonNull
  public final TextView redCurrentPoint;

  @NonNull
  public final TextView redGoodsPoint;

  @NonNull
  public final Banner redemptionDetailBanner;

  private ActivityRedemptionDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ShadowLayout buyNowButton, @NonNull TextView buyNowButtonText,
      @NonNull NestedScrollView detailScrollView, @NonNull WebView detailWebView,
      @NonNull TextView exchangeButton, @NonNull RelativeLayout head, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRule, @NonNull TextView name,
      @NonNull TextView pointsRedemptionRulesText, @NonNull TextView price,
      @NonNull TextView priceYuan, @NonNull AddressWidget redAddress,
      @NonNull ShadowLayout redBuyButton, @NonNull TextView redCurrentPoint,
      @NonNull TextView redGoodsPoint, @NonNull Banner redemptionDetailBanner) {
    this.rootView = rootView;
    this.back = back;
    this.buyNowButton = buyNowButton;
    this.buyNowButtonText = buyNowButtonText;
    this.detailScrollView = detailScrollView;
    this.detailWebView = detailWebView;
    this.exchangeButton = exchangeButton;
    this.head = head;
    this.llName = llName;
    this.llRule = llRule;
    this.name = name;
    this.pointsRedemptionRulesText = pointsRedemptionRulesText;
    this.price = price;
    this.priceYuan = priceYuan;
    this.redAddress = redAddress;
    this.redBuyButton = redBuyButton;
    this.redCurrentPoint = redCurrentPoint;
    this.redGoodsPoint = redGoodsPoint;
    this.redemptionDetailBanner = redemptionDetailBanner;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
   * layout params, so the root should go somewhere that supplies its own, such as an activity's
   * content view.
   */
  @NonNull
  public static ActivityRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so parent only supplies the root's layout params;
    // the attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_redemption_detail, parent, false);
    // Although parent is @Nullable, a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * The ids are checked in field order and the method stops at the first one that is missing. For
   * example, if both name and price are absent, the message names only name's resource.
   */
  @NonNull
  public static ActivityRedemptionDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // A single break from this labeled block sends every failed check to the shared error path
    // after it. A complete set of views returns from inside the block.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup it has no
      // descendants, so this first lookup fails and back's id is the one reported.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      ShadowLayout buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buyNowButtonText;
      TextView buyNowButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButtonText == null) {
        break missingId;
      }

      id = R.id.detailScrollView;
      NestedScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.detailWebView;
      WebView detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointsRedemptionRulesText;
      TextView pointsRedemptionRulesText = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedemptionRulesText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceYuan;
      TextView priceYuan = ViewBindings.findChildViewById(rootView, id);
      if (priceYuan == null) {
        break missingId;
      }

      id = R.id.redAddress;
      AddressWidget redAddress = ViewBindings.findChildViewById(rootView, id);
      if (redAddress == null) {
        break missingId;
      }

      id = R.id.redBuyButton;
      ShadowLayout redBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (redBuyButton == null) {
        break missingId;
      }

      id = R.id.redCurrentPoint;
      TextView redCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (redCurrentPoint == null) {
        break missingId;
      }

      id = R.id.redGoodsPoint;
      TextView redGoodsPoint = ViewBindings.findChildViewById(rootView, id);
      if (redGoodsPoint == null) {
        break missingId;
      }

      id = R.id.redemptionDetailBanner;
      Banner redemptionDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (redemptionDetailBanner == null) {
        break missingId;
      }

      // The eighteen views appear in the same order as the constructor's parameters, and the root
      // is cast only after all of them were found.
      return new ActivityRedemptionDetailBinding((RelativeLayout) rootView, back, buyNowButton,
          buyNowButtonText, detailScrollView, detailWebView, exchangeButton, head, llName, llRule,
          name, pointsRedemptionRulesText, price, priceYuan, redAddress, redBuyButton,
          redCurrentPoint, redGoodsPoint, redemptionDetailBanner);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and other callers need no catch block, and it
    // propagates to whatever code inflated the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
