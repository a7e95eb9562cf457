/*
 * Builds the navigation action from the shop search screen to the main screen, as NavDirections
 * carrying no arguments.
 */
package com.vallatro.proorder.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallatro.proorder.R

class ShopsSearchFragmentDirections private constructor() {
    companion object {
        fun actionShopsSearchFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_shopsSearchFragment_to_mainFragment
        )
    }
}
