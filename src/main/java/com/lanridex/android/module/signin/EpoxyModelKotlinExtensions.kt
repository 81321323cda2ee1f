/*
 * Creates a SignInDayItem_, configures it with the builder block, then adds it to the receiving
 * controller.
 */
package com.lanridex.android.module.signin

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.signInDayItem(
        modelInitializer: SignInDayItemBuilder.() -> Unit
) = SignInDayItem_().apply(modelInitializer).addTo(this)
