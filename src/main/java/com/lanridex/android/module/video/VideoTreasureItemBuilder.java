/*
 * Declares the chained setters a caller uses to describe one video treasure row before adding it
 * to an Epoxy controller, and VideoTreasureItem_ is the class that implements it. Every method
 * returns the builder, so calls can be strung together. The methods fall into three groups:
 * identity and layout, lifecycle hooks that receive the model and its VideoTreasureItem.Holder,
 * and the row's display data and click listener.
 */
package com.lanridex.android.module.video;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.TreasureInBoard;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.video.VideoTreasureItem_ } object.
 */
public interface VideoTreasureItemBuilder {
  /**
   * Every id overload ends in a single Epoxy model id. Each row needs a stable, distinct id so the
   * diff can match it between builds.
   */
  VideoTreasureItemBuilder id(long id);

  VideoTreasureItemBuilder id(Number... ids);

  VideoTreasureItemBuilder id(long id1, long id2);

  VideoTreasureItemBuilder id(CharSequence key);

  VideoTreasureItemBuilder id(CharSequence key, CharSequence... otherKeys);

  VideoTreasureItemBuilder id(CharSequence key, long id);

  VideoTreasureItemBuilder layout(int layoutRes);

  VideoTreasureItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VideoTreasureItemBuilder onBind(OnModelBoundListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener);

  VideoTreasureItemBuilder onUnbind(OnModelUnboundListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener);

  VideoTreasureItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener);

  VideoTreasureItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener);

  VideoTreasureItemBuilder pic(String pic);

  VideoTreasureItemBuilder title(String title);

  VideoTreasureItemBuilder desc(String desc);

  VideoTreasureItemBuilder bloggerRate(String bloggerRate);

  VideoTreasureItemBuilder rate(String rate);

  VideoTreasureItemBuilder cpNum(String cpNum);

  VideoTreasureItemBuilder tags(List<EvaluationTagInfo> tags);

  VideoTreasureItemBuilder inBoards(List<TreasureInBoard> inBoards);

  /**
   * Both listener forms fill one field in the implementation. The model-aware form is wrapped
   * first, the plain form is stored as given, and setting either one replaces the other.
   */
  VideoTreasureItemBuilder listener(OnModelClickListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener);

  VideoTreasureItemBuilder listener(View.OnClickListener listener);
}
