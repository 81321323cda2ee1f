/*
 * Connects the fragment's @BindView fields to views found by id in the inflated layout. It also
 * routes clicks on the tip close icon, the OK button and the back button to the fragment's
 * onClick. Lookups go through ButterKnife's required-view helpers, which throw if an id is missing
 * or has the wrong type. The constructor runs from ButterKnife.bind in onCreateView. unbind
 * reverses it by nulling every field and detaching the three click listeners.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PublisherPkDialogFragment_ViewBinding implements Unbinder {
  private PublisherPkDialogFragment target;

  /**
   * The click views are kept so unbind can detach their listeners. back_btn has no fragment field
   * and is reachable only through this reference.
   */
  private View pkTipCloseClickView;

  private View okBtnClickView;

  private View backBtnClickView;

  @UiThread
  public PublisherPkDialogFragment_ViewBinding(final PublisherPkDialogFragment target,
      View source) {
    this.target = target;

    target.pkTipLayout = Utils.findRequiredView(source, R.id.pk_tip_layout, "field 'pkTipLayout'");
    target.pkTipIv = Utils.findRequiredViewAsType(source, R.id.pk_tip_iv, "field 'pkTipIv'", ImageView.class);
    target.pkTipTv = Utils.findRequiredViewAsType(source, R.id.pk_tip_tv, "field 'pkTipTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pk_tip_close, "field 'pkTipClose' and method 'onClick'");
    target.pkTipClose = Utils.castView(view, R.id.pk_tip_close, "field 'pkTipClose'", ImageView.class);
    pkTipCloseClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.idPkTitleEdt = Utils.findRequiredViewAsType(source, R.id.id_pk_title_edt, "field 'idPkTitleEdt'", ClearButtonEditText.class);
    target.idPublisherPoint1Edt = Utils.findRequiredViewAsType(source, R.id.id_publisher_point1_edt, "field 'idPublisherPoint1Edt'", ClearButtonEditText.class);
    target.idPublisherPoint2Edt = Utils.findRequiredViewAsType(source, R.id.id_publisher_point2_edt, "field 'idPublisherPoint2Edt'", ClearButtonEditText.class);
    target.selectTag = Utils.findRequiredViewAsType(source, R.id.select_tag, "field 'selectTag'", EpoxyRecyclerView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'btnLayout'");
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.button_ok, "field 'okBtn'", TextView.class);
    okBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // back_btn is bound for its click only, so the fragment has no field to assign here.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PublisherPkDialogFragment target = this.target;
    // unbind can run once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkTipLayout = null;
    target.pkTipIv = null;
    target.pkTipTv = null;
    target.pkTipClose = null;
    target.idPkTitleEdt = null;
    target.idPublisherPoint1Edt = null;
    target.idPublisherPoint2Edt = null;
    target.selectTag = null;
    target.btnLayout = null;
    target.okBtn = null;

    // Listeners are cleared before the references are dropped, so these views no longer call into
    // the fragment.
    pkTipCloseClickView.setOnClickListener(null);
    pkTipCloseClickView = null;
    okBtnClickView.setOnClickListener(null);
    okBtnClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
