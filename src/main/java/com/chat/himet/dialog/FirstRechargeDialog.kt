/*
 * Full-screen promo dialog for a first-recharge offer: a seconds countdown, a new price, a
 * struck-through old price, an image and up to two buttons. show() inflates the binding and wires
 * the close, cancel and confirm clicks. The chained setters write into that binding, so they must
 * run after show(): mBinding is null before then, and their !! would throw. Detaching from the
 * window stops the countdown and releases the binding.
 */
package com.chat.himet.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chat.himet.R
import com.chat.himet.databinding.DialogFirstRechargeBinding
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class FirstRechargeDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    /**
     * Created anew on every show(), so values set before a later show() are lost.
     */
    var mBinding: DialogFirstRechargeBinding? = null
    private var listener: ICancelConfirmListener<String>? = null
    /**
     * Current countdown subscription; setTime replaces it and detaching clears it.
     */
    private var inviteDisposable: Disposable? = null

    fun setListener(listener: ICancelConfirmListener<String>?) {
        this.listener = listener
    }

    /**
     * Counts down from title seconds, one tick a second, on the main thread; title must be
     * non-null. For title = 3, the ticks it = 0, 1, 2 display 3, 2, 1, and take ends the stream
     * there, so 0 is never shown.
     */
    fun setTime(title: Long?): FirstRechargeDialog {
        // Stops any earlier countdown so two timers never write to the same views.
        inviteDisposable?.dispose()
        TimeUtils.getMillisTime(title.toString())
        inviteDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(title!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // formatSecond yields "hours##minutes##seconds"
                mBinding!!.tvH.text = TimeUtils.formatSecond(title - it, 0)!!.split("##")[0]
                mBinding!!.tvM.text = TimeUtils.formatSecond(title - it, 0)!!.split("##")[1]
                mBinding!!.tvS.text = TimeUtils.formatSecond(title - it, 0)!!.split("##")[2]
            }, {}, {})
        return this
    }


    fun setPrice(content: String?): FirstRechargeDialog {
        if (TextUtils.isEmpty(content)) {
            mBinding!!.tvMoney.visibility = View.GONE
        } else {
            mBinding!!.tvMoney.text = content
        }
        return this
    }

    fun setOldPrice(content: String?): FirstRechargeDialog {
        if (TextUtils.isEmpty(content)) {
            mBinding!!.tvOldPrice.visibility = View.GONE
        } else {
            mBinding!!.tvOldPrice.text = content
            // Replaces the paint flags with strike-through plus anti-alias, so the old price is
            // drawn crossed out.
            mBinding!!.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        return this
    }

    fun setPic(content: String): FirstRechargeDialog {
        if (TextUtils.isEmpty(content)) {
            mBinding!!.icOff.visibility = View.GONE
        } else {
            // The image path is relative to StorageHelper.h5Url, so content "a.png" loads
            // h5Url/a.png.
            Glide.with(mBinding!!.icOff).load(StorageHelper.h5Url + "/" + content).into(mBinding!!.icOff)
        }
        return this
    }


    fun setLeftButtonColor(color: Int): FirstRechargeDialog {
        mBinding?.btnCommonCancel?.setTextColor(color)
        return this
    }

    fun setRightButtonColor(color: Int): FirstRechargeDialog {
        mBinding?.btnCommonConfirm?.setTextColor(color)
        return this
    }

    fun setRightButtonBg(color: Int): FirstRechargeDialog {
        mBinding?.btnCommonConfirm?.setBackgroundResource(color)
        return this
    }

    /**
     * An empty label hides both the cancel button and the middle view; otherwise both are shown,
     * which restores them after an earlier hide.
     */
    fun setLeftButton(cancel: String?): FirstRechargeDialog {
        if (TextUtils.isEmpty(cancel)) {
            mBinding!!.btnCommonCancel.visibility = View.GONE
            mBinding!!.middle.visibility = View.GONE
        } else {
            mBinding!!.btnCommonCancel.visibility = View.VISIBLE
            mBinding!!.middle.visibility = View.VISIBLE
            mBinding!!.btnCommonCancel.text = cancel
        }
        return this
    }

    fun setRightButton(confirm: String?): FirstRechargeDialog {
        if (TextUtils.isEmpty(confirm)) {
            mBinding!!.btnCommonConfirm.visibility = View.GONE
        } else {
            mBinding!!.btnCommonConfirm.visibility = View.VISIBLE
            mBinding!!.btnCommonConfirm.text = confirm
        }
        return this
    }

    /**
     * show() sets this to false on every call, so it only takes effect when called after show().
     */
    fun setTouchOutside(outside: Boolean): FirstRechargeDialog {
        setCanceledOnTouchOutside(outside)
        return this
    }

    override fun show() {
        // Window attributes are changed after super.show(), sizing the dialog to the full screen
        // width and height.
        super.show()
        val params = window!!.attributes
        params.width = ScreenUtils.getScreenWidth()
        params.height = ScreenUtils.getScreenHeight()
        window!!.attributes = params
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_first_recharge, null, false)
        setContentView(mBinding!!.root)
        mBinding!!.icClose.setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(false)
        // Both buttons pass null to the listener, so no data reaches it; the listener is read at
        // click time, so setListener may come before or after show().
        mBinding!!.btnCommonCancel.setOnClickListener {
            listener?.onClickCancel(null)
            dismiss()
        }

        mBinding!!.btnCommonConfirm.setOnClickListener {
            listener?.onClickConfirm(null)
            dismiss()
        }
    }


    /**
     * Tears down the countdown so it stops writing to views once the dialog is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inviteDisposable?.dispose()
        inviteDisposable = null
        mBinding?.unbind()
    }
}
