/*
 * Wraps a list of QuickGift entries; equality compares the lists element by element.
 */
package com.chat.lib_common.bean

data class QuickGiftsInfo(val giftList: List<QuickGift>)
