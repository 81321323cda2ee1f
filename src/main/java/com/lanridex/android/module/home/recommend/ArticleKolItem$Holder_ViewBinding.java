/*
 * Connects an ArticleKolItem.Holder to the views of one inflated item layout through ButterKnife's
 * Unbinder contract. The constructor looks up each bound view by resource id inside the given
 * source view and stores it in the holder. It also resolves the plain-text background color once
 * from the source's context. unbind is meant to run once after construction: it drops the holder
 * reference and clears every view field.
 */
package com.lanridex.android.module.home.recommend;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleKolItem$Holder_ViewBinding implements Unbinder {
  private ArticleKolItem.Holder target;

  /**
   * Each findRequiredView lookup fails with an error naming the field when its id is absent from
   * source, so the layout must contain all twelve ids. The AsType variants also check the found
   * view against the given class.
   */
  public ArticleKolItem$Holder_ViewBinding(ArticleKolItem.Holder target, View source) {
    this.target = target;

    target.imageBox = Utils.findRequiredView(source, R.id.item_article_image_box, "field 'imageBox'");
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", RatioImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.titleShadow = Utils.findRequiredView(source, R.id.item_article_title_shadow, "field 'titleShadow'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_article_user_avatar, "field 'avatar'", AvatarVipView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.item_article_user_name, "field 'username'", TextView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.item_article_user_intro, "field 'userIntro'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.item_article_video, "field 'video'", ImageView.class);
    target.plainTextTitle = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'plainTextTitle'", TextView.class);
    target.plainTextContent = Utils.findRequiredViewAsType(source, R.id.plain_text_content, "field 'plainTextContent'", TextView.class);
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlike_pop_dot, "field 'unlikePopDot'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    Context context = source.getContext();
    // This is a color int, not a view, so unbind does not reset it and it keeps its value
    // afterwards.
    target.plaintextBg = ContextCompat.getColor(context, R.color.plain_text_bg);
  }

  @Override
  public void unbind() {
    ArticleKolItem.Holder target = this.target;
    // this.target is cleared before the fields, so any later unbind call reaches this check and
    // throws instead of touching the holder again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageBox = null;
    target.articleImage = null;
    target.articleTitle = null;
    target.titleShadow = null;
    target.avatar = null;
    target.username = null;
    target.userIntro = null;
    target.video = null;
    target.plainTextTitle = null;
    target.plainTextContent = null;
    target.unlikePopDot = null;
    target.root = null;
  }
}
