/*
 * Static entry points that create, configure and show the app's dialogs and wheel pickers, so a
 * screen makes one call instead of wiring each dialog itself. Most methods follow the same path:
 * get a DialogFragment from its newInstance factory, attach the caller's callbacks, set whether
 * back and outside taps may close it, then show it on the given FragmentManager under a tag built
 * from TAG_HEADER. Plain alerts go through CommonDialogFragment, which is given a lambda that
 * builds an AlertDialog from a Context. The wheel pickers are built with the pickerview builders
 * on an Activity, and two static fields hold the most recently built time picker and address
 * picker, which their finish buttons read at click time. A few methods first make a network
 * request or read shared preferences, and only show a dialog once that step is done.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.VoteRuleDialogFragment;
import com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment;
import com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment;
import com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment;
import com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AddressRegionListBean;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.CashoutDialogData;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.Cplist;
import com.lanridex.android.data.response.DigitalInfoContent;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PersonalityInfo;
import com.lanridex.android.data.response.PkDetailInfo;
import com.lanridex.android.data.response.PublisherPkInfo;
import com.lanridex.android.data.response.PublisherVsInfo;
import com.lanridex.android.data.response.RegionInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.data.response.ResUpgradeInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.RewardData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureListBean;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;
import com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDetailDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryHistoryDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryOpenNowDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryRuleDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotterySettingDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryLuckerDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LotteryResultDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.onlineusers.OnlineUsersDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment;
import com.lanridex.android.module.publish.ArticleUserDialogFragment;
import com.lanridex.android.module.settings.enterprisecertification.CateOptionsSelectListener;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.lanridex.android.module.video.VideoGoodsDialogFragment;
import com.lanridex.android.module.web.DialogWebviewFragment;
import com.lanridex.android.module.xhs.baseevaluation.EvaluationRequirementDialogFragment;
import com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment;
import com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment;
import com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment;
import com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment;
import com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment;
import com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment;
import com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment;
import com.umeng.socialize.UMShareListener;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and the only constructor is private and never called here, so callers
 * always use the class name directly and the BasePresenter parent is never constructed through the
 * code shown.
 */
public class DialogFragmentHelper extends BasePresenter {

    private static Integer Floors;

    /**
     * Prefix for the fragment tags that follow. getSimpleName gives the bare class name, so
     * CONFIRM_TAG becomes "DialogFragmentHelper:confirm". It is public so other code can build
     * tags with the same prefix, and many show methods further down append their own suffix to it
     * inline instead of declaring a constant.
     */
    public static final String TAG_HEADER = DialogFragmentHelper.class.getSimpleName();

    /**
     * Tag shared by the AlertDialog-based confirms: both showConfirmDialog overloads,
     * showNoDismissConfirmDialog and both branches of showCommentDialog register under it, so a
     * FragmentManager lookup by this tag cannot tell which of them it found.
     */
    private static final String CONFIRM_TAG = TAG_HEADER + ":confirm";
    private static final String OK_TAG = TAG_HEADER + ":ok";
    private static final String PHOTO_TAG = TAG_HEADER + ":photoPicker";

    /**
     * Tag for the sharing dialogs: every ShareBottomDialogFragment variant, the poster and image
     * share dialogs and the invite share dialog are shown under it.
     */
    private static final String SHARE_TAG = TAG_HEADER + ":share";

    private static final String INVITE_TAG = TAG_HEADER + ":invite";
    private static final String UPGRADE_TAG = TAG_HEADER + ":upgrade";
    private static final String COMMENT_TAG = TAG_HEADER + ":comment";
    private static final String COMMENT_DEL_TAG = TAG_HEADER + ":comment_del";
    private static final String COMMENT_DETAIL_TAG = TAG_HEADER + ":comment_detail";
    private static final String VIDEO_CONTENT_LIST_TAG = TAG_HEADER + ":video_content_list";
    private static final String BOTTOM_CONFIRM_TAG = TAG_HEADER + ":bottom_confirm";
    private static final String SIGN_IN_TAG = TAG_HEADER + ":sign";
    private static final String REPORT_TAG = TAG_HEADER + ":report";
    private static final String REWARD_TAG = TAG_HEADER + ":reward";
    /**
     * Public so code outside this class can look up the tag selector that showPhotoTagBottomDialog
     * shows.
     */
    public static final String PHOTO_TAG_SELECTOR_TAG = TAG_HEADER + ":photoTag";
    private static final String POPULARIZE_TAG = TAG_HEADER + ":popularize";
    private static final String FOLLOW_USER_TAG = TAG_HEADER + ":follow_user";
    private static final String AT_USER_TAG = TAG_HEADER + ":at_user";
    private static final String PUBLISH_SELECTOR = TAG_HEADER + ":publish_selector";
    private static final String CREATE_COLLECTION = TAG_HEADER + ":create_collection";
    private static final String SELECT_COLLECTION = TAG_HEADER + ":select_collection";
    private static final String WEBVIEW_TAG = TAG_HEADER + ":webview";
    private static final String WELCOME_TAG = TAG_HEADER + ":welcome";
    private static final String NOTICE_TAG = TAG_HEADER + ":notice";
    private static final String TAOCODE_TAG = TAG_HEADER + ":taocode";
    private static final String RECORD_TAG = TAG_HEADER + ":record";
    private static final String PRIVATE_TAG = TAG_HEADER + ":private";
    private static final String REMOVE_BLACK = TAG_HEADER + ":remove_black";
    private static final String REPORT_COMMENT = TAG_HEADER + ":report_comment";
    private static final String WECHAT_TAG = TAG_HEADER + ":wechat";
    private static final String CHILD_TOPIC_TAG = TAG_HEADER + ":child_topic";
    private static final String PUBLISH_HOME_TAG = TAG_HEADER + ":publish_home";
    private static final String ADDRESS_TAG = TAG_HEADER + ":address";
    private static final String COMMON_TIP_TAG = TAG_HEADER + ":common_tip";
    private static final String AUTH_RULE_TAG = TAG_HEADER + ":auth_rule";
    private static final String STICKER_TAG = TAG_HEADER + ":sticker";
    private static final String TOPIC_ADMIN_TAG = TAG_HEADER + ":topic_admin";
    /**
     * Public tag for the cashout dialog; showAttentionDialog also registers its fragment under it.
     */
    public static final String CASHOUT_DIALOG_TAG = TAG_HEADER + ":cashout_dialog";

    private static String TAG = "DialogFragmentHelper";

    /**
     * Empty on purpose: nothing here needs instance state, so no instance is ever created inside
     * this class.
     */
    private DialogFragmentHelper() {

    }

    /**
     * @param fm              fragment manager
     * @param title           标题文字
     * @param message         消息内容文字
     * @param cancelable      点击外部是否取消
     * @param listener        选择回调
     * @param cancelListener: 点击空白回调
     */
    public static void showConfirmDialog(FragmentManager fm,
                                         final CharSequence title, final CharSequence message,
                                         final boolean cancelable, final int ok, final int cancel,
                                         final DialogInterface.OnClickListener listener,
                                         CommonDialogFragment.OnDialogCancelListener cancelListener) {
        // CommonDialogFragment is handed a factory lambda instead of a finished dialog; the lambda
        // gets a Context and must return the Dialog to display, while cancelable and
        // cancelListener are passed alongside it.
        CommonDialogFragment.newInstance(null, (context) -> {
            // With no Context the builder is never touched and null is returned in place of a
            // dialog.
            if (context == null) {
                return null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setTitle(title);
            builder.setMessage(message);
            // ok and cancel are string resource ids, and 0 means leave that button out. Both
            // buttons report to the same listener, which tells them apart by the which argument
            // (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). A button added this way also
            // closes the AlertDialog after the listener runs.
            if (ok != 0) {
                builder.setPositiveButton(ok, listener);
            }
            if (cancel != 0) {
                builder.setNegativeButton(cancel, listener);
            }
            return builder.create();
        }, cancelable, cancelListener).show(fm, CONFIRM_TAG);
    }

    /**
     * Same title, message and two buttons as showConfirmDialog, but tapping a button leaves the
     * dialog open; the listener decides whether to dismiss it, and must do so itself when it wants
     * the dialog gone.
     */
    public static void showNoDismissConfirmDialog(FragmentManager fg, final CharSequence title,
                                                  final CharSequence message,
                                                  final boolean cancelable, final int ok, final int cancel,
                                                  final DialogInterface.OnClickListener listener,
                                                  CommonDialogFragment.OnDialogCancelListener cancelListener) {
        CommonDialogFragment.newInstance(null, (context) -> {
            if (context == null) {
                return null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setTitle(title);
            builder.setMessage(message);
            // The buttons get null listeners only so that AlertDialog creates them with their
            // labels. Unlike showConfirmDialog there is no zero check on ok, so callers must pass
            // a real string resource for it.
            builder.setPositiveButton(ok, null);
            if (cancel != 0) {
                builder.setNegativeButton(cancel, null);
            }
            AlertDialog dialog = builder.create();
            // AlertDialog's button views can only be fetched once the dialog is shown, so the real
            // click handlers are attached in the show listener. Replacing the View click listener
            // removes AlertDialog's own handler, which is what would otherwise close the dialog
            // after each click.
            dialog.setOnShowListener(dialogInterface -> {
                Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setOnClickListener(view -> {
                    // Each View click handler in this class first passes the clicked view to
                    // VdsAgent.lambdaOnClick and only then does its own work.
                    VdsAgent.lambdaOnClick(view);
                    // The listener receives the dialog and the same button constant
                    // showConfirmDialog would deliver, so one OnClickListener implementation works
                    // with both methods.
                    if (listener != null) {
                        listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
                    }
                });

                // The negative button gets the same treatment; when cancel is 0 it was never given
                // a label, AlertDialog keeps it hidden, and this handler simply never fires.
                Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (listener != null) {
                        listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                    }
                });
            });
            return dialog;
        }, cancelable, cancelListener).show(fg, CONFIRM_TAG);
    }

    /**
     * 可根据Id来判断是否是第一评论
     *
     * @param fm
     * @param info
     * @param commentInfo
     * @param commentId
     * @param title
     * @param message
     * @param cancelable
     * @param ok
     * @param cancel
     * @param listener
     * @param cancelListener
     */
    public static void showCommentDialog(FragmentManager fm, final ArticleDetailInfo info,
                                         final ArticleDetailCommentInfo commentInfo,
                                         final long commentId, final CharSequence title,
                                         final CharSequence message,
                                         final boolean cancelable, final int ok, final int cancel,
                                         final DialogInterface.OnClickListener listener,
                                         CommonDialogFragment.OnDialogCancelListener cancelListener) {
        // When no message is supplied the tip text depends on the server: delOpTips(7, 2,
        // commentId) is requested first and the dialog is only built once its response arrives.
        // With a message, the else branch builds the dialog at once from that message and makes no
        // request.
        if (TextUtils.isEmpty(message)) {
            // The success handler is wrapped by ErrorSubscriber.log; if the request fails, this
            // lambda does not run, so no dialog appears and neither listener nor cancelListener is
            // called.
            ApiHelper.getApis().delOpTips(7, 2, commentId).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(
                    idResponse -> {
                        // A response whose data is null also shows nothing and reports nothing
                        // back to the caller.
                        if (idResponse.data != null) {
                            CommonDialogFragment.newInstance(null, (context) -> {
                                if (context == null) {
                                    return null;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
                                builder.setTitle(title);

                                // A null info counts as not the owner and not type 4, so only the
                                // non-owner texts can be chosen for it.
                                boolean isOwner = info != null ? info.isOwner : false;
                                boolean isPublic = false;
                                // The owner's starting text is the
                                // article_comment_del_comment_notice_text resource formatted with
                                // the current user's nickname. The branches below either keep it,
                                // append publicText to it, or replace it with one of two fixed
                                // lines.
                                String tipText = context.getString(R.string.article_comment_del_comment_notice_text, UserHelper.getInstance().getUserNick());
                                String publicText = "(笔记抽奖期间删除，该评论仍可抽奖)";
                                // articleTypes containing 4 sets isPublic, which appends
                                // publicText to the owner text here, just as the synchronous
                                // branch appends it to the supplied message.
                                if (info != null && ListHelper.hasData(info.articleTypes) && info.articleTypes.size() > 0) {
                                    if (info.articleTypes.contains(4)) {
                                        isPublic = true;
                                    }
                                }

                                // The response data is taken as a LimitedBean; any other
                                // type throws here, inside the subscriber. Limited and owner gives
                                // the owner notice, plus publicText for type 4. Limited and not
                                // owner gives the fixed text. When not limited, the floor below
                                // decides.
                                boolean isLimited = idResponse.data.isLimited();//笔记是否限制删除操作;
                                if (isLimited) {
                                    if (isOwner) {
                                        tipText = tipText + (isPublic ? publicText : "");
                                    } else {
                                        tipText = "删除评论将无法恢复";
                                    }
                                } else {//如果没有限制再判断第一楼的操作;
                                    // In the unlimited case, floors only counts when commentInfo
                                    // has a non-empty value. Worked cases for a non-owner: floors
                                    // "1" gives the find-again line, "3" gives the cannot-restore
                                    // line, and "x" fails to parse, stays 0 and also gives the
                                    // cannot-restore line. An owner keeps the nickname text only
                                    // inside this branch; with no commentInfo or empty floors the
                                    // owner gets the cannot-restore line too.
                                    if (commentInfo != null && !TextUtils.isEmpty(commentInfo.floors)) {
                                        int floors = 0;
                                        // A parse failure is swallowed and floors stays 0, which
                                        // matches no special case and falls to the cannot-restore
                                        // text.
                                        try {
                                            floors = Integer.parseInt(commentInfo.floors);
                                        } catch (Exception e) {
                                        }
                                        if (isOwner) {
                                            tipText = tipText + (isPublic ? publicText : "");
                                        } else if (floors == 1) {
                                            tipText = "删除评论后将无法找回哦～";
                                        } else {
                                            tipText = "删除评论将无法恢复";
                                        }
                                    } else {
                                        tipText = "删除评论将无法恢复";
                                    }
                                }
                                builder.setMessage(tipText);
                                // Both buttons share listener, told apart by which. ok and cancel
                                // are used without the zero check showConfirmDialog has, so both
                                // must be real string resources here.
                                builder.setPositiveButton(ok, listener);
                                builder.setNegativeButton(cancel, listener);
                                return builder.create();
                            }, cancelable, cancelListener).show(fm, CONFIRM_TAG);
                        }
                    }
            ));
        } else {
            // Synchronous path: no request is made, and the supplied message is shown as is, plus
            // publicText for articles whose types include 4.
            CommonDialogFragment.newInstance(null, (context) -> {
                if (context == null) {
                    return null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
                String pubicText = "(笔记抽奖期间删除，该评论仍可抽奖)";
                boolean isPublic = false;
                builder.setTitle(title);

                // message cannot be null here, because TextUtils.isEmpty returned false for it
                // before this branch was taken.
                String msg = message.toString();
                if (info != null && ListHelper.hasData(info.articleTypes) && info.articleTypes.size() > 0) {
                    if (info.articleTypes.contains(4)) {
                        isPublic = true;
                    }
                }
                builder.setMessage(isPublic ? msg + pubicText : msg);
                builder.setPositiveButton(ok, listener);
                builder.setNegativeButton(cancel, listener);
                return builder.create();
            }, cancelable, cancelListener).show(fm, CONFIRM_TAG);
        }
    }

    /**
     * @param fm          fragment manager
     * @param title       标题文字
     * @param content     消息内容文字
     * @param cancelable  点击外部是否取消
     * @param okClick     确定回调
     * @param cancelClick 取消回调
     */
    public static void showFollowDialog(Context context, FragmentManager fm,
                                        final String title, final String content,
                                        final boolean cancelable, final int ok, final int cancel,
                                        String commentId,
                                        final Consumer<View> okClick, Consumer<View> cancelClick) {

        // Long.parseLong runs before any request is made, so a null or non-numeric commentId
        // throws NumberFormatException straight to the caller. Once delOpTips(7, 3, …) succeeds,
        // the notice dialog is shown without reading anything from the response.
        ApiHelper.getApis().delOpTips(7, 3, Long.parseLong(commentId)).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(
                idResponse -> {
                    // The context is checked only here, after the response, because it is first
                    // needed to resolve the two button labels; with a null context nothing is
                    // shown.
                    if (context == null) return;
                    CommonNoticeDialogFragment.Builder builder =
                            CommonNoticeDialogFragment.builder().title(title).content(content);
                    // ok and cancel are string resources resolved through the context. The dialog
                    // goes through showNoticeDialogFragment, so okClick and cancelClick receive
                    // the clicked View rather than a button constant.
                    showNoticeDialogFragment(fm, builder.cancelText(context.getString(cancel))
                                    .okText(context.getString(ok)), okClick,
                            cancelClick);

                }
        ));
    }

