/*
 * Screen for editing a topic's description, its three images (background, banner, share), its
 * recommended topics and its recommended users, seeded from the ResTopicDetailInfo injected from
 * the launching intent. bindView fills the form from that detail, wires the description counter,
 * requests the user's recent topics and builds both selection lists. Picking an image goes through
 * the gallery and onActivityResult, which shows the local file at once and then uploads it; a
 * successful upload replaces the slot's local path with the hosted URL. The submit button is
 * enabled only while the description and all three image slots are non-empty. submit joins the
 * selected topic and user identifiers into comma-separated strings and passes everything to the
 * presenter, and updateTopicDetailSuccess then sets refreshTopicOutput and closes the screen.
 */
package com.lanridex.android.module.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.UserRecentInfo;
import com.lanridex.android.module.publish.RecentTopicItem;
import com.lanridex.android.module.publish.RecentTopicItem_;
import com.lanridex.android.module.publish.ShowTopicItem_;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TopicAdminActivity extends BaseMvpActivity<ArticleTopicContract.View, ArticleTopicPresenter> implements SettingFragmentInterception, ArticleTopicContract.View {
    public static final String ROUTE_PATH = "/home/topic/admin";
    private static final String DIR_CACHE_IMAGE = "credit";
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.setting_shadow)
    View settingShadow;

    @BindView(R.id.bg_pic_del)
    ImageView bgPicDel;
    @BindView(R.id.bg_pic_preview)
    X5jImageView bgPic;

    @BindView(R.id.banner_pic_del)
    ImageView bannerPicDel;
    @BindView(R.id.banner_pic_preview)
    X5jImageView bannerPic;

    @BindView(R.id.share_pic_del)
    ImageView sharePicDel;
    @BindView(R.id.share_pic_preview)
    X5jImageView sharePic;

    @BindView(R.id.et_topic_admin_desc)
    EditText topicAdminDescEdit;
    @BindView(R.id.topic_admin_desc_limit)
    TextView topicAdminDescLimit;

    /**
     * Created by the first uploadImage call and reused for every later upload.
     */
    private UploadManager uploadManager;

    /**
     * Each image slot is null when empty, a local file path while its upload is pending, or a
     * hosted URL once it has been uploaded or loaded from the topic detail. setBtnStatus requires
     * all three slots to be non-empty.
     */
    private String bgUrl = null;
    private String bannerUrl = null;
    private String shareUrl = null;

    /**
     * The slot ("bg", "banner" or "share") targeted by the last image tap. clickImage sets it
     * before the gallery opens, and setLocalImage reads it when the gallery result comes back.
     */
    private String from;

    /**
     * uploadImage joins this prefix with the upload response's "key" to build the stored image
     * URL.
     */
    private static final String preUrl = "https://cdn.media-host.example/";

    @BindView(R.id.rec_topic_select_list)
    SimpleRecyclerView recTopicSelectRecyclerView;
    private SimplePagingController recTopicSelectController;
    /**
     * Topics currently chosen as recommendations. The topic selector receives this list, and
     * submit builds recIds from it.
     */
    private ArrayList<TopicInfo> selectTopicList;

    @BindView(R.id.rec_user_select_list)
    SimpleRecyclerView recUserSelectRecyclerView;
    private SimplePagingController recUserSelectController;
    /**
     * Users chosen as recommendations, passed to the user selector; submit instead reads the user
     * controller's list.
     */
    private ArrayList<ResUserInfo> selectUserList;

    @BindView(R.id.rec_topic_recent_list)
    SimpleRecyclerView recTopicRecentRecyclerView;
    private SimplePagingController recTopicRecentController;
    /**
     * The user's recent topics from getUserSubjectList, shown as quick picks and passed to the
     * selector when a selected-topic chip is tapped.
     */
    private ArrayList<TopicInfo> recentTopicList;

    public static final int PIC_MAX_HEIGHT = 4000;
    public static final int PIC_MAX_WIDTH = 3000;

    /**
     * Filled from the "KEY_ID" extra by the ARouter Autowired injector.
     */
    String id;
    /**
     * Topic being edited, taken from the "shareData" extra. If it is null, the form stays empty,
     * the lists are not seeded, and both submit and the add-user action return at once.
     */
    ResTopicDetailInfo resTopicDetailInfo;
    /**
     * recUids and recIds are rebuilt on every submit as comma-separated identifier strings.
     */
    private String recUids;
    private String recIds;

    @BindView(R.id.button_ok)
    TextView submmitBtn;

    @BindView(R.id.topic_admin_title)
    TextView topicAdminTitleText;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_topic_admin;
    }

    @Override
    protected ArticleTopicPresenter createPresenter() {
        return new ArticleTopicPresenter();
    }

    /**
     * The text watcher is attached before setTopicDetailInfo, so loading the existing description
     * also updates the counter. The select-list controllers are built here, before any
     * refreshTopicList or onCLickRecentTopic call needs them.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        updateActivityTitle(R.string.topic_admin, 0, null);
        // Hides the submit button while the soft keyboard is up; see MyKeyboardChangeListener.
        topicAdminDescEdit.getViewTreeObserver().addOnGlobalLayoutListener(new MyKeyboardChangeListener());
        topicAdminDescEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the length against 50; for example, a 12-character description reads "12/50".
            // The description is one of the submit conditions, so the button state is re-checked
            // on every edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(topicAdminDescEdit.getText().toString())) {
                    topicAdminDescLimit.setText("0/50");
                } else {
                    topicAdminDescLimit.setText(topicAdminDescEdit.getText().toString().length() + "/50");
                }
                setBtnStatus();
            }
        });
        setTopicDetailInfo();
        initRecentData();
        showTitleTopicList();
        showRecUserList();
    }

    /**
     * Copies the title, description and the three image URLs from the topic detail into the form.
     * An empty URL clears its slot, hides its delete icon and loads the default placeholder.
     * setBtnStatus runs even without a detail, which leaves the button disabled because every slot
     * is empty.
     */
    private void setTopicDetailInfo() {
        if (resTopicDetailInfo != null) {
            topicAdminTitleText.setText(resTopicDetailInfo.title);
           topicAdminDescEdit.setText(resTopicDetailInfo.desc);
            if (!TextUtils.isEmpty(resTopicDetailInfo.headerCover)) {
                bgUrl = resTopicDetailInfo.headerCover;
                bgPicDel.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(bgPic, bgUrl, ImageLoader.MEDIUM_QUALITY);
            } else {
                bgUrl = null;
                bgPicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(bgPic, bgUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));
            }
            // The banner URL sits inside the nested bannerInfo object, so a null bannerInfo is
            // handled the same as an empty URL.
            if (resTopicDetailInfo.bannerInfo != null && !TextUtils.isEmpty(resTopicDetailInfo.bannerInfo.realmGet$src())) {
                bannerUrl = resTopicDetailInfo.bannerInfo.realmGet$src();
                bannerPicDel.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(bannerPic, bannerUrl, ImageLoader.MEDIUM_QUALITY);
            } else {
                bannerUrl = null;
                bannerPicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(bannerPic, bannerUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));
            }
            if (!TextUtils.isEmpty(resTopicDetailInfo.sharePic)) {
                shareUrl = resTopicDetailInfo.sharePic;
                sharePicDel.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(sharePic, shareUrl, ImageLoader.MEDIUM_QUALITY);
            } else {
                shareUrl = null;
                sharePicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(sharePic, shareUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));
            }
        }
        setBtnStatus();

    }

    /**
     * Builds a horizontal list whose chips come from getShowTopicItem, and seeds it with the
     * detail's recSubjects when a detail is present.
     */
    private void showTitleTopicList() {
        recTopicSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recTopicSelectRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
        recTopicSelectController = recTopicSelectRecyclerView.buildModels(TopicInfo.class, this::getShowTopicItem);
        if (resTopicDetailInfo != null){
            if (selectTopicList == null) {
                selectTopicList = new ArrayList<>();
            }
            refreshTopicList(resTopicDetailInfo.recSubjects);
        }
    }

    /**
     * The incoming list is copied before selectTopicList is cleared, because addSelectedTopic
     * passes selectTopicList itself; clearing first would empty the input. topicInfos must not be
     * null, since ArrayList.addAll throws on null.
     */
    public void refreshTopicList(List<TopicInfo> topicInfos) {
        List<TopicInfo> mTopicInfos = new ArrayList<>();
        mTopicInfos.addAll(topicInfos);
        if (this.selectTopicList == null) {
            this.selectTopicList = new ArrayList<>();
        }
        this.selectTopicList.clear();
        if (selectTopicList != null) {
            this.selectTopicList.addAll(mTopicInfos);
        }
        recTopicSelectController.refreshList(selectTopicList);
    }

    /**
     * Same setup as showTitleTopicList for users: chips come from getShowRecUserItem and are
     * seeded with the detail's recUsers.
     */
    private void showRecUserList() {
        recUserSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recUserSelectRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
        recUserSelectController = recUserSelectRecyclerView.buildModels(ResUserInfo.class, this::getShowRecUserItem);
        if (resTopicDetailInfo != null){
            if (selectUserList == null) {
                selectUserList = new ArrayList<>();
            }
            refreshUserList(resTopicDetailInfo.recUsers);
        }
    }

    /**
     * Uses the same copy-then-clear order as refreshTopicList; userInfos must not be null.
     */
    public void refreshUserList(List<ResUserInfo> userInfos) {
        List<ResUserInfo> mUserInfos = new ArrayList<>();
        mUserInfos.addAll(userInfos);
        if (this.selectUserList == null) {
            this.selectUserList = new ArrayList<>();
        }
        this.selectUserList.clear();
        if (selectUserList != null) {
            this.selectUserList.addAll(mUserInfos);
        }
        recUserSelectController.refreshList(selectUserList);
    }

    /**
     * Opens the topic selector with no recent list and the current selection. The chosen topics
     * come back in onActivityResult under REQUEST_CODE_SELECT_TOPIC.
     */
    @OnClick(R.id.topic_admin_add_subject)
    void clickTopicTitle() {
        RouterHelper.openPublishSelectTopicActivity(this, SaDataHelper.viewSaPageInfo(this), null, selectTopicList, RequestCodes.REQUEST_CODE_SELECT_TOPIC);
    }

    /**
     * Requires a topic detail, because the selector is given its id. The chosen users come back
     * under REQUEST_CODE_SELECT_USER.
     */
    @OnClick(R.id.topic_admin_add_user)
    void clickUserTitle() {
        if (resTopicDetailInfo != null){
            RouterHelper.openTopicRecUserActivity(this,SaDataHelper.viewSaPageInfo(this),resTopicDetailInfo.id,selectUserList,true,RequestCodes.REQUEST_CODE_SELECT_USER);
        }
    }

    /**
     * Topics with subjectType 2 get null instead of a chip, but they stay in selectTopicList and
     * are still included in recIds on submit. The chip id uses code, or id when code is empty.
     * Tapping any chip reopens the selector, this time with recentTopicList.
     */
    private ShowTopicItem_ getShowTopicItem(TopicInfo topic) {
        if (topic.subjectType == 2) {
            return null;
        }
        return new ShowTopicItem_().id(TextUtils.isEmpty(topic.code) ? topic.id : topic.code).topicInfo(topic)
                .clickListener((model_, parentView_, clickView_, position_) -> {
                    RouterHelper.openPublishSelectTopicActivity(this, SaDataHelper.viewSaPageInfo(this), recentTopicList, selectTopicList, RequestCodes.REQUEST_CODE_SELECT_TOPIC);
                });
    }

    /**
     * One chip per recommended user, keyed by uid; tapping it opens that user's page.
     */
    private ShowRecUserItem_ getShowRecUserItem(ResUserInfo userInfo) {
        return new ShowRecUserItem_().id(userInfo.uid).resUserInfo(userInfo)
                .clickListener((model_, parentView_, clickView_, position_) -> {
                    RouterHelper.openUserPage(this, SaDataHelper.viewSaPageInfo(this), userInfo.uid);
                });
    }

    /**
     * Requests the recent topics once, bound to the activity lifecycle, with errors passed to
     * ErrorSubscriber.log; the response's data is handed to showRecentData.
     */
    private void initRecentData() {
        ApiHelper.getApis().getUserSubjectList().compose(this.bindToLifecycle()).map(response -> response.data)
                .compose(PaiRxScheduler.netToMain()).compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log((topicInfoList) -> {
                    showRecentData(topicInfoList);
                }));
    }

    /**
     * A null response leaves the section untouched, and an empty subjectList hides it. Otherwise
     * the section is shown and a new controller is built and filled with recentTopicList.
     */
    private void showRecentData(UserRecentInfo userRecentInfo) {
        if (userRecentInfo == null) {
            return;
        }
        if (ListHelper.hasData(userRecentInfo.subjectList)) {
            if (recentTopicList == null) {
                recentTopicList = new ArrayList<>();
            }
            recentTopicList.clear();
            this.recentTopicList.addAll(userRecentInfo.subjectList);

            recTopicRecentRecyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) recTopicRecentRecyclerView, View.VISIBLE);
            recTopicRecentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recTopicRecentRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
            recTopicRecentController = recTopicRecentRecyclerView.buildModels(TopicInfo.class, info -> {
                return getRecentTopicItem(info);
            });
            recTopicRecentController.appendList(recentTopicList);
        } else {
            recTopicRecentRecyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) recTopicRecentRecyclerView, View.GONE);
        }
    }

    /**
     * Recent-topic chips are keyed by code alone, and a tap goes through onCLickRecentTopic.
     */
    private RecentTopicItem_ getRecentTopicItem(TopicInfo topicInfo) {
        return new RecentTopicItem_().id(topicInfo.code).topicInfo(topicInfo)
                .clickListener((model_, holder, clickView_, position_) -> onCLickRecentTopic(model_, holder, clickView_, position_));
    }

    /**
     * Adds a tapped recent topic after duplicate checks by title. Only one subjectType 2 topic may
     * be selected: tapping a type 2 topic with a different code while one is already selected
     * shows a message and stops. If the title is already present and the topic is type 2, its
     * parent is added as type 1 when the parent's title is absent; any other duplicate shows
     * add_topic_duplicate. Example: with [A] selected, tapping B (type 2, parent P) finds no match
     * and calls addSelectedTopic(B), which gives [A, P, B].
     */
    private void onCLickRecentTopic(RecentTopicItem_ model_, RecentTopicItem.Holder holder, View clickView_, int position_) {

        TopicInfo topicInfo = model_.topicInfo();
        if (topicInfo == null) {
            return;
        }
        // Nothing can be added until showTitleTopicList has built the controller.
        if (recTopicSelectController == null) {
            return;
        }
        // The title comparisons below run against the list held by the selected-topic controller.
        List<TopicInfo> topicInfoList = this.recTopicSelectController.getList();

        TopicInfo selectSubTopic = Stream.ofNullable(this.selectTopicList).filter(item -> {
            return item != null && item.subjectType == 2;
        }).findFirst().orElse(null);

        if (selectSubTopic != null && topicInfo.subjectType == 2 && !TextUtils.equals(topicInfo.code, selectSubTopic.code)) {
            showMsg("已存在子话题");
            return;
        }

        long recCount = Stream.ofNullable(topicInfoList).filter(item -> {
            return item != null && TextUtils.equals(item.title, topicInfo.title);
        }).count();

        if (recCount > 0) {
            if (topicInfo.subjectType == 2) {
                TopicInfo pTopicInfo = topicInfo.parentSubject;
                if (pTopicInfo != null) {
                    // The parent is rebuilt as a type 1 topic that carries its code, title, type
                    // and article count.
                    TopicInfo parentSubject = new TopicInfo(pTopicInfo.code, pTopicInfo.title, pTopicInfo.type);
                    parentSubject.articleNums = pTopicInfo.articleNums;
                    parentSubject.subjectType = 1;

                    long pRecCount = Stream.ofNullable(topicInfoList).filter(item -> {
                        return item != null && TextUtils.equals(item.title, parentSubject.title);
                    }).count();
                    if (pRecCount <= 0) {
                        addSelectedTopic(parentSubject);
                    } else {
                        showMsg(R.string.add_topic_duplicate);
                    }
                }
            } else {
                showMsg(R.string.add_topic_duplicate);
            }
            return;
        }
        addSelectedTopic(topicInfo);
    }

    /**
     * Appends a topic to selectTopicList. For a subjectType 2 topic, its parent (rebuilt as type
     * 1) is appended first unless a selected topic already has the parent's title, so the parent
     * comes before its child. After the refresh, a scroll toward the last item is posted 100 ms
     * later.
     */
    private void addSelectedTopic(TopicInfo topicInfo) {
        if (selectTopicList == null) {
            selectTopicList = new ArrayList<>();
        }

        if (topicInfo.subjectType == 2) {
            TopicInfo pTopicInfo = topicInfo.parentSubject;
            if (pTopicInfo != null) {
                TopicInfo parentSubject = new TopicInfo(pTopicInfo.code, pTopicInfo.title, pTopicInfo.type);
                parentSubject.articleNums = pTopicInfo.articleNums;
                parentSubject.subjectType = 1;
                long pRecCount = Stream.ofNullable(recTopicSelectController.<TopicInfo>getList()).filter(item -> {
                    return item != null && TextUtils.equals(item.title, parentSubject.title);
                }).count();
                // A count of 0 means no selected topic has the parent's title yet.
                if (pRecCount <= 0) {
                    selectTopicList.addAll(Lists.newArrayList(parentSubject));
                }
            }
        }
        selectTopicList.addAll(Lists.newArrayList(topicInfo));
        refreshTopicList(selectTopicList);
        recTopicSelectRecyclerView.postDelayed(() -> recTopicSelectRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE), 100);
    }

    /**
     * A local path counts as filled, so the button can be enabled while that image is still
     * uploading.
     */
    private void setBtnStatus() {
        if (TextUtils.isEmpty(topicAdminDescEdit.getText().toString()) ||
                TextUtils.isEmpty(bgUrl) || TextUtils.isEmpty(bannerUrl) ||
                TextUtils.isEmpty(shareUrl)) {
            submmitBtn.setEnabled(false);
        } else {
            submmitBtn.setEnabled(true);
        }
    }

    /**
     * Every branch requires RESULT_OK. A gallery result fills the slot named by from; a topic or
     * user result replaces the whole selection with the returned list rather than merging it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first non-null image of the result is used.
            Stream.ofNullable(X5jPictureSelector.obtainMultipleImageInfoResult(data))
                    .filter(ObjectUtils::nonNull).findFirst()
                    .ifPresent(it -> setLocalImage(it));
            // Re-checked because setLocalImage may have just filled a slot with a local path.
            setBtnStatus();
        }else if (requestCode == RequestCodes.REQUEST_CODE_SELECT_TOPIC) {
            if (data != null && data.hasExtra("topic")) {
                ArrayList<TopicInfo> topicInfoList = data.getParcelableArrayListExtra("topic");
                if (selectTopicList == null) {
                    selectTopicList = new ArrayList<>();
                }
                refreshTopicList(topicInfoList);
                // Scrolls toward the end after 100 ms, as addSelectedTopic does.
                recTopicSelectRecyclerView.postDelayed(() -> recTopicSelectRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE), 100);
            }

        }else if (requestCode == RequestCodes.REQUEST_CODE_SELECT_USER) {
            if (data != null && data.hasExtra("user")) {
                ArrayList<ResUserInfo> userInfos = data.getParcelableArrayListExtra("user");
                if (selectUserList == null) {
                    selectUserList = new ArrayList<>();
                }
                refreshUserList(userInfos);
                recUserSelectRecyclerView.postDelayed(() -> recUserSelectRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE), 100);
            }
        }
    }

    /**
     * Puts the picked file's path into the slot named by from, shows it from local storage and
     * starts its upload. An empty from, an unknown value or a null image leaves everything
     * unchanged.
     */
    private void setLocalImage(ImageInfo imageInfo) {
        if (!TextUtils.isEmpty(from) && imageInfo != null) {
            switch (from) {
                case "bg":
                    bgUrl = imageInfo.realmGet$src();
                    bgPicDel.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(bgPic, bgUrl, ImageLoader.LOCAL_IMAGE);
                    uploadImage(from, bgUrl);
                    break;
                case "banner":
                    bannerUrl = imageInfo.realmGet$src();
                    bannerPicDel.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(bannerPic, bannerUrl, ImageLoader.LOCAL_IMAGE);
                    uploadImage(from, bannerUrl);
                    break;
                case "share":
                    shareUrl = imageInfo.realmGet$src();
                    sharePicDel.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(sharePic, shareUrl, ImageLoader.LOCAL_IMAGE);
                    uploadImage(from, shareUrl);
                    break;
            }
        }
    }

    /**
     * Fetches an upload token, then uploads the file as JPEG under a key from UploadUtils. The
     * loading indicator started here is dismissed when the upload succeeds or fails.
     */
    private void uploadImage(String from, String path) {
        this.loading(null, true);
        if (uploadManager == null) {
            // Built with a default Qiniu Configuration.
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        ApiHelper.getApis().getUploadToken().compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle()).doOnError(e -> onUploadFailed(from, path))
                .subscribe(ErrorSubscriber.log(data -> {
            String token = data.data.token;
            String key = UploadUtils.getUploadKey(path, MimeType.JPEG.toString(), "auth");

            UploadOptions options = new UploadOptions(null, MimeType.JPEG.toString(), false, null, null);
            UploadUtils.uploadFile(uploadManager, new File(path), token, key, (key1, info, response) -> {
                // Success needs an info that reports OK and a non-null response. The slot then
                // changes from the local path to preUrl plus the returned key; for example, a key
                // "k.jpg" stores preUrl + "k.jpg".
                if (info != null && info.isOK() && response != null) {
                    if ("bg".equals(from)) {
                        bgUrl = preUrl + response.optString("key");
                        dismissLoading();
                    } else if ("banner".equals(from)) {
                        bannerUrl = preUrl + response.optString("key");
                        dismissLoading();
                    } else if ("share".equals(from)) {
                        shareUrl = preUrl + response.optString("key");
                        dismissLoading();
                    }
                } else {
                    onUploadFailed(from, path);
                }
            }, options);
        }));
    }

    /**
     * Dismisses loading and clears the slot if it still holds the local path that failed to upload.
     */
    private void onUploadFailed(String from, String path) {
        dismissLoading();
        // clickDelImage also re-runs setBtnStatus, which disables submit for the emptied slot.
        if ("bg".equals(from) && TextUtils.equals(bgUrl, path)) {
            clickDelImage(bgPicDel);
        } else if ("banner".equals(from) && TextUtils.equals(bannerUrl, path)) {
            clickDelImage(bannerPicDel);
        } else if ("share".equals(from) && TextUtils.equals(shareUrl, path)) {
            clickDelImage(sharePicDel);
        }
    }


    @OnClick(R.id.topic_admin_help)
    public void clickHelp() {
        DialogFragmentHelper.showTopicAdminDialog(getSupportFragmentManager(),
                SaDataHelper.viewSaPageInfo(this));
    }

    /**
     * Records the target slot in from before anything else. The gallery opens only when that slot
     * is empty, so a filled slot must first be cleared with its delete icon.
     */
    @OnClick({R.id.banner_pic_preview, R.id.bg_pic_preview, R.id.share_pic_preview})
    public void clickImage(View view) {
        switch (view.getId()) {
            case R.id.bg_pic_preview:
                from = "bg";
                if (TextUtils.isEmpty(bgUrl)) {
                    ImageUploadUtil.getInstance().openGalley(this, 1);
                }
                break;
            case R.id.banner_pic_preview:
                from = "banner";
                if (TextUtils.isEmpty(bannerUrl)) {
                    ImageUploadUtil.getInstance().openGalley(this, 1);
                }
                break;
            case R.id.share_pic_preview:
                from = "share";
                if (TextUtils.isEmpty(shareUrl)) {
                    ImageUploadUtil.getInstance().openGalley(this, 1);
                }
                break;
        }
    }

    /**
     * Empties one slot, hides its delete icon, shows the placeholder and re-checks submit.
     * onUploadFailed also calls it with the slot's delete view to clear a failed upload.
     */
    @OnClick({R.id.bg_pic_del, R.id.banner_pic_del, R.id.share_pic_del})
    public void clickDelImage(View view) {
        switch (view.getId()) {
            case R.id.bg_pic_del:
                bgUrl = null;
                bgPicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(bgPic, bgUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));

                break;
            case R.id.banner_pic_del:
                bannerUrl = null;
                bannerPicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(bannerPic, bannerUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));
                break;
            case R.id.share_pic_del:
                shareUrl = null;
                sharePicDel.setVisibility(View.GONE);
                ImageLoader.loadImage(sharePic, shareUrl, new DeviceRelateStrategy(80, R.mipmap.comment_image_default, R.mipmap.comment_image_default));
                break;
        }
        setBtnStatus();
    }

    /**
     * Returns at once without a topic detail. Builds recIds from selectTopicList and recUids from
     * the user controller's list as comma-separated strings with no comma after the last index;
     * for example, topics coded "a" and "b" give "a,b". updateTopicDetailSuccess dismisses the
     * loading indicator started here.
     */
    @OnClick(R.id.button_ok)
    void submit() {
        if (resTopicDetailInfo == null){
            return;
        }
        this.loading(null,false);
        // Long.parseLong throws NumberFormatException if the detail id is not a decimal number.
        long topicId = Long.parseLong(resTopicDetailInfo.id);
        String title = topicAdminTitleText.getText().toString();
        String desc = topicAdminDescEdit.getText().toString();

        // Reset first so that a repeated submit does not append to the previous string.
        recIds = "";
        if (ListHelper.hasData(selectTopicList)) {
            Stream.ofNullable(selectTopicList).forEachIndexed((index, item) -> {
                if (item != null && item instanceof TopicInfo) {
                    TopicInfo topicInfo = item;
                    if (index == selectTopicList.size() - 1) {
                        // Uses code, falling back to id when code is empty, the same rule as the
                        // chip ids.
                        recIds = recIds + (TextUtils.isEmpty(topicInfo.code)?topicInfo.id:topicInfo.code);
                    } else {
                        recIds = recIds + (TextUtils.isEmpty(topicInfo.code)?topicInfo.id:topicInfo.code) + ",";
                    }
                }
            });
        }
        // Reset first for the same reason as recIds.
        recUids = "";
        if (recUserSelectController != null && ListHelper.hasData(recUserSelectController.getList())) {
            Stream.ofNullable(recUserSelectController.getList()).forEachIndexed((index, item) -> {
                if (item != null && item instanceof ResUserInfo) {
                    ResUserInfo userInfo = (ResUserInfo) item;
                    // The last-index test uses the size of the same controller list being
                    // iterated.
                    if (index == recUserSelectController.getList().size() - 1) {
                        recUids = recUids + userInfo.uid;
                    } else {
                        recUids = recUids + userInfo.uid + ",";
                    }
                }
            });
        }
            presenter.submmitTopicInfo(topicId,title,desc,bgUrl,bannerUrl,shareUrl,recIds,recUids);


    }

    /**
     * A titleBtnText of 0 hides the title button and clears its text; any other resource id sets
     * the text and shows it. Each visibility change is also reported to VdsAgent.
     */
    @Override
    public void updateActivityTitle(int titleName, int titleBtnText, View.OnClickListener titleBtnListener) {
        this.titleName.setText(titleName);
        if (titleBtnText != 0) {
            this.titleBtn.setText(titleBtnText);
            this.titleBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) this.titleBtn, View.VISIBLE);
        } else {
            this.titleBtn.setText(null);
            this.titleBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) this.titleBtn, View.GONE);
        }
    }

    @Override
    public void updateTitleBtnState(boolean enable) {
        this.titleBtn.setEnabled(enable);
    }

    @Override
    public void hideShadow() {
        this.settingShadow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.settingShadow, View.GONE);
    }

    @Override
    public void hideBack() {
        this.back.setVisibility(View.GONE);
    }

    @Override
    public void backMethod() {
        finish();
    }

    /**
     * Static output that updateTopicDetailSuccess sets to true through modify.
     */
    public static final Output<Boolean> refreshTopicOutput = Output.create();

    /**
     * Sets refreshTopicOutput, ends the loading started in submit, shows the given message and
     * closes the screen.
     */
    @Override
    public void updateTopicDetailSuccess(String msg) {
        refreshTopicOutput.modify(true);
        dismissLoading();
        showMsg(msg);
        finish();
    }

    /**
     * The error is shown as a message only; the screen stays open.
     */
    @Override
    public void showErrorView(CharSequence errorMsg, int errorViewType) {
        this.showMsg(errorMsg);
    }

    /**
     * Runs on every global layout of the description field's view tree and toggles the submit
     * button by the estimated keyboard height. Any exception is logged and not rethrown, so layout
     * continues.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            try {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // For example, a 2000 px root with the visible bottom at 1200 gives 800, which
                // exceeds 2000 >> 2 = 500, so the button hides. A bottom of 1950 gives 50, so the
                // button shows.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - (r.bottom);

                logger.log(Logger.Level.I, "heightDiff: {0}", heightDiff);
                // keyboard considered shown when it covers more than a quarter of the window
                if (heightDiff > (getWindow().getDecorView().getRootView().getHeight() >> 2)) {
                    submmitBtn.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) submmitBtn, View.GONE);
                } else {
                    submmitBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) submmitBtn, View.VISIBLE);
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Each lifecycle override wraps its super call in NBS tracing hooks: the begin or start hook
     * before super, and the end hook after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * The remaining ArticleTopicContract.View callbacks have empty bodies here.
     */
    @Override
    public void signupAddressSuccess(boolean isSuccess) {

    }

    @Override
    public void subscribeOpreateSuccess(boolean playLoadSuccess) {

    }

    @Override
    public void showFollowUserList(UserFollowListInfo data, int page) {

    }

    @Override
    public void showTopicDetail(ResTopicDetailInfo detailInfo,boolean isRecTopic) {

    }

    @Override
    public void showTopicArticles(TopicArticleList topicArticles, int pageIndex, boolean isRec) {

    }

    @Override
    public void showTopicRecUserResult(PageData<UserPageInfo> data) {

    }

    public NBSTraceUnit _nbs_trace;
}
