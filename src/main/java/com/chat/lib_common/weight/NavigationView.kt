/*
 * Draws a top bar with a back icon, a title, a submit text and a right-hand icon. The constructor
 * reads the XML attributes and applies the colour and drawables directly. It then packs the texts
 * and visibility flags into a ParameterBuilder and passes it to setParameter, the one place where
 * texts and visibility are written. Tapping the back icon finishes the hosting activity.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chat.lib_common.ext.getActivity
import com.chat.lib_common.ext.toVisibility
import com.garrofen.lib_common.R
import com.garrofen.lib_common.databinding.ViewNavigationBinding

/**
 * 导航栏
 * @ClassName NavigationView
 * */
class NavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var viewBinding: ViewNavigationBinding

    init {
        viewBinding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.ivBack.setOnClickListener(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
        // Missing texts become empty strings, because Parameter takes non-null values.
        val title = typedArray.getString(R.styleable.NavigationView_nav_title) ?: ""
        val submit = typedArray.getString(R.styleable.NavigationView_nav_submit) ?: ""
        val showTitle = typedArray.getBoolean(R.styleable.NavigationView_nav_show_title, true)
        // This defaults to true while ParameterBuilder defaults to false. A bar declared in XML
        // therefore shows its submit text unless nav_show_submit is false, whereas a builder made
        // in code hides it unless setShowSubmit(true) is called.
        val showSubmit = typedArray.getBoolean(R.styleable.NavigationView_nav_show_submit, true)
        val showIvSubmit = typedArray.getBoolean(R.styleable.NavigationView_nav_show_iv_submit, false)
        viewBinding.tvTitle.setTextColor(typedArray.getColor(R.styleable.NavigationView_nav_title_color, Color.parseColor("#212529")))
        // Without an icon attribute, the layout's own back icon is kept.
        if (typedArray.getDrawable(R.styleable.NavigationView_nav_icon) != null) {
            viewBinding.ivBack.setImageDrawable(typedArray.getDrawable(R.styleable.NavigationView_nav_icon))
        }
        if (typedArray.getDrawable(R.styleable.NavigationView_nav_icon_submit) != null) {
            viewBinding.ivRight.setImageDrawable(typedArray.getDrawable(R.styleable.NavigationView_nav_icon_submit))
        }
        // Read before recycle, because the typed array must not be used after it has been
        // recycled.
        val subDrawable = typedArray.getDrawable(R.styleable.NavigationView_nav_submit_bg)
        typedArray.recycle()
        // setShowBack is never called, so a bar built from XML always shows the back icon.
        val parameter = ParameterBuilder()
            .setTitle(title)
            .setShowTitle(showTitle)
            .setSubmit(submit)
            .setShowSubmit(showSubmit)
            .setShowIvSubmit(showIvSubmit)
        // Without a submit background attribute the layout's own submit background is kept.
        if (subDrawable != null) {
            viewBinding.tvSubmit.background = subDrawable
        }
        setParameter(parameter)
    }

    /**
     * Every call replaces all six settings, and anything not set on the builder falls back to its
     * default. For example, setParameter(ParameterBuilder().setTitle("A")) shows the back icon and
     * the title "A", hides the submit text and sets it to "".
     */
    fun setParameter(builder: ParameterBuilder) {
        builder.build().apply {
            viewBinding.ivBack.visibility = showBack.toVisibility()
            viewBinding.tvTitle.visibility = showTitle.toVisibility()
            viewBinding.tvSubmit.visibility = showSubmit.toVisibility()
            viewBinding.ivRight.visibility = showIvSubmit.toVisibility()
            viewBinding.tvTitle.text = title
            viewBinding.tvSubmit.text = submitString
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            viewBinding.ivBack.id -> {
                // Only the back icon is registered with this listener. If no activity can be found
                // from the context, the tap does nothing.
                context.getActivity()?.finish()
            }
        }
    }

    data class Parameter constructor(
        var showBack: Boolean,
        var showTitle: Boolean,
        var showSubmit: Boolean,
        var showIvSubmit: Boolean,
        var title: String,
        var submitString: String,
    )

    /**
     * Collects bar settings through chained setters that each return the builder. The defaults
     * show the back icon and title, hide the submit text and right icon, and leave both texts
     * empty.
     */
    class ParameterBuilder {
        private var showBack = true
        private var showTitle = true
        private var showSubmit = false
        private var showIvSubmit = false
        private var title = ""
        private var submitString = ""

        fun setShowBack(showBack: Boolean): ParameterBuilder {
            this.showBack = showBack
            return this
        }

        fun setShowSubmit(showSubmit: Boolean): ParameterBuilder {
            this.showSubmit = showSubmit
            return this
        }

        fun setShowIvSubmit(showIvSubmit: Boolean): ParameterBuilder {
            this.showIvSubmit = showIvSubmit
            return this
        }

        fun setShowTitle(showTitle: Boolean): ParameterBuilder {
            this.showTitle = showTitle
            return this
        }

        fun setTitle(title: String): ParameterBuilder {
            this.title = title
            return this
        }

        fun setSubmit(submitString: String): ParameterBuilder {
            this.submitString = submitString
            return this
        }

        fun build(): Parameter {
            return Parameter(showBack, showTitle, showSubmit, showIvSubmit, title, submitString)
        }
    }
}
