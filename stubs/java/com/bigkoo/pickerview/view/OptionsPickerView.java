// Replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview; not the real library): a
// bottom Dialog with cancel/title/submit and a NumberPicker wheel of the first option list; submit reports
// the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder opts;
    private final Dialog dialog;
    private final NumberPicker wheel;

    public OptionsPickerView(OptionsPickerBuilder opts) {
        this.opts = opts;
        dialog = new Dialog(opts.context);
        LinearLayout root = new LinearLayout(opts.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(opts.bgColor);
        LinearLayout bar = new LinearLayout(opts.context);
        bar.setBackgroundColor(opts.titleBgColor);
        TextView cancel = text(opts.cancelText, opts.cancelColor, opts.subCalSize);
        TextView title = text("", opts.titleColor, opts.titleSize);
        TextView submit = text(opts.submitText, opts.submitColor, opts.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(submit);
        wheel = new NumberPicker(opts.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The content text size is applied only on API 29 and later, where NumberPicker gained
        // setTextSize. Below that the wheel keeps its default size, unlike the library's own
        // wheel, which always takes the configured size.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, opts.contentTextSize,
                    opts.context.getResources().getDisplayMetrics()));
        }
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        root.addView(wheel, new LinearLayout.LayoutParams(-1, -2));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (opts.listener != null) opts.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            dismiss();
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(opts.outSideCancelable);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(-1, -2);
        }
    }

    private TextView text(String s, int color, int sp) {
        TextView tv = new TextView(opts.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * opts.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setPicker(List<T> options1Items) {
        String[] labels = new String[Math.max(1, options1Items.size())];
        // Labels here are plain String.valueOf, that is toString(). The library's wheel shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < options1Items.size(); i++) labels[i] = String.valueOf(options1Items.get(i));
        if (options1Items.isEmpty()) labels[0] = "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(opts.cyclic);
        wheel.setValue(Math.max(0, Math.min(opts.selectOption1, labels.length - 1)));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
