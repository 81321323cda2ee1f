/*
 * Adds a DSL call that builds a LiveGoodsCartItem_ from the caller's block and adds it.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.liveGoodsCartItem(
    modelInitializer: LiveGoodsCartItemBuilder.() -> Unit
) {
    LiveGoodsCartItem_().apply(modelInitializer).addTo(this)
}
