/*
 * Gives typed access to the share dialog layout's views: inflate builds
 * R.layout.activity_share_dialog and passes the root to bind. bind looks up twelve required
 * descendants by id and gives them, with the root, to a private constructor. The lookups run in
 * field order and stop at the first id that is missing, which is then named in a
 * NullPointerException. A returned binding therefore has every field set, and none of them change
 * afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalor.shopstore.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView from the imported rounded-image library, so the layout element must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView inviteAvatar;

  @NonNull
  public final ConstraintLayout inviteBgBottom;

  @NonNull
  public final TextView inviteHello;

  @NonNull
  public final RelativeLayout localSaveTarget;

  @NonNull
  public final RelativeLayout shareBlock;

  @NonNull
  public final LinearLayout shareDialogCaptureLocal;

  @NonNull
  public final ImageView shareDialogClose;

  @NonNull
  public final LinearLayout shareDialogCopy;

  /**
   * This is a LinearLayoutCompat, while the share option views below are plain LinearLayout, so
   * each element's class in the XML must match its field's type.
   */
  @NonNull
  public final LinearLayoutCompat shareDialogTop;

  @NonNull
  public final ImageView shareInviteQrCodeImage;

  @NonNull
  public final LinearLayout shareToQQ;

  @NonNull
  public final LinearLayout shareToWechat;

  /**
   * The constructor has no null checks of its own; bind has already confirmed that all twelve
   * views exist.
   */
  private ActivityShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView inviteAvatar, @NonNull ConstraintLayout inviteBgBottom,
      @NonNull TextView inviteHello, @NonNull RelativeLayout localSaveTarget,
      @NonNull RelativeLayout shareBlock, @NonNull LinearLayout shareDialogCaptureLocal,
      @NonNull ImageView shareDialogClose, @NonNull LinearLayout shareDialogCopy,
      @NonNull LinearLayoutCompat shareDialogTop, @NonNull ImageView shareInviteQrCodeImage,
      @NonNull LinearLayout shareToQQ, @NonNull LinearLayout shareToWechat) {
    this.rootView = rootView;
    this.inviteAvatar = inviteAvatar;
    this.inviteBgBottom = inviteBgBottom;
    this.inviteHello = inviteHello;
    this.localSaveTarget = localSaveTarget;
    this.shareBlock = shareBlock;
    this.shareDialogCaptureLocal = shareDialogCaptureLocal;
    this.shareDialogClose = shareDialogClose;
    this.shareDialogCopy = shareDialogCopy;
    this.shareDialogTop = shareDialogTop;
    this.shareInviteQrCodeImage = shareInviteQrCodeImage;
    this.shareToQQ = shareToQQ;
    this.shareToWechat = shareToWechat;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, which lets callers
   * use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means parent only provides the root's layout params; attaching happens through the
    // addView call below, if at all.
    View root = inflater.inflate(R.layout.activity_share_dialog, parent, false);
    // Although parent is @Nullable, passing true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Each failed check breaks out of this labeled block to the throw below. For example, if both
    // shareDialogCopy and shareToWechat are absent, shareDialogCopy comes first and is the one
    // named.
    missingId: {
      id = R.id.inviteAvatar;
      // findChildViewById searches only rootView's descendants, so a root that is not a ViewGroup
      // fails here with inviteAvatar's id.
      RoundedImageView inviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviteAvatar == null) {
        break missingId;
      }

      id = R.id.inviteBgBottom;
      ConstraintLayout inviteBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (inviteBgBottom == null) {
        break missingId;
      }

      id = R.id.inviteHello;
      TextView inviteHello = ViewBindings.findChildViewById(rootView, id);
      if (inviteHello == null) {
        break missingId;
      }

      id = R.id.localSaveTarget;
      RelativeLayout localSaveTarget = ViewBindings.findChildViewById(rootView, id);
      if (localSaveTarget == null) {
        break missingId;
      }

      id = R.id.shareBlock;
      RelativeLayout shareBlock = ViewBindings.findChildViewById(rootView, id);
      if (shareBlock == null) {
        break missingId;
      }

      id = R.id.shareDialogCaptureLocal;
      LinearLayout shareDialogCaptureLocal = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogCaptureLocal == null) {
        break missingId;
      }

      id = R.id.shareDialogClose;
      ImageView shareDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogClose == null) {
        break missingId;
      }

      id = R.id.shareDialogCopy;
      LinearLayout shareDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogCopy == null) {
        break missingId;
      }

      id = R.id.shareDialogTop;
      LinearLayoutCompat shareDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogTop == null) {
        break missingId;
      }

      id = R.id.shareInviteQrCodeImage;
      ImageView shareInviteQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteQrCodeImage == null) {
        break missingId;
      }

      id = R.id.shareToQQ;
      LinearLayout shareToQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareToQQ == null) {
        break missingId;
      }

      id = R.id.shareToWechat;
      LinearLayout shareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareToWechat == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new ActivityShareDialogBinding((ConstraintLayout) rootView, inviteAvatar,
          inviteBgBottom, inviteHello, localSaveTarget, shareBlock, shareDialogCaptureLocal,
          shareDialogClose, shareDialogCopy, shareDialogTop, shareInviteQrCodeImage, shareToQQ,
          shareToWechat);
    }
    // getResourceName turns the id into its package:type/entry name, so the exception message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
