// Replacement for PanelSwitchHelper's PanelSwitchLayout (not the real library): the root that holds the content
// (an IContentContainer with the input) and the panels; PanelSwitchHelper switches between them.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
