/*
 * Connects CancelAccountVerifyFragment to its inflated layout. The constructor looks up each
 * required view in source by id, assigns it to the fragment's package-visible fields and attaches
 * four click handlers, and unbind undoes all of this. Each click goes through
 * DebouncingOnClickListener and calls the fragment method between enter and exit instrumentation
 * calls. unbind works only once; a second call throws.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CancelAccountVerifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind and used as the marker that the bindings were cleared.
   */
  private CancelAccountVerifyFragment target;

  /**
   * Keeps the four clickable views so that unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View btnGetcodeView;
  private View btnThirdAuthView;
  private View buttonOkView;
  private View buttonBackView;

  public CancelAccountVerifyFragment_ViewBinding(final CancelAccountVerifyFragment target,
                                                 View source) {
    this.target = target;

    View view;
    // A missing required id fails here with a message naming the field, instead of leaving a null
    // field.
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'getcode'");
    // This checks that the view found for btn_getcode is a TextView before it is assigned.
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter/exit pair wraps the fragment call; exit runs only if getcode returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.getcode();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.thirdLayout = Utils.findRequiredView(source, R.id.third_layout, "field 'thirdLayout'");
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.third_text, "field 'thirdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_third_auth, "field 'btnThirdAuth' and method 'getAuth'");
    target.btnThirdAuth = Utils.castView(view, R.id.btn_third_auth, "field 'btnThirdAuth'", TextView.class);
    btnThirdAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.getAuth();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authError = Utils.findRequiredViewAsType(source, R.id.auth_error, "field 'authError'", TextView.class);
    target.bottomBtns = Utils.findRequiredView(source, R.id.bottom_btns, "field 'bottomBtns'");
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClickButtonOk'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickButtonOk();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // button_back has no field on the fragment, so only its click handler is attached and its view
    // is kept.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'clickBack'");
    buttonBackView = view;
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
    CancelAccountVerifyFragment target = this.target;
    // Rejects a second unbind, because the fields and listeners were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means a late callback, such as the error handler in getcode, finds
    // null views.
    target.phoneLayout = null;
    target.phoneText = null;
    target.codeEdit = null;
    target.btnGetcode = null;
    target.thirdLayout = null;
    target.thirdText = null;
    target.btnThirdAuth = null;
    target.authError = null;
    target.bottomBtns = null;
    target.buttonOk = null;

    // Detaching the listeners stops a click after unbind from calling into the fragment.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnThirdAuthView.setOnClickListener(null);
    btnThirdAuthView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
