/*
 * Lets the user set their gender and turn a gender-privacy switch on or off through
 * EditInfoPresenter. bindView reads the cached user info once, with no subscription, and checks
 * the matching controls before initListener attaches listeners. The male radio button sends 1 and
 * the female one sends 0, the same codes bindUserInfo reads from sex. modifyComplete closes the
 * screen only after the "sex" key succeeds.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.os.Bundle
import android.view.View
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.response.ResUserInfo
import com.lanridex.android.module.settings.editdata.contract.EditInfoContract
import com.lanridex.android.module.settings.editdata.presenter.EditInfoPresenter
import kotlinx.android.synthetic.main.activity_edit_gender.*

class EditGenderActivity : BaseKtMvpActivity<EditInfoContract.View, EditInfoPresenter>(),
    EditInfoContract.View {
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    private var userInfo: ResUserInfo? = null
    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "编辑性别"
        title_btn.visibility = View.INVISIBLE

        userInfo = UserHelper.getInstance().userInfo
        // Without a cached user, no controls are bound and no listeners are attached.
        if (userInfo == null) {
            return
        }

        bindUserInfo(userInfo)

        initListener()
    }

    private fun initListener() {

        // 性别隐私信息
        mShowSex.setOnCheckedChangeListener { _, isChecked -> presenter.setSex(isChecked) }

        // Any other checked id, such as -1 when the group is cleared, sends nothing.
        mRgGender.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mRbMale -> presenter.setGender(1)
                R.id.mRbFemale -> presenter.setGender(0)
                else -> {
                }
            }
        }

    }

    private fun bindUserInfo(userInfo: ResUserInfo?) {
        // A null showSex defaults to checked.
        mShowSex.isChecked = userInfo?.showSex ?: true

        // A sex value other than 0 or 1, or null, leaves both radio buttons unchecked.
        when (userInfo?.sex) {
            0 -> mRbFemale.isChecked = true
            1 -> mRbMale.isChecked = true
            else -> {
            }
        }

    }

    override fun createPresenter(): EditInfoPresenter {
        return EditInfoPresenter()
    }

    // A privacy-toggle result only shows the message and keeps the screen open.
    override fun modifyComplete(key: String) {
        if ("sex" == key) {
            showMsg("已经改好了")
            finish()
        } else {
            // 修改隐私信息
            showMsg("已经改好了")
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_edit_gender
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/setting/EditGenderActivity"
    }
}
