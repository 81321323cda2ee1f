/*
 * Starts the publish flow from the app's various screens. Most public open methods first send a
 * logged-out user to login, but only when the caller is a BaseActivity or BaseFragment. They then
 * reset the shared TimelineData singleton with clear() and write the entry context into its
 * X5jPublisherModel: topics, block, brand, treasures, hints, entry source and ModifyDisabled
 * flags. Only after that do they open the picture selector, the empty publisher or the publisher
 * route. The navigation call itself carries no model, so this fill has to come before it. The
 * article editor paths instead check ownership and route by article type.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.publish.video.VideoEditResult;
import com.lanridex.android.module.web.ModifyDisabled;
import com.lanridex.android.module.web.PublishJsBridgeInfo;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static entry points and has a private constructor. All state these methods set lives
 * in TimelineData, not in this class.
 */
public final class PublishHelper {

    public static void openPublishWithVsData(Activity activity, VsDetailInfo vsData, String entryType) {
        // When the user is logged out but the activity is not a BaseActivity, there is no redirect
        // and the method carries on. This login gate is repeated at the top of every open method
        // below.
        if(!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        ModifyDisabled modifyDisabled = new ModifyDisabled();
        modifyDisabled.acceptVs = true;
        // clear() returns the same singleton, so the reset and the model lookup chain together.
        // Any earlier draft state is therefore dropped before this VS context is written.
        X5jPublisherModel publisherModel = TimelineData.instance().clear().getPublisherModel();
        publisherModel.publisherType = X5jPublisherType.NORMAL;
        publisherModel.isHiddenPK = true;
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.vsDetail = vsData;
        publisherModel.enterFrom = entryType;
        // Skips media selection and opens the publisher directly, with null page info and 0.
        X5jPublisherEnterHelper.openPublisherActivityEmpty(activity, null, 0);
    }

    public static void openPublishFromChallenge(Activity activity) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData timelineData = TimelineData.instance().clear();
        // clearMimoData is called in addition to clear(). openPublishWithVsData and the topic
        // entry points call only clear().
        TimelineData.instance().clearMimoData();
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.publisherType = X5jPublisherType.NORMAL;
        publisherModel.isHiddenPK = true;
        publisherModel.enterFrom = "publish_entryType11";
        X5jPublisherEnterHelper.openPublisherActivityEmpty(activity, null, 0);
    }

