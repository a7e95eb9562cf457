/*
 * Builds the navigation action from the detail screen to the car screen, which carries no
 * arguments and so passes only the action id.
 */
package com.vallatro.proorder.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallatro.proorder.R

class DetailFragmentDirections private constructor() {

    companion object {
        fun actionDetailFragmentToCarFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_detailFragment_to_carFragment2)
    }
}
