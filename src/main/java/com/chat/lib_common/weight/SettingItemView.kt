/*
 * Builds a settings row by inflating its layout into itself and setting the title and icon from
 * the XML attributes it was declared with.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrofen.lib_common.R
import com.garrofen.lib_common.databinding.ViewSettingItemBinding

/**
 *
 * @ClassName SettingItemView
 * */
class SettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the binding is
     * already inflated when the init block below uses it.
     */
    val viewBinding: ViewSettingItemBinding = ViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0)
        viewBinding.tvTitle.text = typedArray.getString(R.styleable.SettingItemView_setting_item_title)
        viewBinding.ivIcon.setImageDrawable(typedArray.getDrawable(R.styleable.SettingItemView_setting_item_icon))
        typedArray.recycle()
    }

}
