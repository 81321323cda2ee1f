/*
 * Copies the goods cart dialog's total text, list and order button into the fragment's fields, and
 * clears them on unbind. Each lookup throws if the id is missing from the inflated layout or the
 * view has another type, so the layout must keep all three ids. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class GoodsCartDialogFragment_ViewBinding implements Unbinder {
  private GoodsCartDialogFragment target;

  @UiThread
  public GoodsCartDialogFragment_ViewBinding(GoodsCartDialogFragment target, View source) {
    this.target = target;

    target.totalText = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.id_dialog_goodscar_order_tv, "field 'mTvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalText = null;
    target.recyclerView = null;
    target.mTvOrder = null;
  }
}
