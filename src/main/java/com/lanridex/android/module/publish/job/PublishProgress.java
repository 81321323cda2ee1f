/*
 * Carries one publish-job progress report and turns it into feedback on screen.
 * updatePublishProgress treats certain negative progress codes as failures and shows a dialog
 * chosen by statusCode, which offers retry, re-edit or draft deletion keyed by draftId. The static
 * afterPublishSuccess handles a finished publish. It reads any points reward from the response
 * extras, then shows either a toast or a share dialog depending on the article type, the
 * visibility and whether the publish came from a topic. equals and hashCode compare reports by
 * value.
 */
package com.lanridex.android.module.publish.job;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherHelper;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;
import com.umeng.socialize.UMShareListener;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public class PublishProgress {

    private final static Logger logger = LoggerHelper.getLogger();

    public int progress;
    /**
     * Server status code that noticeUploadFailed uses to pick the dialog; constructors that do not
     * take one leave it at 0.
     */
    private int statusCode;
    public String msg;
    public DraftInfo draftInfo;
    public long articleId;
    public String challenge_id;
    public String enterFrom;
    /**
     * Set through setDraftId. Without it, a failure shows only msg, with no retry, edit or delete
     * dialog.
     */
    public String draftId;
    /**
     * Remembers the last delete-draft dialog so that a newer one can close it first.
     */
    private DialogFragment errorDialogFragment;

    /**
     * Returns false only when the response or its data is missing; every other path returns true,
     * whether or not a dialog appears. A null draftInfo leaves publishMode and publishFrom at 0,
     * which counts as a non-topic publish.
     */
    public static boolean afterPublishSuccess(AppCompatActivity activity, BaseResponse<ResPublish> result, DraftInfo draftInfo, UMShareListener listener) {

        if (result == null || result.data == null) {
            logger.log(Logger.Level.W, "发布结果为空");
            return false;
        }

        int publishMode = 0;
        int publishFrom = 0;
        if (draftInfo != null) {
            publishMode = draftInfo.realmGet$publishMode();
            publishFrom = draftInfo.realmGet$publishFrom();
        }

        ResPublish data = result.data;

        int num = 0;
        String desc = null;
        // The reward is the first extra of type integral whose style is 1 or 3; its num and desc
        // become the share points and title.
        ExtraInfo integral = Stream.ofNullable(result.extra).filter(info -> TextUtils.equals(info.type, "integral")
                && (info.style == 1 || info.style == 3)).findFirst().orElse(null);
        if (integral != null) {
            num = integral.num;
            desc = integral.desc;
        }
        // Without a reward description, the share title falls back to the generic success text.
        if (TextUtils.isEmpty(desc)) {
            desc = activity.getString(R.string.pub_note_success);
        }

        // 4：纯文本
        if (data.articleType == 4) {
            logger.log(Logger.Level.W, "发布结果成功，纯文本类型不弹出分享");
            showPlainTextPublishSuccess(activity, result, publishMode, publishFrom, num);
            return true;
        }
        // Evaluation posts end here, with no toast or dialog.
        if (data.isEvaluate == 1) {
            return true;
        }
        if (data.ownVisible == 1) {
            // 仅自己可见，不分享
            ToastUtil.showToast(activity, "发布成功");
            return true;
        }

        String screeName = null;
        String screeFrom = null;
        // Analytics names come from the activity when it provides them; otherwise the class name
        // is used and the referrer stays null.
        if (activity instanceof ISaNames) {
            ISaNames iSaName = (ISaNames) activity;
            screeName = iSaName.getScreenName();
            screeFrom = iSaName.getSaReferrer();
        } else {
            screeName = activity.getClass().getCanonicalName();
        }
        // 4：话题参与
        if (publishFrom != 4) {
            // Sets the share picture and type on the default share content before the dialog is
            // built.
            ShareDefaultInfo defaultShare = data.getDefaultShareContent();
            defaultShare.pictImage = data.sharePic;
            defaultShare.type = 2;

            ShareDataInfo shareDataInfo = new ShareDataInfo()
                    .setShareId(String.valueOf(data.articleId))
                    .setShareFrom(2)
                    .setIntegral(num)
                    .setTitle(desc)
                    .setDesc(draftInfo != null ? draftInfo.realmGet$content() : null)
                    .setArticleTitle(draftInfo != null ? draftInfo.realmGet$title() : null)
                    .setPosKey("publish")
                    .setShareType(3)
                    .setPublish(true)
            ;

            ShareDefaultInfo defaultContent = data.getDefaultShareContent();
            // The image card is built from the default share content plus the current user's id,
            // nick and avatar, and it uses shareDataInfo's id.
            ShareImageInfo shareImageInfo = new ShareImageInfo()
                    .setTitle(defaultContent.title)
                    .setDesc(defaultContent.content)
                    .setNotice(null)
                    .setFromUid(UserHelper.getInstance().getUserId())
                    .setFromNick(UserHelper.getInstance().getUserNick())
                    .setFromAvatar(UserHelper.getInstance().getUserAvatar())
                    .setShareId(shareDataInfo.shareId)
                    .setShareUrl(defaultContent.url)
                    .setMiniCode(ShareContent.wxMiniCode(data.shareContent))
                    .setImageInfo(defaultContent.pictImage)
                    .setShareType(3)
                    .setPosKey("article")
                    .setAddTime(null)
                    ;
            DialogFragmentHelper.showShareImageDialog(activity.getSupportFragmentManager(), new SaPageInfo(screeName, screeFrom),
                    2, shareImageInfo, data.shareContent, shareDataInfo);

        } else {
            // 话题参与发布，显示弹窗分享
            ShareDefaultInfo defaultShare = data.getDefaultShareContent();
            defaultShare.pictImage = data.sharePic;
            defaultShare.type = 2;

            // Topic participation uses a fixed title and the topic flag, leaves out the draft's
            // text, and passes listener to a bottom share dialog.
            ShareDataInfo shareDataInfo = new ShareDataInfo()
                    .setShareId(String.valueOf(data.articleId))
                    .setShareFrom(2)
                    .setIntegral(num)
                    .setPosKey("publish")
                    .setShareType(3)
                    .setPublish(true)
                    .setTopic(true)
                    .setTitle("参与成功！")
            ;
            DialogFragmentHelper.showPublishShareBottomDialog(activity.getSupportFragmentManager(), shareDataInfo, data.shareContent,
                    screeName, screeFrom, listener);
        }

        return true;
    }

    /**
     * Draft-based report; articleId and statusCode stay 0.
     */
    PublishProgress(int progress, String msg, DraftInfo draftInfo) {
        this.progress = progress;
        this.msg = msg;
        this.draftInfo = draftInfo;
    }

    PublishProgress(int progress, int statusCode, String msg, DraftInfo draftInfo) {
        this.progress = progress;
        this.statusCode = statusCode;
        this.msg = msg;
        this.draftInfo = draftInfo;
    }

    /**
     * Article-based report that leaves draftInfo null; only this form sets challenge_id.
     */
    public PublishProgress(int progress, String msg, long articleId, String challenge_id,
                           String enterFrom) {
        this.progress = progress;
        this.msg = msg;
        this.articleId = articleId;
        this.challenge_id = challenge_id;
        this.enterFrom = enterFrom;
    }

    public PublishProgress(int progress, String msg, long articleId, String enterFrom) {
        this.progress = progress;
        this.msg = msg;
        this.articleId = articleId;
        this.enterFrom = enterFrom;
    }

    public PublishProgress(int progress, int statusCode, String msg, long articleId) {
        this.progress = progress;
        this.msg = msg;
        this.articleId = articleId;
        this.statusCode = statusCode;
    }

    /**
     * Returns this so the call can be chained onto a constructor.
     */
    public PublishProgress setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    /**
     * Compares every field except draftId and errorDialogFragment, so two reports that differ only
     * in draft id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublishProgress that = (PublishProgress) o;
        return progress == that.progress &&
                statusCode == that.statusCode &&
                Objects.equals(msg, that.msg) &&
                Objects.equals(draftInfo, that.draftInfo) &&
                Objects.equals(this.articleId, that.articleId) &&
                Objects.equals(this.challenge_id, that.challenge_id) &&
                Objects.equals(this.enterFrom, that.enterFrom);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Objects.hash(progress, msg, draftInfo, articleId, challenge_id, enterFrom, statusCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PublishProgress");
        sb.append(" msg=").append(msg);
        sb.append("; progress=").append(progress);
        sb.append("; statusCode=").append(statusCode);
        // Prints only the draft's id, not the whole draft.
        if (draftInfo != null) {
            sb.append("; publishInfo=").append(draftInfo.realmGet$id());
        }
        return sb.toString();
    }

    /**
     * Returns false for the codes -3 and -9 to -13, which also show the failure notice unless
     * isEdit is true. It also returns false for -2, which shows nothing. Every other progress
     * value returns true, and in every case the callback still receives progress.
     */
    public boolean updatePublishProgress(BaseActivity activity,boolean isDop,boolean isEdit,Consumer<Integer> callback){

        boolean ret = true;
        switch (progress){
            case -3:
            case -9:
            case -10:
            case -11:
            case -12:
            case -13:
                if (!isEdit) {
                    noticeUploadFailed(activity);
                }
                ret  = false;
                break;
            case -2:
                ret  = false;
                break;
            default:
        }
        if (callback != null) {
        // An exception from the callback is logged and swallowed so that the result is still
        // returned.
        try {
            callback.accept(progress);

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Callback内异常");
            }
        }
        return ret;
    }

    /**
     * With a reward, shows a points toast from the first integral extra, whatever its style, and
     * only when that extra's num is positive. Otherwise it shows a text toast: the topic message
     * when publishFrom is 4, or else the edit or publish success text chosen by publishMode.
     */
    private static void showPlainTextPublishSuccess(AppCompatActivity activity, BaseResponse<ResPublish> result, int publishMode, int publishFrom, int num) {
        // 发布成功提示
        if (num > 0) {
            Stream.ofNullable(result.extra)
                    .filter(info -> TextUtils.equals(info.type, "integral"))
                    .findFirst()
                    .ifPresent(info -> {
                        if (info.num > 0) {
                            PaiToast.builder().buildIntegral(info.desc, null, info.num).show(App.getApp());
                        }
                    });

        } else {
            String msg;
            if (publishFrom == 4) {
                msg = "参与成功！";
            } else {
                msg = activity.getString(X5jPublisherHelper.isEditMode(publishMode) ? R.string.edit_success : R.string.publish_success);
            }

            PaiToast.builder().buildText(msg).show(activity);

        }
    }

    /**
     * Without a draft id there is nothing to retry or edit, so only msg is shown. Otherwise
     * statusCode picks the text and the ok button: 1101 and 10021 offer re-editing, 10026 and
     * 10027 offer deletion, 1015 shows msg as it is with an ok resource of 0, and any other code
     * shows the formatted upload-failure text with a retry button.
     */
    private void noticeUploadFailed(BaseActivity activity) {
        String alertMsg;
        int okTipRes = R.string.publish_retry;
        if (TextUtils.isEmpty(draftId)) {
            activity.showMsg(msg);
            return;
        }
        if (statusCode == 1101) {
            okTipRes = R.string.publish_goedit;
            alertMsg = msg;
        } else if (statusCode == 10021) {
            okTipRes = R.string.text_edit;
            alertMsg = msg;
        } else if (statusCode == 10026
                || statusCode == 10027) {
            okTipRes = R.string.delete_content;
            alertMsg = msg;
        } else if (statusCode == 1015) {
            alertMsg = msg;
            okTipRes = 0;
        } else {
            // Status 0 uses the format with msg alone; any other code is formatted in next to msg.
            if (statusCode == 0) {
                alertMsg = activity.getString(R.string.publish_upload_failed2, msg);
            } else {
                alertMsg = activity.getString(R.string.publish_upload_failed, msg, statusCode);
            }
        }
        if (statusCode == 10026
                || statusCode == 10027 ) {
            // 提示删除草稿
            if(errorDialogFragment != null){
                //关闭之前的提示框
                errorDialogFragment.dismiss();
            }
            // This dialog cannot be closed by touching outside it, and confirming deletes the
            // draft and its resources.
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder().title("发布失败")
                    .content(alertMsg)
                    .cancelText("再想想")
                    .canceledOnTouchOutside(false)
                    .okText(activity.getString(okTipRes));

            errorDialogFragment = DialogFragmentHelper.showNoticeDialogFragment(activity.getSupportFragmentManager(),builder,
                    ok -> {
                PublishService.deleteDraftAndRes(draftId);
            }, null);

            return;
        }
        if (statusCode == 1101
        || statusCode == 10021) {
            // 打开草稿重新编辑
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder().title("发布失败")
                    .content(alertMsg)
                    .cancelText(activity.getString(R.string.publish_next_time))
                    .okText(activity.getString(okTipRes));

            // Confirming loads the current user's draft into TimelineData before it opens the
            // publisher.
            DialogFragmentHelper.showNoticeDialogFragment(activity.getSupportFragmentManager(),builder,ok->{
                TimelineData.setTimelineData(X5jPublishDraftHelper.
                        getDraftById(UserHelper.getInstance().getUserId(), draftId));
                X5jPublisherEnterHelper.openPublisherActivityEmpty(
                        activity,null,0
                );
            },null);
            return;
        }
        // The remaining codes, 1015 included, use a confirm dialog with a "next time" negative
        // button; the positive button republishes the same draft.
        DialogFragmentHelper.showConfirmDialog(activity.getSupportFragmentManager(), null, alertMsg, true, okTipRes,
                R.string.publish_next_time,
                (dialog, which) -> {
                    // The click is passed to VdsAgent before it is handled.
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        X5jPublisherHelper.publish(draftId);
                    }
                }, null);
    }


}
