/*
 * Returns the fragment it was built with on every call, for APIs that take a Fragment producer.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.fragment.app.Fragment

/**
 * 返回当前 Fragment。
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
