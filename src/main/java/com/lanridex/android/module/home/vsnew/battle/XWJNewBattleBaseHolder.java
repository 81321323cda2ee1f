/*
 * Holds the views of one battle list row and fills them. bindView wires click handling for the
 * action views, and bindHeaderInfo and bindFooterInfo set the author, title, price, description
 * and like count. The bindComment overloads choose between hiding the comment line, showing one
 * styled comment, or rotating several comments in a marquee. The single-comment and marquee modes
 * toggle commentLayout and marqueeView in opposite directions, so the last mode used decides which
 * one shows. appendPlainTextImageIcon is a static helper that adds a trailing image to any text.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;

import java.util.List;

public class XWJNewBattleBaseHolder extends BaseEpoxyHolder {

  @BindView(R.id.item_focus_avatar)
  AvatarVipView avatar;

  @BindView(R.id.item_focus_nick)
  TextView nick;

  @BindView(R.id.item_focus_time)
  TextView time;

  @BindView(R.id.item_content_location)
  View location;

  @BindView(R.id.item_content_location_name)
  TextView locationName;

  @BindView(R.id.item_content_location_city)
  TextView locationCity;

  @BindView(R.id.item_point)
  TextView pointView;

  @BindView(R.id.item_focus_desc)
  TextView desc;

  @BindView(R.id.item_focus_like_num)
  TextView likeNum;

  @BindView(R.id.item_focus_comment)
  TextView share;

  @BindView(R.id.item_battle_button)
  TextView battleButton;

  @BindView(R.id.item_battle_comment)
  TextView battleComment;

  @BindView(R.id.item_focus_comment_default)
  View defCommentLayout;

  @BindView(R.id.item_focus_comment_avatar)
  AvatarVipView commentAvatar;

  @BindView(R.id.item_block_topic_layout)
  TagLayout topicLayout;

  @BindView(R.id.item_focus_brand_layout)
  View brandLayout;

  @BindView(R.id.item_focus_brand_iv)
  ImageView brandIv;

  @BindView(R.id.item_focus_brand_tv)
  TextView brandTv;

  @BindView(R.id.item_focus_hot_comment)
  TextView hotComment;

  @BindView(R.id.hot_comment_tag)
  TextView hotCommentTag;

  @BindView(R.id.marquee_layout)
  MarqueeView marqueeView;

  @BindView(R.id.def_comment_layout)
  View commentLayout;

  /**
   * Optional: the binding looks this view up with the optional finder, so it stays null in layouts
   * without this id and must be checked before use.
   */
  @BindView(R.id.item_goods_title)
  @Nullable
  TextView itemGoodsTitle;

  @BindView(R.id.audio_box)
  View audioBox;

  @BindView(R.id.btn_play)
  ImageView play;

  @BindView(R.id.audioWaveSeekBar)
  AudioWaveSeekBar waveSeekBar;

  @BindView(R.id.tv_time)
  TextView timeText;

  Handler handler;

  Runnable runnable;

  MediaPlayer mp;

  MusicService musicService;

  @Override
  protected void bindView(View itemView) {
    super.bindView(itemView);
    // Only these seven views are passed to the base class's bindClicks.
    bindClicks(itemView, battleButton, share, likeNum, avatar, nick, battleComment, desc);
  }

  void bindFooterInfo(String likeNumBack,boolean isLike,int user_age, AudioInfo info){
    // Only the exact text "0" swaps to the localized like label. Any other value is shown as is:
    // "12" shows 12, and null is passed straight to setText.
    if (!TextUtils.equals(likeNumBack, "0")) {
      likeNum.setText(likeNumBack);
    } else {
      likeNum.setText(getContext().getString(R.string.like));
    }
    // The selected state carries the like flag, so a state-based drawable or color on this view
    // reflects it.
    likeNum.setSelected(isLike);
    // The topic and brand areas are always hidden, and the topic children removed, so a reused row
    // keeps no tags from an earlier item.
    topicLayout.setVisibility(View.GONE);
    topicLayout.removeAllViews();
    brandLayout.setVisibility(View.GONE);
  }

  /**
   * The caller supplies titleView, so each row type chooses which TextView shows the title; text
   * is the description body.
   */
  void bindHeaderInfo(CharSequence text, String title, String price, String avatar, int honorPic, String nickTxt,TextView titleView) {
    this.avatar.setAvatarUrlByGlide(avatar);
    this.avatar.setVipType(honorPic);
    nick.setText(nickTxt);
    // The avatar and nick are set before the title and description.
    bindTitleDesc(titleView, text, title, price);
  }

  void bindComment(ArticleDetailCommentInfo commentInfo){
    if (commentInfo != null) {
      setCommentOne(commentInfo);
    }else {
      setDefComment();
    }
  }

  /**
   * Null or empty list hides the comment; exactly one shows it styled; more than one shows only
   * the first when isDiscussOne is false. E.g. three comments with isDiscussOne true rotate all
   * three in the marquee.
   */
  void bindComment(List<ArticleDetailInfo.RecComment> disComments,boolean isDiscussOne){
    if (disComments != null) {
      if (ListHelper.isEmpty(disComments)) {
        setDefComment();
      } else {
        if (ListHelper.size(disComments) == 1) {
          setCommentOne(disComments);
        } else {
          if (!isDiscussOne) {
            setCommentOne(disComments);
          } else {
            //多条走公告的模式
            commentLayout.setVisibility(View.GONE);
            // The marquee branch leaves battleComment's visibility as it was.
            marqueeView.setVisibility(View.VISIBLE);
            setMarquee(marqueeView, disComments);
          }

        }
      }
    } else {
      setDefComment();
    }
  }

  /**
   * The marquee is hidden before the comment layout is shown, so only one comment area is visible.
   * A null comment hides only battleComment and leaves commentLayout visible.
   */
  private void setCommentOne(ArticleDetailCommentInfo commentInfo) {
    marqueeView.setVisibility(View.GONE);
    commentLayout.setVisibility(View.VISIBLE);
    if (commentInfo != null) {
      battleComment.setVisibility(View.VISIBLE);
      SpannableString spanObject = createStyledText(commentInfo.nick, commentInfo.content);
      battleComment.setText(spanObject);
    } else {
      setDefComment();
    }
  }

  private void setCommentOne(List<ArticleDetailInfo.RecComment> disComments) {
    marqueeView.setVisibility(View.GONE);
    commentLayout.setVisibility(View.VISIBLE);
    // get(0) needs a non-empty list; the one caller shown reaches this only after checking the
    // size is at least one.
    ArticleDetailInfo.RecComment commentInfo = disComments.get(0);
    if (commentInfo != null) {
      battleComment.setVisibility(View.VISIBLE);
      SpannableString spanObject = createStyledText(commentInfo.nick, commentInfo.content);
      battleComment.setText(spanObject);
    } else {
      setDefComment();
    }
  }

  /**
   * Builds "nick: content", bold over the nick and separator, normal after, with one color
   * throughout. E.g. "Ann" and "hi" give "Ann: hi": bold over 0–5, normal over 5–7. A null nick
   * becomes the text "null" through string concatenation.
   */
  private SpannableString createStyledText(String nick, String content) {
    String middleStr = ": ";
    String nameAndBody = nick + middleStr;
    SpannableString spanObject = new SpannableString(nameAndBody + content);
    spanObject.setSpan(new StyleSpan(Typeface.BOLD),
        0, nameAndBody.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spanObject.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
        0, nameAndBody.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spanObject.setSpan(new StyleSpan(Typeface.NORMAL),
        nameAndBody.length(), spanObject.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spanObject.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
        nameAndBody.length(), spanObject.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return spanObject;
  }

  private void setDefComment() {
    battleComment.setVisibility(View.GONE);
  }

  /**
   * When appendSuccess is false the input is returned unchanged, even if null. Otherwise two
   * spaces are appended and the image replaces the last one, leaving one space before the icon.
   * E.g. "abc" gives length 5 with the icon over 4–5.
   */
  public static CharSequence appendPlainTextImageIcon(Context context,CharSequence spanObject,boolean appendSuccess){
    CharSequence result = spanObject;
    if(appendSuccess){
      SpannableStringBuilder builder = new SpannableStringBuilder();
      if (spanObject != null) {
        builder.append(spanObject);
      }
      builder.append("  ");
      ImageSpan imageSpan = new ImageSpan(context, R.mipmap.second_comment_image, DynamicDrawableSpan.ALIGN_BOTTOM);
      builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      result = builder;
    }
    return result;
  }

  /**
   * The layout listener fills each marquee child from its comment: avatar, vip type, content in a
   * fixed color, and the hot tag. showNext then start begin the rotation.
   */
  private void setMarquee(MarqueeView marqueeView, List<ArticleDetailInfo.RecComment> disComments) {
    marqueeView.setMarquees(disComments);
    marqueeView.setLayoutListener((view, commentInfo) -> {
      AvatarVipView avatar = (AvatarVipView) view.findViewById(R.id.item_focus_comment_avatar);
      TextView tv = (TextView) view.findViewById(R.id.item_focus_hot_comment);
      TextView hotTag = (TextView) view.findViewById(R.id.hot_comment_tag);
      tv.setTextColor(Color.parseColor("#151515"));
      avatar.setAvatarUrl(commentInfo.avatar).setVipType(commentInfo.honorPic);
      tv.setText(commentInfo.content);
      // An empty tag hides the tag view, so a reused marquee child never keeps an earlier tag.
      if (TextUtils.isEmpty(commentInfo.hotTag)) {
        hotTag.setVisibility(View.GONE);
      }else{
        hotTag.setVisibility(View.VISIBLE);
        hotTag.setText(commentInfo.hotTag);
      }
    });
    marqueeView.setMarquees(disComments);
    marqueeView.showNext();
    marqueeView.start();
  }

  /**
   * The title view is always made visible, even for an empty title. The description is hidden
   * first and shown only for non-empty text, so a reused row drops the previous description. The
   * price goes to pointView.
   */
  private void bindTitleDesc(TextView titleView,CharSequence text, String title, String price) {
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(title);
    pointView.setText(price);
    desc.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(text)) {
      desc.setText(text);
      desc.setVisibility(View.VISIBLE);
    }
  }

}
