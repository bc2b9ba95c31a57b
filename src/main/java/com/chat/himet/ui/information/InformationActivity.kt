/*
 * Shows the user's profile (nickname, birthday, intro, sex and avatar) and starts edits to it.
 * Each time the screen resumes it asks InformationVM for fresh data, and the info observer fills
 * the views. A birthday picked in the dialog is sent to the view model, and a success reloads the
 * profile. Tapping the avatar row checks storage or media permissions, opens a single-image picker
 * with cropping under request code 100, and hands the chosen path to uploadHead from
 * onActivityResult. Nickname and intro edits happen on other pages, which receive the current
 * values.
 */
package com.chat.himet.ui.information

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityInfomationBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.himet.utils.TimePickerCustom
import com.chat.imagepicker.callback.HandlerCallBack
import com.chat.imagepicker.config.ImagePickerConfig
import com.chat.imagepicker.config.ImagePickerEnum
import com.chat.imagepicker.config.ImagePickerOpen
import com.chat.imagepicker.imageloader.GlideImageLoader
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.ArrayList

@Route(path = RouterPath.PATH_USER_INFORMATION)
class InformationActivity : BaseActivity<ActivityInfomationBinding>() {
    private var fileCropUri: File? = null
    private var cropImageUri: Uri? = null
    private var newUri: Uri? = null
    private  val  CODE_GALLERY_REQUEST = 0xa0
    private val OUTPUT_X = 300
    private  val OUTPUT_Y = 300
    private val CODE_RESULT_REQUEST = 0xa2
    private val STORAGE_PERMISSIONS_REQUEST_CODE = 0x04
    /**
     * Stays null until initView builds it, so checkPermissions must not run before initView.
     */
    var  imagePickerConfig: ImagePickerConfig?=null
    private var  BaseUrl:String=""
    var permission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * viewModels() keeps one InformationVM for this activity across configuration changes, so
     * observers set up again after recreation see the same LiveData.
     */
    private val viewModel: InformationVM by viewModels()
    /**
     * The returned function builds the view binding from whatever inflater it is given.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityInfomationBinding {
        return {
            ActivityInfomationBinding.inflate(it)
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        var data = arrayListOf<String>()
        var language = StorageHelper.language
        // Each value posted to headerPicData is passed straight to updateHeadPic, and observing
        // with this activity delivers values only while it is active.
        viewModel.headerPicData.observe(this){
            viewModel.updateHeadPic(it)
        }
        // Allows one photo, with no camera and no video, and with cropping turned on. Both
        // permission branches in checkPermissions open the picker with this same config.
        imagePickerConfig = ImagePickerConfig.Builder()
            .provider("$packageName.FileProvider")
            .imageLoader(GlideImageLoader())
            .iHandlerCallBack(HandlerCallBack())
            //是否显示 相机、相册
            .multiSelect(true)
            .isShowCamera(false).isVideoPicker(false).isImagePicker(true)
            //设置选择图片还是视频
            .imagePickerType(ImagePickerEnum.PHOTO_PICKER)
            //是否开启照相后镜像反转
            .isMirror(false)
            //最大可选择多少
            .maxImageSelectable(1)
            //最大  高 宽 像素
            .maxHeight(1920)
            .maxWidth(1920)
            //最大 图片 视频可选 大小 单位是M
            .maxImageSize(15)
            .maxVideoLength(1000000)
            .maxVideoSize(180)
            //是否开启 裁剪
            .isCrop(true)
            //已选择照片路径
            .pathList(ArrayList<String>())
            //相册标题背景色 相册状态栏背景色
            .pickerThemeColorRes(R.color.color_8656ff)
            //相册标题字体颜色 相册状态栏字体颜色
            .pickerTitleColorRes(R.color.white)
            //裁剪标题背景色  裁剪状态栏背景色
            .cropThemeColorRes(R.color.color_8656ff)
            //裁剪标题字体颜色  裁剪状态栏字体颜色
            .cropTitleColorRes(R.color.white)
            .build();


    }

    /**
     * Reloading on every resume, not once in initView, makes edits saved on the nickname or intro
     * pages show when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData()
    }
    override fun initData() {
        viewModel.info.observe(this) {
            // The name, birthday and intro come from baseVO, but the avatar below comes from
            // headVO.
            viewBinding.tvNickname.text=it.baseVO.infoVO.nickname
            viewBinding.tvBirthday.text=it.baseVO.infoVO.birthDay
            viewBinding.tvIntro.text=it.baseVO.infoVO.mySign
            // The sex text follows the loaded info.
            viewBinding.tvSex.text=getString(if (it.baseVO.infoVO.sex == "Female") R.string.female else R.string.male)
            // The URL goes through setImageUrlByHost, not straight to the image view.
            viewBinding.ivAvatar.setImageUrlByHost(it.headVO.infoVO.headPic)
        }
        // The emitted value is ignored. Any emission shows the toast and then reloads, so the
        // birthday text updates from fresh data, not from the local choice.
        viewModel.birthdayUpdateSuccessData.observe(this){
            ToastUtils.show(getString(R.string.change_success))
            viewModel.getData()
        }
        // On failure, error may be null, and then a null message is passed to the toast.
        viewModel.updateHeadResult.observe(this){
            if (it.isSuccess){
                viewModel.getData()
            }else{
                ToastUtils.show(it.error?.message)
            }
        }
    }

    override fun initClick() {
        // The picker opens only after every requested permission is granted.
        viewBinding.clPhoto.setOnClickListener {
            checkPermissions()
        }
        viewBinding.clNickname.onClick {
            // Before info has loaded the next page receives an empty name.
            PageUtils.userNickname(viewModel.info.value?.baseVO?.infoVO?.nickname.orEmpty())
        }

        viewBinding.clBirthday.onClick {
            choseBirthday()

        }
        viewBinding.clSex.onClick {
        }
        viewBinding.clIntroduction.onClick {
            PageUtils.userIntroduction(viewModel.info.value?.baseVO?.infoVO?.mySign.orEmpty())
        }
    }

    private fun choseSex() {
        val options1 = mutableListOf<String>()
        options1.add(getString(R.string.male))
        options1.add(getString(R.string.female))
        val pvOptions = OptionsPickerBuilder(this
        ) { options1, option2, options3, v -> }
            .setSubmitText(getString(R.string.save))
            .setCancelText(getString(R.string.cancel))
            .setSubCalSize(17) //确定和取消文字大小
            .setTitleSize(17) //标题文字大小
            .setTitleColor(Color.parseColor("#131A31")) //标题文字颜色
            .setSubmitColor(Color.parseColor("#99A2FF")) //确定按钮文字颜色
            .setCancelColor(Color.parseColor("#131A31")) //取消按钮文字颜色
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setContentTextSize(17)
            .setCyclic(false, false, false)
            .setSelectOptions(1, 1, 1) //设置默认选中项
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()
        pvOptions.setPicker(options1)
        pvOptions.show()

    }

    /**
     * The three picker values are joined year first with dashes. For day 5, month 3 and year 1990
     * this sends "1990-3-5", and no zero padding is added here.
     */
    private fun choseBirthday() {
        TimePickerCustom(this, getString(R.string.birthday)
        ) { day, month, year ->
            Log.i("timePickerCustom", "$day------$month--------$year")
                viewModel.updateBirthday("$year-$month-$day")
        }.show()
    }

