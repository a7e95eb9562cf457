/*
 * Builds the navigation actions that lead away from the car screen. Each companion factory returns
 * a NavDirections that pairs an action id with a Bundle of that action's arguments. The one action
 * without arguments uses ActionOnlyNavDirections instead. The argument classes are private, so
 * callers only ever see the NavDirections type.
 */
package com.vallatro.proorder.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallatro.proorder.R

class CarFragmentDirections private constructor() {
  private data class ActionCarFragment2ToDetailFragment(
    val odsid: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_carFragment2_to_detailFragment

    /**
     * A new Bundle is built on every call, under the key name "odsid".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("odsid", this.odsid)
      return result
    }
  }

  private data class ActionCarFragment2ToAddressListFragment(
    val fromPick: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_carFragment2_to_addressListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromPick", this.fromPick)
      return result
    }
  }

  companion object {
    /**
     * The default is a literal two-character string of double quotes, not an empty string, and it
     * goes into the Bundle unchanged.
     */
    fun actionCarFragment2ToDetailFragment(odsid: String = "\"\""): NavDirections =
        ActionCarFragment2ToDetailFragment(odsid)

    fun actionCarFragment2ToConfirmOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carFragment2_to_confirmOrderFragment)

    fun actionCarFragment2ToAddressListFragment(fromPick: Boolean): NavDirections =
        ActionCarFragment2ToAddressListFragment(fromPick)
  }
}