    /**
     * @param fm              fragment manager
     * @param title           标题文字
     * @param message         消息内容文字
     * @param cancelable      点击外部是否取消
     * @param listener        选择回调
     * @param cancelListener: 点击空白回调
     */
    public static void showConfirmDialog(FragmentManager fm,
                                         final CharSequence title, final CharSequence message,
                                         final boolean cancelable, DialogInterface.OnClickListener listener,
                                         CommonDialogFragment.OnDialogCancelListener cancelListener) {
        // Fills in R.string.ok and R.string.cancel as the two labels; both buttons still report to
        // the one listener.
        showConfirmDialog(fm, title, message, cancelable, R.string.ok, R.string.cancel, listener, cancelListener);
    }


    /**
     * Single-button alert shown under OK_TAG. The title is only set when it is non-empty, so
     * passing null or an empty title leaves the dialog with just the message.
     */
    public static void showOkDialog(FragmentManager fm,
                                    final CharSequence title, final CharSequence message,
                                    final IDialogResultListener<Integer> listener,
                                    final boolean cancelable, CommonDialogFragment.OnDialogCancelListener cancelListener) {
        CommonDialogFragment.newInstance(null, (context) -> {
            if (context == null) {
                return null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            // The button label comes from R.string.well. The handler dismisses first and then
            // passes which to the listener, so the listener only ever sees
            // DialogInterface.BUTTON_POSITIVE (-1) and runs with the dialog already closing.
            builder.setPositiveButton(context.getString(R.string.well), (dialog, which) -> {
                VdsAgent.lambdaOnDialogClick(dialog, which);
                dialog.dismiss();
                if (listener != null) {
                    listener.onDataResult(which);
                }
            });
            return builder.create();
        }, cancelable, cancelListener).show(fm, OK_TAG);
    }

    public static void showOkDialog(FragmentManager fm,
                                    final CharSequence message,
                                    final IDialogResultListener<Integer> listener,
                                    final boolean cancelable, CommonDialogFragment.OnDialogCancelListener cancelListener) {
        // Message-only overload: the null title is skipped by the isEmpty check in the full
        // version.
        showOkDialog(fm, null, message, listener, cancelable, cancelListener);
    }

    /**
     * Most recent time picker built by either date method. The finish and cancel handlers read
     * this field when clicked, not when they were built, so they always act on whichever picker
     * this class created last.
     */
    static TimePickerView pickerView = null;

    /**
     * show 选择日期对话框
     *
     * @param activity
     * @param date
     * @param max
     * @param title
     * @param outSideCancelable
     * @param listener
     */
    public static TimePickerView showDatePickerDialog(final Activity activity, final Calendar date,
                                                      final Pair<Calendar, Calendar> max,
                                                      String title,
                                                      final boolean outSideCancelable, OnTimeSelectListener listener) {
        // Without an Activity no picker is built, null is returned, and pickerView keeps whatever
        // it held before.
        if (null == activity) {
            return null;
        }
        Calendar startCal = null;
        Calendar endCal = null;
        // max carries the allowed range, first being the earliest and second the latest selectable
        // date. A null max leaves both ends null when they reach setRangDate.
        if (max != null) {
            startCal = max.first;
            endCal = max.second;
        }
        if (null != pickerView) {
            pickerView = null;
        }
        Calendar finalStartCal = startCal;
        Calendar finalEndCal = endCal;
        // The builder's select callback forwards to listener; a null listener is not caught here
        // and only fails once a date is actually confirmed.
        TimePickerBuilder sersBuilder = new TimePickerBuilder(activity, (date1, v) -> listener.onTimeSelect(date1, v));
        // A custom layout replaces the library's title bar: its tv_finish view confirms the
        // choice, and tvPickerDialogTitle shows title, or a fixed prompt when title is null or
        // empty.
        TimePickerBuilder builder = sersBuilder.setDate(date).setLayoutRes(R.layout.date_picker_dialog, v -> {
            final TextView finishButton = (TextView) v.findViewById(R.id.tv_finish);
            TextView titleView = v.findViewById(R.id.tvPickerDialogTitle);
            titleView.setText(TextUtils.isEmpty(title) ? "请选择" : title);
            finishButton.setOnClickListener(clickV -> {
                VdsAgent.lambdaOnClick(clickV);
                // returnData sends the wheels' current date to the select callback above, then
                // dismiss closes the picker. Both calls go through the static field, which by
                // click time holds the picker built at the end of this method unless a later call
                // has replaced it.
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setSubmitText(activity.getString(R.string.ok)).setLabel("年", "月", "日", "", "", "")
                .setRangDate(finalStartCal, finalEndCal)
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(activity, R.color.textGray))
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(outSideCancelable);
        // The picker is stored in the static field before show, so the finish handler can reach
        // it, and also returned so the caller can keep its own reference.
        pickerView = builder.build();
        pickerView.show();
        return pickerView;
    }

    /**
     * Publish-settings variant of showDatePickerDialog with its own layout and cancel area;
     * outside taps can always close it, and the range and static-field handling are the same as
     * there.
     */
    public static TimePickerView showPublishSettingDatePickerDialog(final Activity activity, final Calendar date,
                                                                    final Pair<Calendar, Calendar> max,
                                                                    View.OnClickListener cancelClickListener,
                                                                    OnTimeSelectListener listener) {
        if (null == activity) {
            return null;
        }
        Calendar startCal = null;
        Calendar endCal = null;
        if (max != null) {
            startCal = max.first;
            endCal = max.second;
        }
        if (null != pickerView) {
            pickerView = null;
        }
        Calendar finalStartCal = startCal;
        Calendar finalEndCal = endCal;
        TimePickerBuilder sersBuilder = new TimePickerBuilder(activity, (date1, v) -> listener.onTimeSelect(date1, v));
        // The type array set further down picks the wheels in year, month, day, hour, minute,
        // second order; {false, true, true, true, true, false} shows month, day, hour and minute
        // and hides year and seconds, with the label list in the same order.
        TimePickerBuilder builder = sersBuilder.setDate(date).setLayoutRes(R.layout.layout_publish_settings_picker, v -> {
            final TextView finishButton = (TextView) v.findViewById(R.id.tv_finish);
            LinearLayout cancelLayout = v.findViewById(R.id.mLlCancel);
            // The cancel area runs cancelClickListener when one is given, then dismisses the
            // picker in pickerView without calling returnData, so listener hears nothing about a
            // cancel.
            cancelLayout.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(view);
                }
                pickerView.dismiss();
            });
            // Confirm path: returnData hands the selected month, day, hour and minute to listener,
            // then the picker is dismissed.
            finishButton.setOnClickListener(clickV -> {
                VdsAgent.lambdaOnClick(clickV);
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setSubmitText(activity.getString(R.string.ok)).setType(new boolean[]{false, true, true, true, true, false}).setLabel("年", "月", "日", "点", "分", "")
                .setRangDate(finalStartCal, finalEndCal)
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(activity, R.color.textGray))
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true);
        pickerView = builder.build();
        pickerView.show();
        return pickerView;
    }

    /**
     * Picker built by showDetailAddressDialog; its finish button reads this field when clicked.
     * showRegionPickerDialog and the other option pickers only keep local references to theirs.
     */
    static OptionsPickerView<RegionInfo> picker = null;

    /**
     * @param activity
     * @param listener
     */
    public static void showRegionPickerDialog(final Activity activity,
                                              final List<RegionInfo> options1Items,
                                              final List<List<RegionInfo>> options2Items,
                                              final List<List<List<RegionInfo>>> options3Items,
                                              final OnOptionsSelectListener listener) {
        // Three linked wheels: options2Items and options3Items are indexed by the choices above
        // them, and listener receives the three selected indexes directly from the builder.
        if (null == activity) {
            return;
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, listener).setCancelColor(ContextCompat.getColor(activity, R.color.xwjCancel))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setSubmitText(activity.getString(R.string.confirm)).setLineSpacingMultiplier(3.0f);
        OptionsPickerView dialog = pickerBuilder.build();
        dialog.setPicker(options1Items, options2Items, options3Items);
        dialog.show();
    }

    public static void showCateDialog(final Activity activity, ArrayList<CateBean> options1Items, ArrayList<ArrayList<CateBean.ClistBean>> options2Items, final CateOptionsSelectListener listener) {
        if (null == activity) {
            return;
        }
        // CateOptionsSelectListener takes only two indexes, so the adapter lambda drops the third
        // index and the view; setPicker gets null for the third level, leaving two linked wheels
        // of categories and their sub-lists.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, (OnOptionsSelectListener) (options1, option2, options3, v) -> listener.onOptionsSelect(options1, option2)).setTextColorCenter(ContextCompat.getColor(activity, R.color.colorAccent))
                .setDividerColor(activity.getResources().getColor(R.color.white))
                .setLineSpacingMultiplier(3.0f)
                .setSubmitText(activity.getString(R.string.confirm))//确定按钮文字
                .setCancelColor(ContextCompat.getColor(activity, R.color.xwjCancel))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent));

        OptionsPickerView dialog = pickerBuilder.build();
        dialog.setPicker(options1Items, options2Items, null);
        dialog.show();
    }

    public static void showAddressDialog(final Activity activity, ArrayList<AddressRegionListBean> options1Items,
                                         ArrayList<ArrayList<AddressRegionListBean.ChildrenBeanX>> options2Items,
                                         ArrayList<ArrayList<ArrayList<AddressRegionListBean.ChildrenBeanX.ChildrenBean>>> options3Items, final OnOptionsSelectListener listener) {
        if (null == activity) {
            return;
        }
        // Three linked wheels of address data; the lambda passes every argument through to
        // listener unchanged.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> listener.onOptionsSelect(options1, option2, options3, v)).setTextColorCenter(ContextCompat.getColor(activity, R.color.colorAccent))
                .setDividerColor(activity.getResources().getColor(R.color.white))
                .setLineSpacingMultiplier(3.0f)
                .setSubmitText(activity.getString(R.string.confirm))//确定按钮文字
                .setCancelColor(ContextCompat.getColor(activity, R.color.xwjCancel))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent));

