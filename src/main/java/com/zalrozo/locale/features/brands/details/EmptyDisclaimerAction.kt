/*
 * A callback that does nothing, for use where a disclaimer action is required.
 */
package com.zalrozo.locale.features.brands.details

private object EmptyDisclaimerAction : () -> Unit {
	override fun invoke() {
		// nothing
	}
}
