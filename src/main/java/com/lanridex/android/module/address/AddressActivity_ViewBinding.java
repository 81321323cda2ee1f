/*
 * Connects AddressActivity's fields to views in an inflated view tree and routes three of those
 * views' clicks to the activity's handlers. The constructor looks up each view by resource id and
 * assigns it to the target, failing when a required view is absent. For the confirm button and the
 * two detail-address views, it also keeps the view in a field so that unbind can detach its
 * listener. Clicks pass through a debouncing listener and are bracketed by
 * NBSActionInstrumentation enter and exit calls. unbind clears everything and works only once per
 * binding.
 */
package com.lanridex.android.module.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private AddressActivity target;

  /**
   * The confirm view is kept only so unbind can remove its click listener.
   */
  private View confirmClickView;

  private View detailClickView;

  private View detailPointClickView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    // The base binding runs first, then this class adds the address-screen fields.
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.bh_tv_title, "field 'titleTv'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.bh_btn_right, "field 'titleBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.tv_error_address, "field 'errorTv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_plus_address, "field 'frameLayout'", FrameLayout.class);
    target.plusTv = Utils.findRequiredViewAsType(source, R.id.tv_plus_address, "field 'plusTv'", TextView.class);
    // The view is fetched once and used for both the field and the click handler; the description
    // string names both for the lookup error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm_address, "field 'confirmTv' and method 'clickConfirm'");
    target.confirmTv = Utils.castView(view, R.id.tv_confirm_address, "field 'confirmTv'", TextView.class);
    confirmClickView = view;
    // The debouncing listener suppresses rapid repeated taps, so clickConfirm is not run several
    // times by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap the handler so the tap is recorded around
        // clickConfirm.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickConfirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_address_fragment, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_address_fragment, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_fragment, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_address_fragment, "field 'tvDetail' and method 'clickDetailAddress'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail_address_fragment, "field 'tvDetail'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickDetailAddress();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The detail text and the detail point icon both call clickDetailAddress, so a tap on either
    // one starts the same action.
    view = Utils.findRequiredView(source, R.id.iv_detail_point_address_fragment, "field 'ivDetailPoint' and method 'clickDetailAddress'");
    target.ivDetailPoint = Utils.castView(view, R.id.iv_detail_point_address_fragment, "field 'ivDetailPoint'", ImageView.class);
    detailPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickDetailAddress();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail_address_fragment, "field 'etDetail'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default_address_fragment, "field 'cbDefault'", CheckBox.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default_address_fragment, "field 'tvDefault'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del_address_fragment, "field 'ivDel'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_address_fragment, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm_address_fragment, "field 'tvConfirm'", TextView.class);
    target.warrperView = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'warrperView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after it is unbound.
    target.titleTv = null;
    target.titleBtn = null;
    target.recyclerView = null;
    target.errorTv = null;
    target.frameLayout = null;
    target.plusTv = null;
    target.confirmTv = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvDetail = null;
    target.ivDetailPoint = null;
    target.etDetail = null;
    target.cbDefault = null;
    target.tvDefault = null;
    target.ivDel = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.warrperView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the activity.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    detailPointClickView.setOnClickListener(null);
    detailPointClickView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
