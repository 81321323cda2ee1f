/*
 * Epoxy model for a feed card that shows up to nine images in a grid, with header, footer and
 * comment sections and an inline audio player. bind sets the visibility of the image slots from
 * the banner size and loads each image into its slot. It then passes the text, state and listener
 * fields to the base holder's header, footer and comment binders. bind also keeps the last bound
 * holder, which playAction, play, playCycle and revert share to drive its player, wave seek bar
 * and time text, so those methods only work after a bind. equals and hashCode cover the displayed
 * fields so Epoxy can tell when a rebind is needed.
 */
package com.lanridex.android.module.block;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

public abstract class BlockImage6Item extends EpoxyModelWithHolder<BlockImage6Item.Holder> implements BlockListInfoInterface {
    @EpoxyAttribute
    List<ImageInfo> banner;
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
    String id = null;
    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;
    @EpoxyAttribute
    boolean isLogin;
    @EpoxyAttribute
    ResBlockInfo jieQuInfo;
    @EpoxyAttribute
    BrandInfo brandInfo;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    boolean canScrollComment;
    @EpoxyAttribute
    List<TreasureInfo> eGoods;
    @EpoxyAttribute
    int blockFrom;
    @EpoxyAttribute
    AudioInfo audioInfo;
    /**
     * Cleared by revert; this is not an Epoxy attribute and is not part of equals or hashCode.
     */
    boolean isPrepared;
    @EpoxyAttribute
    boolean toRevert;
    /**
     * Last holder passed to bind. play, playCycle, playAction and revert all work through it, and
     * it stays null until the first bind.
     */
    BlockBaseHolder holder;
    /**
     * Must be non-null when bind runs, because bind reads info.jieQu and info.topic directly. It
     * is also what getBlockListInfo returns, yet equals does not compare it.
     */
    @EpoxyAttribute
    BlockListInfo info;

    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Kept so the playback methods, which are called later from outside bind, can reach this
        // holder's views and player.
        this.holder = holder;
        // Taps registered in Holder.bindView reach this listener through clickBtns, so it must be
        // assigned on every bind.
        holder.listener = clickListener;
        // Slot 0 is never hidden; only slots 1-8 change. Example: 4 images give slots 1-3 VISIBLE,
        // slots 4-5 INVISIBLE so the second group of three keeps its spacing, and slots 6-8 GONE
        // so the third group takes no space.
        int imageSize = ListHelper.size(banner);
        if (imageSize == 1) {
            setBottomViewVis(holder, View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 2) {
            setBottomViewVis(holder, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 3) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 4) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 5) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 6) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (imageSize == 7) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        } else if (imageSize == 8) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        } else {
            // Any other count, including 0 or more than 8 images, makes slots 1-8 all VISIBLE.
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        }

        // Stream.ofNullable turns a null banner or list into an empty stream, and zip stops at the
        // shorter stream. So at most nine images load, and slots past the banner size are not
        // touched here.
        Stream.zip(Stream.ofNullable(banner), Stream.ofNullable(holder.picViewList), Pair::new).forEachIndexed((i, p) -> {
            RatioImageView imageView = p.second;
            if (imageView != null) {
                // Slots 0, 3 and 6 start each group of three. They get a 1:1 ratio and load
                // through the callback given to setRatio, while the other slots load directly.
                if (i == 0 || i == 3 || i == 6) {
                    imageView.setRatio(1.f, () -> ImageLoader.loadImage(imageView, p.first, ImageLoader.MEDIUM_QUALITY));
                } else {
                    ImageLoader.loadImage(imageView, p.first, ImageLoader.MEDIUM_QUALITY);
                }
            }
        });

        // The header binder also receives this holder's own title view, which is bound from
        // item_focus_title.
        holder.bindHeaderInfo(content, title, isLogin, avatar, idType, publishTime, nick, holder.title, isFollow, followMe, uid, info.jieQu, blockFrom, info);
        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, blockFrom, audioInfo);
        holder.bindComment(comment, canScrollComment);
    }

    /**
     * Starts playback and the progress loop, then shows the floating player only if the overlay
     * permission is already granted. Otherwise it asks for the permission and the window is not
     * shown on this call. The pause icon is set either way. holder is used without a null check,
     * so bind must have run.
     */
    public void playAction() {
        play();
        playCycle();
        AudioFloatWindowManager windowManager = AudioFloatWindowManager.getInstance();
        if (!windowManager.checkPermission(holder.getContext(), null)) {
            windowManager.applyPermission(holder.getContext(), null);
        } else {
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        }
        holder.play.setImageResource(R.mipmap.btn_pause_small);
    }

    /**
     * Does nothing until a player is attached to the holder. The seek bar works in the player's
     * milliseconds: its range is set to getDuration, and each drag seeks to the new progress.
     */
    public void play() {
        if (holder != null && holder.mp != null) {
            holder.mp.start();
            holder.waveSeekBar.setDuration(holder.mp.getDuration());
            holder.waveSeekBar.setProgress(0);
            holder.waveSeekBar.setOnSeekBarChangeListener(progress -> {
                if (holder != null && holder.mp != null) holder.mp.seekTo(progress);
            });
        }
    }

    /**
     * Self-rescheduling loop: while the player is playing, it updates the seek bar and remaining
     * time and posts itself again 50 ms later on holder.handler, about 20 times a second. Once the
     * player stops, no new tick is posted. If the music service exists but has no player, the card
     * is reset through revert.
     */
    public void playCycle() {
        if (holder != null && holder.mp != null) {
            try {
                if (holder.mp.isPlaying()) {
                    double currentPosition = holder.mp.getCurrentPosition();
                    holder.waveSeekBar.setProgress((float) currentPosition);
                    holder.timeText.setText(getTimeString(currentPosition));

                    // A new Runnable is stored on each tick, so holder.runnable always refers to
                    // the callback posted most recently.
                    holder.runnable = new Runnable() {
                        @Override
                        public void run() {
                            playCycle();
                        }
                    };
                    holder.handler.postDelayed(holder.runnable, 50);
                } else if (holder.musicService != null && holder.musicService.mediaPlayer == null) {
                    revert();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the card to its idle look, with the remaining time at full duration, and drops the
     * holder's player. After this, play and playCycle do nothing until a new player is attached.
     * Requires a bound holder.
     */
    public void revert() {
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
        isPrepared = false;
    }

    // Remaining audio time, formatted as seconds with one decimal
    public String getTimeString(double currentPosition) {
        // duration is read as seconds. A null or empty value counts as 0 and gives "00.0s", while
        // a non-numeric one makes parseDouble throw NumberFormatException.
        String audioDuration = audioInfo != null ? audioInfo.duration : null;
        double totalDuration = !TextUtils.isEmpty(audioDuration) ? Double.parseDouble(audioDuration) * 1000 : 0;
        // Clamped at zero. Example: duration "12.5" and position 3240 ms give m = 9260, second = 9
        // and mill = 2, so the result is "09.2s". Only seconds below 10 get a leading zero.
        double m = totalDuration - currentPosition < 0 ? 0 : totalDuration - currentPosition;
        int second = (int) (m / 1000);
        int mill = ((int) (m % 1000)) / 100;
        return (second < 10 ? "0" + second : second) + "." + mill + "s";

    }

    /**
     * clickListener, info, id, holder and isPrepared are not compared, so models that differ only
     * in those count as equal and Epoxy's diffing will not rebind for them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BlockImage6Item that = (BlockImage6Item) o;
        return idType == that.idType
                && isLike == that.isLike
                && isFollow == that.isFollow
                && followMe == that.followMe
                && isLogin == that.isLogin
                && canScrollComment == that.canScrollComment
                && blockFrom == that.blockFrom
                && toRevert == that.toRevert
                && Objects.equals(banner, that.banner)
                && Objects.equals(title, that.title)
                && Objects.equals(content, that.content)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(nick, that.nick)
                && Objects.equals(likeNum, that.likeNum)
                && Objects.equals(publishTime, that.publishTime)
                && Objects.equals(commentNum, that.commentNum)
                && Objects.equals(comment, that.comment)
                && Objects.equals(jieQuInfo, that.jieQuInfo)
                && Objects.equals(brandInfo, that.brandInfo)
                && Objects.equals(uid, that.uid)
                && Objects.equals(eGoods, that.eGoods)
                && Objects.equals(audioInfo, that.audioInfo);
    }

    /**
     * Hashes exactly the fields compared in equals, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods, blockFrom, audioInfo, toRevert);
    }


    /**
     * Parameters map in order to slots 1 to 8 of picViewList, and slot 0 is left alone. The list
     * needs at least nine views, or get throws IndexOutOfBoundsException.
     */
    private void setBottomViewVis(Holder holder, int four, int five, int six, int seven, int eight, int nine, int ten, int eleven) {
        holder.picViewList.get(1).setVisibility(four);
        holder.picViewList.get(2).setVisibility(five);
        holder.picViewList.get(3).setVisibility(six);
        holder.picViewList.get(4).setVisibility(seven);
        holder.picViewList.get(5).setVisibility(eight);
        holder.picViewList.get(6).setVisibility(nine);
        holder.picViewList.get(7).setVisibility(ten);
        holder.picViewList.get(8).setVisibility(eleven);
    }

    /**
     * Adds the title view and the nine image slots, in i1 to i9 order, to the views of the base
     * holder.
     */
    static class Holder extends BlockBaseHolder {
        @BindView(R.id.item_focus_title)
        TextView title;
        @BindViews({R.id.item_focus_image_i1, R.id.item_focus_image_i2, R.id.item_focus_image_i3, R.id.item_focus_image_i4, R.id.item_focus_image_i5, R.id.item_focus_image_i6, R.id.item_focus_image_i7, R.id.item_focus_image_i8, R.id.item_focus_image_i9})
        List<RatioImageView> picViewList;
        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The whole card plus its header, footer and comment views all route taps to
            // clickBtns.
            bindClicks(new View[]{itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc});
            // Each image slot is registered separately, so a tap on an image reaches clickBtns
            // with that image view.
            Stream.of(picViewList).forEach(v -> bindClicks(new View[]{v}));
        }

        @Override
        protected void clickBtns(View v) {
            // Base handling runs first, then the click is forwarded to the model's listener. With
            // no listener, only the base handling happens.
            super.clickBtns(v);
            if (listener != null)
                listener.onClick(v);
        }
    }
}
