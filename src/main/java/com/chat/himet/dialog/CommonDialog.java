/*
 * Shows a two-button prompt dialog sized to the full screen, whose layout is inflated only inside
 * show(). mBinding stays null until then, so callers call show() first and then chain the setters
 * that fill title, content and buttons. The text and visibility setters read mBinding without a
 * check, while the colour setters silently do nothing before show(). Either button reports to the
 * optional listener and then dismisses the dialog.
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
import com.chat.himet.databinding.DialogCommonBinding;

public class CommonDialog extends Dialog {

    /**
     * A new binding is inflated on every show(), so values applied before a later show() are not
     * kept.
     */
    protected DialogCommonBinding mBinding;
    private ICancelConfirmListener<String> listener;

    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Empty or null hides the title with INVISIBLE, so it keeps its space, whereas empty content
     * below is removed with GONE.
     */
    public CommonDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    public CommonDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    /**
     * Only takes effect while the content is visible, so after setContent("") the gravity is
     * ignored.
     */
    public CommonDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;
    }

    public CommonDialog setContentColor(int color) {
        if (mBinding != null) {
            mBinding.tvCommonContent.setTextColor(color);
        }
        return this;
    }

    public CommonDialog setLeftButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonCancel.setTextColor(color);
        }
        return this;
    }

    public CommonDialog setRightButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setTextColor(color);
        }
        return this;
    }

    /**
     * The argument is passed to setBackgroundResource, so it is read as a resource id, not a
     * colour value.
     */
    public CommonDialog setRightButtonBg(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setBackgroundResource(color);
        }
        return this;
    }

    /**
     * The middle view follows the cancel button's visibility, so an empty label leaves only the
     * confirm button.
     */
    public CommonDialog setLeftButton(String cancel) {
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

    public CommonDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;
    }

    /**
     * show() resets cancel-on-touch-outside to true, so this call only lasts if made after show().
     */
    public CommonDialog setTouchOutside(boolean touch) {
        setCanceledOnTouchOutside(touch);
        return this;
    }

    @Override
    public void show() {
        // super.show() runs first so that the window exists before its size is set to the full
        // screen width and height.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common, null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both buttons pass null as the payload, and dismiss() runs only after the
                    // listener returns.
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
