/*
 * Fills a NotifyEnterItem holder's icon, title and count views from an inflated item view, and
 * clears them again on unbind. All lookups happen when the binding is created.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class NotifyEnterItem$Holder_ViewBinding implements Unbinder {
  private NotifyEnterItem.Holder target;

  public NotifyEnterItem$Holder_ViewBinding(NotifyEnterItem.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // and the error names the field.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.notify_enter_icon, "field 'iconView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.notify_enter_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.notify_enter_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyEnterItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
