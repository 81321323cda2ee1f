/*
 * Binds the activity's back button, title, list and edit buttons to their views by id, and clears
 * those fields on unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup is a required lookup, so a missing id or a view of the wrong type fails at
 * bind time instead of leaving a null field.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.luck.picture.lib.R;

public class LiveCollectionArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveCollectionArticleActivity target;

  public LiveCollectionArticleActivity_ViewBinding(LiveCollectionArticleActivity target) {
    // getDecorView() gives the root of the whole window, so any view in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCollectionArticleActivity_ViewBinding(LiveCollectionArticleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.backBtn = Utils.findRequiredView(source, R.id.back, "field 'backBtn'");
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.editDone = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.edit_done, "field 'editDone'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCollectionArticleActivity target = this.target;
    // unbind can run only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.recyclerView = null;
    target.editBtn = null;
    target.editDone = null;

    super.unbind();
  }
}
