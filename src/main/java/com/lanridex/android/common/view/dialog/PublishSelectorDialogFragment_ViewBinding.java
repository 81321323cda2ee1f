/*
 * Looks up the publish selector dialog's four control views and its draft-count text view in an
 * inflated layout and stores them in the fragment's fields, then nulls those fields on unbind,
 * which may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PublishSelectorDialogFragment_ViewBinding implements Unbinder {
  private PublishSelectorDialogFragment target;

  public PublishSelectorDialogFragment_ViewBinding(PublishSelectorDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, so a layout missing any view fails at bind time.
    target.imageBtn = Utils.findRequiredView(source, R.id.publish_image, "field 'imageBtn'");
    target.longTextBtn = Utils.findRequiredView(source, R.id.publish_long_text, "field 'longTextBtn'");
    target.draftBtn = Utils.findRequiredView(source, R.id.publish_draft, "field 'draftBtn'");
    target.closeBtn = Utils.findRequiredView(source, R.id.publish_close, "field 'closeBtn'");
    // Also casts the found view to TextView.
    target.draftCount = Utils.findRequiredViewAsType(source, R.id.publish_draft_count, "field 'draftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishSelectorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above.
    this.target = null;

    target.imageBtn = null;
    target.longTextBtn = null;
    target.draftBtn = null;
    target.closeBtn = null;
    target.draftCount = null;
  }
}
