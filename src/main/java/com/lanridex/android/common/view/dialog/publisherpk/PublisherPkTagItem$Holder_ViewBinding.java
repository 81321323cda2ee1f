/*
 * Wires PublisherPkTagItem.Holder's tagTv to the row's R.id.tv_tag view and releases it on unbind.
 * findRequiredViewAsType also throws if that view is not a TextView. Unbind works only once: it
 * nulls its target before clearing the field, so a second call throws IllegalStateException.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Fills the tag's text view from the row view; a missing id throws at construction.
 */
public class PublisherPkTagItem$Holder_ViewBinding implements Unbinder {
  private PublisherPkTagItem.Holder target;

  public PublisherPkTagItem$Holder_ViewBinding(PublisherPkTagItem.Holder target, View source) {
    this.target = target;

    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublisherPkTagItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
  }
}
