/*
 * Binds and clears the fragment's view fields. The constructor looks up the title, both buttons
 * and the list in the given root view by id, as required views of the stated types. unbind sets
 * them back to null so the fragment stops holding the views.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class LinkArticleDialogFragment_ViewBinding implements Unbinder {
  private LinkArticleDialogFragment target;

  public LinkArticleDialogFragment_ViewBinding(LinkArticleDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.save_btn, "field 'saveBtn'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.list, "field 'list'", SimpleRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkArticleDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelBtn = null;
    target.saveBtn = null;
    target.list = null;
  }
}
