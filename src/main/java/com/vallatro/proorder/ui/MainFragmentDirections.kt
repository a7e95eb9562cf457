/*
 * Builds the NavDirections objects that the main screen hands to the navigation controller for
 * each of its outgoing actions. Callers reach them only through the companion factory functions,
 * because the outer constructor and the argument-carrying classes are all private. Each argument
 * class pairs one fixed action id with a Bundle that holds a single value, keyed by the argument
 * name the destination reads back. Actions that take no arguments use ActionOnlyNavDirections,
 * which carries just the id and an empty argument set.
 */
package com.vallatro.proorder.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallatro.proorder.R

/**
 * No instances are ever made; the companion functions are the only entry point.
 */
class MainFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same pageType compare equal and hash alike.
     */
    private data class ActionMainFragmentToOrderContainerFragment(
        val pageType:Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_orderContainerFragment

        /**
         * A new Bundle is built on every call, so changes a caller makes to one result never show
         * up in the next.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name declared for the destination, or the
            // destination will not find the value.
            result.putInt("pageType", this.pageType)
            return result
        }
    }

    private data class ActionMainFragmentToAddressListFragment(
        val fromPick: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_addressListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("fromPick", this.fromPick)
            return result
        }
    }

    /**
     * The default odsid is a two-character string of quote marks, not an empty string.
     */
    private data class ActionMainFragmentToDetailFragment(
        val odsid: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_detailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("odsid", this.odsid)
            return result
        }
    }

    private data class ActionMainFragmentToRecommendFragment(
        val showType: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_recommendFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("showType", this.showType)
            return result
        }
    }

    private data class ActionMainFragmentToAddressHomePickFragment(
        val backWhere: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_addressHomePickFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("backWhere", this.backWhere)
            return result
        }
    }

    companion object {
        /**
         * The default of 0 matches the class default, so callers may omit pageType.
         */
        fun actionMainFragmentToOrderContainerFragment(pageType:Int = 0): NavDirections =
                ActionMainFragmentToOrderContainerFragment(pageType)

        /**
         * Carries only the action id, so the settings screen receives no arguments from here.
         */
        fun actionMainFragmentToSettingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

        fun actionMainFragmentToAddressListFragment(fromPick: Boolean): NavDirections =
                ActionMainFragmentToAddressListFragment(fromPick)

        /**
         * Omitting odsid passes the same quote-mark default as the class.
         */
        fun actionMainFragmentToDetailFragment(odsid: String = "\"\""): NavDirections =
                ActionMainFragmentToDetailFragment(odsid)

        fun actionMainFragmentToAfterSaleContainerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_afterSaleContainerFragment)

        fun actionMainFragmentToConfirmOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_confirmOrderFragment)

        fun actionMainFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)

        /**
         * RecommendFragment compares showType with QUALITY and NEWS and treats any other value as
         * search mode.
         */
        fun actionMainFragmentToRecommendFragment(showType: Int): NavDirections =
                ActionMainFragmentToRecommendFragment(showType)

        /**
         * backWhere is passed through unchanged as an Int under the key "backWhere".
         */
        fun actionMainFragmentToAddressHomePickFragment(backWhere: Int): NavDirections =
                ActionMainFragmentToAddressHomePickFragment(backWhere)

        fun actionMainFragmentToShopsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_shopsFragment)

        fun actionMainFragmentToCouponFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_couponFragment)
    }
}
