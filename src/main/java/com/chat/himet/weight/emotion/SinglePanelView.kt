/*
 * Shows the emotions of one type in a seven-column grid of ImageViews built in code. Tapping one
 * inserts its text into the EditText that PrivateChatPanelView.inputOf finds at the moment of the
 * tap.
 */
package com.chat.himet.weight.emotion

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.databinding.PanelSingleEmojiBinding

/** One page of the emoji panel: the emotions of one type; a tap types the token into the chat's input. */
class SinglePanelView(type: String, context: Context) : FrameLayout(context) {
    val binding = PanelSingleEmojiBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each cell is 36 dp wide and one and a half times as tall; at density 2 that is 72 by 108
        // px.
        val size = (36 * resources.displayMetrics.density).toInt()
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds the ImageView
        // directly.
        val adapter = object : BaseQuickAdapter<Emotion, BaseViewHolder>(0, Emotions.getEmotions(type)) {
            override fun onCreateDefViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                createBaseViewHolder(ImageView(parent.context).apply { layoutParams = LayoutParams(size, size + size / 2) })

            override fun convert(holder: BaseViewHolder, item: Emotion) {
                (holder.itemView as ImageView).setImageResource(item.drawableRes)
                // Gives screen readers the emotion's text.
                holder.itemView.contentDescription = item.text
            }
        }
        // selectionStart is -1 when the input has no cursor; clamping it to 0 inserts at the start
        // instead of throwing.
        adapter.setOnItemClickListener { _, _, i -> PrivateChatPanelView.inputOf(this)?.text?.insert(
            PrivateChatPanelView.inputOf(this)!!.selectionStart.coerceAtLeast(0), adapter.getItem(i).text) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = adapter
    }
}
