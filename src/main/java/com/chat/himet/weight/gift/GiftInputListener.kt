/*
 * Declares the callbacks that gift panels send to their host: taps and long presses carry the
 * panel type and the Gift, and the rest carry nothing or a code string for setSend.
 */
package com.chat.himet.weight.gift

import android.view.View

import com.chat.lib_common.bean.Gift

/**
 * Callbacks from the gift panels to whoever hosts them.
 */
interface GiftInputListener {

    /**
     * Only GiftAdapter's internal forwarder implements the no-argument events, and it ignores
     * them.
     */
    fun onClickDelete()

    fun onClick(type:String,emotion: Gift)//type :界面类型

    fun onLongClick(type:String,view: View,emotion: Gift)//type :界面类型

    fun onActionUp()

    fun setSend(code: String)
}
