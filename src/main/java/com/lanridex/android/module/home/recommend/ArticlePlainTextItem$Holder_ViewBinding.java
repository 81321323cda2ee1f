/*
 * Connects an ArticlePlainTextItem.Holder to its item view. The constructor looks up every view
 * field by id and installs one click listener on the source view, and unbind() undoes both. The
 * fields are usable only between construction and unbind, and unbind may run only once per
 * binding.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ArticlePlainTextItem$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a second call.
   */
  private ArticlePlainTextItem.Holder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewSource;

  public ArticlePlainTextItem$Holder_ViewBinding(final ArticlePlainTextItem.Holder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks that id, and the quoted field name goes into the
    // error; the AsType variants also check the view's class.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.bg = Utils.findRequiredView(source, R.id.plain_text_bg, "field 'bg'");
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'articleTitle'", TextView.class);
    target.articleContent = Utils.findRequiredViewAsType(source, R.id.plain_text_content, "field 'articleContent'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_user_avatar, "field 'avatar'", AvatarVipView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'username'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.item_article_star, "field 'star'", TextView.class);
    target.editerTip = Utils.findRequiredViewAsType(source, R.id.item_article_editer_tip, "field 'editerTip'", ImageView.class);
    target.tipsBox = Utils.findRequiredView(source, R.id.item_article_frame, "field 'tipsBox'");
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_topic, "field 'tagTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.item_article_tip_tv, "field 'tipTv'", TextView.class);
    target.jiequTv = Utils.findRequiredViewAsType(source, R.id.item_article_jiequ_tv, "field 'jiequTv'", TextView.class);
    target.recComment = Utils.findRequiredViewAsType(source, R.id.item_article_rec_comment, "field 'recComment'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_article_checkbox, "field 'checkBox'", ImageView.class);
    target.topIv = Utils.findRequiredViewAsType(source, R.id.item_article_top, "field 'topIv'", ImageView.class);
    target.topicManageLayout = Utils.findRequiredView(source, R.id.topic_manage_layout, "field 'topicManageLayout'");
    target.topicManageBtn1 = Utils.findRequiredViewAsType(source, R.id.topic_manage_btn1, "field 'topicManageBtn1'", TextView.class);
    target.topicManageBtn2 = Utils.findRequiredViewAsType(source, R.id.topic_manage_btn2, "field 'topicManageBtn2'", TextView.class);
    target.lipstickManageLayout = Utils.findRequiredView(source, R.id.lipstick_manage_layout, "field 'lipstickManageLayout'");
    target.tvArticleListTopping = Utils.findRequiredViewAsType(source, R.id.tv_articleList_topping, "field 'tvArticleListTopping'", TextView.class);
    target.tvArticleListSelected = Utils.findRequiredViewAsType(source, R.id.tv_articleList_selected, "field 'tvArticleListSelected'", TextView.class);
    target.tvArticleListDeleteArticle = Utils.findRequiredViewAsType(source, R.id.tv_articleList_deleteArticle, "field 'tvArticleListDeleteArticle'", TextView.class);
    // The listener goes on the source view itself, which matches the id-less @OnClick on
    // Holder.clickImage.
    view = source;
    viewSource = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap calls clickImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket clickImage for the NBS agent; exit runs only if
        // clickImage returns normally.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.clickImage(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ArticlePlainTextItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the views.
    target.root = null;
    target.bg = null;
    target.articleTitle = null;
    target.articleContent = null;
    target.avatar = null;
    target.username = null;
    target.likeNum = null;
    target.star = null;
    target.editerTip = null;
    target.tipsBox = null;
    target.tagTv = null;
    target.tipTv = null;
    target.jiequTv = null;
    target.recComment = null;
    target.checkBox = null;
    target.topIv = null;
    target.topicManageLayout = null;
    target.topicManageBtn1 = null;
    target.topicManageBtn2 = null;
    target.lipstickManageLayout = null;
    target.tvArticleListTopping = null;
    target.tvArticleListSelected = null;
    target.tvArticleListDeleteArticle = null;

    // Removes the listener so the view no longer calls into this holder.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
