/*
 * Runs the refund form for one after-sale item. The data-bound layout calls Callback methods, and
 * each one either forwards to RefundViewModel or opens a popup. The popups write what the user
 * picks back into the view model's LiveData fields. The view model is scoped to this fragment's
 * own store, so onViewCreated loads reasons and pickup dates once per view model. Photos come from
 * a system content picker: each result is copied into the cache and added to picContainer, whose
 * file list goes out with refundApply. A true refundApplyResult refreshes the refund list and
 * leaves the screen, while false only shows a toast.
 */
package com.vallatro.proorder.ui.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.AfterSaleItem
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.databinding.FragmentRefundBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.textWatcher
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.RefundViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import java.io.File

/**
 * Ties the picker request in the photo row's click action to its result in onActivityResult.
 */
const val REQUEST_CODE_CHOOSE = 100

/**
 * The refund application of one after-sale item (argument "afterSaleItem"): count, full or part
 * refund, reason, description, photos and, for reasons that need it, a pickup time.
 */
class RefundFragment : BaseFragment() {

    /**
     * Created through createViewModelLazy with this fragment as store owner, so it survives a
     * recreated view. The popups and listeners reach it through this public property.
     */
    val refundViewModel: RefundViewModel by createViewModelLazy(
        RefundViewModel::class, ViewModelStoreProvider(FragmentOwnerProvider(this))
    )
    /**
     * Only used to refresh the refund list after a successful apply.
     */
    private val paramsViewModel: ParamsViewModel by appViewModels()
    private lateinit var binding: FragmentRefundBinding
    /**
     * Read from the arguments again on every access. The !! throws if "afterSaleItem" is missing
     * or null.
     */
    private val item get() = requireArguments().getParcelable<AfterSaleItem>("afterSaleItem")!!

