/*
 * Wires SettingModifyTagsActivity's view fields to views in its layout. These include a scroll
 * area and radio group, the empty notice and the add section, name and content editors with verify
 * and add buttons, an extra list section, the added-count label and a TagLayout box. Lookups
 * search by id under source and throw when a required view is missing or has the wrong type. The
 * only listener, on the back view, forwards to clickBack. unbind sets every field to null, removes
 * that listener, and may run only once.
 */
package com.lanridex.android.module.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.TagLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingModifyTagsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingModifyTagsActivity target;

  private View backView;

  public SettingModifyTagsActivity_ViewBinding(SettingModifyTagsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  public SettingModifyTagsActivity_ViewBinding(final SettingModifyTagsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.profileBtns = Utils.findRequiredViewAsType(source, R.id.profile_btns, "field 'profileBtns'", RadioGroup.class);
    // These fields are bound as plain View with no type check, so any view type at these ids is
    // accepted.
    target.profileTagsEmptyNotice = Utils.findRequiredView(source, R.id.profile_tags_empty_notice, "field 'profileTagsEmptyNotice'");
    target.profileTagsAddLayout = Utils.findRequiredView(source, R.id.profile_tags_add_layout, "field 'profileTagsAddLayout'");
    target.profileTitle = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'profileTitle'", TextView.class);
    target.profileHelpBtn = Utils.findRequiredView(source, R.id.profile_help, "field 'profileHelpBtn'");
    target.editLayoutWeibo = Utils.findRequiredView(source, R.id.edit_layout_weibo, "field 'editLayoutWeibo'");
    target.editLayout = Utils.findRequiredView(source, R.id.edit_layout, "field 'editLayout'");
    target.editTitleLayout = Utils.findRequiredView(source, R.id.edit_title_layout, "field 'editTitleLayout'");
    target.profileNameEdit = Utils.findRequiredViewAsType(source, R.id.profile_name_edit, "field 'profileNameEdit'", EditText.class);
    target.profileContentEdit = Utils.findRequiredViewAsType(source, R.id.profile_content_edit, "field 'profileContentEdit'", EditText.class);
    target.profileVerifyBtn = Utils.findRequiredViewAsType(source, R.id.profile_verify_btn, "field 'profileVerifyBtn'", TextView.class);
    target.profileAddBtn = Utils.findRequiredViewAsType(source, R.id.profile_add_btn, "field 'profileAddBtn'", TextView.class);
    target.profileExtListLayout = Utils.findRequiredView(source, R.id.profile_ext_list_layout, "field 'profileExtListLayout'");
    target.profileExtListTitle = Utils.findRequiredViewAsType(source, R.id.profile_ext_list_title, "field 'profileExtListTitle'", TextView.class);
    target.profileExtListGroup = Utils.findRequiredViewAsType(source, R.id.profile_ext_list_group, "field 'profileExtListGroup'", LinearLayout.class);
    target.profileTitleAddedNum = Utils.findRequiredViewAsType(source, R.id.profile_title_added, "field 'profileTitleAddedNum'", TextView.class);
    target.tagsBox = Utils.findRequiredViewAsType(source, R.id.profile_tags_box, "field 'tagsBox'", TagLayout.class);
    // Uses the setting_profile_back id, not the back id used by the description screen, and calls
    // clickBack directly.
    view = Utils.findRequiredView(source, R.id.setting_profile_back, "method 'clickBack'");
    backView = view;
    // Debounced like the other screens; the instrumentation enter and exit calls bracket
    // clickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.clickBack();
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingModifyTagsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.profileBtns = null;
    target.profileTagsEmptyNotice = null;
    target.profileTagsAddLayout = null;
    target.profileTitle = null;
    target.profileHelpBtn = null;
    target.editLayoutWeibo = null;
    target.editLayout = null;
    target.editTitleLayout = null;
    target.profileNameEdit = null;
    target.profileContentEdit = null;
    target.profileVerifyBtn = null;
    target.profileAddBtn = null;
    target.profileExtListLayout = null;
    target.profileExtListTitle = null;
    target.profileExtListGroup = null;
    target.profileTitleAddedNum = null;
    target.tagsBox = null;

    // backView is kept only so this listener can be removed; it is not a field of the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
