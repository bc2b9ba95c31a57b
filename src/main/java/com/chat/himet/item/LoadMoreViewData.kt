/*
 * Carries the footer state number that LoadMoreViewDelegate turns into text.
 */
package com.chat.himet.item

import com.chat.himet.list.base.BaseViewData

class LoadMoreViewData(loadMoreState: Int) : BaseViewData<Int>(loadMoreState)
