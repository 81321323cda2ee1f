/*
 * Shows and edits the current user's verification on one outside platform, picked by the injected
 * from key ("weibo", "bili", "xhs" or "douyin") and seeded from the injected AuthOuterInfo.
 * bindView draws that platform's section from its status code, then fetches saved profile links
 * that the user can tap as shortcuts. A profile link can also come from the clipboard on each
 * resume or from a verify button; either way it is resolved by the server into a nickname and fan
 * count and confirmed in a dialog. Screenshots are picked from the gallery and uploaded with a
 * fetched token, and their URLs go into per-slot fields. The submit button's own label acts as the
 * state: "提交申请" sends everything through the presenter, while "重新认证" and "更新认证" turn a read-only
 * status view back into an editable form.
 */
package com.lanridex.android.module.settings.authouter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileTipDialogFragment;
import com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqAuthOuterInfo;
import com.lanridex.android.data.response.AuthOuterInfo;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the router, which must supply both the from key and the AuthOuterInfo extra;
 * bindView closes the screen at once if either is missing.
 */
@Route(path = AuthOuterPlatActivity.ROUTE_PATH)
public class AuthOuterPlatActivity extends BaseMvpActivity<AuthOuterContract.View, AuthOuterPresenter>
        implements AuthOuterContract.View {
    public static final String ROUTE_PATH = "/home/settings/authouter_plat";
    /**
     * Extra key for the AuthOuterInfo that seeds every status view and every re-edit prefill.
     */
    public static final String KEY_PLAT_AUTHINFO = "platAuthInfo";
    /**
     * Extra key for the platform key; only "bili", "weibo", "xhs" and "douyin" bind a section, and
     * each later switch on from does nothing for any other value.
     */
    public static final String KEY_PLAT_FROM = "from";
    /**
     * Server error code that showAuthError turns into a dedicated dialog instead of a plain toast.
     */
    private static final int CODE_BIND_OTHER_USER = 13001;

    /**
     * Prefix joined to the key returned by a finished upload to build the stored image URL.
     */
    private static final String preUrl = "https://cdn.media-host.example/";


    @BindView(R.id.out_auth_plat_title_img)
    ImageView platTitleImg;
    @BindView(R.id.out_auth_plat_title_text)
    TextView platTitleText;
    @BindView(R.id.out_auth_plat_title_tip)
    TextView platTitleTip;
    @BindView(R.id.out_auth_submit)
    TextView submitBtn;

    /**
     * Contact code field shared by all four platforms; submit can only be enabled while it is
     * non-empty, so its watcher re-runs setSubmitBtnStatus on every change.
     */
    @BindView(R.id.out_auth_wechat_edit)
    ClearButtonEditText wechatEdit;
    @BindView(R.id.out_auth_wechat_layout)
    View wechatBox;

    @BindView(R.id.title_btn)
    TextView titleBtn;

    @BindView(R.id.title_name)
    TextView titleName;


    /**
     * 微博
     */
    @BindView(R.id.out_auth_weibo_right)
    TextView weiboRight;

    @BindView(R.id.weibo_profile_ext_list_layout)
    View weiboProfileExtListLayout;
    @BindView(R.id.weibo_profile_ext_list_group)
    LinearLayout weiboProfileExtListGroup;

    @BindView(R.id.out_auth_weibo_right_del)
    ImageView weiboRightDel;

    @BindView(R.id.out_auth_weibo_text)
    TextView weiboText;
    @BindView(R.id.out_auth_weibo)
    View weiboBox;

    /**
     * JSON of a SinaInfo describing the authorised weibo account; set by the third-party login
     * result or by setExtData, and cleared to null when authorisation is removed or fails. A
     * non-empty value counts as authorised for the submit check.
     */
    private String weiboJson;


    /**
     * B站
     */
    @BindView(R.id.out_auth_bili_right)
    TextView biliRight;

    @BindView(R.id.out_auth_bili_status_layout)
    View biliStatusLayout;

    @BindView(R.id.out_auth_bili_honor_title)
    TextView biliHonorTitle;
    @BindView(R.id.out_auth_bili_img_layout)
    View biliImgLayout;
    @BindView(R.id.out_auth_bili_img_hint)
    View biliImgHint;
    @BindView(R.id.out_auth_bili_img_content)
    View biliImgContent;
    @BindView(R.id.out_auth_bili_img_preview)
    X5jImageView biliImgPreview;
    @BindView(R.id.out_auth_bili_img_del)
    ImageView biliImgDel;

    @BindView(R.id.out_auth_bili_help)
    TextView biliHelp;

    @BindView(R.id.out_auth_bili)
    View biliBox;

    @BindView(R.id.out_auth_bili_edit_layout)
    View biliEditLayout;
    @BindView(R.id.out_auth_bili_edit_title)
    TextView biliEditTitle;
    @BindView(R.id.out_auth_bili_edit_del)
    ImageView biliEditDel;
    @BindView(R.id.out_auth_bili_edit)
    ClearButtonEditText biliEdit;

    @BindView(R.id.bili_profile_verify_btn)
    TextView biliProfileVerifyBtn;

    @BindView(R.id.bili_profile_ext_list_layout)
    View biliProfileExtListLayout;
    @BindView(R.id.bili_profile_ext_list_group)
    LinearLayout biliProfileExtListGroup;


    /**
     * Image for the bili slot: first the local path set by setLocalImage, then the uploaded URL,
     * or null after a delete or a failed upload. Submit for bili needs it to be non-empty.
     */
    private String bilibiliUrl;

    /**
     * 小红书
     */
    @BindView(R.id.out_auth_xhs_right)
    TextView xhsRight;

    @BindView(R.id.out_auth_xhs_tip)
    TextView xhsTip;
    @BindView(R.id.out_auth_xhs_status_layout)
    View xhsStatusLayout;

    @BindView(R.id.out_auth_xhs_honor_title)
    TextView xhsHonorTitle;
    @BindView(R.id.out_auth_xhs_img_layout)
    View xhsImgLayout;

    @BindView(R.id.out_auth_xhs_box1)
    View xhsImgBox1;
    @BindView(R.id.out_auth_xhs_hint1)
    View xhsImgHint1;
    @BindView(R.id.out_auth_xhs_img_content1)
    View xhsImgContent1;
    @BindView(R.id.out_auth_xhs_img_preview1)
    X5jImageView xhsImgPreview1;
    @BindView(R.id.out_auth_xhs_img_del1)
    ImageView xhsImgDel1;

    @BindView(R.id.out_auth_xhs_box2)
    View xhsImgBox2;
    @BindView(R.id.out_auth_xhs_hint2)
    View xhsImgHint2;
    @BindView(R.id.out_auth_xhs_img_content2)
    View xhsImgContent2;
    @BindView(R.id.out_auth_xhs_img_preview2)
    X5jImageView xhsImgPreview2;
    @BindView(R.id.out_auth_xhs_img_del2)
    ImageView xhsImgDel2;

    @BindView(R.id.out_auth_xhs_help)
    TextView xhsHelp;

    @BindView(R.id.out_auth_xhs)
    View xhsBox;

    @BindView(R.id.out_auth_xhs_edit_layout)
    View xhsEditLayout;
    @BindView(R.id.out_auth_xhs_edit_title)
    TextView xhsEditTitle;
    @BindView(R.id.out_auth_xhs_edit_del)
    ImageView xhsEditDel;
    @BindView(R.id.out_auth_xhs_edit)
    ClearButtonEditText xhsEdit;

    @BindView(R.id.xhs_profile_verify_btn)
    TextView xhsProfileVerifyBtn;

    @BindView(R.id.xhs_profile_ext_list_layout)
    View xhsProfileExtListLayout;
    @BindView(R.id.xhs_profile_ext_list_group)
    LinearLayout xhsProfileExtListGroup;

    /**
     * First xhs image; it is the only xhs image that setSubmitBtnStatus requires.
     */
    private String xhsUrl1;
    /**
     * Second xhs image; optional, but still sent (possibly null) as the second list entry on
     * submit.
     */
    private String xhsUrl2;


    /**
     * 抖音
     */
    @BindView(R.id.out_auth_douyin_right)
    TextView douyinRight;
    @BindView(R.id.out_auth_douyin_status_layout)
    View douyinStatusLayout;

    @BindView(R.id.out_auth_douyin_honor_title)
    TextView douyinHonorTitle;
    @BindView(R.id.out_auth_douyin_img_layout)
    View douyinImgLayout;
    @BindView(R.id.out_auth_douyin_img_hint)
    View douyinImgHint;
    @BindView(R.id.out_auth_douyin_img_content)
    View douyinImgContent;
    @BindView(R.id.out_auth_douyin_img_preview)
    X5jImageView douyinImgPreview;
    @BindView(R.id.out_auth_douyin_img_del)
    ImageView douyinImgDel;

    @BindView(R.id.out_auth_douyin_help)
    TextView douyinHelp;

    @BindView(R.id.out_auth_douyin)
    View douyinBox;

    @BindView(R.id.out_auth_douyin_edit_layout)
    View douyinEditLayout;
    @BindView(R.id.out_auth_douyin_edit_title)
    TextView douyinEditTitle;
    @BindView(R.id.out_auth_douyin_edit_del)
    ImageView douyinEditDel;
    @BindView(R.id.out_auth_douyin_edit)
    ClearButtonEditText douyinEdit;

    @BindView(R.id.douyin_profile_verify_btn)
    TextView douyinProfileVerifyBtn;

    @BindView(R.id.douyin_profile_ext_list_layout)
    View douyinProfileExtListLayout;
    @BindView(R.id.douyin_profile_ext_list_group)
    LinearLayout douyinProfileExtListGroup;

    /**
     * Created lazily on the first upload and then reused for every later upload from this screen.
     */
    private UploadManager uploadManager;

    /**
     * Image for the douyin slot, with the same local-path then remote-URL lifecycle as
     * bilibiliUrl.
     */
    private String dyUrl;


    /**
     * Status codes per platform drive the bind methods: -1 shows "未通过", 0 shows "审核中", 1 shows the
     * honour title and "已通过", and 2 shows an empty editable form.
     */
    @Autowired(name = KEY_PLAT_AUTHINFO)
    AuthOuterInfo authInfo;

    @Autowired(name = KEY_PLAT_FROM)
    String from;

    /**
     * Slot key ("bili_hint", "xhs_hint1", "xhs_hint2" or "douyin_hint") of the image hint last
     * tapped; it is never cleared, so a later result without a new tap goes to the same slot.
     */
    private String selectPicfrom;

    /**
     * Presenter errors of every type are shown the same way, as a short message.
     */
    @Override
    public void showErrorView(CharSequence errorMsg, int type) {
        showMsg(errorMsg);
    }

    @Override
    protected AuthOuterPresenter createPresenter() {
        return new AuthOuterPresenter();
    }

    /**
     * Runs the missing-input check before anything else, so no subscription or listener is set up
     * for a screen that is about to finish.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The shared title bar's name and button are not used on this screen.
        titleName.setVisibility(View.GONE);
        titleBtn.setVisibility(View.GONE);
        if (TextUtils.isEmpty(from) || authInfo == null) {
            finish();
            return;
        }
        // Listens for third-party login results for the life of the screen; the value can be a
        // Throwable, a JSON string or a ResUserInfo, and each type is handled below. Loading is
        // dismissed first in every case.
        UserHelper.getInstance().login3rdOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(it -> {
                    dismissLoading();
                    it.ifPresent(o -> {
                        // A failed login clears weiboJson so the weibo check in setSubmitBtnStatus
                        // no longer counts as authorised, then shows the error text in a dialog.
                        if (o instanceof Throwable) {
                            weiboJson = null;
                            DialogFragmentHelper.showOkDialog(getSupportFragmentManager(), getString(R.string.auth_error),
                                    ((Throwable) o).getMessage(), null, true, null);
                        } else if (o instanceof String) {
                            // A JSON string is the login payload; setWeiboAuthStatus(true) parses
                            // it to show the account name. An empty string leaves the current view
                            // alone.
                            weiboJson = (String) o;
                            if (!TextUtils.isEmpty(weiboJson)) {
                                setWeiboAuthStatus(true);
                            }
                        } else if (o instanceof ResUserInfo) {
                            // A user info result sets the authorised view from its wbcode flag
                            // alone; a null cast result counts as not authorised.
                            ResUserInfo resUserInfo = (ResUserInfo) o;
                            setWeiboAuthStatus(resUserInfo != null && resUserInfo.wbcode);
                        }
                    });
                }));
        // Bound after the login subscription so a result that arrives during binding is not lost.
        bindPLat();
        // Only afterTextChanged matters; it recomputes submit enablement as the contact code
        // changes.
        wechatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitBtnStatus();
            }
        });
    }

    /**
     * Only one section is made visible; an unknown key leaves every section hidden, yet
     * getExtLinks still runs.
     */
    private void bindPLat() {
        switch (from) {
            case "bili":
                bindBili();
                break;
            case "weibo":
                bindWeibo();
                break;
            case "xhs":
                bindXhs();
                break;
            case "douyin":
                bindDouyin();
                break;
        }

        // The saved-link request is started after the section is drawn because its callback reads
        // the weibo label text and visibility set above.
        getExtLinks();
    }

    /**
     * Weibo verification goes through third-party login instead of an edited link, so there is no
     * edit field or screenshot slot here.
     */
    private void bindWeibo() {
        platTitleImg.setImageResource(R.mipmap.ic_auth_weibo);
        platTitleText.setText("微博");
        platTitleTip.setText("认证说明：以微博官方认证为准");
        weiboBox.setVisibility(View.VISIBLE);
        if (authInfo != null) {
            switch (authInfo.sinaStatus) {
                // Rejected: the stored name is shown greyed, the label is not clickable, and
                // submit reads "重新认证" and stays enabled so onClickSubmit can reopen the form.
                case -1:
                    if (!TextUtils.isEmpty(authInfo.sina)) {
                        weiboText.setText(authInfo.sina);
                        weiboText.setTextColor(getResources().getColor(R.color.xwjCancel));
                    }
                    weiboRight.setText("未通过");
                    weiboRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    weiboRight.setOnClickListener(null);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                // Pending: same layout as rejected, but submit is disabled so nothing can be
                // re-sent while the review runs.
                case 0://待审核
                    if (!TextUtils.isEmpty(authInfo.sina)) {
                        weiboText.setText(authInfo.sina);
                        weiboText.setTextColor(getResources().getColor(R.color.xwjTitle));
                    }
                    weiboRight.setText("审核中");
                    weiboRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    weiboRight.setOnClickListener(null);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(false);
                    break;
                // Approved: shows the honour title instead of the account name, and submit reads
                // "更新认证", which onClickSubmit treats the same as "重新认证".
                case 1:
                    if (!TextUtils.isEmpty(authInfo.sinaHonorTitle)) {
                        weiboText.setText(authInfo.sinaHonorTitle);
                        weiboText.setTextColor(getResources().getColor(R.color.xwjCancel));
                    }
                    weiboRight.setText("已通过");
                    weiboRight.setTextColor(getResources().getColor(R.color.xwjCancel));
                    weiboRight.setOnClickListener(null);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("更新认证");
                    submitBtn.setEnabled(true);
                    break;
                // Not yet applied: a stored name counts as already authorised; otherwise the
                // placeholder and the authorise label are shown. Submit stays disabled until
                // setSubmitBtnStatus sees a contact code.
                case 2:
                    if (!TextUtils.isEmpty(authInfo.sina)) {
                        weiboText.setText(authInfo.sina);
                        weiboText.setTextColor(getResources().getColor(R.color.xwjTitle));
                        setWeiboAuthStatus(true);
                    } else {
                        weiboText.setText("微博授权认证");
                        weiboText.setTextColor(getResources().getColor(R.color.xwjCancel));
                        setWeiboAuthStatus(false);
                    }
                    // Set after setWeiboAuthStatus, which only installs a listener in its
                    // unauthorised branch, so the label is clickable in both cases.
                    weiboRight.setOnClickListener(v -> onClickWeiboStatus());
                    wechatBox.setVisibility(View.VISIBLE);
                    submitBtn.setText("提交申请");
                    submitBtn.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * Dispatches on the label currently shown: "授权" starts a login whose result arrives through
     * the login subscription in bindView, and "取消授权" drops the authorisation. Any other label does
     * nothing.
     */
    private void onClickWeiboStatus() {
        String text = weiboRight.getText().toString();
        if (TextUtils.equals("授权", text)) {
            UserHelper.getInstance().loginBy3rdParty(this, SHARE_MEDIA.SINA);
        } else if (TextUtils.equals("取消授权", text)) {
            // Removing only does something when there is something to remove, either a login
            // result or a stored name; after removal the label flips back to the authorise state.
            boolean getAuthStatus = !TextUtils.isEmpty(weiboJson) || (authInfo != null && !TextUtils.isEmpty(authInfo.sina));
            if (getAuthStatus) {
                weiboJson = null;
                setWeiboAuthStatus(false);
            }
        }
    }

    /**
     * Recomputes submit enablement from the given flag and the contact code, then draws the label.
     * For example, authed true with an empty contact code still leaves submit disabled.
     */
    private void setWeiboAuthStatus(boolean authed) {
        String wechatCode = wechatEdit.getText().toString();
        submitBtn.setEnabled(authed && !TextUtils.isEmpty(wechatCode));
        if (authed) {
            // The account name is taken from weiboJson only when it parses to a SinaInfo with a
            // non-empty name; otherwise weiboText keeps whatever it showed before.
            if (!TextUtils.isEmpty(weiboJson)) {
                Gson gson = new Gson();
                ReqAuthOuterInfo.SinaInfo sinaInfo = gson.fromJson(weiboJson, ReqAuthOuterInfo.SinaInfo.class);
                if (sinaInfo != null && !TextUtils.isEmpty(sinaInfo.name)) {
                    weiboText.setText(sinaInfo.name);
                    weiboText.setTextColor(getResources().getColor(R.color.xwjTitle));
                }
            }
            weiboRight.setText(R.string.remove_auth);
            weiboRight.setTextColor(getResources().getColor(R.color.bg_c9));
        } else {
            weiboText.setText("微博授权认证");
            weiboText.setTextColor(getResources().getColor(R.color.xwjCancel));
            weiboRight.setText(R.string.go_to_auth);
            weiboRight.setTextColor(getResources().getColor(R.color.bg_c9));
            // Only the unauthorised branch installs a listener; the authorised branch keeps the
            // listener already set on the label.
            weiboRight.setOnClickListener(v -> {
                onClickWeiboStatus();
            });
        }
    }

    /**
     * The fan-count threshold from authInfo is put into the title tip, and onClickSubmit enforces
     * the same threshold.
     */
    private void bindBili() {
        platTitleImg.setImageResource(R.mipmap.ic_auth_bili);
        platTitleText.setText("bilibili");
        biliBox.setVisibility(View.VISIBLE);
        if (authInfo != null) {
            platTitleTip.setText(getString(R.string.auth_outer_tip, authInfo.biliFansNum));
            switch (authInfo.biliStatus) {
                // Rejected: the edit field and screenshot area are hidden and the stored link is
                // shown read-only. Submit stays enabled so the user can reopen the form.
                case -1:
                    biliEdit.setVisibility(View.GONE);
                    biliStatusLayout.setVisibility(View.VISIBLE);
                    biliHonorTitle.setText(authInfo.bili);
                    biliRight.setText("未通过");
                    biliRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    biliImgLayout.setVisibility(View.GONE);
                    biliHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                // Pending: read-only like the rejected case, but submit is disabled.
                case 0://待审核
                    biliEdit.setVisibility(View.GONE);
                    biliStatusLayout.setVisibility(View.VISIBLE);
                    biliHonorTitle.setText(authInfo.bili);
                    biliRight.setText("审核中");
                    biliRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    biliImgLayout.setVisibility(View.GONE);
                    biliHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(false);
                    break;
                // Approved: shows the honour title; the label still reads "重新认证", so a tap reopens
                // the editable form.
                case 1:
                    biliEdit.setVisibility(View.GONE);
                    biliStatusLayout.setVisibility(View.VISIBLE);
                    biliHonorTitle.setText(authInfo.biliHonorTitle);
                    biliRight.setText("已通过");
                    biliRight.setTextColor(getResources().getColor(R.color.xwjCancel));
                    biliImgLayout.setVisibility(View.GONE);
                    biliHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                // Not yet applied: the edit field, empty screenshot hint, help link and contact
                // box are shown, and submit waits for setSubmitBtnStatus.
                case 2:
                    biliEdit.setVisibility(View.VISIBLE);
                    biliStatusLayout.setVisibility(View.GONE);
                    biliImgLayout.setVisibility(View.VISIBLE);
                    biliImgHint.setVisibility(View.VISIBLE);
                    biliHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    submitBtn.setText("提交申请");
                    submitBtn.setEnabled(false);
                    break;
            }
        }
        // The saved-link list opens when the field gains focus, but only once getExtLinks has
        // filled linksInfos with at least one entry.
        biliEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && ListHelper.hasData(linksInfos)) {
                biliProfileExtListLayout.setVisibility(View.VISIBLE);
            }
        });
        biliEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The verify button only appears while there is text to resolve; setExtData's
                // setText also reaches this watcher.
                biliProfileVerifyBtn.setVisibility(TextUtils.isEmpty(biliEdit.getText().toString()) ? View.GONE : View.VISIBLE);
                setSubmitBtnStatus();
            }
        });
    }

    /**
     * Like bindBili but with two screenshot slots and an extra tip, all hidden for the -1, 0 and 1
     * statuses.
     */
    private void bindXhs() {
        platTitleImg.setImageResource(R.mipmap.ic_auth_xhs);
        platTitleText.setText("小红书");
        xhsBox.setVisibility(View.VISIBLE);
        if (authInfo != null) {
            // The threshold shown here is the same xhsFansNum that onClickSubmit checks against
            // the chosen account's fan count.
            platTitleTip.setText(getString(R.string.auth_outer_tip, authInfo.xhsFansNum));
            switch (authInfo.xhsStatus) {
                case -1:
                    xhsEdit.setVisibility(View.GONE);
                    xhsStatusLayout.setVisibility(View.VISIBLE);
                    xhsHonorTitle.setText(authInfo.xhs);
                    xhsRight.setText("未通过");
                    xhsRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    xhsImgLayout.setVisibility(View.GONE);
                    xhsTip.setVisibility(View.GONE);
                    xhsHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                case 0://待审核
                    xhsEdit.setVisibility(View.GONE);
                    xhsStatusLayout.setVisibility(View.VISIBLE);
                    xhsHonorTitle.setText(authInfo.xhs);
                    xhsRight.setText("审核中");
                    xhsRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    xhsImgLayout.setVisibility(View.GONE);
                    xhsTip.setVisibility(View.GONE);
                    xhsHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(false);
                    break;
                case 1:
                    xhsEdit.setVisibility(View.GONE);
                    xhsStatusLayout.setVisibility(View.VISIBLE);
                    xhsHonorTitle.setText(authInfo.xhsHonorTitle);
                    xhsRight.setText("已通过");
                    xhsRight.setTextColor(getResources().getColor(R.color.xwjCancel));
                    xhsImgLayout.setVisibility(View.GONE);
                    xhsTip.setVisibility(View.GONE);
                    xhsHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                // Both image hints are shown empty; only the first has to be filled before submit
                // can be enabled.
                case 2:
                    xhsEdit.setVisibility(View.VISIBLE);
                    xhsStatusLayout.setVisibility(View.GONE);
                    xhsImgLayout.setVisibility(View.VISIBLE);
                    xhsImgHint1.setVisibility(View.VISIBLE);
                    xhsImgHint2.setVisibility(View.VISIBLE);
                    xhsTip.setVisibility(View.VISIBLE);
                    xhsHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    submitBtn.setText("提交申请");
                    submitBtn.setEnabled(false);
                    break;
            }
        }
        // Same focus rule as bili: the list opens only when saved links exist.
        xhsEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && ListHelper.hasData(linksInfos)) {
                xhsProfileExtListLayout.setVisibility(View.VISIBLE);
            }
        });
        xhsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the xhs verify button in step with the field, then re-checks submit.
                xhsProfileVerifyBtn.setVisibility(TextUtils.isEmpty(xhsEdit.getText().toString()) ? View.GONE : View.VISIBLE);
                setSubmitBtnStatus();
            }
        });
    }

    /**
     * Douyin's tip is a fixed text, so no fan threshold is shown.
     */
    private void bindDouyin() {
        platTitleImg.setImageResource(R.mipmap.ic_auth_dy);
        platTitleText.setText("抖音");
        platTitleTip.setText("认证说明：以抖音官方优质创作者认证为准");
        douyinBox.setVisibility(View.VISIBLE);
        if (authInfo != null) {
            // The same four-way status mapping as bili, applied to douyin's views.
            switch (authInfo.douyinStatus) {
                case -1:
                    douyinEdit.setVisibility(View.GONE);
                    douyinStatusLayout.setVisibility(View.VISIBLE);
                    douyinHonorTitle.setText(authInfo.douyin);
                    douyinRight.setText("未通过");
                    douyinRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    douyinImgLayout.setVisibility(View.GONE);
                    douyinHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                case 0://待审核
                    douyinEdit.setVisibility(View.GONE);
                    douyinStatusLayout.setVisibility(View.VISIBLE);
                    douyinHonorTitle.setText(authInfo.douyin);
                    douyinRight.setText("审核中");
                    douyinRight.setTextColor(getResources().getColor(R.color.bg_c9));
                    douyinImgLayout.setVisibility(View.GONE);
                    douyinHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(false);
                    break;
                case 1:
                    douyinEdit.setVisibility(View.GONE);
                    douyinStatusLayout.setVisibility(View.VISIBLE);
                    douyinHonorTitle.setText(authInfo.douyinHonorTitle);
                    douyinRight.setText("已通过");
                    douyinRight.setTextColor(getResources().getColor(R.color.xwjCancel));
                    douyinImgLayout.setVisibility(View.GONE);
                    douyinHelp.setVisibility(View.GONE);
                    wechatBox.setVisibility(View.GONE);
                    submitBtn.setText("重新认证");
                    submitBtn.setEnabled(true);
                    break;
                case 2:
                    douyinEdit.setVisibility(View.VISIBLE);
                    douyinStatusLayout.setVisibility(View.GONE);
                    douyinImgLayout.setVisibility(View.VISIBLE);
                    douyinImgHint.setVisibility(View.VISIBLE);
                    douyinHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    submitBtn.setText("提交申请");
                    submitBtn.setEnabled(false);
                    break;
            }
        }
        // Same focus rule as the other link-based platforms.
        douyinEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && ListHelper.hasData(linksInfos)) {
                douyinProfileExtListLayout.setVisibility(View.VISIBLE);
            }
        });
        douyinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the douyin verify button in step with the field, then re-checks submit.
                douyinProfileVerifyBtn.setVisibility(TextUtils.isEmpty(douyinEdit.getText().toString()) ? View.GONE : View.VISIBLE);
                setSubmitBtnStatus();
            }
        });
    }

    /**
     * Central rule for submit enablement, called after every change to the contact code, a link
     * field or an image slot. Each platform needs its own proof plus a non-empty contact code; an
     * unknown from key leaves the button as it is.
     */
    private void setSubmitBtnStatus() {
        String wechatCode = wechatEdit.getText().toString();
        boolean isWeCodeEmpty = TextUtils.isEmpty(wechatCode);
        switch (from) {
            case "weibo":
                // For weibo either a fresh login result or a previously stored weibo name that is
                // still shown as authorised counts as authorised.
                boolean getAuthStatus = !TextUtils.isEmpty(weiboJson) || (authInfo != null && !TextUtils.isEmpty(authInfo.sina)
                        && TextUtils.equals(getString(R.string.remove_auth), weiboRight.getText()));
                submitBtn.setEnabled(getAuthStatus && !isWeCodeEmpty);
                break;
            // For example, link text "x" with bilibiliUrl null gives false; once an image is
            // picked the local path makes it true, before its upload has finished.
            case "bili":
                String biliCode = biliEdit.getText().toString();
                boolean canSubmit = !TextUtils.isEmpty(biliCode) && !TextUtils.isEmpty(bilibiliUrl);
                submitBtn.setEnabled(canSubmit && !isWeCodeEmpty);
                break;
            // xhsUrl2 is not consulted, so one screenshot is enough.
            case "xhs":
                String xhsCode = xhsEdit.getText().toString();
                boolean canSubmit1 = !TextUtils.isEmpty(xhsCode) && !TextUtils.isEmpty(xhsUrl1);
                submitBtn.setEnabled(canSubmit1 && !isWeCodeEmpty);
                break;
            // Needs both a link and the single douyin image.
            case "douyin":
                String dyCode = douyinEdit.getText().toString();
                boolean canSubmit2 = !TextUtils.isEmpty(dyCode) && !TextUtils.isEmpty(dyUrl);
                submitBtn.setEnabled(canSubmit2 && !isWeCodeEmpty);
                break;
        }
    }

    /**
     * Remembers which image slot the picked picture belongs to. setLocalImage reads it when the
     * result comes back and passes it on to the upload.
     */
    @OnClick({R.id.out_auth_bili_img_hint, R.id.out_auth_xhs_hint1, R.id.out_auth_xhs_hint2, R.id.out_auth_douyin_img_hint})
    public void clickImage(View view) {
        // Any other view id leaves selectPicfrom unchanged while the gallery still opens.
        switch (view.getId()) {
            case R.id.out_auth_bili_img_hint:
                selectPicfrom = "bili_hint";
                break;
            case R.id.out_auth_xhs_hint1:
                selectPicfrom = "xhs_hint1";
                break;
            case R.id.out_auth_xhs_hint2:
                selectPicfrom = "xhs_hint2";
                break;
            case R.id.out_auth_douyin_img_hint:
                selectPicfrom = "douyin_hint";
                break;
        }
        ImageUploadUtil.getInstance().openGalley(this, 1);
    }

    /**
     * Cancelled or failed picks are ignored, so a slot keeps its previous image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // picture selector result
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first non-null image of the result is used; a null or empty result
                // changes nothing.
                Stream.ofNullable(X5jPictureSelector.obtainMultipleImageInfoResult(data)).filter(ObjectUtils::nonNull)
                        .findFirst().ifPresent(this::setLocalImage);
                break;
        }
    }

    /**
     * Shows the picked file at once and stores its local path so submit can enable without
     * waiting. The upload started afterwards replaces the path with the remote URL, or clears the
     * slot if it fails.
     */
    private void setLocalImage(ImageInfo info) {
        // Without a recorded slot there is nowhere to put the image, so the result is dropped.
        if (TextUtils.isEmpty(selectPicfrom) || info == null) {
            return;
        }
        switch (selectPicfrom) {
            case "bili_hint":
                biliImgHint.setVisibility(View.GONE);
                biliImgContent.setVisibility(View.VISIBLE);
                bilibiliUrl = info.realmGet$src();
                ImageLoader.loadImage(biliImgPreview, info.realmGet$src(), ImageLoader.LOCAL_IMAGE);
                break;
            case "xhs_hint1":
                xhsImgHint1.setVisibility(View.GONE);
                xhsImgContent1.setVisibility(View.VISIBLE);
                xhsUrl1 = info.realmGet$src();
                ImageLoader.loadImage(xhsImgPreview1, info.realmGet$src(), ImageLoader.LOCAL_IMAGE);
                break;
            case "xhs_hint2":
                xhsImgHint2.setVisibility(View.GONE);
                xhsImgContent2.setVisibility(View.VISIBLE);
                xhsUrl2 = info.realmGet$src();
                ImageLoader.loadImage(xhsImgPreview2, info.realmGet$src(), ImageLoader.LOCAL_IMAGE);
                break;
            case "douyin_hint":
                douyinImgHint.setVisibility(View.GONE);
                douyinImgContent.setVisibility(View.VISIBLE);
                dyUrl = info.realmGet$src();
                ImageLoader.loadImage(douyinImgPreview, info.realmGet$src(), ImageLoader.LOCAL_IMAGE);
                break;
        }
        // selectPicfrom is passed as a value, so a later tap on another slot cannot redirect this
        // upload's result.
        uploadImage(selectPicfrom, info.realmGet$src());
        setSubmitBtnStatus();
    }

    /**
     * Shows blocking loading, fetches an upload token, then uploads the file as JPEG under a key
     * built by UploadUtils for the "auth" area. Success and every failure path dismiss the loading
     * indicator.
     */
    private void uploadImage(String from, String path) {
        loading(null, true);
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        ApiHelper.getApis().getUploadToken().compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((resp) -> {
                    ResUploadToken data = resp.data;
                    // A response without data cannot be uploaded with, so the slot is reset as on
                    // any other failure.
                    if (data == null) {
                        onUploadFailed(from);
                        return;
                    }
                    String token = data.token;
                    String mimeType = MimeType.JPEG.toString();
                    String key = UploadUtils.getUploadKey(path, mimeType, "auth");
                    // Only the MIME type is set in the options; the other arguments are passed as
                    // null or false.
                    UploadOptions UploadOptions = new UploadOptions(null, mimeType, false, null, null);
                    File tempFile = new File(path);
                    UploadUtils.uploadFile(uploadManager, tempFile, token, key, (key1, info, response) -> {
                        // A missing info, a non-OK info or a missing response body all count as
                        // failure, so the slot is reset.
                        if (info == null || !info.isOK() || response == null) {
                            onUploadFailed(from);
                            return;
                        }
                        if (info.isOK()) {
                            dismissLoading();
                            // The remote URL goes into the slot passed in as from, the one chosen
                            // when the upload started. It overwrites the
                            // local path that setLocalImage stored, so the value sent on submit is
                            // the uploaded one. For example, a response key "k1" becomes preUrl
                            // followed by "k1".
                            switch (from) {
                                case "bili_hint":
                                    bilibiliUrl = preUrl + response.optString("key");
                                    break;
                                case "xhs_hint1":
                                    xhsUrl1 = preUrl + response.optString("key");
                                    break;
                                case "xhs_hint2":
                                    xhsUrl2 = preUrl + response.optString("key");
                                    break;
                                case "douyin_hint":
                                    dyUrl = preUrl + response.optString("key");
                                    break;
                            }
                            // Re-checked because the slot now holds the remote URL.
                            setSubmitBtnStatus();
                        }

                    }, UploadOptions);
                }, e -> onUploadFailed(from)));

    }

    /**
     * Resets the failed slot by reusing clickDelImage with that slot's delete view, so a failed
     * upload leaves the same state as a manual delete. An unknown slot only dismisses loading.
     */
    private void onUploadFailed(String slot) {
        dismissLoading();
        switch (slot) {
            case "bili_hint":
                clickDelImage(biliImgDel);
                break;
            case "xhs_hint1":
                clickDelImage(xhsImgDel1);
                break;
            case "xhs_hint2":
                clickDelImage(xhsImgDel2);
                break;
            case "douyin_hint":
                clickDelImage(douyinImgDel);
                break;
        }
    }

    /**
     * Puts the slot back to its empty hint and nulls its URL, which can disable submit through the
     * re-check below.
     */
    @OnClick({R.id.out_auth_bili_img_del, R.id.out_auth_xhs_img_del1, R.id.out_auth_xhs_img_del2, R.id.out_auth_douyin_img_del})
    public void clickDelImage(View view) {
        switch (view.getId()) {
            case R.id.out_auth_bili_img_del:
                biliImgHint.setVisibility(View.VISIBLE);
                biliImgContent.setVisibility(View.GONE);
                bilibiliUrl = null;
                break;
            case R.id.out_auth_xhs_img_del1:
                xhsImgHint1.setVisibility(View.VISIBLE);
                xhsImgContent1.setVisibility(View.GONE);
                xhsUrl1 = null;
                break;
            case R.id.out_auth_xhs_img_del2:
                xhsImgHint2.setVisibility(View.VISIBLE);
                xhsImgContent2.setVisibility(View.GONE);
                xhsUrl2 = null;
                break;
            case R.id.out_auth_douyin_img_del:
                douyinImgHint.setVisibility(View.VISIBLE);
                douyinImgContent.setVisibility(View.GONE);
                dyUrl = null;
                break;
        }
        setSubmitBtnStatus();
    }

    /**
     * Opens the help screen for the platform whose help link was tapped, passing along the page
     * tracking info.
     */
    @OnClick({R.id.out_auth_bili_help, R.id.out_auth_xhs_help, R.id.out_auth_douyin_help})
    public void onClickHelp(View v) {
        switch (v.getId()) {
            case R.id.out_auth_bili_help:
                RouterHelper.openAuthOuterPlatHelpActivity(this, SaDataHelper.nextSaPageInfo(this), "bili");
                break;
            case R.id.out_auth_xhs_help:
                RouterHelper.openAuthOuterPlatHelpActivity(this, SaDataHelper.nextSaPageInfo(this), "xhs");
                break;
            case R.id.out_auth_douyin_help:
                RouterHelper.openAuthOuterPlatHelpActivity(this, SaDataHelper.nextSaPageInfo(this), "douyin");
                break;
        }
    }

    /**
     * The button label decides the action: "提交申请" sends the form, while "重新认证" or "更新认证" only
     * rebuild the editable form from authInfo and relabel the button so the next tap submits.
     */
    @OnClick(R.id.out_auth_submit)
    public void onClickSubmit() {
        String wechatCode = wechatEdit.getText().toString();
        String submitBtnTxt = submitBtn.getText().toString();
        // An empty label or platform key gives no action to take.
        if (TextUtils.isEmpty(submitBtnTxt) || TextUtils.isEmpty(from)) {
            return;
        }
        switch (from) {
            case "weibo":
                // Sends the login JSON and the stored name; the other platforms' arguments stay
                // null.
                if (TextUtils.equals("提交申请", submitBtnTxt)) {
                    presenter.submitAuthInfo(weiboJson, authInfo.sina, null, null,
                            null, null, null, null, wechatCode);
                } else if (TextUtils.equals("重新认证", submitBtnTxt) || TextUtils.equals("更新认证", submitBtnTxt)) {
                    ResUserInfo info = UserHelper.getInstance().getUserInfo();
                    if (info != null && info.wbcode) {
                        weiboText.setText(authInfo.sina);
                        weiboText.setTextColor(getResources().getColor(R.color.xwjTitle));
                        setWeiboAuthStatus(true);
                    } else {
                        weiboText.setText("微博授权认证");
                        weiboText.setTextColor(getResources().getColor(R.color.xwjCancel));
                        setWeiboAuthStatus(false);
                    }
                    weiboRight.setOnClickListener(v -> onClickWeiboStatus());
                    wechatBox.setVisibility(View.VISIBLE);
                    // The previous contact code is restored, and its watcher then re-checks
                    // submit.
                    wechatEdit.setText(authInfo.sinaWechatCode);
                    submitBtn.setText("提交申请");
                }
                break;
            case "bili":
                // A bili submit needs an account chosen through setExtData; typed text alone is
                // rejected with a hint.
                if (!isSetExtData && TextUtils.equals("提交申请", submitBtnTxt)) {
                    showMsg("请「识别」链接后提交申请");
                    return;
                }
                // The fan check runs before the label branch and only when a fan count was
                // obtained and a non-zero threshold exists. For example, a threshold of 1000 and a
                // count of 500 show the notice, and its OK button closes the screen.
                if (authInfo != null && getFansSuccess && authInfo.biliFansNum != 0 && currentFansNum < authInfo.biliFansNum) {
                    String tip = "您的站外平台账号不符合认证标准<font color='#00CAC0'>粉丝≥" + authInfo.biliFansNum + "</font>，您可以认证其他平台或更换账号进行认证";
                    CommonNoticeDialogFragment.Builder noticeBuilder = CommonNoticeDialogFragment.builder().content(tip).okText("确认");
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), noticeBuilder, (view) -> finish(), null);
                    return;
                }
                String biliCode = biliEdit.getText().toString();
                // A one-element list; its entry is null if no image is set.
                List<String> urls = new ArrayList<>();
                urls.add(bilibiliUrl);
                if (TextUtils.equals("提交申请", submitBtnTxt)) {
                    presenter.submitAuthInfo(null, null, biliCode, urls,
                            null, null, null, null, wechatCode);
                } else if (TextUtils.equals("重新认证", submitBtnTxt) || TextUtils.equals("更新认证", submitBtnTxt)) {
                    // Reopening: the edit field is refilled with the stored link, which fires its
                    // watcher.
                    biliEdit.setVisibility(View.VISIBLE);
                    biliEdit.setText(authInfo.bili);
                    biliStatusLayout.setVisibility(View.GONE);
                    biliImgLayout.setVisibility(View.VISIBLE);
                    // Only the first stored image is used; an empty first entry leaves the hint
                    // showing.
                    if (ListHelper.hasData(authInfo.biliImg)) {
                        bilibiliUrl = authInfo.biliImg.get(0);
                        if (TextUtils.isEmpty(bilibiliUrl)) {
                            biliImgHint.setVisibility(View.VISIBLE);
                            biliImgContent.setVisibility(View.GONE);
                        } else {
                            biliImgHint.setVisibility(View.GONE);
                            biliImgContent.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(biliImgPreview, bilibiliUrl, ImageLoader.MEDIUM_QUALITY);
                        }
                    } else {
                        biliImgHint.setVisibility(View.VISIBLE);
                        biliImgContent.setVisibility(View.GONE);
                    }
                    biliHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    wechatEdit.setText(authInfo.biliWechatCode);
                    submitBtn.setText("提交申请");
                }
                break;
            case "xhs":
                // Same rule as bili: the link has to be chosen through setExtData before sending.
                if (!isSetExtData && TextUtils.equals("提交申请", submitBtnTxt)) {
                    showMsg("请「识别」链接后提交申请");
                    return;
                }
                // Same threshold rule as bili, against xhsFansNum.
                if (authInfo != null && getFansSuccess && authInfo.xhsFansNum != 0 && currentFansNum < authInfo.xhsFansNum) {
                    String tip = "您的站外平台账号不符合认证标准<font color='#00CAC0'>粉丝≥" + authInfo.xhsFansNum + "</font>，您可以认证其他平台或更换账号进行认证";
                    CommonNoticeDialogFragment.Builder noticeBuilder = CommonNoticeDialogFragment.builder().content(tip).okText("确认");
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), noticeBuilder, (view) -> finish(), null);
                    return;
                }
                String xhsCode = xhsEdit.getText().toString();
                // Always two entries in slot order, either of which may be null.
                List<String> xhsUrls = new ArrayList<>();
                xhsUrls.add(xhsUrl1);
                xhsUrls.add(xhsUrl2);
                if (TextUtils.equals("提交申请", submitBtnTxt)) {
                    presenter.submitAuthInfo(null, null, null, null,
                            xhsCode, xhsUrls, null, null, wechatCode);
                } else if (TextUtils.equals("重新认证", submitBtnTxt) || TextUtils.equals("更新认证", submitBtnTxt)) {
                    xhsEdit.setVisibility(View.VISIBLE);
                    xhsEdit.setText(authInfo.xhs);
                    xhsStatusLayout.setVisibility(View.GONE);
                    xhsImgLayout.setVisibility(View.VISIBLE);
                    if (ListHelper.hasData(authInfo.xhsImg)) {
                        // One stored image fills only slot 1; two or more fill both slots, and
                        // entries after the second are ignored.
                        if (authInfo.xhsImg.size() == 1) {
                            xhsUrl1 = authInfo.xhsImg.get(0);
                            xhsImgHint1.setVisibility(View.GONE);
                            xhsImgContent1.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(xhsImgPreview1, xhsUrl1, ImageLoader.MEDIUM_QUALITY);
                            xhsImgHint2.setVisibility(View.VISIBLE);
                            xhsImgContent2.setVisibility(View.GONE);
                        } else if (authInfo.xhsImg.size() > 1) {
                            xhsUrl1 = authInfo.xhsImg.get(0);
                            xhsUrl2 = authInfo.xhsImg.get(1);
                            xhsImgHint1.setVisibility(View.GONE);
                            xhsImgContent1.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(xhsImgPreview1, xhsUrl1, ImageLoader.MEDIUM_QUALITY);
                            xhsImgHint2.setVisibility(View.GONE);
                            xhsImgContent2.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(xhsImgPreview2, xhsUrl2, ImageLoader.MEDIUM_QUALITY);
                        }
                    } else {
                        // No stored images: both slots return to their hints, but xhsUrl1 and
                        // xhsUrl2 keep their current values.
                        xhsImgHint1.setVisibility(View.VISIBLE);
                        xhsImgContent1.setVisibility(View.GONE);
                        xhsImgHint2.setVisibility(View.VISIBLE);
                        xhsImgContent2.setVisibility(View.GONE);
                    }
                    xhsTip.setVisibility(View.VISIBLE);
                    xhsHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    wechatEdit.setText(authInfo.xhsWechatCode);
                    submitBtn.setText("提交申请");
                }
                break;
            case "douyin":
                // Same setExtData requirement for douyin.
                if (!isSetExtData && TextUtils.equals("提交申请", submitBtnTxt)) {
                    showMsg("请「识别」链接后提交申请");
                    return;
                }
                String dyCode = douyinEdit.getText().toString();
                List<String> dyUrls = new ArrayList<>();
                // A one-element list holding the douyin image or null.
                dyUrls.add(dyUrl);
                if (TextUtils.equals("提交申请", submitBtnTxt)) {
                    presenter.submitAuthInfo(null, null, null,
                            null, null, null, dyCode, dyUrls, wechatCode);
                } else if (TextUtils.equals("重新认证", submitBtnTxt) || TextUtils.equals("更新认证", submitBtnTxt)) {
                    douyinEdit.setVisibility(View.VISIBLE);
                    douyinEdit.setText(authInfo.douyin);
                    douyinStatusLayout.setVisibility(View.GONE);
                    douyinImgLayout.setVisibility(View.VISIBLE);
                    // Same single-image restore as bili, using the first stored douyin image.
                    if (ListHelper.hasData(authInfo.douyinImg)) {
                        dyUrl = authInfo.douyinImg.get(0);
                        if (TextUtils.isEmpty(dyUrl)) {
                            douyinImgHint.setVisibility(View.VISIBLE);
                            douyinImgContent.setVisibility(View.GONE);
                        } else {
                            douyinImgHint.setVisibility(View.GONE);
                            douyinImgContent.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(douyinImgPreview, dyUrl, ImageLoader.MEDIUM_QUALITY);
                        }
                    } else {
                        douyinImgHint.setVisibility(View.VISIBLE);
                        douyinImgContent.setVisibility(View.GONE);
                    }
                    douyinHelp.setVisibility(View.VISIBLE);
                    wechatBox.setVisibility(View.VISIBLE);
                    wechatEdit.setText(authInfo.douyinWechatCode);
                    submitBtn.setText("提交申请");
                }
                break;
        }
    }

    /**
     * A successful submit shows the server message and closes the screen.
     */
    @Override
    public void showAuthSuccess(String msg) {
        dismissLoading();
        showMsg(msg);
        finish();
    }

    /**
     * A null error gets the generic text, code CODE_BIND_OTHER_USER gets its own dialog, and
     * anything else shows its own message.
     */
    @Override
    public void showAuthError(Throwable e) {
        dismissLoading();
        if (e == null) {
            showMsg(R.string.auth_error);
            return;
        }
        if (e instanceof ApiException && ((ApiException) e).getCode() == CODE_BIND_OTHER_USER) {
            DialogFragmentHelper.showOkDialog(getSupportFragmentManager(), getString(R.string.auth_error),
                    getString(R.string.auth_error_other_user_bind),
                    null, true, null);
            return;
        }
        showMsg(e.getMessage());
    }

    @Override
    public void showMyAuthList(AuthOuterInfo outerInfo) {

    }

    /**
     * Each verify button resolves whatever its own field holds now, through the same path the
     * clipboard uses.
     */
    @OnClick({R.id.bili_profile_verify_btn, R.id.xhs_profile_verify_btn, R.id.douyin_profile_verify_btn})
    public void onClickProfileVerify(View v) {
        switch (v.getId()) {
            case R.id.bili_profile_verify_btn:
                String bilUrlStr = biliEdit.getText().toString();
                getPlatData(bilUrlStr);
                break;
            case R.id.xhs_profile_verify_btn:
                String xhsUrlStr = xhsEdit.getText().toString();
                getPlatData(xhsUrlStr);
                break;
            case R.id.douyin_profile_verify_btn:
                String douyinUrlStr = douyinEdit.getText().toString();
                getPlatData(douyinUrlStr);
                break;
        }
    }


    /**
     * Saved profile links for the current platform; null until getExtLinks succeeds, and it stays
     * unchanged if the response has no data.
     */
    private List<ExtLinksInfo.ExtLinksListInfo> linksInfos;

    /**
     * Fills the platform's saved-link group with one tappable item per non-null entry; request
     * errors are ignored and leave the list as it was.
     */
    private void getExtLinks() {
        ApiHelper.getApis().getExtLinksInfo(0).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                    ExtLinksInfo info = resp.data;
                    // For weibo the list is rebuilt only while the authorise label is visible and
                    // reads "授权" or "取消授权", so an already chosen account does not get the list
                    // again.
                    switch (from) {
                        case "weibo":
                            if (info != null) {
                                linksInfos = info.weibo;
                            }
                            String text =  weiboRight.getText().toString();
                            if(weiboRight.getVisibility() == View.VISIBLE && (TextUtils.equals("授权", text) || TextUtils.equals("取消授权", text))){
                                if (ListHelper.hasData(linksInfos)) {
                                    weiboProfileExtListLayout.setVisibility(View.VISIBLE);
                                    weiboProfileExtListGroup.removeAllViews();
                                    Stream.ofNullable(linksInfos).forEach(it -> {
                                        if (it != null) {
                                            addProfileTagItem(weiboProfileExtListGroup, it);
                                        }
                                    });
                                } else {
                                    weiboProfileExtListGroup.removeAllViews();
                                    weiboProfileExtListLayout.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case "bili":
                            if (info != null) {
                                linksInfos = info.bili;
                            }
                            // Items are appended to the group as it is, and the layout's
                            // visibility is left for the edit field's focus listener to change.
                            if (ListHelper.hasData(linksInfos)) {
                                Stream.ofNullable(linksInfos).forEach(it -> {
                                    if (it != null) {
                                        addProfileTagItem(biliProfileExtListGroup, it);
                                    }
                                });
                            } else {
                                biliProfileExtListGroup.removeAllViews();
                                biliProfileExtListLayout.setVisibility(View.GONE);
                            }
                            break;
                        case "xhs":
                            if (info != null) {
                                linksInfos = info.xhs;
                            }
                            // Same as bili, for the xhs group.
                            if (ListHelper.hasData(linksInfos)) {
                                Stream.ofNullable(linksInfos).forEach(it -> {
                                    if (it != null) {
                                        addProfileTagItem(xhsProfileExtListGroup, it);
                                    }
                                });
                            } else {
                                xhsProfileExtListGroup.removeAllViews();
                                xhsProfileExtListLayout.setVisibility(View.GONE);
                            }
                            break;
                        case "douyin":
                            if (info != null) {
                                linksInfos = info.douyin;
                            }
                            // Same as bili, for the douyin group.
                            if (ListHelper.hasData(linksInfos)) {
                                Stream.ofNullable(linksInfos).forEach(it -> {
                                    if (it != null) {
                                        addProfileTagItem(douyinProfileExtListGroup, it);
                                    }
                                });
                            } else {
                                douyinProfileExtListGroup.removeAllViews();
                                douyinProfileExtListLayout.setVisibility(View.GONE);
                            }
                            break;
                    }
                }, e -> {

                }));
    }

    /**
     * Fan count of the chosen account, set by a saved-link tap or the add-profile dialog and
     * compared with the threshold on submit.
     */
    private int currentFansNum;
    /**
     * True only when a fan count was actually obtained; while false the threshold check on submit
     * is skipped.
     */
    private boolean getFansSuccess;

    /**
     * Inflates one nickname item; tapping it fills the platform's field through setExtData and
     * records its fan count. For example, fansNum 0 leaves getFansSuccess false, so that account
     * is never refused for too few fans.
     */
    public void addProfileTagItem(ViewGroup parent, ExtLinksInfo.ExtLinksListInfo info) {
        if (parent == null || getContext() == null || info == null) {
            return;
        }
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_ext_link, parent, false);
        TextView textView = tagView.findViewById(R.id.tv_profile_name);
        textView.setText(info.nickname);
        tagView.setOnClickListener(v -> {
            setExtData(info.nickname, info.url);
            currentFansNum = info.fansNum;
            getFansSuccess = currentFansNum != 0;
        });
        parent.addView(tagView);
    }

    /**
     * Set when an account is chosen through setExtData for bili, xhs or douyin and cleared by that
     * platform's delete button; submit checks it before sending.
     */
    private boolean isSetExtData;

    /**
     * Applies a chosen account: for weibo it stands in for a login, and for the other platforms it
     * swaps the edit field for a titled chip that holds the link.
     */
    public void setExtData(String title, String url) {
        switch (from) {
            case "weibo":
                ReqAuthOuterInfo.SinaInfo sinaInfo = new ReqAuthOuterInfo.SinaInfo();
                sinaInfo.name = title;
                // Builds the same SinaInfo JSON shape that setWeiboAuthStatus parses, so the weibo
                // check treats a chosen link like a login result.
                weiboJson = JSON.toJSONString(sinaInfo);
                weiboText.setText(sinaInfo.name);
                weiboText.setTextColor(getResources().getColor(R.color.xwjTitle));
                weiboRight.setVisibility(View.GONE);
                weiboRightDel.setVisibility(View.VISIBLE);
                String wechatCode = wechatEdit.getText().toString();
                // The account is now set, so only the contact code can still keep submit disabled.
                submitBtn.setEnabled(!TextUtils.isEmpty(wechatCode));
                // Deleting drops the chosen account, restores the authorise label and rebuilds the
                // saved-link list so another account can be picked.
                weiboRightDel.setOnClickListener(v -> {
                    weiboJson = null;
                    setWeiboAuthStatus(false);
                    weiboRight.setVisibility(View.VISIBLE);
                    weiboRightDel.setVisibility(View.GONE);
                    if (ListHelper.hasData(linksInfos)) {
                        weiboProfileExtListLayout.setVisibility(View.VISIBLE);
                        weiboProfileExtListGroup.removeAllViews();
                        Stream.ofNullable(linksInfos).forEach(it -> {
                            if (it != null) {
                                addProfileTagItem(weiboProfileExtListGroup, it);
                            }
                        });
                    } else {
                        weiboProfileExtListGroup.removeAllViews();
                        weiboProfileExtListLayout.setVisibility(View.GONE);
                    }
                });
                break;
            case "bili":
                isSetExtData = true;
                biliEditLayout.setVisibility(View.VISIBLE);
                biliEditTitle.setText(title);
                // The chip's delete also clears the fan data, so the threshold check does not use
                // the removed account.
                biliEditDel.setOnClickListener(v -> {
                    currentFansNum = 0;
                    getFansSuccess = false;
                    isSetExtData = false;
                    biliEditLayout.setVisibility(View.GONE);
                    biliEditTitle.setText("");
                    biliEdit.setVisibility(View.VISIBLE);
                    biliEdit.setText("");
                });
                // The link is written into the hidden field; its watcher re-checks submit, and
                // onClickSubmit reads the link from it.
                biliEdit.setVisibility(View.GONE);
                biliEdit.setText(url);
                break;
            case "xhs":
                isSetExtData = true;
                xhsEditLayout.setVisibility(View.VISIBLE);
                xhsEditTitle.setText(title);
                xhsEditDel.setOnClickListener(v -> {
                    currentFansNum = 0;
                    getFansSuccess = false;
                    isSetExtData = false;
                    xhsEditLayout.setVisibility(View.GONE);
                    xhsEditTitle.setText("");
                    xhsEdit.setVisibility(View.VISIBLE);
                    xhsEdit.setText("");
                });
                // Hidden field keeps the xhs link for submit while the chip is shown.
                xhsEdit.setVisibility(View.GONE);
                xhsEdit.setText(url);
                break;
            case "douyin":
                isSetExtData = true;
                douyinEditLayout.setVisibility(View.VISIBLE);
                douyinEditTitle.setText(title);
                // Clearing the text hands the field back to the user and, through its watcher,
                // disables submit again.
                douyinEditDel.setOnClickListener(v -> {
                    isSetExtData = false;
                    douyinEditLayout.setVisibility(View.GONE);
                    douyinEditTitle.setText("");
                    douyinEdit.setVisibility(View.VISIBLE);
                    douyinEdit.setText("");
                });
                // The douyin link is kept in the hidden field for onClickSubmit.
                douyinEdit.setVisibility(View.GONE);
                douyinEdit.setText(url);
                break;
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_auth_outer_plat;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the clipboard shortly after each resume and tries to resolve any text there as a
        // profile link; getPlatData ignores it while a dialog or loading is already showing.
        submitBtn.postDelayed(() -> {
            CharSequence text = AppUtils.getClipboardString(this);
            if (text != null) {
                getPlatData(text.toString());
            }
        }, 500);
    }

    /**
     * Returns early while loading or either profile dialog is visible, so a clipboard check and a
     * button tap cannot stack requests. The link is pulled out of the text, and its platform
     * number must match the one paired with from here; a match requests the nickname with the
     * paired request code, anything else shows a tip.
     */
    private void getPlatData(String urlStr) {
        if (getLoading() != null && getLoading().isShowing()) {
            return;
        }
        if (profileTipDialogFragment != null && profileTipDialogFragment.isVisible()) {
            return;
        }
        if (showProfileAddDialogFragment != null && showProfileAddDialogFragment.isVisible()) {
            return;
        }
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        String url = OutsidePlatUtil.getUrl(urlStr);
        int inputPlat = OutsidePlatUtil.getPlatInfo(url);
        switch (from) {
            case "weibo":
                String sinaName =  weiboRight.getText().toString();
                // Weibo accepts a link only while the authorise label is visible; once an account
                // is chosen the label is hidden and links are ignored.
                if(weiboRight.getVisibility() == View.VISIBLE && (TextUtils.equals("授权", sinaName) || TextUtils.equals("取消授权", sinaName))) {
                    if (inputPlat == 2) {
                        getPlatInfo(100, url);
                    } else {
                        showProfileTip(urlStr);
                    }
                }
                break;
            case "bili":
                // A hidden edit field means an account is already chosen or the status view is
                // read-only, so the link is ignored.
                if (biliEdit.getVisibility() == View.VISIBLE) {
                    if (inputPlat == 3) {
                        getPlatInfo(104, url);
                    } else {
                        showProfileTip(urlStr);
                    }
                }
                break;
            case "xhs":
                // Same visibility gate for xhs.
                if (xhsEdit.getVisibility() == View.VISIBLE) {
                    if (inputPlat == 4) {
                        getPlatInfo(101, url);
                    } else {
                        showProfileTip(urlStr);
                    }
                }
                break;
            case "douyin":
                // Same visibility gate for douyin.
                if (douyinEdit.getVisibility() == View.VISIBLE) {
                    if (inputPlat == 5) {
                        getPlatInfo(103, url);
                    } else {
                        showProfileTip(urlStr);
                    }
                }
                break;
        }
    }

    /**
     * Held only while the tip dialog is open, so getPlatData can tell that it is showing; the
     * dismiss callback nulls it.
     */
    private ProfileTipDialogFragment profileTipDialogFragment;

    /**
     * Tells the user the text is not a profile link for this platform; dismissing it also clears
     * the edit field for the link-based platforms.
     */
    private void showProfileTip(String url) {
        switch (from) {
            case "weibo":
                if (!TextUtils.isEmpty(url)) {
                    profileTipDialogFragment = DialogFragmentHelper.showProfileTipDialog(getSupportFragmentManager(), "这不是微博个人主页链接", url,
                            (dialog) -> {
                                // Weibo has no edit field to clear, so dismissal only releases the
                                // reference.
                                profileTipDialogFragment = null;
                            });
                }
                break;
            case "bili":
                if (!TextUtils.isEmpty(url)) {
                    profileTipDialogFragment = DialogFragmentHelper.showProfileTipDialog(getSupportFragmentManager(), "这不是b站个人主页链接", url,
                            (dialog) -> {
                                profileTipDialogFragment = null;
                                // Clearing the field also hides the verify button through its
                                // watcher.
                                biliEdit.setText("");
                            });
                }
                break;
            case "xhs":
                if (!TextUtils.isEmpty(url)) {
                    profileTipDialogFragment = DialogFragmentHelper.showProfileTipDialog(getSupportFragmentManager(), "这不是小红书个人主页链接", url,
                            (dialog) -> {
                                profileTipDialogFragment = null;
                                xhsEdit.setText("");
                            });
                }
                break;
            case "douyin":
                if (!TextUtils.isEmpty(url)) {
                    profileTipDialogFragment = DialogFragmentHelper.showProfileTipDialog(getSupportFragmentManager(), "这不是抖音个人主页链接", url,
                            (dialog) -> {
                                profileTipDialogFragment = null;
                                douyinEdit.setText("");
                            });
                }
                break;
        }
    }

    /**
     * Shows loading, asks the server for the account's nickname and fan count, and opens the
     * confirm dialog after a short delay; errors dismiss loading and show the message.
     */
    private void getPlatInfo(int plat, String url) {
        loading("识别中…", true);
        ApiHelper.getApis().getPlatUserNick(plat, url)
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(data -> {
                    if (data != null) {
                        submitBtn.postDelayed(() -> {
                            dismissLoading();
                            // getSuccess is true only when dcode equals 200; it decides whether
                            // the fan count takes part in the submit threshold check.
                            showProfileAddDialog(plat, url, data.nick, data.fansNum, data.dcode == 200);
                        }, 500);
                    }
                }, e -> {
                    dismissLoading();
                    showMsg(e.getMessage());
                }));
    }

    /**
     * Held only while the add-profile dialog is open so getPlatData can skip new lookups; its
     * dismiss callback nulls it.
     */
    private ShowProfileAddDialogFragment showProfileAddDialogFragment;

    /**
     * Confirming applies the account through setExtData, using the tag returned by the dialog as
     * its title, and records its fan data.
     */
    private void showProfileAddDialog(int plat, String url, String title, String fansNum, boolean getSuccess) {
        dismissLoading();
        showProfileAddDialogFragment = DialogFragmentHelper.showProfileAddDialog(getSupportFragmentManager(),
                plat, title, (ok, tag) -> {
                    if (ok && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(tag)) {
                        // The clipboard is cleared so the next resume does not resolve the same
                        // link again.
                        AppUtils.clearClipboard(this);
                        setExtData(tag, url);
                        getFansSuccess = getSuccess;
                        // A fan count that does not parse, such as "12k", leaves currentFansNum
                        // unchanged; "1200" becomes 1200.
                        try {
                            if (!TextUtils.isEmpty(fansNum)) {
                                currentFansNum = Integer.valueOf(fansNum);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, (dialog) -> {
                    showProfileAddDialogFragment = null;
                });
    }
}
