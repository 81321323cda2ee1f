/*
 * View binding for LiveCollectionGoodsActivity: the constructor finds each required view by id
 * under the source view and assigns it to the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveCollectionGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveCollectionGoodsActivity target;

  @UiThread
  public LiveCollectionGoodsActivity_ViewBinding(LiveCollectionGoodsActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCollectionGoodsActivity_ViewBinding(LiveCollectionGoodsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change that breaks these ids fails here, at bind time.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.id_liveallgoods_ok_tv, "field 'mTvOk'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.id_liveallgoods_select_tv, "field 'mTvSelect'", TextView.class);
    target.mTvEmptyNotice = Utils.findRequiredViewAsType(source, R.id.id_livegoodscollection_empty_tv, "field 'mTvEmptyNotice'", TextView.class);
    target.mLlSelectstateWarrper = Utils.findRequiredViewAsType(source, R.id.livegoodscollection_selectstate_warrper_ll, "field 'mLlSelectstateWarrper'", LinearLayout.class);
    // This field only needs a plain View, so no type check is made.
    target.mViewShaow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'mViewShaow'");
  }

  @Override
  public void unbind() {
    LiveCollectionGoodsActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recyclerView = null;
    target.mTvOk = null;
    target.mTvSelect = null;
    target.mTvEmptyNotice = null;
    target.mLlSelectstateWarrper = null;
    target.mViewShaow = null;

    // The base class clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
