/*
 * Shows a confirmation dialog that previews a card for the content being shared and, on confirm,
 * sends that content to one chat recipient as a typed message. newInstance packs the recipient,
 * the share data and extra content into the arguments bundle, and onCreate reads them back into
 * fields. onCreateView fills the preview according to shareData.shareFrom, and onClickOK uses the
 * same codes to choose the message type and payload passed to sendChatInfo. The optional result
 * and cancel listeners are plain fields rather than arguments, so only the instance they were set
 * on holds them. The dialog is dismissed after a successful send or on cancel.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * 发送卡片弹框
 */
public class ShowChatSendDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Preview card shown for every handled share code except 3 (user shares), which hides it and
     * uses the profile card below instead.
     */
    @BindView(R.id.common_chat_layout)
    View commonChatLayout;

    @BindView(R.id.chat_content_image)
    X5jImageView chatContentImage;

    @BindView(R.id.chat_content_title)
    TextView chatContentTitle;

    /**
     * Author row inside the preview card: shown for codes 2 and 15, hidden for 4, 5, 7 and 12, and
     * left as the layout defines it for code 3.
     */
    @BindView(R.id.chat_content_user)
    View chatContentUser;

    @BindView(R.id.chat_content_user_avatar)
    AvatarVipView chatContentUserAvatar;

    @BindView(R.id.chat_content_user_nick)
    TextView chatContentUserNick;

    /**
     * Profile card used for user shares (code 3); codes 2, 4, 5, 7 and 12 hide it, while code 15
     * does not change it.
     */
    @BindView(R.id.share_user_layout)
    View shareUserLayout;


    @BindView(R.id.share_user_avatar)
    AvatarVipView shareUserAvatar;

    @BindView(R.id.share_user_nick)
    TextView shareUserNick;

    @BindView(R.id.share_user_desc)
    TextView shareUserDesc;


    /**
     * Recipient row, filled from userPageInfo when it is present.
     */
    @BindView(R.id.user_avatar)
    AvatarVipView userAvatar;

    @BindView(R.id.user_nick)
    TextView userNick;
    /**
     * 确认按钮
     */
    @BindView(R.id.dialog_positive)
    TextView mTvOk;
    /**
     * 取消按钮
     */
    @BindView(R.id.dialog_negative)
    TextView mTvCancle;

    /**
     * Invoked only from the two click handlers. Exceptions they throw are caught and logged, so
     * the send or the dismiss still follows.
     */
    private Consumer<View> resultListener, cancelListener;
    /**
     * These three fields are filled in onCreate from the arguments and stay null when the bundle
     * or a key is absent; every later use checks them first, except the recipient uid in
     * onClickOK.
     */
    private ShareContent shareContent;
    private ShareDataInfo shareData;
    private UserPageInfo userPageInfo;


    public ShowChatSendDialogFragment() {
    }

    /**
     * The bundle keys "user", "KEY_CONTENT" and "extraInfo" must match the keys read in onCreate.
     * pageInfo goes through the base class's two-argument setArguments rather than into the
     * bundle.
     */
    public static ShowChatSendDialogFragment newInstance(SaPageInfo pageInfo, UserPageInfo userPageInfo,
                                                         ShareDataInfo shareData, ShareContent content) {

        ShowChatSendDialogFragment fragment = new ShowChatSendDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", userPageInfo);
        bundle.putParcelable("KEY_CONTENT", shareData);
        bundle.putParcelable("extraInfo", content);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }


    /**
     * Package-private, so only code in this package can register it. It must be set before the
     * user taps confirm, and it runs before the send request starts.
     */
    void setResultListener(Consumer<View> listener) {

        this.resultListener = listener;
    }

    void setCancelListener(Consumer<View> listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace start comes before super.onCreate and the matching end call comes after the
        // arguments are read, so the traced span covers both steps.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // 1.获取用户信息
        try {
            // An unparcelling failure is logged at warning level; any fields not yet read stay
            // null, and the view then shows only what was recovered.
            Bundle bundle = getArguments();
            if (bundle != null) {
                userPageInfo = bundle.getParcelable("user");
                shareData = bundle.getParcelable("KEY_CONTENT");
                shareContent = bundle.getParcelable("extraInfo");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment", container);
        // Inflated with attachToRoot false because the dialog attaches the returned view itself.
        // ButterKnife must bind after inflation, because the annotated fields stay null until
        // then.
        View dialogView = inflater.inflate(R.layout.dialog_show_chat_send, container, false);
        ButterKnife.bind(this, dialogView);


        // When userPageInfo is null the recipient row keeps whatever the layout defines.
        if (userPageInfo != null) {
            userAvatar.setAvatarUrl(userPageInfo.avatar).setVipType(userPageInfo.honorPic);
            userNick.setText(userPageInfo.nick);
        }

        if (shareData != null) {
            // chatInfo is typed as Object, so each case checks its expected class with instanceof
            // before casting. A mismatched type leaves the card with only the visibility changes
            // applied.
            Object chatInfo = shareData.chatInfo;


            // Codes not listed, including 22 which onClickOK does send, leave every view as the
            // layout defines it; the title visibility check below still runs.
            switch (shareData.shareFrom) {

                // 文章详情
                case 2: {
                    // Each setVisibility is paired with a VdsAgent.onSetViewVisibility call
                    // carrying the same value, so a change to one must be made to the other.
                    commonChatLayout.setVisibility(View.VISIBLE );
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(chatContentUser, View.VISIBLE);
                    shareUserLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.GONE);

                    if (chatInfo != null && chatInfo instanceof ArticleDetailInfo) {
                        ArticleDetailInfo articleInfo = (ArticleDetailInfo) chatInfo;
                        if (articleInfo != null) {
                            // The cover image comes from shareContent.defaultInfo rather than the
                            // article. A null ImageInfo is passed straight to ImageLoader when
                            // that info is missing.
                            ImageInfo imageInfo = (shareContent != null && shareContent.defaultInfo != null) ?
                                    shareContent.defaultInfo.pictImage : null;
                            ImageLoader.loadImage(chatContentImage, imageInfo, ImageLoader.MEDIUM_QUALITY);

                            // The title falls back to the description when it is empty: a title of
                            // "" with a desc of "abc" shows "abc".
                            String desc = TextUtils.isEmpty(articleInfo.title) ? articleInfo.desc : articleInfo.title;
                            chatContentTitle.setText(desc);

                            chatContentUserAvatar.setAvatarUrl(articleInfo.avatar)
                                    .setVipType(articleInfo.idType);
                            chatContentUserNick.setText(articleInfo.nick);
                        }
                    }
                }
                break;
                // 话题详情
                case 4: {
                    commonChatLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility(View.GONE );
                    VdsAgent.onSetViewVisibility(chatContentUser, View.GONE);
                    shareUserLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.GONE);

                    if (chatInfo != null && chatInfo instanceof ResTopicDetailInfo) {
                        ImageInfo imageInfo = (shareContent != null && shareContent.defaultInfo != null) ?
                                shareContent.defaultInfo.pictImage : null;
                        ResTopicDetailInfo topicInfo = (ResTopicDetailInfo) chatInfo;
                        if (topicInfo != null) {
                            ImageLoader.loadImage(chatContentImage, imageInfo, ImageLoader.MEDIUM_QUALITY);

                            String desc = TextUtils.isEmpty(topicInfo.title) ? topicInfo.desc : topicInfo.title;
                            chatContentTitle.setText(desc);
                        }
                    }
                }
                break;
                // 用户详情
                case 3: {
                    commonChatLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.GONE);
                    shareUserLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.VISIBLE);

                    if (chatInfo != null) {

                        if (chatInfo instanceof UserPageOtherInfo) {
                            UserPageOtherInfo userInfo = (UserPageOtherInfo) chatInfo;
                            if (userInfo != null) {
                                shareUserAvatar.setAvatarUrl(userInfo.avatar)
                                        .setVipType(userInfo.honorPic);
                                shareUserNick.setText(userInfo.nick);
                                shareUserDesc.setText(userInfo.signature );
                            }
                        } else if (chatInfo instanceof ResUserInfo) {
                            ResUserInfo userInfo = (ResUserInfo) chatInfo;
                            if (userInfo != null) {
                                shareUserAvatar.setAvatarUrl(userInfo.avatar)
                                        .setVipType(userInfo.honorPic);
                                shareUserNick.setText(userInfo.nick);
                                shareUserDesc.setText(userInfo.signature );
                            }

                        }
                    }
                }
                break;
                // 默认图片分享
                case 5: {
                    commonChatLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(chatContentUser, View.GONE);
                    shareUserLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.GONE);

                    // The default image share needs no chatInfo; the image, and the title falling
                    // back to content, all come from shareContent.defaultInfo.
                    if (shareContent != null && shareContent.defaultInfo != null) {
                        ShareDefaultInfo shareDefault = shareContent.defaultInfo;
                        ImageLoader.loadImage(chatContentImage, shareDefault.pictImage, ImageLoader.MEDIUM_QUALITY);
                        String title = TextUtils.isEmpty(shareDefault.title) ? shareDefault.content : shareDefault.title;
                        chatContentTitle.setText(title);

                    }

                }
                break;

                // 街区详情
                case 7:{
                    commonChatLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(chatContentUser, View.GONE);
                    shareUserLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.GONE);


                    if (chatInfo != null && chatInfo instanceof BlockHomeModel) {
                        ImageInfo imageInfo = (shareContent != null && shareContent.defaultInfo != null) ?
                                shareContent.defaultInfo.pictImage : null;
                        ImageLoader.loadImage(chatContentImage, imageInfo, ImageLoader.MEDIUM_QUALITY);

                        BlockHomeModel blockHomeModel = (BlockHomeModel) chatInfo;
                        if (blockHomeModel != null) {
                            // A block share shows jqName as its title and no author row.
                            chatContentTitle.setText( blockHomeModel.jqName);
                        }
                    }

                }
                break;
                // 收藏夹详情
                case 15:{
                    commonChatLayout.setVisibility( View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility( View.VISIBLE);
                    VdsAgent.onSetViewVisibility(chatContentUser, View.VISIBLE);
                    // Only the avatar inside the author row is hidden, because the nick view is
                    // reused for the folder summary line.
                    chatContentUserAvatar.setVisibility( View.GONE);
                    VdsAgent.onSetViewVisibility(chatContentUserAvatar, View.GONE);

                    if (shareContent != null && shareContent.defaultInfo != null) {
                        ImageInfo pictImage = shareContent.defaultInfo.pictImage;
                        chatContentTitle.setText( shareContent.defaultInfo.title);
                        ImageLoader.loadImage(chatContentImage, pictImage, ImageLoader.MEDIUM_QUALITY);
                    }
                    if (chatInfo != null && chatInfo instanceof CollectionFolderSimpleInfo) {
                        CollectionFolderSimpleInfo folderSimpleInfo = (CollectionFolderSimpleInfo) chatInfo;
                        // createrNickName "abc" with articleNum 12 gives "abc | 12篇笔记"; a null
                        // nick is concatenated as "null".
                        String text = folderSimpleInfo.createrNickName + " | " +folderSimpleInfo.articleNum+"篇笔记";
                        chatContentUserNick.setText(text);
                    }
                }
                break;

                // 商品
                case 12:{
                    commonChatLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(commonChatLayout, View.VISIBLE);
                    chatContentUser.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(chatContentUser, View.GONE);
                    shareUserLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shareUserLayout, View.GONE);

                    if (chatInfo != null && chatInfo instanceof XhsGoodsDetailInfo) {

                        XhsGoodsDetailInfo goodsInfo = (XhsGoodsDetailInfo) chatInfo;
                        if (goodsInfo != null) {
                            ImageInfo imageInfo = (shareContent != null && shareContent.defaultInfo != null) ?
                                    shareContent.defaultInfo.pictImage : null;
                            ImageLoader.loadImage(chatContentImage, imageInfo, ImageLoader.MEDIUM_QUALITY);
                            chatContentTitle.setText( goodsInfo.name);
                        }
                    }

                }
                break;


            }

            // This check runs after the switch, so a case that left the title empty hides it. A
            // case that never set the title keeps the layout's text and is judged on that.
            int titleVisibility = TextUtils.isEmpty( chatContentTitle.getText() ) ? View.GONE : View.VISIBLE;
            chatContentTitle.setVisibility( titleVisibility );
            VdsAgent.onSetViewVisibility(chatContentTitle, titleVisibility);
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment");
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates; all view setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * The result listener runs first, then the send. The handler never dismisses by itself, so the
     * dialog closes only when a send succeeds. An unhandled code, a mismatched chatInfo type or a
     * JSON failure sends nothing and leaves the dialog open. Every send uses userPageInfo.uid as
     * the recipient, so userPageInfo is expected to be non-null whenever shareData is set.
     */
    @OnClick({R.id.dialog_positive})
    public void onClickOK(View view) {

        // 1.调用回调
        if (resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }


        // 2.发送卡片消息
        if (shareData != null) {
            Object chatInfo = shareData.chatInfo;

            switch (shareData.shareFrom){
                // 文章详情
                case 2:{

                    if( chatInfo != null && chatInfo instanceof ArticleDetailInfo){
                        ArticleDetailInfo articleInfo = (ArticleDetailInfo) chatInfo;
                        if( articleInfo != null ){
                            // The numeric article id is turned into a String for the request, with
                            // message type "article".
                            sendChatInfo( userPageInfo.uid, String.valueOf( articleInfo.id ), "article" );
                        }
                    }

                }break;
                // 话题详情
                case 4:{

                    if( chatInfo != null && chatInfo instanceof ResTopicDetailInfo){
                        ResTopicDetailInfo topicInfo = (ResTopicDetailInfo) chatInfo;
                        if( topicInfo != null ){
                            // A topic share sends topicInfo.id as is, with message type "subject".
                            sendChatInfo( userPageInfo.uid, topicInfo.id, "subject" );
                        }
                    }

                }
                break;
                // 默认图片分享
                case 5:{
                    if( shareContent != null && shareContent.defaultInfo != null){
                        ShareDefaultInfo shareDefault = shareContent.defaultInfo;
                        String title = shareDefault.title;
                        String desc = shareDefault.content;
                        // The default image share links through chatUrl, while the activity case
                        // below uses url.
                        String shareUrl = shareDefault.chatUrl;
                        ImageInfo pictImage = shareDefault.pictImage;
                        // When there is no picture, "pic" is sent as an empty string rather than
                        // omitted.
                        String shareImg = pictImage == null ? "" : pictImage.realmGet$src();

                        // The payload is a JSON object with the keys pic, title, desc and url,
                        // serialized to a string and sent as the message content with type
                        // "shareImgList".
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("pic", shareImg);
                            jsonObject.put("title", title);
                            jsonObject.put("desc", desc);
                            jsonObject.put("url", shareUrl);
                            String info = jsonObject.toJSONString();
                            if (!TextUtils.isEmpty(info)) {
                                sendChatInfo(userPageInfo.uid, info, "shareImgList");
                            }
                        } catch (JSONException e) {
                            // On a JSON error the trace is printed, nothing is sent and the dialog
                            // stays open.
                            e.printStackTrace();
                        }

                    }
                }
                break;

                // 用户详情
                case 3:{
                    if (chatInfo != null) {
                        if (chatInfo instanceof UserPageOtherInfo) {
                            UserPageOtherInfo userInfo = (UserPageOtherInfo) chatInfo;
                            if (userInfo != null) {
                                // Both user payload classes send their own uid as the content,
                                // with message type "userInfo".
                                sendChatInfo( userPageInfo.uid, userInfo.uid, "userInfo" );
                            }
                        } else if (chatInfo instanceof ResUserInfo) {
                            ResUserInfo userInfo = (ResUserInfo) chatInfo;
                            if (userInfo != null) {
                                sendChatInfo( userPageInfo.uid, userInfo.uid, "userInfo" );
                            }

                        }
                    }
                }
                break;
                // 街区详情
                case 7:{
                    if( chatInfo != null && chatInfo instanceof BlockHomeModel){
                        BlockHomeModel blockHomeModel = (BlockHomeModel) chatInfo;
                        if( blockHomeModel != null ){
                            // The block's jqId is converted to a String and sent with message type
                            // "jiequ".
                            sendChatInfo(userPageInfo.uid, String.valueOf(blockHomeModel.jqId ), "jiequ" );
                        }
                    }
                }
                break;
                // 收藏夹详情
                case 15:{
                    if( chatInfo != null && chatInfo instanceof CollectionFolderSimpleInfo){
                        CollectionFolderSimpleInfo folderSimpleInfo = (CollectionFolderSimpleInfo) chatInfo;
                        // Only the folder share uses the four-argument overload; it passes
                        // createrUid as the objectId, and its success path skips the share
                        // statistics call.
                        sendChatInfo( userPageInfo.uid, folderSimpleInfo.folderId,  "arfolder", folderSimpleInfo.createrUid);
                    }
                }break;

                // 商品
                case 12:{
                    if( chatInfo != null && chatInfo instanceof XhsGoodsDetailInfo){
                        XhsGoodsDetailInfo goodsInfo = (XhsGoodsDetailInfo) chatInfo;
                        if( goodsInfo != null ){
                            // A goods share sends goodsInfo.id with message type "xhs".
                            sendChatInfo(userPageInfo.uid, goodsInfo.id, "xhs");
                        }
                    }
                }
                break;

                // 活动
                case 22:{
                    // Builds the same four-key JSON payload as code 5, but takes the link from url
                    // and sends with message type "activity".
                    if( shareContent != null && shareContent.defaultInfo != null){
                        ShareDefaultInfo shareDefault = shareContent.defaultInfo;
                        String title = shareDefault.title;
                        String desc = shareDefault.content;
                        String shareUrl = shareDefault.url;
                        ImageInfo pictImage = shareDefault.pictImage;
                        String shareImg = pictImage == null ? "" : pictImage.realmGet$src();

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("pic", shareImg);
                            jsonObject.put("title", title);
                            jsonObject.put("desc", desc);
                            jsonObject.put("url", shareUrl);
                            String info = jsonObject.toJSONString();
                            if (!TextUtils.isEmpty(info)) {
                                sendChatInfo(userPageInfo.uid, info, "activity");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;


            }
        }
    }

    /**
     * bindToLifecycle ties the request to this fragment, so the success handler is not called once
     * the fragment's lifecycle ends. On success it shows a message, records the share and
     * dismisses. Errors go to ErrorSubscriber.toast and leave the dialog open.
     */
    private void sendChatInfo(String uid, String content, String msgType) {
        // The response is reduced to its data field, which is why the later compose steps are
        // typed as ChatMsg. The scheduler transform is applied before the lifecycle binding and
        // the subscribe. The fourth argument is the constant "744", and this overload passes an
        // empty objectId.
        ApiHelper.getApis().sendChatMsg(uid, content, msgType, "744", "")
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.<ChatMsg>bindToLifecycle())
                .subscribe(ErrorSubscriber.<ChatMsg>toast(chatMsg -> {
                    showMsg("发送成功");
                    GioDataHelper.shareSuccess("私信好友");
                    dismiss();
                }));
    }

    /**
     * Differs from the overload above in passing objectId through to the request and in not
     * calling GioDataHelper.shareSuccess on success; the failure handling is the same.
     */
    private void sendChatInfo(String uid, String content,
                              String msgType, String objectId) {

        ApiHelper.getApis().sendChatMsg(uid, content, msgType, "744", objectId)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.<ChatMsg>bindToLifecycle())
                .subscribe(ErrorSubscriber.<ChatMsg>toast(chatMsg -> {
                    showMsg("发送成功");
                    dismiss();
                }));
    }

    @OnClick({R.id.dialog_negative})
    public void onClickCancel(View view) {
        // The cancel listener runs before dismissal, and an exception from it is only logged, so
        // the dialog is dismissed in every case.
        if (cancelListener != null) {

            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }

        dismiss();
    }

    @Override
    public int getTheme() {
        // Returning a style here applies that theme to the dialog in place of the default.
        return R.style.login_dialog_animation;

    }

    /*========================================   页面统计   =======================================*/

    @Override
    public void onPause() {
        // The pause hook is recorded before super.onPause, while resume and start record their
        // begin before super and their end after it, so each super call is wrapped.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this );
        super.onPause();
    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment");
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment", this );
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ShowChatSendDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visibility hint to the session tracker before the fragment's own handling
        // runs.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName() );
        super.setUserVisibleHint(isVisibleToUser);
    }

}
