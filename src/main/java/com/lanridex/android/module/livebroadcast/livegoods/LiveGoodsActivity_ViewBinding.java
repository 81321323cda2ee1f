/*
 * Binds LiveGoodsActivity's view fields by id from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root. Every lookup is
 * required, so a layout missing any of these ids fails at bind time, with the field name in the
 * error message. The base class binding runs first and is released last.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveGoodsActivity target;

  public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.noticeWord = Utils.findRequiredViewAsType(source, R.id.notice_word, "field 'noticeWord'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.editDone = Utils.findRequiredViewAsType(source, R.id.edit_done, "field 'editDone'", TextView.class);
    // goodsLayout is looked up as a plain View, with no type cast.
    target.goodsLayout = Utils.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.managerRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_manager, "field 'managerRecyclerView'", SimpleRecyclerView.class);
    target.mLlGoodsEmpty = Utils.findRequiredViewAsType(source, R.id.id_livegoods_empty_ll, "field 'mLlGoodsEmpty'", LinearLayout.class);
    target.mTvAddgoods = Utils.findRequiredViewAsType(source, R.id.id_livegoods_addgoods_tv, "field 'mTvAddgoods'", TextView.class);
    target.mIvAddgood = Utils.findRequiredViewAsType(source, R.id.id_livegoods_addgoods_iv, "field 'mIvAddgood'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveGoodsActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeWord = null;
    target.editBtn = null;
    target.editDone = null;
    target.goodsLayout = null;
    target.recyclerView = null;
    target.managerRecyclerView = null;
    target.mLlGoodsEmpty = null;
    target.mTvAddgoods = null;
    target.mIvAddgood = null;

    // Base class bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
