/*
 * Hosts the refund screen: a two-tab pager of refund fragments under a header, plus a courier-call
 * action bound into the layout. Tapping that action launches a coroutine in the fragment's own
 * MainScope, asks XWCApi for a phone number, puts it in the dialog title and shows the dialog,
 * whose button dials that title. Coroutines live until onDestroy cancels the scope, not just until
 * the view is destroyed.
 */
package com.vallatro.proorder.ui.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.databinding.FragmentRefundContainerBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.XWCApi

class RefundContainerFragment : BaseFragment(), CoroutineScope by MainScope() {

    interface Callback {
        fun callCourier()
    }

    companion object {
        /**
         * Pager positions. They double as keys of the creator map, so the page count is 2, and
         * they must stay 0-based and contiguous.
         */
        const val LEFT = 0
        const val RIGHT = 1
    }

    private lateinit var binding: FragmentRefundContainerBinding
    /**
     * The button handler dials the dialog's current title, so the title must hold the number
     * before show(), as callCourier does.
     */
    internal val phoneDialog by DialogDelegate(true) {
        CommonDialog(requireContext(), rightText = "呼叫") {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                data = Uri.parse("tel:${it.title}")
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout calls this callback on click, so the request runs only on user action.
        binding.cb = object : Callback {
            override fun callCourier() {
                launch {
                    try {
                        // A missing payload throws and is caught below like any request failure,
                        // so no dialog appears, only that it failed.
                        val phoneInfo = XWCApi().getKfPhoneNo().data
                        phoneDialog.setTitle(phoneInfo.suptel).show()
                    } catch (e: Exception) {
                        // A CancellationException, for example from onDestroy cancelling the scope
                        // mid-request, is swallowed without a toast.
                        if (e !is CancellationException) toast("出错啦")
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.viewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Indexed by position, so the order must match LEFT then RIGHT.
            val titles = arrayOf("售后申请", "申请记录")

            private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
                LEFT to { RefundOpListFragment() },
                RIGHT to { RefundRecordListFragment() }
            )

            override fun getItem(position: Int): Fragment {
                // The adapter calls this only when no fragment exists yet for the position, and
                // each call builds a new instance; an unmapped position throws.
                return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
            }

            override fun getCount(): Int {
                return tabFragmentsCreators.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                super.destroyItem(container, position, `object`)
            }
        }
        // The tabs are built from getPageTitle, so the adapter must be set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super and cancels any request still in flight from callCourier.
        this.cancel()
    }
}
