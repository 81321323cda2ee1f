/*
 * Drives the anchor's on-air screen. bindView checks the config from the intent, marks the process
 * as live, builds views and lists, starts the camera preview with the saved mirror and beauty
 * settings, creates the room with the push url, and asks the presenter for extra info, the goods
 * being presented, the goods and notes lists, and share content. Results come back through the
 * TCCameraContact.View methods, and room events (errors, chat, likes, danmaku) through the
 * IMLVBLiveRoomListener methods. Every tap goes through onClick, which tells views apart by
 * identity. onDestroy leaves the room, stops the preview and the danmaku, and clears the live
 * flag.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveRoomExtraInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.livebroadcast.audience.LivebroadcastMessageAdapter;
import com.lanridex.android.module.livebroadcast.common.msg.TCChatEntity;
import com.lanridex.android.module.livebroadcast.common.utils.TCConstants;
import com.lanridex.android.module.livebroadcast.common.widget.danmaku.TCDanmuMgr;
import com.lanridex.android.module.livebroadcast.common.widget.like.TCHeartLayout;
import com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment;
import com.lanridex.android.module.livebroadcast.domain.BeautyData;
import com.lanridex.android.module.livebroadcast.domain.LivebroadcastConfig;
import com.lanridex.android.module.livebroadcast.effects.ComposerNode;
import com.lanridex.android.module.livebroadcast.effects.EffectFragment;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.IMLVBLiveRoomListener;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.MLVBLiveRoom;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 直播_主播推流页面: the anchor's camera on air. The room was created by the prepare screen (room id,
 * push url, beauty settings); here the camera preview runs, the stream is pushed to the room, and
 * the anchor presents goods and notes from the side drawer, runs lottery bags, bans or mutes
 * viewers and shares the room. Viewers' likes and messages arrive through the live room.
 */
