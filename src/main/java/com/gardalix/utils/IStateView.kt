package com.gardalix.utils

import android.content.DialogInterface
import android.view.View

/**
 * description Activity、Fragment等类，使用此接口，提供界面状态转换（错误、无网、无登录等）
 **/
interface IStateView : ILoadingView {
    /**
     * 创建状态视图辅助工具
     *
     * @return
     */
    fun createStateViewHelper(): StateViewHelper

    /**
     * 显示内容视图
     *
     * @param contentView 内容视图
     */
    fun showContentView(contentView: View)

    /**
     * 显示错误视图
     *
     * @param contentView 内容视图
     */
    fun showErrorView(contentView: View)

    /**
     * Shows the timeout state in place of the given content view.
     */
    fun showTimeOutView(contentView: View)

    /**
     * 显示无网络视图
     *
     * @param contentView 内容视图
     */
    fun showNoNetView(contentView: View)

    /**
     * 显示未登录视图
     */
    fun showNoLoginView(contentView: View)

    /**
     * 显示空视图
     *
     * @param contentView 内容视图
     */
    fun showEmptyView(contentView: View)

    /**
     * 重新请求，由状态视图辅助工具调用
     *
     * @param view 触发重新请求的视图
     */
    fun againRequestByStateViewHelper(view: View)

    /**
     * Called by the state view helper when its dialog is cancelled, passing that dialog.
     */
    fun cancelRequestByStateViewHelper(dialog: DialogInterface)
}
