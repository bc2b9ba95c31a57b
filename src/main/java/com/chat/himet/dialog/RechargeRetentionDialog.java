/*
 * Displays the dialog_recharge_retention layout as a full-screen modal with a title, a content
 * line and cancel/confirm buttons, and reports which button was tapped. The binding exists only
 * after show() has run, so the unguarded text setters depend on that order, while the colour
 * setters return early without it. Touching outside cancels by default. Every button tap calls the
 * optional listener and then closes the dialog. Detaching from the window unbinds the layout.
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
import com.chat.himet.databinding.DialogRechargeRetentionBinding;

/**
 * 续存费 弹窗
 */

public class RechargeRetentionDialog extends Dialog {
    /**
     * Created inside show(). Before the first show() it is null, and each later show() swaps in a
     * new binding, dropping any earlier styling.
     */
    protected DialogRechargeRetentionBinding mBinding;
    /**
     * May stay null, in which case taps simply close the dialog.
     */
    private ICancelConfirmListener<String> listener;


    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public RechargeRetentionDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }


    /**
     * An empty title becomes INVISIBLE rather than GONE, so its row still takes up space.
     */
    public RechargeRetentionDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;//链式编程
    }

    public RechargeRetentionDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;//链式编程
    }

    /**
     * Only changes gravity while the content is VISIBLE. After the content is hidden for empty
     * text, the call is skipped.
     */
    public RechargeRetentionDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;//链式编程
    }

    /**
     * Like the other colour setters, this returns unchanged when called before show().
     */
    public RechargeRetentionDialog setContentColor(int color) {
        if (mBinding == null) return this;
        mBinding.tvCommonContent.setTextColor(color);
        return this;//链式编程
    }

    public RechargeRetentionDialog setLeftButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonCancel.setTextColor(color);
        return this;//链式编程
    }

    public RechargeRetentionDialog setRightButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setTextColor(color);
        return this;//链式编程
    }

    /**
     * The int is a resource id handed to setBackgroundResource, not a packed colour value.
     */
    public RechargeRetentionDialog setRightButtonBg(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setBackgroundResource(color);
        return this;//链式编程
    }

    /**
     * The middle view follows the cancel button's visibility in both branches.
     */
    public RechargeRetentionDialog setLeftButton(String cancel) {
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


    public RechargeRetentionDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;//链式编程
    }


    /**
     * Only meaningful after show(), since show() forces the flag to true.
     */
    public RechargeRetentionDialog setTouchOutside(boolean touchSide) {
        setCanceledOnTouchOutside(touchSide);
        return this;//链式编程
    }


    @Override
    public void show() {
        super.show();
        // Stretches the window to the screen width and height from ScreenUtils, for example
        // 720×1600 on a 720×1600 device.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recharge_retention, null, false);
        setContentView(mBinding.getRoot());
        // Outside taps cancel the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);

        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets null for its String argument on cancel and on confirm
                    // alike.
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
        // The null check covers a detach that happens without show() having inflated a binding.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
