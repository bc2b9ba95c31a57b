/*
 * Both callbacks do nothing by default, so subclasses override only what they need.
 */
package com.chat.imagepicker.callback

/** 选择结果回调, 由 ImagePickerOpen.getResultData 调用 */
open class HandlerCallBack {
    open fun onSuccess(paths: List<String>) {}
    open fun onCancel() {}
}
