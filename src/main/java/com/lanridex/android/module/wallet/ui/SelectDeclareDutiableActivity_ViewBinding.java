/*
 * Looks up eleven views in a source view and stores them in the matching fields of
 * SelectDeclareDutiableActivity; unbind nulls those fields again. The base binding handles the
 * base class's own views first, and a binding object can be unbound only once.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SelectDeclareDutiableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectDeclareDutiableActivity target;

  /**
   * With no explicit source, the lookup searches the activity window's decor view, which holds its
   * whole layout.
   */
  public SelectDeclareDutiableActivity_ViewBinding(SelectDeclareDutiableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDeclareDutiableActivity_ViewBinding(SelectDeclareDutiableActivity target,
      View source) {
    // Binds the base class's views before this class fills its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted field name appears in that error.
    target.mTvWeMedia = Utils.findRequiredViewAsType(source, R.id.tv_wemedia, "field 'mTvWeMedia'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvGoToNext = Utils.findRequiredViewAsType(source, R.id.tv_go_to_next, "field 'mTvGoToNext'", TextView.class);
    target.mFlDeclareDutiableOne = Utils.findRequiredViewAsType(source, R.id.fl_declare_dutiable_one, "field 'mFlDeclareDutiableOne'", FrameLayout.class);
    target.mFlDeclareDutiableTwo = Utils.findRequiredViewAsType(source, R.id.fl_declare_dutiable_two, "field 'mFlDeclareDutiableTwo'", FrameLayout.class);
    target.mCbAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agree_agreement, "field 'mCbAgreeAgreement'", CheckBox.class);
    target.mLlAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agree_agreement, "field 'mLlAgreeAgreement'", LinearLayout.class);
    target.mTvModeOne = Utils.findRequiredViewAsType(source, R.id.tv_mode_one, "field 'mTvModeOne'", TextView.class);
    target.mTvModeTwo = Utils.findRequiredViewAsType(source, R.id.tv_mode_two, "field 'mTvModeTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeclareDutiableActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeMedia = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mTvGoToNext = null;
    target.mFlDeclareDutiableOne = null;
    target.mFlDeclareDutiableTwo = null;
    target.mCbAgreeAgreement = null;
    target.mLlAgreeAgreement = null;
    target.mTvModeOne = null;
    target.mTvModeTwo = null;

    // The base binding is cleared only after this class has nulled its own fields.
    super.unbind();
  }
}
