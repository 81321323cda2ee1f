/*
 * Collects a user's real name, ID card number and phone number (plus an SMS code when no phone is
 * on record), then moves the user through real-name verification and a Weibo binding check before
 * confirming a TopHolder authorization. bindView wires the inputs and asks the presenter for
 * existing data. realNameInfo then pre-fills and locks any fields the server already has and
 * decides whether the SMS row is shown. Submitting picks one of three presenter calls based on the
 * stored mRealNameInfo. The presenter reports back through the View callbacks (authSuccess,
 * weiBoIsBind, authFail, bindTime), which drive the dialogs and the code countdown.
 */
package com.lanridex.android.module.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.XWJUrlUtils
import com.lanridex.android.common.view.ClearButtonEditText
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.http.ApiException
import com.lanridex.android.data.response.RealNameInfo
import com.lanridex.android.module.wallet.contract.DigitalRealNameAuthContract
import com.lanridex.android.module.wallet.presenter.DigitalRealNameAuthPresenter
import com.lanridex.android.module.wallet.ui.AccountRealNameAuthActivity
import java.util.concurrent.TimeUnit

class DigitalRealNameAuthFragment : BaseKtMvpFragment<DigitalRealNameAuthContract.View, DigitalRealNameAuthPresenter>(), DigitalRealNameAuthContract.View, View.OnClickListener {

    /**
     * Last record passed to realNameInfo; stays null until the presenter answers. Its phone
     * decides whether an SMS code is required, and its identityCard and phone choose the submit
     * path in onClick.
     */
    private var mRealNameInfo: RealNameInfo? = null

    /**
     * Taken from the arguments in bindView and sent with topHolderAuthResult when the user
     * confirms in the Weibo dialog.
     */
    private var actId = ""

    /**
     * Lets onResume skip the Weibo check on the first resume, so the check runs only when the user
     * comes back to this screen.
     */
    private var isFirstIn = true

    /**
     * Cached confirm dialog, so weiBoIsBind reuses one instance instead of stacking new ones.
     */
    private var dialogFragment:DialogFragment? = null

