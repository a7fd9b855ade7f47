/*
 * Holds composable lambdas as shared object values: an empty dialog body, and a bottom-sheet body
 * that ignores its navigator and draws DefaultBottomSheet.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

object ComposableSingletons {

    object DialogKt {
        internal val `lambda-1`: @Composable () -> Unit = {}
    }

    object ThemeLambdas {
        internal val `lambda-1`: @Composable (BottomSheetNavigator) -> Unit = {
            DefaultBottomSheet()
        }
    }

}
