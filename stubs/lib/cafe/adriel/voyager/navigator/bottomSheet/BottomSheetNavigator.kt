// Stands in for voyager's bottom-sheet navigator (cafe.adriel.voyager.navigator.bottomSheet). The served
// voyager-bottom-sheet-navigator 1.0.0-rc03 calls a rememberModalBottomSheetState that compose material
// 1.7.6 no longer has, so it fails as soon as a themed screen composes. Written from the app's callers
// (the design system's theme and the screens that show and hide sheets) on the served voyager navigator
// and material's ModalBottomSheetLayout. Same file name, so its classes take the place of the served ones.
package cafe.adriel.voyager.navigator.bottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows one screen at a time in a modal bottom sheet; the sheet's navigator holds that screen. */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetNavigator internal constructor(
    private val navigator: Navigator,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) {
    val isVisible: Boolean get() = sheetState.isVisible

    fun show(screen: Screen) {
        coroutineScope.launch {
            navigator.replaceAll(screen)
            sheetState.show()
        }
    }

    fun hide() {
        coroutineScope.launch {
            if (sheetState.isVisible) sheetState.hide()
            navigator.replaceAll(EmptySheetScreen)
        }
    }
}

/** What the sheet's navigator holds while no sheet is shown. */
private object EmptySheetScreen : Screen {
    @Composable
    override fun Content() = Spacer(Modifier.height(1.dp))
}

val LocalBottomSheetNavigator: ProvidableCompositionLocal<BottomSheetNavigator> =
    staticCompositionLocalOf { error("No BottomSheetNavigator above this composable") }

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetNavigator(
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContent: @Composable (BottomSheetNavigator) -> Unit = { CurrentScreen() },
    content: @Composable (BottomSheetNavigator) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    Navigator(EmptySheetScreen) { navigator ->
        val bottomSheetNavigator = remember(navigator, sheetState, coroutineScope) {
            BottomSheetNavigator(navigator, sheetState, coroutineScope)
        }
        // A sheet closed by a swipe or a tap outside it drops its screen too.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) navigator.replaceAll(EmptySheetScreen)
        }
        CompositionLocalProvider(LocalBottomSheetNavigator provides bottomSheetNavigator) {
            ModalBottomSheetLayout(
                sheetContent = { sheetContent(bottomSheetNavigator) },
                modifier = modifier,
                sheetState = sheetState,
                sheetShape = sheetShape,
                sheetElevation = sheetElevation,
                sheetBackgroundColor = sheetBackgroundColor,
                content = { content(bottomSheetNavigator) },
            )
        }
    }
}
