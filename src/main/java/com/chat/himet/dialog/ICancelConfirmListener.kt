/*
 * Callback pair that a dialog invokes when its cancel or confirm button is tapped.
 */
package com.chat.himet.dialog

interface ICancelConfirmListener<T> {
    fun onClickCancel(data: T?)
    fun onClickConfirm(data: T?)
}
