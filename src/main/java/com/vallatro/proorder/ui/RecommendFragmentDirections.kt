/*
 * Builds NavDirections for the three actions that leave RecommendFragment: the detail action
 * carries an odsid, and the cart and login actions carry nothing. RecommendFragment uses only the
 * detail factory; it navigates to the cart and login screens by raw action id.
 */
package com.vallatro.proorder.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallatro.proorder.R

class RecommendFragmentDirections private constructor() {
    /**
     * The default odsid is two quote-mark characters, not an empty string.
     */
    private data class ActionRecommendFragmentToDetailFragment(
        val odsid: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_recommendFragment_to_detailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the detail screen's declared argument name.
            result.putString("odsid", this.odsid)
            return result
        }
    }

    companion object {
        fun actionRecommendFragmentToDetailFragment(odsid: String = "\"\""): NavDirections =
                ActionRecommendFragmentToDetailFragment(odsid)

        /**
         * This direction has no arguments; the fragment instead navigates by raw id with its own
         * isFullPage bundle.
         */
        fun actionRecommendFragmentToCarFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_recommendFragment_to_carFragment2)

        fun actionRecommendFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_recommendFragment_to_loginFragment)
    }
}
