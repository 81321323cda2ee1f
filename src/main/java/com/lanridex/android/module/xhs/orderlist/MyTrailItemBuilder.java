/*
 * Chainable setter interface for the trial row model, in which each method returns the builder.
 * The four on... methods attach lifecycle listeners. The rest set the status, position, click
 * listener and info attributes, or the Epoxy id, layout and span size.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.MyTrailBean;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xhs.orderlist.MyTrailItem_ } object.
 */
public interface MyTrailItemBuilder {
  MyTrailItemBuilder onBind(OnModelBoundListener<MyTrailItem_, MyTrailItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  MyTrailItemBuilder onUnbind(OnModelUnboundListener<MyTrailItem_, MyTrailItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  MyTrailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  MyTrailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTrailItem_, MyTrailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  MyTrailItemBuilder status(String status);

  MyTrailItemBuilder position(int position);

  /**
   * One of two overloads for the single click attribute: this one hands the listener the model and
   * holder, and the next takes a plain View listener.
   */
  MyTrailItemBuilder clickListener(OnModelClickListener<MyTrailItem_, MyTrailItem.Holder> clickListener);

  MyTrailItemBuilder clickListener(View.OnClickListener clickListener);

  MyTrailItemBuilder info(MyTrailBean.PageContentBean info);

  MyTrailItemBuilder id(long id);

  /**
   * The id overloads build one model id from several numbers or strings.
   */
  MyTrailItemBuilder id(Number... ids);

  MyTrailItemBuilder id(long id1, long id2);

  MyTrailItemBuilder id(CharSequence key);

  MyTrailItemBuilder id(CharSequence key1, CharSequence... key2);

  MyTrailItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the mytrial_adapter layout named in the model's annotation.
   */
  MyTrailItemBuilder layout(int layoutRes);

  MyTrailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
