/*
 * Connects a ShareBottomDialogFragment to the views inside its inflated layout. The constructor
 * looks up each required view under the given root and writes it into a field of the fragment. For
 * ten views it also installs a debounced click listener that calls one of the fragment's handler
 * methods, wrapped in NBSActionInstrumentation enter and exit calls. Those ten clickable views are
 * also kept in this object's own fields, so that unbind can later detach their listeners. unbind
 * clears every fragment field and listener, and calling it a second time throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the fragment and the clickable views between binding and unbinding. The object is
 * single-use: unbind leaves target null, and nothing sets it again.
 */
public class ShareBottomDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to detect a repeated
     * call.
     */
    private ShareBottomDialogFragment target;

    /**
     * Each of these ten View fields holds one view that received a click listener in the
     * constructor. They exist so unbind can reach those views and call setOnClickListener(null).
     * Views that only fill fragment fields are not kept here.
     */
    private View view2131299323;

    private View view2131297250;

    private View view2131299438;

    private View view2131299304;

    private View view2131299303;

    private View view2131296554;

    private View view2131296524;

    private View view2131297465;

    private View view2131298013;

    private View view2131297409;

    /**
     * If any id is absent from source, Utils.findRequiredView throws, and the message carries the
     * given description, such as "field 'shareTitle'". Fragment fields assigned before the failing
     * lookup keep their values, and the listeners installed before it stay attached.
     */
    public ShareBottomDialogFragment_ViewBinding(final ShareBottomDialogFragment target, View source) {
        this.target = target;

        // Reused for every view that needs a listener. The one lookup result then feeds the
        // fragment field, the held field and setOnClickListener.
        View view;
        // findRequiredViewAsType finds the view and casts it to the given class, here TextView. It
        // throws instead of storing a view of another class.
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", TextView.class);
        target.sharePubSuccessTitle = Utils.findRequiredViewAsType(source, R.id.share_pub_success_title, "field 'sharePubSuccessTitle'", TextView.class);
        // Untyped lookup, so the fragment field receives the View as found, with no cast.
        target.shareTypeSelectView = Utils.findRequiredView(source, R.id.share_pub_select_box, "field 'shareTypeSelectView'");
        target.shareContentView = Utils.findRequiredView(source, R.id.share_content, "field 'shareContentView'");
        target.shareIntegral = Utils.findRequiredViewAsType(source, R.id.share_pub_success_integral, "field 'shareIntegral'", TextView.class);
        target.leftIv = Utils.findRequiredViewAsType(source, R.id.share_pub_select_left_icon, "field 'leftIv'", ImageView.class);
        target.leftCheckbox = Utils.findRequiredViewAsType(source, R.id.share_pub_select_left_check, "field 'leftCheckbox'", ImageView.class);
        target.leftCheckLayout = Utils.findRequiredView(source, R.id.share_pub_select_left_check_layout, "field 'leftCheckLayout'");
        target.rightCheckLayout = Utils.findRequiredView(source, R.id.share_pub_select_right_check_layout, "field 'rightCheckLayout'");
        target.constraintLayout = Utils.findRequiredView(source, R.id.share_image_top_layout, "field 'constraintLayout'");
        // The id, not the field name, decides which view lands here, and the layout view at
        // share_image_img must be a RatioImageView or the cast throws.
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.share_image_img, "field 'rightIv'", RatioImageView.class);
        target.rightCheckbox = Utils.findRequiredViewAsType(source, R.id.share_pub_select_right_check, "field 'rightCheckbox'", ImageView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.share_image_title, "field 'rightText'", TextView.class);
        target.rightAvatar = Utils.findRequiredViewAsType(source, R.id.share_image_avatar, "field 'rightAvatar'", X5jCircleImageView.class);
        target.rightNick = Utils.findRequiredViewAsType(source, R.id.share_image_author_nick, "field 'rightNick'", TextView.class);
        target.rightQrCode = Utils.findRequiredViewAsType(source, R.id.share_image_qrcode, "field 'rightQrCode'", ImageView.class);
        target.rightDesc = Utils.findRequiredViewAsType(source, R.id.share_image_content, "field 'rightDesc'", TextView.class);
        target.rightQrcodeTip = Utils.findRequiredViewAsType(source, R.id.share_image_qrcode_tip, "field 'rightQrcodeTip'", TextView.class);
        target.shareLogo = Utils.findRequiredViewAsType(source, R.id.share_logo, "field 'shareLogo'", X5jImageView.class);
        target.shareDateDay = Utils.findRequiredViewAsType(source, R.id.share_date_day, "field 'shareDateDay'", TextView.class);
        target.shareDateYearMonth = Utils.findRequiredViewAsType(source, R.id.share_date_year_month, "field 'shareDateYearMonth'", TextView.class);
        target.shareBlurBg = Utils.findRequiredViewAsType(source, R.id.share_image_blur_bg, "field 'shareBlurBg'", RatioImageView.class);
        // toolBox is taken from item_article_layout as a plain View, with no type check.
        target.toolBox = Utils.findRequiredView(source, R.id.item_article_layout, "field 'toolBox'");
        target.shareTopicManager = Utils.findRequiredViewAsType(source, R.id.item_article_share_topic_manager, "field 'shareTopicManager'", ImageView.class);
        target.shareTopicManagerText = Utils.findRequiredViewAsType(source, R.id.item_article_share_topic_manager_text, "field 'shareTopicManagerText'", TextView.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.item_article_share_img, "field 'shareImg'", ImageView.class);
        target.shareImgText = Utils.findRequiredViewAsType(source, R.id.item_article_share_img_text, "field 'shareImgText'", TextView.class);
        target.shareReport = Utils.findRequiredViewAsType(source, R.id.item_article_share_report, "field 'shareReport'", ImageView.class);
        target.shareReportTv = Utils.findRequiredViewAsType(source, R.id.item_article_share_report_text, "field 'shareReportTv'", TextView.class);
        target.shareNotInterest = Utils.findRequiredViewAsType(source, R.id.item_article_not_interest, "field 'shareNotInterest'", ImageView.class);
        target.shareNotInterestTv = Utils.findRequiredViewAsType(source, R.id.item_article_share_not_interest_text, "field 'shareNotInterestTv'", TextView.class);
        target.shareUserBlack = Utils.findRequiredViewAsType(source, R.id.item_user_black, "field 'shareUserBlack'", ImageView.class);
        target.shareUserBlackTv = Utils.findRequiredViewAsType(source, R.id.item_user_black_text, "field 'shareUserBlackTv'", TextView.class);
        target.mIvUserQr = Utils.findRequiredViewAsType(source, R.id.item_user_qr_iv, "field 'mIvUserQr'", ImageView.class);
        target.mTvUserQr = Utils.findRequiredViewAsType(source, R.id.item_user_qr_text_tv, "field 'mTvUserQr'", TextView.class);
        target.shareArticleTop = Utils.findRequiredViewAsType(source, R.id.item_article_share_top, "field 'shareArticleTop'", ImageView.class);
        target.shareArticleTopTv = Utils.findRequiredViewAsType(source, R.id.item_article_share_top_text, "field 'shareArticleTopTv'", TextView.class);
        target.shareTreasureboard = Utils.findRequiredViewAsType(source, R.id.item_share_treasureboard, "field 'shareTreasureboard'", ImageView.class);
        target.shareTreasureboardText = Utils.findRequiredViewAsType(source, R.id.item_share_treasureboard_text, "field 'shareTreasureboardText'", TextView.class);
        target.shareLink = Utils.findRequiredViewAsType(source, R.id.item_article_share_link, "field 'shareLink'", ImageView.class);
        target.shareEdit = Utils.findRequiredViewAsType(source, R.id.item_article_share_edit, "field 'shareEdit'", ImageView.class);
        target.shareEditText = Utils.findRequiredViewAsType(source, R.id.item_article_share_edit_text, "field 'shareEditText'", TextView.class);
        target.shareDelete = Utils.findRequiredViewAsType(source, R.id.item_article_share_delete, "field 'shareDelete'", ImageView.class);
        target.shareDeleteText = Utils.findRequiredViewAsType(source, R.id.item_article_share_delete_text, "field 'shareDeleteText'", TextView.class);
        target.wechatText = Utils.findRequiredViewAsType(source, R.id.item_article_share_wechat_text, "field 'wechatText'", TextView.class);
        target.wechatCircleText = Utils.findRequiredViewAsType(source, R.id.item_article_share_weixin_circle_text, "field 'wechatCircleText'", TextView.class);
        target.itemSettingLuckDrawShareImgText = Utils.findRequiredViewAsType(source, R.id.item_settingLuckDraw_share_img_text, "field 'itemSettingLuckDrawShareImgText'", TextView.class);
        target.weiboText = Utils.findRequiredViewAsType(source, R.id.item_article_share_weibo_text, "field 'weiboText'", TextView.class);
        // The description names both the field and the method, so a missing view reports both uses
        // in the failure message.
        view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "field 'weiboBtn' and method 'share2Weibo'");
        // weiboBtn is typed as a plain View, so the lookup result is stored directly without a
        // cast.
        target.weiboBtn = view;
        // Kept so unbind can remove this listener later.
        view2131299323 = view;
        // DebouncingOnClickListener drops further clicks on any view using that listener type
        // until a re-enable it posts to the view has run. A quick double tap therefore calls
        // share2Weibo once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener instance is passed along with the clicked view so the
                // instrumentation can pair this enter call with the exit call below.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // target here is the constructor's final parameter captured by the listener, not
                // this.target. Clicks would still reach the fragment after unbind if the listener
                // were left attached.
                target.share2Weibo();
                // Runs only when the handler returns normally; an exception from share2Weibo skips
                // this exit call.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These text views take no listener, so no held copy is kept for them.
        target.qqText = Utils.findRequiredViewAsType(source, R.id.item_article_share_qq_text, "field 'qqText'", TextView.class);
        target.qzoneText = Utils.findRequiredViewAsType(source, R.id.item_article_share_qzone_text, "field 'qzoneText'", TextView.class);
        // Same pattern as the Weibo button: fragment field, held copy, then a debounced listener
        // calling share2Wechat.
        view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "field 'wechatBtn' and method 'share2Wechat'");
        target.wechatBtn = view;
        view2131299304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Wechat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same pattern again, with the listener calling share2WechatCircle.
        view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "field 'wechatCircleBtn' and method 'share2WechatCircle'");
        target.wechatCircleBtn = view;
        view2131299303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2WechatCircle();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same pattern, with the listener calling share2QQ.
        view = Utils.findRequiredView(source, R.id.item_article_share_qq, "field 'qqBtn' and method 'share2QQ'");
        target.qqBtn = view;
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2QQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same pattern, with the listener calling share2Qzone.
        view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "field 'qzoneBtn' and method 'share2Qzone'");
        target.qzoneBtn = view;
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Qzone();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.shareChat = Utils.findRequiredViewAsType(source, R.id.item_article_share_chat, "field 'shareChat'", ImageView.class);
        target.shareChatTv = Utils.findRequiredViewAsType(source, R.id.item_article_share_chat_text, "field 'shareChatTv'", TextView.class);
        // chatUserLayout is stored untyped, like the other layout containers in this constructor.
        target.chatUserLayout = Utils.findRequiredView(source, R.id.item_article_share_chat_user, "field 'chatUserLayout'");
        target.rlSettingLuckDrawShareImg = Utils.findRequiredViewAsType(source, R.id.rl_settingLuckDraw_share_img, "field 'rlSettingLuckDrawShareImg'", RelativeLayout.class);
        target.mIvLotteryIcon = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_gift_setting, "field 'mIvLotteryIcon'", ImageView.class);
        target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_gift_setting_text, "field 'mTvLottery'", TextView.class);
        target.mIvLotterylinkIcon = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_link, "field 'mIvLotterylinkIcon'", ImageView.class);
        target.mTvLotteryLink = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_link_text, "field 'mTvLotteryLink'", TextView.class);
        // The view is needed as a plain View for the listener and the held field, and as an
        // ImageView for the fragment field. So it is looked up untyped here and cast on the next
        // line.
        view = Utils.findRequiredView(source, R.id.item_article_add_treasure, "field 'mAddTreasure' and method 'addTreasure'");
        // Utils.castView throws if the view is not an ImageView, and then no listener has been
        // attached yet.
        target.mAddTreasure = Utils.castView(view, R.id.item_article_add_treasure, "field 'mAddTreasure'", ImageView.class);
        // The held field keeps the uncast View, which is all that unbind needs.
        view2131297465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.addTreasure();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mAddTreasureText = Utils.findRequiredViewAsType(source, R.id.item_article_add_treasure_text, "field 'mAddTreasureText'", TextView.class);
        // Same two-step lookup and cast as mAddTreasure, with the listener calling deleteTreasure.
        view = Utils.findRequiredView(source, R.id.item_article_delete_treasure, "field 'mDeleteTreasure' and method 'deleteTreasure'");
        target.mDeleteTreasure = Utils.castView(view, R.id.item_article_delete_treasure, "field 'mDeleteTreasure'", ImageView.class);
        view2131298013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.deleteTreasure();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mDeleteTreasureText = Utils.findRequiredViewAsType(source, R.id.item_article_delete_treasure_text, "field 'mDeleteTreasureText'", TextView.class);
        target.mIvLotterytopIcon = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_top, "field 'mIvLotterytopIcon'", ImageView.class);
        target.mTvLotteryTop = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_top_text, "field 'mTvLotteryTop'", TextView.class);
        target.mIvCollectionEdit = Utils.findRequiredViewAsType(source, R.id.item_collection_edit, "field 'mIvCollectionEdit'", ImageView.class);
        target.mTvCollectionEdit = Utils.findRequiredViewAsType(source, R.id.item_collection_edit_text, "field 'mTvCollectionEdit'", TextView.class);
        // The layout must place a SimpleRecyclerView at chat_user_list or the cast throws.
        target.chatUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_user_list, "field 'chatUserRecyclerView'", SimpleRecyclerView.class);
        // The fragment field named view is separate from the local variable view used for listener
        // setup.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.shareBtns = Utils.findRequiredView(source, R.id.share_btns, "field 'shareBtns'");
        target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
        target.operationBtns = Utils.findRequiredView(source, R.id.operation_btns, "field 'operationBtns'");
        target.onlyOwnVisibleBtns = Utils.findRequiredView(source, R.id.only_own_visible_btns, "field 'onlyOwnVisibleBtns'");
        target.shareEditOwn = Utils.findRequiredViewAsType(source, R.id.item_article_share_edit_own, "field 'shareEditOwn'", ImageView.class);
        target.shareDeleteOwn = Utils.findRequiredViewAsType(source, R.id.item_article_share_delete_own, "field 'shareDeleteOwn'", ImageView.class);
        // Bound only for its click: the fragment gets no field for this view, so view2131297250 is
        // the only reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.share_pub_select_left, "method 'onClickLeft'");
        view2131297250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickLeft();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Like the left selector, this view gets only a listener, here calling onClickRight.
        view = Utils.findRequiredView(source, R.id.share_pub_select_right, "method 'onClickRight'");
        view2131299438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickRight();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // share_close calls the fragment's cancel method and, like the two selectors, has no
        // fragment field.
        view = Utils.findRequiredView(source, R.id.share_close, "method 'cancel'");
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.cancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Works in three steps: mark this object unbound, null every fragment view field, then detach
     * and drop the ten listeners.
     */
    @Override
    public void unbind() {
        ShareBottomDialogFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the object counts as unbound even if a later step
        // throws.
        this.target = null;

        // After this, fragment code that reads these fields gets null rather than a view from the
        // old layout.
        target.shareTitle = null;
        target.sharePubSuccessTitle = null;
        target.shareTypeSelectView = null;
        target.shareContentView = null;
        target.shareIntegral = null;
        target.leftIv = null;
        target.leftCheckbox = null;
        target.leftCheckLayout = null;
        target.rightCheckLayout = null;
        target.constraintLayout = null;
        target.rightIv = null;
        target.rightCheckbox = null;
        target.rightText = null;
        target.rightAvatar = null;
        target.rightNick = null;
        target.rightQrCode = null;
        target.rightDesc = null;
        target.rightQrcodeTip = null;
        target.shareLogo = null;
        target.shareDateDay = null;
        target.shareDateYearMonth = null;
        target.shareBlurBg = null;
        target.toolBox = null;
        target.shareTopicManager = null;
        target.shareTopicManagerText = null;
        target.shareImg = null;
        target.shareImgText = null;
        target.shareReport = null;
        target.shareReportTv = null;
        target.shareNotInterest = null;
        target.shareNotInterestTv = null;
        target.shareUserBlack = null;
        target.shareUserBlackTv = null;
        target.mIvUserQr = null;
        target.mTvUserQr = null;
        target.shareArticleTop = null;
        target.shareArticleTopTv = null;
        target.shareTreasureboard = null;
        target.shareTreasureboardText = null;
        target.shareLink = null;
        target.shareEdit = null;
        target.shareEditText = null;
        target.shareDelete = null;
        target.shareDeleteText = null;
        target.wechatText = null;
        target.wechatCircleText = null;
        target.itemSettingLuckDrawShareImgText = null;
        target.weiboText = null;
        // weiboBtn is nulled here, but its listener is removed below through view2131299323, which
        // refers to the same view.
        target.weiboBtn = null;
        target.qqText = null;
        target.qzoneText = null;
        target.wechatBtn = null;
        target.wechatCircleBtn = null;
        target.qqBtn = null;
        target.qzoneBtn = null;
        target.shareChat = null;
        target.shareChatTv = null;
        target.chatUserLayout = null;
        target.rlSettingLuckDrawShareImg = null;
        target.mIvLotteryIcon = null;
        target.mTvLottery = null;
        target.mIvLotterylinkIcon = null;
        target.mTvLotteryLink = null;
        // Only the fragment's reference goes here; the listener on the same view is removed below
        // through view2131297465.
        target.mAddTreasure = null;
        target.mAddTreasureText = null;
        target.mDeleteTreasure = null;
        target.mDeleteTreasureText = null;
        target.mIvLotterytopIcon = null;
        target.mTvLotteryTop = null;
        target.mIvCollectionEdit = null;
        target.mTvCollectionEdit = null;
        target.chatUserRecyclerView = null;
        target.view = null;
        target.shareBtns = null;
        target.middleLine = null;
        target.operationBtns = null;
        target.onlyOwnVisibleBtns = null;
        target.shareEditOwn = null;
        target.shareDeleteOwn = null;

        // Removing the listener drops the anonymous class that holds the fragment through its
        // captured target. Without this, the view would keep the fragment reachable.
        view2131299323.setOnClickListener(null);
        view2131299323 = null;
        view2131299304.setOnClickListener(null);
        view2131299304 = null;
        view2131299303.setOnClickListener(null);
        view2131299303 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        // The add and delete treasure listeners are removed through the held raw views, because
        // the typed fragment fields were already set to null above.
        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131298013.setOnClickListener(null);
        view2131298013 = null;
        // The left, right and close views are reachable only through these held fields, since they
        // were bound for clicks alone.
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
        view2131299438.setOnClickListener(null);
        view2131299438 = null;
        view2131297409.setOnClickListener(null);
        // With every held field null, this object keeps no views.
        view2131297409 = null;
    }
}
