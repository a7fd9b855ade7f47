/*
 * Compound and global plus code strings, held per response and per result.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
