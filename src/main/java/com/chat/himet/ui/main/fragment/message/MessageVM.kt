/*
 * Adds nothing to BaseRecyclerViewModel; MessageFragment obtains it through viewModels().
 */
package com.chat.himet.ui.main.fragment.message

import com.chat.himet.list.base.BaseRecyclerViewModel

class MessageVM :BaseRecyclerViewModel() {

}
