/*
 * Hosts the app's bottom-navigation shell. It inflates a binding, wires a nested nav controller to
 * the bottom bar, and turns view-model events into UI changes. onCreateView must run before
 * onViewCreated, which registers a state-keeping navigator on the nested controller before setting
 * its graph, then hooks up the bottom bar with a login guard for the cart and profile tabs.
 * subscribeUi observes shared app-scoped state (group id, cart totals, page jumps, distance check)
 * and fragment-scoped coupon data, and turns them into badge updates, tab switches and dialogs
 * built by a delegate. Both dialogs move the user on only while this fragment is the outer nav
 * controller's current destination.
 */
package com.vallatro.proorder.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.BeyondDistanceDialog
import com.vallatro.proorder.custom.dialog.CouponDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentMainBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.KeepStateNavigator
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.resizeIcon
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.MainPageViewModel
import unnamed.EventObserver

class MainFragment : BaseFragment() {

    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val mainPageViewModel: MainPageViewModel by viewModels()

    private val couponDialog: CouponDialog by DialogDelegate(
        dismissOnBackPressed = true,
        dismissOnTouchOutside = true
    ) {
        // The dialog's callback routes to login only when userid is empty. The destination check
        // avoids a navigate call when the outer controller has already left this fragment, where
        // the action id would not resolve.
        CouponDialog(requireContext()) {
            if (UserRepository.instance.userid == "") {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.mainFragment) {
                        findNavController().navigate(R.id.action_mainFragment_to_loginFragment)
                    }
                }
            }
        }
    }

    private val beyondDistanceDialog: BeyondDistanceDialog by DialogDelegate(
        dismissOnBackPressed = true,
        dismissOnTouchOutside = false
    ) {
        // The first callback ignores both of its arguments. The second opens the address picker
        // with argument 1, guarded by the same current-destination check.
        BeyondDistanceDialog(
            requireContext(),
            { _, _ -> },
            {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.mainFragment) {
                        findNavController().navigate(
                            MainFragmentDirections.actionMainFragmentToAddressHomePickFragment(1)
                        )
                    }
                }
            }
        )
    }

    private lateinit var binding: FragmentMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nested controller is found through the activity's view hierarchy, while navHost
        // below is found as a child fragment of this fragment; both lookups use R.id.nav_home.
        val mainController = requireActivity().findNavController(R.id.nav_home)

        // The !! throws if the layout has no fragment under nav_home.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_home)!!

        // Registered before setGraph, because the graph's destinations are resolved against the
        // navigator provider when the graph is set.
        mainController.navigatorProvider.addNavigator(
            KeepStateNavigator(
                requireContext(),
                navHost.childFragmentManager,
                R.id.nav_home
            )
        )

        mainController.setGraph(R.navigation.nav_home)

        binding.bottomNav.apply {
            // A null tint list keeps each icon's own colours instead of the bar's tint.
            itemIconTintList = null
        }

        // setupWithNavController installs its own item listener, and the next call replaces it.
        // Taps then pass through the login check, while the destination-change syncing added here
        // stays in place.
        binding.bottomNav.setupWithNavController(mainController)
        // Cart and profile tabs require a logged-in user; otherwise go to login
        binding.bottomNav.setOnNavigationItemSelectedListener {
            if (UserRepository.instance.userid == "" &&
                (it.itemId == R.id.carFragment || it.itemId == R.id.profileFragment)
            ) {
                findNavController().navigate(R.id.action_mainFragment_to_loginFragment)
                // Returning false leaves the previously selected tab highlighted.
                false
            } else {
                // Returns true only when navigation to the tapped item's destination succeeded,
                // and this decides whether the tab shows as selected.
                NavigationUI.onNavDestinationSelected(it, mainController)
            }
        }

        binding.bottomNav.resizeIcon(
            width = ConvertUtils.dp2px(22F),
            height = ConvertUtils.dp2px(22F),
        )

    }

    override fun subscribeUi() {
        // Each new group id value triggers a fresh coupon request; the value itself is not used.
        baseInfoViewModel.finalGroupId.observe(viewLifecycleOwner) {
            mainPageViewModel.requestPopCouponList()
        }
        baseInfoViewModel.carGoodsInfo.observe(viewLifecycleOwner) {
            // A zero count removes the badge. Otherwise an existing badge just gets the new
            // number, and only a newly created badge is styled. For example, a count of 3 after 0
            // creates a styled badge showing 3.
            if (it.odcsum == 0) {
                binding.bottomNav.removeBadge(R.id.carFragment)
            } else {
                binding.bottomNav.getBadge(R.id.carFragment).let { badge ->
                    if (badge == null) {
                        binding.bottomNav.getOrCreateBadge(R.id.carFragment).let { newBadge ->
                            newBadge.number = it.odcsum
                            newBadge.verticalOffset = ConvertUtils.dp2px(5F)
                            newBadge.backgroundColor = ColorUtils.getColor(R.color.main_color)
                            newBadge.horizontalOffset = ConvertUtils.dp2px(3F)
                            newBadge.badgeTextColor = Color.WHITE
                        }
                    } else {
                        badge.number = it.odcsum
                    }
                }
            }
        }
        baseInfoViewModel.jumpToHomePage.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                // The home tab switch runs 400 ms later, posted to the root view, unlike the
                // classification jump below, which switches at once.
                binding.root.postDelayed({
                    binding.bottomNav.selectedItemId = R.id.homeFragment
                }, 400)
            }
        })

        baseInfoViewModel.jumpToClassificationPage.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.bottomNav.selectedItemId = R.id.classificationFragment
            }
        })

        baseInfoViewModel.needShowBeyondDistanceDialog.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it) {
                    beyondDistanceDialog.show()
                }
            })

        mainPageViewModel.couponsLiveData.observe(viewLifecycleOwner, EventObserver {
            // The pair's two parts are handed to the dialog through with before it is shown.
            couponDialog.with(it.first, it.second).show()
        })
    }
}
