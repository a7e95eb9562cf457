/*
 * Hands back the one fragment it was built with, on every call.
 */
package com.vallatro.proorder.ui.orders

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
