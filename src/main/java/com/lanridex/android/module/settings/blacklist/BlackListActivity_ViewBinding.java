/*
 * Binds the blacklist screen's four views: it finds each one by id under a root view and assigns
 * it to the activity's fields. unbind releases those fields again.
 */
package com.lanridex.android.module.settings.blacklist;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class BlackListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong type makes the lookup fail. The quoted field name appears in that
    // error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.black_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.blackEmpty = Utils.findRequiredView(source, R.id.black_empty, "field 'blackEmpty'");
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // unbind can run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.recyclerView = null;
    target.blackEmpty = null;

    // This class's fields are released first, and then the base class releases its own bindings.
    super.unbind();
  }
}
