/*
 * Builds the navigation action from the edit page to the pick page. The action id is paired with a
 * bundle carrying backWhere.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class AddressEditFragmentDirections private constructor() {
  private data class ActionAddressEditFragmentToAddressPickFragment(
    val backWhere: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addressEditFragment_to_addressPickFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match what AddressPickFragmentArgs.fromBundle reads; the edit page puts 0
      // here.
      result.putInt("backWhere", this.backWhere)
      return result
    }
  }

  companion object {
    fun actionAddressEditFragmentToAddressPickFragment(backWhere: Int): NavDirections =
        ActionAddressEditFragmentToAddressPickFragment(backWhere)
  }
}
