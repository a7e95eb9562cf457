package com.vallatro.proorder.ui.home

import androidx.fragment.app.Fragment

/**
 * Function object that returns the Fragment it was built with on every call.
 */
internal class HomeFragmentViewModelsOwnerProducer(private val fragment: Fragment) : ()->Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
