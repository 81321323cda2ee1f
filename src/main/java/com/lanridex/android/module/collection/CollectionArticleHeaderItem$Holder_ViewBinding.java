/*
 * Binds the three child views of a collection header holder with ButterKnife, and makes the whole
 * item root clickable. A click goes through DebouncingOnClickListener, is wrapped in
 * NBSActionInstrumentation enter and exit calls, and calls the holder's clickItem. unbind() nulls
 * the fields and removes the listener.
 */
package com.lanridex.android.module.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CollectionArticleHeaderItem$Holder_ViewBinding implements Unbinder {
  private CollectionArticleHeaderItem.Holder target;

  /**
   * Keeps the view that got the click listener so unbind() can remove it.
   */
  private View viewSource;

  public CollectionArticleHeaderItem$Holder_ViewBinding(final CollectionArticleHeaderItem.Holder target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
    target.id_collection_avatar_avv = Utils.findRequiredViewAsType(source, R.id.id_collection_avatar_avv, "field 'id_collection_avatar_avv'", AvatarVipView.class);
    target.id_collection_desc_content = Utils.findRequiredViewAsType(source, R.id.id_collection_desc_content, "field 'id_collection_desc_content'", TextView.class);
    // The listener goes on source itself, the item root, so a tap anywhere on the header reaches
    // clickItem.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.clickItem(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionArticleHeaderItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.titleName = null;
    target.id_collection_avatar_avv = null;
    target.id_collection_desc_content = null;

    // Removing the listener drops the listener's reference to the holder held by the root view.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
