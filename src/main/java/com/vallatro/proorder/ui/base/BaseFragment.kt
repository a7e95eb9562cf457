/*
 * Gives fragments a shared way to show a loading dialog and to run code once an enter animation
 * finishes. onActivityCreated calls subscribeUi, so subclasses register their observers there.
 * handleLoading attaches a LoadingObserver to a view model's loadingLiveData, and that observer
 * shows or dismisses loadingPop and may call showErrorView. onCreateAnimation calls onAnimated
 * either at once or, for a slide_in_right enter, from a listener when the animation ends.
 */
package com.vallatro.proorder.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.LoadingDialog
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseViewModel

open class BaseFragment : Fragment() {
    /**
     * The lambda calls requireContext(), which throws if it runs while the fragment is not
     * attached.
     */
    val loadingPop by DialogDelegate { LoadingDialog(requireContext()) }

    // 获取 nav_host_main 主导航图
    fun rootNavController(): NavController = requireActivity().findNavController(R.id.nav_host_main)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // subscribeUi runs after onViewCreated, so subclasses can observe with viewLifecycleOwner
        // and use views set up there.
        subscribeUi()
    }

    open fun subscribeUi() {}

    // 统一处理 加载状态的显示
    fun BaseViewModel.handleLoading() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // each call adds a new observer instance.
        loadingLiveData.observe(viewLifecycleOwner, LoadingObserver())
    }

    /**
     * Without a distinct JVM name, this method and the extension above would both compile to
     * handleLoading(BaseViewModel) and clash.
     */
    @JvmName("handleLoadingOf")
    fun handleLoading(vm: BaseViewModel) = vm.handleLoading()

    // 加载出错时显示
    open fun showErrorView() {

    }

    inner class LoadingObserver : Observer<Status> {
        override fun onChanged(t: Status) {
            // SUCCESS and ERROR behave the same, LOADING shows the dialog, NONE shows the error
            // view, and any other value leaves the dialog as it is.
            when (t.status) {
                Status.SUCCESS -> {
                    loadingPop.dismiss()
                    t.message?.let { toast(it) }
                }
                Status.ERROR -> {
                    loadingPop.dismiss()
                    t.message?.let { toast(it) }
                }
                Status.LOADING -> loadingPop.show()
                Status.NONE -> {
                    loadingPop.dismiss()
                    showErrorView()
                }
            }
        }
    }

    /** 进入动画执行结束时回调这个方法, 没有 slide_in_right 进入动画时立即回调 */
    open fun onAnimated(isEnter: Boolean, nextAnim: Int) {

    }

    /** 只有 slide_in_right 进入动画会在执行结束后回调 onAnimated */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val anim: Animation?
        if (enter && nextAnim == R.anim.slide_in_right) {
            // If the resource is missing, onAnimated is still called right away and null tells the
            // fragment to use no animation.
            anim = try {
                AnimationUtils.loadAnimation(requireContext(), nextAnim)
            } catch (e: Resources.NotFoundException) {
                onAnimated(enter, nextAnim)
                return null
            }
            // Defers onAnimated until onAnimationEnd, so subclasses can put heavy work after the
            // slide finishes.
            anim.setAnimationListener(OnCreateAnimationListener(this, enter, nextAnim))
        } else {
            // Exits and all other enter animations get onAnimated before the animation starts,
            // with isEnter false for exits.
            onAnimated(enter, nextAnim)
            anim = super.onCreateAnimation(transit, enter, nextAnim)
        }
        return anim
    }

    private class OnCreateAnimationListener(
        private val mFragment: BaseFragment,
        private val mEnter: Boolean,
        private val mNextAnim: Int
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            mFragment.onAnimated(mEnter, mNextAnim)
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

    }

}
