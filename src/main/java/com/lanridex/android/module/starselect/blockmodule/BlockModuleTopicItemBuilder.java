/*
 * Declares the chained setters that list-building code uses to configure a BlockModuleTopicItem_
 * row before adding it to an Epoxy controller. They cover lifecycle and visibility callbacks and
 * the row's data: an IView, a list of BlockTeaPartyListBean, two flags and a channel name. They
 * also cover click handling, id, layout and span size. Every method returns the builder type, so
 * calls can be chained in any order.
 */
package com.lanridex.android.module.starselect.blockmodule;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BlockTeaPartyListBean;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.starselect.blockmodule.BlockModuleTopicItem_ } object.
 */
public interface BlockModuleTopicItemBuilder {
  BlockModuleTopicItemBuilder onBind(OnModelBoundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener);

  BlockModuleTopicItemBuilder onUnbind(OnModelUnboundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener);

  /**
   * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the RecyclerView
   * that shows this row.
   */
  BlockModuleTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener);

  BlockModuleTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener);

  BlockModuleTopicItemBuilder iView(IView iView);

  BlockModuleTopicItemBuilder list(List<BlockTeaPartyListBean> list);

  BlockModuleTopicItemBuilder isFirst(boolean isFirst);

  BlockModuleTopicItemBuilder showCornerBg(boolean showCornerBg);

  BlockModuleTopicItemBuilder channelName(String channelName);

  /**
   * The OnModelClickListener overload also receives the model, its parent view and the adapter
   * position; the View.OnClickListener overload gets only the clicked view.
   */
  BlockModuleTopicItemBuilder clickListener(OnModelClickListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> clickListener);

  BlockModuleTopicItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Every id overload reduces its keys to one long id, hashing the CharSequence and Number forms;
   * Epoxy uses that id to match rows between builds.
   */
  BlockModuleTopicItemBuilder id(long id);

  BlockModuleTopicItemBuilder id(Number... ids);

  BlockModuleTopicItemBuilder id(long key1, long key2);

  BlockModuleTopicItemBuilder id(CharSequence key);

  BlockModuleTopicItemBuilder id(CharSequence key1, CharSequence... key2);

  BlockModuleTopicItemBuilder id(CharSequence key1, long key2);

  BlockModuleTopicItemBuilder layout(int layoutRes);

  BlockModuleTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
