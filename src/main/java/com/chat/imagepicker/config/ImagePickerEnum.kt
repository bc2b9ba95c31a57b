/*
 * Each picker type carries the mime filter passed to the system picker's intent.
 */
package com.chat.imagepicker.config

enum class ImagePickerEnum(val mimeType: String) {
    PHOTO_PICKER("image/*"), VIDEO_PICKER("video/*"), ALL("*/*")
}
