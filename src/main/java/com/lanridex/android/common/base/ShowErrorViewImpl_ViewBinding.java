/*
 * Fills ShowErrorViewImpl's view fields from a source view and clears them again on unbind.
 */
package com.lanridex.android.common.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ShowErrorViewImpl_ViewBinding implements Unbinder {
  private ShowErrorViewImpl target;

  public ShowErrorViewImpl_ViewBinding(ShowErrorViewImpl target, View source) {
    this.target = target;

    // Looked up plainly, so it may be null; the others also tolerate absence but fail if the view
    // found has the wrong type.
    target.errorView = source.findViewById(R.id.error_view);
    target.errorImageView = Utils.findOptionalViewAsType(source, R.id.error_image, "field 'errorImageView'", ImageView.class);
    target.errorTextView = Utils.findOptionalViewAsType(source, R.id.error_text_main, "field 'errorTextView'", TextView.class);
    target.errorTextViewSecondary = Utils.findOptionalViewAsType(source, R.id.error_text_secondary, "field 'errorTextViewSecondary'", TextView.class);
    target.errorButton = Utils.findOptionalViewAsType(source, R.id.error_btn, "field 'errorButton'", Button.class);
  }

  /**
   * Works once: a second call throws, and afterwards the target's null checks make its methods do
   * nothing.
   */
  @CallSuper
  @Override
  public void unbind() {
    ShowErrorViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are dropped.
    this.target = null;

    target.errorView = null;
    target.errorImageView = null;
    target.errorTextView = null;
    target.errorTextViewSecondary = null;
    target.errorButton = null;
  }
}
