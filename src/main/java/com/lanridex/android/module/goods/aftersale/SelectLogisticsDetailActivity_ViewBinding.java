/*
 * Binds the activity's annotated view fields to the views in a layout and clears them again on
 * unbind. One constructor uses the activity's window decor view as the search root and delegates
 * to the other, which looks up each required view by id, casts it to the field's type and assigns
 * it. unbind drops the target, nulls every bound field and then lets the base binding clean up its
 * own views.
 */
package com.lanridex.android.module.goods.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class SelectLogisticsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectLogisticsDetailActivity target;

  public SelectLogisticsDetailActivity_ViewBinding(SelectLogisticsDetailActivity target) {
    // The decor view holds the whole window, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLogisticsDetailActivity_ViewBinding(SelectLogisticsDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup uses the required variant, which throws with the quoted field name if the id is
    // missing or the view is the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.tvSelectLogisticsDetailCompany = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_selectLogisticsDetail_company, "field 'tvSelectLogisticsDetailCompany'", TextView.class);
    target.tvSelectLogisticsDetailCommit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_selectLogisticsDetail_commit, "field 'tvSelectLogisticsDetailCommit'", TextView.class);
    target.etSelectLogisticsDetailNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_selectLogisticsDetail_num, "field 'etSelectLogisticsDetailNum'", EditText.class);
    target.llSelectLogisticsDetailCompany = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_selectLogisticsDetail_company, "field 'llSelectLogisticsDetailCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectLogisticsDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.tvSelectLogisticsDetailCompany = null;
    target.tvSelectLogisticsDetailCommit = null;
    target.etSelectLogisticsDetailNum = null;
    target.llSelectLogisticsDetailCompany = null;

    // The base class is unbound last, after this class's own fields have been released.
    super.unbind();
  }
}
