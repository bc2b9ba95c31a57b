/*
 * Presents a full-screen-sized confirm/cancel dialog for the dialog_delete_account layout, created
 * lazily in show(). mBinding is null before show(), so the setters for title, content, button
 * labels and gravity must run afterwards. The colour and background setters silently do nothing on
 * a null binding. Button taps call the optional listener with a null argument and then close the
 * dialog, and onDetachedFromWindow releases the binding.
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
import com.chat.himet.databinding.DialogDeleteAccountBinding;

public class DeleteAccountDialog extends Dialog {

    /**
     * Each show() inflates and stores a new binding, so values applied before a repeated show()
     * are lost.
     */
    protected DialogDeleteAccountBinding mBinding;
    private ICancelConfirmListener<String> listener;

    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public DeleteAccountDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * The title becomes INVISIBLE when empty, keeping its layout space. Content uses GONE instead.
     */
    public DeleteAccountDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    public DeleteAccountDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    /**
     * Requires the content to be visible: after setContent(null) the content is GONE and the
     * gravity is left unchanged.
     */
    public DeleteAccountDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;
    }

    public DeleteAccountDialog setContentColor(int color) {
        if (mBinding != null) {
            mBinding.tvCommonContent.setTextColor(color);
        }
        return this;
    }

    public DeleteAccountDialog setLeftButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonCancel.setTextColor(color);
        }
        return this;
    }

    public DeleteAccountDialog setRightButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setTextColor(color);
        }
        return this;
    }

    /**
     * Despite the parameter name, the value is a resource id handed to setBackgroundResource.
     */
    public DeleteAccountDialog setRightButtonBg(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setBackgroundResource(color);
        }
        return this;
    }

    /**
     * The middle view shares the cancel button's visibility, so passing "" collapses both and
     * leaves a single confirm button.
     */
    public DeleteAccountDialog setLeftButton(String cancel) {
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

    public DeleteAccountDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;
    }

    /**
     * Any call made before show() is overwritten, since show() sets cancel-on-touch-outside to
     * true.
     */
    public DeleteAccountDialog setTouchOutside(boolean touch) {
        setCanceledOnTouchOutside(touch);
        return this;
    }

    @Override
    public void show() {
        // super.show() must come first so that the window can be resized to the full screen width
        // and height.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delete_account, null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null passed to both callbacks is the only payload, and the dialog dismisses
                // itself after the listener returns.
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
