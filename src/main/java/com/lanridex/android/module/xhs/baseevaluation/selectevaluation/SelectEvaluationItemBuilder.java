/*
 * Declares the chainable setters for a selection row model: the id overloads, layout and span
 * size, bind, unbind and visibility listeners, and the row's data (picture, title, time, checked
 * flag, platform entry) and click handler. Each returns the builder, so calls can be strung
 * together before the model is added.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationItem_ } object.
 */
public interface SelectEvaluationItemBuilder {
  SelectEvaluationItemBuilder id(long id);

  SelectEvaluationItemBuilder id(long id1, long id2);

  SelectEvaluationItemBuilder id(CharSequence key);

  SelectEvaluationItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Several ids or keys are combined into the single model id that Epoxy uses to match rows
   * between builds.
   */
  SelectEvaluationItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectEvaluationItemBuilder id(Number... ids);

  SelectEvaluationItemBuilder layout(int layoutRes);

  SelectEvaluationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SelectEvaluationItemBuilder onBind(OnModelBoundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener);

  SelectEvaluationItemBuilder onUnbind(OnModelUnboundListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener);

  SelectEvaluationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener);

  SelectEvaluationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> listener);

  SelectEvaluationItemBuilder pic(String pic);

  SelectEvaluationItemBuilder title(String title);

  SelectEvaluationItemBuilder time(String time);

  SelectEvaluationItemBuilder checked(boolean checked);

  SelectEvaluationItemBuilder info(BaseEvaluationPlatformBean.CplistData info);

  /**
   * Two click setters: one gets a listener that receives the model and holder, the other a plain
   * view listener; both fill the same handler, so the later call wins.
   */
  SelectEvaluationItemBuilder clickListener(OnModelClickListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> clickListener);

  SelectEvaluationItemBuilder clickListener(View.OnClickListener clickListener);
}
