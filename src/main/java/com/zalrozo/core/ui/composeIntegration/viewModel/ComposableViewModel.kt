package com.zalrozo.core.ui.composeIntegration.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

abstract class ComposableViewModel<T>(
    initialData: T,
    protected val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    private val _state = MutableStateFlow(UiState(initialData, ActionState.Content))

    @Volatile
    private var initStarted = false
    /**
     * The lazy delegate defers runOnInit to the first read of state, so an override runs once,
     * after subclass construction. Reading currentData or calling update also triggers it.
     */
    val state: StateFlow<UiState<T>> by lazy {
        initStarted = true
        runOnInit()
        _state.asStateFlow()
    }

    val currentData: T
        get() = if (initStarted) _state.value.data else state.value.data

    open fun runOnInit() {
    }

    protected fun update(update: T.() -> T) {
        if (!initStarted) state.value
        _state.update { it.copy(data = it.data.run(update)) }
    }

    protected fun setContent(
        onContent: (T) -> Unit = { setContent(it) },
        onLoading: (Boolean) -> Unit = { if (it) setLoading() },
        onError: (Throwable) -> Unit = { setError(it) },
        action: suspend () -> T
    ) {
        // Callbacks run on dispatcher, Default unless given, not Main. The job ends when
        // viewModelScope is cleared.
        viewModelScope.launch(dispatcher) {
            runCatching {
                onLoading(true) // on Loading == true
                action() // do something
            }.onSuccess { // on complete with success
                onLoading(false) // on Loading == false
                onContent(it) // set content to state
            }.onFailure {
                Timber.e(it, "Error on setContent: ${it.message}") // show log error
                onLoading(false) // on Loading == false
                onError(it) // show error
            }
        }
    }

    protected fun runAsync(
        onContent: (T) -> Unit = { setContent(it) },
        onLoading: (Boolean) -> Unit = { if (it) setLoading() else setContent(currentData) },
        onError: (Throwable) -> Unit = { setError(it) },
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                onLoading(true) // on Loading == true
                action() // do something
            }.onSuccess { // on complete with success
                onLoading(false) // on Loading == false
                // action yields Unit, so the data it changed through update is passed on.
                onContent(currentData) // set content to state
            }.onFailure {
                Timber.e(it, "Error on runAsync: ${it.message}") // show log error
                onLoading(false) // on Loading == false
                onError(it) // show error
            }
        }
    }

    /**
     * Function that does async work and passes its result to onContent only on success
     * @param R is the expected return of the action
     * */
    protected fun <R> runJob(
        onContent: (R) -> Unit = {},
        onLoading: (Boolean) -> Unit = { if (it) setLoading() },
        onError: (Throwable) -> Unit = { setError(it) },
        action: suspend () -> R
    ) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                onLoading(true) // on Loading == true
                action() // do something
            }.onSuccess { // on complete with success
                onLoading(false) // on Loading == false
                onContent(it)
                // Republishes currentData as Content after onContent, so state leaves Loading even
                // when onContent sets nothing.
                setContent(currentData) // set content to state
            }.onFailure {
                Timber.e(it, "Error on runAsync: ${it.message}") // show log error
                onLoading(false) // on Loading == false
                onError(it) // show error
            }
        }
    }

    /**
     * Switches to Main for work launched on dispatcher that must touch the main thread.
     */
    suspend fun onMainDispatcher(action: () -> Unit) {
        withContext(Dispatchers.Main) {
            action()
        }
    }

    private fun setLoading() {
        // Keeps data and changes only actionState.
        _state.update { it.copy(actionState = ActionState.Loading) }
    }

    protected fun setContent(data: T) {
        // Replaces the whole state, which clears any Loading or Error.
        _state.update { UiState(data, ActionState.Content) }
    }

    private fun setError(error: Throwable) {
        _state.update { it.copy(actionState = ActionState.Error(error)) }
    }
}
