/*
 * Wraps EditText events as a Flow of text changes and an Enter-key callback. The flow emits the
 * current text first, then each change. It removes its watcher when collection stops.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow<CharSequence?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trySend drops the value rather than suspending inside the UI callback when the
                // buffer is full.
                trySend(s)
            }
        }
        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

fun EditText.onDoneClick(onClick: () -> Unit) {
    // setOnKeyListener replaces any key listener already set on this EditText.
    this.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            onClick()
            return@OnKeyListener true
        }
        false
    })
}
