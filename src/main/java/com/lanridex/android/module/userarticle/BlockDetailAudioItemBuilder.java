/*
 * Fluent setters for the block post's voice note model, each returning the builder so calls chain.
 * Besides Epoxy's id, layout, span size and lifecycle callbacks, it sets the article id, nick,
 * src, waves, duration, audio info and click listener.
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
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.BlockDetailAudioItem_ } object.
 */
public interface BlockDetailAudioItemBuilder {
  BlockDetailAudioItemBuilder id(long id);

  BlockDetailAudioItemBuilder id(Number... ids);

  BlockDetailAudioItemBuilder id(long id1, long id2);

  BlockDetailAudioItemBuilder id(CharSequence key);

  BlockDetailAudioItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockDetailAudioItemBuilder id(CharSequence key, long id);

  BlockDetailAudioItemBuilder layout(int layoutRes);

  BlockDetailAudioItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Runs after the model binds its holder, before Epoxy checks that the bind did not change the
   * model.
   */
  BlockDetailAudioItemBuilder onBind(OnModelBoundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener);

  BlockDetailAudioItemBuilder onUnbind(OnModelUnboundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener);

  BlockDetailAudioItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener);

  BlockDetailAudioItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener);

  BlockDetailAudioItemBuilder articleId(String articleId);

  BlockDetailAudioItemBuilder nick(String nick);

  BlockDetailAudioItemBuilder src(String src);

  /**
   * A null list is stored as given, and the generated equals matches it only with another null
   * list.
   */
  BlockDetailAudioItemBuilder waves(List<Double> waves);

  BlockDetailAudioItemBuilder duration(String duration);

  BlockDetailAudioItemBuilder audio(AudioInfo audio);

  /**
   * The generated model wraps this listener into the plain View listener field, and null clears
   * the field.
   */
  BlockDetailAudioItemBuilder listener(OnModelClickListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener);

  BlockDetailAudioItemBuilder listener(View.OnClickListener listener);
}
