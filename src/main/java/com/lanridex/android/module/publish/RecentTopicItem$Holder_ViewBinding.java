/*
 * Butter Knife view binding for the topic row holder: the constructor looks up the title TextView
 * in the source view and stores it on the holder, and unbind clears it.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class RecentTopicItem$Holder_ViewBinding implements Unbinder {
  private RecentTopicItem.Holder target;

  public RecentTopicItem$Holder_ViewBinding(RecentTopicItem.Holder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentTopicItem.Holder target = this.target;
    // A second unbind call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
  }
}
