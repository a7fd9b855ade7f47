package com.zalrozo.locale.feature.main.menu.terms

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default owner for viewModels()
private class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always hands back the fragment captured at construction, never another owner.
     */
    override fun invoke(): Fragment = fragment
}