public class TCCameraAnchorActivity extends BaseMvpActivity<TCCameraContact.View, TCCameraPresenter>
        implements TCCameraContact.View, IMLVBLiveRoomListener, View.OnClickListener {

    /**
     * True while an anchor is on air in this process (other screens then do not open a room).
     */
    public static boolean LIVING = false;

    public static final int OVERLAY_PERMISSION_REQ_CODE = 1234;

    /**
     * Where the beauty panel's picture comes from.
     */
    public enum EffectType {
        /**
         * CAMERA is the value toggleBeauty passes under effect_type.
         */
        CAMERA, VIDEO
    }

    /**
     * Whether an effect of this level can be chosen now.
     */
    public interface ICheckAvailableCallback {
        boolean checkAvailable(int level);
    }

    /** 商品讲解状态：开始、结束 */
    private static final int SPEAKING_START = 1;
    private static final int SPEAKING_STOP = 0;

    PileLayout mOnlineHeadIcons;
    View mClearView;
    RelativeLayout mClWidget;
    ImageView mIvMore;
    View mMoreMenu;
    TextView mTvOverturn;
    TextView mTvMirror;
    TextView mTvBeauty;
    TextView mTvBlock;
    TextView mTvForbidden;
    TextView mTvShare;
    TextView mTvClose;
    TextView mTvViewNum;
    TextView mTvTotalNum;
    TextView mTvZanNum;
    TextView mTvNotify;
    TextView mTvMemo;
    TextView mTvVipCome;
    TextView mTvAttention;
    TextView mTvZan;
    ConstraintLayout mClClearscreenguideWarrper;
    LinearLayout mLlVipComeWarrper;
    LinearLayout mLlAttentionComeWarrper;
    LinearLayout mLlZanWarrper;
    TextView mTvShowProduct;
    TextView mTvShowNote;
    View view;
    DrawerLayout drawer;
    SimpleRefreshRecyclerView goodsList;
    SimpleRefreshRecyclerView articleList;
    ConstraintLayout mClProductWarrper;
    X5jImageView mIvProduct;
    ConstraintLayout mClNoteWarrper;
    X5jImageView mIvNote;
    ImageView mIvCloseNote;
    ImageView mIvCloseProduct;
    TextView mTvProductTitle;
    TextView mTvNoteTitle;
    TextView mTvShowProductDetail;
    TextView mTvShowNoteDetail;
    LinearLayout mNoticeWarrper;
    RecyclerView mRvPlat;
    TextView mTvNetbusyNotify;
    TextView mTvLottery;
    ImageView mIvShopcar;
    ConstraintLayout mClLotteryWarrper;
    TextView mTvLotteryNum;
    TextView mTvLotteryCountdown;
    TextView mTvLotteryBigCountdown;
    ConstraintLayout mClBigWarrper;
    ImageView mIvBigLotteryIcon;
    LinearLayout mLlBigRightnowWarrper;
    View mBiglotteryView;
    RecyclerView mRvMessage;
    RelativeLayout mRlRootWarrper;
    TextView mTvNewmsg;
    RelativeLayout controllLayer;
    IDanmakuView danmakuView;
    TCHeartLayout mHeartLayout;
    TXCloudVideoView mTXCloudVideoView;

    private LivebroadcastConfig mConfig;
    private BeautyData mBeautyData;
    private MLVBLiveRoom mLiveRoom;
    private TCDanmuMgr mDanmuMgr;
    private PlatAdapter mPlatAdapter;
    private LivebroadcastMessageAdapter mMessageAdapter;
    /**
     * Given to the message adapter in initViews; addChat and onLiveExtraInfo append here and then
     * notify that adapter.
     */
    private final ArrayList<TCChatEntity> mChatEntities = new ArrayList<>();
    private LiveGoodsSendController mGoodsController;
    private LiveArticleSendController mArticleController;
    private EffectFragment mBeautyFragment;
    private DialogFragment mCurDialogFragment;
    private ShareContent mShareContent;

    /**
     * The goods on the card over the video, or null. It is set only through onGoodsSpeakingInfo
     * (which presentGoods also calls) and stopPresentingGoods, and it is passed to the notes
     * dialog.
     */
    private LiveGoodsInfo mSpeakingGoods;
    /**
     * The note on the note card, or null. It is set by presentArticle, cleared by the card's close
     * button, and also passed to the notes dialog.
     */
    private LiveArticleInfo mShowingArticle;
    /**
     * Likes (custom command 4) counted since this screen opened; the like counter starts at 0 in
     * initViews.
     */
    private long mHeartCount;
    private int mPushState = -1; // -1 not started, 0 failed, 1 pushing

    @Override
    protected TCCameraPresenter createPresenter() {
        return new TCCameraPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_tc_camera_anchor;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return false;
    }

    @Override
    public void showErrorView(CharSequence text, int type) {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Both values come from the prepare screen's intent; the beauty data may be absent, which
        // applyBeautyData accepts.
        mConfig = getIntent().getParcelableExtra("livebroadcast_config_data");
        mBeautyData = getIntent().getParcelableExtra("livebroadcast_beauty");
        // A missing config or an empty room id ends the screen before anything starts: LIVING is
        // not set, and mLiveRoom and mDanmuMgr stay null, which the later lifecycle methods check
        // for.
        if (mConfig == null || TextUtils.isEmpty(mConfig.getRoomid())) {
            showMsg("直播间信息有误");
            finish();
            return;
        }
        // The screen stays on for as long as this window shows the stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LIVING = true;
        HomeActivity.liveBusyOutput.modify(true);
        // Stored in a static field, so it applies process-wide until another room's value replaces
        // it.
        TCConstants.mServerTimeDelay = mConfig.getServerTimeDelay();

        // Views and adapters are set up before the room listener is registered, so chat and like
        // events that arrive later find the adapters in place.
        initViews();
        initLists();

        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mLiveRoom.setListener(this);
        mLiveRoom.setSelfProfile(mConfig.getNick(), mConfig.getAvatar());
        // Preview, mirror and beauty are applied to the preview view before createRoom starts the
        // push.
        mLiveRoom.startLocalPreview(mConfig.isFrontCamera(), mTXCloudVideoView);
        mLiveRoom.setMirror(mConfig.isMirror());
        applyBeautyData(mBeautyData);
        mLiveRoom.createRoom(mConfig.getRoomid(), mConfig.getPushurl(), new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // Failure shows the error text in the network notice; onSuccess hides it again.
                mPushState = 0;
                showNetNotice(errInfo);
            }

            @Override
            public void onSuccess(String roomID) {
                mPushState = 1;
                mTvNetbusyNotify.setVisibility(View.GONE);
            }
        });

        String roomId = mConfig.getRoomid();
        // The true flag makes onLiveExtraInfo also append the chat history. The refresh after the
        // lottery dialog passes false, so the history is not added twice.
        presenter.getLiveExtraInfo(roomId, true);
        presenter.getGoodsSpeakingInfo(roomId);
        presenter.loadLiveGoodsList(roomId, 1, 1);
        presenter.loadLiveArticleList(roomId);
        presenter.getShareContent(roomId);
    }

    private void initViews() {
        // Each view listed here needs a branch in onClick, which compares by identity. Each must
        // already be set, since a null entry would throw here.
        View[] clickable = {mIvMore, mTvOverturn, mTvMirror, mTvBeauty, mTvBlock, mTvForbidden, mTvShare, mTvClose,
                mTvShowProduct, mTvShowNote, mIvCloseNote, mIvCloseProduct, mTvShowProductDetail, mTvShowNoteDetail,
                mTvLottery, mIvShopcar, mClearView, mClClearscreenguideWarrper, mTvNewmsg};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        mMoreMenu.setVisibility(View.GONE);
        mClProductWarrper.setVisibility(View.GONE);
        mClNoteWarrper.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the lottery area's space; onLiveExtraInfo switches it
        // between VISIBLE and INVISIBLE.
        mClLotteryWarrper.setVisibility(View.INVISIBLE);
        mClBigWarrper.setVisibility(View.GONE);
        mTvNewmsg.setVisibility(View.GONE);
        mTvNetbusyNotify.setVisibility(View.GONE);
        mTvZanNum.setText("0");
        mTvViewNum.setText("0");
        mTvTotalNum.setText("0");

        // Horizontal with reverseLayout true, so the first avatar sits at the far end of the row
        // and later ones extend back from it.
        mRvPlat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        mPlatAdapter = new PlatAdapter(this, new ArrayList<>());
        mRvPlat.setAdapter(mPlatAdapter);

        mRvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMessageAdapter = new LivebroadcastMessageAdapter(mChatEntities, true);
        mRvMessage.setAdapter(mMessageAdapter);

        danmakuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(danmakuView);
    }

    private void initLists() {
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        // Rows without info do nothing on click; a goods row starts presenting that goods.
        mGoodsController = new LiveGoodsSendController((model, holder, clickedView, position) -> {
            if (model.info != null) {
                presentGoods(model.info);
            }
        });
        mGoodsController.setTitle("直播商品");
        goodsList.setController(mGoodsController);
        // Pull to refresh repeats the load made in bindView; onLiveGoodsList stops the spinner
        // when the result arrives.
        goodsList.setOnRefreshListener(() -> presenter.loadLiveGoodsList(mConfig.getRoomid(), 1, 1));

        articleList.setLayoutManager(new LinearLayoutManager(this));
        mArticleController = new LiveArticleSendController((model, holder, clickedView, position) -> {
            if (model.info != null) {
                presentArticle(model.info);
            }
        });
        mArticleController.setTitle("测评笔记");
        articleList.setController(mArticleController);
        articleList.setOnRefreshListener(() -> presenter.loadLiveArticleList(mConfig.getRoomid()));
    }

    /**
     * Brings the anchor's beauty settings from the prepare screen to the pushed picture.
     */
    private void applyBeautyData(BeautyData data) {
        // Null when the intent carried no beauty data; nothing is applied then.
        if (data == null) {
            return;
        }
        SparseArray<ComposerNode> nodes = data.getmComposerNodeMap();
        // Distinct node paths are installed as one set, and then each node's intensity is applied.
        // Example: nodes A and B with path p and node C with path q give the paths [p, q] and
        // three updates. A node with a null path is left out of the set but is still updated.
        if (nodes != null && nodes.size() > 0) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < nodes.size(); i++) {
                ComposerNode node = nodes.valueAt(i);
                if (node.getNode() != null && !paths.contains(node.getNode())) {
                    paths.add(node.getNode());
                }
            }
            mLiveRoom.setComposeNodes(mTXCloudVideoView, paths.toArray(new String[0]));
            for (int i = 0; i < nodes.size(); i++) {
                mLiveRoom.updateComposeNode(mTXCloudVideoView, nodes.valueAt(i), true);
            }
        }
        if (!TextUtils.isEmpty(data.getmSavedFilterPath())) {
            mLiveRoom.setFilter(mTXCloudVideoView, data.getmSavedFilterPath());
        }
    }

    /**
     * Shared by the createRoom failure, onError and onWarning; both success callbacks hide the
     * notice again.
     */
    private void showNetNotice(String text) {
        mTvNetbusyNotify.setText(text);
        mTvNetbusyNotify.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // VdsAgent sees each click before the dispatch below.
        VdsAgent.onClick(this, v);
        if (v == mIvMore) {
            mMoreMenu.setVisibility(mMoreMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == mTvOverturn) {
            // The config is flipped before switching, so it stays the source of truth for the
            // mirror branch. That branch acts only on the front camera, so on the back camera a
            // mirror tap does nothing.
            mConfig.setFrontCamera(!mConfig.isFrontCamera());
            mLiveRoom.switchCamera(mConfig.isFrontCamera());
        } else if (v == mTvMirror) {
            if (mConfig.isFrontCamera()) {
                mConfig.setMirror(!mConfig.isMirror());
                mLiveRoom.setMirror(mConfig.isMirror());
                showMsg(mConfig.isMirror() ? getString(R.string.text_mirror_open) : getString(R.string.text_mirror_close));
            }
        } else if (v == mTvBeauty) {
            toggleBeauty();
        } else if (v == mTvBlock) {
            // The two ban entries open the same dialog and differ only in the mode argument, 1 or
            // 2.
            mCurDialogFragment = DialogFragmentHelper.showBanUserDialog(getSupportFragmentManager(), this,
                    mConfig.getRoomid(), mConfig.getUid(), 1, null);
        } else if (v == mTvForbidden) {
            mCurDialogFragment = DialogFragmentHelper.showBanUserDialog(getSupportFragmentManager(), this,
                    mConfig.getRoomid(), mConfig.getUid(), 2, null);
        } else if (v == mTvShare) {
            share();
        } else if (v == mTvClose) {
            askExit();
        } else if (v == mTvShowProduct || v == mIvShopcar) {
            openDrawer(true);
        } else if (v == mTvShowNote) {
            openDrawer(false);
        } else if (v == mIvCloseProduct) {
            stopPresentingGoods();
        } else if (v == mIvCloseNote) {
            mShowingArticle = null;
            mClNoteWarrper.setVisibility(View.GONE);
        } else if (v == mTvShowProductDetail || v == mTvShowNoteDetail) {
            mCurDialogFragment = DialogFragmentHelper.showLiveNotesDialog(getSupportFragmentManager(), mConfig.getRoomid(),
                    mSpeakingGoods, mShowingArticle);
        } else if (v == mTvLottery) {
            // When the lottery dialog reports back, extra info is reloaded with needShow false,
            // which refreshes the bag count without re-adding chat history.
            mCurDialogFragment = DialogFragmentHelper.showLiveLotteryDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                    mConfig.getRoomid(), true, (type, success) -> presenter.getLiveExtraInfo(mConfig.getRoomid(), false));
        } else if (v == mClearView) {
            mClWidget.setVisibility(mClWidget.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == mClClearscreenguideWarrper) {
            mClClearscreenguideWarrper.setVisibility(View.GONE);
        } else if (v == mTvNewmsg) {
            mTvNewmsg.setVisibility(View.GONE);
            // The guard avoids scrolling to position -1 when there are no messages.
            if (!mChatEntities.isEmpty()) {
                mRvMessage.smoothScrollToPosition(mChatEntities.size() - 1);
            }
        }
    }

    private void openDrawer(boolean goods) {
        // One drawer holds both lists; the other list is hidden before the drawer opens from the
        // start edge.
        goodsList.setVisibility(goods ? View.VISIBLE : View.GONE);
        articleList.setVisibility(goods ? View.GONE : View.VISIBLE);
        drawer.openDrawer(GravityCompat.START);
    }

    private void toggleBeauty() {
        // The first tap creates the panel with the current beauty data and adds it over the
        // content; later taps show or hide that same instance.
        if (mBeautyFragment == null) {
            mBeautyFragment = new EffectFragment();
            Bundle args = new Bundle();
            args.putBoolean("body", true);
            args.putSerializable("effect_type", EffectType.CAMERA);
            args.putParcelable("beauty_data", mBeautyData);
            mBeautyFragment.setArguments(args);
            // Each panel change is forwarded to the live room for the preview view; a null filter
            // file is sent as an empty path.
            mBeautyFragment.setCallback(new EffectFragment.IEffectCallback() {
                @Override
                public void setEffectOn(boolean on) {
                }

                @Override
                public void updateComposeNodes(String[] composerNodes) {
                    mLiveRoom.setComposeNodes(mTXCloudVideoView, composerNodes);
                }

                @Override
                public void updateComposeNodeIntensity(ComposerNode node) {
                    mLiveRoom.updateComposeNode(mTXCloudVideoView, node, true);
                }

                @Override
                public void onFilterSelected(File filterFile) {
                    mLiveRoom.setFilter(mTXCloudVideoView, filterFile != null ? filterFile.getAbsolutePath() : "");
                }

                @Override
                public void onFilterValueChanged(float distance) {
                    mLiveRoom.updateFilterIntensity(mTXCloudVideoView, distance);
                }

                @Override
                public void onDefaultClick() {
                }
            });
            // commitNow makes isHidden correct at once, for the next tap and for onBackPressed.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mBeautyFragment).commitNow();
            return;
        }
        Fragment fragment = mBeautyFragment;
        if (fragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        }
    }

    private void share() {
        // Without share content, the tap only reports failure and requests the content again; a
        // later tap works once onShareContent has stored it.
        if (mShareContent == null) {
            showMsg("分享失败");
            presenter.getShareContent(mConfig.getRoomid());
            return;
        }
        ShareDataInfo shareDataInfo = new ShareDataInfo().setShareId(mConfig.getUid()).setPosKey("zhibo")
                .setShareFrom(11).setShareType(12)
                .setShareDuration(getDurationFromCreated());
        mCurDialogFragment = DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                shareDataInfo, mShareContent, getScreenName(), getSaReferrer(), null, null, d -> {
                });
    }

    private void askExit() {
        mCurDialogFragment = DialogFragmentHelper.showLiveExitDialog(getSupportFragmentManager(), this, (type, dialogFragment) -> {
            dialogFragment.dismissAllowingStateLoss();
            // Every choice other than TYPE_CLOSE finishes the activity, which leads to onDestroy
            // leaving the room.
            if (type != LiveExitDialogFragment.TYPE_CLOSE) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then hides the beauty panel, and only then asks to exit;
        // it never finishes the screen directly.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (mBeautyFragment != null && !mBeautyFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(mBeautyFragment).commitNow();
            return;
        }
        askExit();
    }

    /**
     * Starts presenting a goods: the server marks it as being explained, viewers are told, and the
     * goods card shows over the video.
     */
    private void presentGoods(LiveGoodsInfo info) {
        // Switching from goods A to goods B first sends stop for A, then start for B. Choosing the
        // goods already on the card sends start again without a stop.
        if (mSpeakingGoods != null && mSpeakingGoods.goodsId != info.goodsId) {
            presenter.livingProduct(mConfig.getRoomid(), mSpeakingGoods.goodsId, SPEAKING_STOP);
        }
        presenter.livingProduct(mConfig.getRoomid(), info.goodsId, SPEAKING_START);
        // Viewers get the goods as JSON in custom command 7; then the card and the list's marked
        // row are updated locally.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(7), new Gson().toJson(info), null);
        onGoodsSpeakingInfo(info);
        mGoodsController.setSendingId(info.goodsId);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void stopPresentingGoods() {
        // Stop reaches the server only when something was being presented. The list mark is reset
        // to 0, the id onGoodsSpeakingInfo treats as no goods.
        if (mSpeakingGoods != null) {
            presenter.livingProduct(mConfig.getRoomid(), mSpeakingGoods.goodsId, SPEAKING_STOP);
        }
        mSpeakingGoods = null;
        mGoodsController.setSendingId(0);
        mClProductWarrper.setVisibility(View.GONE);
    }

    private void presentArticle(LiveArticleInfo info) {
        // Unlike goods, a note is shown only on this screen: there is no server call and no room
        // message.
        mShowingArticle = info;
        mArticleController.setSendingId(info.articleId);
        mTvNoteTitle.setText(info.title);
        ImageLoader.loadImage(mIvNote, info.picture, ImageLoader.MEDIUM_QUALITY);
        mClNoteWarrper.setVisibility(View.VISIBLE);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void addChat(TCChatEntity entity) {
        // Appends, refreshes the whole list, and jumps to the newest message.
        mChatEntities.add(entity);
        mMessageAdapter.notifyDataSetChanged();
        mRvMessage.scrollToPosition(mChatEntities.size() - 1);
    }

    // --------------------------- TCCameraContact.View ---------------------------

    @Override
    public void onLiveExtraInfo(LiveRoomExtraInfo data, boolean needShow) {
        // The lottery area shows only with lottery info, bag info and at least one bag. The number
        // badge shows only above one, so 1 bag shows the icon alone and 3 bags show 3.
        if (data.lotteryInfo != null && data.lotteryInfo.bag_info != null && data.lotteryInfo.bag_nums > 0) {
            mClLotteryWarrper.setVisibility(View.VISIBLE);
            mTvLotteryNum.setText(String.valueOf(data.lotteryInfo.bag_nums));
            mTvLotteryNum.setVisibility(data.lotteryInfo.bag_nums > 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            mClLotteryWarrper.setVisibility(View.INVISIBLE);
        }
        // History is appended after any messages already in the list, without scrolling.
        if (needShow && data.chatEntity != null) {
            for (int i = 0; i < data.chatEntity.size(); i++) {
                mChatEntities.add(TCChatEntity.convertToTCChatEntity(data.chatEntity.get(i)));
            }
            mMessageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoodsSpeakingInfo(LiveGoodsInfo data) {
        // Stored even when null, so a reply with no goods also clears the local state; null or a
        // goods id of 0 hides the card.
        mSpeakingGoods = data;
        if (data == null || data.goodsId == 0) {
            mClProductWarrper.setVisibility(View.GONE);
            return;
        }
        mTvProductTitle.setText(data.title);
        ImageLoader.loadImage(mIvProduct, data.picture, ImageLoader.MEDIUM_QUALITY);
        mClProductWarrper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShareContent(BaseResponse<ShareContent> data) {
        // A failed or empty reply keeps any earlier content.
        if (data != null && data.data != null) {
            mShareContent = data.data;
        }
    }

    @Override
    public void onLiveGoodsList(PageData<LiveGoodsInfo> data) {
        goodsList.setRefreshing(false);
        mGoodsController.appendList(data.pageContent, 1, true);
        // The product button shows the size of this page, for example 商品(5) for five goods, or 0
        // when the list is null.
        mTvShowProduct.setText("商品(" + (data.pageContent == null ? 0 : data.pageContent.size()) + ")");
    }

    @Override
    public void onLiveArticleList(PageData<LiveArticleInfo> data) {
        articleList.setRefreshing(false);
        mArticleController.appendList(data.pageContent, 1, true);
    }

    // --------------------------- IMLVBLiveRoomListener ---------------------------

    @Override
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        // An empty error text falls back to a fixed interruption message.
        mPushState = 0;
        showNetNotice(TextUtils.isEmpty(errInfo) ? "推流中断" : errInfo);
    }

    @Override
    public void onWarning(int warningCode, String warningInfo, Bundle extraInfo) {
        // Every warning shows the same fixed text, whatever its code.
        showNetNotice("当前网络不佳");
    }

    @Override
    public void onSuccess(int event, String message, Bundle param) {
        // Any success event marks the push as running again and hides the network notice.
        mPushState = 1;
        mTvNetbusyNotify.setVisibility(View.GONE);
    }

    @Override
    public void onErrorAndWarningToReport(int event, String tip, Bundle param) {
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // When the room is destroyed the screen closes; onDestroy still calls exitRoom on the way
        // out.
        showMsg("直播已结束");
        finish();
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message, int honor, String honorPic) {
        addChat(new TCChatEntity(userName, message, 0, honorPic, honor, userID));
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, int honor, String honorPic, String cmd, String message) {
        // cmd arrives as text. A non-numeric value, and any number without a case below such as 3,
        // is ignored.
        int cmdInt;
        try {
            cmdInt = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (cmdInt) {
            case 1: // 文本消息
                addChat(new TCChatEntity(userName, message, 0, honorPic, honor, userID));
                break;
            case 2: // 加入直播间
                // Join and follow notices each overwrite a single line, so only the latest one is
                // shown.
                mTvNotify.setText(userName + "加入了直播间");
                break;
            case 4: // 点赞
                mHeartCount++;
                mTvZanNum.setText(String.valueOf(mHeartCount));
                mHeartLayout.addFavor();
                break;
            case 5: // 弹幕
                // Danmaku messages appear both on the danmaku layer and in the chat list.
                mDanmuMgr.addDanmu(userAvatar, userName, message);
                addChat(new TCChatEntity(userName, message, 0, honorPic, honor, userID));
                break;
            case 6: // 关注主播
                mTvAttention.setText(userName + "关注了主播");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when bindView returned before initViews ran.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLiveRoom != null) {
            // The listener is cleared first so no room event reaches this finishing screen; then
            // the room is left and the preview stopped.
            mLiveRoom.setListener(null);
            mLiveRoom.exitRoom(null);
            mLiveRoom.stopLocalPreview();
        }
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
        }
        // Clears the live flag and busy state that bindView set; skipped when no config arrived.
        if (mConfig != null) {
            LIVING = false;
            HomeActivity.liveBusyOutput.modify(false);
        }
        super.onDestroy();
    }
}
