/*
 * Binds ArticleDetailAudioItem.Holder's play button, wave seek bar and time text to the views
 * btn_play, audioWaveSeekBar and audioTimeText inside the row, and nulls all three on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;

public class ArticleDetailAudioItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailAudioItem.Holder target;

  public ArticleDetailAudioItem$Holder_ViewBinding(ArticleDetailAudioItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if the row's layout lacks the id
    // or the view has another type.
    target.play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'play'", ImageView.class);
    target.waveSeekBar = Utils.findRequiredViewAsType(source, R.id.audioWaveSeekBar, "field 'waveSeekBar'", AudioWaveSeekBar.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.audioTimeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailAudioItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.play = null;
    target.waveSeekBar = null;
    target.timeText = null;
  }
}
