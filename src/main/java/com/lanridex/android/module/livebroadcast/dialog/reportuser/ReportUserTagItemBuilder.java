package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PersonalityInfo;

/**
 * A builder interface to generate {@link ReportUserTagItem} models.
 */
public interface ReportUserTagItemBuilder {

  /**
   * @param id The new ID to assign to the model
   */
  ReportUserTagItemBuilder id(long id);

  /**
   * Both values are combined into one model id. Use this when neither value alone is unique among
   * the models.
   */
  ReportUserTagItemBuilder id(long id1, long id2);

  /**
   * @param id The new ID to assign to the model
   */
  ReportUserTagItemBuilder id(CharSequence id);

  ReportUserTagItemBuilder id(CharSequence id1, long id2);

  /**
   * All the strings together form the single id.
   */
  ReportUserTagItemBuilder id(CharSequence id, CharSequence... ids);

  ReportUserTagItemBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource to use when binding to a ViewHolder
   */
  ReportUserTagItemBuilder layout(int layoutRes);

  ReportUserTagItemBuilder text(String text);

  ReportUserTagItemBuilder select(boolean select);

  /**
   * The click callback is told which model and holder were clicked. This and the
   * View.OnClickListener overload write the same field, so the last one called wins.
   */
  ReportUserTagItemBuilder listener(OnModelClickListener<ReportUserTagItem_, ReportUserTagItem.Holder> listener);

  ReportUserTagItemBuilder listener(
      View.OnClickListener listener);

  /**
   * Only whether this is null takes part in equality, so changing its contents alone is not seen
   * as a change.
   */
  ReportUserTagItemBuilder personalityDetailInfo(
      PersonalityInfo.PersonalityDetailInfo personalityDetailInfo);

  ReportUserTagItemBuilder onBind(OnModelBoundListener<ReportUserTagItem_, ReportUserTagItem.Holder> listener);

  ReportUserTagItemBuilder onUnbind(OnModelUnboundListener<ReportUserTagItem_, ReportUserTagItem.Holder> listener);

  ReportUserTagItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportUserTagItem_, ReportUserTagItem.Holder> listener);

  ReportUserTagItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportUserTagItem_, ReportUserTagItem.Holder> listener);

  /**
   * Set a size override that will be used when adding this model to a grid.
   */
  ReportUserTagItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
