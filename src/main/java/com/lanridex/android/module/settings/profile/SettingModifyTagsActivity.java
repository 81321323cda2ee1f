/*
 * Lets the user view, delete and add entries in the external-link list on their own profile. A
 * radio group sets linkType and titleName, resets the edit form and, for some types, fetches
 * suggested accounts. linkType is the shared state that every later request, dialog and button
 * check reads. Entries reach updateSignature along three paths: clipboard text checked 500 ms
 * after each onResume, the verify and add buttons, and a tap on a suggested account. Platform
 * links first pass through getPlatInfo and the confirm dialog in showProfileAddDialog. Each add or
 * delete response that carries data replaces signatureExt and the cached user, then redraws the
 * tag box.
 */
package com.lanridex.android.module.settings.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment;
import com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqAuthOuterInfo;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.ProfileTagInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = SettingModifyTagsActivity.ROUTE_PATH)
public class SettingModifyTagsActivity extends BaseMvpActivity<SettingProfileContract.View, SettingProfilePresenter> implements SettingProfileContract.View {
    /**
     * Route key that resolves to this activity. The injector reads "user_info" and the two keys
     * below, and each missing extra falls back to the field's current value.
     */
    public static final String ROUTE_PATH="/setting/profileTags";
    public static final String TITLE_NAME="titleName";
    public static final String LINK_TYPE="linkType";

    public NBSTraceUnit _nbs_trace;

