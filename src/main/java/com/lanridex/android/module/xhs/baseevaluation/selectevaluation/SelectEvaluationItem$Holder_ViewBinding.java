/*
 * Fills SelectEvaluationItem.Holder's image, title, time and checkbox fields from an item view,
 * matched by id and type, and unbind clears them again so the holder lets go of those views.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class SelectEvaluationItem$Holder_ViewBinding implements Unbinder {
  private SelectEvaluationItem.Holder target;

  public SelectEvaluationItem$Holder_ViewBinding(SelectEvaluationItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the item view lacks the id or holds a view of another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'time'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectEvaluationItem.Holder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.time = null;
    target.checkBox = null;
  }
}
