/*
 * Shows the signed-in user's profile for editing and sends each row tap to its own editor screen.
 * bindView runs once. It checks login, binds the cached profile and subscribes to profile changes,
 * so each later update rebinds the rows and recounts the unfilled markers. It can also refetch the
 * profile, then wires throttled click handlers. The avatar goes through a PhotoPicker (pick, crop,
 * upload via the presenter), and the presenter drives a single progress dialog through loading,
 * updateUploadProgress and dismissLoading. onResume refreshes the authentication label and the
 * interest badge each time the screen comes back.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.annimon.stream.Stream
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.imageview.X5jCircleImageView
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ConfigHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.PaiRingProgressDialog
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.photo.OnResultListener
import com.lanridex.android.common.view.photo.PhotoPicker
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.ProfileTagInfo
import com.lanridex.android.data.response.ResUserInfo
import com.lanridex.android.data.response.WelfareListBean
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.settings.editdata.adapter.RollTextAdapter
import com.lanridex.android.module.settings.editdata.contract.PersonalDataEditContract
import com.lanridex.android.module.settings.editdata.presenter.PersonalDataEditPresenter
import com.luck.picture.lib.permissions.PermissionChecker

import kotlinx.android.synthetic.main.activity_personal_data_edit.*

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Fields marked Autowired are filled by the generated injector from the intent extra named in each
 * annotation; a missing extra keeps the default false.
 */
