package com.chat.lib_common.basic

/**
 * 无内容的表单
 */
class VoidForm
