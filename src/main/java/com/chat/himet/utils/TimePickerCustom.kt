/*
 * Keeps the day column's maximum in step with the chosen year and month, so the three pickers can
 * only form a real date.
 */
package com.chat.himet.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chat.himet.databinding.ViewTimePickerBinding
import java.util.Calendar

/** 生日选择: 年/月/日 三列, 确定后回调 (day, month, year), 月份从1开始 */
class TimePickerCustom(context: Context, title: String, private val listener: (Int, Int, Int) -> Unit) {
    private val dialog = Dialog(context)
    private val binding = ViewTimePickerBinding.inflate(LayoutInflater.from(context))

    init {
        val now = Calendar.getInstance()
        binding.title.text = title
        // If the current year is Y, years run from Y-100 to Y and start at Y-18.
        binding.year.minValue = now.get(Calendar.YEAR) - 100
        binding.year.maxValue = now.get(Calendar.YEAR)
        binding.year.value = now.get(Calendar.YEAR) - 18
        binding.month.minValue = 1
        binding.month.maxValue = 12
        binding.day.minValue = 1
        // Must follow the year and month setup above, since it reads their values.
        updateDays()
        binding.year.setOnValueChangedListener { _, _, _ -> updateDays() }
        binding.month.setOnValueChangedListener { _, _, _ -> updateDays() }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.ok.setOnClickListener {
            dialog.dismiss()
            listener(binding.day.value, binding.month.value, binding.year.value)
        }
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    private fun updateDays() {
        val c = Calendar.getInstance()
        c.set(binding.year.value, binding.month.value - 1, 1)
        // Example: month 2 becomes Calendar month 1, whose actual maximum is 28, or 29 in a leap
        // year; NumberPicker lowers a larger current day to the new maximum.
        binding.day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun show() {
        dialog.show()
        // Applied after show, stretching the window to full width with content height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
