/*
 * Defines a private callback that does nothing when invoked and returns Unit.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
