/*
 * Declares an empty view model for the system message screen.
 */
package com.chat.himet.ui.system_message

import com.chat.lib_common.base.BaseViewModel

class SystemMessageVM : BaseViewModel() {
}
