/*
 * Binds the four views of a topic row holder by id when constructed and clears them on unbind.
 * Each lookup is required, so a layout without one of these ids fails at bind time.
 */
package com.lanridex.android.module.home.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class MyAccountTopicItem$Holder_ViewBinding implements Unbinder {
  private MyAccountTopicItem.Holder target;

  public MyAccountTopicItem$Holder_ViewBinding(MyAccountTopicItem.Holder target, View source) {
    this.target = target;

    target.topicImage = Utils.findRequiredViewAsType(source, R.id.iv_topic_image, "field 'topicImage'", X5jImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicCommentNum = Utils.findRequiredViewAsType(source, R.id.topic_comment_num, "field 'topicCommentNum'", TextView.class);
    target.topicAdminTip = Utils.findRequiredViewAsType(source, R.id.topic_admin_tip, "field 'topicAdminTip'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountTopicItem.Holder target = this.target;
    // A second unbind throws, because the target reference is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicImage = null;
    target.topicTitle = null;
    target.topicCommentNum = null;
    target.topicAdminTip = null;
  }
}
