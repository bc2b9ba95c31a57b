package com.chat.himet.weight.emotion

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.effective.android.panel.view.content.IContentContainer

/** The chat's content part of the panel switcher: the list and the input bar with the panels' triggers. */
class CusContentContainer(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), IContentContainer
