/*
 * Binds the Holder's root and topicCardBox fields to views found in the item view and clears them
 * again on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class ArticleDetailTopicCardItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailTopicCardItem.Holder target;

  public ArticleDetailTopicCardItem$Holder_ViewBinding(ArticleDetailTopicCardItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so a layout missing either view
    // fails at binding time instead of later.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.topicCardBox = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.topic_card_box, "field 'topicCardBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailTopicCardItem.Holder target = this.target;
    // target is set to null after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.topicCardBox = null;
  }
}
