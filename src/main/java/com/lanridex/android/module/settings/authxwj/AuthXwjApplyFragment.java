/*
 * Shows a user's progress toward an authentication application and the applications already filed,
 * in one of two modes chosen by newInstance. Result mode only loads a check result by id; apply
 * mode also builds the applied-entry list and the bottom buttons. The presenter fetches data and
 * calls back into setAuthStatus, showXwjAuthApplyedList and delXwjAuthSuccess. setAuthStatus must
 * run before isApplyEnabled can be true, and setButtonStatus combines that flag with the applied
 * list to choose between the single apply button and the add row. Every apply path replaces this
 * fragment with AuthXwjSelectFragment on the back stack.
 */
package com.lanridex.android.module.settings.authxwj;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.UserAuthInfo;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;
import com.lanridex.android.data.response.UserAuthTagInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.wallet.ui.AccountRealNameAuthActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Requires its host to implement SettingFragmentInterception, which onAttach enforces, and apply()
 * swaps into the R.id.setting_content container.
 */
public class AuthXwjApplyFragment extends BaseMvpFragment<AuthXwjContract.View, AuthXwjPresenter> implements AuthXwjContract.View {

    public static final String PAGE_TAG = "SettingAuthXwjApplyFragment";

    /**
     * Argument keys. newInstance writes them and onCreate reads them back, so renaming only one
     * side drops the value to its default.
     */
    private final static String KEY_TYPE = "KEY_TYPE";
    private final static String KEY_ID = "KEY_ID";

    @BindView(R.id.layout_auth_applyed) View authApplyedLayout;
    @BindView(R.id.tv_auth_applyed) TextView authApplyedText;
    @BindView(R.id.auth_applyed_list) SimpleRecyclerView authApplyedRecyclerView;

    @BindView(R.id.auth_rule) TextView authRuleTitle;

    @BindView(R.id.iv_auth_avatar_status) ImageView authAvatarIv;

    @BindView(R.id.auth_truth_layout) View authTruthLayout;
    @BindView(R.id.iv_auth_truth_status) ImageView authTruthIv;

    @BindView(R.id.tv_auth_fans) TextView authFansTv;
    @BindView(R.id.iv_auth_avatar_fans) ImageView authFansIv;

    @BindView(R.id.tv_auth_article) TextView authArticleTv;
    @BindView(R.id.iv_auth_avatar_article) ImageView authArticleIv;

    @BindView(R.id.tv_auth_time_article) TextView authTimeArticleTv;
    @BindView(R.id.iv_auth_avatar_time_article) ImageView authTimeArticleIv;

    @BindView(R.id.tv_auth_field_rule) TextView authFieldRuleTv;
    @BindView(R.id.iv_auth_avatar_field_rule) ImageView authFieldRuleIv;

    @BindView(R.id.button_bottom) View buttonBottom;

    @BindView(R.id.layout_auth_add) View layoutAuthAdd;
    @BindView(R.id.auth_add_image) ImageView authAddImage;
    @BindView(R.id.auth_add_text) TextView applyAddText;

    @BindView(R.id.button_apply) TextView applyButton;

    private SimplePagingController authApplyedController;

    /**
     * Set in onAttach and cleared in onDetach. onResume dereferences it without a check, so it is
     * only valid while attached.
     */
    private SettingFragmentInterception mListener;
    /**
     * Last requirement status from setAuthStatus. It is null until the first response, and while
     * null the real-name row click does nothing.
     */
    private UserAuthInfo userAuthInfo;

    //true 只做结果展示
    private boolean isCheckResult;
    /**
     * Check id taken from the arguments, used only for getUserAuthCheckInfo in result mode.
     */
    private String id;
    /**
     * Applied entries as last delivered by the presenter, then narrowed locally by
     * delXwjAuthSuccess.
     */
    private List<UserAuthTagApplyedInfo> authApplyedList;

    /**
     * Computed in setAuthStatus and only in apply mode, so it stays false in result mode and
     * before the first status arrives. It enables the apply button there and gates the add row in
     * setButtonStatus.
     */
    private boolean isApplyEnabled;

