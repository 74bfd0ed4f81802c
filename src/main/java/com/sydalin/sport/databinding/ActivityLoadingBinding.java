/*
 * Binds the activity_loading layout, a RelativeLayout root with two image views and a text view,
 * into one object with typed fields. Both inflate paths end in bind. bind looks up the three IDs
 * in order and throws on the first missing one, so a returned binding has no null fields.
 */
package com.sydalin.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydalin.sport.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLanuchBg;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final TextView tvSkipBtn;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLanuchBg,
      @NonNull ImageView ivNodata, @NonNull TextView tvSkipBtn) {
    this.rootView = rootView;
    this.ivLanuchBg = ivLanuchBg;
    this.ivNodata = ivNodata;
    this.tvSkipBtn = tvSkipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check below. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is set before each lookup, so on a break it names the missing view. For example, if
    // iv_lanuch_bg was found but iv_nodata was not, it names iv_nodata.
    missingId: {
      id = R.id.iv_lanuch_bg;
      ImageView ivLanuchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLanuchBg == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.tv_skip_btn;
      TextView tvSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLoadingBinding((RelativeLayout) rootView, ivLanuchBg, ivNodata,
          tvSkipBtn);
    }
    // Only the first absent ID is reported, converted to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
