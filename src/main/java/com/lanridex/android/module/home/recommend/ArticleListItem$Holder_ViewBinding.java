/*
 * Connects an ArticleListItem.Holder to the views inside one inflated item layout, and later
 * undoes that link. The constructor looks up each view by resource id in source and stores it in
 * the matching holder field. It also routes clicks on source itself to the holder's clickImage.
 * unbind reverses all of this: it clears every field the constructor set, detaches the click
 * listener and drops its own references. It may therefore run only once after construction.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ArticleListItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ArticleListItem.Holder target;

  /**
   * The root view that received the click listener, kept so that unbind can remove that listener
   * again.
   */
  private View viewSource;

  public ArticleListItem$Holder_ViewBinding(final ArticleListItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or, in the typed form, if the view is
    // not of the given class. The quoted text names the field in that error. Every id below must
    // therefore exist in the layout passed in, or construction fails before any click listener is
    // set.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.topIv = Utils.findRequiredViewAsType(source, R.id.item_article_top, "field 'topIv'", ImageView.class);
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", RatioImageView.class);
    target.coverPointText = Utils.findRequiredViewAsType(source, R.id.cover_point_text, "field 'coverPointText'", TextView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_article_avatar, "field 'avatar'", AvatarVipView.class);
    target.llArticleListMyFollow = Utils.findRequiredViewAsType(source, R.id.llArticleListMyFollow, "field 'llArticleListMyFollow'", LinearLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.item_article_username, "field 'username'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
    target.tvArticleListFollow = Utils.findRequiredViewAsType(source, R.id.tvArticleListFollow, "field 'tvArticleListFollow'", TextView.class);
    target.llArticleListtatus = Utils.findRequiredViewAsType(source, R.id.llArticleListtatus, "field 'llArticleListtatus'", LinearLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.item_article_video, "field 'video'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.item_article_star, "field 'star'", TextView.class);
    target.editerTip = Utils.findRequiredViewAsType(source, R.id.item_article_editer_tip, "field 'editerTip'", ImageView.class);
    target.c5tvTip = Utils.findRequiredViewAsType(source, R.id.item_article_c5tv_tip, "field 'c5tvTip'", ImageView.class);
    // Fields declared as plain View use the untyped lookup, so no class check is made for them.
    target.frameLayout = Utils.findRequiredView(source, R.id.item_article_frame, "field 'frameLayout'");
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_topic, "field 'tagTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.item_article_tip_tv, "field 'tipTv'", TextView.class);
    target.jiequTv = Utils.findRequiredViewAsType(source, R.id.item_article_jiequ_tv, "field 'jiequTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_article_checkbox, "field 'checkBox'", ImageView.class);
    target.recComment = Utils.findRequiredViewAsType(source, R.id.item_article_rec_comment, "field 'recComment'", TextView.class);
    target.topicManageLayout = Utils.findRequiredView(source, R.id.topic_manage_layout, "field 'topicManageLayout'");
    target.topicManageBtn1 = Utils.findRequiredViewAsType(source, R.id.topic_manage_btn1, "field 'topicManageBtn1'", TextView.class);
    target.topicManageBtn2 = Utils.findRequiredViewAsType(source, R.id.topic_manage_btn2, "field 'topicManageBtn2'", TextView.class);
    target.articleStatus = Utils.findRequiredViewAsType(source, R.id.item_article_status, "field 'articleStatus'", TextView.class);
    target.articleWeed = Utils.findRequiredViewAsType(source, R.id.item_article_weed_tip, "field 'articleWeed'", ImageView.class);
    target.articlePk = Utils.findRequiredViewAsType(source, R.id.item_article_pk_tip, "field 'articlePk'", ImageView.class);
    target.articleVsLayout = Utils.findRequiredViewAsType(source, R.id.item_article_vs_tip_layout, "field 'articleVsLayout'", RelativeLayout.class);
    target.articleVsText = Utils.findRequiredViewAsType(source, R.id.item_article_vs_tip_text, "field 'articleVsText'", TextView.class);
    target.itemArticleSponsor = Utils.findRequiredViewAsType(source, R.id.item_article_sponsor, "field 'itemArticleSponsor'", TextView.class);
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlike_pop_dot, "field 'unlikePopDot'");
    target.itemArticleTreasureGoods = Utils.findRequiredView(source, R.id.item_article_treasure_goods, "field 'itemArticleTreasureGoods'");
    target.firstImageLayout = Utils.findRequiredView(source, R.id.first_image_layout, "field 'firstImageLayout'");
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'firstImage'", X5jImageView.class);
    target.secondImageLayout = Utils.findRequiredView(source, R.id.second_image_layout, "field 'secondImageLayout'");
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'secondImage'", X5jImageView.class);
    target.thirdImageLayout = Utils.findRequiredView(source, R.id.third_image_layout, "field 'thirdImageLayout'");
    target.thirdImage = Utils.findRequiredViewAsType(source, R.id.third_image, "field 'thirdImage'", X5jImageView.class);
    target.tvArticleListTopping = Utils.findRequiredViewAsType(source, R.id.tv_articleList_topping, "field 'tvArticleListTopping'", TextView.class);
    target.tvArticleListSelected = Utils.findRequiredViewAsType(source, R.id.tv_articleList_selected, "field 'tvArticleListSelected'", TextView.class);
    target.tvArticleListDeleteArticle = Utils.findRequiredViewAsType(source, R.id.tv_articleList_deleteArticle, "field 'tvArticleListDeleteArticle'", TextView.class);
    target.articleOwnVisible = Utils.findRequiredViewAsType(source, R.id.item_article_own_visible, "field 'articleOwnVisible'", TextView.class);
    viewSource = source;
    // The listener sits on source, the item's root, not on a child view. DebouncingOnClickListener
    // ignores further clicks on any debounced view until a runnable it posts has run, so a quick
    // double tap reaches clickImage once.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for NBSActionInstrumentation's click
        // tracking, and clickImage runs between them.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // This is the final constructor parameter, not this.target. The listener therefore keeps
        // calling the same holder even after unbind has nulled the field, until unbind removes the
        // listener.
        target.clickImage(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleListItem.Holder target = this.target;
    // this.target is cleared before the view fields, so any later unbind throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so holder code that runs after unbind sees
    // no views.
    target.root = null;
    target.topIv = null;
    target.articleImage = null;
    target.coverPointText = null;
    target.articleTitle = null;
    target.avatar = null;
    target.llArticleListMyFollow = null;
    target.username = null;
    target.likeNum = null;
    target.tvArticleListFollow = null;
    target.llArticleListtatus = null;
    target.video = null;
    target.star = null;
    target.editerTip = null;
    target.c5tvTip = null;
    target.frameLayout = null;
    target.tagTv = null;
    target.tipTv = null;
    target.jiequTv = null;
    target.checkBox = null;
    target.recComment = null;
    target.topicManageLayout = null;
    target.topicManageBtn1 = null;
    target.topicManageBtn2 = null;
    target.articleStatus = null;
    target.articleWeed = null;
    target.articlePk = null;
    target.articleVsLayout = null;
    target.articleVsText = null;
    target.itemArticleSponsor = null;
    target.unlikePopDot = null;
    target.itemArticleTreasureGoods = null;
    target.firstImageLayout = null;
    target.firstImage = null;
    target.secondImageLayout = null;
    target.secondImage = null;
    target.thirdImageLayout = null;
    target.thirdImage = null;
    target.tvArticleListTopping = null;
    target.tvArticleListSelected = null;
    target.tvArticleListDeleteArticle = null;
    target.articleOwnVisible = null;

    // Removing the listener is what actually disconnects source from the holder, because the
    // listener captured the holder directly.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
