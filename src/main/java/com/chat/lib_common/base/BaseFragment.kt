/*
 * Fragments extend this to get viewBinding built in onCreateView and their setup hooks run in
 * onViewCreated. EventBus registration follows the view: it begins in onViewCreated and ends in
 * onDestroyView. A fragment on the back stack without a view therefore receives nothing, and it
 * registers again when its view is recreated.
 */
package com.chat.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.chat.lib_common.bean.Event
import com.chat.lib_common.utils.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the tab pages: inflates [viewBinding] from [getInflater], then runs
 * initView → initData → initClick, and (when [isRegisterEventBus]) hands EventBus events to
 * [receiveEvent].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var viewBinding: VB

    protected abstract fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initClick() {}

    protected open fun isRegisterEventBus(): Boolean = false

    protected open fun receiveEvent(event: Event<*>?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, the fragment manager adds the returned root to the container
        // itself.
        viewBinding = getInflater()(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before initView delivers any sticky Event synchronously first, so
        // receiveStickyEvent runs before initView while viewBinding is already set.
        if (isRegisterEventBus()) EventBusUtil.register(this)
        initView(view, savedInstanceState)
        initData()
        initClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        // An event posted with postSticky reaches this subscriber as well as receiveStickyEvent.
        receiveEvent(event)
    }

    /** Sticky events only; a plain post reaches the sticky subscriber too, and goes to [receiveEvent] once. */
    protected open fun receiveStickyEvent(event: Event<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Event<*>?) {
        receiveStickyEvent(event)
    }

    override fun onDestroyView() {
        // Must match the value used at registration so the subscription is removed exactly once.
        if (isRegisterEventBus()) EventBusUtil.unregister(this)
        super.onDestroyView()
    }
}
