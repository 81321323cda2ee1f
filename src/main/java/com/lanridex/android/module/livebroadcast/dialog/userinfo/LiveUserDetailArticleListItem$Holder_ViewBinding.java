/*
 * Generated ButterKnife binding that fills a LiveUserDetailArticleListItem.Holder's four view
 * fields from a row view and later clears them. The constructor looks up each field by view id and
 * checks its type. unbind drops the holder reference and nulls every field.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveUserDetailArticleListItem$Holder_ViewBinding implements Unbinder {
  private LiveUserDetailArticleListItem.Holder target;

  public LiveUserDetailArticleListItem$Holder_ViewBinding(LiveUserDetailArticleListItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another type,
    // so a layout without any one of these four ids fails at bind time.
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'articleImage'", X5jImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'articleTitle'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.item_article_video, "field 'video'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveUserDetailArticleListItem.Holder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImage = null;
    target.articleTitle = null;
    target.likeNum = null;
    target.video = null;
  }
}
