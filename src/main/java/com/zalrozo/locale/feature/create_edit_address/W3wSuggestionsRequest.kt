/*
 * When invoked, trims surrounding whitespace from the given text and passes the result to the view
 * model's getW3wSuggestions.
 */
package com.zalrozo.locale.feature.create_edit_address

class W3wSuggestionsRequest(
    private val fragment: CreateEditAddressFragment,
    private val text: CharSequence,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getW3wSuggestions(
            text
                .trim()
                .toString(),
        )
    }
}
