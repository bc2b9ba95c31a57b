/*
 * Each invocation returns a new, empty Boolean MutableLiveData holder.
 */
package com.chat.himet.ui.chat

import androidx.lifecycle.MutableLiveData

internal class ChatVMBlackStatusFactory : ()-> MutableLiveData<Boolean> {
    override operator fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
