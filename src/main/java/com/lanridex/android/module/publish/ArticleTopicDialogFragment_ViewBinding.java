/*
 * Wires the fragment's views to the layout: the constructor finds each view in source by id,
 * stores it in the fragment's fields and attaches the editor-action and click listeners that call
 * back into the fragment. unbind reverses this, nulling the fields and detaching the listeners,
 * and may run only once.
 */
package com.lanridex.android.module.publish;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ArticleTopicDialogFragment_ViewBinding implements Unbinder {
  private ArticleTopicDialogFragment target;

  private View searchWordEtView;
  private View searchBtnView;
  private View publishBtnView;

  public ArticleTopicDialogFragment_ViewBinding(final ArticleTopicDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.article_topic_text, "field 'searchWordEt' and method 'onEditorAction'");
    target.searchWordEt = Utils.castView(view, R.id.article_topic_text, "field 'searchWordEt'", EditText.class);
    searchWordEtView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_search_btn, "field 'searchBtn' and method 'searchTopic'");
    target.searchBtn = Utils.castView(view, R.id.topic_search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling searchTopic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.searchTopic();
      }
    });
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.topic_search_result_title, "field 'resultTv'", TextView.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.topic_selected_empty_hint, "field 'emptyHintTv'", TextView.class);
    target.selectedTopicList = Utils.findRequiredViewAsType(source, R.id.topic_selected_box, "field 'selectedTopicList'", SimpleRecyclerView.class);
    target.topicResultList = Utils.findRequiredViewAsType(source, R.id.topic_search_result, "field 'topicResultList'", SimpleRecyclerView.class);
    target.cateTitleList = Utils.findRequiredViewAsType(source, R.id.topic_cate_title_list, "field 'cateTitleList'", SimpleRecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.closeBtn = Utils.findRequiredView(source, R.id.article_topic_close, "field 'closeBtn'");
    target.topicListBox = Utils.findRequiredViewAsType(source, R.id.article_topic_list, "field 'topicListBox'", ViewGroup.class);
    // The publish button has no field in the fragment; the view is kept only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.topic_publish_btn, "method 'createPublish'");
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.createPublish();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleTopicDialogFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchWordEt = null;
    target.searchBtn = null;
    target.resultTv = null;
    target.emptyHintTv = null;
    target.selectedTopicList = null;
    target.topicResultList = null;
    target.cateTitleList = null;
    target.errorView = null;
    target.closeBtn = null;
    target.topicListBox = null;

    ((TextView) searchWordEtView).setOnEditorActionListener(null);
    searchWordEtView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}
