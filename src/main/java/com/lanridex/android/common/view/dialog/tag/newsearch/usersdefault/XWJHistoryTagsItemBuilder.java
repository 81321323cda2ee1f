/*
 * Declares the chainable setters for the history-tags row model. These cover the tag list, the
 * edit flag, the mode and the clean-data flag, separate listeners for tapping and deleting a tag,
 * and a row click listener. Epoxy's usual id, layout, span, bind, unbind and visibility options
 * are included too. Every setter returns the builder, so a row can be configured in one chain
 * before it is added to a controller.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TagLayout.TagTextItemClickListener;
import com.lanridex.android.data.response.ImageTagInfo;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault.XWJHistoryTagsItem_ } object.
 */
public interface XWJHistoryTagsItemBuilder {
  /**
   * These overloads set the stable id Epoxy uses to match rows between builds. The key and number
   * forms are hashed into one long by the library.
   */
  XWJHistoryTagsItemBuilder id(long id);

  XWJHistoryTagsItemBuilder id(long id1, long id2);

  XWJHistoryTagsItemBuilder id(CharSequence key);

  XWJHistoryTagsItemBuilder id(CharSequence key, long secondaryKey);

  XWJHistoryTagsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  XWJHistoryTagsItemBuilder id(Number... ids);

  XWJHistoryTagsItemBuilder layout(int layoutRes);

  XWJHistoryTagsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener below receives the concrete model and its Holder type.
   */
  XWJHistoryTagsItemBuilder onBind(OnModelBoundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener);

  XWJHistoryTagsItemBuilder onUnbind(OnModelUnboundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener);

  XWJHistoryTagsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener);

  XWJHistoryTagsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener);

  /**
   * Accepts a list of any ImageTagInfo subtype, so a list typed to a subclass can be passed
   * without converting it.
   */
  XWJHistoryTagsItemBuilder imageTagInfoList(List<? extends ImageTagInfo> imageTagInfoList);

  XWJHistoryTagsItemBuilder isEditing(boolean isEditing);

  XWJHistoryTagsItemBuilder itemClickListener(TagTextItemClickListener itemClickListener);

  /**
   * This setter takes the same listener type as itemClickListener, so the setter that receives a
   * listener is what decides its role.
   */
  XWJHistoryTagsItemBuilder itemDeleteListener(TagTextItemClickListener itemDeleteListener);

  /**
   * In this overload the listener gets the model along with the click. The overload below takes a
   * plain View.OnClickListener.
   */
  XWJHistoryTagsItemBuilder clickListener(OnModelClickListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> clickListener);

  XWJHistoryTagsItemBuilder clickListener(View.OnClickListener clickListener);

  XWJHistoryTagsItemBuilder mode(int mode);

  XWJHistoryTagsItemBuilder isCleanData(boolean isCleanData);
}
