package com.chat.lib_common.bean

/**
* 好友中卡片扩展字段
*/
class ExtraAttribute
