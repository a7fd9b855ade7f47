/*
 * Composed-modifier body that makes its receiver clickable with a remembered interaction source,
 * no indication and the NoOpClick handler.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * 让背景可点击但不做任何事、无点击效果，点击不会传到下层。
 */
internal object SolidifyBackground : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        thisComposed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Each startReplaceableGroup must be matched by an endReplaceableGroup on the same
        // composer. This outer group closes just before the return, and the inner one closes right
        // after the remember step.
        composer.startReplaceableGroup(-1349818391)
        // Trace start and end run only while a trace is being recorded, and both use the same
        // check so they stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -1349818391,
                changed,
                -1,
                "com.zalrozo.locale.features.auth.login.input.LoginInputFragment.solidifyBackground.<anonymous> (LoginInputFragment.kt:377)"
            )
        }
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        // A hand-written remember: the interaction source is created on first composition and
        // stored, so later recompositions reuse the same instance.
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // A null indication removes the visual press feedback.
        val modifier = thisComposed.clickable(
            interactionSource as MutableInteractionSource,
            null,
            onClick = NoOpClick
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
