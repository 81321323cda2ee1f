package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

/**
 * Looks up the title and tag list views in the source view and assigns them to the target's
 * fields, failing if either is missing or of the wrong type; unbind sets both back to null.
 */
public class PubEvaTagsItem_ViewBinding implements Unbinder {
  private PubEvaTagsItem target;

  public PubEvaTagsItem_ViewBinding(PubEvaTagsItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.pub_eva_tag_title, "field 'title'", TextView.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.pub_eva_tag_list, "field 'tagRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PubEvaTagsItem target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tagRecyclerView = null;
  }
}
