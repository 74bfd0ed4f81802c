/*
 * Holds the two icon views of R.layout.tab_more. inflate builds the layout and passes its root to
 * bind. bind finds iv_remove and iv_setting beneath that root and either returns a holder with
 * both or throws with the missing ID. getRoot returns the outer LinearLayout, whose visibility
 * callers can toggle to show or hide the menu.
 */
package com.sydalin.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydalin.sport.R;

/**
 * Handles for R.layout.tab_more, the "more" menu included in activity_main as in_more. bind
 * checks both views, so neither field is ever null.
 */
public final class TabMoreBinding implements ViewBinding {
  /**
   * The view passed to bind; it is not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSetting;

  private TabMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView ivSetting) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivSetting = ivSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching. With attachToParent true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static TabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_remove, then iv_setting. The first one absent is the only one named in the
   * exception.
   */
  @NonNull
  public static TabMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView but not rootView itself, and gives null for a
      // non-ViewGroup root.
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TabMoreBinding((LinearLayout) rootView, ivRemove, ivSetting);
    }
    // id is the ID that failed, since each assignment comes just before its lookup;
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
