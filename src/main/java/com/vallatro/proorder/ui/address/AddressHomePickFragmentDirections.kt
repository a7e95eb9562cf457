/*
 * Offers two actions from the home pick page. One opens the edit page with no arguments, and one
 * opens the pick page with a backWhere value in its bundle.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class AddressHomePickFragmentDirections private constructor() {
  private data class ActionAddressHomePickFragmentToAddressPickFragment(
    val backWhere: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addressHomePickFragment_to_addressPickFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("backWhere", this.backWhere)
      return result
    }
  }

  companion object {
    /**
     * Carries no arguments, so this action gives the edit page no addressItem and its view treats
     * the address as new.
     */
    fun actionAddressHomePickFragmentToAddressEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressHomePickFragment_to_addressEditFragment)

    /**
     * The caller chooses backWhere, which is then stored under the same key that
     * AddressPickFragmentArgs reads.
     */
    fun actionAddressHomePickFragmentToAddressPickFragment(backWhere: Int): NavDirections =
        ActionAddressHomePickFragmentToAddressPickFragment(backWhere)
  }
}
