/*
 * Subclasses supply the binding factory and the setup hooks. onCreate registers with EventBus
 * first and then calls the hooks in a fixed order, and onDestroy dismisses loadingDialog and
 * unregisters. Both subscribers run on the main thread, and disableAllClick can block all touches.
 */
package com.chat.lib_common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.chat.lib_common.bean.Event
import com.chat.lib_common.utils.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's screens: inflates [viewBinding] from [getInflater], then runs
 * initView → initData → initClick, and (when [isRegisterEventBus]) hands EventBus events to
 * [receiveEvent].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: VB

    /** While true, every touch on the screen is swallowed. */
    var disableAllClick = false

    protected var loadingDialog: Dialog? = null

    protected abstract fun getInflater(): (LayoutInflater) -> VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initClick() {}

    protected open fun isRegisterEventBus(): Boolean = false

    protected open fun receiveEvent(event: Event<*>?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getInflater()(layoutInflater)
        setContentView(viewBinding.root)
        // Registering before initView delivers the last sticky Event at once, so
        // receiveStickyEvent runs before initView. viewBinding is already set at that point, but
        // nothing prepared in initView is.
        if (isRegisterEventBus()) EventBusUtil.register(this)
        initView(savedInstanceState)
        initData()
        initClick()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        disableAllClick || super.dispatchTouchEvent(ev)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        // An event posted with postSticky also reaches this subscriber, so it can arrive here as
        // well as at receiveStickyEvent.
        receiveEvent(event)
    }

    /** Sticky events only; a plain post reaches the sticky subscriber too, and goes to [receiveEvent] once. */
    protected open fun receiveStickyEvent(event: Event<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Event<*>?) {
        receiveStickyEvent(event)
    }

    fun hideDialog() {
        loadingDialog?.dismiss()
        // Clearing the field makes a second call a no-op.
        loadingDialog = null
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity.
        hideDialog()
        // isRegisterEventBus must return the same value here as in onCreate, so that register and
        // unregister stay paired.
        if (isRegisterEventBus()) EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
