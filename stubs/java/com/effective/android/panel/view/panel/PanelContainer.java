// Replacement for PanelSwitchHelper's PanelContainer (not the real library): the FrameLayout holding the panels;
// shown only while a panel is.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
