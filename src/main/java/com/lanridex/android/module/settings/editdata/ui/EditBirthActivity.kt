/*
 * Lets the user view and change their birthday and turn a birthday-privacy switch on or off,
 * passing both changes to EditInfoPresenter. bindView reads the cached user info from UserHelper,
 * binds it, and subscribes to later user-info changes. On the first bind it opens the date picker
 * by itself if no birthday is set. Taps on the birthday row are throttled and gated by
 * changeBirth: 0 opens the picker, 1 asks for confirmation first, and any other value refuses.
 * dateString keeps the last shown or picked date, so modifyComplete can show it once the presenter
 * reports success.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.util.Pair
import com.annimon.stream.Optional
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.StringUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.response.ResUserInfo
import com.lanridex.android.module.settings.editdata.contract.EditInfoContract
import com.lanridex.android.module.settings.editdata.presenter.EditInfoPresenter
import kotlinx.android.synthetic.main.activity_edit_birth.*
import java.util.Calendar
import java.util.concurrent.TimeUnit

class EditBirthActivity : BaseKtMvpActivity<EditInfoContract.View, EditInfoPresenter>(),
    EditInfoContract.View {
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * Latest user snapshot: the user-info stream replaces it, and the birthday click handler reads
     * its changeBirth.
     */
    private var userInfo: ResUserInfo? = null
    /**
     * Set by bindUserInfo to the shown text, which may be the placeholder prompt, and by the
     * picker callback; modifyComplete writes it back to birthTv.
     */
    private var dateString: String = ""
    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "编辑生日"
        title_btn.visibility = View.INVISIBLE

        userInfo = UserHelper.getInstance().userInfo
        // With no cached user, bindView returns before subscribing or attaching listeners, so the
        // row and the switch do nothing.
        if (userInfo == null) {
            return
        }

        // Passing true only here means the picker opens by itself on the first bind, never on
        // later stream updates.
        bindUserInfo(userInfo, true)
        // Each present value from the stream replaces userInfo and rebinds without opening the
        // picker; empty Optionals are ignored.
        UserHelper.getInstance().userInfoOutput.valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log { userInfo: Optional<ResUserInfo> ->
                userInfo.ifPresent {
                    this.userInfo = it
                    bindUserInfo(it, false)
                }
            })

        initListener()
    }

    private fun initListener() {

        // 生日隐私信息
        mShowSign.setOnCheckedChangeListener { _, isChecked -> presenter.setSign(isChecked) }

        // 生日
        RxView.clicks(mClBirthInfo)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log {

                // A null userInfo or a null changeBirth falls to the else branch and shows the
                // refusal message.
                when (userInfo?.changeBirth) {
                    0 -> clickBirth()
                    1 -> DialogFragmentHelper.showCommonOnlyTitleStyleTwoNoticeDialogFragment(
                        supportFragmentManager,
                        "生日信息只能修改一次哦\n确定修改吗",
                        "先不了",
                        "修改生日",
                        false,
                        { clickBirth() }, {}
                    )
                    else -> {
                        showMsg("您已修改过生日，无法再次修改")
                    }
                }
            })
    }

    private fun bindUserInfo(userInfo: ResUserInfo?, showDatePicker: Boolean) {
        // True when userInfo is null or its birthday is null or empty.
        val empty = TextUtils.isEmpty(userInfo?.birthday)
        birthTv.text = if (empty) "选择你的生日" else userInfo?.birthday
        dateString = birthTv.text.toString()

        // A null showSign defaults to checked; on the first bind this runs before initListener
        // attaches the listener.
        mShowSign.isChecked = userInfo?.showSign ?: true

        if (showDatePicker && "选择你的生日" == birthTv.text.toString()) {
            // post queues clickBirth to run after bindView returns instead of opening the dialog
            // during setup.
            birthTv.post {
                clickBirth()
            }
        }
    }

    private fun clickBirth() {
        val current = StringUtils.stringOrEmpty(birthTv.text)
        // The placeholder prompt opens the picker at 2001-01-01; a shown birthday such as
        // 1995-06-30 opens it at that date.
        val defaultDate = if ("选择你的生日" == current) "2001-01-01" else current
        val selectDate = DateTimeUtils.getCalendar(defaultDate)

        // The selectable range runs from 100 years ago up to now, so a future date can't be
        // picked.
        val start = Calendar.getInstance().apply {
            add(Calendar.YEAR, -100)
        }
        val end = Calendar.getInstance()

        DialogFragmentHelper.showDatePickerDialog(this, selectDate, Pair(start, end), "", true) { date, _ ->
            dateString = DateTimeUtils.getDateString(date).toString()
            // Picking the date already shown sends nothing; while the placeholder is shown, any
            // pick differs and is sent.
            if (!TextUtils.equals(current, dateString)) {
                /**
                 * 提交修改生日
                 */
                presenter.setBirth(dateString)
            }
        }
    }

    override fun createPresenter(): EditInfoPresenter {
        return EditInfoPresenter()
    }

    /**
     * birthTv is rewritten for every key; only the "birthday" key closes the screen, while the
     * privacy toggle just shows the message.
     */
    override fun modifyComplete(key: String) {
        birthTv.text = dateString
        if ("birthday" == key) {
            showMsg("已经改好了")
            finish()
        } else {
            showMsg("已经改好了")
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_edit_birth
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/setting/EditBirthActivity"
    }
}
