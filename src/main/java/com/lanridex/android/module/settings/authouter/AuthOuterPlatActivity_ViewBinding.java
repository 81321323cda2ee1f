/*
 * Looks up every view the AuthOuterPlatActivity screen needs in a view hierarchy, stores each in a
 * field of that activity, and sends clicks on fifteen of them to the activity's handler methods.
 * The constructor looks up each view by id, casts it where a specific type is needed, and writes
 * it into the activity. For each clickable view it sets a DebouncingOnClickListener that wraps the
 * handler call in NBSActionInstrumentation enter and exit calls. Those clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners. Binding happens once, at
 * construction; unbind may be called only once after that.
 */
package com.lanridex.android.module.settings.authouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Extends the base binding, so the base class's views are bound by super before any view here, and
 * released by super.unbind() after all views here.
 */
public class AuthOuterPlatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AuthOuterPlatActivity target;

  /**
   * Each of the following fifteen fields holds a view that has a click listener. The activity's
   * field for that view may be cleared separately, and these keep a reference so unbind can still
   * remove the listener.
   */
  private View biliVerifyView;
  private View biliImgHintView;
  private View biliImgDelView;
  private View biliHelpView;
  private View xhsVerifyView;
  private View xhsImgHint1View;
  private View xhsImgDel1View;
  private View xhsImgHint2View;
  private View xhsImgDel2View;
  private View xhsHelpView;
  private View douyinVerifyView;
  private View douyinImgHintView;
  private View douyinImgDelView;
  private View douyinHelpView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   * Otherwise every required lookup fails.
   */
  public AuthOuterPlatActivity_ViewBinding(AuthOuterPlatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the id is
   * missing from source, and each type check throws if the view has another class. One bad layout
   * entry therefore stops binding partway through. The quoted strings only name the field or
   * method in that error message.
   */
  public AuthOuterPlatActivity_ViewBinding(final AuthOuterPlatActivity target, View source) {
    // The base class must bind first, because the base unbind runs last and expects its own views
    // to be set.
    super(target, source);

    // Stored before any listener is set; unbind reads this field and nulls it.
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same instance can
    // be cast, stored and wired.
    View view;
    // These two lookups use literal ids instead of R.id constants. They still fail fast like the
    // others if the layout lacks them.
    target.titleName = Utils.findRequiredViewAsType(source, 2131302649, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, 2131302642, "field 'titleBtn'", TextView.class);
    target.platTitleImg = Utils.findRequiredViewAsType(source, R.id.out_auth_plat_title_img, "field 'platTitleImg'", ImageView.class);
    target.platTitleText = Utils.findRequiredViewAsType(source, R.id.out_auth_plat_title_text, "field 'platTitleText'", TextView.class);
    target.platTitleTip = Utils.findRequiredViewAsType(source, R.id.out_auth_plat_title_tip, "field 'platTitleTip'", TextView.class);
    // Fields such as weiboBox are plain View lookups with no cast, because the activity treats
    // them only as generic views.
    target.weiboBox = Utils.findRequiredView(source, R.id.out_auth_weibo, "field 'weiboBox'");
    target.weiboText = Utils.findRequiredViewAsType(source, R.id.out_auth_weibo_text, "field 'weiboText'", TextView.class);
    target.weiboRight = Utils.findRequiredViewAsType(source, R.id.out_auth_weibo_right, "field 'weiboRight'", TextView.class);
    target.weiboRightDel = Utils.findRequiredViewAsType(source, R.id.out_auth_weibo_right_del, "field 'weiboRightDel'", ImageView.class);
    target.weiboProfileExtListLayout = Utils.findRequiredView(source, R.id.weibo_profile_ext_list_layout, "field 'weiboProfileExtListLayout'");
    target.weiboProfileExtListGroup = Utils.findRequiredViewAsType(source, R.id.weibo_profile_ext_list_group, "field 'weiboProfileExtListGroup'", LinearLayout.class);
    // The bili, xhs and douyin groups follow the same pattern: a box, an edit field, a verify
    // button, status and honor text, an ext list, an image picker with preview and delete, and a
    // help link.
    target.biliBox = Utils.findRequiredView(source, R.id.out_auth_bili, "field 'biliBox'");
    target.biliEdit = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_edit, "field 'biliEdit'", ClearButtonEditText.class);
    // The view is fetched once as a raw View, then checked as a TextView for the field. The raw
    // reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.bili_profile_verify_btn, "field 'biliProfileVerifyBtn' and method 'onClickProfileVerify'");
    target.biliProfileVerifyBtn = Utils.castView(view, R.id.bili_profile_verify_btn, "field 'biliProfileVerifyBtn'", TextView.class);
    biliVerifyView = view;
    // The debounced listener ignores a click if an earlier debounced click was accepted and its
    // reset has not yet run on the main thread. A quick double tap therefore calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation can link the click
        // to the work it triggers. If the handler throws, exit is skipped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // bili, xhs and douyin all share the same onClickProfileVerify handler. It gets the
        // clicked view v and must use it to tell which section was tapped.
        target.onClickProfileVerify(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.biliEditLayout = Utils.findRequiredView(source, R.id.out_auth_bili_edit_layout, "field 'biliEditLayout'");
    target.biliEditTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_edit_title, "field 'biliEditTitle'", TextView.class);
    target.biliEditDel = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_edit_del, "field 'biliEditDel'", ImageView.class);
    target.biliStatusLayout = Utils.findRequiredView(source, R.id.out_auth_bili_status_layout, "field 'biliStatusLayout'");
    target.biliHonorTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_honor_title, "field 'biliHonorTitle'", TextView.class);
    target.biliRight = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_right, "field 'biliRight'", TextView.class);
    target.biliProfileExtListLayout = Utils.findRequiredView(source, R.id.bili_profile_ext_list_layout, "field 'biliProfileExtListLayout'");
    target.biliProfileExtListGroup = Utils.findRequiredViewAsType(source, R.id.bili_profile_ext_list_group, "field 'biliProfileExtListGroup'", LinearLayout.class);
    target.biliImgLayout = Utils.findRequiredView(source, R.id.out_auth_bili_img_layout, "field 'biliImgLayout'");
    // biliImgHint is stored as a plain View without castView, because the activity field needs no
    // specific widget type.
    view = Utils.findRequiredView(source, R.id.out_auth_bili_img_hint, "field 'biliImgHint' and method 'clickImage'");
    target.biliImgHint = view;
    biliImgHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // clickImage is shared by the bili and douyin hints and both xhs hints; the view argument
        // tells them apart.
        target.clickImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.biliImgContent = Utils.findRequiredView(source, R.id.out_auth_bili_img_content, "field 'biliImgContent'");
    target.biliImgPreview = Utils.findRequiredViewAsType(source, R.id.out_auth_bili_img_preview, "field 'biliImgPreview'", X5jImageView.class);
    // The delete icon is checked as an ImageView. Its click goes to clickDelImage, which every
    // image section shares too.
    view = Utils.findRequiredView(source, R.id.out_auth_bili_img_del, "field 'biliImgDel' and method 'clickDelImage'");
    target.biliImgDel = Utils.castView(view, R.id.out_auth_bili_img_del, "field 'biliImgDel'", ImageView.class);
    biliImgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDelImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The help link is bound as a TextView, and its click goes to onClickHelp, which all three
    // help links share.
    view = Utils.findRequiredView(source, R.id.out_auth_bili_help, "field 'biliHelp' and method 'onClickHelp'");
    target.biliHelp = Utils.castView(view, R.id.out_auth_bili_help, "field 'biliHelp'", TextView.class);
    biliHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickHelp(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.xhsBox = Utils.findRequiredView(source, R.id.out_auth_xhs, "field 'xhsBox'");
    target.xhsEdit = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_edit, "field 'xhsEdit'", ClearButtonEditText.class);
    // Same verify wiring as the bili section, with the same handler; only the view ids differ.
    view = Utils.findRequiredView(source, R.id.xhs_profile_verify_btn, "field 'xhsProfileVerifyBtn' and method 'onClickProfileVerify'");
    target.xhsProfileVerifyBtn = Utils.castView(view, R.id.xhs_profile_verify_btn, "field 'xhsProfileVerifyBtn'", TextView.class);
    xhsVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickProfileVerify(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.xhsEditLayout = Utils.findRequiredView(source, R.id.out_auth_xhs_edit_layout, "field 'xhsEditLayout'");
    target.xhsEditTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_edit_title, "field 'xhsEditTitle'", TextView.class);
    target.xhsEditDel = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_edit_del, "field 'xhsEditDel'", ImageView.class);
    target.xhsStatusLayout = Utils.findRequiredView(source, R.id.out_auth_xhs_status_layout, "field 'xhsStatusLayout'");
    target.xhsHonorTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_honor_title, "field 'xhsHonorTitle'", TextView.class);
    target.xhsRight = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_right, "field 'xhsRight'", TextView.class);
    target.xhsProfileExtListLayout = Utils.findRequiredView(source, R.id.xhs_profile_ext_list_layout, "field 'xhsProfileExtListLayout'");
    target.xhsProfileExtListGroup = Utils.findRequiredViewAsType(source, R.id.xhs_profile_ext_list_group, "field 'xhsProfileExtListGroup'", LinearLayout.class);
    target.xhsImgLayout = Utils.findRequiredView(source, R.id.out_auth_xhs_img_layout, "field 'xhsImgLayout'");
    // The xhs section has two image slots, each with its own box, hint, preview and delete view.
    // That gives four click listeners here where the other sections have two.
    target.xhsImgBox1 = Utils.findRequiredView(source, R.id.out_auth_xhs_box1, "field 'xhsImgBox1'");
    view = Utils.findRequiredView(source, R.id.out_auth_xhs_hint1, "field 'xhsImgHint1' and method 'clickImage'");
    target.xhsImgHint1 = view;
    xhsImgHint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.xhsImgContent1 = Utils.findRequiredView(source, R.id.out_auth_xhs_img_content1, "field 'xhsImgContent1'");
    target.xhsImgPreview1 = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_img_preview1, "field 'xhsImgPreview1'", X5jImageView.class);
    view = Utils.findRequiredView(source, R.id.out_auth_xhs_img_del1, "field 'xhsImgDel1' and method 'clickDelImage'");
    target.xhsImgDel1 = Utils.castView(view, R.id.out_auth_xhs_img_del1, "field 'xhsImgDel1'", ImageView.class);
    xhsImgDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDelImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The second slot repeats the first slot's wiring. clickImage and clickDelImage must use the
    // view to tell slot 1 from slot 2.
    target.xhsImgBox2 = Utils.findRequiredView(source, R.id.out_auth_xhs_box2, "field 'xhsImgBox2'");
    view = Utils.findRequiredView(source, R.id.out_auth_xhs_hint2, "field 'xhsImgHint2' and method 'clickImage'");
    target.xhsImgHint2 = view;
    xhsImgHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.xhsImgContent2 = Utils.findRequiredView(source, R.id.out_auth_xhs_img_content2, "field 'xhsImgContent2'");
    target.xhsImgPreview2 = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_img_preview2, "field 'xhsImgPreview2'", X5jImageView.class);
    view = Utils.findRequiredView(source, R.id.out_auth_xhs_img_del2, "field 'xhsImgDel2' and method 'clickDelImage'");
    target.xhsImgDel2 = Utils.castView(view, R.id.out_auth_xhs_img_del2, "field 'xhsImgDel2'", ImageView.class);
    xhsImgDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDelImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // xhsTip is a text view only the xhs section has; it gets no listener.
    target.xhsTip = Utils.findRequiredViewAsType(source, R.id.out_auth_xhs_tip, "field 'xhsTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_auth_xhs_help, "field 'xhsHelp' and method 'onClickHelp'");
    target.xhsHelp = Utils.castView(view, R.id.out_auth_xhs_help, "field 'xhsHelp'", TextView.class);
    xhsHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickHelp(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The douyin section follows the single-image layout of the bili section, with its own ids.
    target.douyinBox = Utils.findRequiredView(source, R.id.out_auth_douyin, "field 'douyinBox'");
    target.douyinEdit = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_edit, "field 'douyinEdit'", ClearButtonEditText.class);
    view = Utils.findRequiredView(source, R.id.douyin_profile_verify_btn, "field 'douyinProfileVerifyBtn' and method 'onClickProfileVerify'");
    target.douyinProfileVerifyBtn = Utils.castView(view, R.id.douyin_profile_verify_btn, "field 'douyinProfileVerifyBtn'", TextView.class);
    douyinVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickProfileVerify(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.douyinEditLayout = Utils.findRequiredView(source, R.id.out_auth_douyin_edit_layout, "field 'douyinEditLayout'");
    target.douyinEditTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_edit_title, "field 'douyinEditTitle'", TextView.class);
    target.douyinEditDel = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_edit_del, "field 'douyinEditDel'", ImageView.class);
    target.douyinStatusLayout = Utils.findRequiredView(source, R.id.out_auth_douyin_status_layout, "field 'douyinStatusLayout'");
    target.douyinHonorTitle = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_honor_title, "field 'douyinHonorTitle'", TextView.class);
    target.douyinRight = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_right, "field 'douyinRight'", TextView.class);
    target.douyinProfileExtListLayout = Utils.findRequiredView(source, R.id.douyin_profile_ext_list_layout, "field 'douyinProfileExtListLayout'");
    target.douyinProfileExtListGroup = Utils.findRequiredViewAsType(source, R.id.douyin_profile_ext_list_group, "field 'douyinProfileExtListGroup'", LinearLayout.class);
    target.douyinImgLayout = Utils.findRequiredView(source, R.id.out_auth_douyin_img_layout, "field 'douyinImgLayout'");
    view = Utils.findRequiredView(source, R.id.out_auth_douyin_img_hint, "field 'douyinImgHint' and method 'clickImage'");
    target.douyinImgHint = view;
    douyinImgHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.douyinImgContent = Utils.findRequiredView(source, R.id.out_auth_douyin_img_content, "field 'douyinImgContent'");
    target.douyinImgPreview = Utils.findRequiredViewAsType(source, R.id.out_auth_douyin_img_preview, "field 'douyinImgPreview'", X5jImageView.class);
    view = Utils.findRequiredView(source, R.id.out_auth_douyin_img_del, "field 'douyinImgDel' and method 'clickDelImage'");
    target.douyinImgDel = Utils.castView(view, R.id.out_auth_douyin_img_del, "field 'douyinImgDel'", ImageView.class);
    douyinImgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDelImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_auth_douyin_help, "field 'douyinHelp' and method 'onClickHelp'");
    target.douyinHelp = Utils.castView(view, R.id.out_auth_douyin_help, "field 'douyinHelp'", TextView.class);
    douyinHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickHelp(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // wechatBox and wechatEdit are plain lookups with no verify button or listener.
    target.wechatBox = Utils.findRequiredView(source, R.id.out_auth_wechat_layout, "field 'wechatBox'");
    target.wechatEdit = Utils.findRequiredViewAsType(source, R.id.out_auth_wechat_edit, "field 'wechatEdit'", ClearButtonEditText.class);
    // The submit button is the last view bound. Its lookup or cast failing leaves every view above
    // already bound but this object unconstructed.
    view = Utils.findRequiredView(source, R.id.out_auth_submit, "field 'submitBtn' and method 'onClickSubmit'");
    target.submitBtn = Utils.castView(view, R.id.out_auth_submit, "field 'submitBtn'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Unlike the other handlers, onClickSubmit takes no argument, so the clicked view is not
        // passed on.
        target.onClickSubmit();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Undoes the constructor: it clears the activity's view fields, detaches the fifteen listeners,
   * and then lets the base class release its own views.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled at once while the activity's fields are still
    // cleared through the local.
    AuthOuterPlatActivity target = this.target;
    // A second unbind finds target null and throws. This object cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means a handler or callback that runs after unbind hits a
    // NullPointerException instead of touching a detached view.
    target.titleName = null;
    target.titleBtn = null;
    target.platTitleImg = null;
    target.platTitleText = null;
    target.platTitleTip = null;
    target.weiboBox = null;
    target.weiboText = null;
    target.weiboRight = null;
    target.weiboRightDel = null;
    target.weiboProfileExtListLayout = null;
    target.weiboProfileExtListGroup = null;
    target.biliBox = null;
    target.biliEdit = null;
    target.biliProfileVerifyBtn = null;
    target.biliEditLayout = null;
    target.biliEditTitle = null;
    target.biliEditDel = null;
    target.biliStatusLayout = null;
    target.biliHonorTitle = null;
    target.biliRight = null;
    target.biliProfileExtListLayout = null;
    target.biliProfileExtListGroup = null;
    target.biliImgLayout = null;
    target.biliImgHint = null;
    target.biliImgContent = null;
    target.biliImgPreview = null;
    target.biliImgDel = null;
    target.biliHelp = null;
    target.xhsBox = null;
    target.xhsEdit = null;
    target.xhsProfileVerifyBtn = null;
    target.xhsEditLayout = null;
    target.xhsEditTitle = null;
    target.xhsEditDel = null;
    target.xhsStatusLayout = null;
    target.xhsHonorTitle = null;
    target.xhsRight = null;
    target.xhsProfileExtListLayout = null;
    target.xhsProfileExtListGroup = null;
    target.xhsImgLayout = null;
    target.xhsImgBox1 = null;
    target.xhsImgHint1 = null;
    target.xhsImgContent1 = null;
    target.xhsImgPreview1 = null;
    target.xhsImgDel1 = null;
    target.xhsImgBox2 = null;
    target.xhsImgHint2 = null;
    target.xhsImgContent2 = null;
    target.xhsImgPreview2 = null;
    target.xhsImgDel2 = null;
    target.xhsTip = null;
    target.xhsHelp = null;
    target.douyinBox = null;
    target.douyinEdit = null;
    target.douyinProfileVerifyBtn = null;
    target.douyinEditLayout = null;
    target.douyinEditTitle = null;
    target.douyinEditDel = null;
    target.douyinStatusLayout = null;
    target.douyinHonorTitle = null;
    target.douyinRight = null;
    target.douyinProfileExtListLayout = null;
    target.douyinProfileExtListGroup = null;
    target.douyinImgLayout = null;
    target.douyinImgHint = null;
    target.douyinImgContent = null;
    target.douyinImgPreview = null;
    target.douyinImgDel = null;
    target.douyinHelp = null;
    target.wechatBox = null;
    target.wechatEdit = null;
    target.submitBtn = null;

    // Each listener holds the final target parameter from the constructor. Removing it drops that
    // reference even though target was nulled above.
    biliVerifyView.setOnClickListener(null);
    biliVerifyView = null;
    biliImgHintView.setOnClickListener(null);
    biliImgHintView = null;
    biliImgDelView.setOnClickListener(null);
    biliImgDelView = null;
    biliHelpView.setOnClickListener(null);
    biliHelpView = null;
    xhsVerifyView.setOnClickListener(null);
    xhsVerifyView = null;
    xhsImgHint1View.setOnClickListener(null);
    xhsImgHint1View = null;
    xhsImgDel1View.setOnClickListener(null);
    xhsImgDel1View = null;
    xhsImgHint2View.setOnClickListener(null);
    xhsImgHint2View = null;
    xhsImgDel2View.setOnClickListener(null);
    xhsImgDel2View = null;
    xhsHelpView.setOnClickListener(null);
    xhsHelpView = null;
    douyinVerifyView.setOnClickListener(null);
    douyinVerifyView = null;
    douyinImgHintView.setOnClickListener(null);
    douyinImgHintView = null;
    douyinImgDelView.setOnClickListener(null);
    douyinImgDelView = null;
    douyinHelpView.setOnClickListener(null);
    douyinHelpView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Called last, so the base views stay bound until every view here is released, the reverse of
    // the construction order.
    super.unbind();
  }
}
