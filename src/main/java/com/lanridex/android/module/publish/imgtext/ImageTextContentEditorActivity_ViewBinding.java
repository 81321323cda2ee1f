/*
 * Connects ImageTextContentEditorActivity to its layout. Five views are looked up into the
 * activity's fields, the user button calls showUserDialog and the cancel button calls
 * onBackPressed. The base binding runs first in the constructor and last in unbind, which nulls
 * the fields and detaches both click listeners; a second unbind throws.
 */
package com.lanridex.android.module.publish.imgtext;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImageTextContentEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it and uses null to reject a second call.
   */
  private ImageTextContentEditorActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View viewPubNoteUserBtn;

  private View viewTopFragmentCancel;

  public ImageTextContentEditorActivity_ViewBinding(ImageTextContentEditorActivity target) {
    // Binds from the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageTextContentEditorActivity_ViewBinding(final ImageTextContentEditorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these fails here at once.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.pub_note_text, "field 'contentEt'", EditText.class);
    target.charNumTv = Utils.findRequiredViewAsType(source, R.id.pub_note_char_num, "field 'charNumTv'", TextView.class);
    target.charNumBar = Utils.findRequiredViewAsType(source, R.id.pub_note_char_num_bar, "field 'charNumBar'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pub_note_scroll, "field 'scrollView'", NestedScrollView.class);
    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.publish_btn, "field 'publishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pub_note_user_btn, "method 'showUserDialog'");
    viewPubNoteUserBtn = view;
    // The debouncing listener ignores clicks until a posted task re-enables it, so a quick double
    // tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Instrumentation enter and exit calls bracket the activity method.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.showUserDialog();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_fragment_cancel, "method 'onBackPressed'");
    viewTopFragmentCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onBackPressed();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ImageTextContentEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.contentEt = null;
    target.charNumTv = null;
    target.charNumBar = null;
    target.scrollView = null;
    target.publishBtn = null;

    viewPubNoteUserBtn.setOnClickListener(null);
    viewPubNoteUserBtn = null;
    viewTopFragmentCancel.setOnClickListener(null);
    viewTopFragmentCancel = null;

    super.unbind();
  }
}
