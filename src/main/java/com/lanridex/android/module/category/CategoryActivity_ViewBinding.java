/*
 * Wires CategoryActivity's views by finding each required id in the source view and assigning it
 * to the matching field. It also routes the back view's debounced clicks to clickBack. unbind
 * reverses this by nulling the fields and removing the listener. A missing view or a wrong type
 * makes the constructor throw, with a message that names the field.
 */
package com.lanridex.android.module.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CategoryActivity target;

  private View backClickView;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // When no source is given, the activity's decor view is used, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolbar'", Toolbar.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'headerTitle'", TextView.class);
    View view;
    // One lookup serves both the backIv field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'backIv' and method 'clickBack'");
    target.backIv = Utils.castView(view, R.id.back, "field 'backIv'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit hooks bracket clickBack so the tap is measured around the handler.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.clickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headerTitle = null;
    target.backIv = null;
    target.tabLayout = null;

    // The listener is cleared so that the view no longer holds the anonymous handler, which refers
    // to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;

    super.unbind();
  }
}
