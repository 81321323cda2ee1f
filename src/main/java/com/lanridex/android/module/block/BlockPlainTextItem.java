/*
 * Epoxy model for a block-list item that shows text with an author header, footer actions,
 * comments and optional audio. bind stores the holder and passes the attributes to the base
 * holder's header, footer and comment binders. The playback methods then work on that stored
 * holder's media player, wave seek bar and time text. playCycle re-posts itself on the holder's
 * handler every 50 ms while audio plays, and unbind cancels the pending callback.
 */
package com.lanridex.android.module.block;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.block_plain_text_item_layout)
public abstract class BlockPlainTextItem extends EpoxyModelWithHolder<BlockPlainTextItem.Holder> implements BlockListInfoInterface {

    /**
     * Plain field rather than an Epoxy attribute, so equals and hashCode ignore it.
     */
    String id = null;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    CharSequence content;

    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String nick;

    @EpoxyAttribute
    String likeNum;

    @EpoxyAttribute
    String publishTime;

    @EpoxyAttribute
    String commentNum;

    @EpoxyAttribute
    int idType;

    @EpoxyAttribute
    boolean isLike;

    @EpoxyAttribute
    boolean isFollow;

    @EpoxyAttribute
    boolean followMe;

    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;

    @EpoxyAttribute
    boolean isLogin;

    @EpoxyAttribute
    ResBlockInfo jieQuInfo;

    @EpoxyAttribute
    BrandInfo brandInfo;

    @EpoxyAttribute
    String uid;

    @EpoxyAttribute
    String moodPic;

    @EpoxyAttribute
    boolean hasImage;

    @EpoxyAttribute
    boolean canScrollComment;

    @EpoxyAttribute
    List<TreasureInfo> eGoods;

    @EpoxyAttribute
    int blockFrom;

    @EpoxyAttribute
    AudioInfo audioInfo;
    @EpoxyAttribute
    BlockListInfo info;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    /**
     * Reset to false by revert.
     */
    boolean isPrepared;

    /**
     * Set on each bind and read by the playback methods; unbind does not clear it, so it keeps
     * pointing at the last bound holder.
     */
    BlockBaseHolder holder;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    boolean toRevert;

    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }


    @Override
    public void bind(Holder holder) {

        super.bind(holder);

        this.holder = holder;

        // Stored on the holder so that Holder.clickBtns can forward clicks to it.
        holder.listener = clickListener;

        // info must be non-null here, since its jieQu and topic fields are read; the holder's own
        // title view is passed in for the header binder to fill.
        holder.bindHeaderInfo(content, title, avatar, idType, publishTime,
                nick, holder.title, moodPic, hasImage, info.jieQu, blockFrom, info);

        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, blockFrom, audioInfo);

        holder.bindComment(comment, canScrollComment);

    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Removes the queued playCycle callback so the 50 ms loop stops updating this holder's
        // views once it is unbound.
        if (holder.runnable != null) {
            holder.handler.removeCallbacks(holder.runnable);
        }
    }

    /**
     * Starts playback and the progress loop, then shows the floating audio window if the overlay
     * permission is held, or else asks for it. holder must already be set by bind, because
     * getContext is called on it without a null check. The button shows the pause icon in both
     * branches.
     */
    public void playAction(){
        play();
        playCycle();
        final AudioFloatWindowManager instance = AudioFloatWindowManager.getInstance();
        if(instance.checkPermission(holder.getContext(), null)){
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        }else{
            instance.applyPermission(holder.getContext(), null);
        }
        holder.play.setImageResource(R.mipmap.btn_pause_small);
    }

    public void play(){
        // Returns quietly until bind has set holder and a player is attached to it.
        if(holder == null ||holder.mp == null)
            return;
        holder.mp.start();
        holder.waveSeekBar.setDuration(holder.mp.getDuration());
        holder.waveSeekBar.setProgress(0);
        // Dragging the wave bar seeks the player; the lambda checks mp again because revert can
        // clear it later.
        holder.waveSeekBar.setOnSeekBarChangeListener(progress -> {
            if (holder.mp != null)
                holder.mp.seekTo(progress);
        });
    }

    public void playCycle(){
        if(holder == null||holder.mp == null)
            return;
        try {
            if(holder.mp.isPlaying()){
                double current = holder.mp.getCurrentPosition();
                holder.waveSeekBar.setProgress((float) current);
                // Shows the remaining time, not the elapsed time; see getTimeString.
                holder.timeText.setText(getTimeString(current));
                // keep updating progress and remaining time while playing
                holder.runnable = new Runnable() {
                    @Override
                    public void run() {
                        playCycle();
                    }
                };
                holder.handler.postDelayed(holder.runnable, 50);
            }else{
                // A paused player, or a missing musicService, leaves the UI as it is; the controls
                // are reset only when the service's mediaPlayer is null.
                if(holder.musicService != null && holder.musicService.mediaPlayer == null){
                    revert();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            revert();
        }
    }

    /**
     * Returns the controls to idle and detaches the player; holder must be non-null.
     */
    public void revert(){
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
        isPrepared = false;
    }

    /**
     * Remaining time as seconds plus tenths, where audioInfo.duration is in seconds and current is
     * in ms. For example, with duration "12.5" and current 3240, total is 12500 and diff is 9260,
     * giving s=9 and p=2, so the result is "09.2s". An empty duration or an overrun clamps to
     * "00.0s".
     */
    public String getTimeString(double current){
        String duration = audioInfo != null ? audioInfo.duration : null;
        double total = !TextUtils.isEmpty(duration) ? Double.parseDouble(duration)*1000 : 0;
        double diff = total - current;
        if(diff < 0)
            diff = 0;
        int s = (int) (diff/1000);
        int p = (int) (diff%1000)/100;
        return (s < 10 ? "0"+s : s)+"."+p+"s";
    }

    /**
     * Adds the title view to the base holder's views and routes button clicks to the model's
     * clickListener.
     */
    static class Holder extends BlockBaseHolder {
        @BindView(R.id.item_focus_title)
        TextView title;

        View.OnClickListener listener;

        @Override
        protected void clickBtns(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
        }

    }

    /**
     * Compares the attributes and toRevert, but not info, clickListener, id, holder or isPrepared.
     * A model whose only change is in those fields therefore compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BlockPlainTextItem that = (BlockPlainTextItem) o;
        return idType == that.idType && isLike == that.isLike && isFollow == that.isFollow && followMe == that.followMe && isLogin == that.isLogin && hasImage == that.hasImage && canScrollComment == that.canScrollComment && blockFrom == that.blockFrom && toRevert == that.toRevert && Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(avatar, that.avatar) && Objects.equals(nick, that.nick) && Objects.equals(likeNum, that.likeNum) && Objects.equals(publishTime, that.publishTime) && Objects.equals(commentNum, that.commentNum) && Objects.equals(comment, that.comment) && Objects.equals(jieQuInfo, that.jieQuInfo) && Objects.equals(brandInfo, that.brandInfo) && Objects.equals(uid, that.uid) && Objects.equals(moodPic, that.moodPic) && Objects.equals(eGoods, that.eGoods) && Objects.equals(audioInfo, that.audioInfo);
    }

    /**
     * Hashes the same fields that equals compares, so equal models give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, moodPic, hasImage, canScrollComment, eGoods, blockFrom, audioInfo, toRevert);
    }
}
