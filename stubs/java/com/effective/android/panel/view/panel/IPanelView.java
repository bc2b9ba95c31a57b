// Replacement for PanelSwitchHelper's IPanelView (com.effective.android.panel; not the real library): a panel
// shown in place of the keyboard, opened by the view whose id it names.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();

    void assertView();
}
