/*
 * Builds the dialog_kind_tips layout as a full-screen modal with a title, content and two buttons,
 * all created on each show(). Unlike its siblings, it cannot be cancelled by touching outside
 * unless setTouchOutside(true) is called after show(). Setters that touch the binding without a
 * null check need show() to have run first. Either button forwards to the optional listener and
 * then dismisses.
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
import com.chat.himet.databinding.DialogKindTipsBinding;

public class KindTipsDialog extends Dialog {
    /**
     * Assigned only in show(), and replaced with a new instance on every show().
     */
    protected DialogKindTipsBinding mBinding;
    /**
     * A null listener is allowed. The buttons still dismiss the dialog.
     */
    private ICancelConfirmListener<String> listener;


    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public KindTipsDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }


    /**
     * INVISIBLE keeps the title's height in the layout, so the content does not move up.
     */
    public KindTipsDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;//链式编程
    }

    public KindTipsDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;//链式编程
    }

    /**
     * Has no effect once an empty setContent call has set the content to GONE.
     */
    public KindTipsDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;//链式编程
    }

    /**
     * Does nothing before show(), because mBinding is still null then.
     */
    public KindTipsDialog setContentColor(int color) {
        if (mBinding == null) return this;
        mBinding.tvCommonContent.setTextColor(color);
        return this;//链式编程
    }

    public KindTipsDialog setLeftButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonCancel.setTextColor(color);
        return this;//链式编程
    }

    public KindTipsDialog setRightButtonColor(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setTextColor(color);
        return this;//链式编程
    }

    /**
     * Passed to setBackgroundResource, so callers supply a drawable or colour resource id.
     */
    public KindTipsDialog setRightButtonBg(int color) {
        if (mBinding == null) return this;
        mBinding.btnCommonConfirm.setBackgroundResource(color);
        return this;//链式编程
    }

    /**
     * Null or "" hides both the cancel button and the middle view. Any other text makes both
     * visible.
     */
    public KindTipsDialog setLeftButton(String cancel) {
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


    public KindTipsDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;//链式编程
    }


    /**
     * Calling this before show() has no lasting effect, because show() sets touch-outside
     * cancelling to false.
     */
    public KindTipsDialog setTouchOutside(boolean touchSide) {
        setCanceledOnTouchOutside(touchSide);
        return this;//链式编程
    }



    @Override
    public void show() {
        super.show();
        // The window takes the full screen width and height in pixels from ScreenUtils.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_kind_tips, null, false);
        setContentView(mBinding.getRoot());
        // An outside tap is ignored here, so the user must pick a button or press back.
        setCanceledOnTouchOutside(false);

        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback gets null, not the button text.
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
        // Unbinding is skipped when no binding was ever inflated.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

}
