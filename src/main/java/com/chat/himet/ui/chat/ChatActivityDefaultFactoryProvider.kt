/*
 * Gives the activity's default ViewModel factory when invoked.
 */
package com.chat.himet.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatActivityDefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {


    /**
     * The factory is read from the activity on each call, not stored when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory

    }


}
