package com.chat.himet.ui.chat

import com.chat.lib_common.bean.GiftListIm
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson 解析礼物列表所用的类型。
 */
class ChatActivityGiftListType : TypeToken<ArrayList<GiftListIm>?>()
