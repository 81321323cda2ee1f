/*
 * Connects a FindTopicItem.Holder's eight view fields to a row layout. The constructor finds each
 * view in source by id and requires it to exist and have the field's type. unbind nulls every
 * field and refuses a second call.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.imageview.X5jImageView;

public class FindTopicItem$Holder_ViewBinding implements Unbinder {
  private FindTopicItem.Holder target;

  @UiThread
  public FindTopicItem$Holder_ViewBinding(FindTopicItem.Holder target, View source) {
    this.target = target;

    // title is looked up through the imported butterknife R, and the other ids use the app's R by
    // full name. Holder's @BindView uses the same butterknife.R.id.title, so both lookups agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.articleCount = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.article_count, "field 'articleCount'", TextView.class);
    target.topicFollowLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.find_topic_follow_layout, "field 'topicFollowLayout'");
    target.topicFollow = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.find_topic_follow, "field 'topicFollow'", TextView.class);
    target.topicFollowed = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.find_topic_followed, "field 'topicFollowed'", ImageView.class);
    target.topicIv1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.find_topic_image1, "field 'topicIv1'", X5jImageView.class);
    target.topicIv2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.find_topic_image2, "field 'topicIv2'", X5jImageView.class);
    target.topicIv3 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.find_topic_image3, "field 'topicIv3'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    FindTopicItem.Holder target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.articleCount = null;
    target.topicFollowLayout = null;
    target.topicFollow = null;
    target.topicFollowed = null;
    target.topicIv1 = null;
    target.topicIv2 = null;
    target.topicIv3 = null;
  }
}
