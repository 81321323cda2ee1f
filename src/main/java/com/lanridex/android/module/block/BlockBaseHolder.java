/*
 * Fills the views of one feed card from plain values passed in by the caller. The card has a
 * header (avatar, nick, time, an own-visible badge, location, title or description, and a follow
 * button, block button or icon chosen by blockType) and a footer (like count, up to two topic
 * tags, brand row). Below these sits a recommended-comment area, which shows a default hint, one
 * static comment or a cycling marquee. The three header binders write the same nick, time,
 * location and desc views, so whichever runs last decides what they show. Each binder resets the
 * visibility of the views it controls before applying new data. appendPlainTextImageIcon is a
 * standalone helper for building text that ends in an inline image.
 */
package com.lanridex.android.module.block;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;
import com.lanridex.android.data.response.ArticleDetailInfo.RecComment;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlockBaseHolder extends BaseEpoxyHolder {
    /**
     * 头部
     */
    @BindView(R.id.item_focus_avatar)
    AvatarVipView avatar;
    @BindView(R.id.item_focus_nick)
    TextView nick;
    @BindView(R.id.item_focus_follow)
    TextView follow;
    @BindView(R.id.item_focus_time)
    TextView time;
    @BindView(R.id.item_focus_share)
    View share;
    @BindView(R.id.item_focus_desc)
    TextView desc;


    @BindView(R.id.item_focus_brand_layout)
    View brandLayout;
    @BindView(R.id.item_focus_brand_tv)
    TextView brandTv;
    @BindView(R.id.item_focus_brand_iv)
    ImageView brandIv;
    @BindView(R.id.item_goods_title)
    TextView itemGoodsTitle;

    /**
     * 版块相关
     */
    @BindView(R.id.block_btn)
    TextView blockBtn;
    @BindView(R.id.item_content_location_name)
    TextView locationName;
    @BindView(R.id.item_content_location_city)
    TextView locationCity;
    @BindView(R.id.item_block_ownvisible)
    TextView blockOwnVisible;
    @BindView(R.id.item_content_location)
    View location;
    /**
     * 文章网页
     */
    @BindView(R.id.item_plain_text_emotion)
    X5jImageView plainTextEmotion;
    /**
     * 底部
     */
    @BindView(R.id.item_focus_like_num)
    TextView likeNum;
    @BindView(R.id.item_block_topic_layout)
    TagLayout topicLayout;

    @BindView(R.id.item_focus_comment_avatar)
    AvatarVipView commentAvatar;
    @BindView(R.id.item_focus_hot_comment)
    TextView hotComment;
    @BindView(R.id.hot_comment_tag)
    TextView hotCommentTag;
    /**
     * Row for the single or default comment; it is shown or hidden opposite marqueeView. Only
     * defCommentLayout below is registered for clicks.
     */
    @BindView(R.id.def_comment_layout)
    View commentLayout;
    @BindView(R.id.item_focus_comment_default)
    View defCommentLayout;

    @BindView(R.id.marquee_layout)
    MarqueeView marqueeView;

    /**
     * 音频
     */
    @BindView(R.id.audio_box)
    View audioBox;
    @BindView(R.id.btn_play)
    ImageView play;
    @BindView(R.id.audioWaveSeekBar)
    AudioWaveSeekBar waveSeekBar;
    @BindView(R.id.audioTimeText)
    TextView timeText;

    /**
     * The playback and scheduling fields below are declared here but never read or written in this
     * class.
     */
    MediaPlayer mp;
    MusicService musicService;
    Handler handler;
    Runnable runnable;

    /**
     * Returns data unchanged unless isWebArticle is set. Otherwise it appends two spaces and
     * places an ImageSpan over the last one, so one plain space separates the text from the icon.
     * For example, "abc" becomes length 5 with the span on [4,5). A null data gives "  " with the
     * span on [1,2), so the result is the icon alone.
     */
    public static CharSequence appendPlainTextImageIcon(Context context, CharSequence data, boolean isWebArticle) {
        if (isWebArticle) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (data != null) {
                stringBuilder.append(data);
            }
            ImageSpan imageSpan = new ImageSpan(context, R.mipmap.second_comment_image, ImageSpan.ALIGN_BOTTOM);
            stringBuilder.append("  ");
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }
        return data;
    }


    @Override
    protected void bindView(View itemView) {
        super.bindView(itemView);
        // Passes twelve views, the whole item included, to bindClicks. Adding a new tappable view
        // to the card means extending this array.
        bindClicks(new View[]{itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc, blockBtn});
    }

    /**
     * audioInfo is accepted but not used here; the brand row is delegated at the end.
     */
    void bindFooterInfo(String praiseCount, boolean isPraise, List<ArticleDetailTopic> topicList, BrandInfo brandInfo, List<TreasureInfo> treasureInfo, int blockType, AudioInfo audioInfo) {
        // The literal "0" is swapped for the localized like label. Any other string, including
        // null, is shown as given, and setText(null) leaves the view empty.
        if (!TextUtils.equals(praiseCount, "0")) {
            likeNum.setText(praiseCount);
        } else {
            likeNum.setText(getContext().getString(R.string.like));
        }
        // The selected state mirrors isPraise, so the drawable or colour state list can mark an
        // already-liked item.
        likeNum.setSelected(isPraise);

        // Visibility is decided before the old tags are cleared. A null or empty list hides the
        // layout and adds nothing.
        topicLayout.setVisibility(ListHelper.hasData(topicList) ? View.VISIBLE : View.GONE);
        topicLayout.removeAllViews();
        // Only the first two topics become tags, so i is 0 or 1. With five topics, topics three to
        // five are dropped.
        Stream.ofNullable(topicList).limit(2).forEachIndexed((i, data) -> {
            View topicView = topicLayout.addTagItem(data.name, R.layout.tag_label_detail);
            // throttleFirst lets one tap per second through to the router, so a double tap opens
            // the topic detail only once.
            RxView.clicks(topicView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log(o -> RouterHelper.openTopicDetail(topicLayout.getContext(), null, String.valueOf(data.id), data.name, i,
                            387, data.subjectType, null, -1)));
        });
        bindBrandInfo(brandInfo, treasureInfo, blockType);
    }

    /**
     * 绑定品牌信息
     */
    private void bindBrandInfo(BrandInfo brandInfo, List<TreasureInfo> treasureInfo, int blockType) {
        // The brand row can only appear when blockType is 0 and brandInfo is non-empty; every
        // other case hides it.
        if (blockType == 0) {
            if (!ObjectUtils.isEmpty(brandInfo)) {
                brandLayout.setVisibility(View.VISIBLE);
                // An empty brandName hides just the text, while the brand image still loads.
                brandTv.setVisibility(TextUtils.isEmpty(brandInfo.brandName) ? View.GONE : View.VISIBLE);
                brandTv.setText(brandInfo.brandName);
                // itemGoodsTitle is hidden only in this branch; the other branches leave its
                // visibility as it was.
                itemGoodsTitle.setVisibility(View.GONE);
                ImageLoader.loadImage(brandIv, brandInfo.brandPic, ImageLoader.BRAND_ICON);
            } else {
                brandLayout.setVisibility(View.GONE);
            }
        } else {
            brandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 头部也绑定
     */
    void bindHeaderInfo(CharSequence richContent, String contentShort, boolean isAttention, String avatarUrl, int level, String time, String nick, TextView content, boolean isFollow, boolean canAttention, String toUserId, ResBlockInfo block, int blockType, BlockListInfo cacheBlockListInfo) {
        avatar.setAvatarUrl(avatarUrl)
                .setVipType(level);
        this.nick.setText(nick);
        this.time.setText(time);
        // The badge and location start hidden, so a null cacheBlockListInfo keeps both hidden
        // instead of keeping a state set by an earlier bind.
        blockOwnVisible.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        if (cacheBlockListInfo != null) {
            blockOwnVisible.setVisibility(cacheBlockListInfo.ownVisible == 1 ? View.VISIBLE : View.GONE);
            // Location shows only when a city is present. Given that, a non-empty name yields name
            // plus "·"+city: name "Park" and city "Lyon" show "Park" and "·Lyon". An empty name
            // shows the city with no separator.
            if (cacheBlockListInfo.simpleLocation != null && !TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                location.setVisibility(View.VISIBLE);
                locationName.setText(cacheBlockListInfo.simpleLocation.name);
                if (TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.name) || TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                    locationCity.setText(cacheBlockListInfo.simpleLocation.city);
                } else {
                    locationCity.setText("·" + cacheBlockListInfo.simpleLocation.city);
                }
            } else {
                location.setVisibility(View.GONE);
            }
        }
        //标题部分
        bindTitleDesc(content, richContent, contentShort);
        // Values 0, 1, 2 and 3 each set the follow button, emotion icon and block button. Any
        // other blockType leaves all three as a previous bind left them.
        if (blockType == 0) {
            //网页
            plainTextEmotion.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
            if (isAttention) {
                ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
                // The follow button is hidden when the author is the logged-in user. With no
                // logged-in user, the button is always shown.
                if (userInfo != null && TextUtils.equals(userInfo.uid, toUserId)) {
                    follow.setVisibility(View.GONE);
                } else {
                    follow.setVisibility(View.VISIBLE);
                    String text;
                    String color;
                    int back;
                    // The label comes from two flags: isFollow picks the gray or green style and
                    // canAttention picks between two labels. This gives four fixed labels.
                    // isFollow also drives the selected state.
                    if (isFollow) {
                        if (canAttention) {
                            text = "互相关注";
                        } else {
                            text = "已关注";
                        }
                        color = "#999999";
                        back = R.drawable.shape_articledetail_follow_gray;
                    } else {
                        if (canAttention) {
                            text = "回关";
                        } else {
                            text = "关注";
                        }
                        color = "#05B0A8";
                        back = R.drawable.shape_articledetail_follow_green;
                    }
                    follow.setText(text);
                    follow.setTextColor(Color.parseColor(color));
                    follow.setBackgroundResource(back);
                    follow.setSelected(isFollow);
                }
            } else {
                follow.setVisibility(View.GONE);
            }
        } else if (blockType == 1) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            // The block button shows the block's jqName and is hidden when there is no block.
            if (block == null) {
                blockBtn.setVisibility(View.GONE);
            } else {
                blockBtn.setVisibility(View.VISIBLE);
                blockBtn.setText(block.jqName);
            }
        } else if (blockType == 2 || blockType == 3) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 头部也绑定
     */
    void bindHeaderInfo(CharSequence content, String richContent, String avatarUrl,
                        int level, String time, String nick, TextView titleTv, String iconUrl, boolean isContentMax,
                        ResBlockInfo block, int blockType, BlockListInfo cacheBlockListInfo) {
        avatar.setAvatarUrl(avatarUrl)
                .setVipType(level);
        this.nick.setText(nick);
        this.time.setText(time);
        blockOwnVisible.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        if (cacheBlockListInfo != null) {
            blockOwnVisible.setVisibility(cacheBlockListInfo.ownVisible == 1 ? View.VISIBLE : View.GONE);
            if (cacheBlockListInfo.simpleLocation != null && !TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                location.setVisibility(View.VISIBLE);
                locationName.setText(cacheBlockListInfo.simpleLocation.name);
                if (TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.name) || TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                    locationCity.setText(cacheBlockListInfo.simpleLocation.city);
                } else {
                    locationCity.setText("·" + cacheBlockListInfo.simpleLocation.city);
                }
            } else {
                location.setVisibility(View.GONE);
            }
        }

        //标题部分
        bindTitleDesc(titleTv, richContent, content, isContentMax);
        // Unlike the other header binder, blockType 0 here always hides the follow button. It
        // shows plainTextEmotion only when iconUrl is non-empty.
        if (blockType == 0) {
            follow.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
            //网页
            if (plainTextEmotion != null) {
                if (TextUtils.isEmpty(iconUrl)) {
                    plainTextEmotion.setVisibility(View.GONE);
                } else {
                    plainTextEmotion.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(plainTextEmotion, iconUrl, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
                }
            }
        } else if (blockType == 1) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            if (block == null) {
                blockBtn.setVisibility(View.GONE);
            } else {
                blockBtn.setVisibility(View.VISIBLE);
                blockBtn.setText(block.jqName);
            }
        } else if (blockType == 2 || blockType == 3) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 头部也绑定 - 视频类型
     */
    void bindVideoHeaderInfo(CharSequence content, String richContent, boolean hasFollow, String avatarUrl, int level, String time, String nick, boolean isFollow, String toUserId, ResBlockInfo block, int blockType, BlockListInfo cacheBlockListInfo) {
        avatar.setAvatarUrl(avatarUrl)
                .setVipType(level);
        this.nick.setText(nick);
        this.time.setText(time);
        blockOwnVisible.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        if (cacheBlockListInfo != null) {
            blockOwnVisible.setVisibility(cacheBlockListInfo.ownVisible == 1 ? View.VISIBLE : View.GONE);
            if (cacheBlockListInfo.simpleLocation != null && !TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                location.setVisibility(View.VISIBLE);
                locationName.setText(cacheBlockListInfo.simpleLocation.name);

                if (TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.name) || TextUtils.isEmpty(cacheBlockListInfo.simpleLocation.city)) {
                    locationCity.setText(cacheBlockListInfo.simpleLocation.city);
                } else {
                    locationCity.setText("·" + cacheBlockListInfo.simpleLocation.city);
                }
            } else {
                location.setVisibility(View.GONE);
            }
        }

        //标题部分
        bindVideoDesc(richContent, content);
        // For blockType 0 the button starts visible. When hasFollow is false it stays visible but
        // unselected. When hasFollow is true it hides for the user's own post and otherwise takes
        // isFollow as its selected state. No label or colour is set here.
        if (blockType == 0) {
            follow.setVisibility(View.VISIBLE);
            plainTextEmotion.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
            if (!hasFollow) {//不显示是否关注
                follow.setSelected(false);
            } else {
                ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
                if (userInfo != null && TextUtils.equals(userInfo.uid, toUserId)) {
                    follow.setVisibility(View.GONE);
                } else {
                    follow.setVisibility(View.VISIBLE);
                    follow.setSelected(isFollow);
                }
            }
        } else if (blockType == 1) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            if (block == null) {
                blockBtn.setVisibility(View.GONE);
            } else {
                blockBtn.setVisibility(View.VISIBLE);
                blockBtn.setText(block.jqName);
            }
        } else if (blockType == 2 || blockType == 3) {
            follow.setVisibility(View.GONE);
            plainTextEmotion.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses among three displays. A null or empty list shows the default hint and a single
     * comment shows statically. Two or more comments also show only the first unless autoPlay is
     * set; in that case all of them cycle in the marquee. For example, three comments with
     * autoPlay false show only the first.
     */
    void bindComment(List<RecComment> recCommentList, boolean autoPlay) {
        if (recCommentList != null) {
            if (ListHelper.isEmpty(recCommentList)) {
                setDefComment();
            } else if (ListHelper.size(recCommentList) == 1) {
                setCommentOne(recCommentList);
            } else {
                if (!autoPlay) {
                    setCommentOne(recCommentList);
                } else {
                    // Hiding the static row before showing the marquee keeps only one comment
                    // display visible.
                    commentLayout.setVisibility(View.GONE);
                    marqueeView.setVisibility(View.VISIBLE);
                    setMarquee(marqueeView, recCommentList);
                }
            }
        } else {
            setDefComment();
        }
    }

    private void setMarquee(MarqueeView marqueeView, List<RecComment> recCommentList) {
        marqueeView.setMarquees(recCommentList);
        // Each marquee item view is filled through the same view ids, text colour and hot-tag rule
        // as setCommentOne, so a cycling comment looks like the static one. The list is set again
        // after the listener is attached, and only then does the marquee advance and start.
        marqueeView.setLayoutListener((view, recCommentList1) -> {
            AvatarVipView avatarVipView = view.findViewById(R.id.item_focus_comment_avatar);
            TextView hotCommentInner = view.findViewById(R.id.item_focus_hot_comment);
            TextView hotCommentTagInner = view.findViewById(R.id.hot_comment_tag);
            hotCommentInner.setTextColor(Color.parseColor("#151515"));
            avatarVipView.setAvatarUrl(recCommentList1.avatar).setVipType(recCommentList1.honorPic);
            hotCommentInner.setText(recCommentList1.content);
            // An empty hotTag hides the tag view, so a tag from a previous item does not stay on a
            // reused item view.
            if (TextUtils.isEmpty(recCommentList1.hotTag)) {
                hotCommentTagInner.setVisibility(View.GONE);
            } else {
                hotCommentTagInner.setVisibility(View.VISIBLE);
                hotCommentTagInner.setText(recCommentList1.hotTag);
            }
        });
        marqueeView.setMarquees(recCommentList);
        marqueeView.showNext();
        marqueeView.start();
    }

    /**
     * 视频头部内容的描述
     */
    private void bindVideoDesc(String richContent, CharSequence content) {
        // content takes priority over richContent. desc is hidden when both are empty.
        desc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            desc.setText(content);
            desc.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(richContent)) {
            desc.setText(richContent);
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-empty list and reads only index 0. A null first element falls back to the
     * default hint rather than leaving the row blank.
     */
    private void setCommentOne(List<RecComment> recCommentList) {
        marqueeView.setVisibility(View.GONE);
        commentLayout.setVisibility(View.VISIBLE);
        RecComment recComment = recCommentList.get(0);
        if (recComment != null) {
            commentAvatar.setAvatarUrl(recComment.avatar).setVipType(recComment.honorPic);
            hotComment.setTextColor(Color.parseColor("#151515"));
            hotComment.setText(recComment.content);
            if (TextUtils.isEmpty(recComment.hotTag)) {
                hotCommentTag.setVisibility(View.GONE);
            } else {
                hotCommentTag.setVisibility(View.VISIBLE);
                hotCommentTag.setText(recComment.hotTag);
            }
        } else {
            setDefComment();
        }
    }

    /**
     * Shows the hint in a lighter gray than the #151515 used for real comments, so the hint reads
     * as a placeholder. The avatar is that of the logged-in user; with no user, null url and vip
     * values are passed.
     */
    private void setDefComment() {
        commentLayout.setVisibility(View.VISIBLE);
        hotCommentTag.setVisibility(View.GONE);
        marqueeView.setVisibility(View.GONE);
        hotComment.setTextColor(Color.parseColor("#A6A6A6"));
        Context context = hotComment.getContext();
        // The hint text is set only when a Context is available; otherwise the previous text
        // remains while the colour has already changed.
        if (context != null) {
            hotComment.setText(context.getString(R.string.comment_visitor_block_hint));
        }
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        commentAvatar.setAvatarUrl((userInfo != null) ? userInfo.avatar : null)
                .setVipType((userInfo != null) ? userInfo.honorPic : null);
    }

    /**
     * content goes to desc and otherwise richContent goes to textView, so at most one of the two
     * is visible. For example, content "" and richContent "Hi" hide desc and show "Hi" in
     * textView. When both are empty, the final check leaves both hidden.
     */
    private void bindTitleDesc(TextView textView, CharSequence content, String richContent) {
        textView.setVisibility(View.GONE);
        desc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            desc.setText(content);
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(richContent)) {
                textView.setText(richContent);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(richContent) && TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the three-argument form with the roles swapped: richContent is preferred for
     * desc and content is the fallback for textView. isContentShort does not affect the result.
     */
    private void bindTitleDesc(TextView textView, CharSequence content, CharSequence richContent, boolean isContentShort) {
        desc.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(richContent)) {
            desc.setText(richContent);
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(content)) {
                textView.setText(content);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(richContent)) {
            textView.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
        }
    }
}
