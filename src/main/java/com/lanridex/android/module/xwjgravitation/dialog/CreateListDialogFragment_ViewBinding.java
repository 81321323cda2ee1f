/*
 * Binds the seven form views of CreateListDialogFragment from its inflated layout into its fields,
 * and clears them on unbind. Each lookup throws an exception naming the field if the id is missing
 * or the view has another type. unbind nulls the same seven fields and can be called only once.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class CreateListDialogFragment_ViewBinding implements Unbinder {
  private CreateListDialogFragment target;

  /**
   * source is the root passed to ButterKnife.bind, which in onCreateView is the inflated dialog
   * layout.
   */
  @UiThread
  public CreateListDialogFragment_ViewBinding(CreateListDialogFragment target, View source) {
    this.target = target;

    target.etCreateListListName = Utils.findRequiredViewAsType(source, R.id.etCreateListListName, "field 'etCreateListListName'", EditText.class);
    target.tvCreateListCancle = Utils.findRequiredViewAsType(source, R.id.tvCreateListCancle, "field 'tvCreateListCancle'", TextView.class);
    target.tvCreateListListNumber = Utils.findRequiredViewAsType(source, R.id.tvCreateListListNumber, "field 'tvCreateListListNumber'", TextView.class);
    target.tvCreateListTitle = Utils.findRequiredViewAsType(source, R.id.tvCreateListTitle, "field 'tvCreateListTitle'", TextView.class);
    target.tvCreateListSure = Utils.findRequiredViewAsType(source, R.id.tvCreateListSure, "field 'tvCreateListSure'", TextView.class);
    target.tvCreateListListRecommendationNumber = Utils.findRequiredViewAsType(source, R.id.tvCreateListListRecommendationNumber, "field 'tvCreateListListRecommendationNumber'", TextView.class);
    target.etCreateListListRecommendation = Utils.findRequiredViewAsType(source, R.id.etCreateListListRecommendation, "field 'etCreateListListRecommendation'", EditText.class);
  }

  /**
   * Any subclass that overrides unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateListDialogFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreateListListName = null;
    target.tvCreateListCancle = null;
    target.tvCreateListListNumber = null;
    target.tvCreateListTitle = null;
    target.tvCreateListSure = null;
    target.tvCreateListListRecommendationNumber = null;
    target.etCreateListListRecommendation = null;
  }
}
