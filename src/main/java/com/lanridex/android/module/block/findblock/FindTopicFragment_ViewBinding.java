/*
 * Connects FindTopicFragment's five view fields to the inflated layout. The constructor finds each
 * one in source by id, and findRequiredView fails when an id is missing. unbind sets the fields
 * back to null.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class FindTopicFragment_ViewBinding implements Unbinder {
  private FindTopicFragment target;

  @UiThread
  public FindTopicFragment_ViewBinding(FindTopicFragment target, View source) {
    this.target = target;

    target.category = Utils.findRequiredView(source, R.id.category, "field 'category'");
    // The typed lookups also check that the found view matches the field's class,
    // SimpleRecyclerView here.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.find_topic_category_list, "field 'categoryList'", SimpleRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_topic_recycler, "field 'recyclerView'", SimpleRecyclerView.class);
    target.findTopicEmptyLayout = Utils.findRequiredView(source, R.id.find_topic_empty, "field 'findTopicEmptyLayout'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    FindTopicFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.categoryList = null;
    target.recyclerView = null;
    target.findTopicEmptyLayout = null;
    target.emptyText = null;
  }
}