    public static void openPublish(Activity activity, SaPageInfo pageInfo, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData.instance().clear();
        TimelineData.instance().clearMimoData();
        // Both mime arguments are PictureMimeType.ofAll(), so images and videos can be picked.
        // PictureConfig.CHOOSE_REQUEST is passed as the request code, not the caller's
        // requestCode.
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 外部传入uuid后打开发布
     */
    public static void openPublish(Activity activity, String uuid) {
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData.instance().clear();
        TimelineData.instance().clearMimoData();
        // The uuid is written onto the freshly reset TimelineData. It is the only caller-supplied
        // state carried into the selector flow.
        TimelineData.instance().setUuid(uuid);
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openPublishForQuality(Activity activity, SaPageInfo pageInfo, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData timelineData = TimelineData.instance().clear();
        // QUALITY is set directly on the reset model. Unlike openPublish, this path makes no
        // clearMimoData call.
        timelineData.getPublisherModel().publisherType = X5jPublisherType.QUALITY;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openVideoPublish(Activity activity, SaPageInfo pageInfo, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData.instance().clear();
        // Video-only selector, since both mime arguments are PictureMimeType.ofVideo(). No
        // publisher type is written after clear().
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofVideo(), PictureMimeType.ofVideo(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTopicPublish(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList, ResBlockInfo resBlockInfo, String position, boolean hasResRoleModify, int requestCode) {
        // Passes an empty jsJson and a null recommend block, so the model gets "" for jsJson and
        // null for recommendBlock.
        openTopicPublishWithRecommend(activity, pageInfo, topicInfoList, resBlockInfo, position, hasResRoleModify, requestCode, "", null);
    }

    public static void openTopicPublishWithRecommend(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList, ResBlockInfo resBlockInfo, String position, boolean hasResRoleModify, int requestCode, String jsJson, ResBlockInfo recommendBlock) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        final ArrayList<TopicInfo> unmodifiableTopicList = new ArrayList<>();
        // Each non-null topic is flagged noEdit on the caller's own TopicInfo objects. The
        // original topicInfoList, including any null entries, is what reaches setTopicInfos below.
        if (ListHelper.hasData(topicInfoList)) {
            Stream.ofNullable(topicInfoList).forEach(it -> {
                if (it != null) {
                    it.noEdit = true;
                    unmodifiableTopicList.add(it);
                }
            });
        }

        List<ResBlockInfo> blockInfos = new ArrayList<>();
        // convertJieQu2Block can return null, so blockInfos always holds exactly one element. That
        // element is null when the given block is missing or judged empty.
        blockInfos.add(convertJieQu2Block(resBlockInfo));

        final ModifyDisabled modifyDisabled = new ModifyDisabled();
        // simpleBlock is set only when a block was given and hasResRoleModify is false. For
        // example, a block with hasResRoleModify false gives simpleBlock true, while a null block
        // leaves every flag at its default.
        if (resBlockInfo != null && !hasResRoleModify) {
            modifyDisabled.simpleBlock = true;
        }

        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        // A null or empty jsJson is stored as "", so the model never holds null here.
        publisherModel.jsJson = TextUtils.isEmpty(jsJson) ? "" : jsJson;
        publisherModel.setTopicInfos(topicInfoList);
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.position = position;
        // recommendBlock is stored as given, while the main block is rebuilt by
        // convertJieQu2Block.
        publisherModel.recommendBlock = recommendBlock;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTopicPublishWithCepinInfo(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList, ResBlockInfo resBlockInfo, String position, boolean simpleBlock, BaseEvaluationPlatformBean cepinInfo, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        final ArrayList<TopicInfo> unmodifiableTopicList = new ArrayList<>();
        if (ListHelper.hasData(topicInfoList)) {
            Stream.ofNullable(topicInfoList).forEach(it -> {
                if (it != null) {
                    it.noEdit = true;
                    unmodifiableTopicList.add(it);
                }
            });
        }

        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(resBlockInfo));

        final ModifyDisabled modifyDisabled = new ModifyDisabled();
        // The parameter simpleBlock acts like hasResRoleModify in the other overloads. Passing
        // false with a block sets modifyDisabled.simpleBlock to true, and passing true leaves it
        // false.
        if (resBlockInfo != null && !simpleBlock ) {
            modifyDisabled.simpleBlock = true;
        }

        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        // This overwrites the NORMAL set two lines above, so the model ends up as CEPING.
        publisherModel.publisherType = X5jPublisherType.CEPING;
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.setTopicInfos(topicInfoList);

        publisherModel.cpInfo = cepinInfo;
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.position = position;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTopicPublish(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList,String position, boolean hasResRoleModify, int isClock,String clockDate , int clockXimi,int requestCode ) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }

        final ArrayList<TopicInfo> unmodifiableTopicList = new ArrayList<>();
        if (ListHelper.hasData(topicInfoList)) {
            Stream.ofNullable(topicInfoList).forEach(it -> {
                if (it != null) {
                    it.noEdit = true;
                    unmodifiableTopicList.add(it);
                }
            });
        }



        // No block list and no ModifyDisabled are written on this path. Only the topics, position
        // and the three clock fields are copied into the reset model.
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.setTopicInfos(topicInfoList);
        publisherModel.isClock=isClock;
        publisherModel.clockDate=clockDate;
        publisherModel.clockXimi=clockXimi;
        publisherModel.position = position;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTopicPublish(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList,String position, boolean hasResRoleModify, int requestCode,CpgInfo cpgInfo) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        final ArrayList<TopicInfo> unmodifiableTopicList = new ArrayList<>();
        if (ListHelper.hasData(topicInfoList)) {
            Stream.ofNullable(topicInfoList).forEach(it -> {
                if (it != null) {
                    it.noEdit = true;
                    unmodifiableTopicList.add(it);
                }
            });
        }

        ResBlockInfo resBlockInfo = null;
        // The block is taken from cpgInfo.publishJson.block only when both cpgInfo and publishJson
        // are non-null. Otherwise it stays null and blockInfos gets a single null entry.
        if (cpgInfo != null) {
            if (cpgInfo.publishJson != null) {
                resBlockInfo = cpgInfo.publishJson.block;
            }
        }

        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(resBlockInfo));

        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        // modifyDisabled is reset to null, where the other topic overloads attach a new
        // ModifyDisabled.
        publisherModel.modifyDisabled = null;
        publisherModel.setTopicInfos(topicInfoList);
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.cpgInfo = cpgInfo;
        publisherModel.position = position;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTopicPublish(Activity activity, SaPageInfo pageInfo, ArrayList<TopicInfo> topicInfoList, ResBlockInfo resBlockInfo, String position, boolean hasResRoleModify, int requestCode, String title, String placeholder) {
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        final ArrayList<TopicInfo> unmodifiableTopicList = new ArrayList<>();
        if (ListHelper.hasData(topicInfoList)) {
            Stream.ofNullable(topicInfoList).forEach(it -> {
                if (it != null) {
                    it.noEdit = true;
                    unmodifiableTopicList.add(it);
                }
            });
        }

        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(resBlockInfo));
        final ModifyDisabled modifyDisabled = new ModifyDisabled();
        if (resBlockInfo != null && !hasResRoleModify) {
            modifyDisabled.simpleBlock = true;
        }

        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.setTopicInfos(topicInfoList);
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.titleHint = title;
        publisherModel.contentHint = placeholder;
        publisherModel.position = position;
        publisherModel.enterFrom = "publish_entryType5";
        // Skips the picture selector and opens the empty publisher with the caller's pageInfo. The
        // title and placeholder arrive as the titleHint and contentHint set above.
        X5jPublisherEnterHelper.openPublisherActivityEmpty(activity, pageInfo, 0);
    }

    public static void openBrandPublish(Activity activity, SaPageInfo pageInfo, BrandInfo brandInfo, String position, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        final ModifyDisabled modifyDisabled = new ModifyDisabled();
        // The brand link flag is set together with storing brandInfo. Other ModifyDisabled flags
        // keep their defaults.
        modifyDisabled.linkedBrand = true;
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.brandInfo = brandInfo;
        publisherModel.position = position;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openTreasurePublish(Activity activity, SaPageInfo pageInfo, ArrayList<TreasureInfo> treasureInfoList, String position, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        // No ModifyDisabled is attached on this path, so modifyDisabled keeps whatever clear()
        // left.
        publisherModel.setTreasureInfos(treasureInfoList);
        publisherModel.position = position;
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openBlockPublish(Activity activity, SaPageInfo pageInfo, ResBlockInfo resBlockInfo, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(resBlockInfo));
        final ModifyDisabled modifyDisabled = new ModifyDisabled();
        // Sets both block and blockPage, while the topic overloads set only simpleBlock.
        modifyDisabled.block = true;
        modifyDisabled.blockPage = true;
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.setBlockInfos(blockInfos);
        // BLOCK replaces the NORMAL set above. position is fixed to "jieQu" instead of coming from
        // the caller.
        publisherModel.publisherType = X5jPublisherType.BLOCK;
        publisherModel.position = "jieQu";
        publisherModel.enterFrom = "publish_entryType4";
        X5jPublishManager.getInstance()
                .openPictureSelector(activity, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, PictureConfig.CHOOSE_REQUEST);

    }

    public static void openArticleEditor(Activity activity, SaPageInfo pageInfo, ArticleDetailInfo articleInfo, String entryType, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        // The click is logged before the null and ownership checks, so it is recorded even when no
        // editor opens.
        SaDataHelper.clickPublishType("335", null, null, null, pageInfo);
        // Ownership holds if isOwner is true or the article's uid equals the current user id. For
        // example, isOwner false with a matching uid still opens the editor.
        boolean ownerJqArticle = articleInfo != null && TextUtils.equals(articleInfo.uid, UserHelper.getInstance().getUserId());
        // A null activity, a null article or a non-owner returns silently with no message.
        if (activity == null || articleInfo == null || (!articleInfo.isOwner && !ownerJqArticle)) return;
        // Types 0, 2 and 4 open the edit publisher, type 3 only shows a toast, and any other type
        // does nothing.
        switch (articleInfo.type) {
            case 0:
            case 2:
            case 4:
                X5jPublisherEnterHelper.openEditPublish(activity, pageInfo, articleInfo, entryType, requestCode);
                break;
            case 3:
                // 长文类型不再支持编辑
                Toast aTst = Toast.makeText(activity, "新版本不支持长文编辑~", Toast.LENGTH_SHORT);
                aTst.show();
                // The toast is shown and then also passed to VdsAgent.showToast.
                VdsAgent.showToast(aTst);
                break;
            default:
                break;
        }
    }

    public static void openArticleEditorFromCeping(Activity activity, SaPageInfo pageInfo, ArticleDetailInfo articleInfo, BaseEvaluationPlatformBean cepingInfo, String entryType, int requestCode) {
        if(!UserHelper.getInstance().checkLogin()&& activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        SaDataHelper.clickPublishType("335", null, null, null, pageInfo);
        // Unlike openArticleEditor, ownership here relies on isOwner alone, so a matching uid does
        // not open the editor. cepingInfo is handed on to openEditPublishFromCeping unchanged.
        if (activity == null || articleInfo == null || !articleInfo.isOwner) return;
        switch (articleInfo.type) {
            case 0:
            case 2:
            case 4:
                X5jPublisherEnterHelper.openEditPublishFromCeping(activity, pageInfo, articleInfo, cepingInfo,entryType,requestCode);
                break;
            case 3:
                // 长文类型不再支持编辑
                Toast aTst = Toast.makeText(activity, "新版本不支持长文编辑~", Toast.LENGTH_SHORT);
                aTst.show();
                VdsAgent.showToast(aTst);
                break;
            default:
                break;
        }

    }

    public static void openPublishByJsBridge(Fragment fragment, SaPageInfo pageInfo, PublishJsBridgeInfo jsBridgeInfo, int from, int requestCode) {
        // The login gate runs before the null check. A null fragment with a logged-out user fails
        // the instanceof test and then returns at the null check below.
        if(!UserHelper.getInstance().checkLogin() && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).jumpLogin();
            return;
        }
        if (fragment == null || jsBridgeInfo == null) return;
        ArrayList<TopicInfo> topicInfos = ListHelper.getArrayListOrNull(jsBridgeInfo.topicList);
        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(jsBridgeInfo.block));
        // The bridge payload's ModifyDisabled is used as is and may be null, instead of being
        // built here.
        final ModifyDisabled modifyDisabled = jsBridgeInfo.modifyDisabled;
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.setTopicInfos(topicInfos);
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.setTreasureInfos(ListHelper.getArrayListOrNull(jsBridgeInfo.linkedTreasure));
        publisherModel.setTreasureInfos(ListHelper.getArrayListOrNull(jsBridgeInfo.linkedTreasure));
        // getPublishFrom turns the numeric source into the entry tag string stored as enterFrom.
        publisherModel.enterFrom = getPublishFrom(from);
        publisherModel.titleHint = jsBridgeInfo.titleHint;
        publisherModel.title = jsBridgeInfo.title;
        publisherModel.content = jsBridgeInfo.content;
        publisherModel.contentHint = jsBridgeInfo.contentHint;
        publisherModel.position = jsBridgeInfo.posId;
        publisherModel.jsJson = jsBridgeInfo.jsJson;
        // Opens the publisher route instead of the picture selector and forwards the caller's
        // requestCode. It passes Intent.FLAG_ACTIVITY_CLEAR_TOP, which under Android's rules
        // closes activities above an existing publisher in the task.
        RouterHelper.openByFragmentWithFlag(fragment, pageInfo, "/community/x5jpublisher", null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode);
    }

    public static void openPublishByJsBridge(Activity activity, SaPageInfo pageInfo, PublishJsBridgeInfo jsBridgeInfo, int from, int requestCode) {
        // Null checks come first here, so a null activity returns before the login gate. Unlike
        // the fragment variant, no CLEAR_TOP flag is passed.
        if (activity == null || jsBridgeInfo == null) return;
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity)  {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        ArrayList<TopicInfo> topicInfos = ListHelper.getArrayListOrNull(jsBridgeInfo.topicList);
        List<ResBlockInfo> blockInfos = new ArrayList<>();
        blockInfos.add(convertJieQu2Block(jsBridgeInfo.block));
        final ModifyDisabled modifyDisabled = jsBridgeInfo.modifyDisabled;
        TimelineData timelineData = TimelineData.instance().clear();
        timelineData.getPublisherModel().publisherType = X5jPublisherType.NORMAL;
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        publisherModel.modifyDisabled = modifyDisabled;
        publisherModel.setTopicInfos(topicInfos);
        publisherModel.setBlockInfos(blockInfos);
        publisherModel.setTreasureInfos(ListHelper.getArrayListOrNull(jsBridgeInfo.linkedTreasure));
        publisherModel.setTreasureInfos(ListHelper.getArrayListOrNull(jsBridgeInfo.linkedTreasure));
        publisherModel.enterFrom = getPublishFrom(from);
        publisherModel.titleHint = jsBridgeInfo.titleHint;
        publisherModel.title = jsBridgeInfo.title;
        publisherModel.content = jsBridgeInfo.content;
        publisherModel.contentHint = jsBridgeInfo.contentHint;
        publisherModel.position = jsBridgeInfo.posId;
        publisherModel.jsJson = jsBridgeInfo.jsJson;
        RouterHelper.openByActivity(activity, pageInfo, "/community/x5jpublisher", null,
         requestCode);
    }

    private PublishHelper() {
    }

    /**
     * Returns null when ObjectUtils.isEmpty reports the input empty. Otherwise it returns a new
     * ResBlockInfo built from only jqId and jqName, so no other field of the input reaches the
     * publisher model.
     */
    private static ResBlockInfo convertJieQu2Block(ResBlockInfo resBlockInfo){
        ResBlockInfo block=null;
        if(!ObjectUtils.isEmpty(resBlockInfo )){
            block=new ResBlockInfo(resBlockInfo.jqId,resBlockInfo.jqName);
        }

        return block;
    }

    /**
     * Builds a VideoEditResult from the video's src, width, height and cover. When images has an
     * entry, the first one supplies the GIF cover path and its size. A null VideoInfo returns
     * null, and a null or empty images list leaves the GIF fields unset.
     */
    private static VideoEditResult getVideoEditResult(List<ImageInfo> images, VideoInfo info) {
        if (info == null) return null;
        final VideoEditResult result = new VideoEditResult(info.src, info.w, info.h);
        result.realmSet$coverImagePath(info.cover);
        final ImageInfo gifInfo = Stream.ofNullable(images).findFirst().orElse(null);
        if (gifInfo != null) {
            result.realmSet$coverGifPath(gifInfo.realmGet$src());
            result.realmSet$coverWidth(gifInfo.realmGet$w());
            result.realmSet$coverHeight(gifInfo.realmGet$h());
        }
        return result;
    }


    /**
     * Maps the caller's source number to an entry tag. 4 gives publish_entryType7, and any other
     * value, such as 0 or -1, gives publish_entryType1.
     */
    public static String getPublishFrom(int fromType){
        String from;
        switch (fromType){
            case 4:
                from = "publish_entryType7";
                break;
            default:
                from = "publish_entryType1";
        }
        return from;
    }


}
