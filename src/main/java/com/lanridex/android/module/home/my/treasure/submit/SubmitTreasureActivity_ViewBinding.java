/*
 * Binds the submit-treasure form's button, brand, name and colour inputs, and image view to fields
 * on the activity, then clears them in unbind(). Each lookup is required and typed, so a missing
 * id or a wrong view class fails at bind time. This class attaches no listeners; the activity sets
 * up its own clicks through RxView. unbind() may run only once, and a second call throws.
 */
package com.lanridex.android.module.home.my.treasure.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;

public class SubmitTreasureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitTreasureActivity target;

  public SubmitTreasureActivity_ViewBinding(SubmitTreasureActivity target) {
    // The window's decor view is the root in which every id must be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTreasureActivity_ViewBinding(SubmitTreasureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    target.subSelectTreasureBrand = Utils.findRequiredViewAsType(source, R.id.sub_select_treasure_brand, "field 'subSelectTreasureBrand'", EditText.class);
    target.subInputTreasureName = Utils.findRequiredViewAsType(source, R.id.sub_input_treasure_name, "field 'subInputTreasureName'", EditText.class);
    target.subInputTreasureColor = Utils.findRequiredViewAsType(source, R.id.sub_input_treasure_color, "field 'subInputTreasureColor'", EditText.class);
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.sub_treasure_image, "field 'contentImageView'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    SubmitTreasureActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before anything else makes any later unbind() call throw.
    this.target = null;

    target.submitBtn = null;
    target.subSelectTreasureBrand = null;
    target.subInputTreasureName = null;
    target.subInputTreasureColor = null;
    target.contentImageView = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
