/*
 * Holds the views of R.layout.bottom_tab. inflate builds the layout and passes its root to bind.
 * bind looks up the seven required children by ID and either returns a holder with all of them or
 * throws, naming the first one it could not find. Callers use the public fields to reach the icons
 * and the bar's background, and getRoot to reach the outer LinearLayout.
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
 * Handles for R.layout.bottom_tab, the bottom tab bar included in activity_main as in_bottom.
 * bind checks every view, so none of the fields is ever null.
 */
public final class BottomTabBinding implements ViewBinding {
  /**
   * The view given to bind, stored apart from bottomBg, which is a child found by ID beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Stored as a plain View, so any view class is accepted for line.
   */
  @NonNull
  public final View line;

  private BottomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBg,
      @NonNull ImageView ivBefore, @NonNull ImageView ivGo, @NonNull ImageView ivIndex,
      @NonNull ImageView ivMore, @NonNull ImageView ivRetry, @NonNull View line) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivBefore = ivBefore;
    this.ivGo = ivGo;
    this.ivIndex = ivIndex;
    this.ivMore = ivMore;
    this.ivRetry = ivRetry;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching. With attachToParent true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view in field order, and only that ID is reported.
   */
  @NonNull
  public static BottomTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      // findChildViewById searches beneath rootView, never rootView itself, and gives null when
      // rootView is not a ViewGroup. For example, if iv_go is absent, bottom_bg and iv_before are
      // found, id is left as R.id.iv_go, and iv_index onward are never looked up.
      LinearLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The included root keeps its own class, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new BottomTabBinding((LinearLayout) rootView, bottomBg, ivBefore, ivGo, ivIndex,
          ivMore, ivRetry, line);
    }
    // id still holds the ID that failed. getResourceName turns it into the "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate methods; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
