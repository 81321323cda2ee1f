/*
 * Declares the chained setters for one vote row, implemented by VideoVoteItem_; each returns the
 * builder so calls can chain. They cover lifecycle hooks typed on the model and its
 * VideoVoteItem.Holder, the fields the row displays, the click listener, the extra vote data,
 * identity, layout and span size.
 */
package com.lanridex.android.module.video;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.video.VideoVoteItem_ } object.
 */
public interface VideoVoteItemBuilder {
  VideoVoteItemBuilder onBind(OnModelBoundListener<VideoVoteItem_, VideoVoteItem.Holder> listener);

  VideoVoteItemBuilder onUnbind(OnModelUnboundListener<VideoVoteItem_, VideoVoteItem.Holder> listener);

  VideoVoteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoVoteItem_, VideoVoteItem.Holder> listener);

  VideoVoteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoVoteItem_, VideoVoteItem.Holder> listener);

  VideoVoteItemBuilder imageInfo(ImageInfo imageInfo);

  VideoVoteItemBuilder title(String title);

  VideoVoteItemBuilder joinCount(String joinCount);

  /**
   * Taken as an int, unlike the other display fields, and compared by value in equals.
   */
  VideoVoteItemBuilder activityStatus(int activityStatus);

  VideoVoteItemBuilder boardTitle(String boardTitle);

  VideoVoteItemBuilder rank(String rank);

  VideoVoteItemBuilder joinType(String joinType);

  VideoVoteItemBuilder leftTxt(String leftTxt);

  VideoVoteItemBuilder rightTxt(String rightTxt);

  /**
   * With the model-aware form, the click handler receives the model. The plain form takes a
   * View.OnClickListener directly.
   */
  VideoVoteItemBuilder listener(OnModelClickListener<VideoVoteItem_, VideoVoteItem.Holder> listener);

  VideoVoteItemBuilder listener(View.OnClickListener listener);

  /**
   * Kept on the model, but bind does not draw it and equals does not compare it, so changing only
   * this value does not count as a change.
   */
  VideoVoteItemBuilder activityVoteInfo(ActivityVoteInfo activityVoteInfo);

  /**
   * Each row needs a distinct, stable id; every overload reduces its arguments to one Epoxy id.
   */
  VideoVoteItemBuilder id(long id);

  VideoVoteItemBuilder id(Number... ids);

  VideoVoteItemBuilder id(long id1, long id2);

  VideoVoteItemBuilder id(CharSequence key);

  VideoVoteItemBuilder id(CharSequence key1, CharSequence... key2s);

  VideoVoteItemBuilder id(CharSequence key, long id);

  VideoVoteItemBuilder layout(int layoutRes);

  VideoVoteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
