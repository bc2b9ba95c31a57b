/*
 * Shows a full-screen-sized confirmation dialog built from the dialog_common_vertical layout,
 * which is inflated only when show() runs. Until then mBinding is null, so the title, content and
 * button setters must follow show(), while the colour setters quietly skip a null binding. Every
 * setter returns this for chaining. A tap on either button notifies the optional listener and then
 * dismisses the dialog, and detaching from the window unbinds the binding.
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
import com.chat.himet.databinding.DialogCommonVerticalBinding;

public class CommonVerticalDialog extends Dialog {

    /**
     * Reassigned to a freshly inflated binding each time show() is called, discarding texts and
     * colours set earlier.
     */
    protected DialogCommonVerticalBinding mBinding;
    private ICancelConfirmListener<String> listener;

    public void setListener(ICancelConfirmListener<String> listener) {
        this.listener = listener;
    }

    public CommonVerticalDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * With an empty title the view becomes INVISIBLE and still takes up its space. A later
     * non-empty call only sets the text.
     */
    public CommonVerticalDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    /**
     * Empty or null content is removed with GONE, which also makes setContentGravity skip it
     * afterwards.
     */
    public CommonVerticalDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    public CommonVerticalDialog setContentGravity(int gravity) {
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE) {
            mBinding.tvCommonContent.setGravity(gravity);
        }
        return this;
    }

    public CommonVerticalDialog setContentColor(int color) {
        if (mBinding != null) {
            mBinding.tvCommonContent.setTextColor(color);
        }
        return this;
    }

    public CommonVerticalDialog setLeftButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonCancel.setTextColor(color);
        }
        return this;
    }

    public CommonVerticalDialog setRightButtonColor(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setTextColor(color);
        }
        return this;
    }

    /**
     * The value goes to setBackgroundResource, so it must be a resource id such as a drawable or
     * colour resource.
     */
    public CommonVerticalDialog setRightButtonBg(int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setBackgroundResource(color);
        }
        return this;
    }

    /**
     * The middle view is hidden and shown together with the cancel button, so an empty label
     * leaves only the confirm button.
     */
    public CommonVerticalDialog setLeftButton(String cancel) {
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

    public CommonVerticalDialog setRightButton(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirm.setText(confirm);
        }
        return this;
    }

    /**
     * Has a lasting effect only after show(), because show() sets cancel-on-touch-outside back to
     * true.
     */
    public CommonVerticalDialog setTouchOutside(boolean touch) {
        setCanceledOnTouchOutside(touch);
        return this;
    }

    @Override
    public void show() {
        // The window is shown before its attributes are read, so getWindow() holds a live window
        // whose width and height are set to the screen size.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_vertical, null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        mBinding.btnCommonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener always receives null here, and dismiss() follows the callback.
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
