/*
 * Binds PersonalityActivity's seven view fields from a root view and routes five clickable views
 * to its click handlers. Each find fails at bind time if the id is missing or the view has the
 * wrong type. The clickable views are kept in fields so that unbind can detach their listeners.
 * unbind clears everything and may run only once.
 */
package com.lanridex.android.module.home.personality;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PersonalityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalityActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f090bc1;

  private View view7f090bc2;

  private View view7f090b5e;

  private View view7f090afe;

  private View view7f091b03;

  public PersonalityActivity_ViewBinding(PersonalityActivity target) {
    // The window's decor view is the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalityActivity_ViewBinding(final PersonalityActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view before it is stored in its own field.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.ckPersonality = Utils.findRequiredViewAsType(source, R.id.ck_personality, "field 'ckPersonality'", CheckBox.class);
    target.tvSkinColor = Utils.findRequiredViewAsType(source, R.id.tv_skin_color, "field 'tvSkinColor'", TextView.class);
    target.tvSkinType = Utils.findRequiredViewAsType(source, R.id.tv_skin_type, "field 'tvSkinType'", TextView.class);
    target.tvLipColor = Utils.findRequiredViewAsType(source, R.id.tv_lip_color, "field 'tvLipColor'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_skin_color, "method 'onClickSkinColor'");
    view7f090bc1 = view;
    // The debouncing listener ignores repeat clicks that arrive within its debounce window, so one
    // tap cannot open two picker dialogs. The instrumentation enter and exit calls bracket the
    // handler so the tracing agent times each click. The four listeners below follow the same
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickSkinColor();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skin_type, "method 'onClickSkinType'");
    view7f090bc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickSkinType();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lip_color, "method 'onClickLipColor'");
    view7f090b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickLipColor();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body, "method 'onClickBody'");
    view7f090afe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickBody();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This handler opens an article instead of a picker, but is wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_find_skin_color, "method 'onClickFind'");
    view7f091b03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickFind();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    PersonalityActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.ckPersonality = null;
    target.tvSkinColor = null;
    target.tvSkinType = null;
    target.tvLipColor = null;
    target.tvBody = null;

    // Removing the listeners keeps these views from holding on to the activity through the
    // anonymous classes after unbinding.
    view7f090bc1.setOnClickListener(null);
    view7f090bc1 = null;
    view7f090bc2.setOnClickListener(null);
    view7f090bc2 = null;
    view7f090b5e.setOnClickListener(null);
    view7f090b5e = null;
    view7f090afe.setOnClickListener(null);
    view7f090afe = null;
    view7f091b03.setOnClickListener(null);
    view7f091b03 = null;

    // The base class unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
