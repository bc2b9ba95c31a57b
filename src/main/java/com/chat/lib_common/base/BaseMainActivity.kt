package com.chat.lib_common.base

import androidx.viewbinding.ViewBinding
import com.chat.lib_common.bean.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the main screen, which listens on the bus for the whole app while it lives. The
 * subscriber index names its own two methods, so it declares them.
 */
abstract class BaseMainActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override fun isRegisterEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusCome(event: Event<*>?) = super.onEventBusCome(event)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onStickyEventBusCome(event: Event<*>?) = super.onStickyEventBusCome(event)
}
