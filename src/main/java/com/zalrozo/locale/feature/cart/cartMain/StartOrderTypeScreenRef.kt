/*
 * Bound zero-argument reference to CartViewModel.startOrderTypeScreen; invoking it casts the
 * stored receiver to CartViewModel, which throws if the receiver is any other type.
 */
package com.zalrozo.locale.feature.cart.cartMain

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartOrderTypeScreenRef(     receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    CartViewModel::class.java,
    "startOrderTypeScreen",
    "startOrderTypeScreen()V",
    0 ,
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as CartViewModel).startOrderTypeScreen()
    }
}
