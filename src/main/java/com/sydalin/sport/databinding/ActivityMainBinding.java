/*
 * Binds the activity_main layout: a LinearLayout root holding a web view, loading and progress
 * indicators, a network-error panel with a retry button, text labels and two included sub-layouts.
 * bind resolves the direct views and wraps each include's root in its own binding class, exposing
 * them as inBottom and inMore rather than as plain views. Lookups run in a fixed order and stop at
 * the first missing ID, which is reported by resource name. A returned object has all eleven
 * fields set.
 */
package com.sydalin.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.sydalin.sport.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Wraps the view found under in_bottom. The raw view is not kept as a field of this class.
   */
  @NonNull
  public final BottomTabBinding inBottom;

  @NonNull
  public final TabMoreBinding inMore;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlvLoading;

  @NonNull
  public final ImageView tipsLight;

  @NonNull
  public final TextView tvNetTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView webContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull BottomTabBinding inBottom, @NonNull TabMoreBinding inMore,
      @NonNull LinearLayout llNetError, @NonNull AVLoadingIndicatorView loading,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlvLoading,
      @NonNull ImageView tipsLight, @NonNull TextView tvNetTips, @NonNull TextView tvTips,
      @NonNull WebView webContent) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.inBottom = inBottom;
    this.inMore = inMore;
    this.llNetError = llNetError;
    this.loading = loading;
    this.progressBar = progressBar;
    this.rlvLoading = rlvLoading;
    this.tipsLight = tipsLight;
    this.tvNetTips = tvNetTips;
    this.tvTips = tvTips;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, while attaching is done separately below. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each step records its ID in id first, so a break leaves the failing ID for the report after
    // the block.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // Looked up as a plain View because only its presence is checked here. Its typed wrapping
      // happens in the next statement.
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The include is bound before the later lookups run. An exception thrown by
      // BottomTabBinding.bind propagates straight out and skips the missing-ID report below.
      BottomTabBinding binding_inBottom = BottomTabBinding.bind(inBottom);

      id = R.id.in_more;
      View inMore = ViewBindings.findChildViewById(rootView, id);
      if (inMore == null) {
        break missingId;
      }
      // Same ordering as above: a failure inside TabMoreBinding.bind ends bind before ll_net_error
      // is looked up.
      TabMoreBinding binding_inMore = TabMoreBinding.bind(inMore);

      id = R.id.ll_net_error;
      LinearLayout llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlv_loading;
      RelativeLayout rlvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlvLoading == null) {
        break missingId;
      }

      id = R.id.tips_light;
      ImageView tipsLight = ViewBindings.findChildViewById(rootView, id);
      if (tipsLight == null) {
        break missingId;
      }

      id = R.id.tv_net_tips;
      TextView tvNetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the two wrapped bindings in place of the include
      // views.
      return new ActivityMainBinding((LinearLayout) rootView, btnRetry, binding_inBottom,
          binding_inMore, llNetError, loading, progressBar, rlvLoading, tipsLight, tvNetTips, tvTips,
          webContent);
    }
    // Turns the numeric ID into its package:type/entry name. A missing web_content, for example,
    // yields a message ending in com.sydalin.sport:id/web_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
