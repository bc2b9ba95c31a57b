package com.chat.lib_common.basic

/**
 * 无内容的结果
 */
class VoidResult
