/*
 * Displays one text-only entry of a follow feed and plays its audio clip. bind hands the model's
 * fields to the holder and keeps that holder, which the play methods then use. playAction starts
 * the holder's player and a polling loop. Every 50 ms the loop moves the seek bar and the
 * remaining-time label forward, until playback stops and revert resets the controls. equals and
 * hashCode compare only the content fields, so a change in a listener does not count as a change.
 */
package com.lanridex.android.module.home.focus;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

abstract class MyFocusPlainTextItem extends EpoxyModelWithHolder<MyFocusPlainTextItem.Holder> {
    String id = null;
    String title;
    CharSequence content;
    String loginAvatar;
    String avatar;
    String pendant;
    String nick;
    String likeNum;
    String publishTime;
    String commentNum;
    int idType;
    boolean isLike;
    boolean isFollow;
    boolean followMe;
    boolean isPrepared;
    List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList;
    int commentTotal;
    boolean isLogin;
    ResBlockInfo jieQuInfo;
    BrandInfo brandInfo;
    List<ArticleDetailTopic> topic;
    boolean hasImage;
    List<TreasureInfo> eGoods;
    AudioInfo audioInfo;
    boolean toRevert;

    View.OnClickListener clickListener;
    TagLayout.TagItemClickIndexListener tagClickListener;
    IView iView;
    ArticleFocusListInfo info;
    MyFocusBaseHolder holder;

    @Override
    public void bind(MyFocusPlainTextItem.Holder holder) {
        super.bind(holder);
        // The holder is kept so the play methods can reach its views after bind, so bind must run
        // before playAction, which does not check for null.
        this.holder = holder;

        holder.onClickListener = clickListener;
        holder.tagClickListener = tagClickListener;
        holder.iView = iView;
        // The follow flag passed here is true only when isFollow and followMe are both true.
        holder.bindHeader(avatar, idType, pendant, nick, publishTime, jieQuInfo, isLogin, isFollow && followMe, info);
        holder.bindFooterInfo(likeNum, isLike);
        holder.bindGoodsInfo(eGoods);
        holder.bindTopicInfo(topic);
        // If info is null, isOwner stays false and the comment block is bound as not owned.
        boolean isOwner = false;
        if (info != null) {
            isOwner = info.isOwner;
        }
        holder.bindComment(loginAvatar, commentNum, commentList, commentTotal, isOwner);
        holder.bindTitleOnly(StringUtils.getFirstNotEmpty(title, content), hasImage);
    }

    /**
     * Playback and polling start before the float-window check. The icon switches to pause even
     * when the check fails and permission is only requested.
     */
    public void playAction() {
        play();
        playCycle();
        if (AudioFloatWindowManager.getInstance().checkPermission(holder.getContext(), null)) {
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        } else {
            AudioFloatWindowManager.getInstance().applyPermission(holder.getContext(), null);
        }
        holder.play.setImageResource(R.mipmap.btn_pause_small);

    }

    public void play() {
        // Returns without effect when the model is unbound or revert has cleared the player.
        if (holder == null || holder.mp == null) {
            return;
        }
        holder.mp.start();
        // The seek bar takes the player's duration as its range, so progress and player position
        // use the same units.
        holder.waveSeekBar.setDuration(holder.mp.getDuration());
        holder.waveSeekBar.setProgress(0);
        // Seek-bar positions go to the player as milliseconds.
        holder.waveSeekBar.setOnSeekBarChangeListener((progress) -> {
            holder.mp.seekTo(progress);
        });

    }

    public void playCycle() {
        if (holder == null || holder.mp == null) {
            return;
        }
        // Catching IllegalStateException ends the loop without rescheduling, rather than crashing
        // the 50 ms callback.
        try {
            if (holder.mp != null && holder.mp.isPlaying()) {
                double currentPosition = holder.mp.getCurrentPosition();
                holder.waveSeekBar.setProgress((float) currentPosition);
                holder.timeText.setText(getTimeString(currentPosition));
                // Each pass makes a new runnable that calls playCycle again, so the loop keeps
                // itself going only while isPlaying stays true.
                holder.runnable = new Runnable() {
                    @Override
                    public void run() {
                        playCycle();
                    }
                };
                holder.handler.postDelayed(holder.runnable, 50);
            } else {
                // Once playback has stopped, the controls reset only if the service exists and
                // holds no mediaPlayer. Otherwise the loop just ends.
                if (holder.musicService != null && holder.musicService.mediaPlayer == null) {
                    revert();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void revert() {
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        // Clearing mp makes play and playCycle return early until another player is set.
        holder.mp = null;
        isPrepared = false;
    }

    /**
     * Returns the remaining time as seconds plus one tenth digit, for example "09.2s". The
     * audioInfo.duration string, read as seconds, is multiplied by 1000 to get milliseconds.
     */
    public String getTimeString(double currentPosition) {
        String duration = null;
        if (audioInfo != null) {
            duration = audioInfo.duration;
        }
        double totalDuration = 0;
        if (!TextUtils.isEmpty(duration)) {
            totalDuration = Double.parseDouble(duration) * 1000;
        }
        // Example: duration "12.5" and position 3270 give 12500 − 3270 = 9230, so second = 9 and
        // fort = 230 / 100 = 2. Negative values are clamped to 0, and a missing duration always
        // gives "00.0s".
        double leftDuration = totalDuration - currentPosition;
        if (leftDuration < 0) {
            leftDuration = 0;
        }
        int second = (int) (leftDuration / 1000);
        int fort = (int) (leftDuration % 1000) / 100;
        // Minutes are not split out, so 75 seconds shows as "75.0s". A non-numeric duration makes
        // parseDouble throw NumberFormatException.
        String secondStr = second < 10 ? "0" + second : second + "";
        return secondStr + "." + fort + "s";
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MyFocusPlainTextItem item = (MyFocusPlainTextItem) o;
        // Listeners, iView, info, holder, isPrepared and the id field are left out. If only these
        // change, the model still counts as equal.
        return idType == item.idType && isLike == item.isLike && isFollow == item.isFollow && followMe == item.followMe && commentTotal == item.commentTotal && isLogin == item.isLogin && hasImage == item.hasImage && toRevert == item.toRevert && Objects.equals(title, item.title) && Objects.equals(content, item.content) && Objects.equals(loginAvatar, item.loginAvatar) && Objects.equals(avatar, item.avatar) && Objects.equals(pendant, item.pendant) && Objects.equals(nick, item.nick) && Objects.equals(likeNum, item.likeNum) && Objects.equals(publishTime, item.publishTime) && Objects.equals(commentNum, item.commentNum) && Objects.equals(commentList, item.commentList) && Objects.equals(jieQuInfo, item.jieQuInfo) && Objects.equals(brandInfo, item.brandInfo) && Objects.equals(topic, item.topic) && Objects.equals(eGoods, item.eGoods) && Objects.equals(audioInfo, item.audioInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Any field added to one must be added to the other.
        return Objects.hash(super.hashCode(), title, content, loginAvatar, avatar, pendant, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe,
                commentList, commentTotal, isLogin, jieQuInfo, brandInfo, topic, hasImage, eGoods, audioInfo, toRevert);
    }

    /**
     * Keeps every view binding of the base holder and adds one bindClicks call for desc with the
     * argument 0.
     */
    static class Holder extends MyFocusBaseHolder {
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(0, desc);
        }
    }
}
