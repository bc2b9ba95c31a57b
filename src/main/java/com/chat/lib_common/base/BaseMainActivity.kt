/*
 * Gives the main screen a view binding and a place on the app's EventBus for the whole time the
 * activity exists. onCreate builds the binding from the subclass's factory and sets it as content.
 * It then registers on the bus and only then calls the three init hooks. Bus messages arrive on
 * the main thread: plain posts go to receiveEvent, sticky ones to receiveStickyEvent. onDestroy
 * unregisters.
 */
package com.chat.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.chat.lib_common.bean.Event
import com.chat.lib_common.utils.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the main screen, which listens on the bus for the whole app while it lives. The
 * subscriber index lists it beside BaseActivity with its own two methods, so it is a base of its
 * own: inflates [viewBinding] from [getInflater], then runs initView → initData → initClick.
 */
abstract class BaseMainActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB

    /**
     * The returned factory is called once, in onCreate, with the activity's LayoutInflater.
     */
    protected abstract fun getInflater(): (LayoutInflater) -> VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initClick() {}

    protected open fun receiveEvent(event: Event<*>?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getInflater()(layoutInflater)
        setContentView(viewBinding.root)
        // Registering before initView means a sticky event already on the bus reaches
        // receiveStickyEvent during this call, before initView has run.
        EventBusUtil.register(this)
        initView(savedInstanceState)
        initData()
        initClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        receiveEvent(event)
    }

    /** Sticky events only; a plain post reaches the sticky subscriber too, and goes to [receiveEvent] once. */
    protected open fun receiveStickyEvent(event: Event<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Event<*>?) {
        receiveStickyEvent(event)
    }

    /**
     * Unregistering before super.onDestroy stops events from reaching a screen that is being torn
     * down.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
