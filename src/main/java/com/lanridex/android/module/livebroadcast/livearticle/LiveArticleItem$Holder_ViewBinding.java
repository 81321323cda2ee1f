/*
 * Binds the eight view fields of a LiveArticleItem.Holder to views found under a source view, and
 * clears them again. The constructor looks up each view by resource id, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls every
 * field and may run only once.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveArticleItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks bindings that have already been cleared.
   */
  private LiveArticleItem.Holder target;

  public LiveArticleItem$Holder_ViewBinding(LiveArticleItem.Holder target, View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    // The title id resolves through ButterKnife's own R class rather than the app's, matching the
    // @BindView on Holder.title; both must change together.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.articleNotes = Utils.findRequiredViewAsType(source, R.id.article_notes, "field 'articleNotes'", TextView.class);
    target.articleLinkgoods = Utils.findRequiredViewAsType(source, R.id.article_link_goods, "field 'articleLinkgoods'", TextView.class);
    target.childList = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'childList'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveArticleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling fields makes a second unbind fail at the null check
    // instead of silently succeeding.
    this.target = null;

    target.index = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.articleNotes = null;
    target.articleLinkgoods = null;
    target.childList = null;
  }
}