    /**
     * Shows the current entries. Tapping an item starts the delete confirmation set up in
     * bindView.
     */
    @BindView(R.id.profile_tags_box)
    TagLayout tagsBox;
    @BindView(R.id.profile_tags_add_layout)
    View profileTagsAddLayout;
    @BindView(R.id.profile_tags_empty_notice)
    View profileTagsEmptyNotice;
    /**
     * Entry-type selector. Its change listener in bindView is the only code that assigns linkType
     * after injection.
     */
    @BindView(R.id.profile_btns)
    RadioGroup profileBtns;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.profile_help)
    View profileHelpBtn;
    @BindView(R.id.edit_title_layout)
    View editTitleLayout;
    @BindView(R.id.profile_title)
    TextView profileTitle;
    /**
     * Name field, used only for linkType 109 and 110. For those types both this field and the
     * content field must be filled before add is enabled.
     */
    @BindView(R.id.profile_name_edit)
    EditText profileNameEdit;
    @BindView(R.id.profile_content_edit)
    EditText profileContentEdit;

    /**
     * Visible only while linkType is outside 107–110 and the content field has text. A click runs
     * clickAddProfile(false).
     */
    @BindView(R.id.profile_verify_btn)
    TextView profileVerifyBtn;
    @BindView(R.id.profile_ext_list_layout)
    View profileExtListLayout;
    @BindView(R.id.profile_ext_list_title)
    TextView profileExtListTitle;
    @BindView(R.id.profile_ext_list_group)
    LinearLayout profileExtListGroup;
    @BindView(R.id.edit_layout)
    View editLayout;
    @BindView(R.id.edit_layout_weibo)
    View editLayoutWeibo;

    /**
     * Its label, alpha and enabled state are reset by the type listener and then adjusted by the
     * two text watchers. A click runs clickAddProfile(true).
     */
    @BindView(R.id.profile_add_btn)
    TextView profileAddBtn;
    @BindView(R.id.profile_title_added)
    TextView profileTitleAddedNum;

    /**
     * Profile passed in by the launcher. When it is null, bindView skips the tag box setup, so no
     * entries are drawn or deletable until an add succeeds.
     */
    @Autowired(name="user_info")
    ResUserInfo userInfo;

    @Override
    protected SettingProfilePresenter createPresenter() {
        return new SettingProfilePresenter();
    }

    /**
     * Selected entry type; -1 means none chosen yet, which lets getPlatData pick a type from
     * clipboard text. The selector assigns values from 100 to 110, and each request or dialog uses
     * the value current at the moment it runs.
     */
    @Autowired(name = LINK_TYPE)
    int linkType=-1;
    /**
     * Label shown in profileTitle. Each selector case overwrites it before it is displayed.
     */
    @Autowired(name=TITLE_NAME)
    String titleName;
    /**
     * Local copy of the user's entries. It is replaced by the server's list after each add or
     * delete response with data, then redrawn by refreshTagsData.
     */
    private List<ProfileTagInfo> signatureExt;
    /**
     * These dialog references are non-null while their dialog is tracked and are set back to null
     * by their callbacks. getPlatData and showProfileAddDialog read them to avoid stacking
     * prompts.
     */
    private ShowProfileAddDialogFragment showProfileAddDialogFragment;
    private ProfileHelpDialogFragment profileHelpDialogFragment;
    private DialogFragment profileTipDialogFragment;
    /**
     * Latest suggestion response; setProfileExtList picks one of its lists by platform number.
     */
    private ExtLinksInfo extLinksInfo;

    /**
     * Presenter errors only show the message; the code argument is ignored.
     */
    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    /**
     * Wires the whole screen: the tag box and its delete flow, the type selector, both text
     * watchers, the third-party login result stream and the throttled button clicks.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        if(userInfo!=null){
            signatureExt = userInfo.signatureExt;
            // Tapping an entry asks for confirmation and then deletes that entry by id. The second
            // lambda is the cancel action and does nothing.
            tagsBox.setProfileTagItemClickListener((tagParentGroup, tagInfo) -> {
                if(ListHelper.hasData(signatureExt) && tagInfo!=null){
                    DialogFragmentHelper.showCommonNoticeCustomDialogFragment(getSupportFragmentManager(), "真的要删掉我吗？","取消", "确定",
                            false, true, v -> {
                                // The delete response carries the updated user, which replaces the
                                // cached user, the local list and the drawn tags. A response
                                // without data changes nothing and shows no message. Errors show
                                // the throwable's message.
                                ApiHelper.getApis().delSignature(tagInfo.id)
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                            ResUserInfo data = resUserInfo.data;
                                            if(data!=null){
                                                UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                                signatureExt=data.signatureExt;
                                                refreshTagsData();
                                                showMsg("删除成功");
                                            }
                                        }, throwable -> {
                                            showMsg(throwable.getMessage());
                                        }));
                            }, v -> {
                            });
                }
            });
            // Draws the entries once at start; later redraws follow each server response.
            refreshTagsData();
        }

        // Half the screen width in pixels, used to move the chosen button to mid-screen.
        int screenWidth = ScreenUtils.getScreenWidth(this)/2;
        profileBtns.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            // Scrolls so the button's left edge lands at half the screen width. Example: with
            // scrollX 100, button left 900 and half width 540, the scroll is (900-100)-540 = 260,
            // giving scrollX 360 and the button at 900-360 = 540 on screen.
            int baseX = scrollView.getScrollX();
            RadioButton child = findViewById(checkedId);
            int left = child.getLeft();
            scrollView.smoothScrollBy((left-baseX)-screenWidth, 0);
            // Puts the form into the default state shared by all types; the switch below overrides
            // only what differs. Each VdsAgent call repeats the visibility change to that hook.
            profileTagsEmptyNotice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(profileTagsEmptyNotice, View.GONE);
            profileTagsAddLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(profileTagsAddLayout, View.VISIBLE);
            profileHelpBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(profileHelpBtn, View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(editLayout, View.VISIBLE);
            editLayoutWeibo.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(editLayoutWeibo, View.INVISIBLE);
            editTitleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(editTitleLayout, View.GONE);
            // Switching type clears a half-typed name so it does not carry over to the new type.
            profileNameEdit.setText("");
            profileNameEdit.setHint("请输入名称(最多15字符）");
            profileVerifyBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(profileVerifyBtn, View.GONE);
            profileAddBtn.setText("去添加");
            profileAddBtn.setAlpha(1);
            profileAddBtn.setEnabled(true);
            String contentHint="";
            // Each case sets linkType and titleName, adjusts the form, and then either fetches
            // suggestions with getExtLinks or empties and hides the suggestion list. The number
            // passed to getExtLinks for a button matches the number getPlatData receives from
            // OutsidePlatUtil.getPlatInfo for that same button. For example, 2 pairs with linkType
            // 100.
            switch (checkedId){
                case R.id.profile_btn_weibo:
                    // For linkType 100 the content fields are swapped for editLayoutWeibo and the
                    // add button is relabelled. clickAddProfile handles this type through
                    // third-party login and does not read the content field.
                    linkType=100;
                    titleName="微博";
                    editLayout.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(editLayout, View.INVISIBLE);
                    editLayoutWeibo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(editLayoutWeibo, View.VISIBLE);
                    profileAddBtn.setText("去授权");
                    contentHint="请添加微博个人主页";
                    getExtLinks(2);
                    break;
                case R.id.profile_btn_bilibili:
                    linkType=104;
                    titleName="b站";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加b站个人主页";
                    getExtLinks(3);
                    break;
                // Types 107 and 108 start with add disabled at 0.3 alpha; the content watcher
                // enables it once the field has text. Neither type has a suggestion list, so the
                // list is emptied and hidden.
                case R.id.profile_btn_wechat:
                    linkType=107;
                    titleName="微信";
                    profileAddBtn.setText("添加");
                    profileAddBtn.setAlpha(0.3f);
                    profileAddBtn.setEnabled(false);
                    contentHint="请输入微信号";
                    // Emptying the list keeps rows from an earlier type off screen. A suggestion
                    // response still pending for that earlier type is dropped by the linkType
                    // check in getExtLinks.
                    profileExtListGroup.removeAllViews();
                    profileExtListLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
                    break;
                case R.id.profile_btn_taobao:
                    linkType=106;
                    titleName="淘宝";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加淘宝个人主页";
                    profileExtListGroup.removeAllViews();
                    profileExtListLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
                    break;
                // Types 109 and 110 also show the name field. Add stays disabled until both the
                // name and the content are filled.
                case R.id.profile_btn_link:
                    linkType=109;
                    titleName="链接";
                    editTitleLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(editTitleLayout, View.VISIBLE);
                    profileAddBtn.setText("添加");
                    profileAddBtn.setAlpha(0.3f);
                    profileAddBtn.setEnabled(false);
                    contentHint="请添加链接地址";
                    profileExtListGroup.removeAllViews();
                    profileExtListLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
                    break;
                case R.id.profile_btn_tiktok:
                    linkType=103;
                    titleName="抖音";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加抖音个人主页";
                    getExtLinks(5);
                    break;
                case R.id.profile_btn_xhs:
                    linkType=101;
                    titleName="小红书";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加小红书个人主页";
                    getExtLinks(4);
                    break;
                case R.id.profile_btn_green:
                    linkType=102;
                    titleName="绿洲";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加绿洲号";
                    getExtLinks(6);
                    break;
                case R.id.profile_btn_email:
                    linkType=108;
                    titleName="邮箱";
                    profileAddBtn.setText("添加");
                    profileAddBtn.setAlpha(0.3f);
                    profileAddBtn.setEnabled(false);
                    contentHint="请输入邮箱地址";
                    profileExtListGroup.removeAllViews();
                    profileExtListLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
                    break;
                case R.id.profile_btn_ins:
                    linkType=110;
                    titleName="ins";
                    editTitleLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(editTitleLayout, View.VISIBLE);
                    profileAddBtn.setText("添加");
                    profileAddBtn.setAlpha(0.3f);
                    profileAddBtn.setEnabled(false);
                    contentHint="请输入ins用户名";
                    profileExtListGroup.removeAllViews();
                    profileExtListLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
                    break;
                case R.id.profile_btn_ks:
                    linkType=105;
                    titleName="快手";
                    profileHelpBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(profileHelpBtn, View.VISIBLE);
                    contentHint="请添加快手个人主页";
                    getExtLinks(7);
                    break;
            }
            // Every case sets linkType, so it is still -1 here only when the checked id matched no
            // case and no type had been chosen before. In that case the title and the content
            // field are left untouched.
            if(linkType!=-1){
                profileTitle.setText(titleName);
                profileContentEdit.setText("");
                profileContentEdit.setHint(contentHint);
            }
        });

        // Only types 109 and 110 use the name field, so edits here change the add button only for
        // those types.
        profileNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isLinkType = linkType == 109 || linkType == 110;
                if(isLinkType){
                    profileAddBtn.setAlpha(!TextUtils.isEmpty(profileNameEdit.getText().toString()) && !TextUtils.isEmpty(profileContentEdit.getText().toString())?1:0.3f);
                    profileAddBtn.setEnabled(!TextUtils.isEmpty(profileNameEdit.getText().toString()) && !TextUtils.isEmpty(profileContentEdit.getText().toString()));
                }
            }
        });
        profileContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Groups types by what the add button needs: 107 and 108 need only content, while
                // 109 and 110 need both name and content. Every other value, including -1, instead
                // shows the verify button while the content is non-empty.
                boolean isTextType = linkType == 107 || linkType == 108;
                boolean isLinkType = linkType == 109 || linkType == 110;
                if(isTextType){
                    profileAddBtn.setAlpha(!TextUtils.isEmpty(profileContentEdit.getText().toString())?1:0.3f);
                    profileAddBtn.setEnabled(!TextUtils.isEmpty(profileContentEdit.getText().toString()));
                }else if(isLinkType){
                    profileAddBtn.setAlpha(!TextUtils.isEmpty(profileNameEdit.getText().toString()) && !TextUtils.isEmpty(profileContentEdit.getText().toString())?1:0.3f);
                    profileAddBtn.setEnabled(!TextUtils.isEmpty(profileNameEdit.getText().toString()) && !TextUtils.isEmpty(profileContentEdit.getText().toString()));
                }else{
                    int visibility = TextUtils.isEmpty(profileContentEdit.getText().toString())?View.GONE:View.VISIBLE;
                    profileVerifyBtn.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(profileVerifyBtn, visibility);
                }
            }
        });

        // Receives the result of the third-party login that clickAddProfile starts for linkType
        // 100. Loading is dismissed on every emission, and an empty value does nothing else. A
        // Throwable or an empty string shows the failure message.
        UserHelper.getInstance().login3rdOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(value -> {
                    dismissLoading();
                    value.ifPresent(v -> {
                         if(v instanceof Throwable){
                            showMsg("授权失败，请重试");
                        }else if(v instanceof String){
                             String token = (String) v;
                             if(TextUtils.isEmpty(token)){
                                 showMsg("授权失败，请重试");
                                 return;
                             }
                             // The string is parsed as JSON into SinaInfo. The add dialog opens
                             // only when both uid and name are present: a profile URL is built
                             // from uid, and name is passed as the nick. Any other result shows
                             // nothing.
                             ReqAuthOuterInfo.SinaInfo sinaInfo = NBSGsonInstrumentation.fromJson(new Gson(), token, ReqAuthOuterInfo.SinaInfo.class);
                            if(sinaInfo!=null && !TextUtils.isEmpty(sinaInfo.uid) && !TextUtils.isEmpty(sinaInfo.name)){
                                showProfileAddDialog("https://weibo.com/u/"+sinaInfo.uid, sinaInfo.name);
                            }
                        }
                    });
                }));

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap cannot open two dialogs or send two requests.
        RxView.clicks(profileHelpBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(value -> {
                    showHelp(false);
                }));

        // Verify runs clickAddProfile(false); for types 101–106 this sends the typed content to
        // getPlatData for checking.
        RxView.clicks(profileVerifyBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(value -> {
                    clickAddProfile(false);
                }));

        // Add runs clickAddProfile(true); for types 101–106 this opens the help dialog instead of
        // submitting.
        RxView.clicks(profileAddBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(value -> {
                    clickAddProfile(true);
                }));
    }

    /**
     * Opens the help dialog for the current linkType and passes isClickBtn through, which is true
     * when the add button opened it. The reference is cleared on dismiss, so showProfileAddDialog
     * only closes a dialog that is still tracked.
     */
    private void showHelp(boolean isClickBtn){
        profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(getSupportFragmentManager(), linkType, true, isClickBtn,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        profileHelpDialogFragment = null;
                    }
                });
    }

    /**
     * Redraws the tag box from signatureExt. removeAllViews runs first so repeated calls do not
     * duplicate items, and Stream.ofNullable treats a null list as empty. The heading shows
     * ListHelper.size of the list, while null items are skipped when drawing.
     */
    private void refreshTagsData(){
        profileTitleAddedNum.setText("我已添加("+ListHelper.size(signatureExt)+")");
        tagsBox.removeAllViews();
        Stream.ofNullable(signatureExt)
                .forEach(profileTagInfo -> {
                    if(profileTagInfo!=null)tagsBox.addProfileTagItem(profileTagInfo, true);
                });
    }

    @OnClick(R.id.profile_back)
    void clickBack(){
        finish();
    }

    /**
     * Each resume reads the clipboard 500 ms later through a post on profileBtns and hands
     * non-null text to getPlatData. After a successful add the clipboard is cleared, which keeps
     * the same text from being offered again on the next resume.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        profileBtns.postDelayed(()->{
            CharSequence clipboardContent = AppUtils.getClipboardString(this);
            if(clipboardContent!=null){
                getPlatData(clipboardContent.toString());
            }
        }, 500);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Classifies clipboard or typed text and routes it. When linkType is -1 or matches the
     * detected type, the matching button is checked and the text is resolved. A mismatch goes to
     * showProfileTip instead.
     */
    private void getPlatData(String content){
        // Returns early while loading or either prompt dialog is showing, so a resume during a
        // pending lookup does not start a second one.
        if(getLoading()!=null && getLoading().isShowing()){
            return;
        }
        if(profileTipDialogFragment!=null && profileTipDialogFragment.isVisible()){
            return;
        }
        if(showProfileAddDialogFragment!=null && showProfileAddDialogFragment.isVisible()){
            return;
        }
        // Empty text does nothing. OutsidePlatUtil.getUrl extracts a URL, and getPlatInfo turns it
        // into the type number that the cases below switch on.
        if(!TextUtils.isEmpty(content)){
            String url = OutsidePlatUtil.getUrl(content);
            int type = OutsidePlatUtil.getPlatInfo(url);
            switch (type){
                case 2:
                    // check() runs the selector listener synchronously when the checked id
                    // changes, setting linkType to 100 before getPlatInfo sends it, so this order
                    // must stay. If the button is already checked, nothing is reset and linkType
                    // is already 100.
                    if(linkType==-1||linkType==100) {
                        profileBtns.check(R.id.profile_btn_weibo);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                case 3:
                    if(linkType==-1||linkType==104) {
                        profileBtns.check(R.id.profile_btn_bilibili);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                case 4:
                    if(linkType==-1||linkType==101) {
                        profileBtns.check(R.id.profile_btn_xhs);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                case 5:
                    if(linkType==-1||linkType==103) {
                        profileBtns.check(R.id.profile_btn_tiktok);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                case 6:
                    if(linkType==-1||linkType==102) {
                        profileBtns.check(R.id.profile_btn_green);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                case 7:
                    if(linkType==-1||linkType==105) {
                        profileBtns.check(R.id.profile_btn_ks);
                        getPlatInfo(url);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                // Type 0 maps to linkType 106 and, unlike the other platform cases, sends the
                // whole text rather than the extracted URL.
                case 0:
                    if(linkType==-1||linkType==106) {
                        profileBtns.check(R.id.profile_btn_taobao);
                        getPlatInfo(content);
                    }else{
                        showProfileTip(content);
                    }
                    break;
                // For type -2, a token together with a web URL goes to linkType 106. Otherwise an
                // email address goes to 108 and anything else to 109.
                case -2: {
                    // 淘口令：货币符号或特定符号包裹的11位字符
                    String regex = String.format("([\\p{Sc}]|\\(%s)\\w{11}([\\p{Sc}]|\\)%s)",
                            "|\\《|\\💰|\\🎁|\\🔑|\\📲|\\🔐|\\🗝|\\😺|\\😸|\\💲|\\✔|\\✔|\\🎵",
                            "|\\《|\\💰|\\🎁|\\🔑|\\📲|\\🔐|\\🗝|\\😺|\\😸|\\💲|\\✔|\\✔|\\🎵");
                    // The pattern matches 11 word characters between an opening mark (a currency
                    // symbol, '(' or one of the listed symbols) and a closing mark (a currency
                    // symbol, ')' or one of the listed symbols). Example: "¥Ab3dEfGh1jK¥" matches,
                    // while "¥Ab3d¥" does not.
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(content);
                    Matcher matcherUrl = Patterns.WEB_URL.matcher(content);
                    String matchStr=null;
                    String urlStr=null;
                    if(matcher.find()){
                        matchStr = matcher.group();
                    }
                    if(matcherUrl.find()){
                        urlStr= matcherUrl.group();
                    }
                    // The 106 branch needs both the token and a web URL somewhere in the text;
                    // either one alone falls through to the email and link checks.
                    if(TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(matchStr)){
                        if(StringUtils.isEmail(content)){
                            if(linkType==-1||linkType==108) {
                                profileBtns.check(R.id.profile_btn_email);
                                // The content is set after check() because the selector listener
                                // clears profileContentEdit. This only fills the field; nothing is
                                // sent until the user taps add.
                                profileContentEdit.setText(content);
                            }else if(linkType!=108){
                                showProfileTip(content);
                            }
                        }else{
                            // 判断是否为链接
                            if(linkType==-1||linkType==109) {
                                profileBtns.check(R.id.profile_btn_link);
                                // Fills the field with the extracted URL rather than the full
                                // text. The user must still enter a name before add is enabled.
                                profileContentEdit.setText(url);
                            }else if(linkType!=109){
                                showProfileTip(content);
                            }
                        }
                    }else{
                        if(linkType==-1||linkType==106) {
                            profileBtns.check(R.id.profile_btn_taobao);
                            // Passes the full text as the URL with no nick, so confirming sends
                            // flag 0 to updateSignature.
                            showProfileAddDialog(content, null);
                        }else if(linkType!=106){
                            showProfileTip(content);
                        }
                    }
                    break;
                }
                default:
                    // Any other type: all-digit text is treated as linkType 102 and resolved
                    // through getPlatInfo. Other text is ignored while no type is chosen, and with
                    // a type chosen it goes to showProfileTip.
                    if(StringUtils.isNumeric(content)){
                        if(linkType==-1||linkType==102) {
                            profileBtns.check(R.id.profile_btn_green);
                            getPlatInfo(content);
                        }else{
                            showProfileTip(content);
                        }
                    }else{
                        if(linkType!=-1) showProfileTip(content);
                    }
                    break;
            }
        }
    }

    /**
     * Warns that the text does not fit the selected type. Only linkType 100–106 have a title, so
     * any other value, or empty text, shows nothing. Confirming clears both fields and the tracked
     * reference.
     */
    private void showProfileTip(String url){
        String title=null;
        switch (linkType){
            case 101:
                title="这不是小红书个人主页链接";
                break;
            case 100:
                title="这不是微博链接";
                break;
            case 104:
                title="这不是b站链接";
                break;
            case 105:
                title="这不是快手链接";
                break;
            case 102:
                title="这不是绿洲链接";
                break;
            case 103:
                title="这不是抖音链接";
                break;
            case 106:
                title="这不是淘口令";
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)){
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                    .title(title)
                    .content(url)
                    .okText("我知道了")
                    .canceledOnTouchOutside(true)
                    .autoDismiss(true);
            profileTipDialogFragment = DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, v -> {
                profileTipDialogFragment = null;
                profileNameEdit.setText("");
                profileContentEdit.setText("");
            }, v -> {
            });
        }
    }

    /**
     * Asks the server to resolve url into an account nick for the current linkType, with a loading
     * dialog shown meanwhile. A non-null result opens the add dialog 500 ms later, and loading is
     * dismissed at that point. An error dismisses loading and shows the message.
     */
    private void getPlatInfo(String url){
        loading("识别中…", true);
        ApiHelper.getApis()
                .getPlatUserNick(linkType, url)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(resUserInfoBaseResponse -> resUserInfoBaseResponse.data)
                .subscribe(ErrorSubscriber.log(resUserInfo -> {
                    if(resUserInfo!=null){
                        scrollView.postDelayed(()->{
                            dismissLoading();
                            showProfileAddDialog(url, resUserInfo.nick);
                        }, 500);
                    }
                }, throwable -> {
                    dismissLoading();
                    showMsg(throwable.getMessage());
                }));
    }

    /**
     * Opens the confirm dialog for a resolved entry, closing a visible help dialog first so the
     * two do not overlap. dismissAllowingStateLoss lets that close go through even after state has
     * been saved.
     */
    private void showProfileAddDialog(String url, String nick){
        dismissLoading();
        if(profileHelpDialogFragment!=null && profileHelpDialogFragment.isVisible()){
            profileHelpDialogFragment.dismissAllowingStateLoss();
        }
        showProfileAddDialogFragment = DialogFragmentHelper.showProfileAddDialog(
                getSupportFragmentManager(), linkType, nick, (isClickOk, inputStr) -> {
                    if(isClickOk){
                        // OK with a non-empty url and input calls updateSignature with the current
                        // linkType. The last argument is 1 when a nick was resolved and 0
                        // otherwise.
                        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(inputStr)){
                            ApiHelper.getApis()
                                    .updateSignature(String.valueOf(linkType), inputStr, url, !TextUtils.isEmpty(nick)?1:0)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                        ResUserInfo data = resUserInfo.data;
                                        if(data!=null){
                                            // Success path shared with the other add flows:
                                            // refresh the cached user, the list and the tags,
                                            // clear the clipboard, and empty both fields. The
                                            // success message appears only when extra is empty.
                                            UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                            signatureExt=data.signatureExt;
                                            refreshTagsData();
                                            AppUtils.clearClipboard(this);
                                            profileNameEdit.setText("");
                                            profileContentEdit.setText("");
                                            if(ListHelper.isEmpty(resUserInfo.extra)){
                                                showMsg("添加成功");
                                            }
                                            // Only this path and the suggestion tap also hide the
                                            // keyboard.
                                            KeyboardUtils.hideSoftKeyboard(getContext(), profileContentEdit);
                                        }
                                    }, throwable -> {
                                        showMsg(throwable.getMessage());
                                    }));
                        }
                    }
                }, dialog -> {
                    // Clearing the reference lets getPlatData run again on the next resume.
                    showProfileAddDialogFragment=null;
                });
    }

    /**
     * Handles both buttons for the current linkType; isClickAddBtn is true for add and false for
     * verify. Types 107–110 call updateSignature directly after their own checks. Any other value,
     * including -1, does nothing.
     */
    void clickAddProfile(boolean isClickAddBtn){
        String name = profileNameEdit.getText().toString();
        String content = profileContentEdit.getText().toString();
        boolean isNameNull = TextUtils.isEmpty(name);
        boolean isContentNull = TextUtils.isEmpty(content);
        switch (linkType){
            // Both buttons start third-party login; the result comes back through the
            // login3rdOutput subscription in bindView.
            case 100:
                // 微博
                UserHelper.getInstance().loginBy3rdParty(this, SHARE_MEDIA.SINA);
                break;
            case 102:
                // Add opens help with isClickBtn true; verify sends the non-empty content through
                // getPlatData, which may switch type or show a tip.
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    // 绿洲
                    if(isContentNull){
                        showMsg("请添加绿洲号");
                    }else{
                        getPlatData(content);
                    }
                }
                break;
            case 101:
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    if(isContentNull){
                        showMsg("请添加小红书个人主页");
                    }else{
                        // 小红书
                        getPlatData(content);
                    }
                }
                break;
            case 103:
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    // 抖音
                    if(isContentNull){
                        showMsg("请添加抖音个人主页");
                    }else{
                        getPlatData(content);
                    }
                }
                break;
            case 104:
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    // b站
                    if(isContentNull){
                        showMsg("请添加b站个人主页");
                    }else{
                        getPlatData(content);
                    }
                }
                break;
            case 105:
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    // 快手
                    if(isContentNull){
                        showMsg("请添加快手个人主页");
                    }else{
                        getPlatData(content);
                    }
                }
                break;
            case 106:
                if(isClickAddBtn){
                    showHelp(true);
                }else{
                    // 淘宝
                    if(isContentNull){
                        showMsg("请添加淘宝个人主页");
                    }else{
                        getPlatData(content);
                    }
                }
                break;
            // Free text: the content goes in the second argument, with a null URL and flag 0. No
            // format check is made.
            case 107:
                // 微信
                if(isContentNull){
                    showMsg("请输入微信号");
                }else{
                    // 添加自定义文本
                    ApiHelper.getApis()
                            .updateSignature(String.valueOf(linkType), content, null, 0)
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                ResUserInfo data = resUserInfo.data;
                                if(data!=null){
                                    UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                    signatureExt=data.signatureExt;
                                    refreshTagsData();
                                    AppUtils.clearClipboard(this);
                                    profileNameEdit.setText("");
                                    profileContentEdit.setText("");
                                    if(ListHelper.isEmpty(resUserInfo.extra)){
                                        showMsg("添加成功");
                                    }
                                }
                            }, throwable -> {
                                showMsg(throwable.getMessage());
                            }));
                }
                break;
            case 108:
                // 邮箱
                if(isContentNull){
                    showMsg("请输入邮箱地址");
                }else{
                    // Local email check before sending; text that fails it only shows a message.
                    if(StringUtils.isEmail(content)){
                        // 添加自定义文本
                        ApiHelper.getApis()
                                .updateSignature(String.valueOf(linkType), content, null, 0)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                    ResUserInfo data = resUserInfo.data;
                                    if(data!=null){
                                        UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                        signatureExt=data.signatureExt;
                                        refreshTagsData();
                                        AppUtils.clearClipboard(this);
                                        profileNameEdit.setText("");
                                        profileContentEdit.setText("");
                                        if(ListHelper.isEmpty(resUserInfo.extra)){
                                            showMsg("添加成功");
                                        }
                                    }
                                }, throwable -> {
                                    showMsg(throwable.getMessage());
                                }));
                    } else {
                        showMsg("非法邮箱~");
                    }
                }
                break;
            // Requires a name first, then content from which OutsidePlatUtil.getUrl can pull a URL
            // that StringUtils.isUrl accepts.
            case 109:
                // 链接
                if(isNameNull){
                    showMsg("请输入名称");
                    return;
                }
                if(isContentNull){
                    showMsg("请添加链接地址");
                }else{
                    String url = OutsidePlatUtil.getUrl(content);
                    if(TextUtils.isEmpty(url)){
                        showMsg("请添加链接地址");
                        return;
                    }
                    if(!StringUtils.isUrl(url)){
                        showMsg("非法链接~");
                        return;
                    }
                    // The request sends the name and the original content, not the extracted URL.
                    ApiHelper.getApis()
                            .updateSignature(String.valueOf(linkType), name, content, 0)
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                ResUserInfo data = resUserInfo.data;
                                if(data!=null){
                                    UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                    signatureExt=data.signatureExt;
                                    refreshTagsData();
                                    AppUtils.clearClipboard(this);
                                    profileNameEdit.setText("");
                                    profileContentEdit.setText("");
                                    if(ListHelper.isEmpty(resUserInfo.extra)){
                                        showMsg("添加成功");
                                    }
                                }
                            }, throwable -> {
                                showMsg(throwable.getMessage());
                            }));
                }
                break;
            case 110:
                // ins
                if(isNameNull){
                    showMsg("请输入名称");
                    return;
                }
                // Needs both name and content; the content is sent as typed, with no format check.
                if(isContentNull){
                    showMsg("请输入ins用户名");
                }else{
                    ApiHelper.getApis()
                            .updateSignature(String.valueOf(linkType), name, content, 0)
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(resUserInfo -> {
                                ResUserInfo data = resUserInfo.data;
                                if(data!=null){
                                    UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                                    signatureExt=data.signatureExt;
                                    refreshTagsData();
                                    AppUtils.clearClipboard(this);
                                    profileNameEdit.setText("");
                                    profileContentEdit.setText("");
                                    if(ListHelper.isEmpty(resUserInfo.extra)){
                                        showMsg("添加成功");
                                    }
                                }
                            }, throwable -> {
                                showMsg(throwable.getMessage());
                            }));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the suggestion title for the platform number and clears old rows before requesting
     * suggestions. A number outside 2–7 leaves an empty title. Request errors are ignored, leaving
     * the list empty.
     */
    private void getExtLinks(int type){
        String title="";
        switch (type){
            case 3:
                title="您可能想添加的b站账号：";
                break;
            case 2:
                title="您可能想添加的微博账号：";
                break;
            case 7:
                title="您可能想添加的快手账号：";
                break;
            case 4:
                title="您可能想添加的小红书账号：";
                break;
            case 6:
                title="您可能想添加的绿洲账号：";
                break;
            case 5:
                title="您可能想添加的抖音账号：";
                break;
        }
        profileExtListTitle.setText(title);
        profileExtListGroup.removeAllViews();
        int requestLinkType = linkType;
        // The code captured in this call picks which list is shown when the response arrives. A
        // response that arrives after linkType has changed is dropped.
        ApiHelper.getApis().getExtLinksInfo(type, 1)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resExtLinks -> {
                    if(linkType!=requestLinkType){
                        return;
                    }
                    // The latest response replaces extLinksInfo, and only a non-null one redraws
                    // the list.
                    extLinksInfo = resExtLinks.data;
                    if(extLinksInfo!=null){
                        setProfileExtList(type);
                    }
                }, throwable -> {
                    // 加载失败
                }));
    }

    /**
     * Shows the list from extLinksInfo that matches the platform number, or hides the layout when
     * that list is null or empty. A number outside 2–7 always hides it.
     */
    private void setProfileExtList(int type){
        List<ExtLinksInfo.ExtLinksListInfo> data = null;
        switch (type){
            case 2:
                data = extLinksInfo.weibo;
                break;
            case 3:
                data = extLinksInfo.bili;
                break;
            case 4:
                data = extLinksInfo.xhs;
                break;
            case 5:
                data = extLinksInfo.douyin;
                break;
            case 6:
                data = extLinksInfo.lvzhou;
                break;
            case 7:
                data = extLinksInfo.ks;
                break;
        }
        if(ListHelper.hasData(data)){
            profileExtListLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(profileExtListLayout, View.VISIBLE);
            // Cleared again so the drawn rows always equal this list.
            profileExtListGroup.removeAllViews();
            Stream.ofNullable(data)
                    .forEach(extLinkListInfo -> {
                        if(extLinkListInfo!=null){
                            addProfileTagItem(profileExtListGroup, extLinkListInfo);
                        }
                    });
        }else{
            profileExtListGroup.removeAllViews();
            profileExtListLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(profileExtListLayout, View.GONE);
        }
    }

    /**
     * Adds one suggestion row to tagParentGroup; a null argument or missing context adds nothing.
     * Tapping the row sends its nickname and url for the linkType current at tap time, with flag 1
     * when the nickname is non-empty.
     */
    public void addProfileTagItem(ViewGroup tagParentGroup, ExtLinksInfo.ExtLinksListInfo extLinkListInfo){
        if(tagParentGroup==null || getContext()==null || extLinkListInfo==null)return;
        // With attachToRoot false, the row gets the parent's layout params but is not added yet;
        // addView at the end adds it once the click handler is set.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_ext_link, tagParentGroup, false);
        TextView tvProfileName = itemView.findViewById(R.id.tv_profile_name);
        tvProfileName.setText(extLinkListInfo.nickname);
        itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ApiHelper.getApis()
                    .updateSignature(String.valueOf(linkType), extLinkListInfo.nickname, extLinkListInfo.url, !TextUtils.isEmpty(extLinkListInfo.nickname)?1:0)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(resUserInfo -> {
                        ResUserInfo data = resUserInfo.data;
                        if(data!=null){
                            UserHelper.getInstance().resetUserInfo(resUserInfo.data);
                            signatureExt=data.signatureExt;
                            refreshTagsData();
                            AppUtils.clearClipboard(this);
                            profileNameEdit.setText("");
                            profileContentEdit.setText("");
                            if(ListHelper.isEmpty(resUserInfo.extra)){
                                showMsg("添加成功");
                            }
                            KeyboardUtils.hideSoftKeyboard(getContext(), profileContentEdit);
                        }
                    }, throwable -> {
                        showMsg(throwable.getMessage());
                    }));
        });
        tagParentGroup.addView(itemView);
    }

    /**
     * Layout resource for this screen, supplied to the base class.
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_setting_modify_tags;
    }

    /**
     * Tracing starts before super.onCreate, and the create-end mark follows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Passes key events straight to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart begin and end marks bracket super.onRestart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The activity start is reported before super.onStart, and the end mark follows it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The activity stop is reported before super.onStop.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Upload progress is not used on this screen.
     */
    @Override
    public void updateUploadProgress(String input, double percent) {

    }

    /**
     * A completed modify only shows the success message.
     */
    @Override
    public void modifyComplete(String extInput) {
        showMsg(R.string.modify_success);
    }

}
