/*
 * Epoxy model for a followed-feed card with one picture and an optional audio player. Each bind
 * keeps the holder and hands it the listeners, then pushes header, title, footer, goods, topic,
 * comment and banner data through the MyFocusBaseHolder bind methods. The playback methods reuse
 * that stored holder: playAction starts the player, and playCycle reposts itself every 50 ms to
 * move the wave seek bar and the remaining-time text until playback stops, when revert may reset
 * the card. equals and hashCode cover the displayed fields, so Epoxy's diffing rebinds the card
 * when one of them changes.
 */
package com.lanridex.android.module.home.focus;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

/**
 * 关注图片
 */
public abstract class MyFocusList1Item extends EpoxyModelWithHolder<MyFocusList1Item.Holder> {

    /**
     * The picture is shown only when this list has exactly one entry.
     */
    List<ImageInfo> bannerList;
    CharSequence content;
    String loginAvatar;
    String avatar;
    String pendant;
    String nick;
    String likeNum;
    String publishTime;
    String commentNum;

    boolean isFollow;   // 我是否关注Ta
    boolean isLike;     // 我是否赞
    boolean isLogin;    // 是否登陆
    boolean followMe;   // 是否是粉丝

    int articleType;
    int idType;
    int commentTotal;

    String title;
    View.OnClickListener clickListener;

    IView iView;

    List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList;
    ResBlockInfo jieQuInfo;
    BrandInfo brandInfo;
    ArticleFocusListInfo info;
    List<ArticleDetailTopic> topic;
    List<TreasureInfo> eGoods;
    TagLayout.TagItemClickIndexListener tagClickListener;

    String id = null;

    /**
     * Read only by equals and hashCode, so flipping it makes the model unequal and forces a
     * rebind.
     */
    boolean toRevert;

    AudioInfo audioInfo;
    boolean isPrepared; // 音乐缓存是否准备好了  true : 准备前数据已准备好 false : 没有

    /**
     * Set on every bind and read by the playback methods. play and playCycle do nothing while it
     * is null, while playAction and revert expect a bind to have happened first.
     */
    MyFocusBaseHolder holder;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        this.holder = holder;

        holder.onClickListener = clickListener;
        holder.tagClickListener = tagClickListener;
        holder.iView = iView;
        // The header gets a single follow flag that is true only when both isFollow and followMe
        // are true.
        holder.bindHeader(avatar, idType, pendant, nick, publishTime, jieQuInfo, isLogin, (isFollow && followMe), info);
        // Article types 1 and 3 show the title alone, with false as the second argument; every
        // other type shows the title plus content.
        if (articleType == 1 || articleType == 3) {
            holder.bindTitleOnly(title, false);
        } else {
            holder.bindTitleAndDesc(title, content);
        }
        holder.bindFooterInfo(likeNum, isLike);
        holder.bindGoodsInfo(eGoods);
        holder.bindTopicInfo(topic);
        // With no info, the comment block is bound as if the user were not the owner.
        boolean owner = info == null ? false : info.isOwner;

