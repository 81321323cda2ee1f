/*
 * ButterKnife binding for ArticleZeroItem.Holder: the constructor looks up each view by id inside
 * the source view and stores it in the holder. unbind clears those references so the holder no
 * longer keeps the views.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleZeroItem$Holder_ViewBinding implements Unbinder {
  private ArticleZeroItem.Holder target;

  public ArticleZeroItem$Holder_ViewBinding(ArticleZeroItem.Holder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type throws here, and the quoted
    // field name appears in the message.
    target.tvArticleListZeroNum = Utils.findRequiredViewAsType(source, R.id.tv_articleList_zero_num, "field 'tvArticleListZeroNum'", TextView.class);
    target.tvArticleListZeroPrice = Utils.findRequiredViewAsType(source, R.id.tv_articleList_zero_price, "field 'tvArticleListZeroPrice'", TextView.class);
    target.tvArticleListZeroTitle = Utils.findRequiredViewAsType(source, R.id.tv_articleList_zero_title, "field 'tvArticleListZeroTitle'", TextView.class);
    target.ivArticleListZeroImg = Utils.findRequiredViewAsType(source, R.id.iv_articleList_zero_img, "field 'ivArticleListZeroImg'", RatioImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.article_list_one_root, "field 'root'", FrameLayout.class);
    // Fetched as a plain View with no type cast, matching the field's declared type.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.article_list_one_unlike_pop_dot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticleZeroItem.Holder target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleListZeroNum = null;
    target.tvArticleListZeroPrice = null;
    target.tvArticleListZeroTitle = null;
    target.ivArticleListZeroImg = null;
    target.root = null;
    target.unlikePopDot = null;
  }
}
