package com.gardalix.utils

/**
 * @description 显示加载窗口接口
 **/
interface ILoadingView {
    /**
     * 显示加载窗口
     *
     * @param mLoadingText 加载提示文字
     */
    fun showProgressDialog(mLoadingText: String = StateViewHelper.loadingText)

    /**
     * 关闭加载窗口
     */
    fun dismissProgressDialog()
}
