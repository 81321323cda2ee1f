/*
 * Binds the chat activity's views and click handlers. Each view is looked up by id under the
 * source view and assigned to the activity's fields. The title, scroll-to-new and title-button
 * views get debounced click listeners that forward to the activity's clickTitle, scrollToNew and
 * clickTitleBtn, each call bracketed by instrumentation enter and exit calls. The views that carry
 * listeners are also kept in private fields so unbind can detach them. unbind nulls the activity
 * fields, clears the listeners and then calls the parent unbind; a second call throws.
 */
package com.lanridex.android.module.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated unbind.
   */
  private ChatMsgActivity target;

  private View titleClickView;

  private View scrollNewClickView;

  private View titleBtnClickView;

  public ChatMsgActivity_ViewBinding(ChatMsgActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the whole window content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChatMsgActivity_ViewBinding(final ChatMsgActivity target, View source) {
    // The base binding runs first, binding the parent's fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_bar_title, "field 'titleTv' and method 'clickTitle'");
    target.titleTv = Utils.castView(view, R.id.title_bar_title, "field 'titleTv'", TextView.class);
    titleClickView = view;
    // The debouncing listener drops rapid repeat taps, so clickTitle does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTitle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.chat_msg_editor, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_msg_list, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.selectImageBtn = Utils.findRequiredView(source, R.id.chat_image_select, "field 'selectImageBtn'");
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.chat_msg_send, "field 'sendBtn'", TextView.class);
    target.followTitleView = Utils.findRequiredView(source, R.id.follow_title_view, "field 'followTitleView'");
    target.followClose = Utils.findRequiredViewAsType(source, R.id.ic_follow_close, "field 'followClose'", ImageView.class);
    target.followTitleContent = Utils.findRequiredViewAsType(source, R.id.follow_title_content, "field 'followTitleContent'", TextView.class);
    target.followTitleBtn = Utils.findRequiredViewAsType(source, R.id.follow_title_btn, "field 'followTitleBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scroll_new_btn, "field 'scrollNewBtn' and method 'scrollToNew'");
    target.scrollNewBtn = view;
    scrollNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.scrollToNew();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.newChatMsgText = Utils.findRequiredViewAsType(source, R.id.tv_new_chat_msg, "field 'newChatMsgText'", TextView.class);
    // This view is bound only for its click method, so no activity field is set and
    // titleBtnClickView is its only reference here.
    view = Utils.findRequiredView(source, R.id.title_bar_title_btn, "method 'clickTitleBtn'");
    titleBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTitleBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChatMsgActivity target = this.target;
    // Guards against a second unbind after target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.editText = null;
    target.recyclerView = null;
    target.selectImageBtn = null;
    target.sendBtn = null;
    target.followTitleView = null;
    target.followClose = null;
    target.followTitleContent = null;
    target.followTitleBtn = null;
    target.scrollNewBtn = null;
    target.newChatMsgText = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    scrollNewClickView.setOnClickListener(null);
    scrollNewClickView = null;
    titleBtnClickView.setOnClickListener(null);
    titleBtnClickView = null;

    // The parent unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
