/*
 * Connects the dialog fragment's four view fields to views found in its inflated layout and sets
 * them to null again on unbind.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class LinkGoodsDialogFragment_ViewBinding implements Unbinder {
  private LinkGoodsDialogFragment target;

  public LinkGoodsDialogFragment_ViewBinding(LinkGoodsDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field. title takes its id from butterknife.R, the other three from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.save_btn, "field 'saveBtn'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.list, "field 'list'", SimpleRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkGoodsDialogFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelBtn = null;
    target.saveBtn = null;
    target.list = null;
  }
}
