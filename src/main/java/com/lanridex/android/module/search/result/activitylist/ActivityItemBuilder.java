/*
 * Chained setters that Epoxy's generated ActivityItem_ implements. They cover the id, layout and
 * span overloads, four lifecycle listener hooks, and one setter for each ActivityItem attribute,
 * and every method returns the builder.
 */
package com.lanridex.android.module.search.result.activitylist;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchActivityListInfo;

/**
 * A builder interface for the {@link ActivityItem} model.
 * <p>
 * You should not implement this, it will have all methods implemented by Epoxy
 */
public interface ActivityItemBuilder {
  ActivityItemBuilder id(long id);

  ActivityItemBuilder id(Number... ids);

  ActivityItemBuilder id(long id1, long id2);

  ActivityItemBuilder id(CharSequence id);

  ActivityItemBuilder id(CharSequence key, CharSequence... others);

  ActivityItemBuilder id(CharSequence key, long secondaryKey);

  ActivityItemBuilder layout(int layoutRes);

  ActivityItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener hooks are typed on ActivityItem_ and its Holder, so callbacks receive the generated
   * model directly.
   */
  ActivityItemBuilder onBind(OnModelBoundListener<ActivityItem_, ActivityItem.Holder> onModelBoundListener);

  ActivityItemBuilder onUnbind(OnModelUnboundListener<ActivityItem_, ActivityItem.Holder> onModelUnboundListener);

  ActivityItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivityItem_, ActivityItem.Holder> onModelVisibilityStateChangedListener);

  ActivityItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActivityItem_, ActivityItem.Holder> onModelVisibilityChangedListener);

  ActivityItemBuilder title(String title);

  ActivityItemBuilder pic(String pic);

  /**
   * Setter for data the row model carries alongside title and pic.
   */
  ActivityItemBuilder activityListInfo(SearchActivityListInfo activityListInfo);

  /**
   * The OnModelClickListener form receives the model, holder, view and position; the
   * View.OnClickListener form receives only the view. Both write the same field, so the last one
   * set is kept.
   */
  ActivityItemBuilder clickListener(OnModelClickListener<ActivityItem_, ActivityItem.Holder> clickListener);

  ActivityItemBuilder clickListener(View.OnClickListener clickListener);

}
