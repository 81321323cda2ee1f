/*
 * Binds the views of one ArticleListTopicItem.Holder by resource id and releases them again. The
 * constructor looks up each field in the source view, and unbind() clears them, after which the
 * binding can't be used again.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

/**
 * Keeps the holder so unbind() can clear its fields, and is set to null once unbound.
 */
public class ArticleListTopicItem$Holder_ViewBinding implements Unbinder {
  private ArticleListTopicItem.Holder target;

  @UiThread
  public ArticleListTopicItem$Holder_ViewBinding(ArticleListTopicItem.Holder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the view by id and casts it. It throws if the id
    // is missing from the layout, and the quoted field name is used in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", CardView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", CardView.class);
    target.ivArticleListTopicBackground = Utils.findRequiredViewAsType(source, R.id.iv_articleListTopic_background, "field 'ivArticleListTopicBackground'", RatioImageView.class);
    target.ivArticleListTopicTop = Utils.findRequiredViewAsType(source, R.id.iv_articleListTopic_top, "field 'ivArticleListTopicTop'", X5jImageView.class);
    target.tv_articleListTopic_title = Utils.findRequiredViewAsType(source, R.id.tv_articleListTopic_title, "field 'tv_articleListTopic_title'", TextView.class);
    target.tvArticleListTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_articleListTopic_num, "field 'tvArticleListTopicNum'", TextView.class);
    target.plArticleListTopic = Utils.findRequiredViewAsType(source, R.id.pl_articleListTopic, "field 'plArticleListTopic'", PileLayout.class);
    target.tvArticleListTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_articleListTopic_content, "field 'tvArticleListTopicContent'", TextView.class);
    target.ivArticleListTopic = Utils.findRequiredViewAsType(source, R.id.iv_articleListTopic, "field 'ivArticleListTopic'", X5jImageView.class);
    // The dot is declared as a plain View, so it is looked up without a cast.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlikePopDot, "field 'unlikePopDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListTopicItem.Holder target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that any later call fails at the check above, even if the field
    // clearing below throws.
    this.target = null;

    target.root = null;
    target.header1 = null;
    target.header2 = null;
    target.ivArticleListTopicBackground = null;
    target.ivArticleListTopicTop = null;
    target.tv_articleListTopic_title = null;
    target.tvArticleListTopicNum = null;
    target.plArticleListTopic = null;
    target.tvArticleListTopicContent = null;
    target.ivArticleListTopic = null;
    target.unlikePopDot = null;
  }
}
