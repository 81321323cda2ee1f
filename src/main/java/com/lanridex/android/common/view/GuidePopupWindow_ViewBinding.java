/*
 * Finds tvGuide in the inflated content view and sets it on the popup, then clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.lanridex.android.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class GuidePopupWindow_ViewBinding implements Unbinder {
  private GuidePopupWindow target;

  public GuidePopupWindow_ViewBinding(GuidePopupWindow target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.id_guide_popup_text_tv, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    GuidePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuide = null;
  }
}
