/*
 * Fills the six view fields of a RecommendationDialogFragment from an inflated view and clears
 * them again on unbind. The constructor does all the lookups, so binding is complete as soon as
 * the instance exists; the fragment's ButterKnife.bind call creates it.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class RecommendationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private RecommendationDialogFragment target;

  public RecommendationDialogFragment_ViewBinding(RecommendationDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.llCreateListListName = Utils.findRequiredViewAsType(source, R.id.llCreateListListName, "field 'llCreateListListName'", LinearLayout.class);
    target.tvCreateListCancle = Utils.findRequiredViewAsType(source, R.id.tvCreateListCancle, "field 'tvCreateListCancle'", TextView.class);
    target.tvCreateListTitle = Utils.findRequiredViewAsType(source, R.id.tvCreateListTitle, "field 'tvCreateListTitle'", TextView.class);
    target.tvCreateListSure = Utils.findRequiredViewAsType(source, R.id.tvCreateListSure, "field 'tvCreateListSure'", TextView.class);
    target.tvCreateListListRecommendationNumber = Utils.findRequiredViewAsType(source, R.id.tvCreateListListRecommendationNumber, "field 'tvCreateListListRecommendationNumber'", TextView.class);
    target.etCreateListListRecommendation = Utils.findRequiredViewAsType(source, R.id.etCreateListListRecommendation, "field 'etCreateListListRecommendation'", EditText.class);
  }

  @Override
  public void unbind() {
    RecommendationDialogFragment target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which its delayed keyboard task checks for.
    target.llCreateListListName = null;
    target.tvCreateListCancle = null;
    target.tvCreateListTitle = null;
    target.tvCreateListSure = null;
    target.tvCreateListListRecommendationNumber = null;
    target.etCreateListListRecommendation = null;
  }
}
