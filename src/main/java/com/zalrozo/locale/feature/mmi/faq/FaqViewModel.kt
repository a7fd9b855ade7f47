/*
 * Builds the state for the FAQ screen: runOnInit replaces the empty starting presentation with one
 * that holds every FaqQuestions entry.
 */
package com.zalrozo.locale.feature.mmi.faq

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.feature.mmi.faq.models.FaqQuestions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class FaqViewModel @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
): ComposableViewModel<FaqViewModel.FaqPresentation>(initialData = FaqViewModel.FaqPresentation(), dispatcher = dispatcher) {

    override fun runOnInit() {
        setFaqQuestions()
    }

    private fun setFaqQuestions() {
        setContent {
            // The enum's values() returns its constants in declaration order, so the questions are
            // listed in the order the enum declares them.
            FaqPresentation(
                questions = FaqQuestions.values().toList()
            )
        }
    }

    /**
     * The empty default is the initialData passed to the base class, and it stays in place until
     * setFaqQuestions replaces it.
     */
    data class FaqPresentation(val questions: List<FaqQuestions> = emptyList())
}
