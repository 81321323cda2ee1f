/*
 * Renders one image post in a list. bind hands header, footer and comment data to the shared base
 * holder, then shows up to nine pictures in rows of three and hides or blanks the unused slots.
 * bind also stores the holder in a field, and the audio methods play, playCycle and revert work on
 * that holder's player, seek bar and time text. playCycle re-posts itself every 50 ms while audio
 * plays and may call revert once playback stops. equals and hashCode decide which attribute
 * changes Epoxy treats as a changed model.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;
import java.util.Objects;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
public abstract class XWJNewBattleImageItem extends EpoxyModelWithHolder<XWJNewBattleImageItem.Holder> implements XWJNewBattleInterface{
    String id = null;
    @EpoxyAttribute
    String aid;
    @EpoxyAttribute
    List<ImageInfo> banner;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    VsDetailInfo info;
    @EpoxyAttribute
    String point;
    @EpoxyAttribute
    CharSequence content;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String commentNum;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    ArticleDetailCommentInfo comment;
    @EpoxyAttribute
    boolean isLogin;
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    int blockFrom;
    @EpoxyAttribute
    AudioInfo audioInfo;
    @EpoxyAttribute
    boolean toRevert;

    /**
     * Only revert sets this here. It is left out of equals and hashCode.
     */
    boolean isPrepared;

    /**
     * DoNotHash keeps the listener out of Epoxy's change check, so a new listener instance alone
     * does not mark the model as changed. bind copies it onto the holder.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    /**
     * Set on every bind and read by the audio methods. It is null until the first bind, so
     * playAction and revert, which use it unchecked, need a bind first.
     */
    XWJNewBattleBaseHolder holder;

    @Override
    public VsDetailInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        this.holder = holder;
        holder.listener = clickListener;
        holder.bindHeaderInfo(content,title,point,avatar,idType,nick,holder.title);

            int size = ListHelper.size(banner);
            // Slot 0 shows only when there is at least one image. Slots 1 to 8 follow the cases
            // below.
            holder.picViewList.get(0).setVisibility(size == 0 ? GONE : VISIBLE);
            // Slots that will get an image are VISIBLE. The rest of the last partly filled row are
            // INVISIBLE, so they keep their space, and rows with no image are GONE. Example: size
            // 4 fills row one and slot 3, so slots 4 and 5 are INVISIBLE and slots 6 to 8 are
            // GONE.
            if(size == 0){
                setBottomViewVis(holder, GONE,GONE,GONE,GONE,GONE,GONE,GONE,GONE);
            }else if(size == 1){
                setBottomViewVis(holder, INVISIBLE,INVISIBLE,GONE,GONE,GONE,GONE,GONE,GONE);
            }else if(size == 2){
                setBottomViewVis(holder, VISIBLE,INVISIBLE,GONE,GONE,GONE,GONE,GONE,GONE);
            }else if(size == 3){
                setBottomViewVis(holder, VISIBLE,VISIBLE,GONE,GONE,GONE,GONE,GONE,GONE);
            }else if(size == 4){
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,INVISIBLE,INVISIBLE,GONE,GONE,GONE);
            }else if(size == 5){
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,VISIBLE,INVISIBLE,GONE,GONE,GONE);
            }else if(size == 6){
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,GONE,GONE,GONE);
            }else if(size == 7){
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,INVISIBLE,INVISIBLE);
            }else if(size == 8){
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,INVISIBLE);
            }else{
                setBottomViewVis(holder, VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE,VISIBLE);
            }

            // zip stops at the shorter list, so only as many views load as there are images, up to
            // nine. The index i is both the image index and the slot index.
            Stream.zip(Stream.ofNullable(banner),Stream.ofNullable(holder.picViewList),(first, second) -> new Pair<>(first,second))
                    .forEachIndexed((i, pair) -> {
                        RatioImageView imageView = pair.second;
                        if(imageView!=null){
                            // the first image of each row is squared before loading
                            if((i == 0 || i == 3 || i == 6)){
                                imageView.setRatio(1.0f, () -> ImageLoader.loadImage(imageView,pair.first, ImageLoader.MEDIUM_QUALITY));
                            }else{
                                ImageLoader.loadImage(imageView,pair.first, ImageLoader.MEDIUM_QUALITY);
                            }
                        }
                    });


        holder.bindFooterInfo(likeNum,isLike,blockFrom,audioInfo);
        holder.bindComment(comment);

        Log.d("22222"," uid ${uid} avatar ${avatar}");
    }




    /**
     * Starts playback and the progress loop. If the overlay permission check passes it shows the
     * floating player, otherwise it asks for that permission. The button switches to the pause
     * icon in both cases.
     */
    public void playAction() {
        play();
        playCycle();
        if(AudioFloatWindowManager.getInstance().checkPermission(holder.getContext(), null)) {
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        }else{
            AudioFloatWindowManager.getInstance().applyPermission(holder.getContext(), null);
        }

        holder.play.setImageResource(R.mipmap.btn_pause_small);
    }

    /**
     * Does nothing until a bound holder has a player. It sets the seek bar's range to the track
     * duration and rewinds it to 0. Dragging the bar seeks the player, and the lambda rechecks mp
     * because revert can clear it later.
     */
    public void play(){
        if(holder!=null && holder.mp!=null){
            holder.mp.start();
            holder.waveSeekBar.setDuration(holder.mp.getDuration());
            holder.waveSeekBar.setProgress(0);
            holder.waveSeekBar. setOnSeekBarChangeListener((position) -> { if (holder.mp != null) holder.mp.seekTo(position); });

        }
    }

    /**
     * While the player is playing, this copies its position to the seek bar and the remaining time
     * to the text, then posts itself again after 50 ms, so the loop lasts as long as playback.
     * Once playback stops, it calls revert only when a music service exists whose mediaPlayer is
     * null. Otherwise the controls stay as they are and the loop ends.
     */
    public void playCycle(){
        if(holder!=null && holder.mp!=null) {
            try {
                if (holder.mp.isPlaying()) {
                    double current = holder.mp.getCurrentPosition();
                    holder.waveSeekBar.setProgress((float) current);
                    holder.timeText.setText(getTimeString(current));

                    holder.runnable = new Runnable() {
                        @Override
                        public void run() {
                            playCycle();
                        }
                    };
                    holder.handler.postDelayed(holder.runnable, 50);
                } else {
                    if (holder.musicService != null) {
                        if (holder.musicService.mediaPlayer == null) {

                            revert();
                        }
                    }

                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the audio controls to idle: the play icon, zero progress and the full remaining time
     * from getTimeString(0). It drops the player reference, so play and playCycle do nothing until
     * a new player is set.
     */
    public void revert(){
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
        isPrepared = false;
    }

    /**
     * Returns the remaining time, not the elapsed time, in seconds with one decimal.
     * audioInfo.duration is read as seconds, and a missing or empty value counts as 0. Example:
     * duration "12.5" and current 3000 ms give d = 12500 - 3000 = 9500, sec = "09" and mill = 5,
     * so the result is "09.5s". Past the end, d is clamped to 0, which gives "00.0s".
     */
    public String getTimeString(double current){
        double d = 0, l = 0;
        String s = null;
        if(audioInfo!=null){
            s = audioInfo.duration;
        }
        if (!TextUtils.isEmpty(s)) {
            l = Double.parseDouble(s);
        }
        d = l * 1000;
        d -= current;

        if(d < 0)d=0;
        int se = (int) (d / 1000);
        // Pads only below ten seconds. At 100 seconds or more every digit prints, for example
        // "125.0s".
        String sec = se < 10 ? "0" + se : String.valueOf(se);
        int mill = (int) (d % 1000 / 100);
        return sec + "." + mill + "s";
    }


    /**
     * Compares info only by its challenge id. It leaves out clickListener, holder, isPrepared and
     * the id field, so changes to those alone do not count. info must be non-null on both models,
     * because getChallengeId is called on it directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        XWJNewBattleImageItem that = (XWJNewBattleImageItem) o;
        return Objects.equals(aid, that.aid) &&
                Objects.equals(info.getChallengeId(), that.info.getChallengeId()) &&
                Objects.equals(point, that.point)  &&
                idType == that.idType &&
                isLike == that.isLike &&
                isLogin == that.isLogin &&
                blockFrom == that.blockFrom &&
                toRevert == that.toRevert &&
                Objects.equals(banner, that.banner) &&
                Objects.equals(title, that.title) &&
                Objects.equals(content, that.content) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(commentNum, that.commentNum) &&
                Objects.equals(comment, that.comment) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(audioInfo, that.audioInfo);
    }

    /**
     * Hashes the same fields equals compares, with info reduced to its challenge id, so equal
     * models hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),aid, banner, title, info.getChallengeId(),
                point,content,avatar,nick,likeNum,commentNum, idType, isLike, comment, isLogin, uid,
                blockFrom, audioInfo, toRevert);
    }





    /**
     * Adds the title and nine picture views to the base holder, and forwards each click the base
     * holder handles to the model's listener.
     */
    public static class Holder extends XWJNewBattleBaseHolder{
        @BindView(R.id.item_focus_title)
        TextView title;
        @BindViews({R.id.item_focus_image_i1,R.id.item_focus_image_i2,R.id.item_focus_image_i3,
                R.id.item_focus_image_i4,R.id.item_focus_image_i5,
                R.id.item_focus_image_i6,R.id.item_focus_image_i7,R.id.item_focus_image_i8,R.id.item_focus_image_i9})
        List<RatioImageView> picViewList;

        View.OnClickListener listener;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, battleButton, share, likeNum, avatar, nick, time,
                    defCommentLayout, brandLayout, marqueeView, desc);
            // Each picture is clickable too, so a tap on any image reaches clickBtns.
            Stream.of(picViewList).forEach(this::bindClicks);
        }

        @Override
        protected void clickBtns(@NonNull View view) {
            // The base handling runs first, then the listener from the latest bind gets the same
            // view. With no listener set, only the base handling happens.
            super.clickBtns(view);
            if(listener!=null){
                listener.onClick(view);
            }
        }
    }

    // the first image is set by the caller; only images 2..9 are toggled
    private void setBottomViewVis(Holder holder, int pic1, int pic2, int pic3, int pic4, int pic5, int pic6, int pic7, int pic8){
        // Needs all nine views. Index 0 is never changed here; bind sets its visibility.
        holder.picViewList.get(1).setVisibility(pic1);
        holder.picViewList.get(2).setVisibility(pic2);
        holder.picViewList.get(3).setVisibility(pic3);
        holder.picViewList.get(4).setVisibility(pic4);
        holder.picViewList.get(5).setVisibility(pic5);
        holder.picViewList.get(6).setVisibility(pic6);
        holder.picViewList.get(7).setVisibility(pic7);
        holder.picViewList.get(8).setVisibility(pic8);
    }


}