        OptionsPickerView dialog = pickerBuilder.build();
        dialog.setPicker(options1Items, options2Items, options3Items);
        dialog.show();
    }

    /**
     * show 选择图片对话框
     *
     * @param fm
     * @param listener
     */
    public static void showPhotoPickerBottomDialog(FragmentManager fm, final boolean isAvatar, final IDialogResultListener<Integer> listener) {
        // isAvatar is handed to the sheet, and the option the user picks comes back to listener as
        // an Integer.
        PhotoPickerBottomDialogFragment bottomDialogFragment = PhotoPickerBottomDialogFragment.newInstance();
        bottomDialogFragment.setCancelable(true);
        bottomDialogFragment.setAvatar(isAvatar);
        bottomDialogFragment.setDateSelectedListener(listener);
        bottomDialogFragment.show(fm, PHOTO_TAG);
    }

    public static DialogFragment showShareBottomDialog(FragmentManager fm,
                                                       ShareDataInfo shareDataInfo,
                                                       ShareContent shareContent,
                                                       String title,
                                                       String content,
                                                       final ShareUtils.ShareArticleCallBack callBack,
                                                       UMShareListener umShareListener,
                                                       DialogInterface.OnDismissListener listener) {
        // Base share sheet; the other ShareBottomDialogFragment methods below build the same
        // fragment from the same four arguments and differ only in which callbacks they attach
        // before showing under SHARE_TAG.
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        shareBottomDialogFragment.setCallback(callBack, umShareListener, listener);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
        return shareBottomDialogFragment;
    }

    /**
     *
     * @param pageInfo
     * @param shareDataInfo
     */
    public static DialogFragment showSharePosterDialogFragment(FragmentManager manager, SaPageInfo pageInfo, ShareDataInfo shareDataInfo){
        // Poster share dialog, cancelable and returned so the caller can keep or close it later.
        SharePosterDialogFragment fragment = SharePosterDialogFragment.newInstance(pageInfo, shareDataInfo);
        fragment.setCancelable(true);
        fragment.show(manager, SHARE_TAG);
        return fragment;
    }

    public static DialogFragment showCollectionShareBottomDialog(FragmentManager fm,
                                                                 ShareDataInfo shareDataInfo,
                                                                 ShareContent shareContent,
                                                                 String title,
                                                                 String content,
                                                                 Consumer<Boolean> consumer) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        // Only the collection-edit consumer is attached; setCallback is not called, so no share
        // callback or dismiss listener reaches this sheet.
        shareBottomDialogFragment.setCollectionEditCallback(consumer);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
        return shareBottomDialogFragment;
    }

    public static void showBlackShareBottomDialog(FragmentManager fm,
                                                  ShareDataInfo shareDataInfo,
                                                  ShareContent shareContent,
                                                  String title,
                                                  String content,
                                                  final ShareUtils.ShareArticleCallBack callBack,
                                                  UMShareListener umShareListener,
                                                  DialogInterface.OnDismissListener listener,
                                                  Consumer<Object> removeCallback) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        shareBottomDialogFragment.setCallback(callBack, umShareListener, listener);
        // removeCallback is attached in addition to the standard share callbacks, through
        // setBlackCallback.
        shareBottomDialogFragment.setBlackCallback(removeCallback);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
    }

    public static void showBlackQRShareBottomDialog(FragmentManager fm,
                                                    ShareDataInfo shareDataInfo,
                                                    ShareContent shareContent,
                                                    String title,
                                                    String content,
                                                    final ShareUtils.ShareArticleCallBack callBack,
                                                    UMShareListener umShareListener,
                                                    DialogInterface.OnDismissListener listener,
                                                    Consumer<Object> removeCallback,
                                                    Consumer<Object> qrClick) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        shareBottomDialogFragment.setCallback(callBack, umShareListener, listener);
        shareBottomDialogFragment.setBlackCallback(removeCallback);
        // Attaches both removeCallback and qrClick, so this sheet carries everything
        // showBlackShareBottomDialog attaches plus the QR callback.
        shareBottomDialogFragment.setShareQRCallback(qrClick);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
    }

    public static void showTopShareBottomDialog(FragmentManager fm,
                                                ShareDataInfo shareDataInfo,
                                                ShareContent shareContent,
                                                String title,
                                                String content,
                                                final ShareUtils.ShareArticleCallBack callBack,
                                                UMShareListener umShareListener,
                                                DialogInterface.OnDismissListener listener,
                                                Consumer<View> topCallback) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        shareBottomDialogFragment.setCallback(callBack, umShareListener, listener);
        // topCallback is attached on top of the standard share callbacks and receives a View.
        shareBottomDialogFragment.setTopCallback(topCallback);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
    }
    public static void showActionShareBottomDialog(FragmentManager fm,
                                                   ShareDataInfo shareDataInfo,
                                                   ShareContent shareContent,
                                                   String title,
                                                   String content,
                                                   final ShareUtils.ShareArticleCallBack callBack,
                                                   UMShareListener umShareListener,
                                                   DialogInterface.OnDismissListener listener,
                                                   Consumer<View> actionCallback) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        shareBottomDialogFragment.setCallback(callBack, umShareListener, listener);
        // actionCallback is attached on top of the standard share callbacks and receives a View.
        shareBottomDialogFragment.setActionCallback(actionCallback);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
    }

    public static void showPublishShareBottomDialog(FragmentManager fm,
                                                    ShareDataInfo shareDataInfo,
                                                    ShareContent shareContent,
                                                    String title,
                                                    String content,
                                                    UMShareListener umShareListener) {
        ShareBottomDialogFragment shareBottomDialogFragment = ShareBottomDialogFragment.newInstance(shareDataInfo, shareContent, title, content);
        // Only umShareListener is passed; the article callback and the dismiss listener are null
        // for this sheet.
        shareBottomDialogFragment.setCallback(null, umShareListener, null);
        shareBottomDialogFragment.setCancelable(true);
        shareBottomDialogFragment.show(fm, SHARE_TAG);
    }

    public static void showShareImageDialog(FragmentManager fm,
                                            final SaPageInfo pageInfo,
                                            final int type,
                                            ShareImageInfo shareInfo,
                                            ShareContent shareContent,
                                            ShareDataInfo shareDataInfo) {
        // Shorter overload: isDigital is false and no UMShareListener is attached.
        showShareImageDialog(fm, pageInfo, type, shareInfo, shareContent, shareDataInfo, false, null);
    }

    /**
     * @param fm
     * @param pageInfo
     * @param type
     * @param shareInfo
     * @param shareContent
     * @param isDigital    数藏调用，调整样式；
     * @param listener
     */
    public static void showShareImageDialog(FragmentManager fm,
                                            final SaPageInfo pageInfo,
                                            final int type,
                                            ShareImageInfo shareInfo,
                                            ShareContent shareContent,
                                            ShareDataInfo shareDataInfo,
                                            boolean isDigital, UMShareListener listener) {
        // isDigital goes to the factory together with the share data, while the UMShareListener is
        // attached afterwards through setCallback.
        ShareImageDialogFragment fragment = ShareImageDialogFragment.newInstance(pageInfo, type, shareInfo, shareContent,
                shareDataInfo, isDigital);
        fragment.setCallback(listener);
        fragment.setCancelable(true);
        fragment.show(fm, SHARE_TAG);
    }

    /**
     * 数字化分享卡片
     *
     * @param fm
     * @param pageInfo
     * @param data
     * @param dismissListener
     */
    public static void showShareDigitalPosterDialog(FragmentManager fm,
                                                    final SaPageInfo pageInfo, DigitalInfoContent data,
                                                    DialogInterface.OnDismissListener dismissListener) {
        // Shown under a literal tag rather than one built from TAG_HEADER, with dismissListener
        // attached for the caller.
        ShareDigitalPosterDialogFragment fragment = ShareDigitalPosterDialogFragment.newInstance(pageInfo, data);
        fragment.setCancelable(true);
        fragment.setDismissListener(dismissListener);
        fragment.show(fm, "showShareDigitalPosterDialog");
    }


    /**
     * 带回调的登录框
     *
     * @param fm
     * @param title
     * @param subTitle
     * @param callBack
     */
    public static void showLoginDialogWithCallback(FragmentManager fm,
                                                   final String title,
                                                   String subTitle,
                                                   final Runnable callBack) {
        // callBack is the Runnable handed to the login fragment. The dialog uses UPGRADE_TAG, the
        // same tag as showUpgradeDialog.
        LoginDialogFragment fragment = LoginDialogFragment.newInstance(title, subTitle);
        fragment.setLoginListener(callBack);
        fragment.setCancelable(true);
        fragment.show(fm, UPGRADE_TAG);
    }


    /**
     * 选中@用户
     *
     * @param fm
     * @param listener
     * @param dismissListener
     */
    public static void showArticleUserBottomDialog(FragmentManager fm,
                                                   final IDialogResultListener<List<UserPageInfo>> listener,
                                                   int selectLimit, DialogInterface.OnDismissListener dismissListener,
                                                   String text) {
        // text goes to the factory; the dismiss listener, the selected-users listener and
        // selectLimit are all set before show.
        ArticleUserDialogFragment dialogFragment = ArticleUserDialogFragment.newInstance(text);
        dialogFragment.setDismissListener(dismissListener);
        dialogFragment.setCancelable(true);
        dialogFragment.setUserSelectedListener(listener);
        dialogFragment.setSelectLimit(selectLimit);
        dialogFragment.show(fm, AT_USER_TAG);
    }

    public static ArticleCommentPubDialogFragment showArticleCommentPublishDialog(FragmentManager fm,
                                                                                  final SaPageInfo pageInfo,
                                                                                  final int commentType,
                                                                                  final long articleId,
                                                                                  final long commentId,
                                                                                  final long replyId,
                                                                                  String replyNick,
                                                                                  String hintText,
                                                                                  boolean isAnonymous,
                                                                                  List<ImageInfo> imageInfos,
                                                                                  ArticleCommentView view,
                                                                                  String articleTitle,
                                                                                  String articleNick,
                                                                                  int articleTyp) {
        // The composer is returned so the caller can keep a reference; view is attached through
        // setIView after construction rather than passed to the factory.
        ArticleCommentPubDialogFragment dialogFragment = ArticleCommentPubDialogFragment.newInstance(pageInfo, commentType, articleId, commentId,
                replyId, replyNick, hintText, isAnonymous, imageInfos, articleTitle, articleNick, articleTyp);
        dialogFragment.setIView(view);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, COMMENT_TAG);
        return dialogFragment;
    }

    public static void showArticleCommentOperationDialog(FragmentManager fm,
                                                         final SaPageInfo pageInfo,
                                                         final long mArticleId,
                                                         ArticleDetailInfo articleDetailInfo,
                                                         ArticleDetailCommentInfo mCommentInfo,
                                                         long mCommentId, long mChildId,
                                                         CharSequence mContent, String mNiceName,
                                                         boolean mIsFirst, boolean mIsOwner, boolean isCommentOwner,
                                                         List<ImageInfo> list, boolean isAnonymous, int p,
                                                         ArticleCommentView iView) {
        // Forwards to the same factory as the longer overload, with false in the isFromLive
        // position.
        ArticleCommentOperationDialogFragment dialogFragment = ArticleCommentOperationDialogFragment.newInstance(pageInfo, mArticleId,
                articleDetailInfo, mCommentInfo, mCommentId, mChildId, mContent, mNiceName, mIsFirst, mIsOwner,
                isCommentOwner, list, isAnonymous, p, false);
        dialogFragment.setiView(iView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, COMMENT_DEL_TAG);
    }

    public static void showArticleCommentOperationDialog(FragmentManager fm,
                                                         final SaPageInfo pageInfo,
                                                         final long mArticleId,
                                                         ArticleDetailInfo articleDetailInfo,
                                                         ArticleDetailCommentInfo mCommentInfo,
                                                         long mCommentId, long mChildId,
                                                         CharSequence mContent, String mNiceName,
                                                         boolean mIsFirst, boolean mIsOwner, boolean isCommentOwner,
                                                         List<ImageInfo> list,
                                                         boolean isAnonymou,
                                                         int p,
                                                         boolean isFromLive,
                                                         ArticleCommentView iView) {
        // All arguments go straight to the factory; iView is attached after construction and the
        // sheet is shown under COMMENT_DEL_TAG.
        ArticleCommentOperationDialogFragment dialogFragment = ArticleCommentOperationDialogFragment.newInstance(pageInfo, mArticleId,
                articleDetailInfo, mCommentInfo, mCommentId, mChildId, mContent, mNiceName, mIsFirst, mIsOwner,
                isCommentOwner, list, isAnonymou, p, isFromLive);
        dialogFragment.setiView(iView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, COMMENT_DEL_TAG);
    }

    public static DialogFragment showArticleCommentDetailDialog(FragmentManager fm,
                                                                final int type,
                                                                final long mArticleId,
                                                                ArticleDetailInfo articleDetailInfo,
                                                                long mCommentId, long replyId,
                                                                String replyNick, String title, boolean mIsAnonymous,
                                                                List<ArticleDetailCommentInfo> commentInfoList,
                                                                List<ImageInfo> imageInfoList,
                                                                boolean isCanReply, ArticleCommentView iView,
                                                                String compereId) {
        // Page info is derived from iView through SaDataHelper.viewSaPageInfo(iView, null, null).
        // This overload passes type as given, 0 in the fifth position and no NotifyInfo; the
        // variable is typed DialogFragment, so reaching setView needs the cast.
        final DialogFragment dialogFragment =
                ArticleCommentDetailFragment.newInstance(SaDataHelper.viewSaPageInfo(iView, null, null), type, mArticleId, articleDetailInfo,
                        0, title, mCommentId, replyId, replyNick,
                        mIsAnonymous, commentInfoList, imageInfoList, isCanReply, compereId, null);
        ((ArticleCommentDetailFragment) dialogFragment).setView(iView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, COMMENT_DETAIL_TAG);
        return dialogFragment;
    }


    public static DialogFragment showArticleCommentDetailDialog(FragmentManager fm,
                                                                final long mArticleId,
                                                                ArticleDetailInfo articleDetailInfo,
                                                                long mCommentId, long replyId,
                                                                String replyNick, String title, boolean mIsAnonymous,
                                                                List<ArticleDetailCommentInfo> commentInfoList,
                                                                List<ImageInfo> imageInfoList,
                                                                boolean isCanReply,
                                                                ArticleCommentView iView,
                                                                String compereId,
                                                                NotifyInfo notifyInfo) {
        // Same fragment as the overload above, but with type fixed to 1 and notifyInfo passed
        // through in the last position.
        final DialogFragment dialogFragment =
                ArticleCommentDetailFragment.newInstance(
                        SaDataHelper.viewSaPageInfo(iView, null, null),
                        1,
                        mArticleId,
                        articleDetailInfo,
                        0,
                        title,
                        mCommentId,
                        replyId,
                        replyNick,
                        mIsAnonymous,
                        commentInfoList,
                        imageInfoList,
                        isCanReply,
                        compereId,
                        notifyInfo);
        ((ArticleCommentDetailFragment) dialogFragment).setView(iView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, COMMENT_DETAIL_TAG);
        return dialogFragment;
    }


    public static DialogFragment showVideoCommentListDialog(FragmentManager fm,
                                                            final long mArticleId,
                                                            ArticleDetailInfo articleDetailInfo,
                                                            long mCommentId, long replyId,
                                                            String replyNick, String title, boolean mIsAnonymous,
                                                            List<ArticleDetailCommentInfo> commentInfoList,
                                                            List<ImageInfo> imageInfoList,
                                                            boolean isCanReply,
                                                            ArticleCommentView iView,
                                                            String compereId) {
        // Video comment list: the same factory with type 1 and 2 in the fifth position instead of
        // 0, shown under its own VIDEO_CONTENT_LIST_TAG.
        final DialogFragment dialogFragment =
                ArticleCommentDetailFragment.newInstance(
                        SaDataHelper.viewSaPageInfo(iView, null, null),
                        1,
                        mArticleId,
                        articleDetailInfo,
                        2,
                        title,
                        mCommentId,
                        replyId,
                        replyNick,
                        mIsAnonymous,
                        commentInfoList,
                        imageInfoList,
                        isCanReply,
                        compereId,
                        null);
        ((ArticleCommentDetailFragment) dialogFragment).setView(iView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, VIDEO_CONTENT_LIST_TAG);
        return dialogFragment;
    }

    /**
     * 底部确认对话框
     *
     * @param fm fragment manager
     * @param listener
     */
    public static void showConfirmBottomSheetDialog(FragmentManager fm,
                                                    final SaPageInfo pageInfo,
                                                    final CharSequence title,
                                                    final DialogInterface.OnClickListener listener) {

        // The given title lands in the third factory slot, the one the longer overload fills with
        // content, while the title, both action slots and the cancel text are null.
        ConfirmBottomSheetDialogFragment bottomDialogFragment =
                ConfirmBottomSheetDialogFragment.newInstance(pageInfo, null, title, null, null, null);
        bottomDialogFragment.setOnClickListener(listener);
        bottomDialogFragment.setCancelable(true);
        bottomDialogFragment.show(fm, BOTTOM_CONFIRM_TAG);
    }

    /**
     * 底部确认对话框
     *
     * @param fm fragment manager
     * @param listener
     */
    public static void showConfirmBottomSheetDialog(FragmentManager fm,
                                                    final SaPageInfo pageInfo,
                                                    final CharSequence title,
                                                    final CharSequence content,
                                                    final CharSequence action1,
                                                    final List<CharSequence> action2,
                                                    final CharSequence cancle,
                                                    final DialogInterface.OnClickListener listener) {

        // Every text is forwarded to the factory; listener receives the clicks, and the sheet
        // shares BOTTOM_CONFIRM_TAG with the other bottom confirm methods.
        ConfirmBottomSheetDialogFragment bottomDialogFragment =
                ConfirmBottomSheetDialogFragment.newInstance(pageInfo, title, content, action1, action2, cancle);
        bottomDialogFragment.setOnClickListener(listener);
        bottomDialogFragment.setCancelable(true);
        bottomDialogFragment.show(fm, BOTTOM_CONFIRM_TAG);
    }

    public static void showReportDialog(FragmentManager fm, SaPageInfo pageInfo, String reportUrl) {
        // reportUrl and page info go to the factory; the sheet can be closed by back or an outside
        // tap.
        ReportDialogFragment reportDialogFragment = ReportDialogFragment.newInstance(pageInfo, reportUrl);
        reportDialogFragment.setCancelable(true);
        reportDialogFragment.show(fm, REPORT_TAG);
    }

    /**
     * 发布话题弹框
     *
     * @param fm
     * @param listener
     */
    public static void showPublishSelectorDialog(FragmentManager fm, final View.OnClickListener listener) {
        // The factory is called with null; listener receives the clicked option views.
        PublishSelectorDialogFragment publishSelector = PublishSelectorDialogFragment.newInstance(null);
        publishSelector.setCancelable(true);
        publishSelector.setClickListener(listener);
        publishSelector.show(fm, PUBLISH_SELECTOR);
    }

    public static void showPhotoTagBottomDialog(FragmentManager fm, SaPageInfo pageInfo,
                                                int type, PhotoTagBottomDialogFragment.OnTagSelectedListener listener) {
        // type is the only argument the factory takes, and listener receives the selected tag.
        PhotoTagBottomDialogFragment photoTagBottomDialogFragment = PhotoTagBottomDialogFragment.newInstance(type);
        photoTagBottomDialogFragment.setCancelable(true);
        photoTagBottomDialogFragment.setTagSelectedListener(listener);
        photoTagBottomDialogFragment.show(fm, PHOTO_TAG_SELECTOR_TAG);
        VdsAgent.showDialogFragment(photoTagBottomDialogFragment, fm, PHOTO_TAG_SELECTOR_TAG);
    }

    public static void showPersonalityDialog(final Activity activity, final int option1, final int option2,
                                             final boolean outSideCancelable,
                                             final List<PersonalityInfo.PersonalityDetailInfo> options1Items,
                                             final List<PersonalityInfo.PersonalityDetailInfo> options2Items,
                                             final OnOptionsSelectListener listener) {
        if (null == activity) {
            return;
        }
        // Two independent wheels (setNPicker, not linked), preselected at option1 and option2;
        // listener receives both indexes.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, listener)
                .setSelectOptions(option1, option2)
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.backgroundGray))
                .setOutSideCancelable(outSideCancelable)
                .setLineSpacingMultiplier(3).setCancelColor(ContextCompat.getColor(activity, R.color.xwjCancel))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setSubmitText(activity.getString(R.string.ok));
        OptionsPickerView dialog = pickerBuilder.build();
        dialog.setNPicker(options1Items, options2Items, null);
        dialog.show();
    }

    public static PopularizeDialogFragment showPopularizeAdDialog(FragmentManager fm,
                                                                  final SaPageInfo pageInfo,
                                                                  final AdContentInfo adInfo,
                                                                  final PopularizeDialogFragment.CloseFragmentListener listener) {
        // Returned so the caller can close it; listener is the fragment's close listener.
        PopularizeDialogFragment dialogFragment = PopularizeDialogFragment.newInstance(pageInfo, adInfo);
        dialogFragment.setListener(listener);
        dialogFragment.setCancelable(true);
        dialogFragment.show(fm, POPULARIZE_TAG);
        return dialogFragment;
    }

    public static void showFollowUserDialog(FragmentManager fm, final SaPageInfo pageInfo, final IDialogResultListener<UserPageInfo> listener) {
        // The selected user comes back to listener as a UserPageInfo.
        FollowUserDialogFragment userDialogFragment = FollowUserDialogFragment.newInstance(pageInfo);
        userDialogFragment.setCancelable(true);
        userDialogFragment.setUserSelectedListener(listener);
        userDialogFragment.show(fm, FOLLOW_USER_TAG);
    }

    public static void showChatSendDialog(FragmentManager fm, SaPageInfo pageInfo, final UserPageInfo userPageInfo,
                                          ShareDataInfo shareDtaInfo, ShareContent shareContent, boolean cancelable, Consumer<View> chatSendDialogFrage, Consumer<View> cancelListener) {
        // cancelable is chosen by the caller; chatSendDialogFrage is the result listener and
        // cancelListener gets the cancel view.
        ShowChatSendDialogFragment userDialogFragment = ShowChatSendDialogFragment.newInstance(pageInfo, userPageInfo, shareDtaInfo, shareContent);
        userDialogFragment.setResultListener(chatSendDialogFrage);
        userDialogFragment.setCancelListener(cancelListener);
        userDialogFragment.setCancelable(cancelable);
        userDialogFragment.show(fm, "chat_send");
    }

    /**
     * @param activity
     * @param listener
     */
    public static void showDetailAddressDialog(final Activity activity,
                                               final List<RegionInfo> options1Items,
                                               final List<List<RegionInfo>> options2Items,
                                               final List<List<List<RegionInfo>>> options3Items,
                                               final OnOptionsSelectListener listener) {
        if (null == activity) {
            return;
        }
        // The old reference is dropped before building. The finish button reads picker at click
        // time, so it acts on the one built here until a later call replaces it.
        if (null != picker) {
            picker = null;
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> listener.onOptionsSelect(options1, option2, options3, v))
                .setLayoutRes(R.layout.address_picker_dialog, v -> {
                    final TextView finishButton = v.findViewById(R.id.tv_finish);
                    finishButton.setOnClickListener(clickV -> {
                        VdsAgent.lambdaOnClick(clickV);
                        picker.returnData();
                        picker.dismiss();
                    });
                }).setLineSpacingMultiplier(2.0f);
        picker = pickerBuilder.build();
        picker.setPicker(options1Items, options2Items, options3Items);
        picker.show();
    }


    public static void showSignInRuleDialog(FragmentManager fm, String title, String content, int userType, SignInRuleDialogFragment.SignRuleListener listener) {
        // Created with null as the first factory argument and shown under SIGN_IN_TAG, a tag
        // shared with showSignDialog and showSigninNoticeDialog; listener receives the rule
        // dialog's clicks.
        SignInRuleDialogFragment www = SignInRuleDialogFragment.newInstance(null, title, content, userType);
        www.setCancelable(true);
        www.setOnClickListener(listener);
        www.show(fm, SIGN_IN_TAG);
    }

    public static void showSignDialog(FragmentManager manager, ResSignSuccessInfo info) {
        // Shows the sign-in result from info under SIGN_IN_TAG, with null as the first factory
        // argument.
        SignInDialogFragment signInDialogFragment = SignInDialogFragment.newInstance(null, info);
        signInDialogFragment.setCancelable(true);
        signInDialogFragment.show(manager, SIGN_IN_TAG);
    }

    public static void showSignTimeDialog(final Activity activity,
                                          final int option1, final int option2, final int option3,
                                          final boolean outSideCancelable,
                                          final OnOptionsSelectListener listener,
                                          final View.OnClickListener cancelListener) {
        if (null == activity) {
            return;
        }
        // Three independent wheels preselected at option1, option2 and option3. The cancel button
        // shows the sign_in_clear text and calls cancelListener; the confirm button shows the
        // complete text and calls listener.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, listener)
                .addOnCancelClickListener(cancelListener)
                .setSelectOptions(option1, option2, option3)
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.backgroundGray))
                .setOutSideCancelable(outSideCancelable)
                .setLineSpacingMultiplier(3).setCancelColor(ContextCompat.getColor(activity, R.color.xwjCancel))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setSubmitText(activity.getString(R.string.complete))
                .setCancelText(activity.getString(R.string.sign_in_clear))
                .setTitleText(activity.getString(R.string.sign_in_remind))
                .setTitleColor(ContextCompat.getColor(activity, R.color.xwjTitle))
                .setLabels("", "时", "分").isCenterLabel(true).setTitleSize(16);
        OptionsPickerView dialog = pickerBuilder.build();

        // Wheel contents: a two-entry period list, hours where index 0 shows "12" and indexes 1 to
        // 11 show themselves, and minutes "00" to "59". For example, indexes (1, 0, 5) mean the
        // second period entry, hour "12" and minute "05".
        List<String> period = Arrays.asList("上午", "下午");
        List<String> hour = Stream.rangeClosed(0, 11)
                .map(integer -> integer == 0 ? "12" : String.valueOf(integer)).toList();

        // Locale.US keeps %02d producing ASCII digits whatever the device locale, so 7 becomes
        // "07".
        List<String> minute = Stream.rangeClosed(0, 59)
                .map(integer -> String.format(Locale.US, "%02d", integer)).toList();

        // setNPicker keeps the three wheels unlinked; listener gets the selected indexes, not the
        // strings, so turning them into a time has to follow the same lists.
        dialog.setNPicker(period, hour, minute);
        dialog.show();
    }

    /**
     * @param fm
     * @param manager
     * @param upgradeInfo
     * @param consumer
     */
    public static void showUpgradeDialog(FragmentManager fm, SaPageInfo manager, ResUpgradeInfo upgradeInfo,
                                         Consumer<Boolean> consumer) {
        // setCancelable(false) blocks back and outside taps; consumer receives the Boolean result
        // from the upgrade dialog.
        UpgradeDialogFragment upgradeDialog = UpgradeDialogFragment.newInstance(manager, upgradeInfo);
        upgradeDialog.setCancelable(false);
        upgradeDialog.setResultListener(consumer);
        upgradeDialog.show(fm, UPGRADE_TAG);
    }

    /**
     * show创建收藏对话框
     *
     * @param consumer
     */
    public static void showCreateCollectionSheet(FragmentManager fm, final SaPageInfo pageInfo, final String fromSid,
                                                 final ArticleDetailInfo info, final Consumer<CollectionFolder> consumer) {
        // null is passed as the fourth factory argument; consumer receives the saved folder.
        CreateCollectionSheetFragment fragment = CreateCollectionSheetFragment.newInstance(pageInfo, fromSid, info, null);
        fragment.setSaveFolderCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(fm, CREATE_COLLECTION);
    }

    public static void showFullCreateCollectionSheet(FragmentManager fm, final SaPageInfo pageInfo, final String fromSid,
                                                     final ArticleDetailInfo info, final Consumer<CollectionFolder> consumer) {
        // Same arguments and CREATE_COLLECTION tag as showCreateCollectionSheet, but with
        // CreateCollectionSheetFullFragment.
        CreateCollectionSheetFullFragment fragment = CreateCollectionSheetFullFragment.newInstance(pageInfo, fromSid, info, null);
        fragment.setSaveFolderCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(fm, CREATE_COLLECTION);
    }

    /**
     * show选取收藏夹对话框
     *
     * @param consumer
     */
    public static void showCollectionFolderListSheet(FragmentManager fm, final SaPageInfo pageInfo, final String fromSid,
                                                     final ArticleDetailInfo info,
                                                     List<CollectionFolder> saveList,
                                                     final boolean save, final BiConsumer<CollectionFolder, Boolean> consumer) {
        // The factory gets the article, saveList and the flags (save, false, false, true);
        // consumer receives the chosen folder together with a Boolean.
        CollectionListSheetFragment fragment = CollectionListSheetFragment.newInstance(pageInfo, fromSid, info, saveList, save, false, false, true);
        fragment.setSelectCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(fm, SELECT_COLLECTION);
    }


    /**
     * 取消收藏;
     *
     * @param fm
     * @param fromSid
     * @param consumer
     */
    public static void showMoveToCollectionFolderListSheet(FragmentManager fm, final SaPageInfo pageInfo, final String fromSid,
                                                           final BiConsumer<CollectionFolder, Boolean> consumer) {
        // No article or save list, and the flags are (true, true, true, false): save is fixed to
        // true and the last three flags are the reverse of showCollectionFolderListSheet's.
        CollectionListSheetFragment fragment = CollectionListSheetFragment.newInstance(pageInfo, fromSid, null, null, true, true, true, false);
        fragment.setSelectCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(fm, SELECT_COLLECTION);
    }


    public static void showLikeFavNumDialog(FragmentManager manager, String likeNum, String favNum) {
        // The content is R.string.like_fav_num formatted with the user's name, then the like-and-favourite count.
        // Tapping outside does not close it.
        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .topImgRes(R.mipmap.bg_show_like_fav)
                .content(App.getApp().getString(R.string.like_fav_num, likeNum, favNum))
                .okText("确认").canceledOnTouchOutside(false).autoDismiss(true);

        // Both listeners are empty, so tapping either button triggers no action here beyond what
        // CommonNoticeDialogFragment itself does.
        showNoticeDialogFragment(manager, builder, (view) -> {

        }, (view) -> {

        });
    }

    /**
     * 打开webview 对话框
     *
     * @param manager
     * @param view
     * @param url
     */
    public static DialogFragment showWebviewDialog(FragmentManager manager, IView view, String url) {
        // Page info is derived from view, and extraCode is null in this overload.
        DialogWebviewFragment fragment = DialogWebviewFragment.newInstance(SaDataHelper.viewSaPageInfo(view), url, null);
        fragment.setCancelable(true);
        fragment.show(manager, WEBVIEW_TAG);
        return fragment;
    }

    public static DialogFragment showWebviewDialog(FragmentManager manager, IView view, String url, String extraCode) {
        // Same as the overload above, but extraCode is passed through to the fragment.
        DialogWebviewFragment fragment = DialogWebviewFragment.newInstance(SaDataHelper.viewSaPageInfo(view), url, extraCode);
        fragment.setCancelable(true);
        fragment.show(manager, WEBVIEW_TAG);
        return fragment;
    }

    /**
     * 欢迎弹框
     *
     * @param manager
     * @param view
     * @param info
     * @return
     */
    public static WelcomeDialogFragment showWelcomeDialog(FragmentManager manager, IView view, ResUserInfo info) {
        // The welcome fragment is returned so the caller can keep it; page info comes from view.
        WelcomeDialogFragment fragment = WelcomeDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view), info);
        fragment.setCancelable(true);
        fragment.show(manager, WELCOME_TAG);
        return fragment;
    }


    public static void showNoticeDialog(FragmentManager manager, String url) {
        // url goes to the factory; cancelable.
        ShowNoticeDialogFragment fragment = ShowNoticeDialogFragment.newInstance(url);
        fragment.setCancelable(true);
        fragment.show(manager, NOTICE_TAG);
    }

    public static void showTaoCodeDialog(FragmentManager manager, String title, String content,
                                         String taoCode, BiConsumer<String, String> consumer) {
        // Not cancelable; consumer receives two strings from the fragment.
        ShowTaoCodeDialogFragment fragment = ShowTaoCodeDialogFragment.newInstance(title, content, taoCode);
        fragment.setCancelable(false);
        fragment.setResultListener(consumer);
        fragment.show(manager, TAOCODE_TAG);
    }


    public static RecordDialogFragment showRecordDialog(FragmentManager manager, IView view, Consumer<AudioInfo> consumer) {
        // Page info comes from view; consumer receives the recorded AudioInfo, and the fragment is
        // returned.
        RecordDialogFragment fragment = RecordDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view));
        fragment.setCancelable(true);
        fragment.setResultListener(consumer);
        fragment.show(manager, RECORD_TAG);
        return fragment;
    }




    public static SigninNoticeDialogFragment showSigninNoticeDialog(FragmentManager manager, IView view) {
        // Shares SIGN_IN_TAG with the sign-in rule and result dialogs.
        SigninNoticeDialogFragment fragment = SigninNoticeDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view));
        fragment.setCancelable(true);
        fragment.show(manager, SIGN_IN_TAG);
        return fragment;
    }

    public static ShowPrivateDialogFragment showPrivateDialog(FragmentManager manager, boolean isPreCheck, BiConsumer<Boolean, Integer> consumer) {
        // Not cancelable; isPreCheck goes to the factory, and consumer receives a Boolean together
        // with an Integer.
        ShowPrivateDialogFragment fragment = ShowPrivateDialogFragment.newInstance(isPreCheck);
        fragment.setCancelable(false);
        fragment.setResultListener(consumer);
        fragment.show(manager, PRIVATE_TAG);
        return fragment;
    }

    @Deprecated
    public static ShowPrivateDialogFragment showPrivateDialog(FragmentManager manager, Consumer<Boolean> consumer) {
        return null;
    }

    public static void showRemoveBlackSheet(FragmentManager manager, SaPageInfo pageInfo,
                                            String title, Consumer<Object> consumer) {
        // title and page info go to the factory; consumer is the remove callback.
        RemoveBlackSheetFragment fragment = RemoveBlackSheetFragment.newInstance(pageInfo, title);
        fragment.setRemoveCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, REMOVE_BLACK);
    }

    public static void showReportCommentSheet(FragmentManager manager, SaPageInfo pageInfo,
                                              ArticleDetailCommentInfo info, Consumer<Integer> consumer) {
        // consumer receives an Integer through setRemoveCallback.
        ReportCommentSheetFragment fragment = ReportCommentSheetFragment.newInstance(pageInfo, info);
        fragment.setRemoveCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, REPORT_COMMENT);
    }

    public static void showReportChatMsgSheet(FragmentManager manager, SaPageInfo pageInfo,
                                              ArticleDetailCommentInfo info, Consumer<Integer> consumer,
                                              String chatId) {
        // Same sheet and tag as showReportCommentSheet, with chatId passed as an extra factory
        // argument.
        ReportCommentSheetFragment fragment = ReportCommentSheetFragment.newInstance(pageInfo, info, chatId);
        fragment.setRemoveCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, REPORT_COMMENT);
    }

    /**
     * 展示微信二维码对话框
     */
    public static ShowWechatDialogFragment showWechatDialog(FragmentManager manager, SaPageInfo pageInfo,
                                                            String url) {
        // Not cancelable; url goes to the factory, and the fragment is returned.
        ShowWechatDialogFragment fragment = ShowWechatDialogFragment.newInstance(pageInfo, url);
        fragment.setCancelable(false);
        fragment.show(manager, WECHAT_TAG);
        return fragment;
    }

    /**
     * 选择子话题对话框
     */
    public static DialogFragment showSelectChildTopicDialog(FragmentManager manager, IView view, String parentId,
                                                            Consumer<TopicInfo> consumer) {
        // Page info comes from view; parentId goes to the factory, and consumer receives the
        // chosen TopicInfo.
        SelectChildTopicDialogFragment fragment = SelectChildTopicDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view), parentId);
        fragment.setSelectCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, CHILD_TOPIC_TAG);
        return fragment;
    }

    public static void showPublishHomeTipDialog(FragmentManager manager, SaPageInfo pageInfo) {
        // Not cancelable; only page info is passed.
        ShowPublishHomeTipDialogFragment fragment = ShowPublishHomeTipDialogFragment.newInstance(pageInfo);
        fragment.setCancelable(false);
        fragment.show(manager, PUBLISH_HOME_TAG);
    }

    public static void showAddressTipDialog(FragmentManager manager, SaPageInfo pageInfo) {
        // Not cancelable; only page info is passed.
        ShowAddressTipDialogFragment fragment = ShowAddressTipDialogFragment.newInstance(pageInfo);
        fragment.setCancelable(false);
        fragment.show(manager, ADDRESS_TAG);
    }

    public static void showCommonTipDialog(FragmentManager manager, String title, String content) {
        // Equivalent to the four-argument overload with content2 set to true: not cancelable.
        CommonTipDialogFragment fragment = CommonTipDialogFragment.newInstance(null, title, content, true);
        fragment.setCancelable(false);
        fragment.show(manager, COMMON_TIP_TAG);
    }


    public static void showCommonTipDialog(FragmentManager manager, String title, String content, boolean content2) {
        // The flag goes to the factory and, inverted, sets cancelability: true makes the tip
        // impossible to close by back or an outside tap, false allows it.
        CommonTipDialogFragment fragment = CommonTipDialogFragment.newInstance(null, title, content, content2);
        fragment.setCancelable(!content2);
        fragment.show(manager, COMMON_TIP_TAG);
    }

    public static DialogFragment showCommonTipDialogWithCallback(FragmentManager manager, String title,
                                                                 String content, BiConsumer<Integer, Integer> consumer) {
        // Not cancelable; consumer receives two Integers, and the fragment is returned.
        CommonTipDialogFragment fragment = CommonTipDialogFragment.newInstance(null, title, content, true);
        fragment.setCallback(consumer);
        fragment.setCancelable(false);
        fragment.show(manager, COMMON_TIP_TAG);
        return fragment;
    }

    public static void showAuthRuleDialog(FragmentManager manager) {
        // Not cancelable; null is the only factory argument.
        AuthRuleDialogFragment fragment = AuthRuleDialogFragment.newInstance(null);
        fragment.setCancelable(false);
        fragment.show(manager, AUTH_RULE_TAG);
    }

    public static DialogFragment showStickerDialog(FragmentManager manager, SaPageInfo pageInfo,
                                                   BiConsumer<Integer, Bitmap> consumer) {
        // consumer receives an Integer and a Bitmap for the chosen sticker.
        SelectStickerDialogFragment fragment = SelectStickerDialogFragment.newInstance(pageInfo);
        fragment.setSelectCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, STICKER_TAG);
        return fragment;
    }

    public static void showTopicAdminDialog(FragmentManager manager, SaPageInfo pageInfo) {
        // Not cancelable; only page info is passed.
        TopicAdminDialogFragment fragment = TopicAdminDialogFragment.newInstance(pageInfo);
        fragment.setCancelable(false);
        fragment.show(manager, TOPIC_ADMIN_TAG);
    }


    public static ShowXhsNoticeDialogFragment showXhsNoticeDialog(FragmentManager manager, String content, String tag,
                                                                  boolean isFirstEntry,
                                                                  boolean cancelOutside,
                                                                  Consumer<Object> consumer) {
        // isFirstEntry is passed to hideBottomBtn and cancelOutside decides cancelability. The tag
        // is shared with showShopNoticeDialog.
        ShowXhsNoticeDialogFragment fragment = ShowXhsNoticeDialogFragment.newInstance(null, content, tag);
        fragment.setCallback(consumer);
        fragment.hideBottomBtn(isFirstEntry);
        fragment.setCancelable(cancelOutside);
        fragment.show(manager, TAG_HEADER + ":xhs_notice");
        return fragment;
    }

    public static ShowShopGoodsDialogFragment showShopNoticeDialog(FragmentManager manager, String content, String tag,
                                                                   boolean isFirstEntry,
                                                                   boolean cancelOutside,
                                                                   Consumer<Object> consumer) {
        // Same wiring and tag as showXhsNoticeDialog, with ShowShopGoodsDialogFragment.
        ShowShopGoodsDialogFragment fragment = ShowShopGoodsDialogFragment.newInstance(null, content, tag);
        fragment.setCallback(consumer);
        fragment.hideBottomBtn(isFirstEntry);
        fragment.setCancelable(cancelOutside);
        fragment.show(manager, TAG_HEADER + ":xhs_notice");
        return fragment;
    }

    public static void showXhsVerifyNoticeDialog(FragmentManager manager, XhsGoodsDetailInfo info) {
        // info goes to the factory with null in the first position; cancelable.
        ShowXhsVerifyNoticeSheetFragment fragment = ShowXhsVerifyNoticeSheetFragment.newInstance(null, info);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":xhs_verify_notice");
    }

    public static void showXhsOrderRefundDialog(FragmentManager manager, String orderSn, Consumer<String> consumer) {
        // orderSn goes to the factory, and consumer receives a String.
        ShowXhsOrderRefundSheetFragment fragment = ShowXhsOrderRefundSheetFragment.newInstance(null, orderSn);
        fragment.setCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":xhs_order_refund");
    }

    public static WalletCashoutDialogFragment showCashoutDialog(FragmentManager manager, String headText, int cashoutStatus, boolean isCheckAlipay, CashoutDialogData cashoutDialogData, WalletCashoutDialogFragment.CashoutDialogListener cashoutDialogListener){
        // isCheckAlipay is what decides cancelability; headText, cashoutStatus and the data go to
        // the factory.
        WalletCashoutDialogFragment cashoutDialogFragment = WalletCashoutDialogFragment.newInstance(headText, cashoutStatus, cashoutDialogData);
        cashoutDialogFragment.setCancelable(isCheckAlipay);
        cashoutDialogFragment.setListener(cashoutDialogListener);
        cashoutDialogFragment.show(manager, CASHOUT_DIALOG_TAG);
        return cashoutDialogFragment;
    }

    public static DialogFragment showCommonNoticeDialogFragment(FragmentManager manager, String message,
                                                                Consumer<View> resultListener,
                                                                Consumer<View> cancelListener) {
        // message plus two empty strings go to the factory; the two listeners receive the clicked
        // views.
        ShowCommonNoticeDialogFragment fragment = ShowCommonNoticeDialogFragment.newInstance(message, "", "");
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":common_notice");
        return fragment;
    }

    public static DialogFragment showShowCommonDigitalStyleTwoNoticeDialogFragment(FragmentManager manager, String message, String message2,
                                                                                   String okText, String cancelText, boolean isRight,
                                                                                   boolean autoDismiss,
                                                                                   Consumer<View> resultListener,
                                                                                   Consumer<View> cancelListener) {
        ShowCommonDigitalStyleTwoNoticeDialogFragment fragment = ShowCommonDigitalStyleTwoNoticeDialogFragment
                .newInstance(message, -1, message2, okText, cancelText, isRight);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(autoDismiss);
        return fragment;
    }

    public static DialogFragment showCommonStyleTwoNoticeDialogFragment(FragmentManager manager, String message, String message2,
                                                                        String okText, String cancelText, boolean isRight,
                                                                        Consumer<View> resultListener,
                                                                        Consumer<View> cancelListener) {
        // Defaults: -1 in the topImgRes slot, the slot the image overload fills, and 0L in the
        // time slot; always cancelable.
        ShowCommonStyleTwoNoticeDialogFragment fragment = ShowCommonStyleTwoNoticeDialogFragment
                .newInstance(message, -1, message2, okText, cancelText, isRight, 0L);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonStyleTwoNoticeDialogFragment(FragmentManager manager, String message, String message2,
                                                                        String okText, String cancelText, boolean isRight,
                                                                        boolean autoDismiss, Consumer<View> resultListener,
                                                                        Consumer<View> cancelListener) {
        // The value passed as autoDismiss is what sets cancelability here.
        ShowCommonStyleTwoNoticeDialogFragment fragment = ShowCommonStyleTwoNoticeDialogFragment
                .newInstance(message, -1, message2, okText, cancelText, isRight, 0L);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(autoDismiss);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonStyleTwoNoticeDialogFragment(FragmentManager manager, String message, String message2,
                                                                        String okText, String cancelText, boolean isRight, boolean autoDismiss, long time,
                                                                        Consumer<View> resultListener,
                                                                        Consumer<View> cancelListener) {
        // time is passed through instead of 0L; autoDismiss again sets cancelability.
        ShowCommonStyleTwoNoticeDialogFragment fragment = ShowCommonStyleTwoNoticeDialogFragment
                .newInstance(message, -1, message2, okText, cancelText, isRight, time);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(autoDismiss);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonStyleTwoNoticeDialogFragment(FragmentManager manager, String message, int topImgRes, String message2,
                                                                        String okText, String cancelText, boolean isRight, boolean autoDismiss,
                                                                        Consumer<View> resultListener,
                                                                        Consumer<View> cancelListener) {
        // topImgRes fills the slot the other overloads set to -1; time stays 0L.
        ShowCommonStyleTwoNoticeDialogFragment fragment = ShowCommonStyleTwoNoticeDialogFragment
                .newInstance(message, topImgRes, message2, okText, cancelText, isRight, 0L);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(autoDismiss);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonOnlyTitleStyleTwoNoticeDialogFragment(FragmentManager manager, String message,
                                                                                 String okText, String cancelText,
                                                                                 boolean isRight, boolean autoDismiss,
                                                                                 Consumer<View> resultListener,
                                                                                 Consumer<View> cancelListener) {
        // autoDismiss sets cancelability here as well; the tag is common_notice2.
        ShowCommonOnlyTitleStyleTwoNoticeDialogFragment fragment = ShowCommonOnlyTitleStyleTwoNoticeDialogFragment
                .newInstance(message, okText, cancelText, isRight);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(autoDismiss);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonOnlyTitleStyleTwoNoticeDialogFragment(FragmentManager manager, String message,
                                                                                 String okText, String cancelText, boolean isRight,
                                                                                 Consumer<View> resultListener,
                                                                                 Consumer<View> cancelListener) {
        // Always cancelable; otherwise the same as the overload above.
        ShowCommonOnlyTitleStyleTwoNoticeDialogFragment fragment = ShowCommonOnlyTitleStyleTwoNoticeDialogFragment
                .newInstance(message, okText, cancelText, isRight);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }

    public static DialogFragment showCommonNoticeCustomDialogFragment(FragmentManager manager, String message, String okText, String cancelText,
                                                                      boolean cancelable, boolean autoDismiss,
                                                                      Consumer<View> resultListener,
                                                                      Consumer<View> cancelListener) {
        // Unlike showCommonNoticeDialogFragment, the button texts, autoDismiss and cancelable are
        // all chosen by the caller and set separately.
        ShowCommonNoticeDialogFragment fragment = ShowCommonNoticeDialogFragment.newInstance(message, okText, cancelText);
        fragment.setResultListener(resultListener);
        fragment.setCancelListener(cancelListener);
        fragment.setAutoDismiss(autoDismiss);
        fragment.setCancelable(cancelable);
        fragment.show(manager, TAG_HEADER + ":common_notice");
        return fragment;
    }


    public static AttentionDialogFragment showAttentionDialog(FragmentManager manager, SaPageInfo pageInfo, boolean needLimit, ArrayList<UserPageInfo> pageInfos, AttentionDialogFragment.AttentionDialogCallback callback) {
        // needLimit decides cancelability, and the fragment is shown under CASHOUT_DIALOG_TAG.
        AttentionDialogFragment fragment = AttentionDialogFragment.newInstance(pageInfos, pageInfo);
        fragment.setCallback(callback);
        fragment.setCancelable(needLimit);
        fragment.show(manager, CASHOUT_DIALOG_TAG);
        return fragment;
    }

    public static DialogFragment showOnlineUsersDialog(FragmentManager manager, IView view,
                                                       String compereAvatar, String compereName, boolean isShopLive,
                                                       BiConsumer<Integer, UserPageOtherInfo> consumer) {
        // Page info comes from view; consumer receives an Integer and the UserPageOtherInfo.
        OnlineUsersDialogFragment fragment = OnlineUsersDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view),
                compereAvatar, compereName, isShopLive);
        fragment.setCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":online_users");
        return fragment;
    }

    /**
     * 直播间用户详情
     *
     * @param manager
     * @param userId
     * @return
     */
    public static DialogFragment showLiveUserDetailDialog(FragmentManager manager, String userId,
                                                          String roomId, String avatar, boolean isShop,
                                                          BiConsumer<Integer, UserPageOtherInfo> consumer) {
        // userId, roomId, isShop and avatar go to the factory; consumer receives an Integer and
        // the UserPageOtherInfo.
        LiveUserDetailDialogFragment fragment = LiveUserDetailDialogFragment.newInstance(userId, roomId, isShop, avatar);
        fragment.setCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":line_user_detail");
        return fragment;
    }

    public static DialogFragment showLiveReportUserDialog(FragmentManager manager, String userId) {
        // null page info and userId go to the factory.
        ReportUserDialogFragment fragment = ReportUserDialogFragment.newInstance(null, userId);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":report_user");
        return fragment;
    }

    public static DialogFragment showLiveEditDialog(FragmentManager manager, IView view, String roomId,
                                                    int type, long articleId, long goodsId, String coverUrl, String desc) {
        // Page info comes from view; every other argument is forwarded to the factory.
        LiveEditDialogFragment fragment = LiveEditDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view),
                roomId, type, articleId, goodsId, coverUrl, desc);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":live_edit");
        return fragment;
    }

    public static DialogFragment showLiveNotesDialog(FragmentManager manager, String roomId,
                                                     LiveGoodsInfo liveGoodsInfo,
                                                     LiveArticleInfo articleInfo) {
        // roomId and the linked goods and article go to the factory.
        DialogFragment fragment = LiveNotesDialogFragment.newInstance(roomId, liveGoodsInfo, articleInfo);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":live_notes");
        VdsAgent.showDialogFragment(fragment, manager, TAG_HEADER + ":live_notes");
        return fragment;
    }

    public static DialogFragment showVoteSuccessFragment(FragmentManager manager, Consumer<View> listener) {
        // Companion.newInstance is the Kotlin companion factory; the variable is typed
        // DialogFragment, so setting the listener needs the cast.
        DialogFragment fragment = VoteSuccessDialogFragment.Companion.newInstance();
        fragment.setCancelable(true);
        ((VoteSuccessDialogFragment)fragment).setResultListener(listener);
        fragment.show(manager, TAG_HEADER + ":VoteSuccess");
        return fragment;
    }

    public static DialogFragment showVoteRuleDialogFragment(FragmentManager manager, String content, Consumer<View> listener){
        // content goes to the companion factory, and listener receives the clicked view.
        VoteRuleDialogFragment fragment = VoteRuleDialogFragment.Companion.newInstance(content);
        fragment.setCancelable(true);
        fragment.setResultListener(listener);
        fragment.show(manager, TAG_HEADER + ":voteRule");
        return fragment;
    }

    public static DialogFragment showBanUserDialog(FragmentManager manager, IView view, String userId,
                                                   String roomId, int mute, BiConsumer<Integer, UserPageOtherInfo> consumer) {
        // Page info comes from view; mute goes to the factory, and consumer receives an Integer
        // and the UserPageOtherInfo.
        BanUserDialogFragment fragment = BanUserDialogFragment.newInstance(SaDataHelper.viewSaPageInfo(view), userId,
                roomId, mute);
        fragment.setCallback(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":ban_user");
        return fragment;
    }

    /**
     * 主播端 拉起链接文章
     *
     * @param manager
     * @param view
     * @param roomId
     * @param selectedId
     * @param callback
     */
    public static DialogFragment showLinkArticleDialog(FragmentManager manager, IView view, String roomId,
                                                       long selectedId,
                                                       BiConsumer<Long, List<LiveArticleInfo>> callback) {
        // selectedId goes to the factory; callback receives a Long and the list of
        // LiveArticleInfo.
        LinkArticleDialogFragment fragment = LinkArticleDialogFragment.newInstance(
                SaDataHelper.viewSaPageInfo(view), roomId, selectedId);
        fragment.setCallback(callback);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":link_article");
        return fragment;
    }

    /**
     * 主播端 拉起链接商品
     *
     * @param manager
     * @param view
     * @param roomId
     * @param selectedId
     * @param callback
     */
    public static DialogFragment showLinkGoodsDialog(FragmentManager manager, IView view, String roomId,
                                                     long selectedId,
                                                     BiConsumer<Long, List<LiveGoodsInfo>> callback) {
        // Same wiring as showLinkArticleDialog, with LiveGoodsInfo items.
        LinkGoodsDialogFragment fragment = LinkGoodsDialogFragment.newInstance(
                SaDataHelper.viewSaPageInfo(view), roomId, selectedId);
        fragment.setCallback(callback);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":link_goods");
        return fragment;
    }

    /**
     * 观众端直播间 查看链接商品
     *
     * @param manager
     * @param view
     * @param roomId
     */
    public static DialogFragment showGoodsCartDialog(FragmentManager manager, IView view, String roomId,
                                                     LiveGoodsInfo goodsInfo, X5jRoomInfo room,
                                                     BiConsumer<Integer, LiveGoodsInfo> consumer) {
        // Page info comes from view; consumer receives an Integer and the LiveGoodsInfo.
        GoodsCartDialogFragment fragment = GoodsCartDialogFragment.newInstance(
                SaDataHelper.viewSaPageInfo(view),
                roomId, goodsInfo, room);
        fragment.setCancelable(true);
        fragment.setCallback(consumer);
        fragment.show(manager, TAG_HEADER + ":goods_cart");
        return fragment;
    }

    /**
     * 退出直播间弹框
     *
     * @param manager
     * @param view
     * @param callback
     */
    public static DialogFragment showLiveExitDialog(FragmentManager manager, IView view,
                                                    LiveExitDialogFragment.LiveExitCallback callback) {
        // Not cancelable; callback is set before show.
        LiveExitDialogFragment fragment = LiveExitDialogFragment.newInstance(
                SaDataHelper.viewSaPageInfo(view));
        fragment.setCancelable(false);
        fragment.setCallback(callback);
        fragment.show(manager, TAG_HEADER + ":liveexit");
        return fragment;
    }

    public static void showReplacePublishDialog(FragmentManager manager, String title, String content, String cancelText,
                                                TopicInfo topicInfo, boolean showDraftTip) {
        // Passes 0L and false for the last two factory arguments, which the longer overload
        // exposes as articleId and arrowRight.
        ShowReplacePublishDialogFragment fragment = ShowReplacePublishDialogFragment
                .newInstance(null, title, content, cancelText, topicInfo, showDraftTip, 0L, false);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":replace_publish");
    }

    public static void showReplacePublishDialog(FragmentManager manager, String title, String content, String cancelText,
                                                TopicInfo topicInfo, boolean showDraftTip, long articleId, boolean arrowRight) {
        ShowReplacePublishDialogFragment fragment = ShowReplacePublishDialogFragment
                .newInstance(null, title, content, cancelText, topicInfo, showDraftTip, articleId, arrowRight);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":replace_publish");
    }

    public static void showWelcomeNewComerDialog(FragmentManager fm, String content) {
        // Not cancelable; null and content go to the factory.
        ShowWelcomeNewComerDialogFragment fragment = ShowWelcomeNewComerDialogFragment
                .newInstance(null, content);
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":welcome_newcomer");
    }

    public static void showXhsProfileTipDialog(FragmentManager fm, String content, Consumer<Boolean> consumer) {
        // Not cancelable; consumer receives a Boolean.
        ShowXhsProfileTipDialogFragment fragment = ShowXhsProfileTipDialogFragment.newInstance(content);
        fragment.setCancelable(false);
        fragment.setResultListener(consumer);
        fragment.show(fm, TAG_HEADER + ":xhs_profile");
    }

    public static void showCpgRuleDialog(FragmentManager fm, SaPageInfo pageInfo, CpgInfo cpgInfo) {
        // cpgInfo goes to the factory; cancelable.
        CpgRuleDialogFragment fragment = CpgRuleDialogFragment.newInstance(pageInfo, cpgInfo);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":cpg_rule");
    }

    /**
     * @param fm
     * @param pageInfo
     * @param videoExpert  是否是 视频达人特权弹框
     * @param submitAppeal
     * @param differentApp
     * @param cancel
     */
    public static void showAppealConfirmBottomSheetDialogFragment(FragmentManager fm, SaPageInfo pageInfo, boolean videoExpert, Consumer<View> submitAppeal, Consumer<View> differentApp, Consumer<View> cancel) {
        // The three consumers are attached in one setListener call, in the order submitAppeal,
        // differentApp, cancel.
        AppealConfirmBottomSheetDialogFragment fragment = AppealConfirmBottomSheetDialogFragment.newInstance(pageInfo, videoExpert);
        fragment.setListener(submitAppeal, differentApp, cancel);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":appeal_dialog");
    }

    /**
     * @param fm
     * @param pageInfo
     * @param ximiType
     */
    public static void showFirstXimiDialogFragment(FragmentManager fm, SaPageInfo pageInfo, int ximiType) {
        // ximiType goes to the factory; cancelable.
        ShowFirstXimiDialogFragment fragment = ShowFirstXimiDialogFragment.newInstance(pageInfo, ximiType);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":first_ximi");
    }

    /**
     * 直播抽奖设置
     *
     * @param fm
     * @param pageInfo
     * @param roomId
     * @param anchor
     * @param callback
     */
    public static DialogFragment showLiveLotteryDialog(FragmentManager fm, SaPageInfo pageInfo, String roomId, boolean anchor, BiConsumer<Integer, Boolean> callback) {
        // roomId and anchor go to the factory; callback receives an Integer and a Boolean.
        LiveLotterySettingDialogFragment fragment = LiveLotterySettingDialogFragment.newInstance(pageInfo, roomId, anchor);
        fragment.setCallback(callback);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery");
        return fragment;
    }

    /**
     * 直播抽奖历史
     *
     * @param fm
     * @param pageInfo
     * @param roomId
     */
    public static DialogFragment showLiveLotteryHistoryDialog(FragmentManager fm, SaPageInfo pageInfo, String roomId) {
        // roomId goes to the factory; cancelable.
        LiveLotteryHistoryDialogFragment fragment = LiveLotteryHistoryDialogFragment.newInstance(pageInfo, roomId);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery_history");
        return fragment;
    }

    public static DialogFragment showLiveLotteryHistoryDetailDialog(FragmentManager fm, SaPageInfo pageInfo, int index) {
        // index goes to the factory; cancelable.
        LiveLotteryHistoryDetailDialogFragment fragment = LiveLotteryHistoryDetailDialogFragment.newInstance(pageInfo, index);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery_history_detail");
        return fragment;
    }

    public static DialogFragment showLiveLotteryRuleDialog(FragmentManager fm, SaPageInfo pageInfo) {
        // Only page info is passed; cancelable.
        LiveLotteryRuleDialogFragment fragment = LiveLotteryRuleDialogFragment.newInstance(pageInfo);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery_rule");
        return fragment;
    }

    public static DialogFragment showLiveLotteryOpenNowDialog(FragmentManager fm, SaPageInfo pageInfo,
                                                              boolean fromLive,
                                                              int type,
                                                              LiveLotteryOpenNowDialogFragment.LotteryOpenNowCallback openNowCallback) {
        LiveLotteryOpenNowDialogFragment fragment = LiveLotteryOpenNowDialogFragment.newInstance(pageInfo, fromLive, type);
        fragment.setCancelable(true);
        // DialogFragment.show only commits a fragment transaction, so setting openNowCallback
        // right after it still happens before the fragment's views are created.
        fragment.show(fm, TAG_HEADER + ":live_lottery_opennow");
        fragment.setCallback(openNowCallback);
        return fragment;
    }

    public static DialogFragment showLotteryLucker(FragmentManager fm, SaPageInfo pageInfo, int pus) {
        // pus goes to the factory; the tag is shared with showLotteryResult.
        LotteryLuckerDialogFragment fragment = LotteryLuckerDialogFragment.newInstance(pageInfo, pus);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery_lucker");
        return fragment;
    }

    public static DialogFragment showLotteryResult(FragmentManager fm, SaPageInfo pageInfo,
                                                   boolean luckyDraw, String giftId, int pus) {
        // luckyDraw, giftId and pus go to the factory, shown under the live_lottery_lucker tag
        // also used by showLotteryLucker.
        LotteryResultDialogFragment fragment = LotteryResultDialogFragment.newInstance(pageInfo, luckyDraw, giftId, pus);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":live_lottery_lucker");
        return fragment;
    }

    /**
     * 完成资料对话框
     *
     * @param fm
     * @param profile_reward
     * @param profile_reward_tip
     */
    public static ProfileTipDialogFragment showProfileTipDialog(FragmentManager fm, String profile_reward,
                                                                String profile_reward_tip,
                                                                DialogInterface.OnDismissListener listener) {
        // null plus the two reward strings go to the factory; listener is the dismiss listener.
        ProfileTipDialogFragment fragment = ProfileTipDialogFragment.newInstance(null, profile_reward, profile_reward_tip);
        fragment.setDismissListener(listener);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":profile_tip");
        return fragment;
    }

    public static DigitalWeiboAuthDialogFragment showDigitalWeiboAuthDialogFragment(FragmentManager fm, DialogInterface.OnDismissListener listener){
        // Not cancelable; listener is the dismiss listener.
        DigitalWeiboAuthDialogFragment fragment = DigitalWeiboAuthDialogFragment.newInstance(null);
        fragment.setDismissListener(listener);
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":DigitalWeiboAuthDialogFragment");
        return fragment;
    }

    public static ProfileHelpDialogFragment showProfileHelpDialog(FragmentManager fm, int sexFlag,
                                                                  boolean vipUser, boolean whiteCircle, DialogInterface.OnDismissListener listener) {
        // Not cancelable; sexFlag, vipUser and whiteCircle go to the factory.
        ProfileHelpDialogFragment fragment = ProfileHelpDialogFragment.newInstance(null, sexFlag, vipUser, whiteCircle);
        fragment.setDismissListener(listener);
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":profile_help");
        return fragment;
    }

    public static ShowProfileAddDialogFragment showProfileAddDialog(FragmentManager fm, int sexFlag, String value,
                                                                    BiConsumer<Boolean, String> consumer,
                                                                    DialogInterface.OnDismissListener listener) {
        // consumer receives a Boolean and a String; listener is the dismiss listener.
        ShowProfileAddDialogFragment fragment = ShowProfileAddDialogFragment.newInstance(sexFlag, value);
        fragment.setDismissListener(listener);
        fragment.setCancelable(true);
        fragment.setResultListener(consumer);
        fragment.show(fm, TAG_HEADER + ":profile_add");
        return fragment;
    }


    /**
     * 测评选择
     *
     * @param fm
     * @param info
     * @param orderId
     * @param idConsumer
     * @param saveCallBack
     */
    public static void showSelectEvaluationDialog(FragmentManager fm, SaPageInfo info, String orderId,
                                                  Consumer<Long> idConsumer,
                                                  Consumer<Boolean> saveCallBack) {
        // idConsumer receives a Long and saveCallBack a Boolean, both set in one setCallback call.
        SelectEvaluationDialogFragment fragment = SelectEvaluationDialogFragment.newInstance(info, orderId);
        fragment.setCancelable(true);
        fragment.setCallback(idConsumer, saveCallBack);
        fragment.show(fm, TAG_HEADER + ":select_evaluation");
    }

    public static void showEvaluationRequirementDialogFragment(FragmentManager fm,
                                                               BaseEvaluationPlatformBean.CpOption option,
                                                               String title) {
        // option and title go to the factory; cancelable.
        EvaluationRequirementDialogFragment fragment = EvaluationRequirementDialogFragment.newInstance(option, title);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":evaluation_requirement");
    }

    /**
     * 测评提交跳转提交
     *
     * @param fm
     * @param data 可填画像和提醒
     */
    public static SubmitEvaluationTipDialogFragment showSubmitEvaluationTipDialog(FragmentManager fm, SaPageInfo info,
                                                                                  BaseEvaluationPlatformBean.CplistData data,
                                                                                  Consumer<Boolean> callback,
                                                                                  DialogInterface.OnDismissListener listener) {
        // No setCancelable call, so the DialogFragment default of cancelable applies; the tag is
        // shared with showCepingTipDialog.
        SubmitEvaluationTipDialogFragment fragment = SubmitEvaluationTipDialogFragment
                .newInstance(info, data);
        fragment.setCallback(callback);
        fragment.setDismissListener(listener);
        fragment.show(fm, TAG_HEADER + ":submit_evaluation_tip");
        return fragment;
    }


    public static CepingTipDialogFragment showCepingTipDialog(FragmentManager fm,
                                                              SaPageInfo info,
                                                              BaseEvaluationPlatformBean bean,
                                                              Consumer<Boolean> callback,
                                                              DialogInterface.OnDismissListener listener) {
        // Same tag and wiring as showSubmitEvaluationTipDialog, with the whole
        // BaseEvaluationPlatformBean passed.
        CepingTipDialogFragment fragment = CepingTipDialogFragment.newInstance(info, bean);
        fragment.setCallback(callback);
        fragment.setDismissListener(listener);
        fragment.show(fm, TAG_HEADER + ":submit_evaluation_tip");
        return fragment;
    }

    /**
     * @param title
     * @param bgImageRes
     * @param type
     * @param callBack
     * @return
     */
    public static SecretOrderDialogFragment showSecretOrderDialogFragment(String title, String bgImageRes, int type,
                                                                          SecretOrderDialogFragment.IWriteSecretCallBack callBack) {
        // No FragmentManager is taken and show is not called: the fragment comes back configured
        // and cancelable for the caller to show.
        SecretOrderDialogFragment dialogFragment = SecretOrderDialogFragment.getInstance(title, bgImageRes, type, callBack);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }

    /**
     * 二维码兑换码输入
     *
     * @param title
     * @param bgImageRes
     * @param type
     * @param callBack
     * @return
     */
    public static XWJQrCodeExchangeDialogFragment showQrCodeExchangeDialogFragment(String title, String bgImageRes, int type,
                                                                                   XWJQrCodeExchangeDialogFragment.IWriteSecretCallBack callBack) {
        // Like showSecretOrderDialogFragment: returned without being shown, and callBack goes
        // straight into getInstance.
        XWJQrCodeExchangeDialogFragment dialogFragment = XWJQrCodeExchangeDialogFragment.getInstance(title, bgImageRes, type, callBack);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }

    public static XhsWeeklyTopRuleDialogFragment showXhsWeeklyTopRuleDialogFragment() {
        // Returned without being shown; cancelable.
        XhsWeeklyTopRuleDialogFragment fragment = XhsWeeklyTopRuleDialogFragment.getInstance();
        fragment.setCancelable(true);
        return fragment;
    }

    public static TimerDialogFragment showTimerDialogFragment() {
        // Returned without being shown; not cancelable.
        TimerDialogFragment fragment = TimerDialogFragment.getInstance();
        fragment.setCancelable(false);
        return fragment;
    }

    public static void showBindPhoneTipDialog(FragmentManager fm,
                                              Consumer<Boolean> bindCallBack,
                                              DialogInterface.OnDismissListener listener) {
        // Not cancelable; bindCallBack receives a Boolean, and listener is the dismiss listener.
        ShowBindPhoneTipDialogFragment fragment = ShowBindPhoneTipDialogFragment.newInstance();
        fragment.setDismissListener(listener);
        fragment.setCancelable(false);
        fragment.setResultListener(bindCallBack);
        fragment.show(fm, TAG_HEADER + ":bind_phone");
    }


    public static void showDeclareDutiableInfoDialog(FragmentManager fm, String title,
                                                     String content,
                                                     Consumer<View> resultConsumer,
                                                     Consumer<View> cancelConsumer) {
        // The two consumers receive the clicked views for the result and cancel buttons.
        DeclareDutiableInfoDialogFragment fragment = DeclareDutiableInfoDialogFragment.newInstance(title, content);
        fragment.setCancelable(true);
        fragment.setResultListener(resultConsumer);
        fragment.setCancelListener(cancelConsumer);
        fragment.show(fm, TAG_HEADER + ":declare_dutiable_info");
    }


    public static void showSmCaptchaWebViewDialog(FragmentManager fm,
                                                  Consumer<String> callBack) {
        // Not cancelable; callBack receives a String.
        SmCaptchaWebViewDialogFragment fragment = SmCaptchaWebViewDialogFragment.newInstance();
        fragment.setCallback(callBack);
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":smcaptcha_webview");
    }

    public static void showNotifyPermissonNoticeDialog(FragmentManager fm,
                                                       boolean suspension,
                                                       Consumer<Boolean> callBack) {
        // suspension goes to the fragment through setSuspension, and callBack is its dismiss
        // listener.
        NotifyPermissonNoticeDialog fragment = NotifyPermissonNoticeDialog.newInstance();
        fragment.setSuspension(suspension);
        fragment.setCancelable(true);
        fragment.setDismissListener(callBack);
        fragment.show(fm, TAG_HEADER + ":notifypermisson");
    }

    public static void showSmKillAppDialog(FragmentManager fm) {
        // Not cancelable, with no callbacks attached.
        SmKillAppDialog fragment = SmKillAppDialog.newInstance();
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":smkillappdialog");
    }

    /**
     * 垂钓习惯等 可滑动选择对话框
     *
     * @param activity
     * @param title
     * @param listener
     */
    public static void showClockDataPickerDialog(final Activity activity,
                                                 String title,
                                                 final List<String> dates, int checkedPos,
                                                 final boolean outSideCancelable,
                                                 final IDialogResultListener<Integer> listener) {
        if (null == activity) {
            return;
        }
        // One wheel of strings; the selection lambda keeps only the first index, so
        // listener.onDataResult receives a position in dates. checkedPos preselects the wheel:
        // dates ["a", "b", "c"] with checkedPos 1 opens on "b", and confirming it reports 1.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity,
                (options1, option2, options3, v) -> listener.onDataResult(options1))
                .setOutSideCancelable(outSideCancelable)
                .setSelectOptions(checkedPos)
                .setTitleText(title).setTitleSize(18)
                .setTitleColor(ContextCompat.getColor(activity, R.color.tv_26))
                .setLineSpacingMultiplier(3)
                .setSubCalSize(16)
                .setTitleBgColor(activity.getResources().getColor(R.color.white))
                .setCancelColor(ContextCompat.getColor(activity, R.color.color_44A3ED))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_44A3ED))
                .setSubmitText(activity.getString(R.string.confirm));

        OptionsPickerView dialog = pickerBuilder.build();
        dialog.setPicker(dates);
        dialog.show();
    }

    /**
     * The position picked in a one-wheel picker such as showClockDataPickerDialog's.
     */
    public interface HorItemBottomListener extends IDialogResultListener<Integer> {
        /**
         * Receives the selected position as an int.
         */
        void onItemClick(int position);

        /**
         * Adapts the Integer result to onItemClick; unboxing means a null position would throw
         * here.
         */
        @Override
        default void onDataResult(Integer position) {
            onItemClick(position);
        }
    }

    /**
     * 垂钓打卡 *日历样式
     *
     * @param fragmentManager
     * @param text
     */
    public static void showClockCalendarDialog(FragmentManager fragmentManager, String text) {
        // text goes to the factory; cancelable.
        ClockCalendarDialog fragment = ClockCalendarDialog.newInstance(text);
        fragment.setCancelable(true);
        fragment.show(fragmentManager, TAG_HEADER + ":clockcalendar");
    }

    /**
     * 垂钓首页 常用提示
     *
     * @param fm
     * @param title
     * @param content
     * @param consumer
     * @param pageInfo
     */
    public static void showX5jCommonTipDialog(FragmentManager fm, String title,
                                              String content, Consumer<Boolean> consumer, SaPageInfo pageInfo) {
        // callback is set after show, which still precedes the fragment's view creation because
        // show only commits a transaction.
        X5jCommonTipDialogFragment fragment = X5jCommonTipDialogFragment.newInstance(pageInfo, title, content);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":x5jcommontipdialog");
        fragment.setCallback(consumer);
    }


    /**
     * 仅供个人中心评论*回复*评论
     *
     * @param fm
     */
    public static void showCommentTipDialog(FragmentManager fm) {
        // No arguments; cancelable.
        CommentTipDialogFragment fragment = CommentTipDialogFragment.newInstance();
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":commentTipDialog");
    }

    /**
     * 垂钓首页 日历打卡时间等异常弹框
     *
     * @param fm
     * @param type
     * @param content
     * @param consumer
     * @param pageInfo
     */
    public static void showX5jClockNoticeDialog(FragmentManager fm, int type,
                                                String content, Consumer<Boolean> consumer,
                                                SaPageInfo pageInfo) {
        // type and content go to the factory, and consumer is set after show.
        X5jClockNoticeFragment fragment = X5jClockNoticeFragment.newInstance(pageInfo, type, content);
        fragment.setCancelable(true);
        fragment.show(fm, TAG_HEADER + ":x5jclocknoticedialog");
        fragment.setCallback(consumer);
    }

    /**
     * @param title
     * @param content
     * @param okText
     * @param caneclText
     * @param resultConsumer
     * @param cancelConsumer
     * @use 体验编辑页剩余资料完成提示弹框
     */
    public static DialogFragment showEditDataSurplusDialogFragment(FragmentManager fm,
                                                                   String title,
                                                                   String content,
                                                                   String okText,
                                                                   String caneclText,
                                                                   boolean autoDismiss,
                                                                   boolean cancelable,
                                                                   Consumer<View> resultConsumer,
                                                                   Consumer<View> cancelConsumer,
                                                                   DialogInterface.OnDismissListener dismissListener) {
        // Every text goes to the factory; the two consumers, cancelable, autoDismiss and the
        // dismiss listener are set separately before show.
        EditDataSurplusDialogFragment fragment = EditDataSurplusDialogFragment.newInstance(title, content, okText, caneclText);
        fragment.setResultListener(resultConsumer);
        fragment.setCancelListener(cancelConsumer);
        fragment.setCancelable(cancelable);
        fragment.setAutoDismiss(autoDismiss);
        fragment.setDismissListener(dismissListener);
        fragment.show(fm, TAG_HEADER + ":edit_data_surplus");
        return fragment;
    }

    /**
     * 注册首登提示 ---> 社区公约
     *
     * @use OpenNoticeDialogFragment
     */
    public static DialogFragment showOpenNoticeDialogFragment(FragmentManager fragmentManager,
                                                              boolean autoDismiss,
                                                              boolean cancelable,
                                                              Consumer<View> resultConsumer,
                                                              Consumer<View> cancelConsumer) {
        // No factory arguments; cancelable and autoDismiss are set independently.
        OpenNoticeDialogFragment fragment = OpenNoticeDialogFragment.newInstance();
        fragment.setResultListener(resultConsumer);
        fragment.setCancelListener(cancelConsumer);
        fragment.setCancelable(cancelable);
        fragment.setAutoDismiss(autoDismiss);
        fragment.show(fragmentManager, TAG_HEADER + ":open_notice");
        return fragment;
    }

    /**
     * Opens the jump fragment for jumpType, asking for confirmation only the first time for each
     * user and jumpType; whether the question was asked is kept in the "third_jump" preferences
     * file.
     */
    public static void showThirdJumpDialog(Context context, FragmentManager manager, int jumpType,
                                           TopRewardZhuLiFragment.CallbackListener callbackListener,
                                           DialogInterface.OnDismissListener dismissListener) {
        // Both are needed: the context for preferences and the manager for showing, so either
        // being null ends the call silently without calling dismissListener.
        if (context == null || manager == null) {
            return;
        }

        // Picks the display name placed in the confirm message for jumpType 0 to 8; any other
        // value leaves it empty, and the jump fragment is still opened with that jumpType.
        String jumpTypeToast = "";
        switch (jumpType) {
            case 0:
                jumpTypeToast = "淘宝";
                break;
            case 1:
                jumpTypeToast = "西五街";
                break;
            case 2:
                jumpTypeToast = "微博";
                break;
            case 3:
                jumpTypeToast = "哔哩哔哩";
                break;
            case 4:
                jumpTypeToast = "小红书";
                break;
            case 5:
                jumpTypeToast = "抖音";
                break;
            case 6:
                jumpTypeToast = "绿洲";
                break;
            case 7:
                jumpTypeToast = "快手";
                break;
            case 8:
                jumpTypeToast = "微信";
                break;
            default:
                jumpTypeToast = "";
                break;
        }

        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(context.getSharedPreferences("third_jump", Context.MODE_PRIVATE));
        // One key per jumpType and user; jumpType 3 for user id "42" gives "isOpened_3_42".
        String key = "isOpened_" + jumpType + "_" + UserHelper.getInstance().getUserId();
        if (rxSharedPreferences == null) {
            return;
        }
        // The default true means a key never written counts as the first time. The flag is written
        // false right after the dialog is shown, not when the user answers, so closing the prompt
        // without choosing still skips it on the next call.
        if (rxSharedPreferences.getBoolean(key, true).get()) {
            String finalJumpTypeToast = jumpTypeToast;
            // showConfirmDialog with a null title, the message built from the chosen name, and
            // R.string.text_open and R.string.cancel as the two labels.
            showConfirmDialog(manager,
                    null,
                    "\"西五街\"想要打开\"" + finalJumpTypeToast + "\"",
                    true, R.string.text_open, R.string.cancel,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        dialog.dismiss();
                        // Open: a one-item Cplist list carrying jumpType as text in its third slot
                        // is handed to TopRewardZhuLiFragment, which gets the caller's callback
                        // and dismiss listener.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ArrayList<Cplist> cplistData = new ArrayList<>();
                            cplistData.add(new Cplist(null, null, jumpType + "", null, null));
                            TopRewardZhuLiFragment fragment = TopRewardZhuLiFragment.newInstance(cplistData);
                            fragment.setCallBack(callbackListener);
                            fragment.setDismissListener(dismissListener);
                            fragment.show(manager, "THIRD_JUMP");
                        } else {
                            // Cancel button: the dismiss listener is called with a null dialog, so
                            // listeners must not rely on that argument.
                            if (dismissListener != null) {
                                dismissListener.onDismiss(null);
                            }
                        }
                    }, () -> {
                        // Canceling by back or an outside tap also reports through the dismiss
                        // listener, again with null.
                        if (dismissListener != null) {
                            dismissListener.onDismiss(null);
                        }
                    });
            rxSharedPreferences.getBoolean(key).set(false);
        } else {
            // Later calls skip the prompt and open the same one-item jump fragment directly.
            ArrayList<Cplist> cplistData = new ArrayList<>();
            cplistData.add(new Cplist(null, null, jumpType + "", null, null));
            TopRewardZhuLiFragment fragment = TopRewardZhuLiFragment.newInstance(cplistData);
            fragment.setCallBack(callbackListener);
            fragment.setDismissListener(dismissListener);
            fragment.show(manager, "THIRD_JUMP");
        }
    }

    /**
     * 绑定地址弹框
     * @param manager
     * @param pageInfo
     * @param callback
     * @return
     */
    public static BindAddressFragmentDialog showBindAddressDialog(FragmentManager manager,
                                                                  SaPageInfo pageInfo,
                                                                  BindAddressFragmentDialog.Callback callback){
        // Not cancelable; shares the x5jclocknoticedialog tag with showX5jClockNoticeDialog, and
        // callback is set after show.
        BindAddressFragmentDialog fragment = BindAddressFragmentDialog.newInstance(pageInfo);
        fragment.setCancelable(false);
        fragment.show(manager, TAG_HEADER + ":x5jclocknoticedialog");
        fragment.setCallback(callback);
        return fragment;
    }

    public static void showVideoGoodsDialog(FragmentManager manager,
                                            List<ResSignInListInfo> signInGoods,
                                            List<TreasureInfo> treasureGoods,
                                            List<ActivityVoteInfo> fishCoinGoods) {
        // No setCancelable call, so the DialogFragment default of cancelable applies; the three
        // goods lists go to the factory.
        VideoGoodsDialogFragment.newInstance(signInGoods, treasureGoods, fishCoinGoods)
                .show(manager, TAG_HEADER + ":video_goods");
    }

    public static SelectLableSubtitleFragmentDialog showSelectLableDialog(FragmentManager fm,
                                                                          Consumer<Boolean> consumer,
                                                                          SaPageInfo pageInfo){
        // Shown before the listener is attached; show only commits a transaction, so the listener
        // is in place before the fragment is set up.
        SelectLableSubtitleFragmentDialog fragment = SelectLableSubtitleFragmentDialog.newInstance(pageInfo);
        fragment.show(fm, TAG_HEADER + ":select_lable");
        // A null consumer leaves the fragment's dismiss listener unset.
        if(consumer != null) {
            fragment.setDismissListener(consumer);
        }
        return fragment;
    }


    /**
     * show 提交宝藏图片弹框
     *
     * @param fm
     * @param listener
     */
    public static void showSubmmitPhotoPickerBottomDialog(FragmentManager fm,
                                                          final IDialogResultListener<Integer> listener) {
        // listener receives the picked option as an Integer; cancelable.
        SubmmitTreasurePicOperationDialogFragment bottomDialogFragment = SubmmitTreasurePicOperationDialogFragment.newInstance();
        bottomDialogFragment.setCancelable(true);
        bottomDialogFragment.setDateSelectedListener(listener);
        bottomDialogFragment.show(fm, TAG_HEADER + ":submmit_treasure_photo_picker");
    }
    public static ShowTaoBaoUrlDialogFragment showTaoBaoUrlDialog(FragmentManager manager,
                                                                  String taobaoLink,
                                                                  Consumer<Boolean> consumer,
                                                                  Consumer<String> resultConsumer) {
        // Not cancelable; consumer is the dismiss listener and resultConsumer receives a String.
        ShowTaoBaoUrlDialogFragment fragment = ShowTaoBaoUrlDialogFragment.newInstance(taobaoLink);
        fragment.setCancelable(false);
        fragment.setDismissListener(consumer);
        fragment.setResultListener(resultConsumer);
        fragment.show(manager, TAG_HEADER + ":taocode_url");
        return fragment;
    }

    /**
     * 编辑头像对话框
     * @param mFragmentManager
     * @param isPicture
     * @param dateSelectedListener
     */
    public static void showAvatarOperationDialog(FragmentManager mFragmentManager, boolean isPicture, IDialogResultListener<Integer> dateSelectedListener) {
        // isPicture goes to setShowSelectCamera, and the chosen option comes back to
        // dateSelectedListener.
        AvatarOperationDialogFragment fragment = AvatarOperationDialogFragment.newInstance();
        fragment.setCancelable(true);
        fragment.setDateSelectedListener(dateSelectedListener);
        fragment.setShowSelectCamera(isPicture);
        fragment.show(mFragmentManager, TAG_HEADER + ":avatar_operation");
    }

    /**
     * 直播间勋章弹框
     * @param manager
     * @param info
     */
    public static void showMedalDialog(FragmentManager manager, ResUserInfo info){
        // info goes to the factory; cancelable.
        MedalDialogFragment fragment = MedalDialogFragment.newInstance(info);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":showMetalDialog");
        VdsAgent.showDialogFragment(fragment, manager, TAG_HEADER + ":showMetalDialog");
    }

    public static void showRewardDialog(FragmentManager manager,
                                        SaPageInfo saPageInfo,
                                        long rewardId,
                                        RewardData rewardData,
                                        RewardDialogFragment.RewardListener listener){
    }

    /**
     *
     * @param manager
     * @param builder
     * @param okListener
     * @param cancelListener
     */
    public static DialogFragment showNoticeDialogFragment(FragmentManager manager,
                                  CommonNoticeDialogFragment.Builder builder, Consumer<View> okListener,
                                  Consumer<View> cancelListener){
        // Shared show path for CommonNoticeDialogFragment: the fragment is built directly from the
        // caller's builder, both listeners receive the clicked View, and it uses the
        // common_notice2 tag that the style-two notice methods also use.
        CommonNoticeDialogFragment fragment = new CommonNoticeDialogFragment(builder);
        fragment.setResultListener(okListener);
        fragment.setCancelListener(cancelListener);
        fragment.show(manager, TAG_HEADER + ":common_notice2");
        return fragment;
    }


    /**
     * 底部确认对话框
     *
     * @param fm fragment manager
     * @param listener
     */
    public static void showConfirmBottomFullSheetDialog(FragmentManager fm,
                                                        final SaPageInfo pageInfo,
                                                        final CharSequence title,
                                                        final CharSequence content,
                                                        final CharSequence action1,
                                                        final List<CharSequence> action2,
                                                        final CharSequence cancle,
                                                        final DialogInterface.OnClickListener listener) {

        // Same wiring and tag as the long showConfirmBottomSheetDialog, but with
        // ConfirmBottomFullSheetDialogFragment.
        ConfirmBottomFullSheetDialogFragment bottomDialogFragment =
                ConfirmBottomFullSheetDialogFragment.newInstance(pageInfo, title, content, action1, action2, cancle);
        bottomDialogFragment.setOnClickListener(listener);
        bottomDialogFragment.setCancelable(true);
        bottomDialogFragment.show(fm, BOTTOM_CONFIRM_TAG);
    }

    /**
     * @use 权益说明弹框
     * @param manager
     * @return
     */
    public static DialogFragment showAuthFieldRuleFragment(FragmentManager manager){
        // No arguments; cancelable, and shown under a literal tag.
        DialogFragment fragment = AuthFieldRuleDialogFragment.Companion.newInstance();
        fragment.setCancelable(true);
        fragment.show(manager, "auth_field_rule");
        return fragment;
    }
    /**
     *
     * @param manager
     * @param type 添加 创建种草单 0，编辑种草单1
     * @param reason
     * @param desc
     * @param info 全局埋点信息
     * @param listener
     */
    public static CreateListDialogFragment showCreateListDialogFragment(FragmentManager manager,
                                               int type,
                                               String reason,
                                               String desc,
                                               SaPageInfo info,
                                               CreateListDialogFragment.ResultListener listener){
        // type, reason and desc go to the factory after the page info; listener receives the
        // result.
        CreateListDialogFragment fragment = CreateListDialogFragment.newInstance(info, type, reason, desc);
        fragment.setResultListener(listener);
        fragment.setCancelable(true);
        fragment.show(manager, "CREATE_LIST_DIALOG");
        return fragment;
    }


    /**
     *
     * @param manager
     * @param desc
     * @param bean
     * @param listener
     * @return
     */
   public static SelectListBottomDialogFragment showSelectListBottomDialogFragment(FragmentManager manager,
                                                                      String desc,
                                                                      TreasureListBean bean,
                                                                      SelectListBottomDialogFragment.OnClickListener listener){
       // desc and bean go to the factory; listener is set before show.
       SelectListBottomDialogFragment fragment = SelectListBottomDialogFragment.newInstance(desc, bean);
       fragment.setListener(listener);
       fragment.setCancelable(true);
       fragment.show(manager, "SELECT_LIST_BOTTOM");
       VdsAgent.showDialogFragment(fragment, manager, "SELECT_LIST_BOTTOM");
       return fragment;
   }

    /**
     *
     * @param manager
     * @param from 来源
     * @param desc
     * @param info
     * @param listener
     */
    public static void showRecommendationDialogFragment(FragmentManager manager,
                                                                                   int from,
                                                                   String desc,
                                                                   SaPageInfo info,
                                                                   CreateListDialogFragment.ResultListener listener){
        // from, desc and info go to the factory; listener receives the result.
        RecommendationDialogFragment fragment = RecommendationDialogFragment
                .newInstance(from, desc, info);
        fragment.setResultListener(listener);
        fragment.setCancelable(true);
        fragment.show(manager, "Recommendation");
    }

    /**
     * 评论安全护航兜底弹框
     * @param manager
     * @param pageInfo
     * @return
     */
    public static CommentVerifyDialogFragment showCommentVerifyDialog(FragmentManager manager, SaPageInfo pageInfo){
        // No setCancelable call, so the DialogFragment default of cancelable applies.
        CommentVerifyDialogFragment fragment = CommentVerifyDialogFragment.newInstance(pageInfo);
        fragment.show(manager, TAG_HEADER + ":comment_verify");
        return fragment;
    }

    /**
     * 拒绝邀请弹框
     * @param manager
     * @return
     */
    public static RefuseInviteDialogFragment showRefuseInviteDialog(FragmentManager manager,
                                                                SaPageInfo pageInfo,
                                                                String title, Consumer<Boolean> consumer){
        // title and page info go to the factory, and consumer receives a Boolean; cancelable by
        // default.
        RefuseInviteDialogFragment fragment = RefuseInviteDialogFragment.newInstance(title, pageInfo);
        fragment.setResultListener(consumer);
        fragment.show(manager, TAG_HEADER + ":refuse_invite");
        return fragment;
    }

    public static PhoneBindingDialogFragment showPhoneBindingDialog(FragmentManager manager,
                                                                    SaPageInfo pageInfo,
                                                                    Consumer<Boolean> consumer){
        // consumer receives a Boolean; cancelable by default.
        PhoneBindingDialogFragment fragment = PhoneBindingDialogFragment.newInstance(pageInfo);
        fragment.setResultListener(consumer);
        fragment.show(manager, TAG_HEADER + ":phone_binding");
        return fragment;
    }

    /**
     * 弹出动画解锁提示
     * @param fm
     * @param callback
     * @return
     */
    public static TemplateTipDialogFragment showTemplateTipDialog(FragmentManager fm,
                                                                  Consumer<Boolean> callback,
                                                                  SaPageInfo pageInfo){
        // Not cancelable; callback is set after show.
        TemplateTipDialogFragment fragment = TemplateTipDialogFragment.newInstance(pageInfo);
        fragment.setCancelable(false);
        fragment.show(fm, TAG_HEADER + ":templatetipdialog");
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * 发起pk 框
     * @param manager
     * @param pageInfo
     * @param info
     * @param consumer
     */
    public static DialogFragment showPublisherPkDialog(FragmentManager manager,
                                                 SaPageInfo pageInfo,
                                                 PublisherPkInfo info,
                                                 BiConsumer<Boolean, PkDetailInfo> consumer){
        // consumer receives a Boolean together with the PkDetailInfo.
        PublisherPkDialogFragment fragment = PublisherPkDialogFragment.newInstance(pageInfo, info);
        fragment.setResultListener(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":publisher_pk");
        return fragment;
    }


    /**
     *  发起vs框
     * @param manager
     * @param pageInfo
     * @param vsInfo
     * @param consumer
     * @return
     */
    public static DialogFragment showPublisherVsSendDialog(FragmentManager manager,
                                                           SaPageInfo pageInfo,
                                                           PublisherVsInfo vsInfo,
                                                           BiConsumer<Boolean, VsDetailInfo> consumer){
        // consumer receives a Boolean together with the VsDetailInfo.
        PublisherVsSendDialogFragment fragment = PublisherVsSendDialogFragment.newInstance(pageInfo, vsInfo);
        fragment.setResultListener(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":publisher_vs_send");
        return fragment;
    }
    /**
     *  vs 应战邀请框
     * @param manager
     * @param pageInfo
     * @param vsInfo
     * @param consumer
     */
    public static DialogFragment showPublisherVsAcceptDialog(FragmentManager manager,
                                                             SaPageInfo pageInfo,
                                                             PublisherVsInfo vsInfo,
                                                             VsDetailInfo vsDetail,
                                                             BiConsumer<Boolean, VsDetailInfo> consumer){
        // vsInfo and vsDetail both go to the factory; consumer receives a Boolean and a
        // VsDetailInfo.
        PublisherVsAcceptDialogFragment fragment = PublisherVsAcceptDialogFragment.newInstance(pageInfo, vsInfo, vsDetail);
        fragment.setResultListener(consumer);
        fragment.setCancelable(true);
        fragment.show(manager, TAG_HEADER + ":publisher_vs_accept");
        return fragment;
    }
    /**
     * 打开邀请分享二维码框
     * @param manager
     * @return
     */
    public static DialogFragment showInviteShareDialogFragment(FragmentManager manager){
        // Shown under SHARE_TAG like the other share dialogs, and returned so the caller can close
        // it.
        ShowInviteShareDialogFragment fragment = ShowInviteShareDialogFragment.newInstance();
        fragment.setCancelable(true);
        fragment.show(manager, SHARE_TAG);
        return fragment;
    }
}
