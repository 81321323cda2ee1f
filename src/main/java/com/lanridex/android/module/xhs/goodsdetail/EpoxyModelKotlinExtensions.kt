/*
 * Gives EpoxyController two builders, each creating a generated model, running the caller's block
 * on it, then adding it to the controller.
 */
package com.lanridex.android.module.xhs.goodsdetail

import com.airbnb.epoxy.EpoxyController

//构建扩展方法
fun EpoxyController.xhsGoodsDetailCpItem(modelInitializer: XhsGoodsDetailCpItemBuilder.() -> Unit) {
    // The block runs before addTo, so all settings are in place when the model joins the
    // controller.
    XhsGoodsDetailCpItem_().apply {
        modelInitializer()
    }.addTo(this)
}

fun EpoxyController.xhsDetailImageItem(modelInitializer: XhsDetailImageItemBuilder.() -> Unit) {
    XhsDetailImageItem_().apply {
        modelInitializer()
    }.addTo(this)
}
