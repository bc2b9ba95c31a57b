package com.chat.lib_common.base

import androidx.viewbinding.ViewBinding

/** Base of the main screen, which listens on the bus for the whole app while it lives. */
abstract class BaseMainActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override fun isRegisterEventBus(): Boolean = true
}
