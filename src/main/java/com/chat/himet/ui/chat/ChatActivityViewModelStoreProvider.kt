/*
 * Gives the activity's own ViewModelStore. ViewModels kept there last as long as the activity's
 * store does.
 */
package com.chat.himet.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 提供 ViewModel 的 ViewModelStore */
class ChatActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore

    }

}
