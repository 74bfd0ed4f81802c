// Stand-in for the loading-indicator library's AVLoadingIndicatorView, which no registry here
// serves. It is a plain View that layout inflation can build; it draws no animation.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only the (Context, AttributeSet) constructor exists here, so only layout inflation can build it;
 * the library class also has a Context-only constructor.
 */
public class AVLoadingIndicatorView extends View {
  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
