// Replacement for PanelSwitchHelper's PanelView (not the real library): a FrameLayout panel taking the layout
// attributes panel_layout (inflated into it), panel_trigger (id of the view that opens it) and panel_toggle.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int panelLayout, triggerViewId = -1;
    private boolean toggle = true;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are matched by bare name and read only from the XML tag, so values given
        // through a style are missed. The library reads them with obtainStyledAttributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("panel_layout".equals(name)) panelLayout = attrs.getAttributeResourceValue(i, 0);
            else if ("panel_trigger".equals(name)) triggerViewId = attrs.getAttributeResourceValue(i, -1);
            else if ("panel_toggle".equals(name)) toggle = attrs.getAttributeBooleanValue(i, true);
        }
    }

    public void setTriggerViewId(int id) {
        triggerViewId = id;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assertView();
        if (panelLayout != 0) inflate(getContext(), panelLayout, this);
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return toggle;
    }

    @Override
    public boolean isShowing() {
        return isShown();
    }

    @Override
    public void assertView() {
        if (triggerViewId == -1) throw new RuntimeException("PanelView -- you must set 'panel_trigger' by Integer id");
    }
}
