/*
 * Wires a SearchMindTopicItem.Holder to its row view: the constructor looks up the topic_name and
 * topic_text views in source and stores them in the holder, failing if either is missing or is not
 * a TextView.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchMindTopicItem$Holder_ViewBinding implements Unbinder {
  private SearchMindTopicItem.Holder target;

  public SearchMindTopicItem$Holder_ViewBinding(SearchMindTopicItem.Holder target, View source) {
    this.target = target;

    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMindTopicItem.Holder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicName = null;
    target.topicText = null;
  }
}
