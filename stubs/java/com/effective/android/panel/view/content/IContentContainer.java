// Replacement for PanelSwitchHelper's IContentContainer (not the real library): the content part of a
// PanelSwitchLayout, giving the panels' trigger views and the input; by default found inside this view.
package com.effective.android.panel.view.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public interface IContentContainer {
    default View findTriggerView(int id) {
        return ((View) this).findViewById(id);
    }

    default EditText getInputView() {
        return firstEditText((View) this);
    }

    static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
