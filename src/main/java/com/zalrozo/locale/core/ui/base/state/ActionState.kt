package com.zalrozo.locale.core.ui.base.state

import androidx.lifecycle.lifecycleScope
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionState as State
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

typealias ActionState<T> = State<T>

/**
 * Runs the action when collected: Loading first, then Success with its result, or Error with what
 * it threw.
 */
fun <T> actionState(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend () -> T
): Flow<ActionState<T>> = flow<ActionState<T>> {
    emit(State.Loading)
    emit(State.Success(action()))
}.catch { emit(State.Error(it)) }.flowOn(dispatcher)

/**
 * Collects the flow while this fragment lives, showing the loading indicator meanwhile; the data
 * goes to unitCallback, an error to the screen's network or server error message.
 */
fun <T> BaseFragment.collectData(dataFlow: Flow<ActionState<T>>, unitCallback: (T) -> Unit) {
    lifecycleScope.launch {
        dataFlow.collect { state ->
            when (state) {
                is State.Loading -> showLoading()
                is State.Content -> hideLoading()
                is State.Success -> {
                    hideLoading()
                    unitCallback(state.data)
                }
                is State.Error -> {
                    hideLoading()
                    if (state.error is NetworkException) showNetworkErrorMessage()
                    else showServerErrorMessage(state.error.message.orEmpty())
                }
            }
        }
    }
}
