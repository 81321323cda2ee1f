/*
 * Declares the chained setters that list-building code uses to fill an ArticleDetailAudioItem_
 * voice-note row. They set Epoxy lifecycle and visibility callbacks, and the note's article id,
 * nick, source, wave form, duration and AudioInfo. They also set the play-button listener, id,
 * layout and span size. Every method returns the builder type, so calls can be chained.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AudioInfo;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailAudioItem_ } object.
 */
public interface ArticleDetailAudioItemBuilder {
  ArticleDetailAudioItemBuilder onBind(OnModelBoundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener);

  ArticleDetailAudioItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener);

  ArticleDetailAudioItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener);

  ArticleDetailAudioItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener);

  /**
   * The article id is the key the row compares with MusicService.currentPlayId, so two rows
   * sharing one id would both show as playing.
   */
  ArticleDetailAudioItemBuilder articleId(String articleId);

  ArticleDetailAudioItemBuilder nick(String nick);

  ArticleDetailAudioItemBuilder src(String src);

  ArticleDetailAudioItemBuilder waves(List<Double> waves);

  /**
   * Duration is a string of seconds parsed in getTimeString; an empty or unparsable value shows
   * 00.0s.
   */
  ArticleDetailAudioItemBuilder duration(String duration);

  ArticleDetailAudioItemBuilder audio(AudioInfo audio);

  ArticleDetailAudioItemBuilder listener(OnModelClickListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener);

  /**
   * This listener runs after togglePlay on each play-button tap.
   */
  ArticleDetailAudioItemBuilder listener(View.OnClickListener listener);

  ArticleDetailAudioItemBuilder id(long id);

  ArticleDetailAudioItemBuilder id(Number... ids);

  ArticleDetailAudioItemBuilder id(long id1, long id2);

  ArticleDetailAudioItemBuilder id(CharSequence id);

  ArticleDetailAudioItemBuilder id(CharSequence id1, CharSequence... idString2);

  ArticleDetailAudioItemBuilder id(CharSequence id, long id2);

  ArticleDetailAudioItemBuilder layout(int layoutRes);

  ArticleDetailAudioItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
