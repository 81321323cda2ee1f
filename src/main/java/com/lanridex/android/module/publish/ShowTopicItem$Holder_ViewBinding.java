/*
 * Finds the holder's title TextView inside a source view and stores it on the holder; unbind
 * clears that field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowTopicItem$Holder_ViewBinding implements Unbinder {
  private ShowTopicItem.Holder target;

  public ShowTopicItem$Holder_ViewBinding(ShowTopicItem.Holder target, View source) {
    this.target = target;

    // Fails when no matching view is found in source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTopicItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
