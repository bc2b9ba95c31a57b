package com.chat.himet.list.base

import com.chat.lib_common.base.BaseViewModel

/** Base of the list screens' view models. */
open class BaseRecyclerViewModel : BaseViewModel()
