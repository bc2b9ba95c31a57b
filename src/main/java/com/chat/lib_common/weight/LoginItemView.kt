/*
 * Builds a login row by inflating its layout into itself, then filling the title text, icon, title
 * colour and background of the inner views from the XML attributes it was declared with. The
 * attributes are read once in the constructor, so later changes have to go through viewBinding.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrofen.lib_common.R
import com.garrofen.lib_common.databinding.ViewLoginItemBinding

/**
 *
 * @ClassName LoginItemView
 * */
class LoginItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewLoginItemBinding

    init {
        viewBinding = ViewLoginItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginItemView, defStyleAttr, 0)
        viewBinding.tvTitle.text = typedArray.getString(R.styleable.LoginItemView_login_item_title)
        viewBinding.ivIcon.setImageDrawable(typedArray.getDrawable(R.styleable.LoginItemView_login_item_icon))
        // Falls back to black when no title colour attribute is given.
        viewBinding.tvTitle.setTextColor(typedArray.getColor(R.styleable.LoginItemView_login_item_title_color, Color.BLACK))
        viewBinding.clMain.background = typedArray.getDrawable(R.styleable.LoginItemView_login_item_background)
        typedArray.recycle()
    }

}
