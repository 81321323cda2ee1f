/*
 * Connects CollectionEditorActivity's five view fields to views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and each lookup must
 * find a view of the stated type, or the helper fails and names the field. unbind works once: it
 * nulls target first, so a second call throws IllegalStateException. The activity's fields are
 * cleared before the base class unbinds.
 */
package com.lanridex.android.module.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class CollectionEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionEditorActivity target;

  public CollectionEditorActivity_ViewBinding(CollectionEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionEditorActivity_ViewBinding(CollectionEditorActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.id_common_action_bar_title_tv, "field 'title'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.id_common_action_bar_right_tv, "field 'save'", TextView.class);
    target.delet = Utils.findRequiredViewAsType(source, R.id.id_collection_edit_del_tv, "field 'delet'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.id_collection_publish, "field 'switchBtn'", Switch.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.id_collection_edit_name_edt, "field 'mEdtName'", EditText.class);
  }

  @Override
  public void unbind() {
    CollectionEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.save = null;
    target.delet = null;
    target.switchBtn = null;
    target.mEdtName = null;

    super.unbind();
  }
}