@Route(path = PersonalDataEditActivity.ROUTE_PATH)
class PersonalDataEditActivity : BaseKtMvpActivity<PersonalDataEditContract.View, PersonalDataEditPresenter>(),
    PersonalDataEditContract.View {

    /**
     * When true, leaving the screen with an empty nick, birthday or address first shows a tip
     * dialog instead of closing; see onBackPressed.
     */
    @JvmField
    @Autowired(name = "KEY_CONTENT")
    var xhsGuide: Boolean = false

    /**
     * When true, bindView also fetches the profile from the server instead of relying only on the
     * cached copy.
     */
    @JvmField
    @Autowired(name = "KEY_TYPE")
    var refresh: Boolean = false

    @JvmField
    @Autowired(name = NEED_GUIDE)
    var needGuide: Boolean = false

    private var showGuideWindow = false
    /**
     * Last profile bound to the views; onBackPressed reads it to decide whether a tip dialog is
     * needed.
     */
    private var userInfo: ResUserInfo? = null
    /**
     * Created lazily on the first avatar tap, reused afterwards, and released in onDestroy.
     */
    private var photoPicker: PhotoPicker? = null
    /**
     * At most one dialog is held: loading dismisses the previous one before creating the next.
     */
    private var progressDialog: PaiRingProgressDialog? = null

    private var showAuthDotPreference: RxSharedPreferences? = null
    /**
     * Assigned only when authentication state exists; while it is null, authentication() skips
     * resetting the dot flag.
     */
    private var showAuthDotValuePreference: Preference<Boolean>? = null

    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "编辑资料"
        title_btn.visibility = View.INVISIBLE
        back.setOnClickListener { onBackPressed() }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Without a login the screen sends the user home and returns before any binding or
        // listener wiring, so no row reacts to taps.
        if (!UserHelper.getInstance().checkLogin()) {
            showMsg(R.string.not_login)
            RouterHelper.openHome(this, SaDataHelper.nextSaPageInfo(this))
            return
        }
        userInfo = UserHelper.getInstance().userInfo
        // Also returns before initListener when no cached profile exists, leaving every row
        // without a click handler.
        if (null == userInfo) return
        presenter?.getWelfareList()
        setAuthStatus()
        bindUserInfo(userInfo)
        checkNoFillInNum()
        // Each emitted profile rebinds all rows and recounts the markers; bindToLifecycle ends the
        // subscription with the activity.
        UserHelper.getInstance().userInfoOutput
            .valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log { optional ->
                optional.ifPresent { userProfile ->
                    bindUserInfo(userProfile)
                    checkNoFillInNum()
                }
            })
        if (refresh) {
            ApiHelper.getApis().myUserInfo
                .compose(PaiRxScheduler.netToMain<BaseResponse<ResUserInfo>>())
                .compose(bindToLifecycle<BaseResponse<ResUserInfo>>())
                .subscribe(ErrorSubscriber.log { resUserInfoResponse ->
                    if (resUserInfoResponse != null && resUserInfoResponse.data != null) {
                        // Hands fresh data to UserHelper; the subscription above rebinds whenever
                        // userInfoOutput emits. A null response or null data leaves the cached
                        // profile as it was.
                        UserHelper.getInstance().resetUserInfo(resUserInfoResponse.data)
                    }
                })
        }
        initListener()
    }

    private fun initListener() {
        // Every row uses throttleFirst with a one-second window, so a quick double tap opens only
        // one screen.
        RxView.clicks(llSettingMyMedal)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { _ ->

                RouterHelper.openMyMedalActivity(this, SaDataHelper.nextSaPageInfo(this))

                SaDataHelper.trackViewAppClick(llSettingMyMedal, "medal", "编辑资料页面")

            })

        RxView.clicks(llSettingProfilePersonality).compose(bindToLifecycle<Any>()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickPersonality() })
        RxView.clicks(avatarIv)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickAvatar() })
        RxView.clicks(profileTagsAddBtn)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickTags() })
        RxView.clicks(settingProfileDescAuthor)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.authentication() })
        RxView.clicks(settingProfileDescBox)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickDesc() })
        RxView.clicks(settingProfileNickBox)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickNickName() })
        RxView.clicks(settingProfileAddressBox)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickAddress() })
        RxView.clicks(settingProfileBirthBox)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickBirth() })
        RxView.clicks(settingProfileGenderBox)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickGender() })
        RxView.clicks(llSettingProfileInterest).compose(bindToLifecycle<Any>()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { this.clickInterest() })
    }


    private fun clickPersonality() {
        RouterHelper.openPersonality(this, SaDataHelper.nextSaPageInfo(this))
    }

    private fun clickInterest() {
        RouterHelper.openSelectInterestActivity(this, SaDataHelper.nextSaPageInfo(this))
        // Marks the interest badge as seen; updateInterestNew hides it on the next onResume.
        ConfigHelper.getInstance().setConfigBoolean("key_select_interest", true)
    }

    private fun clickGender() {
        RouterHelper.openEditGenderActivity(this, SaDataHelper.nextSaPageInfo(this))
    }

    private fun clickBirth() {
        RouterHelper.openEditBirthActivity(this, SaDataHelper.nextSaPageInfo(this))
    }

    private fun clickAddress() {
        RouterHelper.openChoiceRegionActivity(this, SaDataHelper.nextSaPageInfo(this))
    }

    //检查信息未填写的空位数量，用于判断是否显示红点提示
    private fun checkNoFillInNum(): Int {
        // The nick row only toggles its marker, while gender, birthday and address also add to the
        // count. A row counts as unfilled when its text is blank or equals its placeholder
        // literal. Example: gender set, birthday and address blank returns 2.
        var noFillInNum = 0
        if (nickTv.text.toString().isNotBlank() && "未设置" != nickTv.text.toString()) mMvNick.visibility = View.GONE else {
            mMvNick.visibility = View.VISIBLE
        }
        if (genderTv.text.toString().isNotBlank() && "选择性别" != genderTv.text.toString()) mMvGender.visibility = View.GONE else {
            noFillInNum++
            mMvGender.visibility = View.VISIBLE
        }
        if (birthTv.text.toString().isNotBlank() && "选择生日" != birthTv.text.toString()) mMvBirth.visibility = View.GONE else {
            noFillInNum++
            mMvBirth.visibility = View.VISIBLE
        }
        if (addressTv.text.toString().isNotBlank() && "选择地区" != addressTv.text.toString()) mMvAddress.visibility = View.GONE else {
            noFillInNum++
            mMvAddress.visibility = View.VISIBLE
        }

        return noFillInNum
    }

    private fun clickDesc() {
        // Reads the current profile from UserHelper rather than the field, and does nothing when
        // none is cached.
        val userInfo = UserHelper.getInstance().userInfo
        if (userInfo != null) {
            RouterHelper.openSettingDescActivity(this, SaDataHelper.nextSaPageInfo(this), userInfo)
        }
    }


    private fun clickNickName() {
        val userInfo = UserHelper.getInstance().userInfo
        if (userInfo != null) {
            RouterHelper.openSettingNickActivity(this, SaDataHelper.nextSaPageInfo(this), userInfo.nick)
        }
    }

    /**
     * Label rule: any of the three flags equal to 1 means authenticated, and all three equal to -1
     * means not authenticated. Any other mix means under review. Example: isAuth 0, thirdIsAuth
     * -1, enterpriseStatus -1 shows under review.
     */
    private fun setAuthStatus() {
        val userAuthStateInfo = UserHelper.getInstance().userAuthStateInfo

        if (userAuthStateInfo == null) {
            authStatusTv.visibility = View.GONE
        } else {
            authStatusTv.visibility = View.VISIBLE
            val userAuth = userAuthStateInfo.isAuth
            val thirdIsAuth = userAuthStateInfo.thirdIsAuth
            val enterpriseStatus = userAuthStateInfo.enterpriseStatus
            if (userAuth == 1 || thirdIsAuth == 1 || enterpriseStatus == 1L) {
                authStatusTv.setText(R.string.has_authentication)
            } else if (userAuth == -1 && thirdIsAuth == -1 && enterpriseStatus == -1L) {
                authStatusTv.setText(R.string.no_authentication)
            } else {
                authStatusTv.setText(R.string.under_review)
            }
            // The stored dot flag defaults to true until authentication() writes false.
            showAuthDotPreference = RxSharedPreferences.create(getSharedPreferences("showAuthDot", Context.MODE_PRIVATE))

            if (null != showAuthDotPreference)
                showAuthDotValuePreference =
                    showAuthDotPreference?.getBoolean("showAuthDotValue", true)

        }
    }

    private fun bindUserInfo(userInfo: ResUserInfo?) {

        this.userInfo = userInfo
        userInfo?.run {
            idTv.text = uid
            avatarIv.setAvatarBorderWithColor(avatar, 0.5f, R.color.color_eeeeee)
            // The nick row is enabled only while the nick is empty, and birthday and address
            // follow the same rule. Gender is always disabled.
            val isNickNeedFill = TextUtils.isEmpty(nick)
            if (isNickNeedFill) {
                nickTv.text = ""
                nickTv.hint = getString(R.string.not_set)
            } else {
                nickTv.text = nick
                nickTv.hint = ""
            }
            nickTv.isEnabled = isNickNeedFill

            // Sex 1 and 0 map to the two labels; any other value leaves the text empty and shows
            // the placeholder hint.
            when (sex) {
                1 -> {
                    genderTv.text = getString(R.string.male)
                    genderTv.hint = ""
                }
                0 -> {
                    genderTv.text = getString(R.string.female)
                    genderTv.hint = ""
                }
                else -> {
                    genderTv.text = ""
                    genderTv.hint = "选择性别"
                }
            }
            genderTv.isEnabled = false

            val isBirthDayNeedFill = TextUtils.isEmpty(userInfo.birthday)
            if (isBirthDayNeedFill) {
                birthTv.text = ""
                birthTv.hint = "选择生日"
            } else {
                birthTv.text = birthday
                birthTv.hint = ""
            }
            birthTv.isEnabled = isBirthDayNeedFill
            // Province comes first. City follows only when it differs from province, otherwise
            // area is used. Example: province A, city A, area X gives "A X"; province A, city B
            // gives "A B " with a trailing space.
            val address = StringBuilder()
            if (!TextUtils.isEmpty(province)) {
                address.append(province)
                address.append(' ')
            }
            if (province != city) {
                if (!TextUtils.isEmpty(city)) {
                    address.append(city)
                    address.append(' ')
                }
            } else {
                if (!TextUtils.isEmpty(area)) {
                    address.append(area)
                }
            }
            val addressStr = address.toString()
            val isAddressNeedFill = TextUtils.isEmpty(addressStr)
            if (isAddressNeedFill) {
                addressTv.text = ""
                addressTv.hint = "选择地区"
            } else {
                addressTv.text = addressStr
                addressTv.hint = ""
            }
            addressTv.isEnabled = isAddressNeedFill
            // Province and city ids ride along as view tags under their resource keys.
            addressTv.setTag(R.id.province_id, provinceId)
            addressTv.setTag(R.id.city_id, cityId)
            descTv.text = signature
            // Cleared before addTags so repeated binds from the observer do not stack duplicate
            // icons.
            platIcons.removeAllViews()
            addTags()
            // With extra signature tags, the tag box replaces the scrolling welfare list; with
            // none, the list shows instead.
            if (ListHelper.hasData(signatureExt)) {
                mAutoPollRv.visibility = View.GONE
                profileTagsBox.visibility = View.VISIBLE

            } else {
                profileTagsBox.visibility = View.GONE
                mAutoPollRv.visibility = View.VISIBLE

            }
            // Cleared first so repeated binds rebuild the tags instead of appending to them.
            profileTagsBox.removeAllViews()

            Stream.ofNullable(signatureExt)
                .forEach { profileTagInfo -> profileTagInfo?.run { profileTagsBox.addProfileTagItem(this, false) } }
            // Returns true for every event, so the box consumes all touches and its children
            // receive none; only ACTION_UP opens the tag editor.
            profileTagsBox.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    clickTags()
                }

                true
            }

        }
    }

    private fun addTags() {

        // Builds three fixed placeholder tags with link types 101, 100 and 103, then inflates one
        // circular icon per tag into platIcons in that order. Type 100 has no case in
        // getPlatIconsResId and so gets the fallback icon.
        val profileTagInfos = ArrayList<ProfileTagInfo>()

        for (i in 0..2) {
            val profileTagInfo = ProfileTagInfo()
            when (i) {
                0 -> profileTagInfo.linkType = 101
                1 -> profileTagInfo.linkType = 100
                2 -> profileTagInfo.linkType = 103
            }
            profileTagInfos.add(profileTagInfo)
        }


        Stream.ofNullable(profileTagInfos)
            .forEach { profileTagInfo ->
                profileTagInfo?.run {
                    val imageView = layoutInflater.inflate(R.layout.item_xhs_goods_detail_plat, platIcons, false)
                            as X5jCircleImageView
                    imageView.setBorderWidth(DisplayUtil.dip2px(App.getApp(), 0f))
                    imageView.setBorderColor(App.getApp().resources.getColor(R.color.white))
                    imageView.setActualImageResource(getPlatIconsResId(profileTagInfo))
                    platIcons.addView(imageView)
                }
            }
    }


    @DrawableRes
    private fun getPlatIconsResId(profileTagInfo: ProfileTagInfo): Int {
        when (profileTagInfo.linkType) {
            101 -> return R.mipmap.ic_profile_xhs
            102 -> return R.mipmap.ic_profile_green
            103 -> return R.mipmap.ic_profile_tiktok
            104 -> return R.mipmap.ic_profile_bilibili
            105 -> return R.mipmap.ic_profile_ks
            106 -> return R.mipmap.ic_profile_taobao
            107 -> return R.mipmap.ic_profile_wechat
            108 -> return R.mipmap.ic_profile_email
            109 -> return R.mipmap.ic_profile_link
            110 -> return R.mipmap.ic_profile_ins
            else -> return R.mipmap.ic_profile_weibo
        }
    }

    private fun clickTags() {
        val userInfo = UserHelper.getInstance().userInfo
        if (userInfo != null) {
            // Passes -1 and null as the last two arguments of the tag editor route.
            RouterHelper.openSettingTagsActivity(this, SaDataHelper.nextSaPageInfo(this), userInfo, -1, null)
        }
    }

    private fun authentication() {

        // Persists false for the dot and pushes false to MyAccountFragment.authDotOutput so the
        // account tab can drop its dot too. This is skipped when setAuthStatus found no auth
        // state.
        if (showAuthDotValuePreference != null) {
            showAuthDotValuePreference?.set(false)
            MyAccountFragment.authDotOutput.modify(false)
        }
        // Clears any drawable beside the status label whether or not the flag was reset.
        authStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        RouterHelper.openAuthEnterAllActivity(this, SaDataHelper.nextSaPageInfo(this))
    }

    private fun clickAvatar() {
        if (photoPicker == null) {
            photoPicker = PhotoPicker(this, null, true)
        }
        // The listener is replaced on every tap. Flow: a selected file is cropped to 1024 by 1024,
        // then the cropped file is uploaded by the presenter behind the progress dialog. A missing
        // file at either step shows a failure message and stops.
        photoPicker!!.setOnResultListener(object : OnResultListener {
            override fun onRequestPermission(isRequestCamera: Boolean, endRequest: Boolean) {
                if (endRequest) {
                    permission_tip_layout.visibility = View.GONE
                } else {
                    // Camera requests check CAMERA; other requests need both storage permissions.
                    // The tip banner appears while a needed permission is missing and hides once
                    // the request ends.
                    val grantedCamera = if (isRequestCamera) PermissionChecker.checkSelfPermission(this@PersonalDataEditActivity, Manifest.permission.CAMERA) else PermissionChecker.checkSelfPermission(this@PersonalDataEditActivity, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionChecker.checkSelfPermission(this@PersonalDataEditActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (!grantedCamera) {
                        permission_tip_layout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSelectSuccess(imageFile: File) {
                logger.log(Logger.Level.I, "imagePath is {0}", imageFile)
                if (!imageFile.exists()) {
                    showMsg(R.string.upload_avatar_failed)
                    return
                }
                photoPicker?.crop(imageFile, 1024, 1024)
            }

            override fun onCropSuccess(cropFile: File) {
                if (!cropFile.exists()) {
                    showMsg(R.string.upload_avatar_failed)
                    return
                }
                // Opened as non-cancelable just before the upload starts.
                loading(R.string.start_upload_avatar, false)
                presenter.uploadAvatar(cropFile)
            }

            override fun onCancel() {
                logger.log(Logger.Level.W, "PhotoPicker canceled")
            }
        })
        photoPicker?.showAvatarOperationPicker(false)
    }

    override fun loading(content: CharSequence?, cancelable: Boolean) {
        progressDialog?.dismiss()
        progressDialog = PaiRingProgressDialog(this, content, cancelable)
        // Cancelling the dialog, where allowed, tells the presenter to stop the upload.
        progressDialog?.setOnCancelListener { presenter.cancelUpload() }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun onBackPressed() {
        // Only with the guide flag and a bound profile. The address is judged missing by the same
        // rule as bindUserInfo. The checks run address, then birthday, then nick, each overwriting
        // guideTips, so the last missing one wins: an empty nick and an empty birthday show the
        // nick tip.
        if (xhsGuide && userInfo != null) {
            val address = StringBuilder()
            if (!TextUtils.isEmpty(userInfo?.province)) {
                address.append(userInfo?.province)
                address.append(' ')
            }
            if (userInfo?.province != userInfo?.city) {
                if (!TextUtils.isEmpty(userInfo?.city)) {
                    address.append(userInfo?.city)
                    address.append(' ')
                }
            } else {
                if (!TextUtils.isEmpty(userInfo?.area)) {
                    address.append(userInfo?.area)
                }
            }
            val addressStr = address.toString()
            val isAddressNeedFill = TextUtils.isEmpty(addressStr)
            var guideTips: String? = null
            if (isAddressNeedFill) guideTips = "坐标"

            if (TextUtils.isEmpty(userInfo?.birthday)) guideTips = "生日"

            if (TextUtils.isEmpty(userInfo?.nick)) guideTips = "昵称"

            if (!TextUtils.isEmpty(guideTips)) {
                // The screen closes only when the callback gets false; with true the user stays.
                DialogFragmentHelper.showXhsProfileTipDialog(supportFragmentManager, guideTips) {
                    if (!it) {
                        super.onBackPressed()
                    }
                }
                return
            }
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun createPresenter(): PersonalDataEditPresenter {
        return PersonalDataEditPresenter()
    }

    override fun modifyComplete(key: String?) {
        dismissLoading()
        // Refreshes the field from UserHelper; this method does not rebind any rows.
        userInfo = UserHelper.getInstance().getUserInfo()

        showMsg(R.string.modify_success)
    }

    override fun updateUploadProgress(msg: String?, percent: Double) {
        // Creates the dialog on the first progress event so the update has a target; later calls
        // reuse it.
        if (progressDialog == null) loading(msg, false)
        progressDialog!!.setProgress(msg, percent)
    }

    override fun showWelfareList(list: List<List<WelfareListBean>>) {

        // The whole nested list becomes a single adapter item, so the horizontal list holds one
        // entry; start() is then called on the view.
        val rollTextAdapter = RollTextAdapter()
        mAutoPollRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAutoPollRv.adapter = rollTextAdapter
        val adapterData = ArrayList<List<List<WelfareListBean>>>()
        adapterData.add(list)
        rollTextAdapter.setNewInstance(adapterData)
        mAutoPollRv.start()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
        dismissLoading()
        // A null or empty message only dismisses the dialog.
        if (msg != null && msg.isNotEmpty())
            showMsg(msg)
    }

    override fun onResume() {
        super.onResume()
        // Rerun on each resume so the label reflects changes made on the authentication screen.
        setAuthStatus()

        updateInterestNew()
    }

    private fun updateInterestNew() {
        // The badge shows until clickInterest has stored true under this key.
        if (!ConfigHelper.getInstance().getConfigBoolean("key_select_interest")) {
            tvInterestNew.visibility = View.VISIBLE
        } else {
            tvInterestNew.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        dismissLoading()
        // Released and cleared so a late result cannot reach a released picker.
        photoPicker?.release()
        photoPicker = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request codes 100, 101 or 102 are forwarded, and only when
        // a picker exists.
        if (resultCode != Activity.RESULT_OK) return
        if (photoPicker != null && (requestCode == 100 || requestCode == 101 || requestCode == 102)) {
            photoPicker!!.setResult(requestCode, data)
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_personal_data_edit
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Route path used by the Route annotation; NEED_GUIDE is also the extra key for needGuide.
         */
        const val ROUTE_PATH = "/setting/PersonalDataEditActivity"
        const val NEED_GUIDE = "need_guide"
    }
}
