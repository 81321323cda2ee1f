/*
 * Connects LiveArticleActivity's view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the other searches a
 * given root once the base binding has done its own setup. unbind drops the target reference
 * first, nulls each field, then lets the base binding unbind.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveArticleActivity target;

  public LiveArticleActivity_ViewBinding(LiveArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveArticleActivity_ViewBinding(LiveArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error. The fields are therefore usable as soon as the constructor
    // returns.
    target.noticeWord = Utils.findRequiredViewAsType(source, R.id.notice_word, "field 'noticeWord'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", ImageView.class);
    target.editLayout = Utils.findRequiredView(source, R.id.edit_layout, "field 'editLayout'");
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.editDone = Utils.findRequiredViewAsType(source, R.id.edit_done, "field 'editDone'", TextView.class);
    target.articleLayout = Utils.findRequiredView(source, R.id.article_layout, "field 'articleLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.managerRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_manager, "field 'managerRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveArticleActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind hits this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeWord = null;
    target.addBtn = null;
    target.editLayout = null;
    target.editBtn = null;
    target.editDone = null;
    target.articleLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.managerRecyclerView = null;

    super.unbind();
  }
}
