/*
 * Dialog fragments extend this to get a binding made in onCreateView, optional EventBus delivery
 * to receiveEvent on the main thread, and helpers that place the dialog window. loadingDialog and
 * the subscription are cleaned up when the view goes. Registration follows the view: it starts in
 * onCreateView and ends in onDestroyView, so a fragment whose view is recreated registers again.
 */
package com.chat.lib_common.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.chat.lib_common.bean.Event
import com.chat.lib_common.utils.EventBusUtil
import com.gardalix.utils.ViewBindingUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the bottom sheets and pop-ups: [viewBinding] comes from the layout given to
 * [setContentView] (a data-binding layout) or, without one, from the class's type argument.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var viewBinding: VB

    @LayoutRes
    private var layoutId = 0

    protected var loadingDialog: Dialog? = null

    /**
     * Takes effect only when called before onCreateView, for example from onCreate or the
     * constructor.
     */
    fun setContentView(@LayoutRes id: Int) {
        layoutId = id
    }

    protected open fun isRegisterEventBus(): Boolean = false

    protected open fun receiveEvent(event: Event<*>?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = if (layoutId != 0) {
            // The result is used as VB, so the layout's generated binding class must be VB.
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        } else {
            ViewBindingUtils.inflate(this)
        }
        // Unlike the activity and fragment bases, there is no sticky subscriber here.
        if (isRegisterEventBus()) EventBusUtil.register(this)
        return viewBinding.root
    }

    fun setGravityBottom() {
        // Does nothing while the fragment has no dialog or window; the width fills the screen and
        // the height wraps the content.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setFullScreen() {
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun show(manager: FragmentManager) {
        // The simple class name becomes the tag, so two instances of one class share a tag.
        show(manager, javaClass.simpleName)
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    fun hideDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        receiveEvent(event)
    }

    override fun onDestroyView() {
        hideDialog()
        // Using the same isRegisterEventBus value as in onCreateView keeps register and unregister
        // paired.
        if (isRegisterEventBus()) EventBusUtil.unregister(this)
        super.onDestroyView()
    }
}
