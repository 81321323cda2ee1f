/*
 * Connects the view fields of AuthXwjSelectFragment to the matching views in the inflated layout,
 * and clears them again. The constructor looks up each id in source and assigns the result to the
 * target's field. unbind sets the same seven fields to null and works only once per binding.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.FlowTagLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class AuthXwjSelectFragment_ViewBinding implements Unbinder {
  private AuthXwjSelectFragment target;

  public AuthXwjSelectFragment_ViewBinding(AuthXwjSelectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.interestAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_select_interest_area, "field 'interestAreaTv'", TextView.class);
    target.interestAreaTagLayout = Utils.findRequiredViewAsType(source, R.id.select_interest_area, "field 'interestAreaTagLayout'", FlowTagLayout.class);
    target.childAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_select_child_area, "field 'childAreaTv'", TextView.class);
    target.childAreaTagLayout = Utils.findRequiredViewAsType(source, R.id.select_child_area, "field 'childAreaTagLayout'", FlowTagLayout.class);
    // showSelectInterestArea is declared as a plain View, so it is looked up without a type check.
    target.showSelectInterestArea = Utils.findRequiredView(source, R.id.show_select_interest_area, "field 'showSelectInterestArea'");
    target.selectInterestRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_interest_list, "field 'selectInterestRecyclerView'", SimpleRecyclerView.class);
    target.authButton = Utils.findRequiredViewAsType(source, R.id.button_auth, "field 'authButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthXwjSelectFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so this binding no longer refers to the fragment.
    this.target = null;

    target.interestAreaTv = null;
    target.interestAreaTagLayout = null;
    target.childAreaTv = null;
    target.childAreaTagLayout = null;
    target.showSelectInterestArea = null;
    target.selectInterestRecyclerView = null;
    target.authButton = null;
  }
}
