/*
 * Wraps one AccountHistory record as a list item for AccountViewDelegate.
 */
package com.chat.himet.item

import com.chat.himet.database.AccountHistory
import com.chat.himet.list.base.BaseViewData

class AccountViewData(data: AccountHistory) : BaseViewData<AccountHistory>(data)
