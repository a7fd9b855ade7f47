/*
 * Names the two directions CounterButton reports through onCounterChanged.
 */
package com.zalrozo.designSystem.components.counter

enum class CounterChangeEvent {
    Increase,
    Decrease
}
