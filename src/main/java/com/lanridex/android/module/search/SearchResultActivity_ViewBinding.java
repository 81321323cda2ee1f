/*
 * Binds SearchResultActivity's views from a root view into the activity's fields, and routes
 * back-button clicks plus keyword-box clicks, editor actions and focus changes to the activity's
 * handlers through ButterKnife helpers. The constructor resolves every required id in turn. The
 * back button and the keyword box are also kept as raw views so that unbind can detach their
 * listeners. unbind may run once: it clears the activity's fields, removes the listeners, and lets
 * the base binding clear its own state last.
 */
package com.lanridex.android.module.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private SearchResultActivity target;

  /**
   * Raw references kept so that listeners can be removed even after the target's fields are
   * cleared.
   */
  private View ivBackView;

  private View etKeywordView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches the whole window's decor view, so the ids may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.searchTitle = Utils.findRequiredView(source, R.id.search_title, "field 'searchTitle'");
    // The back button's id comes from com.luck.picture.lib's R class rather than the app's, so the
    // layout must use that id. A missing id fails the bind with the field name in the message.
    View view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'ivBack' and method 'clickBackBtn'");
    target.ivBack = Utils.castView(view, com.luck.picture.lib.R.id.back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: ButterKnife drops a click that arrives before the previous one has been
    // re-enabled on the main thread. The instrumentation calls wrap clickBackBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBackBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_header_word, "field 'etKeyword', method 'onClickEditText', method 'onEditorAction', and method 'editTextFocusChange'");
    target.etKeyword = Utils.castView(view, R.id.search_header_word, "field 'etKeyword'", EditText.class);
    etKeywordView = view;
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
        // The activity's boolean result is returned unchanged and decides whether the editor
        // action is consumed.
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
    // The tab layout and the view pager are bound only as fields; no handlers are attached to them
    // here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.search_header_tab, "field 'tabLayout'", CommonTabLayout.class);
    target.searchMindLayout = Utils.findRequiredView(source, R.id.search_mind_layout, "field 'searchMindLayout'");
    target.searchMindList = Utils.findRequiredViewAsType(source, R.id.search_mind_list, "field 'searchMindList'", SimpleRefreshRecyclerView.class);
    target.searchContentViewpager = Utils.findRequiredViewAsType(source, R.id.search_content_viewpager, "field 'searchContentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.appBarLayout = null;
    target.searchTitle = null;
    target.ivBack = null;
    target.etKeyword = null;
    target.clearEdit = null;
    target.tabLayout = null;
    target.searchMindLayout = null;
    target.searchMindList = null;
    target.searchContentViewpager = null;

    // Clearing the listeners drops the anonymous listeners' reference to the activity, which these
    // views would otherwise keep holding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etKeywordView.setOnClickListener(null);
    ((TextView) etKeywordView).setOnEditorActionListener(null);
    etKeywordView.setOnFocusChangeListener(null);
    etKeywordView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
