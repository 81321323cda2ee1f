/*
 * Binds the submit-treasure screen's views into the activity's fields and routes focus changes on
 * the brand field to the activity, then undoes both on unbind. The constructor resolves each view
 * by resource id inside the source view, and Utils.findRequiredView fails when an id is absent, so
 * every listed view must exist in the layout. unbind clears the fields, detaches the focus
 * listener and then hands off to BaseActivity_ViewBinding, and it may run only once per binding.
 */
package com.lanridex.android.module.dresser.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;

public class SubmitTreasureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitTreasureActivity target;

  /**
   * Separate reference to the brand field, so unbind can still detach its focus listener after
   * target.selectBrand has been nulled.
   */
  private View selectBrandView;

  public SubmitTreasureActivity_ViewBinding(SubmitTreasureActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTreasureActivity_ViewBinding(final SubmitTreasureActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    target.imageLayout = Utils.findRequiredView(source, R.id.image_layout, "field 'imageLayout'");
    target.imageLayoutContainer = Utils.findRequiredView(source, R.id.image_layout_container, "field 'imageLayoutContainer'");
    target.emptyImageLayout = Utils.findRequiredView(source, R.id.empty_image_layout, "field 'emptyImageLayout'");
    target.goodImage = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'goodImage'", X5jImageView.class);
    target.selectCateLayout = Utils.findRequiredView(source, R.id.select_cate_layout, "field 'selectCateLayout'");
    target.cateName = Utils.findRequiredViewAsType(source, R.id.cate_name, "field 'cateName'", TextView.class);
    // Looked up untyped first, so the same view serves both as the EditText field and as the
    // listener holder kept in selectBrandView.
    view = Utils.findRequiredView(source, R.id.select_brand, "field 'selectBrand' and method 'editTextFocusChange'");
    target.selectBrand = Utils.castView(view, R.id.select_brand, "field 'selectBrand'", EditText.class);
    selectBrandView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // VdsAgent is notified before the activity, and only the focus flag reaches
        // editTextFocusChange.
        VdsAgent.onFocusChange(this, p0, p1);
        target.editTextFocusChange(p1);
      }
    });
    target.inputGoodname = Utils.findRequiredViewAsType(source, R.id.input_goodname, "field 'inputGoodname'", EditText.class);
    target.inputGoodcolorLayout = Utils.findRequiredView(source, R.id.input_goodcolor_layout, "field 'inputGoodcolorLayout'");
    target.inputGoodcolorNeed = Utils.findRequiredViewAsType(source, R.id.input_goodcolor_need, "field 'inputGoodcolorNeed'", TextView.class);
    target.inputGoodcolor = Utils.findRequiredViewAsType(source, R.id.input_goodcolor, "field 'inputGoodcolor'", EditText.class);
    target.inputTaobao = Utils.findRequiredViewAsType(source, R.id.input_taobao, "field 'inputTaobao'", EditText.class);
    target.delTaobao = Utils.findRequiredViewAsType(source, R.id.del_taobao, "field 'delTaobao'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitTreasureActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.imageLayout = null;
    target.imageLayoutContainer = null;
    target.emptyImageLayout = null;
    target.goodImage = null;
    target.selectCateLayout = null;
    target.cateName = null;
    target.selectBrand = null;
    target.inputGoodname = null;
    target.inputGoodcolorLayout = null;
    target.inputGoodcolorNeed = null;
    target.inputGoodcolor = null;
    target.inputTaobao = null;
    target.delTaobao = null;

    selectBrandView.setOnFocusChangeListener(null);
    selectBrandView = null;

    // Base bindings are released last, after this subclass's fields and listener.
    super.unbind();
  }
}
