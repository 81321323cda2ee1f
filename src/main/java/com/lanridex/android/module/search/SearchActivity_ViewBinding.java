/*
 * Binds SearchActivity's views from a root view into the activity's fields, and wires the keyword
 * box and the cancel button to the activity's handler methods through ButterKnife helpers. The
 * constructor looks up every view by id. For the two interactive views it also keeps the raw View
 * in a field, so that unbind can detach their listeners later. unbind must follow the constructor
 * exactly once: it nulls the activity's fields, removes the listeners, then lets the base binding
 * clear its own state.
 */
package com.lanridex.android.module.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.MyFrameLayout;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Kept apart from target.etKeyword so that the listeners can still be removed after the target's
   * field has been cleared.
   */
  private View etKeywordView;

  private View cancelBtnView;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's window.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted field name in its message if the id is absent. A
    // layout missing any of these ids therefore fails at bind time rather than later.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.searchTitle = Utils.findRequiredView(source, R.id.search_title, "field 'searchTitle'");
    // One lookup serves four bindings on the same view: the field, plus the click, editor-action
    // and focus handlers.
    View view = Utils.findRequiredView(source, R.id.search_header_word, "field 'etKeyword', method 'onClickEditText', method 'onEditorAction', and method 'editTextFocusChange'");
    target.etKeyword = Utils.castView(view, R.id.search_header_word, "field 'etKeyword'", EditText.class);
    etKeywordView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been re-enabled on the main thread. The instrumentation calls bracket the real handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickEditText();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The hook sees the focus event first; the activity then receives only the focus flag.
        VdsAgent.onFocusChange(this,p0,p1);
        target.editTextFocusChange(p1);
      }
    });
    target.clearEdit = Utils.findRequiredViewAsType(source, R.id.clear_edit, "field 'clearEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_header_cancel_btn, "field 'cancelBtn' and method 'clickCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.search_header_cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancelBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.searchMindLayout = Utils.findRequiredView(source, R.id.search_mind_layout, "field 'searchMindLayout'");
    target.searchMindList = Utils.findRequiredViewAsType(source, R.id.search_mind_list, "field 'searchMindList'", SimpleRefreshRecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", MyFrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.searchTitle = null;
    target.etKeyword = null;
    target.clearEdit = null;
    target.cancelBtn = null;
    target.searchMindLayout = null;
    target.searchMindList = null;
    target.searchContent = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // these views no longer keep it reachable.
    etKeywordView.setOnClickListener(null);
    ((TextView) etKeywordView).setOnEditorActionListener(null);
    etKeywordView.setOnFocusChangeListener(null);
    etKeywordView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
