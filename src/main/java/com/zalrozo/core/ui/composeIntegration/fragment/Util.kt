package com.zalrozo.core.ui.composeIntegration.fragment

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.BasicBottomSheetScreen
import com.zalrozo.designSystem.core.theme.setThemedComposeViewContent
import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.ui.base.BaseFragment

/**
 * Displays the provided content inside a bottom sheet.
 *
 * @param content the content to be displayed in the bottom sheet
 */
context(BaseFragment)
fun showBottomSheet(content: @Composable () -> Unit) = onComposableContext {
    val sheetNavigator = LocalBottomSheetNavigator.current
    sheetNavigator.show(BasicBottomSheetScreen(content))
    // Keyed on Unit, so the observer is added once when this enters composition, not on every
    // recomposition.
    DisposableEffect(Unit) {
        // This lifecycle is the BaseFragment's, taken from the context receiver.
        val observer = BottomSheetObserver(sheetNavigator)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Displays the screen built by [builder] inside a bottom sheet.
 *
 * @param builder builds the screen to show, given the bottom sheet navigator
 */
context(BaseFragment)
fun showBottomSheet(builder: @Composable (BottomSheetNavigator) -> Screen) =
    onComposableContext {
        val sheetNavigator = LocalBottomSheetNavigator.current
        sheetNavigator.show(builder(sheetNavigator))
        DisposableEffect(Unit) {
            val observer = BottomSheetObserver(sheetNavigator)
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

/**
 * Sets the given content on the fragment's ComposeView, adding one to the
 * fragment's root view group if there is none yet.
 */
context(BaseFragment)
fun onComposableContext(content: @Composable () -> Unit) {
    val parent = view
    // view is null before onCreateView and after onDestroyView, so calling outside that window
    // throws, as does a root that is not a ViewGroup.
    if (parent !is ViewGroup) {
        throw InternalException.BadParam("ViewGroup")
    }

    // Only the first ComposeView child is reused, so repeated calls replace its content instead of
    // stacking new views.
    val composableViews = parent.children.filterIsInstance<ComposeView>()
    val contentView = composableViews.firstOrNull() ?: ComposeView(parent.context).also { contentView ->
        parent.addView(contentView)
    }
    contentView.setThemedComposeViewContent(content)
}
