/*
 * Shows a fixed list of gifts in a four-column grid and turns taps into selection events. A tap on
 * a different gift stores it in NormalGiftAdapter.selectedGift, which every NormalGiftAdapter
 * shares. It then reports the gift to mListener when one is set and redraws the grid so that only
 * that gift is highlighted. A long press reports the gift and marks the pressed view selected.
 */
package com.chat.himet.weight.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.chat.himet.R
import com.chat.himet.databinding.PanelSingleEmojiBinding
import com.chat.himet.weight.emotion.WrapContentGridLayoutManager
import com.chat.lib_common.bean.Gift

class GiftPanelView(val list: List<Gift>, context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var adapter: NormalGiftAdapter? = null
    var lastPagerAdapter: NormalGiftAdapter? = null
    var mListener: GiftInputListener? = null
    private var hasManager = false

    constructor(list: List<Gift>, context: Context) : this(list, context, null)

    lateinit var binding: PanelSingleEmojiBinding
    private var mCurrentLevel = 0
    private var mNeedLevel = 0

    init {
        // The layout is inflated and attached before the grid is set up, because initRecyclerView
        // reads binding.
        binding = PanelSingleEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val gridLayoutManager = WrapContentGridLayoutManager(context, 4)
        adapter = NormalGiftAdapter().apply {
            setList(list)
        }
        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            // The qualified name is needed because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@GiftPanelView.adapter
        }
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (position < adapter.data.size){
                val tag =  adapter.getItem(position)
                val entity =  if (tag is Gift) tag else null
                // Example: with gift A selected, tapping A again changes nothing, while tapping B
                // makes B the shared selection and rebinds every row.
                if (NormalGiftAdapter.selectedGift!=entity){
                    NormalGiftAdapter.selectedGift = entity
                    if (mListener!=null){
                        if (entity==null){
                            return@setOnItemClickListener
                        }
                        mListener!!.onClick("", entity)
                    }
                    this@GiftPanelView.adapter!!.notifyDataSetChanged()
                }
            }
        }
        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (position < adapter.data.size){
                val tag =  adapter.getItem(position)
                val entity =  if (tag is Gift) tag else null
                if (mListener!=null){
                    if (entity==null){
                        return@setOnItemLongClickListener true
                    }
                    mListener!!.onLongClick("", view, entity)
                }
                // The view stays marked selected, because nothing in this class clears it.
                view.isSelected = true
            }
            // Returning true consumes the long press, so it is not also handled as a click.
            true
        }
    }
    

}