    /**
     * Code 100 matches the open(this, 100) calls in checkPermissions. Only a null intent is
     * filtered out, and resultCode is left for getResultData to judge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) { //在对结果进行处理的时候一定记得判空
            if (data!=null){
                val result = ImagePickerOpen.getResultData(this, resultCode, data);
                // The picked file is shown at once through the picker's own image loader. The
                // server copy replaces it once a successful upload triggers getData.
                ImagePickerOpen.getInstance().imagePickerConfig.imageLoader.loadImage(this, viewBinding.ivAvatar, result[0]);

                // Only the first path is used, which is all the picker can return with
                // maxImageSelectable set to 1.
                viewModel.uploadHead(result[0])
            }
        }

    }

    /**
     * On Android 13 and up, the scoped media permissions for images and video are requested. Older
     * versions ask for WRITE_EXTERNAL_STORAGE instead. If only some permissions are granted,
     * nothing happens.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                .onForwardToSettings { scope, deniedList ->

                    com.blankj.utilcode.util.ToastUtils.showLong(ActivityManager.activity!!.getString(R.string.permiss_refuse))
                    // The two-second delay leaves time to read the refusal toast before the
                    // settings screen covers it. Posting on the root view runs the block on the
                    // main thread.
                    viewBinding.root.postDelayed({
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The "package" scheme with the app's package name points the details
                        // settings screen at this app.
                        val uri = Uri.fromParts("package", HiMetAppManager.application.packageName, null)
                        intent.data = uri
                        ActivityManager.activity!!.startActivity(intent)
                    }, 2000)

                }
                .request { allGranted, grantedList, deniedList ->


                    if (allGranted) {
                        // A new empty path list means no earlier selection appears preselected.
                        ImagePickerOpen
                            .getInstance()
                            .setImagePickerConfig(imagePickerConfig)
                            .pathList(ArrayList<String>())
                            .open(this, 100)

                    }


                }
        }
        else{
            // The same flow as above for older versions: a refusal toast, then the settings page
            // after a delay, and the picker only when the permission is granted.
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings { scope, deniedList ->

                    com.blankj.utilcode.util.ToastUtils.showLong(ActivityManager.activity!!.getString(R.string.permiss_refuse))
                    // Same delayed jump to this app's settings page as in the Android 13 branch.
                    viewBinding.root.postDelayed({
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", HiMetAppManager.application.packageName, null)
                        intent.data = uri
                        ActivityManager.activity!!.startActivity(intent)
                    }, 2000)

                }
                .request { allGranted, grantedList, deniedList ->


                    if (allGranted) {
                        // Same picker launch and request code 100 as the Android 13 branch, so
                        // onActivityResult handles both.
                        ImagePickerOpen
                            .getInstance()
                            .setImagePickerConfig(imagePickerConfig)
                            .pathList(ArrayList<String>())
                            .open(this, 100)

                    }


                }
        }



    }

}