    /**
     * ReasonDialog reads the reason list in its onCreate, and showReason opens it only once
     * reasonsFromNet is non-null.
     */
    private val reasonDialog by DialogDelegate { ReasonDialog(this) }
    /**
     * RefundMoneyDialog sets its hint from maxMoney on every show, not just once at creation.
     */
    private val moneyDialog by DialogDelegate(autoOpenSoftInput = true) { RefundMoneyDialog(this) }
    private val instructionDialog by DialogDelegate {
        CommonDialog(
            requireContext(), "退款说明",
            "1. 申请提交后，商家将尽快审核；\n2. 审核通过后，退款将原路退回您的支付账户；\n3. 需上门取件的，请保持电话畅通。",
            leftText = "", rightText = "知道了"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding takes viewLifecycleOwner, so LiveData in the layout stops updating once the
        // view is destroyed.
        binding = FragmentRefundBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = refundViewModel
            cb = object : Callback {
                override fun minus() = refundViewModel.minus()

                override fun plus() = refundViewModel.plus()

                override fun total() = refundViewModel.changeTotalMoney()

                // Only opens the amount dialog. totalSelected and the part amount are set later by
                // RefundMoneySubmitListener.
                override fun part() {
                    moneyDialog.show()
                }

                override fun showReason() {
                    // Without reasons yet, asks for them again instead of opening an empty list.
                    if (refundViewModel.reasonsFromNet.value == null) return refundViewModel.getReasons(item.orderno)
                    reasonDialog.show()
                }

                override fun showTime() {
                    // Without dates yet, asks for them again instead of opening an empty picker.
                    val timeData = refundViewModel.pickUpTimeInfo.value
                    if (timeData.isNullOrEmpty()) return refundViewModel.getPickUpTime()
                    // A new TimeDialog is built on each tap, so the wheels always start at the
                    // first date and its first slot.
                    XPopup.Builder(requireContext()).asCustom(TimeDialog(this@RefundFragment, timeData)).show()
                }

                override fun showRefundInstructionDialog() {
                    instructionDialog.show()
                }

                override fun refundApply() {
                    // Sends picContainer's files with the item's orderno, sid and odsid. The
                    // outcome comes back through refundApplyResult, observed in subscribeUi.
                    refundViewModel.refundApply(item.orderno, item.sid, item.odsid, picContainer.fileList)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("申请退款") { findNavController().navigateUp() }
        // The view model outlives a recreated view, so the item is bound only once.
        if (refundViewModel.afterSaleItem.value == null) {
            refundViewModel.refundGoodsImgSource.value = item.imgpath
            // bindData runs first so the view model holds the item. The two loads then fetch the
            // data that showReason and showTime need.
            refundViewModel.bindData(item)
            refundViewModel.getReasons(item.orderno)
            refundViewModel.getPickUpTime()
        }
        // Writes the description's length into tv_count after each change.
        binding.editText3.textWatcher(TextCountWatcherConfigurator(this))
        binding.picContainer.setDefaultItemClickAction {
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images in clipData, or a single
            // one in data.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(intent, REQUEST_CODE_CHOOSE)
        }
    }

    /** Each chosen image is copied into the cache, and that file joins the photo row. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a null intent adds nothing.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null) return
        // clipData is used when present, so three picked images give three uris. Otherwise the
        // single data uri is used, or an empty list if that is null too.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        uris.forEach {
            // Each uri is tried on its own, so one unreadable image shows a toast and the others
            // are still added.
            try {
                binding.picContainer.addItemView(copyToCache(it))
            } catch (e: Exception) {
                toast("图片读取失败")
            }
        }
    }

    private fun copyToCache(uri: Uri): File {
        val resolver = requireContext().contentResolver
        // The extension comes from the resolver's MIME type, e.g. image/png gives png. An unknown
        // type or mapping falls back to jpg.
        val ext = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        // nanoTime keeps file names apart when several images are copied in one pass.
        val file = File(requireContext().cacheDir, "refund_${System.nanoTime()}.$ext")
        // use closes both streams. A null stream throws at !!, and the caller's try catches it.
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // Observed with the view's lifecycle, so no result reaches a destroyed view.
        refundViewModel.refundApplyResult.observe(viewLifecycleOwner) {
            if (it) {
                toast("申请已提交")
                paramsViewModel.refreshRefundListData()
                findNavController().navigateUp()
            } else toast("申请失败，请重试")
        }
    }

    /**
     * Called from the layout through the cb variable. The implementation in onCreateView forwards
     * each call to the view model or opens a popup.
     */
    interface Callback {
        fun minus()
        fun plus()
        fun total()
        fun part()
        fun showReason()
        fun showTime()
        fun showRefundInstructionDialog()
        fun refundApply()
    }

    /** Lists the reasons from the server; a tap selects one, confirm publishes whether it needs pickup. */
    class ReasonDialog(val refundFragment: RefundFragment) : BottomPopupView(refundFragment.requireContext()) {
        /**
         * Starts from the current moreInfoShow, so confirming without a tap leaves the form
         * unchanged.
         */
        var willMoreInfoShow = refundFragment.refundViewModel.moreInfoShow.value == true
        private val adapter = ReasonAdapter(R.layout.item_refund_reason)

        override fun getImplLayoutId() = R.layout.dialog_refund_reason

        override fun onCreate() {
            super.onCreate()
            findViewById<RecyclerView>(R.id.rv_reason).adapter = adapter
            // A null reason list gives an empty list.
            adapter.setNewData(refundFragment.refundViewModel.reasonsFromNet.value?.dataarray)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEachIndexed { i, reason -> reason.isSel = i == position }
                adapter.notifyDataSetChanged()
                val reason = adapter.data[position]
                refundFragment.refundViewModel.reasonStr.value = reason.rsdes
                // toInt throws if rsid is not numeric.
                refundFragment.refundViewModel.reasonId = reason.rsid.toInt()
                // Only kept in the dialog here; it reaches the view model when the user confirms.
                willMoreInfoShow = reason.isShowCustomerInfo == 1
            }
            findViewById<View>(R.id.tv_confirm).setOnClickListener(ReasonDialogConfirmListener(this))
            findViewById<View>(R.id.tv_cancel).setOnClickListener(ReasonDialogDismissListener(this))
        }
    }

    /** Takes a part-refund amount, at most the full amount. */
    class RefundMoneyDialog(val refundFragment: RefundFragment) : CenterPopupView(refundFragment.requireContext()) {
        override fun getImplLayoutId() = R.layout.dialog_refund_money

        override fun onCreate() {
            super.onCreate()
            findViewById<EditText>(R.id.et_money).textWatcher(RefundMoneyInputWatcher(this))
            findViewById<View>(R.id.tv_confirm).setOnClickListener(RefundMoneySubmitListener(this))
            findViewById<View>(R.id.tv_cancel).setOnClickListener(RefundMoneyDismissListener(this))
        }

        override fun onShow() {
            super.onShow()
            // Set on every show, so a changed maxMoney appears without rebuilding the dialog.
            findViewById<EditText>(R.id.et_money).hint = "最多可退¥${refundFragment.refundViewModel.maxMoney}"
        }
    }

    /** Two wheels, dates on the left and that date's slots on the right; confirm sets the pickup time. */
    class TimeDialog(val refundFragment: RefundFragment, val timeData: List<PickupTimeWrap>) :
        BottomPopupView(refundFragment.requireContext()) {
        val leftAdapter = TimeLeftAdapter(R.layout.item_refund_time)
        val rightAdapter = TimeRightAdapter(R.layout.item_refund_time)
        /**
         * Index 0 is read when the dialog is built, so timeData needs at least one date. showTime
         * builds the dialog only for a non-empty list.
         */
        var currentLeft = timeData[0].pickUpDate
        /**
         * If the first date has no slots, the slot starts as an empty string.
         */
        var currentRight = timeData[0].timeSlotArr.firstOrNull()?.timeSlot ?: ""

        override fun getImplLayoutId() = R.layout.dialog_refund_time

        override fun onCreate() {
            super.onCreate()
            findViewById<RecyclerView>(R.id.rv_left).apply {
                // Each wheel reports its selected row to a listener that updates currentLeft or
                // currentRight.
                layoutManager = PickerLayoutManager(context).apply {
                    onSelectedViewListener = TimeLeftSelectionListener(this@TimeDialog)
                }
                adapter = leftAdapter
            }
            findViewById<RecyclerView>(R.id.rv_right).apply {
                layoutManager = PickerLayoutManager(context).apply {
                    onSelectedViewListener = TimeRightSelectionListener(this@TimeDialog)
                }
                adapter = rightAdapter
            }
            leftAdapter.setNewData(timeData)
            // The slot wheel starts with the first date's slots, matching the initial currentLeft
            // and currentRight.
            rightAdapter.setNewData(timeData[0].timeSlotArr)
            findViewById<View>(R.id.tv_confirm).setOnClickListener(TimeDialogConfirmListener(this))
            findViewById<View>(R.id.tv_cancel).setOnClickListener(TimeDialogDismissListener(this))
        }
    }
}
