/*
 * Builds the NavDirections for the three actions that leave the shops screen. One action carries
 * no arguments, and the other two put a single value into a new Bundle under the key the
 * destination reads. The private constructor means callers can only get directions through the
 * companion factories.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class ShopsFragmentDirections private constructor() {
    private data class ActionShopsFragmentToAddressHomePickFragment(val backWhere: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_shopsFragment_to_addressHomePickFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each getArguments call builds a new Bundle. Because this is a data class, two
            // directions with the same backWhere compare equal.
            result.putInt("backWhere", this.backWhere)
            return result
        }
    }

    private data class ActionShopsFragmentToShopsSearchFragment(val isFromHome: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_shopsFragment_to_shopsSearchFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // "isFromHome" is the key that ShopsSearchFragmentArgs.fromBundle requires, and it
            // throws if the key is absent.
            result.putBoolean("isFromHome", this.isFromHome)
            return result
        }
    }

    companion object {
        fun actionShopsFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_shopsFragment_to_mainFragment)

        fun actionShopsFragmentToAddressHomePickFragment(backWhere: Int): NavDirections = ActionShopsFragmentToAddressHomePickFragment(backWhere)

        fun actionShopsFragmentToShopsSearchFragment(isFromHome: Boolean): NavDirections = ActionShopsFragmentToShopsSearchFragment(isFromHome)
    }
}
