/*
 * Keeps at most one progress dialog, closing any open one first, and a map from each content view
 * to its state layout. The first showStateView for a content view inflates that layout into the
 * same parent and wires its retry button. Later calls only update the icon and text and swap
 * visibility, and showContentView swaps it back. Dialog cancels and retry taps go to the
 * IStateView.
 */
package com.gardalix.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.gardalix.utils.databinding.LayoutDialogProgressBinding
import com.gardalix.utils.databinding.LayoutNoDataViewBinding

/**
 * Does the view work of an [IStateView]: a loading dialog, and a state view (icon, text, retry
 * button) put in place of a content view, in the same parent.
 */
class StateViewHelper(private val stateView: IStateView) {
    private var progress: Dialog? = null
    /**
     * Keyed by content view; an entry exists only after that view's first showStateView.
     */
    private val states = HashMap<View, LayoutNoDataViewBinding>()

    fun showProgressDialog(context: Context, text: String = loadingText) {
        dismissProgressDialog()
        val binding = LayoutDialogProgressBinding.inflate(LayoutInflater.from(context))
        binding.loadView.text = text
        progress = Dialog(context, R.style.progress_dialog).apply {
            setContentView(binding.root)
            // Fires on a user cancel only, so dismissProgressDialog does not reach the IStateView.
            setOnCancelListener { stateView.cancelRequestByStateViewHelper(it) }
            show()
        }
    }

    fun dismissProgressDialog() {
        progress?.dismiss()
        progress = null
    }

    fun showContentView(contentView: View) {
        // With no entry yet, only the content view's visibility changes.
        states[contentView]?.root?.visibility = View.GONE
        contentView.visibility = View.VISIBLE
    }

    /** Hides [contentView] and shows [icon] and [text] where it was; the button asks the IStateView to request again. */
    fun showStateView(contentView: View, @DrawableRes icon: Int, text: String) {
        val binding = states.getOrPut(contentView) {
            // The cast fails unless the content view sits in a ViewGroup.
            val parent = contentView.parent as ViewGroup
            LayoutNoDataViewBinding.inflate(LayoutInflater.from(contentView.context)).also {
                // Taking the content view's index pushes it one slot on, and sharing its layout
                // params puts the state layout in the same place.
                parent.addView(it.root, parent.indexOfChild(contentView), contentView.layoutParams)
                it.btnNoData.setOnClickListener(stateView::againRequestByStateViewHelper)
            }
        }
        binding.ivNoData.setImageResource(icon)
        binding.tvNoData.text = text
        binding.root.visibility = View.VISIBLE
        contentView.visibility = View.GONE
    }

    companion object {
        /** Default text of the loading dialog. */
        var loadingText = "Loading..."
    }
}
