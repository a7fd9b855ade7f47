// Stands in for the kollapsed library (williankl.kollapsed.core.CollapsedState), which is not served
// here: a small replacement written from the app's callers (the design system's collapsable screen).
package williankl.kollapsed.core

/** How far a collapsable header is collapsed. */
sealed class CollapsedState {
    object Expanded : CollapsedState()
    object Collapsed : CollapsedState()

    /** Between the two; [ratio] is the header's share of the available height. */
    data class MidWay(val ratio: Float) : CollapsedState()
}
