/*
 * Chainable setter contract for VideoContentItem_. It covers the four lifecycle listeners, the
 * content, title and dark flags, the click listener in two forms, the id overloads, layout and
 * span size. Each method returns the builder so calls chain, and every listener type is tied to
 * VideoContentItem_ with a TopicTextView as its view.
 */
package com.lanridex.android.module.video;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TopicTextView;

/**
 * A builder interface to generate {@link com.lanridex.android.module.video.VideoContentItem_ } object.
 */
public interface VideoContentItemBuilder {
  VideoContentItemBuilder onBind(OnModelBoundListener<VideoContentItem_, TopicTextView> listener);

  VideoContentItemBuilder onUnbind(OnModelUnboundListener<VideoContentItem_, TopicTextView> listener);

  VideoContentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoContentItem_, TopicTextView> listener);

  VideoContentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoContentItem_, TopicTextView> listener);

  /**
   * Takes a CharSequence rather than a String, so styled topic and mention spans can reach the
   * text view.
   */
  VideoContentItemBuilder content(CharSequence content);

  VideoContentItemBuilder isTitle(boolean isTitle);

  VideoContentItemBuilder isDark(boolean isDark);

  /**
   * The typed form gets the model and its view on a tap; the overload below takes a plain
   * View.OnClickListener.
   */
  VideoContentItemBuilder clickListener(OnModelClickListener<VideoContentItem_, TopicTextView> clickListener);

  VideoContentItemBuilder clickListener(View.OnClickListener clickListener);

  VideoContentItemBuilder id(long id);

  VideoContentItemBuilder id(Number... ids);

  VideoContentItemBuilder id(long key1, long key2);

  VideoContentItemBuilder id(CharSequence key);

  VideoContentItemBuilder id(CharSequence key, CharSequence... otherKeys);

  VideoContentItemBuilder id(CharSequence key, long id);

  VideoContentItemBuilder layout(int layoutRes);

  VideoContentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
