/*
 * Binds the views of ArticleUserDialogFragment. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's fields, and routes the close view's clicks to
 * onClose through a debouncing listener wrapped in NBS click tracking. unbind undoes all of this
 * and may run only once.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ArticleUserDialogFragment_ViewBinding implements Unbinder {
  private ArticleUserDialogFragment target;

  /**
   * Kept so that unbind can detach the close click listener.
   */
  private View viewClose;

  public ArticleUserDialogFragment_ViewBinding(final ArticleUserDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
    target.searchWordEt = Utils.findRequiredViewAsType(source, R.id.article_user_text, "field 'searchWordEt'", EditText.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.user_result, "field 'resultList'", SimpleRecyclerView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.user_search_result, "field 'searchList'", SimpleRecyclerView.class);
    // emptyLayout is taken as a plain View because the fragment only changes its visibility.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleUserDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.searchWordEt = null;
    target.resultList = null;
    target.searchList = null;
    target.emptyLayout = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
