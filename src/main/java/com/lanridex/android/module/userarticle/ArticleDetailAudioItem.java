/*
 * Shows a voice note as a list row and drives its playback through the app's shared MusicService.
 * bind reconnects the row to a player already running under the same articleId. A tap goes from
 * Holder to togglePlay, which creates a player and, once it is prepared, starts it and runs
 * playCycle. playCycle is a 50 ms loop on the holder's Handler; revert and unbind end it.
 */
package com.lanridex.android.module.userarticle;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;
import com.lanridex.android.data.response.AudioInfo;

import java.util.List;

/**
 * The voice note of an article: a play button, the wave form as a seek bar and the time left.
 * Playback goes through the app's MusicService under the article id, so starting another note
 * stops this one and MusicService.revertOutput (through the controller) resets it.
 */
public abstract class ArticleDetailAudioItem extends EpoxyModelWithHolder<ArticleDetailAudioItem.Holder> {

    /**
     * Compared with MusicService.currentPlayId to tell whether the service's player belongs to
     * this row.
     */
    String articleId;

    String nick;

    String src;

    List<Double> waves;

    String duration;

    AudioInfo audio;

    View.OnClickListener listener;

    /**
     * The holder this model is bound to, or null once unbound; every method that touches views
     * returns early when it is null.
     */
    Holder holder;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        this.holder = holder;
        holder.item = this;
        holder.onClickListener = listener;
        holder.waveSeekBar.setWaveform(waves);
        MusicService musicService = App.getApp().getMusicService();
        // A row scrolled out and back while its note plays finds the running player here, shows
        // the pause icon and resumes the loop; any other row starts at zero.
        boolean playing = musicService != null && musicService.mediaPlayer != null
                && TextUtils.equals(musicService.currentPlayId, articleId);
        if (playing) {
            holder.mp = musicService.mediaPlayer;
            holder.play.setImageResource(R.mipmap.btn_pause_small);
            playCycle();
        } else {
            holder.play.setImageResource(R.mipmap.btn_play_small);
            holder.waveSeekBar.setProgress(0);
            holder.timeText.setText(getTimeString(0));
        }
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Cancels the pending playCycle tick so it cannot update a holder that is being recycled.
        holder.handler.removeCallbacksAndMessages(null);
        // Clears the reference only while it is still this holder, so a newer binding of this
        // model is kept.
        if (this.holder == holder) {
            this.holder = null;
        }
    }

    /**
     * Starts this note, or stops it when it is the one playing.
     */
    void togglePlay() {
        if (holder == null) {
            return;
        }
        MusicService musicService = App.getApp().getMusicService();
        if (musicService == null || TextUtils.isEmpty(src)) {
            return;
        }
        // A tap on the note that is already playing stops it and resets the row.
        if (holder.mp != null && TextUtils.equals(musicService.currentPlayId, articleId)) {
            musicService.clearMediaPlayer();
            revert();
            return;
        }
        // Any other note is stopped first, so the service never plays two at once.
        musicService.clearMediaPlayer();
        MediaPlayer mp = musicService.createMediaPlayer(articleId, nick, src, true);
        if (mp == null) {
            return;
        }
        holder.mp = mp;
        // The pause icon appears at once, before preparation has finished.
        holder.play.setImageResource(R.mipmap.btn_pause_small);
        mp.setOnPreparedListener(player -> {
            // Ignores a player that finished preparing after the row was unbound or after another
            // tap replaced it.
            if (holder == null || holder.mp != player) {
                return;
            }
            player.start();
            // The bar takes the player's duration in milliseconds, the same unit as the positions
            // playCycle sets and seeks send back.
            holder.waveSeekBar.setDuration(player.getDuration());
            holder.waveSeekBar.setProgress(0);
            holder.waveSeekBar.setOnSeekBarChangeListener(progress -> {
                if (holder.mp != null) {
                    holder.mp.seekTo(progress);
                }
            });
            playCycle();
        });
        mp.setOnCompletionListener(player -> {
            musicService.clearMediaPlayer();
            revert();
        });
    }

    /**
     * Moves the seek bar and the time left every 50 ms while the note plays.
     */
    void playCycle() {
        if (holder == null || holder.mp == null) {
            return;
        }
        try {
            // While a player exists but is not playing, the loop still reposts every 50 ms without
            // moving the bar.
            if (holder.mp.isPlaying()) {
                double current = holder.mp.getCurrentPosition();
                holder.waveSeekBar.setProgress((float) current);
                holder.timeText.setText(getTimeString(current));
            }
            // Removing pending ticks before posting keeps a single loop even when bind and the
            // prepared listener both call playCycle.
            holder.handler.removeCallbacksAndMessages(null);
            holder.handler.postDelayed(this::playCycle, 50);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the row's views and drops its player reference without releasing the player; both
     * shown callers pair it with clearMediaPlayer.
     */
    public void revert() {
        if (holder == null) {
            return;
        }
        holder.handler.removeCallbacksAndMessages(null);
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
    }

    /**
     * The time left, with duration in seconds and current in milliseconds: "12.5" at 3200 ms
     * gives "09.3s". Never below "00.0s".
     */
    String getTimeString(double current) {
        double total = 0;
        try {
            // An empty or unparsable duration counts as 0, which gives 00.0s.
            total = TextUtils.isEmpty(duration) ? 0 : Double.parseDouble(duration) * 1000;
        } catch (NumberFormatException ignored) {
        }
        double left = Math.max(0, total - current);
        int s = (int) (left / 1000);
        // The cast applies before the division, so tenths are truncated. For example, duration
        // 65.43 at 0 ms leaves 65430 ms, giving s 65, p 4 and 65.4s, with no minutes split out.
        int p = (int) (left % 1000) / 100;
        return (s < 10 ? "0" + s : String.valueOf(s)) + "." + p + "s";
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Makes the row span every column when the list uses a staggered grid.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailAudioItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailAudioItem that = (ArticleDetailAudioItem) o;
        // nick, audio and listener are left out, so a change in only those does not count as a
        // changed model when Epoxy diffs.
        return Objects.equal(articleId, that.articleId) && Objects.equal(src, that.src)
                && Objects.equal(waves, that.waves) && Objects.equal(duration, that.duration);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), articleId, src, waves, duration);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.btn_play)
        ImageView play;
        @BindView(R.id.audioWaveSeekBar)
        AudioWaveSeekBar waveSeekBar;
        @BindView(R.id.audioTimeText)
        TextView timeText;

        /**
         * Posts to the looper of the thread that created the holder.
         */
        final Handler handler = new Handler();
        MediaPlayer mp;
        ArticleDetailAudioItem item;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The tap first toggles playback, then forwards to the listener handed over in bind.
            play.setOnClickListener(v -> {
                if (item != null) {
                    item.togglePlay();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
        }
    }
}
