/*
 * Exposes the list-to-edit navigation action as a NavDirections without arguments; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.vallatro.proorder.ui.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class MyAddressListFragmentDirections private constructor() {
    companion object {
        fun actionAddressListFragmentToAddressEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addressListFragment_to_addressEditFragment)
    }
}
