/*
 * Names a mutable list of StoresApiResponseItem values as one response type.
 */
package com.zalrozo.locale.core.remote.api.models

typealias StoresApiResponse = ArrayList<StoresApiResponseItem>