    /**
     * Reads views through `view` rather than `root`, so every `!!` here needs the fragment view to
     * exist. The submit button starts disabled until refreshSubmitBtn finds all required inputs
     * filled.
     */
    override fun bindView(root: View?) {
        arguments?.let {
            actId = it.getString("KEY_ACT_ID","")
        }

        view?.findViewById<TextView>(R.id.mTvSubmit)!!.apply {
            text = "下一步"
            setOnClickListener(this@DigitalRealNameAuthFragment)
            isEnabled = false
        }
        view?.findViewById<TextView>(R.id.service_btn)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.id__x5j_login_base_agreement_tv)!!.setOnClickListener(this)
        view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!
            .setOnCheckedChangeListener { _, _ ->
                refreshSubmitBtn()
            }
        view?.findViewById<TextView>(R.id.mTvTipsText)!!.text = "考虑到数字藏品具有唯一标识的特性，为了保障您的权益，并顺利领取数字藏品，请您分别在【西五街APP】、【新浪微博-TopHolder】进行实名认证，并保证认证信息一致。"
        // Strips spaces from each insertion: pasting "A B" inserts "AB", and returning null keeps
        // input that has no space unchanged.
        view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // 姓名中不允许输入空格
                return if (source?.contains(" ") == true) source.toString().replace(" ", "") else null
            }
        })
        // Listeners go on before the data request, so the setText calls in realNameInfo reach the
        // watchers and refresh the submit button.
        initListener()
        presenter.getRealNameInfo()
    }

    private fun initListener() {
        // Each field gets its own watcher, and every edit re-runs refreshSubmitBtn.
        view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.addTextChangedListener(getTextWatcher())
        view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.addTextChangedListener(getTextWatcher())
        view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.addTextChangedListener(getTextWatcher())
        view?.findViewById<ClearButtonEditText>(R.id.mEdtSmsCode)!!.addTextChangedListener(getTextWatcher())
        // throttleFirst ignores further taps for one second after a tap, so a double tap sends
        // only one code request.
        RxView.clicks(view?.findViewById<View>(R.id.mTvSendSmsCode)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log{sendSmsCode()})
    }

    companion object {
        /**
         * Bundle.getString with a default returns "" when actId was passed as null, so actId in
         * the fragment is never null.
         */
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?,actId:String?) =
            DigitalRealNameAuthFragment().also{
                with(Bundle()){
                    putString("KEY_ACT_ID",actId)
                    it.setArguments(this,saPageInfo)
                }

            }
    }

    override fun onResume() {
        super.onResume()
        // 认证后返回
        if (isFirstIn.not()) {
            // Runs on every resume after the first, for example when the user returns from another
            // screen. showDialog=true here, while the submit and success paths pass false.
            presenter.checkWeiBoIsBind(showDialog = true,isLoadError = false)
        }

        isFirstIn = false
    }

    /**
     * isBlank also rejects a phone field that holds only whitespace.
     */
    private fun sendSmsCode() {
        if(view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString().isBlank()){
            showMsg("请输入您的手机号")
        }else{
            presenter.sendVerificationCode(view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString())
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_real_name_auth
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshSubmitBtn()
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        }
    }

    /**
     * Keeps the enabled state and the background in step: the teal drawable when submittable, the
     * grey one otherwise.
     */
    private fun refreshSubmitBtn() {
        if (realNameAndCardNumValid()) {
            view?.findViewById<TextView>(R.id.mTvSubmit)!!.let {
                it.background = resources.getDrawable(R.drawable.bg_00cac0_radius_21)
                it.isEnabled = true
            }
        } else {
            view?.findViewById<TextView>(R.id.mTvSubmit)!!.let {
                it.background = resources.getDrawable(R.drawable.bg_cccccc_radius_21)
                it.isEnabled = false
            }
        }
    }

    /**
     * Checks only that the fields are non-empty, not their format. The SMS code counts only when
     * the stored phone is blank or mRealNameInfo is null. Example: with phone "13800000000" on
     * record, an empty code field still allows submit. The submit handler uses isBlank, so text
     * made only of spaces enables the button but is then rejected.
     */
    private fun realNameAndCardNumValid(): Boolean {
        return view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!.isChecked &&
                !TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.text.toString()) &&
                !TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.text.toString()) &&
                !TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString())&&
                                (if(mRealNameInfo?.phone.isNullOrBlank())
                                    !TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtSmsCode)!!.text.toString()) else true)
    }


    override fun createPresenter(context: Context?): DigitalRealNameAuthPresenter {
        return DigitalRealNameAuthPresenter()
    }

    /**
     * Stores the record first, so the refreshes fired by the setText calls below already see the
     * new phone. For each of name, ID card and phone, a value from the server is shown and locked,
     * and a blank value leaves the field editable. A known phone also hides the SMS row and its
     * divider. A null record changes no views.
     */
    override fun realNameInfo(realNameInfo: RealNameInfo?) {
        mRealNameInfo = realNameInfo
        realNameInfo?.let{
            if (realNameInfo.realname.isNullOrBlank()) {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.isEnabled = true
            } else {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.isEnabled = false
                view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.setText(realNameInfo.realname)
            }
            if (realNameInfo.identityCard.isNullOrBlank().not()) {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.isEnabled = false
                view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.setText(realNameInfo.identityCard)
            } else {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.isEnabled = true
            }

            if (realNameInfo.phone.isNullOrBlank().not()) {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.isEnabled = false
                view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.setText(realNameInfo.phone)
                view?.findViewById<ConstraintLayout>(R.id.mClSmsCode)!!.visibility = View.GONE
                view?.findViewById<View>(R.id.mViewLine)!!.visibility = View.GONE
            } else {
                view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.isEnabled = true
                view?.findViewById<ConstraintLayout>(R.id.mClSmsCode)!!.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.mViewLine)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binding a phone follows the same path as a full verification.
     */
    override fun bindPhoneSuccess(realNameInfo: RealNameInfo?) {
        authSuccess(realNameInfo)
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    /**
     * Tapping the agreement text flips the checkbox. The checkbox listener then refreshes the
     * submit button as well.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id__x5j_login_base_agreement_tv -> {
                view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!.isChecked =
                    !view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!.isChecked
                //刷新提交按钮状态
                refreshSubmitBtn()
            }

            R.id.service_btn -> {
                RouterHelper.openSimpleWebView(
                    context,
                    SaDataHelper.nextSaPageInfo(this),
                    XWJUrlUtils.getAppWebHostUrl("agreement/authentication.html"),
                    "实名认证说明"
                )
            }
            // Checks run in order, and the first failure shows its message and stops. The ID
            // number check rejects fewer than 18 characters only.
            R.id.mTvSubmit -> {
                if (!view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!.isChecked) {
                    showMsg("请勾选同意后再进行实名认证")
                    return
                }
                if (TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.text.toString())) {
                    showMsg("请输入姓名和身份证号")
                    return
                }
                if (TextUtils.isEmpty(view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.text.toString())) {
                    showMsg("请输入18位身份证号码")
                    return
                }
                if(view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.text.toString().length <18){
                    showMsg("请输入18位身份证号码")
                    return
                }
                if( view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString().isBlank()){
                    showMsg("请输入您的手机号")
                    return
                }
                if(mRealNameInfo?.phone.isNullOrBlank() && view?.findViewById<ClearButtonEditText>(R.id.mEdtSmsCode)!!.text.toString().isBlank()){
                    showMsg("请输入验证码")
                    return
                }

                // 已有身份证信息但未绑定手机号：只绑定手机号
                if(!mRealNameInfo?.identityCard.isNullOrBlank() && mRealNameInfo?.phone.isNullOrBlank()){
                    presenter.realNameBindPhone( view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString(),view?.findViewById<ClearButtonEditText>(R.id.mEdtSmsCode)!!.text.toString())
                    return
                }
                // 身份证和手机号都已有：直接检查微博绑定
                if(!mRealNameInfo?.identityCard.isNullOrBlank() && !mRealNameInfo?.phone.isNullOrBlank()){
                    presenter.checkWeiBoIsBind(showDialog = false,isLoadError = true)
                    return
                }

                // This branch covers a missing ID card, including a null mRealNameInfo. The
                // arguments go in the order card, name, phone, code.
                presenter.editRealNameInfo(
                    view?.findViewById<ClearButtonEditText>(R.id.mEdtCardNum)!!.text.toString(),
                    view?.findViewById<ClearButtonEditText>(R.id.mEdtRealName)!!.text.toString(),
                    view?.findViewById<ClearButtonEditText>(R.id.mEdtPhoneNum)!!.text.toString(),
                    view?.findViewById<ClearButtonEditText>(R.id.mEdtSmsCode)!!.text.toString()
                )
            }
        }
    }


    /**
     * Sets the shared account result to true, then re-renders with the returned record so the
     * verified fields lock. After that it checks Weibo binding, without the resume dialog and with
     * isLoadError=true.
     */
    override fun authSuccess(realNameInfo: RealNameInfo?) {
        AccountRealNameAuthActivity.accountResult.modify(true)
        realNameInfo(realNameInfo)

        presenter.checkWeiBoIsBind(showDialog = false,isLoadError = true)
    }

    /**
     * When bound, a showing dialog is dismissed and pending transactions run at once, so isAdded
     * is false before the show check below. The dialog is built once and shown only if it is not
     * already added. This also covers the helper adding it while building it. When not bound, the
     * Weibo auth dialog appears only if showGotoWeiBoAuth is true; otherwise nothing happens.
     */
    override fun weiBoIsBind(isBind: Boolean, showGotoWeiBoAuth: Boolean) {
        if(isBind){
            if(dialogFragment?.dialog?.isShowing == true){
                dialogFragment?.dismiss()
                childFragmentManager.executePendingTransactions()
            }
            if(dialogFragment == null){
                dialogFragment = DialogFragmentHelper.showShowCommonDigitalStyleTwoNoticeDialogFragment(childFragmentManager,"确认完成认证","请确认是否已经完成TopHolder微博小程序的实名认证？","未认证","已认证，去兑换头像",
                    false,
                    false,
                    {
                        // Confirming sends actId with a true result. Success returns through
                        // showTopHolderAuthResult.
                        presenter.topHolderAuthResult(actId,true)
                    },
                    {})
            }
            if(dialogFragment?.isAdded != true){
                dialogFragment?.show(childFragmentManager,"showShowCommonDigitalStyleTwoNoticeDialogFragment")
            }

        }else if(showGotoWeiBoAuth){
            DialogFragmentHelper.showDigitalWeiboAuthDialogFragment(childFragmentManager){
            }

        }

    }

    /**
     * Closes the host activity once the TopHolder result has been reported.
     */
    override fun showTopHolderAuthResult() {
        activity?.finish()
    }

    /**
     * Always records false. Only an ApiException shows a dialog: code 1001 gets "认证失败" with
     * "重新修改", and any other code gets "温馨提醒" with "确认". Other throwables show nothing.
     */
    override fun authFail(throwable: Throwable?) {
        AccountRealNameAuthActivity.accountResult.modify(false)
        if(throwable is ApiException){

            val builder = CommonNoticeDialogFragment.builder()
                .title(if(throwable.code == 1001){"认证失败"}else{"温馨提醒"})
                .content(throwable.message)
                .okText(if(throwable.code == 1001){"重新修改"}else{"确认"})
                .canceledOnTouchOutside(false)
            DialogFragmentHelper.showNoticeDialogFragment(
                childFragmentManager,
                builder, {},{}
            )
        }

    }

    /**
     * A failed send shows no message here.
     */
    override fun bindCode(success: Boolean) {
        if(success){
            showMsg("验证码发送成功")
        }
    }

    /**
     * Any positive time shows a countdown and disables the button; for example, 45 shows
     * "重新获取(45s)". Zero or less re-enables it and restores the label.
     */
    override fun bindTime(time: Long) {
        if(time > 0){
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.text = "重新获取(${time}s)"
            setTvSendSmsCode(false)
        }else{
            setTvSendSmsCode(true)
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.text = "获取验证码"
        }
    }

    /**
     * Ties the button's enabled state to its background, teal when enabled and grey when disabled.
     */
    private fun setTvSendSmsCode(isEnabled:Boolean){
        if(isEnabled){
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.isEnabled = true
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.setBackgroundResource(R.drawable.bg_00cac0_radius_21)
        }else{
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.isEnabled = false
            view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!.setBackgroundResource(R.drawable.bg_cccccc_radius_21)
        }
    }
}
