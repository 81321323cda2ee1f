/*
 * Collects a phone number and SMS code, enabling the submit button only while both fields hold
 * text, and hands the send-code and bind requests to the presenter. Clicks on both buttons are
 * throttled and tied to the fragment lifecycle. The presenter answers through the view callbacks:
 * bindCode confirms the code was sent, bindTime drives the resend countdown, and bindPhoneSuccess
 * records a true result on AccountRealNameAuthActivity and closes the host activity.
 */
package com.lanridex.android.module.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.data.response.RealNameInfo
import com.lanridex.android.module.wallet.contract.OnlyBindPhoneRealNameAuthContract
import com.lanridex.android.module.wallet.presenter.OnlyBindPhoneRealNameAuthPresenter
import com.lanridex.android.module.wallet.ui.AccountRealNameAuthActivity

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_only_bind_phone_real_name.*

class OnlyBindPhoneRealNameAuthFragment : BaseKtMvpFragment<OnlyBindPhoneRealNameAuthContract.View, OnlyBindPhoneRealNameAuthPresenter>(), OnlyBindPhoneRealNameAuthContract.View {

    override fun getLayoutRes() = R.layout.fragment_only_bind_phone_real_name


    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun bindView(root: View) {
        // Submit starts disabled because both fields start empty; only the text watchers turn it
        // back on.
        mTvSubmit.isEnabled =false;
        initListener()
    }

    private fun initListener(){
        // Each field gets its own watcher, but each watcher checks both fields, so typing in
        // either one updates the submit button.
        mEdtPhoneNum.addTextChangedListener(getTextWatcher())
        mEdtSmsCode.addTextChangedListener(getTextWatcher())
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap sends at most one request.
        RxView.clicks(mTvSubmit).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log{ submit()})
        RxView.clicks(mTvSendSmsCode).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log{ sendSmsCode()})
    }


    private  fun submit(){
        val phoneNum = mEdtPhoneNum.text.toString()
        val smsCode = mEdtSmsCode.text.toString()
        // The button is already disabled while a field is empty, but these guards still stop an
        // empty value from reaching the presenter.
        if (TextUtils.isEmpty(phoneNum)){
            showMsg("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(smsCode)){
            showMsg("请输入验证码")
            return
        }
        presenter.realNameBindPhone(phoneNum,smsCode)
    }
    private fun sendSmsCode() {
        val phoneNum = mEdtPhoneNum.text.toString()
        // isNullOrBlank rejects a phone number made only of spaces, while submit uses
        // TextUtils.isEmpty, which lets such a number through.
        if (phoneNum.isNullOrBlank()) {
            showMsg("请输入您的手机号")
            return
        }
        presenter.sendVerificationCode(mEdtPhoneNum.text.toString())
    }

    private fun getTextWatcher(): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Runs on every edit; for example, phone "138" with an empty code gives false, so
                // submit turns grey and is disabled.
                val isValid = realNameAndCardNumValid()
                if (isValid){
                    mTvSubmit.background = resources.getDrawable(R.drawable.bg_00cac0_radius_21)
                    mTvSubmit.isEnabled = true

                }else{
                    mTvSubmit.background = resources.getDrawable(R.drawable.bg_cccccc_radius_21)
                    mTvSubmit.isEnabled = false
                }
            }
        }
        return textWatcher
    }

    // Checks only that the phone and code fields are non-empty; their format is not checked.
    private fun realNameAndCardNumValid():Boolean{
        return !TextUtils.isEmpty(mEdtPhoneNum.text.toString()) && !TextUtils.isEmpty(mEdtSmsCode.text.toString())
    }

    override fun createPresenter(context: Context?) = OnlyBindPhoneRealNameAuthPresenter()

    override fun bindCode(success: Boolean) {
        if (success) {
            showMsg("验证码发送成功")
        }
    }

    override fun bindTime(time: Long) {
        // time is the remaining countdown in seconds; 45 shows a 45s label and disables the
        // button, while 0 or less re-enables it and restores the label.
        if (time > 0) {
            mTvSendSmsCode.text = "重新获取($time" + "s)"
            setTvSendSmsCode(false)
        } else {
            setTvSendSmsCode(true)
            mTvSendSmsCode.text= "获取验证码"
        }
    }

    override fun bindPhoneSuccess(realNameInfo: RealNameInfo) {
        showMsg("绑定成功")
        // Sets a true result on the static accountResult of AccountRealNameAuthActivity before
        // finishing; activity?. skips the finish if the fragment is detached.
        AccountRealNameAuthActivity.accountResult.modify(true)
        activity?.finish()
    }


    // Uses the same teal and grey backgrounds as the submit button, so enabled and disabled look
    // the same on both buttons.
    private fun setTvSendSmsCode(isEnabled: Boolean) {
        if (isEnabled) {
            mTvSendSmsCode.isEnabled = true
            mTvSendSmsCode.setBackgroundResource(R.drawable.bg_00cac0_radius_21)
        } else {
            mTvSendSmsCode.isEnabled = false
            mTvSendSmsCode.setBackgroundResource(R.drawable.bg_cccccc_radius_21)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?) : OnlyBindPhoneRealNameAuthFragment{
            // The bundle starts empty; the page info goes through the base class's two-argument
            // setArguments.
            val fragment = OnlyBindPhoneRealNameAuthFragment()
            val args = Bundle()
            fragment.setArguments(args,saPageInfo)
            return fragment
        }
    }
}
