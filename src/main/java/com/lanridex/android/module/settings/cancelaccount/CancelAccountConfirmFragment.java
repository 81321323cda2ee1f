/*
 * Shows the account-cancellation agreement as formatted HTML text and lets the user continue only
 * through an agreement checkbox. bindView renders the text and wires the checkbox so the OK
 * button's enabled state follows it. Tapping OK replaces this fragment in the settings container
 * with CancelAccountConfirm2Fragment and pushes that change on the back stack. When the host is
 * CancelAccountActivity, the tap also updates that activity's header. The fragment implements the
 * cancel-account view contract and gets a CancelAccountPresenter from createPresenter, but
 * showErrorView is the only contract callback that acts here; resetButton lets the host clear the
 * agreement, which also disables OK.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;

public class CancelAccountConfirmFragment extends BaseMvpFragment<CancelAccountContract.View, CancelAccountPresenter> implements CancelAccountContract.View {
    /**
     * Serves both as the tag of the next-step fragment and as the name of the back-stack entry
     * that the OK tap pushes.
     */
    public static final String PAGE_TAG = "CancelAccountResultFragment";

    @BindView(R.id.tv_content)
    TextView content;  // 协议内容

    @BindView(R.id.ck_confirm)
    CheckBox ckConfirm;  // 确认同意checkbox

    @BindView(R.id.button_ok)
    TextView buttonOk;   // 协议确定按钮

    /**
     * An empty Bundle is passed with the page info to the base class's two-argument setArguments,
     * so this fragment adds no arguments of its own.
     */
    public static CancelAccountConfirmFragment newInstance(SaPageInfo mSaPageInfo) {
        CancelAccountConfirmFragment fragment = new CancelAccountConfirmFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args, mSaPageInfo);
        return fragment;
    }

    @Override
    public void showCancelAccountConfirmInfo(CancelAccountConfirmInfo data) {

    }

    /**
     * Only the message is shown, through the base class's showMsg; the error code is ignored.
     */
    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    @Override
    public void submitSuccess() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindView(View view) {
        // Html.fromHtml treats "\n" as plain whitespace, so the visible line breaks come only from
        // <br/>. The six &nbsp; entities give the paragraph indent that ordinary spaces would
        // lose.
        String confirmText = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;尊敬的用户，您好！在您正式开始下一步西五街账号注销流程前，我们特意为您作出如下重要提示：\n" +
                "<b>注销西五街账号是不可恢复的操作，注销西五街账号后，您将无法再以该账号登录和使用西五街产品及服务（包括但不限于历史笔记的查看、授权西五街登录/绑定的第三方产品和服务，以下统称为“西五街相关产品及服务”），亦无法找回您通过该账号添加或绑定的任何内容和信息，即使您选择相同的手机号码再次注册账号并使用西五街相关产品及服务。</b><br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;为了避免给您带来不便，请您在注销西五街账号之前慎重考虑，如您经慎重考虑后仍决定注销西五街账号的，请您务必先行仔细阅读并充分理解本《西五街账号注销协议》（下或称“本协议”）的全部内容，特别是加粗部分。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;您应该具备中华人民共和国法律规定的与您签署本协议之行为相适应的民事行为能力。若您不具备与您签署本协议之行为相适应的民事行为能力，请您在您的监护人陪同下阅读并进行相应操作，并确保监护人同意您的所有行为，在此情况下，您及您的监护人应依照法律相关规定承担由此导致的一切后果。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;本协议未尽事宜，可参照《西五街服务条款》、《西五街用户隐私政策》、示例公司已经发布的或将来可能发布/更新的各类规则，如本协议与前述规则存在冲突的，以本协议为准。如您对本协议有任何疑问，请发送邮件至我们的客服邮箱：【support@mail.example】。<b>您阅读《西五街账号注销协议》并点击“我已阅读并同意协议”的，即视为您同意与西五街平台达成本协议，并自愿接受本协议所有条款的约束。</b><br/>\n" +
                "<b>一、西五街账号注销后您应当承担的后果</b><br/>\n" +
                "您理解并同意，西五街账号一旦注销，您自愿承担其所（可能）产生的所有后果，该等后果包括但不限于：<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;1. 西五街账号注销后，您将无法再以该账号（也包括第三方账号绑定的西五街账号）登陆/使用/继续使用西五街相关产品及服务；且该账号将无法被恢复，即使您在账号注销后以相同手机号码再次向西五街平台申请注册西五街账号，此时该账号将默认为新的注册账号。因此，我们善意地提醒您在申请注销前对需要备份的内容和信息提前自行做好备份。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;2. 西五街账号注销后，您曾通过该账号登录、使用西五街相关产品及服务下的所有内容、信息、数据、记录将会被删除或匿名化处理（但法律法规另有规定除外），前述内容、信息、数据、记录被删除或匿名化处理后您无法再检索、访问、传输、获取、继续使用和找回，也无权要求我们找回。该等内容、信息、数据或记录包括但不限于：<br/>\n" +
                "（1）该账号下您的个人信息（包括但不限于头像、昵称、手机号码、实名信息、密码及其他个人信息等）；<br/>\n" +
                "（2）该账号下您曾发表或发布的所有内容（包括但不限于图文、音频、视频、评论、点赞、转发以及其他互动等）；<br/>\n" +
                "（3）该账号下的其他所有内容、信息、数据、记录。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;3. 西五街账号注销后，西五街平台将会对该账号下的全部权益（如有）做清除处理。您理解并同意通过注销西五街账号的方式放弃该账号在西五街相关产品及服务使用期间已产生但尚未消耗完毕的权益及未来可能产生的预期利益，该等权益或预期利益包括但不限于：<br/>\n" +
                "（1）该账号下您的街贝（西五街平台的虚拟货币，下称“街贝”）、未兑换获取的虚拟/实物奖品，下称“奖品”）；<br/>\n" +
                "（2）该账号下您的各类等级权益（包括但不限于用户等级、认证荣誉展示等）；<br/>\n" +
                "（3）该账号下您发布的内容未来的收益权益；<br/>\n" +
                "（4）该账号下您的各类身份权益；<br/>\n" +
                "（5）该账号下其他已产生但尚未消耗的权益或未来可能产生的预期利益。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;4. 西五街账号一旦注销，您通过该账号与我们曾签署过的相关用户协议、其他权利义务文件将相应终止，除非西五街平台与您已约定继续有效或法律法规另有规定。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;5. 其他因西五街账号注销所（可能）产生的结果。<br/>\n" +
                "<b>二、注销账号所应具备的条件</b><br/>\n" +
                "在您向西五街平台申请/继续申请注销西五街账号之前，为保障您的账号安全和财产权益，您应确保您申请注销的西五街账号已经同时具备以下条件，该等条件包括但不限于：<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;1. 该账号是您本人通过官方渠道进行注册的，且符合西五街所有平台规范。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;2. 该账号无任何安全风险，包括但不限于1）该账号在申请注销期间无未处理完毕的（被）投诉、举报；2）该账号在申请注销期间未处于非法的被检查状态、被限制的状态；3）该账号在最近1个月内无异常登录记录、无修改密码等敏感操作；4）以及无其他安全风险。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;3. 该账号内已无除街贝外的其他任何资产。该账号内如街贝，注销后均已无法提现或消耗完毕。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;4. 该账号已解除特殊身份关系（如有），包括但不限于博主认证、企业认证等具有特殊身份并与西五街另行签署了合作协议的用户账号等。如该账号具有特殊身份关系，您需要按照操作指引先行完成特殊身份的解绑方可申请注销。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;5. 不存在任何由于该账号被注销而导致的未了结的合同关系与其他基于该账号的存在而产生的或维持的权利义务，以及西五街平台认为注销该账号会由此产生未了结的权利义务而产生纠纷的情况（包括但不限于西红试测评商品返文、测评官返文）。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;6. 其他应满足的条件。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;您需要首先尝试自行核实并确认是否满足上述全部条件，如您无法自行处理或在处理过程中有任何疑问，可联系客服协助处理。<br/>\n" +
                "<b>三、如何注销西五街账号？</b><br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;1. 您需按照西五街官方渠道提供的操作指引进行注销操作。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;2. 您已经仔细阅读与充分理解、且同意本《西五街账号注销协议》的全部内容；同时您已经自行检查并确认满足本协议第二条项下账号注销所需具备的全部条件。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;3. 在您满足本协议第三条第2款后，我们将根据您的账号安全状态以及使用情况等进行初步检测，以初步判断该账号是否符合注销条件。如我们在初步判断后发现您的账号不符合注销条件的，您的注销申请可能会失败，您需要在满足全部注销条件后再行申请注销。如我们对您的账号初步检测和判断后认为其初步符合注销条件的，我们将对您进行身份验证，以确保您系该账号的合法使用人，有权对该账号提交注销申请。您理解并同意，我们对您的账号是否符合注销条件可能仅做初步检测和判断，部分条件依赖于您的自行检查和确认；您确保已经自行检查并确认满足本协议第二条项下注销所需具备的全部条件，并承诺接受由此（可能）带来的所有后果。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;4. 在您通过身份验证和各项提醒并最终点击“提交注销申请”后，视为您已成功向西五街平台提交了西五街账号注销申请，该账号将被永久注销，不得恢复。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;5. 您理解并同意，在您申请注销西五街账号期间（含犹豫期），如我们需要对相关交易、投诉或其他与您的账号相关的事项进行核实的，或者我们有其他合理的理由的，我们有权冻结您的该账号且暂时不为您提供注销服务。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;6. 您理解并同意，即使您的西五街账号被注销了，也并不代表减轻或免除您理应根据相关法律法规、相关协议、规则等（可能）需要承担的法律责任。<br/>\n" +
                "<b>四、适用法律及争议解决</b><br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;本协议适用中华人民共和国大陆地区法律，并且排除一切冲突法规定的适用。如出现纠纷，您和西五街平台一致同意将纠纷提交北京市朝阳区人民法院提起诉讼。<br/>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;西五街";

        // Html.fromHtml turns each <b> section into a bold span, so the clauses the agreement asks
        // the reader to note stand out in the TextView.
        content.setText(Html.fromHtml(confirmText));

        ckConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The check change is reported to the VdsAgent tracking hook first. The new state is
            // then copied onto OK: checked enables it and unchecked disables it, so after any
            // toggle the button matches the box.
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            buttonOk.setEnabled(isChecked);
        });
    }

    public void resetButton() {
        // If the box was checked, this change fires the listener set in bindView, which disables
        // OK. If the box was already unchecked, CompoundButton fires no callback and the button
        // keeps its state.
        ckConfirm.setChecked(false);
    }

    @OnClick(R.id.button_ok)
    void onClickButtonOk() {
        // 跳转确定Fragment
        androidx.fragment.app.FragmentManager manager = getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached to a host. In that
        // case the tap does nothing, including the header update below.
        if (manager != null){
            // The four animations are, in order, enter and exit for this push, then popEnter and
            // popExit for when the entry is popped.
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.r_l_in,R.anim.r_l_out,R.anim.l_r_in, R.anim.l_r_out);
            // The next screen's page info is built from this screen's getScreenName and
            // getSaReferrer values.
            CancelAccountConfirm2Fragment fragment = CancelAccountConfirm2Fragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
            androidx.fragment.app.FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, PAGE_TAG);
            // The VdsAgent hook is told about the replace with the same container, fragment and
            // tag, plus the transaction that replace returned.
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment, PAGE_TAG, replaced);
            // addToBackStack lets Back undo the replace and bring this agreement screen back,
            // instead of leaving the container.
            replaced.addToBackStack(PAGE_TAG).commit();

            // 修改标题头
            if (getActivity() != null
                    && getActivity() instanceof CancelAccountActivity) {
                ((CancelAccountActivity) getActivity()).setLayout(33,
                        "亲爱的西五街用户，感谢您为西五街带来的美好，注销后以下内容将被删除且无法恢复：");
            }
        }
    }

    @Override
    protected CancelAccountPresenter createPresenter(Context context) {
        // Each call builds a fresh presenter; when this is called and how the view gets attached
        // are decided by BaseMvpFragment.
        return new CancelAccountPresenter();
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain the tv_content, ck_confirm and button_ok views bound above, or
        // the @BindView fields have nothing to bind to.
        return R.layout.fragment_setting_cancel_account_confirm;
    }

    @Override
    public void onDetach() {
        // Only delegates to the base class; this fragment does no extra detach work.
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates to the base class; this fragment adds nothing on attach.
        super.onAttach(context);
    }
}
