package net.aihelp.ui.listener;

/** Stand-in for AIHelp's init callback (not the real library). */
public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized(boolean isSuccess, String message);
}
