/*
 * Links each view field of the selector activity to the view with the matching id in the given
 * layout. It also sets the close button to call closePage. unbind undoes all of this and clears
 * the activity's view fields, so it can run only once per binding.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BrandOrTreasureSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BrandOrTreasureSelectorActivity target;

  private View brandCloseView;

  @UiThread
  public BrandOrTreasureSelectorActivity_ViewBinding(BrandOrTreasureSelectorActivity target) {
    // With no layout given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandOrTreasureSelectorActivity_ViewBinding(BrandOrTreasureSelectorActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequired lookups throw if the id is missing or has the wrong type. The quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.brand_search_edit_text, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_search_list, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.searchBg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'searchBg'", ImageView.class);
    target.listHint = Utils.findRequiredViewAsType(source, R.id.search_list_hint, "field 'listHint'", TextView.class);
    target.bgBox = Utils.findRequiredView(source, R.id.brand_search_list_bg_box, "field 'bgBox'");
    target.bgEmpty = Utils.findRequiredView(source, R.id.treasure_search_empty, "field 'bgEmpty'");
    target.treasureEmptyChat = Utils.findRequiredViewAsType(source, R.id.treasure_empty_chat, "field 'treasureEmptyChat'", TextView.class);
    target.warrperView = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'warrperView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.brand_close, "method 'closePage'");
    brandCloseView = view;
    // The debouncing listener collapses rapid repeat taps. Tracing enter and exit calls wrap the
    // closePage call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.closePage();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BrandOrTreasureSelectorActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.searchEt = null;
    target.recyclerView = null;
    target.searchBg = null;
    target.listHint = null;
    target.bgBox = null;
    target.bgEmpty = null;
    target.treasureEmptyChat = null;
    target.warrperView = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    brandCloseView.setOnClickListener(null);
    brandCloseView = null;

    super.unbind();
  }
}
