/*
 * Shows a full-screen modal with a title, a content text and up to two buttons, built from the
 * dialog_hang_up layout. The binding is inflated only inside show(), so the text and visibility
 * setters must be chained after show(); the colour setters quietly do nothing before it. Each
 * button tap notifies the optional listener and then dismisses the dialog, and the binding is
 * released when the window detaches.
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
import com.chat.himet.databinding.DialogHangUpBinding;

public class HangUpDialog extends Dialog {
    /**
     * Null until show() inflates the layout. Each show() assigns a fresh binding, so any styling
     * applied to an earlier one does not carry over.
     */
    protected DialogHangUpBinding mBinding;
    /**
     * Optional. When it is null, a button tap only dismisses the dialog.
     */
    private ICancelConfirmListener<String> listener;


    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public HangUpDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }


    /**
     * An empty title uses INVISIBLE, so the title keeps its space. Content, by contrast, uses
     * GONE.
     */
    public HangUpDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;//链式编程
    }

    public HangUpDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;//链式编程
    }

    /**
     * Applies only while the content is visible. Called after setContent(null) or setContent(""),
     * it does nothing.
     */
    public HangUpDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;//链式编程
    }

    /**
     * This null guard means a call made before show() is silently ignored rather than failing.
     */
    public HangUpDialog setContentColor(int color) {
        if (mBinding == null) return this;
        mBinding.tvCommonContent.setTextColor(color);
        return this;//链式编程
    }

    public HangUpDialog setLeftButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonCancel.setTextColor(color);
        return this;//链式编程
    }

    public HangUpDialog setRightButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setTextColor(color);
        return this;//链式编程
    }

    /**
     * The value goes to setBackgroundResource, so it must be a resource id, not an ARGB colour.
     */
    public HangUpDialog setRightButtonBg(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setBackgroundResource(color);
        return this;//链式编程
    }

    /**
     * The middle view is hidden or shown together with the cancel button.
     */
    public HangUpDialog setLeftButton(String cancel) {
        if (TextUtils.isEmpty(cancel)) {
            mBinding.btnCommonCancel.setVisibility(View.GONE);
            mBinding.middle.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonCancel.setVisibility(View.VISIBLE);
            mBinding.middle.setVisibility(View.VISIBLE);
            mBinding.btnCommonCancel.setText(cancel);
        }
        return this;//链式编程
    }


    public HangUpDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;//链式编程
    }


    /**
     * show() sets this flag to true again, so a value set before show() is overwritten.
     */
    public HangUpDialog setTouchOutside(boolean touchSide) {
        setCanceledOnTouchOutside(touchSide);
        return this;//链式编程
    }


    @Override
    public void show() {
        super.show();
        // Sets the window to the full screen size that ScreenUtils reports, for example a
        // 1080×2340 screen gives a 1080×2340 window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        // The layout is inflated without a parent and installed as the content view. This happens
        // after super.show(), so it replaces whatever was displayed.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hang_up, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener always receives null as its String argument.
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
        // Guards against a detach when no binding has been created.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

}
