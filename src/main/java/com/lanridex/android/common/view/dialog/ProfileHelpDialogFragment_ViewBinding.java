/*
 * Connects ProfileHelpDialogFragment's fields and click handlers to views in its inflated layout,
 * and undoes that in unbind. The constructor finds each required view by id, assigns it to the
 * fragment's package-private fields, and puts debounced listeners on OK and close. Those listeners
 * call onClickOk and onClose between NBSActionInstrumentation enter and exit calls.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ProfileHelpDialogFragment_ViewBinding implements Unbinder {
  private ProfileHelpDialogFragment target;

  private View btnOkView;

  private View closeView;

  public ProfileHelpDialogFragment_ViewBinding(final ProfileHelpDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The title id comes from butterknife.R, to match the fragment's @BindView, while the other
    // ids use the app's R.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.linkImageLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.link_image_layout, "field 'linkImageLayout'");
    target.linkImage = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.link_image, "field 'linkImage'", X5jImageView.class);
    target.cpImageLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.cp_image_layout, "field 'cpImageLayout'");
    target.cpImage = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cp_image, "field 'cpImage'", ImageView.class);
    // One lookup serves both the okBtn field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.btn_ok, "field 'okBtn' and method 'onClickOk'");
    target.okBtn = Utils.castView(view, com.lanridex.android.R.id.btn_ok, "field 'okBtn'", TextView.class);
    // Kept so unbind can remove the listener after the fragment's fields are cleared.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOk();
      NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
      NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileHelpDialogFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.linkImageLayout = null;
    target.linkImage = null;
    target.cpImageLayout = null;
    target.cpImage = null;
    target.okBtn = null;

    // Removing the listeners drops the inner classes' hold on the fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
