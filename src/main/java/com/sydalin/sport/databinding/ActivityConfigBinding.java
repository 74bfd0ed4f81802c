/*
 * Holds typed references to the views of the activity_config layout, so callers reach its buttons,
 * switches and labels without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an existing root straight to bind. bind
 * resolves the seventeen child IDs in a fixed order. On the first one that is absent, it throws
 * with that ID's resource name instead of returning a partial object. A returned binding therefore
 * has every field set, and since the fields are final the references never change after
 * construction.
 */
package com.sydalin.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydalin.sport.R;

public final class ActivityConfigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. It is typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlvAuth;

  @NonNull
  public final RelativeLayout rlvClear;

  @NonNull
  public final RelativeLayout rlvTv;

  @NonNull
  public final Switch swAdvId;

  @NonNull
  public final Switch swGg;

  @NonNull
  public final Switch swNewVersion;

  @NonNull
  public final Switch swNotify;

  @NonNull
  public final Switch swUpdate;

  @NonNull
  public final TextView tipsAdvId;

  @NonNull
  public final TextView tipsGg;

  @NonNull
  public final TextView tipsNewVersion;

  @NonNull
  public final TextView tipsNotify;

  @NonNull
  public final TextView tipsUpdate;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuth,
      @NonNull Button btnClear, @NonNull Button btnTv, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlvAuth, @NonNull RelativeLayout rlvClear,
      @NonNull RelativeLayout rlvTv, @NonNull Switch swAdvId, @NonNull Switch swGg,
      @NonNull Switch swNewVersion, @NonNull Switch swNotify, @NonNull Switch swUpdate,
      @NonNull TextView tipsAdvId, @NonNull TextView tipsGg, @NonNull TextView tipsNewVersion,
      @NonNull TextView tipsNotify, @NonNull TextView tipsUpdate) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnClear = btnClear;
    this.btnTv = btnTv;
    this.ivBack = ivBack;
    this.rlvAuth = rlvAuth;
    this.rlvClear = rlvClear;
    this.rlvTv = rlvTv;
    this.swAdvId = swAdvId;
    this.swGg = swGg;
    this.swNewVersion = swNewVersion;
    this.swNotify = swNotify;
    this.swUpdate = swUpdate;
    this.tipsAdvId = tipsAdvId;
    this.tipsGg = tipsGg;
    this.tipsNewVersion = tipsNewVersion;
    this.tipsNotify = tipsNotify;
    this.tipsUpdate = tipsUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets its layout params, but passes false for attaching. Attaching
    // is done explicitly below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Labelled block: each step stores its ID in id before searching, so a break leaves id holding
    // the one that failed. Reaching the return means all seventeen were found.
    missingId: {
      id = R.id.btn_auth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      Button btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlv_auth;
      RelativeLayout rlvAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlvAuth == null) {
        break missingId;
      }

      id = R.id.rlv_clear;
      RelativeLayout rlvClear = ViewBindings.findChildViewById(rootView, id);
      if (rlvClear == null) {
        break missingId;
      }

      id = R.id.rlv_tv;
      RelativeLayout rlvTv = ViewBindings.findChildViewById(rootView, id);
      if (rlvTv == null) {
        break missingId;
      }

      id = R.id.sw_adv_id;
      Switch swAdvId = ViewBindings.findChildViewById(rootView, id);
      if (swAdvId == null) {
        break missingId;
      }

      id = R.id.sw_gg;
      Switch swGg = ViewBindings.findChildViewById(rootView, id);
      if (swGg == null) {
        break missingId;
      }

      id = R.id.sw_new_version;
      Switch swNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (swNewVersion == null) {
        break missingId;
      }

      id = R.id.sw_notify;
      Switch swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.sw_update;
      Switch swUpdate = ViewBindings.findChildViewById(rootView, id);
      if (swUpdate == null) {
        break missingId;
      }

      id = R.id.tips_adv_id;
      TextView tipsAdvId = ViewBindings.findChildViewById(rootView, id);
      if (tipsAdvId == null) {
        break missingId;
      }

      id = R.id.tips_gg;
      TextView tipsGg = ViewBindings.findChildViewById(rootView, id);
      if (tipsGg == null) {
        break missingId;
      }

      id = R.id.tips_new_version;
      TextView tipsNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tipsNewVersion == null) {
        break missingId;
      }

      id = R.id.tips_notify;
      TextView tipsNotify = ViewBindings.findChildViewById(rootView, id);
      if (tipsNotify == null) {
        break missingId;
      }

      id = R.id.tips_update;
      TextView tipsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tipsUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type would throw
      // ClassCastException here.
      return new ActivityConfigBinding((LinearLayout) rootView, btnAuth, btnClear, btnTv, ivBack,
          rlvAuth, rlvClear, rlvTv, swAdvId, swGg, swNewVersion, swNotify, swUpdate, tipsAdvId,
          tipsGg, tipsNewVersion, tipsNotify, tipsUpdate);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if
    // btn_auth is absent, the message ends with com.sydalin.sport:id/btn_auth, and the lookups
    // after that first failure are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
