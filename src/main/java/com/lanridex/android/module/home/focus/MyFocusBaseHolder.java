/*
 * Binds one feed item's view from data passed in by the caller. The header shows avatar, nickname,
 * time, optional location, follow markers and a block button. Product cards, topic cards, an audio
 * box, the like count, title and description, and a comment preview follow. Each bind method shows
 * or hides its section's container on every call. The product and topic sections also clear their
 * card box before inflating new cards, so a reused holder never stacks cards from a previous item.
 * The click handler of every topic card reads iView at click time, so it must be set before a card
 * can be tapped.
 */
package com.lanridex.android.module.home.focus;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.block.BlockBaseHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MyFocusBaseHolder extends BaseEpoxyHolder {

    @BindView(R.id.block_btn)
    TextView blockBtn;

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

    @BindView(R.id.item_focus_desc)
    TextView desc;

    @BindView(R.id.goods_card_box)
    LinearLayout goodsCardBox;

    @BindView(R.id.item_focus_goods_layout)
    View goodsLayout;

    @BindView(R.id.topic_card_box)
    LinearLayout topicCardBox;

    @BindView(R.id.item_focus_topic_layout)
    View topicLayout;

    @BindView(R.id.btn_play)
    ImageView play;

    @BindView(R.id.audio_box)
    View audioBox;

    @BindView(R.id.audioWaveSeekBar)
    AudioWaveSeekBar waveSeekBar;

    @BindView(R.id.item_focus_title)
    TextView title;

    @BindView(R.id.timeText)
    TextView timeText;

    @BindView(R.id.item_focus_like_num)
    TextView likeNum;

    @BindView(R.id.item_focus_share)
    View share;

    @BindView(R.id.item_focus_comment_avatar)
    AvatarVipView commentAvatar;

    @BindView(R.id.comment_box)
    View commentBox;

    @BindView(R.id.item_focus_comment_def)
    TextView commentDefTv;

    @BindView(R.id.comment)
    TextView commentTv;

    @BindView(R.id.see_all_btn)
    TextView showAllBtn;

    @BindView(R.id.item_focus_follow)
    View follow;

    @BindView(R.id.item_focus_mutual_follow)
    View mutualFollow;

    /**
     * Created anew by bindAudioInfo whenever audio info is present; stays null for items that
     * never had audio bound.
     */
    Handler handler;
    Runnable runnable;
    MediaPlayer mp;
    MusicService musicService;

    /**
     * Passed to SaDataHelper.viewSaPageInfo when a topic card is clicked; it is read at click
     * time, not when the card is built.
     */
    IView iView;

    TagLayout.TagItemClickIndexListener tagClickListener;

    @Override
    protected void bindView(View view) {
        // The base call comes first, so the bound fields handed to bindClicks on the next line are
        // read only after it returns.
        super.bindView(view);
        bindClicks(view, follow, share, likeNum, avatar, nick, time, commentBox, commentDefTv, commentAvatar,
                blockBtn);
    }

    /**
     * Fills the header. The block button appears only when resBlockInfo is non-empty and the item
     * is followed. The follow view shows for items that are not followed, and the mutual marker
     * shows only when isMutualFollow is true.
     */
    void bindHeader(String headImg, int authType, String pendantUrl, String nickName, String time,
                    ResBlockInfo resBlockInfo, boolean isFollow, boolean isMutualFollow, ArticleFocusListInfo info) {
        avatar.setAvatarUrl(headImg).setVipType(authType).setPendantUrl(pendantUrl);
        nick.setText(nickName);
        this.time.setText(time);
        // Hidden first so that a recycled holder never keeps the previous item's location when
        // info is null.
        location.setVisibility(View.GONE);
        if (null != info) {
            //位置
            if (null != info.simpleLocation) {
                location.setVisibility(View.VISIBLE);
                locationName.setText(info.simpleLocation.name);
                // 城市
                if (!TextUtils.isEmpty(info.simpleLocation.name) && !TextUtils.isEmpty(info.simpleLocation.city)) {
                    locationCity.setText("·" + info.simpleLocation.city);
                } else {
                    locationCity.setText(info.simpleLocation.city);
                }
            } else {
                location.setVisibility(View.GONE);
            }
        }
        follow.setVisibility(isFollow ? View.GONE : View.VISIBLE);
        mutualFollow.setVisibility(isMutualFollow ? View.VISIBLE : View.GONE);

        // With no block info the button is hidden whatever isFollow says; its text is the block's
        // jqName.
        if (!ObjectUtils.isEmpty(resBlockInfo)) {
            blockBtn.setVisibility(isFollow ? View.VISIBLE : View.GONE);
            blockBtn.setText(resBlockInfo.jqName);
        } else {
            blockBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the product card list from scratch: the container is emptied, then one card is
     * inflated per non-null entry, in list order. A null or empty list hides the whole section
     * instead.
     */
    void bindGoodsInfo(List<TreasureInfo> treasureList) {
        if (ListHelper.hasData(treasureList)) {
            goodsLayout.setVisibility(View.VISIBLE);
            goodsCardBox.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            Stream.ofNullable(treasureList)
                    .forEach(it -> {
                        if (null == it) {
                            return;
                        }

                        View view = inflater.inflate(R.layout.layout_treasure_card, null);
                        if (null == view) {
                            return;
                        }

                        view.findViewById(R.id.video_player_content_goods_card_view)
                                .setBackgroundResource(R.drawable.bg_detail_treasure);
                        X5jImageView detailImage = view.findViewById(R.id.detail_image);
                        TextView detailContent = view.findViewById(R.id.detail_content);
                        StarBar rateStar = view.findViewById(R.id.id_goods_rate_star_sb);
                        TextView rateText = view.findViewById(R.id.id_goods_rate_tv);
                        View bloggerLayout = view.findViewById(R.id.blogger_layout);
                        TextView bloggerRateText = view.findViewById(R.id.id_goods_blogger_rate_tv);
                        TextView tagText1 = view.findViewById(R.id.id_goods_tag1_tv);
                        TextView tagText2 = view.findViewById(R.id.id_goods_tag2_tv);
                        ImageLoader.loadImage(detailImage, it.pic, ImageLoader.MEDIUM_QUALITY);
                        // Without a brand the title shows alone; otherwise the text is brand, a
                        // space, then title, for example "Acme Lamp".
                        detailContent.setText(null == it.brandName ? it.title : it.brandName + " " + it.title);
                        float rate = 0f;
                        // A missing or non-numeric score makes parseFloat throw; the exception is
                        // caught and the rating stays at 0.
                        try {
                            rate = Float.parseFloat(it.newCpscore);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The score is halved for the star bar, so "8.6" shows 4.3 stars. The raw
                        // string is still shown as text on the next lines, and the bar is made
                        // read-only.
                        rateStar.setStarMark(rate * 0.5f);
                        rateStar.setEnable(false);
                        rateText.setText(it.newCpscore);

                        // An empty or "0" blogger score hides the blogger row.
                        if (TextUtils.isEmpty(it.bloggerScore) || TextUtils.equals("0", it.bloggerScore)) {
                            bloggerLayout.setVisibility(View.GONE);
                        }
                        bloggerRateText.setText(it.bloggerScore + "");

                        int tagLength1 = 0;
                        int tagLength2 = 0;
                        // The first tag shows only when it is non-null with a non-empty title, and
                        // its length feeds the space check for the second tag.
                        if (ListHelper.hasData(it.tags)) {
                            EvaluationTagInfo tag1 = it.tags.get(0);
                            if (null != tag1 && !TextUtils.isEmpty(tag1.title)) {
                                tagText1.setVisibility(View.VISIBLE);
                                tagText1.setText(tag1.title);
                                tagLength1 = tag1.title.length();
                            } else {
                                tagText1.setVisibility(View.GONE);
                            }

                            if (it.tags.size() > 1) {
                                EvaluationTagInfo tag2 = it.tags.get(1);
                                if (null != tag2 && !TextUtils.isEmpty(tag2.title)) {
                                    tagLength2 = tag2.title.length();
                                    tagText2.setText(tag2.title);

                                    // The second tag shows only if both titles together are under
                                    // 10 characters. Titles of length 4 and 5 give 9, so it is
                                    // visible; lengths 4 and 6 give 10, so it is hidden.
                                    if (tagLength1 + tagLength2 < 10) {
                                        tagText2.setVisibility(View.VISIBLE);
                                    } else {
                                        tagText2.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                tagText2.setVisibility(View.GONE);
                            }
                        } else {
                            tagText1.setVisibility(View.GONE);
                            tagText2.setVisibility(View.GONE);
                        }

                        view.setOnClickListener((view1) -> {
                        });
                        goodsCardBox.addView(view);
                    });
        } else {
            goodsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds topic cards in three passes over the same list. First come type-1 topics marked good,
     * then all type-2 topics, then type-0 topics marked good. Entries of any other subjectType
     * never produce a card.
     */
    void bindTopicInfo(List<ArticleDetailTopic> topicList) {
        if (ListHelper.hasData(topicList)) {
            List<ArticleDetailTopic> produceList = Stream.ofNullable(topicList)
                    .filter(it -> null != it && it.subjectType == 1 && it.isGood == 1)
                    .collect(Collectors.toList());

            List<ArticleDetailTopic> schoolList = Stream.ofNullable(topicList)
                    .filter(it -> null != it && it.subjectType == 2)
                    .collect(Collectors.toList());

            List<ArticleDetailTopic> blockList = Stream.ofNullable(topicList)
                    .filter(it -> null != it && it.subjectType == 0 && it.isGood == 1)
                    .collect(Collectors.toList());

            // If none of the three filtered lists has an entry, the section is hidden and the card
            // box is left untouched.
            if (!ListHelper.hasData(produceList) && !ListHelper.hasData(schoolList) && !ListHelper.hasData(blockList)) {
                topicLayout.setVisibility(View.GONE);
                return;
            }

            topicLayout.setVisibility(View.VISIBLE);
            // Cleared only after the section is known to have cards, so the cards appear in pass
            // order: type 1, then type 2, then type 0.
            topicCardBox.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (ListHelper.hasData(produceList)) {
                Stream.ofNullable(produceList)
                        .forEach(it -> {
                            if (null == it) {
                                return;
                            }

                            View view = inflater.inflate(R.layout.item_topic_card, null, false);
                            ImageView topicImage = view.findViewById(R.id.topic_image);
                            TextView topicName = view.findViewById(R.id.topic_name);
                            TextView articleCount = view.findViewById(R.id.topic_article_num);
                            View goodTag = view.findViewById(R.id.topic_good);
                            topicImage.setImageResource(R.mipmap.ic_topic_green);
                            topicName.setText(it.name);
                            articleCount.setText(it.articleNums + "篇");
                            // The filter for this pass requires isGood == 1, so the good marker is
                            // always visible here.
                            goodTag.setVisibility(it.isGood == 1 ? View.VISIBLE : View.GONE);
                            view.setOnClickListener(view1 -> {
                                // Opens the topic detail page with the id as a string, the name
                                // and the subjectType. The remaining arguments are fixed values,
                                // identical in all three passes.
                                RouterHelper.openTopicDetail(
                                        getContext(),
                                        SaDataHelper.viewSaPageInfo(iView),
                                        String.valueOf(it.id), it.name,
                                        0, 386,
                                        it.subjectType, null, -1
                                );
                            });
                            topicCardBox.addView(view);
                        });
            }

            if (ListHelper.hasData(schoolList)) {
                Stream.ofNullable(schoolList)
                        .forEach(it -> {
                            if (null == it) {
                                return;
                            }

                            View view = inflater.inflate(R.layout.item_topic_card, null, false);
                            ImageView topicImage = view.findViewById(R.id.topic_image);
                            TextView topicName = view.findViewById(R.id.topic_name);
                            TextView articleCount = view.findViewById(R.id.topic_article_num);
                            View goodTag = view.findViewById(R.id.topic_good);
                            // This pass differs from the other two only in loading the topic's own
                            // logo instead of the fixed green icon. Its good marker follows
                            // isGood, because the type-2 filter does not require it.
                            ImageLoader.loadImage(topicImage, it.logo, ImageLoader.MEDIUM_QUALITY);
                            topicName.setText(it.name);
                            articleCount.setText(it.articleNums + "篇");
                            goodTag.setVisibility(it.isGood == 1 ? View.VISIBLE : View.GONE);
                            view.setOnClickListener(view1 -> {
                                RouterHelper.openTopicDetail(
                                        getContext(),
                                        SaDataHelper.viewSaPageInfo(iView),
                                        String.valueOf(it.id), it.name,
                                        0, 386,
                                        it.subjectType, null, -1
                                );
                            });
                            topicCardBox.addView(view);
                        });
            }

            if (ListHelper.hasData(blockList)) {
                Stream.ofNullable(blockList)
                        .forEach(it -> {
                            if (null == it) {
                                return;
                            }

                            View view = inflater.inflate(R.layout.item_topic_card, null, false);
                            ImageView topicImage = view.findViewById(R.id.topic_image);
                            TextView topicName = view.findViewById(R.id.topic_name);
                            TextView articleCount = view.findViewById(R.id.topic_article_num);
                            View goodTag = view.findViewById(R.id.topic_good);
                            topicImage.setImageResource(R.mipmap.ic_topic_green);
                            topicName.setText(it.name);
                            articleCount.setText(it.articleNums + "篇");
                            goodTag.setVisibility(it.isGood == 1 ? View.VISIBLE : View.GONE);
                            view.setOnClickListener(view1 -> {
                                RouterHelper.openTopicDetail(
                                        getContext(),
                                        SaDataHelper.viewSaPageInfo(iView),
                                        String.valueOf(it.id), it.name,
                                        0, 386,
                                        it.subjectType, null, -1
                                );
                            });
                            topicCardBox.addView(view);
                        });
            }

        } else {
            topicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles the audio box and, when audio is present, replaces the handler; nothing from
     * audioInfo itself is read here.
     */
    void bindAudioInfo(AudioInfo audioInfo) {
        if (audioInfo != null) {
            audioBox.setVisibility(View.VISIBLE);
            handler = new Handler();
        } else {
            audioBox.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the like text and its selected state; the selected flag marks whether the current user
     * liked the item.
     */
    void bindFooterInfo(String likeNumStr, boolean isLike) {
        // An empty string or exactly "0" shows the generic like label instead of a number. A value
        // such as "00" is shown as is.
        if (TextUtils.isEmpty(likeNumStr) || TextUtils.equals(likeNumStr, "0")) {
            likeNum.setText(getContext().getString(R.string.like));
        } else {
            likeNum.setText(likeNumStr);
        }
        likeNum.setSelected(isLike);
    }

    /**
     * Shows only the title, passed through BlockBaseHolder.appendPlainTextImageIcon with the
     * delete flag, and hides the description.
     */
    void bindTitleOnly(CharSequence content, boolean isDelete) {
        title.setText(BlockBaseHolder.appendPlainTextImageIcon(getContext(), content, isDelete));
        title.setVisibility(View.VISIBLE);
        desc.setVisibility(View.GONE);
    }

    void bindTitleAndDesc(CharSequence title, CharSequence desc) {
        this.desc.setVisibility(View.VISIBLE);
        // The description is always shown. With no title, the description takes the appended icon.
        // Otherwise the title gets the icon and the description is set as plain text.
        if (TextUtils.isEmpty(title)) {
            this.title.setVisibility(View.GONE);
            this.desc.setText(
                    BlockBaseHolder.appendPlainTextImageIcon(
                            getContext(),
                            desc,
                            false
                    )
            );
        } else {
            this.title.setText(BlockBaseHolder.appendPlainTextImageIcon(getContext(), title, false));
            this.title.setVisibility(View.VISIBLE);
            this.desc.setText(desc);
        }
    }

    /**
     * Fills the comment preview. The hint text is picked in order: the owner hint when isSelf,
     * then the closed-comment text when andOpen is exactly "0", otherwise the visitor hint.
     */
    void bindComment(String headImg, String andOpen, List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList, int total, boolean isSelf) {
        if (isSelf) {
            commentDefTv.setText(getContext().getString(R.string.comment_owner_hint));
        } else {
            if (TextUtils.equals(andOpen, "0")) {
                commentDefTv.setText(getContext().getString(R.string.block_comment_def));
            } else {
                commentDefTv.setText(getContext().getString(R.string.comment_visitor_focus_short_hint));
            }
        }

        // The comment avatar's vip value comes from the signed-in user's honorPic. It falls back
        // to null when no user info is available, while the image itself is the headImg passed in.
        String vipType = Optional.ofNullable(UserHelper.getInstance().getUserInfo())
                .map(it -> it.honorPic)
                .orElse(null);
        commentAvatar.setAvatarUrl(headImg).setVipType(vipType);
        // The preview box shows only for a non-empty list; otherwise the whole box, including the
        // show-all button, is hidden.
        if (null != commentList && !ListHelper.isEmpty(commentList)) {
            commentBox.setVisibility(View.VISIBLE);

            Context context = commentTv.getContext();
            commentTv.setVisibility(View.VISIBLE);
            commentTv.setText(getCommentSpan(context, commentList));

            // The show-all button appears only for a positive total, which is formatted into the
            // button text; zero or a negative value hides it.
            if (total > 0) {
                showAllBtn.setVisibility(View.VISIBLE);
                showAllBtn.setText(context.getString(R.string.focus_comment_show_all, total));
            } else {
                showAllBtn.setVisibility(View.GONE);
            }
        } else {
            commentBox.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the comments into one styled text, one comment per line. Each line is an optional
     * bold, colored nickname followed by the content, with embedded tokens rewritten.
     */
    private SpannableStringBuilder getCommentSpan(Context context, List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList) {
        SpannableStringBuilder commentText = new SpannableStringBuilder();
        Stream.ofNullable(commentList)
                .forEachIndexed((index, commentInfo) -> {
                    // A newline goes before every comment except the first, so three comments give
                    // two newlines and no trailing one.
                    if (index != 0) {
                        commentText.append('\n');
                    }

                    if (!TextUtils.isEmpty(commentInfo.nick)) {
                        // The nickname gets a full-width colon appended before styling, so the
                        // colon is colored and bold as well. An empty nickname adds nothing, and
                        // the line starts directly with the content.
                        SpannableString nickSpannable = new SpannableString(commentInfo.nick + "：");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.xwjTitle));
                        int endIndex = nickSpannable.length();
                        // Both spans use exclusive bounds, so the content appended after the
                        // nickname does not take on its color or weight.
                        nickSpannable.setSpan(colorSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        nickSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentText.append(nickSpannable);
                    }
                    // A null content becomes an empty string, so the matcher always has input and
                    // the line still appears, just with no text.
                    String commentContent = null == commentInfo.content ? "" : commentInfo.content;

                    // Matches mention tokens of the form [##ATUSER$$a$$b##], with the shortest
                    // non-empty segments between the delimiters.
                    Pattern pattern = Pattern.compile("\\[##(ATUSER)\\$\\$.+?\\$\\$.+?##]");
                    Matcher matcher = pattern.matcher(commentContent);
                    // The matcher keeps scanning the string it was built on, so reassigning
                    // commentContent inside the loop does not disturb the scan. Each replace also
                    // swaps every repeat of the same token at once.
                    while (matcher.find()) {
                        String result = matcher.group();
                        if (!TextUtils.isEmpty(result) && result.contains("$$") && result.contains("##")) {
                            // Takes the text between the last "$$" and the last "##" of the match.
                            // For "[##ATUSER$$7$$abc##]" that is "abc", and the token is replaced
                            // by "@abc".
                            String name = result.substring(result.lastIndexOf("$$") + 2, result.lastIndexOf("##"));
                            if (!TextUtils.isEmpty(name)) {
                                commentContent = commentContent.replace(result, "@" + name);
                            }
                        }
                    }

                    // Same scan for TAOCode tokens, except that the extracted segment is inserted
                    // without an "@" prefix.
                    pattern = Pattern.compile("\\[##(TAOCode)\\$\\$.+?\\$\\$.+?##]");
                    matcher = pattern.matcher(commentContent);
                    while (matcher.find()) {
                        String result = matcher.group();
                        if (!TextUtils.isEmpty(result) && result.contains("$$") && result.contains("##")) {
                            String name = result.substring(result.lastIndexOf("$$") + 2, result.lastIndexOf("##"));
                            if (!TextUtils.isEmpty(name)) {
                                // For "[##TAOCode$$1$$xyz##]" the whole token becomes just "xyz".
                                commentContent = commentContent.replace(result, name);
                            }
                        }
                    }

                    // The rewritten content is appended unstyled after the nickname span.
                    commentText.append(commentContent);
                });

        return commentText;
    }
}
