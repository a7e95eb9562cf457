/*
 * Shows the user's orders as three swipeable tabs and opens on the tab picked by a navigation
 * argument. onCreateView inflates and keeps the binding, and onViewCreated depends on it, so the
 * binding must be set first. onViewCreated sets the title bar, whose back action navigates up, and
 * then builds the pager. Each tab is a fresh OrderListFragment made with one of the companion type
 * constants.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallatro.proorder.databinding.FragmentOrderContainerBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle

class OrderContainerFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderContainerBinding

    private val typeArgs by navArgs<OrderContainerFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderContainerBinding.inflate(inflater, container, false)

        // Tying the binding to the view lifecycle makes its observers stop when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("我的订单") { findNavController().navigateUp() }

        initVp()
    }

    private fun initVp() {
        // childFragmentManager nests the pages under this fragment. The behavior flag resumes only
        // the page currently shown.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            val titles = arrayOf("全部", "待支付", "待收货")

            // Tab positions do not equal type values: position 0 gives TOTAL (3), position 1 gives
            // PAY (2), and position 2 gives RECEIVE (1).
            private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
                0 to { OrderListFragment.newInstance(TOTAL) },
                1 to { OrderListFragment.newInstance(PAY) },
                2 to { OrderListFragment.newInstance(RECEIVE) }
            )

            // A position with no entry in the map, anything outside 0 to 2, throws instead of
            // returning null.
            override fun getItem(position: Int): Fragment =
                tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()

            override fun getCount(): Int = tabFragmentsCreators.size

            // titles and the map both have three entries, so every valid position has a title.
            override fun getPageTitle(position: Int): CharSequence = titles[position]

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
            }
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // pageType is read as a page index, not a type constant. For example, pageType 1 opens the
        // second tab, which lists type PAY (2). Passing false skips the scroll animation.
        binding.viewPager.setCurrentItem(typeArgs.pageType, false)
    }

    companion object {
        const val TOTAL = 3
        const val PAY = 2
        const val RECEIVE = 1
    }
}
