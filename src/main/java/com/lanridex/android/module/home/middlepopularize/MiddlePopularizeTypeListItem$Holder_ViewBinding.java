/*
 * Binds a row holder's index, title and nums TextViews from its inflated row view and clears them
 * again on unbind. Each lookup throws if its id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.lanridex.android.module.home.middlepopularize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MiddlePopularizeTypeListItem$Holder_ViewBinding implements Unbinder {
  private MiddlePopularizeTypeListItem.Holder target;

  @UiThread
  public MiddlePopularizeTypeListItem$Holder_ViewBinding(MiddlePopularizeTypeListItem.Holder target,
      View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddlePopularizeTypeListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above fail on any repeated call.
    this.target = null;

    target.index = null;
    target.title = null;
    target.nums = null;
  }
}
