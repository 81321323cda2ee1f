/*
 * Collects a real name, ID card number, phone number and SMS code, then submits them through
 * AccountRealNameAuthPresenter. Text watchers and the agreement checkbox keep the submit button
 * enabled only while all four fields are non-empty and the box is checked. On a tap, onClick
 * checks each field again and shows a prompt at the first one that fails. Sending a code is a
 * throttled click that calls the presenter, which answers through bindCode and bindTime; bindTime
 * drives the resend countdown. authSuccess and authFail record the outcome in
 * AccountRealNameAuthActivity.accountResult; success finishes the activity and an ApiException
 * failure shows a notice dialog.
 */
package com.lanridex.android.module.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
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
import com.lanridex.android.module.wallet.contract.AccountRealNameAuthContract
import com.lanridex.android.module.wallet.presenter.AccountRealNameAuthPresenter
import com.lanridex.android.module.wallet.ui.AccountRealNameAuthActivity
import java.util.concurrent.TimeUnit

/**
 * 账号实名认证（钱包提现等）：姓名、身份证号、手机号和验证码一起提交。
 */
class RealNameAuthFragment : BaseKtMvpFragment<AccountRealNameAuthContract.View, AccountRealNameAuthPresenter>(),
    AccountRealNameAuthContract.View, View.OnClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_real_name_auth
    }

    override fun createPresenter(context: Context?): AccountRealNameAuthPresenter {
        return AccountRealNameAuthPresenter()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    /**
     * Looks up one of the four input fields in the fragment's view. The !! throws if this runs
     * before the view exists or after it is destroyed, so it belongs only in view-lifetime code
     * such as bindView, clicks and presenter callbacks.
     */
    private fun edit(id: Int) = view?.findViewById<ClearButtonEditText>(id)!!

    /**
     * The agreement checkbox; its checked state is one of the five conditions allFilled requires.
     */
    private fun agreement() = view?.findViewById<CheckBox>(R.id.id_x5j_login_base_agreement_cb)!!

    override fun bindView(root: View?) {
        // The submit button starts disabled, and only refreshSubmitBtn enables it. That happens
        // only after a field or the checkbox changes.
        view?.findViewById<TextView>(R.id.mTvSubmit)!!.apply {
            setOnClickListener(this@RealNameAuthFragment)
            isEnabled = false
        }
        view?.findViewById<TextView>(R.id.service_btn)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.id__x5j_login_base_agreement_tv)!!.setOnClickListener(this)
        // Checking or unchecking the box re-evaluates the submit button, including the toggle made
        // by tapping the agreement text in onClick.
        agreement().setOnCheckedChangeListener { _, _ -> refreshSubmitBtn() }
        // One shared watcher serves all four fields, because the button's state depends on all of
        // them together, not on which field changed.
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshSubmitBtn()
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        }
        for (id in intArrayOf(R.id.mEdtRealName, R.id.mEdtCardNum, R.id.mEdtPhoneNum, R.id.mEdtSmsCode)) {
            edit(id).addTextChangedListener(watcher)
        }
        // throttleFirst lets the first tap through and drops further taps for one second after it,
        // so a quick double tap sends one code request. bindToLifecycle ends the subscription with
        // the fragment's lifecycle.
        RxView.clicks(view?.findViewById<View>(R.id.mTvSendSmsCode)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log { sendSmsCode() })
    }

    private fun sendSmsCode() {
        val phone = edit(R.id.mEdtPhoneNum).text.toString()
        // Only a blank check happens here. A phone field holding only spaces shows the prompt and
        // sends nothing.
        if (phone.isBlank()) {
            showMsg("请输入您的手机号")
        } else {
            presenter.sendVerificationCode(phone)
        }
    }

    /**
     * True only when the box is checked and all four fields are non-empty. isEmpty counts
     * whitespace as content, so a field of only spaces enables the button, while the isBlank
     * checks in onClick still reject a blank phone or code.
     */
    private fun allFilled(): Boolean {
        return agreement().isChecked &&
                !TextUtils.isEmpty(edit(R.id.mEdtRealName).text.toString()) &&
                !TextUtils.isEmpty(edit(R.id.mEdtCardNum).text.toString()) &&
                !TextUtils.isEmpty(edit(R.id.mEdtPhoneNum).text.toString()) &&
                !TextUtils.isEmpty(edit(R.id.mEdtSmsCode).text.toString())
    }

    private fun refreshSubmitBtn() {
        view?.findViewById<TextView>(R.id.mTvSubmit)!!.let {
            val valid = allFilled()
            // Background and enabled state come from the same value, so the button's look always
            // matches whether it can be tapped.
            it.background = resources.getDrawable(if (valid) R.drawable.bg_00cac0_radius_21 else R.drawable.bg_cccccc_radius_21)
            it.isEnabled = valid
        }
    }

    /**
     * Dispatches by view id; any other id falls through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id__x5j_login_base_agreement_tv -> {
                // Toggling the box fires its change listener, which refreshes the submit button.
                agreement().isChecked = !agreement().isChecked
            }
            R.id.service_btn -> {
                RouterHelper.openSimpleWebView(
                    context,
                    SaDataHelper.nextSaPageInfo(this),
                    XWJUrlUtils.getAppWebHostUrl("agreement/authentication.html"),
                    "实名认证说明"
                )
            }
            R.id.mTvSubmit -> {
                // These checks run in this order and stop at the first failure, showing one
                // prompt. The presenter is called only when all of them pass.
                if (!agreement().isChecked) {
                    showMsg("请勾选同意后再进行实名认证")
                    return
                }
                if (TextUtils.isEmpty(edit(R.id.mEdtRealName).text.toString())) {
                    showMsg("请输入姓名和身份证号")
                    return
                }
                // Only a minimum length is enforced: a 17-character number is rejected, while 18
                // or more characters reach the presenter unchanged.
                if (edit(R.id.mEdtCardNum).text.toString().length < 18) {
                    showMsg("请输入18位身份证号码")
                    return
                }
                if (edit(R.id.mEdtPhoneNum).text.toString().isBlank()) {
                    showMsg("请输入您的手机号")
                    return
                }
                if (edit(R.id.mEdtSmsCode).text.toString().isBlank()) {
                    showMsg("请输入验证码")
                    return
                }
                // Card number comes first and name second here, the reverse of the on-screen
                // order. Values are passed as typed, without trimming.
                presenter.editRealNameInfo(
                    edit(R.id.mEdtCardNum).text.toString(),
                    edit(R.id.mEdtRealName).text.toString(),
                    edit(R.id.mEdtPhoneNum).text.toString(),
                    edit(R.id.mEdtSmsCode).text.toString()
                )
            }
        }
    }

    /**
     * Only success shows a message; a false result shows nothing here.
     */
    override fun bindCode(success: Boolean) {
        if (success) {
            showMsg("验证码发送成功")
        }
    }

    override fun bindTime(time: Long) {
        val send = view?.findViewById<TextView>(R.id.mTvSendSmsCode)!!
        // A positive time disables the button and shows the seconds left, so 60 gives a label
        // ending in (60s). Zero or a negative time restores the enabled send label.
        if (time > 0) {
            send.text = "重新获取(${time}s)"
            send.isEnabled = false
            send.setBackgroundResource(R.drawable.bg_cccccc_radius_21)
        } else {
            send.isEnabled = true
            send.setBackgroundResource(R.drawable.bg_00cac0_radius_21)
            send.text = "获取验证码"
        }
    }

    override fun authSuccess(realNameInfo: RealNameInfo?) {
        showMsg("认证成功")
        // The result is recorded before the activity finishes, so it is already set when the
        // activity goes away.
        AccountRealNameAuthActivity.accountResult.modify(true)
        activity?.finish()
    }

    override fun authFail(throwable: Throwable?) {
        // False is recorded for every failure, but only an ApiException produces a dialog; any
        // other throwable leaves the screen unchanged.
        AccountRealNameAuthActivity.accountResult.modify(false)
        if (throwable is ApiException) {
            // Code 1001 gets a different title and button text from every other code. The body is
            // the exception's message in both cases, and tapping outside does not close the
            // dialog.
            val builder = CommonNoticeDialogFragment.builder()
                .title(if (throwable.code == 1001) "认证失败" else "温馨提醒")
                .content(throwable.message)
                .okText(if (throwable.code == 1001) "重新修改" else "确认")
                .canceledOnTouchOutside(false)
            // Both callbacks are empty, so closing the dialog only dismisses it and leaves the
            // entered values in place for another attempt.
            DialogFragmentHelper.showNoticeDialogFragment(childFragmentManager, builder, {}, {})
        }
    }

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle plus the page info, passed to the base
         * class's two-argument setArguments.
         */
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?): RealNameAuthFragment {
            val fragment = RealNameAuthFragment()
            fragment.setArguments(Bundle(), saPageInfo)
            return fragment
        }
    }
}
