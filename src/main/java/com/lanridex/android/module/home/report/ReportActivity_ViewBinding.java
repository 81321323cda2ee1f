/*
 * Binds the views of the report activity's layout to the activity's fields and wires three click
 * handlers, following the ButterKnife binding pattern. The constructor looks up each view in the
 * given root by id and stores it on the target. For the title button, back icon and submit button
 * it also keeps the raw view and installs a debounced listener that forwards to the activity.
 * unbind reverses this: it nulls the target's fields, detaches the three listeners, then hands off
 * to the base binding, and it may run only once.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared, which unbind turns
   * into an IllegalStateException.
   */
  private ReportActivity target;

  /**
   * Kept, like backView and reportBtnView, so unbind can detach the click listener after the
   * target's own fields have been nulled.
   */
  private View titleBtnView;

  private View backView;

  private View reportBtnView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error, so a layout missing any of these ids fails at bind time instead of leaving a
    // null field.
    target.layoutReportArticle = Utils.findRequiredView(source, R.id.layout_report_article, "field 'layoutReportArticle'");
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // One lookup serves both the titleBtn field and its click handler; castView then checks that
    // the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.title_button, "field 'titleBtn' and method 'clickTitleBtn'");
    target.titleBtn = Utils.castView(view, R.id.title_button, "field 'titleBtn'", TextView.class);
    titleBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one was handled, so rapid
    // repeated taps reach clickTitleBtn once; the enter and exit instrumentation calls bracket the
    // activity handler as a single click event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTitleBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
    // The back icon's id comes from the picture library's R class, not the app's, so the activity
    // layout must use that library's id for its back button.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'back' and method 'clickBackBtn'");
    target.back = Utils.castView(view, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Unlike the title button's handler, no view is passed on, because clickBackBtn takes no
        // argument.
        target.clickBackBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.reportNick = Utils.findRequiredViewAsType(source, R.id.report_nick, "field 'reportNick'", TextView.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'reportType'", TextView.class);
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'reportTitle'", TextView.class);
    target.reportDesc = Utils.findRequiredViewAsType(source, R.id.report_desc, "field 'reportDesc'", TextView.class);
    target.reportImage = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'reportImage'", ImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
    target.selectReportStyle = Utils.findRequiredViewAsType(source, R.id.select_report_style, "field 'selectReportStyle'", EpoxyRecyclerView.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content_text, "field 'reportContent'", EditText.class);
    target.reportContentLeft = Utils.findRequiredViewAsType(source, R.id.report_content_left, "field 'reportContentLeft'", TextView.class);
    target.reportContentRight = Utils.findRequiredViewAsType(source, R.id.report_content_right, "field 'reportContentRight'", TextView.class);
    target.reportContact = Utils.findRequiredViewAsType(source, R.id.report_contact_text, "field 'reportContact'", EditText.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_pic_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'btnLayout'");
    // Taps on the report button reach the activity's submit method through the same debounced,
    // instrumented listener as the other two buttons.
    view = Utils.findRequiredView(source, R.id.button_report, "field 'reportBtn' and method 'submit'");
    target.reportBtn = Utils.castView(view, R.id.button_report, "field 'reportBtn'", TextView.class);
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.submit();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Guards against a second unbind; the reference is cleared before the fields, so a repeated
    // call fails here and touches no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutReportArticle = null;
    target.titleName = null;
    target.titleBtn = null;
    target.settingShadow = null;
    target.back = null;
    target.reportNick = null;
    target.reportType = null;
    target.reportTitle = null;
    target.reportDesc = null;
    target.reportImage = null;
    target.videoIcon = null;
    target.selectReportStyle = null;
    target.reportContent = null;
    target.reportContentLeft = null;
    target.reportContentRight = null;
    target.reportContact = null;
    target.imageRecyclerView = null;
    target.btnLayout = null;
    target.reportBtn = null;

    // Removing the listeners from the saved views stops the anonymous listeners, which capture the
    // activity, from being held by the view tree.
    titleBtnView.setOnClickListener(null);
    titleBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;

    // The base class clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