        holder.bindComment(loginAvatar, commentNum, commentList, commentTotal, owner);
        bindBannerImages(holder);
    }

    /**
     * Adds the single picture view to the base holder; its binding class fills the field from
     * item_focus_content.
     */
    static class Holder extends MyFocusBaseHolder {

        @BindView(R.id.item_focus_content)
        X5jImageView imageView;
    }

    /**
     * A list of size one makes the view visible and loads its first image at medium quality. Any
     * other size hides it with GONE, so it takes no space.
     */
    private void bindBannerImages(Holder holder) {
        if (ListHelper.size(bannerList) == 1) {
            holder.imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.imageView, bannerList.get(0), ImageLoader.MEDIUM_QUALITY);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * play must run before playCycle: the cycle only keeps going while the player reports
     * isPlaying, and if it ran first it would stop at once and could revert. The float window is
     * shown when the permission check passes; otherwise permission is requested. In both cases the
     * button switches to the pause icon.
     */
    public void playAction() {
        play();
        playCycle();// 启动进度播放
        if (AudioFloatWindowManager.getInstance().checkPermission(holder.getContext(), null)) {
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        } else {
            AudioFloatWindowManager.getInstance().applyPermission(holder.getContext(), null);
        }

        holder.play.setImageResource(R.mipmap.btn_pause_small);
    }

    /**
     * Starts the holder's player and sizes the seek bar to the player's duration from position 0.
     * Dragging the bar seeks the player to the chosen position.
     */
    public void play() {
        if (holder != null) {
            if (holder.mp != null) {
                holder.mp.start();
                holder.waveSeekBar.setDuration(holder.mp.getDuration());
                holder.waveSeekBar.setProgress(0);
                holder.waveSeekBar.setOnSeekBarChangeListener(progress -> holder.mp.seekTo(progress));
            }
        }
    }

    /**
     * While the player is playing, the current position drives the seek bar and the remaining-time
     * text, and a new runnable is posted 50 ms later to repeat. Once playback stops, the loop
     * ends. It reverts only when musicService exists and its mediaPlayer is null. An
     * IllegalStateException from a player in an invalid state is printed and also ends the loop.
     */
    public void playCycle() {
        if (holder != null) {
            if (holder.mp != null) {
                try {
                    if (holder.mp.isPlaying()) {
                        double startTime = holder.mp.getCurrentPosition();
                        holder.waveSeekBar.setProgress((float) startTime);
                        holder.timeText.setText(getTimeString(startTime));
                        holder.runnable = new Runnable() {
                            @Override
                            public void run() {
                                playCycle();// 每隔50毫秒更新一次
                            }
                        };
                        holder.handler.postDelayed(holder.runnable, 50);
                    } else {
                        if (holder.musicService != null) {
                            if (holder.musicService.mediaPlayer == null) {   // 恢复到初始状态
                                revert();
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the play icon again, sets progress to 0 and the text to the full duration, and drops
     * the player reference. After this, play and playCycle do nothing until a player is set again.
     */
    public void revert() {
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
        this.isPrepared = false;
    }

    /**
     * Returns remaining time, not elapsed time: audioInfo.duration is read as seconds and scaled
     * to milliseconds. For example, with duration "12.5" and msec 3250, the remaining 9250 ms
     * gives 9 seconds and tenth 2, so the result is "09.2s". A missing or empty duration, or msec
     * beyond the end, clamps to "00.0s". Seconds are not split into minutes, so 75 s prints as
     * "75.0s".
     */
    public String getTimeString(double msec) {
        String sDuration = null;
        if (audioInfo != null) {
            sDuration = this.audioInfo.duration;
        }
        double duration = TextUtils.isEmpty(sDuration) ? 0 : Double.parseDouble(sDuration) * 1000;
        double time = duration - msec;
        if (time < 0) {
            time = 0;
        }
        int seconds = (int) (time / 1000);
        int milliseconds = (int) (time % 1000) / 100;
        String sSeconds = seconds < 10 ? "0" + seconds : "" + seconds;
        String sMillis = "" + milliseconds;
        return sSeconds + "." + sMillis + "s";
    }

    /**
     * The listeners, iView, info, id, isPrepared and the stored holder are left out. A change only
     * in those does not make Epoxy rebind the card.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MyFocusList1Item that = (MyFocusList1Item) o;

        if (articleType != that.articleType) {
            return false;
        }
        if (idType != that.idType) {
            return false;
        }
        if (isLike != that.isLike) {
            return false;
        }
        if (isFollow != that.isFollow) {
            return false;
        }
        if (followMe != that.followMe) {
            return false;
        }
        if (commentTotal != that.commentTotal) {
            return false;
        }
        if (isLogin != that.isLogin) {
            return false;
        }
        if (toRevert != that.toRevert) {
            return false;
        }
        if (!Objects.equals(bannerList, that.bannerList)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(content, that.content)) {
            return false;
        }
        if (!Objects.equals(loginAvatar, that.loginAvatar)) {
            return false;
        }
        if (!Objects.equals(avatar, that.avatar)) {
            return false;
        }
        if (!Objects.equals(pendant, that.pendant)) {
            return false;
        }
        if (!Objects.equals(nick, that.nick)) {
            return false;
        }
        if (!Objects.equals(likeNum, that.likeNum)) {
            return false;
        }
        if (!Objects.equals(publishTime, that.publishTime)) {
            return false;
        }
        if (!Objects.equals(commentNum, that.commentNum)) {
            return false;
        }
        if (!Objects.equals(commentList, that.commentList)) {
            return false;
        }
        if (!Objects.equals(jieQuInfo, that.jieQuInfo)) {
            return false;
        }
        if (!Objects.equals(brandInfo, that.brandInfo)) {
            return false;
        }
        if (!Objects.equals(topic, that.topic)) {
            return false;
        }
        if (!Objects.equals(eGoods, that.eGoods)) {
            return false;
        }
        return Objects.equals(audioInfo, that.audioInfo);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), bannerList, articleType, title, content, loginAvatar, avatar, pendant, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, commentList, commentTotal, isLogin, jieQuInfo, brandInfo, topic, eGoods, audioInfo, toRevert);
    }
}
