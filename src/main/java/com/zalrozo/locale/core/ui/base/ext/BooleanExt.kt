package com.zalrozo.locale.core.ui.base.ext

/** A null Boolean reads as false. */
fun Boolean?.getOrFalse(): Boolean = this ?: false

@JvmName("getOrFalseOf")
fun getOrFalse(value: Boolean?): Boolean = value ?: false

/** A null Boolean reads as true. */
fun Boolean?.getOrTrue(): Boolean = this ?: true
