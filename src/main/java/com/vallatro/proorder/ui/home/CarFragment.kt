/*
 * Displays the cart held in BaseInfoViewModel.carGoodsInfo as a swipeable list and sends every
 * user action on it back to that view model. Selection, quantity and delete calls never edit the
 * list here: the view model updates carGoodsInfo, and the observer in subscribeUi rebinds the
 * adapter and the notice text. The layout reaches the fragment through the Callback object set as
 * binding.cb. isFullPage decides whether navigation runs on this fragment's own controller or on
 * rootNavController. carAdapter is a lateinit assigned in onViewCreated, so the callbacks and the
 * observer that read it depend on that having run first.
 */
package com.vallatro.proorder.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.CarItem
import com.vallatro.proorder.data.SELECT
import com.vallatro.proorder.databinding.FragmentCarBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import unnamed.Event

class CarFragment : BaseFragment() {
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private lateinit var binding: FragmentCarBinding
    private lateinit var carAdapter: BaseQuickAdapter<CarItem, BaseViewHolder>
    /**
     * True only when the "isFullPage" argument is set; it also shows the back arrow and chooses
     * the carFragment2 actions over the MainFragment ones.
     */
    private var isFullPage = false

    /**
     * Bound into the layout as binding.cb, so the layout's buttons call these methods.
     */
    interface Callback {
        fun multiDelete()
        fun selTotalSelectOrNot()
        fun toAddressListPage()
        fun toConfirmOrderPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout through vm refresh with this fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = baseInfoViewModel
        binding.cb = object : Callback {
            override fun multiDelete() {
                if (carAdapter.data.isEmpty()) {
                    return
                }
                // If carGoodsInfo or selcount is null, the zero check is skipped and the
                // confirmation dialog still opens.
                baseInfoViewModel.carGoodsInfo.value?.selcount?.also {
                    if (it == 0) {
                        toast("请勾选需要删除的商品")
                        return
                    }
                }
                // The deletion itself happens in the confirm lambda of mulDeleteDialog, which
                // collects the ids of the selected rows.
                mulDeleteDialog
                    .setTitle("确定将这些宝贝删除？")
                    .show()
            }

            // Both branches pass true to the address list destination; only the controller and
            // action id differ between full-page and embedded mode.
            override fun toAddressListPage() {
                if (isFullPage) {
                    findNavController()
                        .navigate(
                            CarFragmentDirections.actionCarFragment2ToAddressListFragment(
                                true
                            )
                        )
                } else {
                    rootNavController()
                        .navigate(
                            MainFragmentDirections.actionMainFragmentToAddressListFragment(
                                true
                            )
                        )
                }
            }

            override fun selTotalSelectOrNot() {
                if (carAdapter.data.isEmpty()) {
                    return
                }
                // The change is only shown after the view model emits a new carGoodsInfo, which
                // the observer in subscribeUi rebinds.
                baseInfoViewModel.selAllCar()
            }

            override fun toConfirmOrderPage() {
                // apply returns its receiver, so the trailing ?: return fires only when
                // carGoodsInfo has no value. Inside it, a null odisqs stops silently, and 0 shows
                // odnoqsdes if present and stops. Any other value, for example 2, falls through to
                // navigation.
                baseInfoViewModel.carGoodsInfo.value?.apply {
                    val intOdisqs = odisqs ?: return
                    if (intOdisqs == 0) {
                        odnoqsdes?.also { toast(it) }
                        return
                    }
                } ?: return
                if (isFullPage) {
                    findNavController()
                        .navigate(
                            R.id.action_carFragment2_to_confirmOrderFragment
                        )
                } else {
                    rootNavController()
                        .navigate(
                            R.id.action_mainFragment_to_confirmOrderFragment
                        )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.container)
        // A missing arguments bundle gives false, so the fragment acts as embedded.
        isFullPage = arguments?.getBoolean("isFullPage") ?: false
        if (isFullPage) {
            binding.ivBack.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
        carAdapter = object : BaseQuickAdapter<CarItem, BaseViewHolder>(R.layout.item_car) {
            override fun convert(helper: BaseViewHolder, item: CarItem) {
                // addOnClickListener registers these child ids, so their taps reach
                // setOnItemChildClickListener below instead of a plain item click.
                helper
                    .setText(R.id.count, "${item.odquantity}")
                    .setText(R.id.title, item.odname)
                    .setText(R.id.price, "¥${item.odprice}")
                    .addOnClickListener(
                        R.id.iv_status,
                        R.id.plus,
                        R.id.minus,
                        R.id.v_count,
                        R.id.content,
                        R.id.delete
                    )
                item.odimgpath.toImg(helper.getView(R.id.img))
                // The status icon shows its selected state only when issel equals SELECT; any
                // other value draws it unselected.
                helper.getView<ImageView>(R.id.iv_status).isSelected = item.issel == SELECT
            }
        }
        // i is the adapter position, used to index carAdapter.data, which holds the list from the
        // last carGoodsInfo emission.
        carAdapter.setOnItemChildClickListener { _, v, i ->
            val item = carAdapter.data[i]
            when (v.id) {
                R.id.iv_status -> baseInfoViewModel.selOrNotToCar(item.odsid)
                R.id.plus -> {
                    // Row buttons keep the quantity within 1..999: at 999 plus only shows a toast,
                    // and at 1 minus does the same, with no view model call.
                    if (item.odquantity == 999) {
                        toast("不能再加了")
                    } else {
                        baseInfoViewModel.plusToCar(item.odsid)
                    }
                }
                R.id.minus -> {
                    if (item.odquantity == 1) {
                        toast("不能再减了")
                    } else {
                        baseInfoViewModel.minusToCar(item.odsid)
                    }
                }
                R.id.v_count -> {
                    // One dialog instance is reused for every row, so withInfo must overwrite the
                    // count and odsid before each show.
                    countDialog.withInfo(item.odquantity, item.odsid).show()
                }
                R.id.content -> {
                    if (isFullPage) {
                        findNavController().navigate(
                            CarFragmentDirections.actionCarFragment2ToDetailFragment(
                                carAdapter.data[i].odsid
                            )
                        )
                    } else {
                        rootNavController().navigate(
                            MainFragmentDirections.actionMainFragmentToDetailFragment(
                                carAdapter.data[i].odsid
                            )
                        )
                    }
                }
                R.id.delete -> {
                    (v.parent as SwipeMenuLayout).quickClose()
                    baseInfoViewModel.delete(item.odsid)
                }
            }
        }
        binding.rvCar.adapter = carAdapter
    }

    private val countDialog by DialogDelegate(true, autoOpenSoftInput = true) {
        InputCountDialog()
    }

    /**
     * Declared inner so it can use baseInfoViewModel and toast; it calls requireContext when
     * constructed, so it must be built while the fragment is attached.
     */
    inner class InputCountDialog : CenterPopupView(requireContext()) {
        private var initCount = 0
        private var odsid = ""

        override fun onCreate() {
            super.onCreate()
            // Shows initCount and places the cursor after its last digit.
            findViewById<EditText>(R.id.et_count).setText("$initCount")
            findViewById<EditText>(R.id.et_count)
                .setSelection(findViewById<EditText>(R.id.et_count).text.toString().length)
            findViewById<TextView>(R.id.tv_left).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tv_right).setOnClickListener {
                setCount()
            }
            findViewById<ImageView>(R.id.iv_plus).setOnClickListener {
                // Text that is not a number counts as 0, so plus turns it into 1; this dialog sets
                // no upper limit, unlike the row's 999 check.
                val c = (findViewById<EditText>(R.id.et_count).text.toString().toIntOrNull() ?: 0) + 1
                findViewById<EditText>(R.id.et_count).setText("$c")
                findViewById<EditText>(R.id.et_count).setSelection("$c".length)
            }
            findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
                val c = findViewById<EditText>(R.id.et_count).text.toString().toIntOrNull() ?: 0
                // Minus stops at 1, and a non-numeric value counts as 0, so it also stops.
                if (c <= 1) return@setOnClickListener
                val c1 = c - 1
                findViewById<EditText>(R.id.et_count).setText("$c1")
                findViewById<EditText>(R.id.et_count).setSelection("$c1".length)
            }
            // Pressing the keyboard's done action submits like the right button and consumes the
            // event; other actions return false.
            findViewById<EditText>(R.id.et_count).setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setCount()
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        fun setCount() {
            // Non-numeric or out-of-range text gives 0 and is rejected like any value of 0 or
            // less. The second toInt parses the same text that already parsed, so for input "5" it
            // sends 5 and then dismisses.
            val c = findViewById<EditText>(R.id.et_count).text.toString().toIntOrNull() ?: 0
            if (c <= 0) {
                toast("数量不能小于1")
                return
            }
            baseInfoViewModel.setQuantityToCar(
                odsid,
                findViewById<EditText>(R.id.et_count).text.toString().toInt()
            )
            dismiss()
        }

        fun withInfo(initCount: Int, odsid: String): InputCountDialog {
            this.initCount = initCount
            // The safe calls cover the case where the content view is not found yet; onCreate then
            // applies the stored initCount.
            findViewById<EditText>(R.id.et_count)?.setText("$initCount")
            findViewById<EditText>(R.id.et_count)?.setSelection("$initCount".length)
            this.odsid = odsid
            return this
        }

        override fun getImplLayoutId() = R.layout.dialog_input_count
    }

    /**
     * Built once on first use and reused; removeParentIfHas detaches it before it is attached
     * again as the adapter's empty view.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_car_empty,
            "购物车还是空的",
            binding.rvCar,
            "去逛逛"
        ) {
            // In full-page mode it first pops back to mainFragment, then posts an Event to
            // jumpToClassificationPage.
            if (isFullPage) {
                findNavController().popBackStack(R.id.mainFragment, false)
            }
            baseInfoViewModel.jumpToClassificationPage.value = Event(true)
        }
    }

    private val mulDeleteDialog by DialogDelegate(true) {
        CommonDialog(requireContext(), rightText = "删除", leftText = "我再想想") {
            // Joins the ids of the selected rows with a trailing comma: if ids a and b are
            // selected, the view model receives "a,b,". If none are selected, it receives an empty
            // string.
            val data = StringBuilder()
            carAdapter.data.forEach {
                if (it.issel == SELECT) {
                    data.append(it.odsid)
                    data.append(",")
                }
            }
            baseInfoViewModel.multiDelete(
                "$data"
            )
        }
    }

    override fun subscribeUi() {
        baseInfoViewModel.carGoodsInfo.observe(viewLifecycleOwner, Observer { carGoods ->
            carAdapter.setNewData(carGoods.dataarray)
            if (carGoods.dataarray.isEmpty()) {
                carAdapter.setEmptyView(emptyView.removeParentIfHas())
            }
            // The notice is hidden when odqsdes is null or empty and shown otherwise; its text is
            // set in both cases.
            if (carGoods.odqsdes.isNullOrEmpty()) {
                binding.tvNotice.visibility = View.GONE
            } else {
                binding.tvNotice.visibility = View.VISIBLE
            }
            binding.tvNotice.text = carGoods.odqsdes
        })
    }
}
