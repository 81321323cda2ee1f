/*
 * Declares the chained setters a caller uses to configure a goods cart row model. They cover the
 * ids, layout, span size, bind, unbind and visibility listeners, and each displayed field. Every
 * method returns the builder so calls can be strung together, and LiveGoodsCartItem_ implements
 * them with its own type as the return.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveGoodsInfo;

public interface LiveGoodsCartItemBuilder {

    LiveGoodsCartItemBuilder onBind(OnModelBoundListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener);

    LiveGoodsCartItemBuilder onUnbind(OnModelUnboundListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener);

    LiveGoodsCartItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener);

    LiveGoodsCartItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener);

    /**
     * Each id overload sets the model id that Epoxy uses to match rows when the list is rebuilt.
     */
    LiveGoodsCartItemBuilder id(CharSequence key);

    LiveGoodsCartItemBuilder id(CharSequence key, long secondaryId);

    LiveGoodsCartItemBuilder id(CharSequence key, CharSequence... otherKeyValues);

    LiveGoodsCartItemBuilder id(Number... ids);

    LiveGoodsCartItemBuilder id(long id, long id2);

    LiveGoodsCartItemBuilder id(long id);

    LiveGoodsCartItemBuilder layout(int layoutRes);

    LiveGoodsCartItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LiveGoodsCartItemBuilder index(String index);

    LiveGoodsCartItemBuilder pic(String pic);

    LiveGoodsCartItemBuilder title(String title);

    LiveGoodsCartItemBuilder source(String source);

    LiveGoodsCartItemBuilder actType(int actType);

    LiveGoodsCartItemBuilder syj(long syj);

    LiveGoodsCartItemBuilder spj(long spj);

    LiveGoodsCartItemBuilder isLiving(boolean isLiving);

    /**
     * This overload takes a listener that also receives the model and holder, and it is wrapped
     * into a plain View.OnClickListener. The next overload stores the given listener as is, and
     * whichever is called last wins.
     */
    LiveGoodsCartItemBuilder clickListener(OnModelClickListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener);

    LiveGoodsCartItemBuilder clickListener(View.OnClickListener clickListener);

    LiveGoodsCartItemBuilder info(LiveGoodsInfo info);

}
