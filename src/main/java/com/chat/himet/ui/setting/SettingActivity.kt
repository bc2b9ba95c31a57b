/*
 * Runs the settings screen: it shows the app version, opens the blacklist and web pages, and
 * handles logout and account deletion through SettingVM. Clicks call view-model methods, and their
 * results come back on LiveData observers registered in initView. When logout or deletion
 * succeeds, the screen clears the session, stops the heartbeat, disconnects Rong IM if it is
 * connected, and finishes activities before routing to splash. Deletion takes two steps:
 * destroyCheck must succeed before the delete dialog appears, and that dialog's cancel callback
 * then calls doDestroyAcct.
 */
package com.chat.himet.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivitySettingBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.DeleteAccountDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.manager.UserHeartManager
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.utils.AppManager
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.ToastUtils
import io.rong.imlib.RongIMClient

@Route(path = RouterPath.PATH_USER_SETTING)
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private val viewModel by viewModels<SettingVM>()
    /**
     * This field holds the current logout dialog so that a second tap while it is showing does not
     * stack another one.
     */
    private var dialog: CommonDialog? = null
    private var deleteAccountDialog: DeleteAccountDialog? = null
    override fun getInflater(): (LayoutInflater) -> ActivitySettingBinding {
        return ActivitySettingBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.run {
            // The version name gets a "v" prefix, so a version name of 1.2.0 displays as "v1.2.0".
            tvVersion.text = "v${AppManager.getAppVersionName(this@SettingActivity)}"
        }
        viewModel.run {
            logoutSuccessData.observe(this@SettingActivity) {
                if (it.isSuccess){
                    SessionUtils.clearSession()
                    UserHeartManager.stopBeat()
                    // Rong logout runs only in the CONNECTED state, and every other connection
                    // state skips it.
                    if (RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        RongManage.rongLogout()
                    }
                    // Navigation to splash is passed to finishAllActivity as its block rather than
                    // called directly.
                    ActivityManager.finishAllActivity {
                        ARouter.getInstance().build(RouterPath.PATH_SPLASH).navigation()
                    }
                }else {
                    // If error is null, a null message is passed to showErrorMessage.
                    ToastUtils.showErrorMessage(it.error?.busiMessage)
                }
            }

            // This teardown repeats the logout observer step for step, so a change to one should
            // be mirrored in the other.
            deleteAccountData.observe(this@SettingActivity) {
                if (it.isSuccess) {
                    SessionUtils.clearSession()
                    UserHeartManager.stopBeat()
                    if (RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        RongManage.rongLogout()
                    }
                    ActivityManager.finishAllActivity {
                        ARouter.getInstance().build(RouterPath.PATH_SPLASH).navigation()
                    }
                }else {
                    ToastUtils.showErrorMessage(it.error?.busiMessage)
                }
            }
            // This observer receives the result of destroyCheck, and only a successful check opens
            // the delete confirmation.
            deleteCheckData.observe(this@SettingActivity) {
                if (it.isSuccess) {
                    showDeleteAccountDialog()
                }else {
                    ToastUtils.showErrorMessage(it.error?.busiMessage)
                }
            }
        }
    }

    override fun initClick() {
        viewBinding.run {
            loginOut.onClick {
                showLogOutDialog()
            }
            clDelete.onClick {
                // This click starts the eligibility check rather than deleting anything; the
                // account is removed only after the dialog callback.
                viewModel.destroyCheck()
            }
            clBlacklist.onClick {
                PageUtils.userBlacklist()
            }
            clAgreement.onClick {
                PageUtils.goWeb(HttpConfig.TERMS,getString(R.string.login_privacy_pollicy))
            }

            clPrivacy.onClick {
                PageUtils.goWeb(HttpConfig.PRIVACY,getString(R.string.login_user_agreement))
            }
        }
    }
    private fun showLogOutDialog() {
        // A repeat tap is ignored while the dialog is visible, and a dismissed dialog is replaced
        // with a fresh instance.
        if (dialog?.isShowing == true) return
        dialog = CommonDialog(this)
        dialog?.show()
        // The setters are chained with safe calls after show().
        dialog?.setTitle("")
            ?.setContent(getString(R.string.you_will_not_be_able_to_receive_messages_from_the_anchor_after_you_log_out_are_you_sure_you_want_to_log_out))
            ?.setLeftButton(getString(R.string.quit))
            ?.setRightButton(getString(R.string.cancel))
            ?.setContentColor(resources.getColor(R.color.color_212529))
            ?.setListener(object : ICancelConfirmListener<String> {
                // The left ("quit") button reports through onClickCancel
                override fun onClickCancel(obj: String?) {
                    viewModel.doLoginOut()
                }

                // The right ("cancel") button has no action here.
                override fun onClickConfirm(obj: String?) {
                }

            })
    }

    private fun showDeleteAccountDialog() {
        // This uses the same visibility guard as the logout dialog.
        if (deleteAccountDialog?.isShowing == true) return
        deleteAccountDialog = DeleteAccountDialog(this)
        deleteAccountDialog?.show()
        deleteAccountDialog?.setListener(object : ICancelConfirmListener<String> {
            override fun onClickConfirm(obj: String?) {

            }

            // Deletion is triggered from onClickCancel, so this callback, not onClickConfirm,
            // carries out the destructive action.
            override fun onClickCancel(obj: String?) {
                viewModel.doDestroyAcct()
            }
        })
    }

}
