/*
 * Empty view model for the stranger message screen, adding nothing to BaseViewModel.
 */
package com.chat.himet.ui.strangers_message

import com.chat.lib_common.base.BaseViewModel

class StrangerMessageVM:BaseViewModel(){
}