    /**
     * Packs the mode flag and the check id into the arguments that onCreate reads back. Pass
     * isResult true with an id to show a check result.
     */
    public static AuthXwjApplyFragment newInstance(SaPageInfo s, boolean isResult, String id) {
        AuthXwjApplyFragment fragment = new AuthXwjApplyFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_TYPE, isResult);
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle, s);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_auth_xwj_apply;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure here is only logged. The fields then keep false and null, which means apply
        // mode with no id.
        try{
            Bundle arguments = getArguments();
            if(arguments != null){
                isCheckResult = arguments.getBoolean(KEY_TYPE);
                id = arguments.getString(KEY_ID);
            }
        }catch(Exception e){
            logger.log(Logger.Level.W, e ,"getArguments");
        }
    }

    @Override
    protected void bindView(View view) {
        // The loading shown here is dismissed in setAuthStatus.
        loading(null, false);

        // Result mode hides the bottom buttons and never builds the list controller.
        // authApplyedController therefore stays null in that mode, and setButtonStatus checks for
        // it.
        if(isCheckResult){
            authRuleTitle.setText("考核结果");
            buttonBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(buttonBottom, View.GONE);
            presenter.getUserAuthCheckInfo(id);
        }else{
            authRuleTitle.setText("申请条件");
            buttonBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(buttonBottom, View.VISIBLE);

            authApplyedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            authApplyedRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
            // The controller turns each UserAuthTagApplyedInfo into a model through
            // getAuthApplyedItem, and setButtonStatus pushes new lists into it.
            authApplyedController = authApplyedRecyclerView.buildModels(UserAuthTagApplyedInfo.class, this::getAuthApplyedItem);
            presenter.getUserAuthInfo();
        }

        // Each click stream is bound to the lifecycle and keeps only the first click per second,
        // so a double tap opens one screen.
        RxView.clicks(authTruthLayout)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {

                    //已实名未绑定手机时跳转绑定手机，未实名时跳转实名认证
                    if(userAuthInfo != null) {
                        // When real-name and phone are both done, neither branch runs.
                        // setAuthStatus hides this row in that case, so the click is normally
                        // unreachable then.
                        if (userAuthInfo.isRealname == 1) {
                            if (userAuthInfo.isPhone != 1) {
                                RouterHelper.openAccountRealNameAuth(getActivity(), "onlyBind", SaDataHelper.nextSaPageInfo(this));
                            }
                        } else {
                            RouterHelper.openAccountRealNameAuth(getActivity(), "wallet", SaDataHelper.nextSaPageInfo(this));
                        }
                    }
                }));

        RxView.clicks(authFieldRuleTv)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> DialogFragmentHelper.showAuthFieldRuleFragment(getChildFragmentManager())));



        // The apply button and the add row both start a new application with id 0, whereas the
        // change action on a list item passes that item's id.
        RxView.clicks(applyButton)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> apply(0)));

        RxView.clicks(layoutAuthAdd)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> apply(0)));

        // When this stream emits true, it reloads whichever data the current mode shows, so the
        // requirement icons can update after the real-name flow opened above. A false value is
        // ignored. toMain moves the handling onto the main thread before any views are touched.
        AccountRealNameAuthActivity.getAccountResult().valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(showLoading -> {
                    if(showLoading){
                        if(isCheckResult){
                            presenter.getUserAuthCheckInfo(id);
                        }else{
                            presenter.getUserAuthInfo();
                        }
                    }
                }));

    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        // Errors surface only as a message, and the views keep whatever they last showed.
        showMsg(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including Back from the screen apply() opens. In apply mode it
        // also refetches the applied list so changes made there appear.
        mListener.updateActivityTitle(R.string.account_xwj_authentication, 0, null);

        if (!isCheckResult) {
            presenter.getXwjAuthApplyedList();
        }
    }


    @Override
    public void showAuthResult() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setAuthStatus(UserAuthInfo userAuthInfo) {
        // Runs in both modes. In result mode it only updates the requirement icons.
        dismissLoading();
        this.userAuthInfo = userAuthInfo;
        if (userAuthInfo != null) {
            // Each row shows the satisfy icon when its own test passes. Avatar and designated area
            // need the flag 1, and each count row needs the real count to reach the required count
            // shown in its text.
            authAvatarIv.setImageResource(userAuthInfo.avatar == 1 ? R.mipmap.ic_auth_satisfy : R.mipmap.ic_auth_unsatisfy);
            if(userAuthInfo.isRealname == 1 && userAuthInfo.isPhone == 1){
                //已认证
                authTruthLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authTruthLayout, View.GONE);
                authTruthIv.setVisibility(View.VISIBLE);
            }else{
                //未认证
                authTruthLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authTruthLayout, View.VISIBLE);
                authTruthIv.setVisibility(View.GONE);
            }

            authFansTv.setText(getString(R.string.authentication_fans_num, userAuthInfo.fansNum));
            // Example: with fansNum 100, realFansNum 120 gives satisfy and realFansNum 99 gives
            // unsatisfy.
            authFansIv.setImageResource(userAuthInfo.realFansNum >= userAuthInfo.fansNum ? R.mipmap.ic_auth_satisfy : R.mipmap.ic_auth_unsatisfy);

            authArticleTv.setText(getString(R.string.authentication_article_num, userAuthInfo.articles));
            authArticleIv.setImageResource(userAuthInfo.realArticles >= userAuthInfo.articles ? R.mipmap.ic_auth_satisfy : R.mipmap.ic_auth_unsatisfy);

            authTimeArticleTv.setText(getString(R.string.authentication_good_article_num, userAuthInfo.perArticles));
            authTimeArticleIv.setImageResource(userAuthInfo.realPerArticles >= userAuthInfo.perArticles ? R.mipmap.ic_auth_satisfy : R.mipmap.ic_auth_unsatisfy);

            authFieldRuleIv.setImageResource(userAuthInfo.appiontArea == 1 ? R.mipmap.ic_auth_satisfy : R.mipmap.ic_auth_unsatisfy);

            if (!isCheckResult) {
                // True only when all seven checks pass. For example, if everything is met except
                // realArticles 4 against articles 5, the flag is false and the button is disabled.
                isApplyEnabled =  !(userAuthInfo.avatar != 1 || userAuthInfo.isRealname != 1 || userAuthInfo.isPhone != 1 ||
                        userAuthInfo.realFansNum < userAuthInfo.fansNum || userAuthInfo.realArticles < userAuthInfo.articles || userAuthInfo.realPerArticles < userAuthInfo.perArticles || userAuthInfo.appiontArea != 1);
                applyButton.setEnabled(isApplyEnabled);

                // Refetches the list now that isApplyEnabled is known, because setButtonStatus
                // reads that flag for the add row. A list that arrived earlier from onResume was
                // judged with the old value.
                presenter.getXwjAuthApplyedList();
            }
        }
    }

    @Override
    public void showXwjAuthApplyedList(List<UserAuthTagApplyedInfo> list) {
        // Replaces the stored list whole before recomputing the buttons.
        authApplyedList = list;
        setButtonStatus();
    }

    @Override
    public void showXwjAuthTags(String status, List<UserAuthTagInfo> list) {
    }

    @Override
    public void delXwjAuthSuccess(String officialAuthTag) {
        // Drops null entries and the entry whose id equals the given value. ofNullable turns a
        // null stored list into an empty one instead of throwing.
        authApplyedList = Stream.ofNullable(authApplyedList).filter(e->e != null && !TextUtils.equals(e.id, officialAuthTag)).collect(Collectors.toList());
        setButtonStatus();
    }

    /**
     * Chooses between two layouts. With applied entries, the list and the add row show and the
     * apply button hides; otherwise the reverse. The add row is live only when fewer than two
     * entries are outside status "-1" and every requirement is met.
     */
    private void setButtonStatus(){
        if(ListHelper.hasData(authApplyedList)){

            if (authApplyedController != null) {
                // Null in result mode, where the list is never built.
                authApplyedController.refreshList(authApplyedList);
            }
            authApplyedLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(authApplyedLayout, View.VISIBLE);
            layoutAuthAdd.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutAuthAdd, View.VISIBLE);
            applyButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(applyButton, View.GONE);

            // Entries with status "-1" are the ones whose status tap offers re-application, and
            // they do not count toward the limit below.
            List<UserAuthTagApplyedInfo> list = Stream.ofNullable(authApplyedList)
                    .filter(e->e != null && !TextUtils.equals("-1", e.status))
                    .collect(Collectors.toList());

            // Example: statuses "-1", "-1" and one other give a count of 1, so with isApplyEnabled
            // true the row is enabled and green. A second non-"-1" entry raises the count to 2 and
            // greys the row out.
            if(ListHelper.size(list) < 2 && isApplyEnabled){
                layoutAuthAdd.setEnabled(true);
                authAddImage.setImageResource(R.mipmap.ic_add_auth_honor_green);
                applyAddText.setTextColor(getResources().getColor(R.color.bg_c9));
            }else{
                layoutAuthAdd.setEnabled(false);
                authAddImage.setImageResource(R.mipmap.ic_add_auth_honor_gray);
                applyAddText.setTextColor(getResources().getColor(R.color.xwjCancel));
            }

        }else{
            authApplyedLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(authApplyedLayout, View.GONE);
            layoutAuthAdd.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutAuthAdd, View.GONE);
            applyButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(applyButton, View.VISIBLE);
        }
    }

    /**
     * Builds one list model keyed by the entry id, which Epoxy uses to tell items apart when the
     * list changes. One listener handles three child views, told apart by the clicked view's id.
     */
    private AuthApplyedItem_ getAuthApplyedItem(UserAuthTagApplyedInfo info){
        return new AuthApplyedItem_()
                .id(info.id)
                .userAuthTagApplyedInfo(info)
                .clickListener(((model, parentView, clickedView, position) -> {
                    if(model == null) return;
                    // Tapping the status area acts only for status "-1". It shows a failure notice
                    // whose confirm button starts a new application with id 0.
                    if (clickedView.getId() == R.id.auth_status_layout) {
                        UserAuthTagApplyedInfo infox = model.userAuthTagApplyedInfo();
                        if(infox != null && TextUtils.equals("-1", infox.status)){
                            CommonNoticeDialogFragment.Builder build = CommonNoticeDialogFragment.builder()
                                    .title("认证失败")
                                    .content("抱歉，您申请的兴趣认证未通过，原因为近期发布的所认证领域笔记不符合认证要求。建议您持续发布该领域的优质内容。有问题请联系示例社区官方客服")
                                    .okText("重新认证");
                            DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(), build, v -> apply(0), null);
                        }
                    } else if (clickedView.getId() == R.id.btnChange) {
                        UserAuthTagApplyedInfo infox = model.userAuthTagApplyedInfo();
                        if(infox != null) {
                            try {
                                // Change reapplies with this entry's numeric id; for example, "12"
                                // opens the select screen with 12. An id that is not an integer
                                // makes Integer.valueOf throw, the exception is swallowed, and
                                // nothing opens.
                                apply(Integer.valueOf(infox.id));
                            } catch (Exception e) {

                            }
                        }
                    } else if (clickedView.getId() == R.id.btnDelete) {
                        UserAuthTagApplyedInfo infox = model.userAuthTagApplyedInfo();
                        if(infox != null) {
                            // Deletion asks for confirmation first. The request is sent only for
                            // the positive button, and the item leaves the list later, in
                            // delXwjAuthSuccess.
                            DialogFragmentHelper.showConfirmDialog(getFragmentManager(), mContext.getString(R.string.del_auth_honor_title), mContext.getString(R.string.del_auth_honor_content), true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                                VdsAgent.lambdaOnDialogClick(dialog, which);
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    presenter.delXwjAuth(infox.id);
                                }
                            }, null);
                        }
                    }

                }));
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to a detached host.
        mListener = null;
        super.onDetach();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks the interface, since onResume calls it without
        // a check.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString() + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected AuthXwjPresenter createPresenter(Context mContext) {
        return new AuthXwjPresenter();
    }

    /**
     * Opens AuthXwjSelectFragment in the settings container with slide animations and adds it to
     * the back stack, so Back returns here and onResume refetches. With a null FragmentManager
     * nothing happens. The id is 0 for a new application or an existing entry's id for a change.
     */
    void apply(int id){
        FragmentManager fragmentManager = getFragmentManager();
        if(fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
            AuthXwjSelectFragment fragment = AuthXwjSelectFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), id);
            FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, "SettingAuthXwjSelectFragment");
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment, "SettingAuthXwjSelectFragment", replaced);
            replaced.addToBackStack("SettingAuthXwjSelectFragment").commit();
        }
    }
}
