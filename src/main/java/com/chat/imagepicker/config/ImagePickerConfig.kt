/*
 * Builder collects picker options and build freezes them into an ImagePickerConfig, which
 * ImagePickerOpen reads. type supplies the mime type, multiSelect and maxImageSelectable limit the
 * pick, and handlerCallBack receives the result. Builder setters that play no part in selection
 * ignore their argument and return the builder unchanged, so existing call chains still work.
 */
package com.chat.imagepicker.config

import com.chat.imagepicker.callback.HandlerCallBack
import com.chat.imagepicker.imageloader.GlideImageLoader

/** 选择器配置; 颜色/镜像/相机/尺寸限制属于自带相册界面, 这里由系统选择器代替, 只保留选择本身用到的项 */
class ImagePickerConfig private constructor(b: Builder) {
    val imageLoader: GlideImageLoader = b.imageLoader
    val handlerCallBack: HandlerCallBack? = b.handlerCallBack
    val type: ImagePickerEnum = b.type
    /**
     * Multiple selection needs both the flag and a limit above 1: multiSelect(true) with
     * maxImageSelectable(1) gives false.
     */
    val multiSelect = b.multiSelect && b.maxImageSelectable > 1
    val maxImageSelectable = b.maxImageSelectable
    /**
     * The only mutable field; ImagePickerOpen.pathList replaces it after build.
     */
    var pathList: ArrayList<String> = b.pathList

    class Builder {
        /**
         * Defaults are a single photo pick, no callback and an empty path list.
         */
        internal var imageLoader = GlideImageLoader()
        internal var handlerCallBack: HandlerCallBack? = null
        internal var type = ImagePickerEnum.PHOTO_PICKER
        internal var multiSelect = false
        internal var maxImageSelectable = 1
        internal var pathList = ArrayList<String>()

        fun provider(authority: String) = this
        fun imageLoader(loader: GlideImageLoader) = apply { imageLoader = loader }
        fun iHandlerCallBack(callBack: HandlerCallBack) = apply { handlerCallBack = callBack }
        fun multiSelect(multi: Boolean) = apply { multiSelect = multi }
        fun isShowCamera(show: Boolean) = this
        fun isVideoPicker(video: Boolean) = this
        fun isImagePicker(image: Boolean) = this
        fun imagePickerType(pickerType: ImagePickerEnum) = apply { type = pickerType }
        fun isMirror(mirror: Boolean) = this
        fun maxImageSelectable(max: Int) = apply { maxImageSelectable = max }
        fun maxHeight(px: Int) = this
        fun maxWidth(px: Int) = this
        fun maxImageSize(mb: Int) = this
        fun maxVideoLength(ms: Int) = this
        fun maxVideoSize(mb: Int) = this
        fun isCrop(crop: Boolean) = this
        /**
         * The list is kept by reference, not copied.
         */
        fun pathList(list: ArrayList<String>) = apply { pathList = list }
        fun pickerThemeColorRes(res: Int) = this
        fun pickerTitleColorRes(res: Int) = this
        fun cropThemeColorRes(res: Int) = this
        fun cropTitleColorRes(res: Int) = this
        fun build() = ImagePickerConfig(this)
    }
}
