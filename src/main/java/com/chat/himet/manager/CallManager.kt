/*
 * Keeps call state in one process-wide object: a disposable for the keep-alive subscription and
 * the uploadTag flag. stopCallAlive disposes that subscription if one was stored and always resets
 * uploadTag to false. Because callDispose is private, only code in this object can assign it.
 */
package com.chat.himet.manager

import io.reactivex.rxjava3.disposables.Disposable

object CallManager {
    private var callDispose: Disposable? = null
    var uploadTag = false
    fun stopCallAlive() {
        if (callDispose != null) {
            // callDispose is not set to null afterwards, so a second stop disposes the same object
            // again, which RxJava treats as a no-op.
            callDispose!!.dispose()
        }
        uploadTag = false
    }




    fun createCall(
        friendId: Long,
        sourceType: String = "PopularCall",
        free: String = "",
        discountId: String = "",
        bizId: String = "",
        onCreateListener: OnCreateListener? = null
    ) {
    }



    fun createMatchCall(
        free: String = "True",
        callSourceType: String = "HomeRandom"
    ) {

    }

    fun remoteAudioRendered(callId: Long) {

    }



    fun callAlive(interval: Long) {

    }

    fun remoteVideoRendered(callId: Long) {

    }


    fun joinChannelSuccess(
        callId: Long,
        success: String,
        reason: String = "",
        agcode: Int = 0,
        backType: String = ""
    ) {

    }

    interface OnCreateListener {
        fun onSuccess()
    }

    fun remoteVideoDecoded(callId: Long) {
    }
}
