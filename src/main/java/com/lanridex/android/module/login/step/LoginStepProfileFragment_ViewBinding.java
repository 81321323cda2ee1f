/*
 * Looks up the fragment's views by id, assigns them to its fields and wires its click handlers.
 * The birth field and its label both call clickBirth, the avatar image and its add button both
 * call clickAddAvatar, and the confirm button calls clickOkBtn. Every handler is wrapped in
 * instrumentation enter and exit calls. Clickable views are kept so that unbind, which may run
 * only once, can detach their listeners and clear the fragment's fields.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoginStepProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LoginStepProfileFragment target;

  /**
   * These clickable views are held only so unbind can remove their listeners; the fragment does
   * not see them.
   */
  private View birthView;
  private View avatarView;
  private View okBtnView;
  private View birthLabelView;
  private View avatarAddView;

  public LoginStepProfileFragment_ViewBinding(LoginStepProfileFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.login_step_profile_birth, "field 'birthTv' and method 'clickBirth'");
    target.birthTv = Utils.castView(view, R.id.login_step_profile_birth, "field 'birthTv'", TextView.class);
    birthView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // handling has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBirth();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These views take no clicks, so they are assigned to the fragment with no local reference
    // kept.
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.login_step_profile_gender, "field 'genderGroup'", RadioGroup.class);
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.login_step_profile_nick, "field 'nickEt'", ClearButtonEditText.class);
    target.profileNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_notice, "field 'profileNoticeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_step_profile_avatar, "field 'avatarIv' and method 'clickAddAvatar'");
    target.avatarIv = Utils.castView(view, R.id.login_step_profile_avatar, "field 'avatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddAvatar();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The confirm button is looked up only for its listener; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.login_step_profile_btn, "method 'clickOkBtn'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickOkBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_step_profile_birth_label, "method 'clickBirth'");
    birthLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBirth();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_step_profile_avatar_add, "method 'clickAddAvatar'");
    avatarAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddAvatar();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    LoginStepProfileFragment target = this.target;
    // A second unbind throws instead of failing on the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its view references once the view is gone.
    target.birthTv = null;
    target.genderGroup = null;
    target.nickEt = null;
    target.profileNoticeTv = null;
    target.avatarIv = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    birthView.setOnClickListener(null);
    birthView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    birthLabelView.setOnClickListener(null);
    birthLabelView = null;
    avatarAddView.setOnClickListener(null);
    avatarAddView = null;
  }
}
