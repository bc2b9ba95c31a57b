/*
 * Displays a full-screen-sized two-button dialog from the dialog_free_call layout, inflated inside
 * show(). Unlike a dialog that closes on an outside tap, this one turns cancel-on-touch-outside
 * off in show(). mBinding is null until show(), so the text and visibility setters are called
 * after it, and the colour setters do nothing before it. Either button informs the optional
 * listener and then dismisses the dialog.
 */
package com.chat.himet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chat.himet.R;
import com.chat.himet.databinding.DialogFreeCallBinding;

public class FreeCallsDialog extends Dialog {

    /**
     * Replaced by a new inflation on every show(), so earlier setter calls do not survive a second
     * show().
     */
    protected DialogFreeCallBinding mBinding;
    private ICancelConfirmListener<String> listener;

    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public FreeCallsDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * An empty title is made INVISIBLE rather than GONE, so its space remains in the layout.
     */
    public FreeCallsDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    public FreeCallsDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    /**
     * Skipped when content is not VISIBLE, for example after setContent("") set it to GONE.
     */
    public FreeCallsDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;
    }

    public FreeCallsDialog setContentColor(int color) {
        if (mBinding != null) {
            mBinding.tvCommonContent.setTextColor(color);
        }
        return this;
    }

    public FreeCallsDialog setLeftButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonCancel.setTextColor(color);
        }
        return this;
    }

    public FreeCallsDialog setRightButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setTextColor(color);
        }
        return this;
    }

    /**
     * Treated as a resource id by setBackgroundResource, not as a colour int.
     */
    public FreeCallsDialog setRightButtonBg(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setBackgroundResource(color);
        }
        return this;
    }

    /**
     * The middle view is toggled together with the cancel button, leaving a lone confirm button
     * when the label is empty.
     */
    public FreeCallsDialog setLeftButton(String cancel) {
        if (TextUtils.isEmpty(cancel)) {
            mBinding.btnCommonCancel.setVisibility(View.GONE);
            mBinding.middle.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonCancel.setVisibility(View.VISIBLE);
            mBinding.middle.setVisibility(View.VISIBLE);
            mBinding.btnCommonCancel.setText(cancel);
        }
        return this;
    }

    public FreeCallsDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;
    }

    /**
     * Before show() this is overwritten by show()'s false, so outside taps can only be re-enabled
     * by calling it after show().
     */
    public FreeCallsDialog setTouchOutside(boolean touch) {
        setCanceledOnTouchOutside(touch);
        return this;
    }

    @Override
    public void show() {
        // The window is shown first so that its attributes can be set to the full screen width and
        // height.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_free_call, null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks receive null, and the dialog dismisses after the listener has
                // run.
                if (listener != null) {
                    listener.onClickCancel(null);
                }
                dismiss();
            }
        });
        mBinding.btnCommonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickConfirm(null);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
