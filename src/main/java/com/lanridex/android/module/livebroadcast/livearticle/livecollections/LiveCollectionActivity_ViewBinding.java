/*
 * Looks up the four views that LiveCollectionActivity marks with @BindView and assigns them to its
 * fields, then clears those fields again on unbind. The base binding runs first when binding and
 * last when unbinding.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveCollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveCollectionActivity target;

  @UiThread
  public LiveCollectionActivity_ViewBinding(LiveCollectionActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCollectionActivity_ViewBinding(LiveCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'topTitle'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.editDone = Utils.findRequiredViewAsType(source, R.id.edit_done, "field 'editDone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveCollectionActivity target = this.target;
    // A second unbind fails at once because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.editBtn = null;
    target.editDone = null;
    target.recyclerView = null;

    super.unbind();
  }
}
