/*
 * Butter Knife binding for DraftBoxActivity. The constructors find the title TextView and the
 * fragment container FrameLayout in the source view, which is the window decor view by default,
 * and assign them to the activity, failing if either is missing or of another type. unbind clears
 * them and then the base bindings, and may run only once.
 */
package com.lanridex.android.module.publish.drafts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class DraftBoxActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DraftBoxActivity target;

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
    // The window's decor view is used when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.id_common_title_name_tv, "field 'titleName'", TextView.class);
    target.mFlFragmentWarrper = Utils.findRequiredViewAsType(source, R.id.id_draftact_fragment_warrper_fl, "field 'mFlFragmentWarrper'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DraftBoxActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.mFlFragmentWarrper = null;

    super.unbind();
  }
}
