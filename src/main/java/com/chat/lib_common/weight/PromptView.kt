/*
 * Switches one container between four page states (no network, empty, network error and loading)
 * by toggling an error image, a message, an action button and a loading animation. Each show
 * method sets the visibility of all five children and then makes the container visible, so the
 * result does not depend on the previous state. hide only hides the container and leaves the
 * children as they were, so the next show call decides what reappears.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.chat.lib_common.utils.NetworkHelper
import com.garrofen.lib_common.R
import com.garrofen.lib_common.databinding.ViewPromptBinding

/**
 * 无网、无数据的提示view
 * @ClassName PromptView
 * */
class PromptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewPromptBinding = ViewPromptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 没网
     * @param imageRes 错误图标
     * @param message 错误信息
     */
    fun showNoNetwork(@DrawableRes imageRes: Int = R.drawable.icon_no_network, message: String = resources.getString(R.string.page_state_no_network)) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        viewBinding.btnAction.visibility = VISIBLE
        viewBinding.btnAction.text = resources.getString(R.string.action_set_network)
        // The listener is replaced on every call, so the button opens the network settings through
        // NetworkHelper rather than keeping a retry action left by showNetworkError.
        viewBinding.btnAction.setOnClickListener {
            NetworkHelper.toNetworkSetting(context)
        }
        viewBinding.ivError.visibility = VISIBLE
        viewBinding.tvError.visibility = VISIBLE
        viewBinding.btnAction.visibility = VISIBLE
        viewBinding.viewLoading.visibility = GONE
        viewBinding.tvLoading.visibility = GONE
        visibility = VISIBLE
    }

    /**
     * 没数据
     * @param imageRes 错误图标
     * @param message 错误信息
     */
    fun showEmpty(@DrawableRes imageRes: Int = R.drawable.icon_empty, message: String = resources.getString(R.string.page_state_empty)) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        // Clears any settings or retry action left on the now hidden button.
        viewBinding.btnAction.setOnClickListener(null)
        viewBinding.ivError.visibility = VISIBLE
        viewBinding.tvError.visibility = VISIBLE
        viewBinding.btnAction.visibility = GONE
        viewBinding.viewLoading.visibility = GONE
        viewBinding.tvLoading.visibility = GONE
        visibility = VISIBLE
    }

    /**
     * 网络错误
     * @param imageRes 错误图标
     * @param message 错误信息
     * @param retryOnClickListener 重试单击监听器
     */
    fun showNetworkError(retryOnClickListener: OnClickListener, @DrawableRes imageRes: Int = R.drawable.icon_network_error, message: String = resources.getString(R.string.page_state_network_error)) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        viewBinding.btnAction.text = resources.getString(R.string.action_retry)
        // The retry action comes from the caller and stays attached until showNoNetwork or
        // showEmpty replaces or clears it.
        viewBinding.btnAction.setOnClickListener(retryOnClickListener)
        viewBinding.ivError.visibility = VISIBLE
        viewBinding.tvError.visibility = VISIBLE
        viewBinding.btnAction.visibility = VISIBLE
        viewBinding.viewLoading.visibility = GONE
        viewBinding.tvLoading.visibility = GONE
        visibility = VISIBLE
    }

    /**
     * 显示正在加载
     */
    fun showLoading() {
        // The image, message and button text are left as they were and are only hidden.
        viewBinding.ivError.visibility = GONE
        viewBinding.tvError.visibility = GONE
        viewBinding.btnAction.visibility = GONE
        viewBinding.viewLoading.visibility = VISIBLE
        viewBinding.viewLoading.playAnimation()
        viewBinding.tvLoading.visibility = VISIBLE
        visibility = VISIBLE
    }

    /**
     * 是否显示
     * @RETURN 是true ,否则false
     */
    val isShowing: Boolean
        get() = visibility == VISIBLE


    /**
     * 隐藏掉
     */
    fun hide() {
        // Uses GONE rather than INVISIBLE, so the view takes no layout space and isShowing becomes
        // false.
        visibility = GONE
    }
}
