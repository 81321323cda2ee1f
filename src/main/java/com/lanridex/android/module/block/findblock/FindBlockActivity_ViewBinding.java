/*
 * Binds FindBlockActivity's views by id from a source view and routes their events to the
 * activity. Topic button clicks go through a debouncing listener to clickTopic. The search field's
 * editor actions go to onEditorAction and its focus changes go to editTextFocusChange. unbind
 * nulls the fields, removes the listeners and then calls the base unbind. A second call throws.
 */
package com.lanridex.android.module.block.findblock;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FindBlockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindBlockActivity target;

  private View topicBtnView;

  private View etKeywordView;

  @UiThread
  public FindBlockActivity_ViewBinding(FindBlockActivity target) {
    // The one-argument form binds against the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBlockActivity_ViewBinding(final FindBlockActivity target, View source) {
    // The base class binds its own views first. This class's fields are then filled in on the same
    // target.
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is missing from the layout, and the quoted text names
    // the field in the error.
    target.root = Utils.findRequiredView(source, com.lanridex.android.R.id.root, "field 'root'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.topic_btn, "field 'topicBtn' and method 'clickTopic'");
    target.topicBtn = Utils.castView(view, com.lanridex.android.R.id.topic_btn, "field 'topicBtn'", ImageView.class);
    // The view is kept so unbind can remove the click listener later, after the target's field has
    // been nulled.
    topicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Instrumentation calls bracket the clickTopic call, so the click handling is recorded
        // between its enter and exit.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopic();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.search_header_word, "field 'etKeyword', method 'onEditorAction', and method 'editTextFocusChange'");
    target.etKeyword = Utils.castView(view, com.lanridex.android.R.id.search_header_word, "field 'etKeyword'", EditText.class);
    etKeywordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this,p0,p1);
        target.editTextFocusChange(p1);
      }
    });
    target.clearEdit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.clear_edit, "field 'clearEdit'", ImageView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_header_search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBlockActivity target = this.target;
    // The target is cleared here, so calling unbind a second time fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.back = null;
    target.titleName = null;
    target.topicBtn = null;
    target.etKeyword = null;
    target.clearEdit = null;
    target.searchBtn = null;

    // Listeners are removed from the retained views so they no longer hold a reference to the
    // activity through the anonymous classes.
    topicBtnView.setOnClickListener(null);
    topicBtnView = null;
    ((TextView) etKeywordView).setOnEditorActionListener(null);
    etKeywordView.setOnFocusChangeListener(null);
    etKeywordView = null;

    super.unbind();
  }
}
