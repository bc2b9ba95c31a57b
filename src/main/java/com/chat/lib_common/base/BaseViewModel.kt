package com.chat.lib_common.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models; they run their requests in viewModelScope. */
open class BaseViewModel : ViewModel()
