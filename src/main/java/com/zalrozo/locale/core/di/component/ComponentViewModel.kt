/*
 * Holds one component object per ViewModel store, released when cleared.
 */
package com.zalrozo.locale.core.di.component

import androidx.lifecycle.ViewModel

class ComponentViewModel : ViewModel() {

    var component: Any? = null

    override fun onCleared() {
        component = null
    }
}
