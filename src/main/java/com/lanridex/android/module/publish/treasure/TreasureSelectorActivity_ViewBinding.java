/*
 * Wires TreasureSelectorActivity's views and listeners from a root view, and unbind() reverses all
 * of it. The constructor looks up each required view by id, stores it in the activity's fields,
 * and attaches click, editor-action and focus listeners that forward to activity methods. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. view7f0901b4 and view7f091552 keep the two listened-to views so unbind()
 * can detach their listeners after the activity's fields are cleared.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TreasureSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind(); a null here marks the binding as already released.
   */
  private TreasureSelectorActivity target;

  private View view7f0901b4;

  private View view7f091552;

  public TreasureSelectorActivity_ViewBinding(TreasureSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TreasureSelectorActivity_ViewBinding(final TreasureSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException, using the quoted description, when the id is
    // absent from source, so a layout missing any of these ids fails at bind time rather than
    // later through a null field.
    target.root = Utils.findRequiredView(source, com.lanridex.android.R.id.treasure_selector, "field 'root'");
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'clickBackBtn'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    // Kept so unbind() can remove the click listener from this exact view.
    view7f0901b4 = view;
    // The debouncing listener drops a click that arrives while another is still being handled; the
    // instrumentation enter and exit calls bracket the forward to clickBackBtn().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickBackBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The keyword field gets three listeners here, for click, editor action and focus, and
    // unbind() removes all three together.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.search_header_word, "field 'etKeyword', method 'onClickEditText', method 'onEditorAction', and method 'editTextFocusChange'");
    target.etKeyword = Utils.castView(view, com.lanridex.android.R.id.search_header_word, "field 'etKeyword'", EditText.class);
    view7f091552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClickEditText(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this,v, hasFocus);
        target.editTextFocusChange(hasFocus);
      }
    });
    target.clearEdit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.clear_edit, "field 'clearEdit'", ImageView.class);
    target.showLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.treasure_show_layout, "field 'showLayout'");
    target.treasureBrandRecyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.treasure_brand_list, "field 'treasureBrandRecyclerView'", EpoxyRecyclerView.class);
    target.treasureShowRecyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.treasure_show_list, "field 'treasureShowRecyclerView'", EpoxyRecyclerView.class);
    target.searchLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.search_layout, "field 'searchLayout'");
    target.treasureSearchRecyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.treasure_search_list, "field 'treasureSearchRecyclerView'", EpoxyRecyclerView.class);
    target.searchLayoutEmpty = Utils.findRequiredView(source, com.lanridex.android.R.id.treasure_search_empty, "field 'searchLayoutEmpty'");
    target.treasureEmptyChat = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.treasure_empty_chat, "field 'treasureEmptyChat'", TextView.class);
    target.searchMindLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.search_mind_layout, "field 'searchMindLayout'");
    target.searchMindList = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_mind_list, "field 'searchMindList'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    TreasureSelectorActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivBack = null;
    target.etKeyword = null;
    target.clearEdit = null;
    target.showLayout = null;
    target.treasureBrandRecyclerView = null;
    target.treasureShowRecyclerView = null;
    target.searchLayout = null;
    target.treasureSearchRecyclerView = null;
    target.searchLayoutEmpty = null;
    target.treasureEmptyChat = null;
    target.searchMindLayout = null;
    target.searchMindList = null;

    // The anonymous listeners capture the final target, so detaching them drops the views'
    // references to the activity; a view that outlived the activity would otherwise keep it
    // reachable.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f091552.setOnClickListener(null);
    ((TextView) view7f091552).setOnEditorActionListener(null);
    view7f091552.setOnFocusChangeListener(null);
    view7f091552 = null;

    super.unbind();
  }
}
