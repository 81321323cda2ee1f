/*
 * Declares the app's HTTP API as a Retrofit service interface: each method binds one server
 * endpoint to an RxJava Observable, and Retrofit builds the implementation at runtime from the
 * annotations alone. Paths that begin with "/" resolve against the host of the base URL configured
 * on the Retrofit instance. Most methods return BaseResponse<T>, where T is the model the
 * converter decodes from the reply; getApi, postApi and loginDianyan return the raw ResponseBody
 * instead and leave parsing to the caller. No request goes out until the Observable is subscribed,
 * and each subscription sends its own request. Several endpoints are reached through more than one
 * overload, and the overload picked decides which keys are sent and, in some cases, which path is
 * hit.
 */
package com.lanridex.android.data.http;

import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.AccountMyJoinInfo;
import com.lanridex.android.data.response.AccountXhsInfo;
import com.lanridex.android.data.response.Activation;
import com.lanridex.android.data.response.ActivityGoodsDetail;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AdUnionInfo;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.AddressList;
import com.lanridex.android.data.response.AddressRegionListBean;
import com.lanridex.android.data.response.AdvInfo;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.AfterSaleInfoBean;
import com.lanridex.android.data.response.AfterSaleListBean;
import com.lanridex.android.data.response.AlipayAuthBean;
import com.lanridex.android.data.response.AlipayUserInfoBean;
import com.lanridex.android.data.response.AllTopBoard;
import com.lanridex.android.data.response.AnchorListInfo;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.ArticleCommentPageData;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListPageData;
import com.lanridex.android.data.response.AuthOuterInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.BlockCommunityDetailInfo;
import com.lanridex.android.data.response.BlockHomeListBean;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.BlockListPageData;
import com.lanridex.android.data.response.BlockTeaPartyListBean;
import com.lanridex.android.data.response.BoardTopInfo;
import com.lanridex.android.data.response.BrandDetailBean;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.BussinessAuthBean;
import com.lanridex.android.data.response.C5TvInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.CalendarPrompt;
import com.lanridex.android.data.response.CalendarTotalInfo;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;
import com.lanridex.android.data.response.CashoutResult;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.ChatMsgPageData;
import com.lanridex.android.data.response.ClockActivityRewardList;
import com.lanridex.android.data.response.ClockActs;
import com.lanridex.android.data.response.ClockInfo;
import com.lanridex.android.data.response.ClockReward;
import com.lanridex.android.data.response.CollectionDetail;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.ConfigBean;
import com.lanridex.android.data.response.ContentInfo;
import com.lanridex.android.data.response.CreCommentNumInfo;
import com.lanridex.android.data.response.CreateLivingRoomResult;
import com.lanridex.android.data.response.CreditInfo;
import com.lanridex.android.data.response.DigitalInfoContent;
import com.lanridex.android.data.response.DigitalTaskStatusBean;
import com.lanridex.android.data.response.DisLikeConfig;
import com.lanridex.android.data.response.DressData;
import com.lanridex.android.data.response.DresserCateListInfo;
import com.lanridex.android.data.response.DresserGoodsListPageData;
import com.lanridex.android.data.response.EmojiInfo;
import com.lanridex.android.data.response.EnterRoomResult;
import com.lanridex.android.data.response.EpInfoBean;
import com.lanridex.android.data.response.EvaluateDetailBean;
import com.lanridex.android.data.response.EvaluationArticleInfo;
import com.lanridex.android.data.response.EvaluationDetailHeaderBean;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationInfoBean;
import com.lanridex.android.data.response.EvaluationPublishDetail;
import com.lanridex.android.data.response.EvaluationPublishInfo;
import com.lanridex.android.data.response.EvaluationRewardBean;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.FindBlockInfo;
import com.lanridex.android.data.response.FindTopicInfo;
import com.lanridex.android.data.response.GoodCateInfo;
import com.lanridex.android.data.response.GoodsBrandListBean;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.lanridex.android.data.response.GoodsListBean;
import com.lanridex.android.data.response.GravitationSearchThink;
import com.lanridex.android.data.response.HomeBlockAdBean;
import com.lanridex.android.data.response.HomePopBean;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.InterestSubtitle;
import com.lanridex.android.data.response.InviteInfo;
import com.lanridex.android.data.response.JoinAnchorResult;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.LikeResultInfo;
import com.lanridex.android.data.response.LimitedBean;
import com.lanridex.android.data.response.LipstickShopDetailEvaluateBean;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveLottery;
import com.lanridex.android.data.response.LiveLotteryHistory;
import com.lanridex.android.data.response.LiveLotteryHistoryWarrper;
import com.lanridex.android.data.response.LiveLotteryLuckUser;
import com.lanridex.android.data.response.LiveRoomExtraInfo;
import com.lanridex.android.data.response.LivingRoom;
import com.lanridex.android.data.response.LogisticsBean;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.LuckDrawListBean;
import com.lanridex.android.data.response.MediaAdInfoBean;
import com.lanridex.android.data.response.MyCartPageData;
import com.lanridex.android.data.response.MyCommentsListBean;
import com.lanridex.android.data.response.MyMedalListBean;
import com.lanridex.android.data.response.MyTrailBean;
import com.lanridex.android.data.response.NewTrendsBoardBean;
import com.lanridex.android.data.response.NoticeInfo;
import com.lanridex.android.data.response.NotifyChatList;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.OpenInstallConfig;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.OrderListBean;
import com.lanridex.android.data.response.OrderNumInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PageDataString;
import com.lanridex.android.data.response.PageList;
import com.lanridex.android.data.response.PassingRateBean;
import com.lanridex.android.data.response.PendantListBean;
import com.lanridex.android.data.response.PersonalityInfo;
import com.lanridex.android.data.response.PhotoTagListBean;
import com.lanridex.android.data.response.PlatGuidePicInfo;
import com.lanridex.android.data.response.PlatformBean;
import com.lanridex.android.data.response.PopularizeInfo;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.PopularizeTypeInfo;
import com.lanridex.android.data.response.PresetWordsBean;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.data.response.PublishHomeListInfo;
import com.lanridex.android.data.response.PublishHomeTitleInfo;
import com.lanridex.android.data.response.PublishTipBean;
import com.lanridex.android.data.response.PublisherPkInfo;
import com.lanridex.android.data.response.PublisherSubject;
import com.lanridex.android.data.response.PublisherTemplate;
import com.lanridex.android.data.response.RankListBean;
import com.lanridex.android.data.response.RealNameInfo;
import com.lanridex.android.data.response.RecommendInfo;
import com.lanridex.android.data.response.RecommendedUsers;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResConfigInfo;
import com.lanridex.android.data.response.ResEvaluationDetail;
import com.lanridex.android.data.response.ResGatherDetail;
import com.lanridex.android.data.response.ResGoodsDetail;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ResHomeDiscountInfo;
import com.lanridex.android.data.response.ResNewJieQuEntity;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.ResPublishTopicInfo;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.data.response.ResTopicBrandDetail;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.data.response.ResUpgradeInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ResWatchWordInfo;
import com.lanridex.android.data.response.ResZoneDetail;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.RewardResultInfo;
import com.lanridex.android.data.response.RewardUserInfo;
import com.lanridex.android.data.response.SearchActivityDetailInfo;
import com.lanridex.android.data.response.SearchActivityListInfo;
import com.lanridex.android.data.response.SearchAllInfo;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.SearchBlockPageData;
import com.lanridex.android.data.response.SearchBrandInfo;
import com.lanridex.android.data.response.SearchButtonWordBean;
import com.lanridex.android.data.response.SearchCountInfo;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.data.response.SearchTreasurePageData;
import com.lanridex.android.data.response.SeckilBean;
import com.lanridex.android.data.response.SeeWowActivityModel;
import com.lanridex.android.data.response.SetHotResultInfo;
import com.lanridex.android.data.response.SettlementConfigBean;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDresserData;
import com.lanridex.android.data.response.ShowTreasureList;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.data.response.SplashAdInfo;
import com.lanridex.android.data.response.StarGatherInfo;
import com.lanridex.android.data.response.StarWishTaskBean;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.data.response.TaocodeInfo;
import com.lanridex.android.data.response.Top;
import com.lanridex.android.data.response.TopRewardCollectionListBean;
import com.lanridex.android.data.response.TopSpListInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.TopicBean;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.TradeDetailBean;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureBoardDetailPageData;
import com.lanridex.android.data.response.TreasureBoardHomeInfo;
import com.lanridex.android.data.response.TreasureHotSearchInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureListBean;
import com.lanridex.android.data.response.TreasureListDetailBean;
import com.lanridex.android.data.response.TreasureListPageData;
import com.lanridex.android.data.response.TreasureSearchMindInfo;
import com.lanridex.android.data.response.UpdateLikeResponse;
import com.lanridex.android.data.response.UserArticleListData;
import com.lanridex.android.data.response.UserAuthInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserAuthStateInfo;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;
import com.lanridex.android.data.response.UserAuthTagInfo;
import com.lanridex.android.data.response.UserDetailsLogPageData;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserFunction;
import com.lanridex.android.data.response.UserIntegralInfo;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.data.response.UserNotifySwitchInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.UserRecentInfo;
import com.lanridex.android.data.response.UserTopRewardDetail;
import com.lanridex.android.data.response.VoteDetailBean;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.data.response.WalletBindingInfo;
import com.lanridex.android.data.response.WechatAccountInfo;
import com.lanridex.android.data.response.WelfareListBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.lanridex.android.data.response.XWJUserConfig;
import com.lanridex.android.data.response.XhsCpPageData;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsIndexCePingList;
import com.lanridex.android.data.response.XhsNavPageDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsOrderListInfo;
import com.lanridex.android.data.response.XhsOrderListZeroBean;
import com.lanridex.android.data.response.XhsOrderNewestList;
import com.lanridex.android.data.response.XhsOrderResultInfo;
import com.lanridex.android.data.response.XhsQualitySp;
import com.lanridex.android.data.response.XhsTabBean;
import com.lanridex.android.data.response.XhsTips;
import com.lanridex.android.data.response.XhsTxResultInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.data.response.XwjGravitationMoreTabBean;
import com.lanridex.android.data.response.ZeroTaskDetailInfo;
import com.lanridex.android.data.response.ZeroTaskResultInfo;
import com.lanridex.android.data.response.ZeroTaskUserInfo;
import com.lanridex.android.module.home.vs.XWJHomeVSEntity;
import com.lanridex.android.module.home.vs.helpchoose.XWJHomeHelpChooseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Apis {

    /**
     * Both keys travel in the query string. lastUpdateTime is a primitive long, so even 0 is sent
     * as lastUpdateTime=0, whereas a null channel removes that key and leaves only lastUpdateTime
     * in the URL.
     */
    @GET("/config/config")
    Observable<BaseResponse<ResConfigInfo>> getConfig(@Query("lastUpdateTime")long lastUpdateTime,@Query("channel")String channel);

    /**
     * Takes no arguments, so the request is the bare path and every subscription asks the same
     * question; the reply decodes into AdUnionInfo.
     */
    @GET("/config/adUnion")
    Observable<BaseResponse<AdUnionInfo>> getAdUnionInfo();

    /**
     * Form POST with four keys. A null String argument is left out of the body rather than sent
     * blank, so the server sees a missing key, not an empty one. jsJson is one form value: a JSON
     * string is URL-encoded as plain text, not parsed on this side.
     */
    @FormUrlEncoded
    @POST("/xhs/applyTsy")
    Observable<BaseResponse<XhsOrderResultInfo>> applyTsy(@Field("id") String id,
                                                          @Field("topic_tab") String topic_tab,
                                                          @Field("topic_name") String topic_name, @Field("jsJson") String jsJson);

    /**
     * Same form layout as applyTsy plus address_id, fbpt and content. All three apply calls decode
     * into XhsOrderResultInfo, so a caller can route their replies through one result handler.
     */
    @FormUrlEncoded
    @POST("/xhs/applyXys")
    Observable<BaseResponse<XhsOrderResultInfo>> applyXys(@Field("id") String id,
                                                          @Field("address_id") String address_id,
                                                          @Field("fbpt") String fbpt,
                                                          @Field("content") String content,
                                                          @Field("topic_tab") String topic_tab,
                                                          @Field("topic_name") String topic_name, @Field("jsJson") String jsJson);

    /**
     * Extends the applyXys key set with platList. Form keys are matched by name, so the order of
     * parameters in this signature has no effect on what the server reads.
     */
    @FormUrlEncoded
    @POST("/xhs/applyDrs")
    Observable<BaseResponse<XhsOrderResultInfo>> applyDrs(@Field("id") String id,
                                                          @Field("address_id") String address_id,
                                                          @Field("fbpt") String fbpt,
                                                          @Field("content") String content,
                                                          @Field("topic_tab") String topic_tab,
                                                          @Field("topic_name") String topic_name,
                                                          @Field("platList") String platList,
                                                          @Field("jsJson") String jsJson);

    /**
     * 获取广告列表
     *
     * @param model
     * @param lastUpdateTime 上次广告列表更新时间
     * @return
     */
    @GET("/adv/advList")
    Observable<BaseResponse<AdContentList>> getAdList(@Query("model")int model, @Query("lastUpdateTime")long lastUpdateTime);

    /**
     * price travels as a String form value, so its formatting ("1.50" versus "1.5") is fixed by
     * the caller, not by this interface; the reply decodes into AdvInfo.
     */
    @FormUrlEncoded
    @POST("/config/ruishiEncReq")
    Observable<BaseResponse<AdvInfo>> ruishiEncReq(@Field("price") String price);

    /**
     * 获取开屏广告信息
     * @return
     */
    @GET("/config/splashAd")
    Observable<BaseResponse<SplashAdInfo>> getSplashAd(@Query("lastUpdateTime")long lastUpdateTime,@Query("channel")String channel);

    /**
     * 检查更新版本
     *
     * @return
     */
    @GET("/config/upgrade")
    Observable<BaseResponse<ResUpgradeInfo>> checkUpgrade();

    /**
     * The payload is a bare List<String> with no paging wrapper; there are no parameters, so every
     * call hits the same URL.
     */
    @GET("/webviewpre/getWebViewList")
    Observable<BaseResponse<List<String>>> getWebViewList();

    /**
     * Decodes into EmojiInfo, the same model getChatEmoji uses for /emoji/chat, so one parser
     * serves both emoji sets.
     */
    @GET("/emoji/emojinew")
    Observable<BaseResponse<EmojiInfo>> getCommentEmoji();

    /**
     * 点击搜索广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/activate/click")
    Observable<BaseResponse<Object>> clickSearchAd(@Field("position")String position, @Field("act_type")String act_type,
                                                   @Field("act_id")String act_id, @Field("act_uid")String act_uid,
                                                   @Field("act_info")String act_info);

    /**
     * Three String form fields, each dropped when null. The reply is typed as Object, so callers
     * can check the BaseResponse wrapper but get no structured result.
     */
    @FormUrlEncoded
    @POST("/activate/behavior")
    Observable<BaseResponse<Object>> sendActivateBehavior(@Field("event")String event,@Field("channel") String channel,
                                                          @Field("data")String data);

    /**
     * rdid is the only key; passing null sends the path with no query string at all.
     */
    @GET("/app/activation")
    Observable<BaseResponse<Activation>> activAtion(@Query("rdid") String rdid);

    /**********
     * 登录登出接口
     *************************/

    //获取发送验证码
    @FormUrlEncoded
    @POST("/user/sendCode")
    Observable<BaseResponse<Object>> sendVerificationCode(@Field("phone") String phone, @Field("type") int type,
                                                          @Field("saProps") String saProps);

    /**
     * Second overload of /user/sendCode. The first always sends type because it is a primitive
     * int; this one never sends a type key. Choosing the overload therefore decides whether the
     * server receives type at all.
     */
    @FormUrlEncoded
    @POST("/user/sendCode")
    Observable<BaseResponse<Object>> sendVerificationCode(@Field("phone") String phone ,
                                                          @Field("saProps") String saProps);
    //验证码登录接口
    @FormUrlEncoded
    @POST("/user/codeLogin")
    Observable<BaseResponse<ResUserInfo>> loginWithCode(@Field("phone") String phone, @Field("code") String code,
                                                        @Field("saProps") String saProps);
    // 退出登录
    @GET("/user/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * 账号密码登陆
     * @param phone
     * @param password
     * @param newPassword
     * @param saProps
     * @return
     */
    @FormUrlEncoded
    @POST("/user/passwordLogin")
    Observable<BaseResponse<ResUserInfo>> loginWithPassword(@Field("phone")String phone, @Field("password")String password,
                                                            @Field("newpassword")String newPassword,@Field("saProps") String saProps);


    /*****
     * 第三方授权接口 */

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/user/newThirdLogin")
    Observable<BaseResponse<ResUserInfo>> thirdAuthLogin(@Body RequestBody body);
    //一键登录数据发送到服务器验证
    @FormUrlEncoded
    @POST("/users/authPhone")
    Observable<BaseResponse<ResUserInfo>> authPhone(@Field("phone") String phone, @Field("code") String code,
                                                    @Field("media") String media, @Field("onekey") int onekey,
                                                    @Field("loginToken") String loginToken,
                                                    @Field("skynet_rid") String skynet_rid,
                                                    @Field("skynet_transid") String skynet_transid,
                                                    @Field("saProps") String saProps);
    /**
     * 第三方绑定接口
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/users/authThirdBind")
    Observable<BaseResponse<ResUserInfo>> authThirdBind(@Body RequestBody body);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/users/reg")
    Observable<BaseResponse<ResUserInfo>> usersReg(@Body RequestBody body);

    //第三方登陆绑定手机号
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/user/newPhoneBinding")
    Observable<BaseResponse<ResUserInfo>> thirdLoginBindPhone(@Query("phone") String phone,
                                                              @Query("code") String code,
                                                              @Body RequestBody body);

    //验证手机验证码
    @FormUrlEncoded
    @POST("/user/codeCheck")
    Observable<BaseResponse<Object>> checkCode(@Field("phone") String phone,
                                               @Field("code") String code);
    //绑定手机号
    @FormUrlEncoded
    @POST("/user/phoneBinding")
    Observable<BaseResponse<ResUserInfo>> changeMobileNo(@Field("phone") String phone,
                                                         @Field("code") String code);
    //绑定第三方
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/user/thirdBinding")
    Observable<BaseResponse<ResUserInfo>> bind3rdParty(@Body RequestBody json);


    /**
     * id is a String and pageNo an int, so subjectList(null, 1) sends only ?pageNo=1, while pageNo
     * is present on every call.
     */
    @GET("/subject/subjectList")
    Observable<BaseResponse<PublisherSubject>> subjectList(@Query("id") String id, @Query("pageNo") int pageNo);

    //获取模版
    @GET("/template/getList")
    Observable<BaseResponse<List<PublisherTemplate>>> getList(@Query("id") int id);

    /**
     * pageNo is a String while pageSize is an int; both reach the URL as text, so "2" and 2
     * produce the same query value. A null pageNo is the only way to omit the page key.
     */
    @GET("/activityvote/itemList")
    Observable<BaseResponse<PageData<ActivityVoteInfo>>> getProduct(@Query("subject_id") String subject_id, @Query("pageNo") String pageNo, @Query("pageSize") int pageSize);

    /**
     * Two overloads share /activityvote/taskList and differ in the Java type of pageNo. This int
     * version always sends pageNo and decodes into a paged ActivityVoteInfo list.
     */
    @GET("/activityvote/taskList")
    Observable<BaseResponse<PageData<ActivityVoteInfo>>> taskList(@Query("vote_id") String vote_id, @Query("type") String type, @Query("pageNo") int pageNo);

    /**
     * String-pageNo overload of taskList. Its payload is untyped Object, so it suits callers that
     * only need success or failure; a null pageNo drops the key, which the int overload cannot do.
     */
    @GET("/activityvote/taskList")
    Observable<BaseResponse<Object>> taskList(@Query("vote_id") String vote_id, @Query("type") String type, @Query("pageNo") String pageNo);

    //投票
    @FormUrlEncoded
    @POST("/activityvote/vote")
    Observable<BaseResponse<Object>> activityVote(@Field("vote_id") String vote_id, @Field("vote_task_id") String vote_task_id, @Field("button_type") int button_type);

    /**
     * Single vote_id key; the reply is one ActivityVoteInfo, the same model taskList pages
     * through.
     */
    @GET("/activityvote/taskResultList")
    Observable<BaseResponse<ActivityVoteInfo>> taskResultList(@Query("vote_id") String vote_id);

    /**
     * The Java parameter named type is sent under the query key tab. The annotation string, not
     * the Java name, is what the server reads, so renaming the parameter is harmless but editing
     * the string is not.
     */
    @GET("/community/articleTopicHome")
    Observable<BaseResponse<ResTopicBrandDetail>> loadTopicArticlesList(@Query("code") String code, @Query("pageNo") int pageNo, @Query("tab") int type);

    /**
     * Looks up a status by uid but decodes into ActivityVoteInfo, so the fields available to the
     * caller are whatever that class holds.
     */
    @GET("/homelesstouch/getResidencePermitStatus")
    Observable<BaseResponse<ActivityVoteInfo>> getResidencePermitStatus(@Query("uid") String uid);

    /**
     * ids is one String, so several ids must be joined by the caller before the call; the
     * separator is not set here.
     */
    @GET("/interest/interestUserList")
    Observable<BaseResponse<RecommendedUsers>> interestUserList(@Query("ids") String ids, @Query("type") String type);

    /**
     * No parameters and no page number, so the paged SubjectInfo result cannot be advanced through
     * this call.
     */
    @GET("/blockcommunity/c5tvGather")
    Observable<BaseResponse<PageData<SubjectInfo>>> c5tvGatherList();

    /**
     * Pages one article's list: keep aid fixed and raise pageNo to fetch later pages.
     */
    @GET("/article/c5Tv")
    Observable<BaseResponse<C5TvInfo>> getC5TvListData(@Query("aid") String aid, @Query("pageNo") int pageNo);

    /**
     * Five query keys; dir, rid and cid are primitive ints and are sent even when zero, so only
     * distinct_id and sid can be removed by passing null.
     */
    @GET("/feed/recommendv2")
    Observable<BaseResponse<BlockListPageData>> getArticleStarData(@Query("distinct_id") String distinct_id,
                                                                   @Query("dir") int dir,@Query("rid") int rid,
                                                                   @Query("sid") String sid, @Query("cid") int cid);

    /**
     * /article/gather is also hit by getGatherList, which adds pageNo and decodes into
     * ResGatherDetail. This method sends only gid and decodes into StarGatherInfo, so the two are
     * not interchangeable even though the path matches.
     */
    @GET("/article/gather")
    Observable<BaseResponse<StarGatherInfo>> getStarGather(@Query("gid") long gid);

    /**
     * pkgid and pageNo are ints, gatherid a long; a gatherid beyond the int range passes through
     * unchanged.
     */
    @GET("/article/gatherPackage")
    Observable<BaseResponse<PageData<C5TvItemInfo>>> searchEvaluationList(@Query("pkgid") int pkgid, @Query("pageNo") int pageNo,@Query("gatherid") long gatherid);

    //获取话题文章列表
    @GET("/subject/subjectart")
    Observable<BaseResponse<TopicArticleList>> getTopicArticleList(@Query("subject_id") long subject_id,
                                                                   @Query("aid") long aid, @Query("tab") String tab,
                                                                   @Query("pageNo")int pageNo, @Query("lastId") int lastId);

    /**
     * Sends only subject_id and pageNo; the reply type matches getTopicArticleList, so both can
     * feed the same list code.
     */
    @GET("/subject/recommendCpArt")
    Observable<BaseResponse<TopicArticleList>> getTopicCpgArticleList(@Query("subject_id") long subject_id, @Query("pageNo") int pageNo);

    /**
     * subject_id is a String here while act_id is a long. aid is dropped when null, but tab,
     * pageNo and pageSize are primitives and always sent.
     */
    @GET("/subjectarticle/cpgArticles")
    Observable<BaseResponse<TopicArticleList>> cpgArticles(@Query("subject_id") String subject_id, @Query("act_id") long act_id,
                                                                         @Query("tab") int tab, @Query("aid")String aid,
                                                                         @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Decodes into UserRecentInfo, the same model as getUserSubjectList below; the two differ only
     * in path.
     */
    @GET("/subject/userRecentList")
    Observable<BaseResponse<UserRecentInfo>> getUserRecentList();

    /**
     * No parameters; shares its reply model with getUserRecentList.
     */
    @GET("/subject/userUseSubjectList")
    Observable<BaseResponse<UserRecentInfo>> getUserSubjectList();

    /**
     * catid and pageNo are both primitive, so catid = 0 still goes out as catid=0.
     */
    @GET("/community/subject/articleRec")
    Observable<BaseResponse<ResPublishTopicInfo>> getCateTopicList(@Query("catid") long catid,
                                                                   @Query("pageNo") int pageNo);

    /**
     * Creates a topic from a single title field and returns it as TopicInfo; a null title leaves a
     * POST whose form body has no fields.
     */
    @FormUrlEncoded
    @POST("/community/addArticleTopic")
    Observable<BaseResponse<TopicInfo>> addArticleTopic(@Field("title") String title);

    /**
     * fdate and uid are Strings, so the date format is whatever the caller passes; calshow is an
     * int and is always sent.
     */
    @GET("/community/getArticleCalendarMonthClock")
    Observable<BaseResponse<CalendarTotalInfo>> getArticleCalendarMonthClock(@Query("fdate") String fdate,
                                                                             @Query("calshow") int calshow,
                                                                             @Query("uid") String uid);
    /**
     * No parameters; the reply is a CalendarPrompt rather than the CalendarTotalInfo the
     * neighbouring calendar calls return.
     */
    @GET("/community/getArticleCalendarPrompt")
    Observable<BaseResponse<CalendarPrompt>> articleCalendarPrompt();

    /**
     * Same fdate and uid keys as getArticleCalendarMonthClock plus ftime; all three calendar reads
     * decode into CalendarTotalInfo.
     */
    @GET("/community/getArticleCalendarMonth")
    Observable<BaseResponse<CalendarTotalInfo>> getArticleCalendarMonth(@Query("fdate") String fdate,
                                                                        @Query("uid") String uid,
                                                                        @Query("ftime") String ftime);

    /**
     * The narrowest calendar read: only fdate and uid, each dropped when null.
     */
    @GET("/community/articleCalendar")
    Observable<BaseResponse<CalendarTotalInfo>> getCalenderList(@Query("fdate") String fdate,
                                                            @Query("uid") String uid);


    /**
     * Returns a plain List of TopicInfo for the sid given; unlike PageData, a bare list carries no
     * paging fields.
     */
    @GET("/subject/childSubjects")
    Observable<BaseResponse<List<TopicInfo>>> getChildSubjectsList(@Query("sid") String sid);

    /**
     * type is a primitive int and always sent; the reply is a list of PublishFilterStickerInfo.
     */
    @GET("/publish/filterList")
    Observable<BaseResponse<List<PublishFilterStickerInfo>>> getFilterStickerResourceList(@Query("type") int type);

    /**
     * Reads the used-subject list that delUsedSubject clears.
     */
    @GET("/subject/usedSubject")
    Observable<BaseResponse<List<TopicInfo>>> usedSubject();

    /**
     * Declared with the raw BaseResponse type, so no payload class is fixed by the signature;
     * callers can rely only on the wrapper itself.
     */
    @GET("/subject/delUsedSubject")
    Observable<BaseResponse> delUsedSubject();

    /**
     * vote_id is the single query key; a null id requests the bare path.
     */
    @GET("/activityvote/detail")
    Observable<BaseResponse<VoteDetailBean>> getVoteDetailInfo(@Query("vote_id")String vote_id);

    /**
     * inviter_uid is the only form field; if it is null the POST carries an empty form.
     */
    @FormUrlEncoded
    @POST("/userinvitation/addInvitation")
    Observable<BaseResponse<Object>> addInvitation(@Field("inviter_uid")String inviter_uid);

    /**
     * The Java parameter title_desc is sent under the key description. subject_id is a long and
     * always present, while each String field that is null is left out, so only the non-null
     * values reach the server.
     */
    @FormUrlEncoded
    @POST("/subject/updateInfo")
    Observable<BaseResponse<Object>> updateTopicInfo(@Field("subject_id") long subject_id,
                                                     @Field("title") String title,
                                                     @Field("description") String title_desc,
                                                     @Field("bg_pic") String bg_pic,
                                                     @Field("banner") String banner,
                                                     @Field("share_pic") String share_pic,
                                                     @Field("rec_ids") String rec_ids,
                                                     @Field("rec_uids") String rec_uids);

    //删除话题文章
    @FormUrlEncoded
    @POST("/subject/delArticle")
    Observable<BaseResponse<Object>> deleteTopicArticle(@Field("subject_id") long subject_id,
                                                       @Field("article_id")long aid);
    //置顶话题文章
    @FormUrlEncoded
    @POST("/subject/stickArticle")
    Observable<BaseResponse<Object>> stickTopicArticle(@Field("subject_id") long subject_id,
                                                      @Field("article_id")long aid);

    //撤销置顶
    @FormUrlEncoded
    @POST("/subject/unstickArticle")
    Observable<BaseResponse<Object>> unstickTopicArticle(@Field("subject_id") long subject_id,
                                                        @Field("article_id")long aid);

    //加精华
    @FormUrlEncoded
    @POST("/subject/digestArticle")
    Observable<BaseResponse<Object>> digestTopicArticle(@Field("subject_id") long subject_id,
                                                       @Field("article_id")long aid);
    //取消精华
    @FormUrlEncoded
    @POST("/subject/undigestArticle")
    Observable<BaseResponse<Object>> undigestTopicArticle(@Field("subject_id") long subject_id,
                                                         @Field("article_id")long aid);





    //取消置顶帖子
    @FormUrlEncoded
    @POST("/community/articleTopDel")
    Observable<BaseResponse<Object>> articleTopDel(@Field("aid") int aid);

    //置顶帖子
    @FormUrlEncoded
    @POST("/community/articleTopAdd")
    Observable<BaseResponse<Object>> articleTopAdd(@Field("aid") int aid);

    //话题详情
    @GET("/subject/showInfo")
    Observable<BaseResponse<ResTopicDetailInfo>> getTopicDetailInfo(@Query("subject_id") long subject_id,
                                                                    @Query("jqid") String jqid);

    /**
     * ResUserInfo is also what the login calls return, so this read and those calls all fill the
     * same model.
     */
    @GET("/user/myinfo")
    Observable<BaseResponse<ResUserInfo>> getMyUserInfo();

    /**
     * 自动登录
     *
     * @param uid
     * @param sessionId
     * @return
     */
    @FormUrlEncoded
    @POST("/user/autoLogin")
    Observable<BaseResponse<ResUserInfo>> loadUserInfo(@Field("uid") String uid, @Field("sessionId") String sessionId);

    /**
     * 获取自己数据
     *
     * @return
     */
    @GET("/user/myData")
    Observable<BaseResponse<ResUserInfo>> myData();

    @FormUrlEncoded
    @POST("/user/perfectInfo")
    Observable<BaseResponse<ResUserInfo>> perfectUserInfo(@FieldMap Map<String,String> parameters);

    /**
     * 获取消息未读数
     *
     * @return
     */
    @GET("/message/unreads")
    Observable<BaseResponse<ResUnReadInfo>> loadUnreads();

    /**
     * page_name is the only key; the payload is untyped Object.
     */
    @GET("/appversion/pageUpdateCheck")
    Observable<BaseResponse<Object>> pageUpdateCheck(@Query("page_name") String page_name);

    /**
     * 获取通知列表
     *
     * @param pageNo
     */
    @GET("/user/notice/information")
    Observable<BaseResponse<PageData<NoticeInfo>>> getNoticeList(@Query("pageNo") int pageNo);

    /**
     * 消息中心数据接口
     *
     * @param pageNo
     * @param tab
     * @return
     */
    @GET("/user/dynamic/list")
    Observable<BaseResponse<PageData<NotifyInfo>>> getNotifyList(@Query("pageNo") int pageNo,
                                                                 @Query("tab") int tab);

    /**
     * 通知设置列表接口
     *
     * @return
     */
    @GET("/user/notice/switchList")
    Observable<BaseResponse<UserNotifySwitchInfo>> userNotifySwitchList();

    /**
     * 通知设置-设置开关
     *
     * @param key  key字段
     * @param open 是否开启
     * @return
     */
    @GET("/user/notice/switchSet")
    Observable<BaseResponse<Object>> setNotifySwitch(@Query("key") String key, @Query("open") int open);

    /**
     * 设置密码
     *
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/user/setPassword")
    Observable<BaseResponse<ResUserInfo>> setPassword(@Field("password") String password);

    /**
     * 通知已读
     *
     * @param type
     * @param ids
     * @return
     */
    @GET("/user/notice/read")
    Observable<BaseResponse<Object>> userNoticeRead(@Query("type") int type, @Query("ids") String ids);

    /**
     * 文章详情
     *
     * @param articleId
     * @return
     */
    @GET("/community/articleInfo")
    Observable<BaseResponse<ArticleDetailInfo>> getArticleDetail(@Query("id") String articleId,
                                                                 @Query("false_goods_card") int falseGoodsCard);

    /**
     * 上传Token接口
     *
     * @return
     */
    @GET("/config/qiniuToken")
    Observable<BaseResponse<ResUploadToken>> getUploadToken();

    /**
     * 文章内容发布
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/publish/publishContent")
    Observable<BaseResponse<ResPublish>> publishContent(@FieldMap Map<String, Object> params);

    /**
     * 文章内容发布
     *
     * @param title        标题
     * @param content      内容
     * @param banner       //banner字符串，多张图以,分割
     * @param topic        主题
     * @param audio        语音
     * @param position     位置
     * @param lat          纬度
     * @param lng          经度
     * @param jqid         街区id
     * @param brandid      品牌id
     * @param moodid       心情id
     * @return
     */
    @FormUrlEncoded
    @POST("/community/publishContent")
    Observable<BaseResponse<ResPublish>> publishContent(@Field("title") String title, @Field("content") String content,
                                                        @Field("banner") String banner, @Field("topic") String topic,
                                                        @Field("audio") String audio, @Field("position") String position,
                                                        @Field("lat") String lat, @Field("lng") String lng,
                                                        @Field("type") int type, @Field("jqid") Long jqid,
                                                        @Field("brandid") String brandid, @Field("brandgoods") String brandgoods,
                                                        @Field("moodid") Long moodid, @Field("egid") String egid,
                                                        //滤镜参数
                                                        @Field("photo_filter") String photo_filter, @Field("is_click_filter") int is_click_filter,
                                                        //美颜参数
                                                        @Field("photo_beauty") String photo_beauty, @Field("is_click_beauty") int is_click_beauty,
                                                        @Field("is_click_tags") int is_click_tags, @Field("photo_tags_num") String photo_tags_num,
                                                        @Field("articleindex") int articleindex, @Field("isclock") int isclock, @Field("clock_date") String clock_date,
                                                        @Field("saProps") String saProps);

    /**
     * 文章内容更新
     *
     * @param articleId    文章id
     * @param title        标题
     * @param content      内容
     * @param banner       //banner字符串，多张图以,分割
     * @param topic        主题
     * @param audio        语音
     * @param position     位置
     * @param lat          纬度
     * @param lng          经度
     * @param jqid         街区id
     * @param brandid      品牌id
     * @param moodid       心情id
     * @return
     */
    @FormUrlEncoded
    @POST("/community/updateContent")
    Observable<BaseResponse<Object>> updateContent(@Field("articleId") long articleId,
                                                   @Field("title") String title, @Field("content") String content,
                                                   @Field("banner") String banner, @Field("topic") String topic,
                                                   @Field("audio") String audio, @Field("position") String position,
                                                   @Field("lat") String lat, @Field("lng") String lng,
                                                   @Field("type") int type, @Field("jqid") Long jqid,
                                                   @Field("brandid") String brandid, @Field("brandgoods") String brandgoods,
                                                   @Field("moodid") Long moodid, @Field("egid") String egid,
                                                   @Field("articleindex") int articleindex, @Field("saProps") String saProps);

    /**
     * 文章预览接口
     *
     * @param page
     * @return
     */
    @GET("/community/prePublishArticleList")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> prePublishArticleList(@Query("pageNo") int page);

    /**
     * 预览文章详情
     *
     * @param articleId
     * @return
     */
    @GET("/community/prePublishArticleInfo")
    Observable<BaseResponse<ArticleDetailInfo>> prePublishArticleInfo(@Query("id") String articleId,
                                                                      @Query("false_goods_card") int falseGoodsCard);

    /**
     * 用户页面接口
     *
     * @param id
     * @return
     */
    @GET("/community/userInfo")
    Observable<BaseResponse<UserPageOtherInfo>> getUserPageInfo(@Query("id") String id);

    /**
     * 用户页面 文章列表接口
     *
     * @param id
     * @param pageNo
     * @param articleIndex
     * @return
     */
    @GET("/community/userArticle")
    Observable<BaseResponse<UserArticleListData>> getUserArticleList(@Query("id") String id,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("articleindex") int articleIndex);

    /**
     * Same path and query keys as getUserArticleList just above, but decoded into BlockHomeModel.
     * Which of the two is called decides the model the same JSON is mapped onto.
     */
    @GET("/community/userArticle")
    Observable<BaseResponse<BlockHomeModel>> getUserBlockList(@Query("id") String id,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("articleindex") int articleIndex);

    /**
     * 批量关注
     *
     * @return
     */
    @GET("/collect/addFollowBatch")
    Observable<BaseResponse<Object>> addFollowBatch(@Query("followIds") String followIds,
                                                    @Query("from") String from,
                                                    @Query("invite") int invite);

    /**
     * 添加关注接口
     *
     * @param followId
     * @return
     */

    @FormUrlEncoded
    @POST("/collect/addFollow")
    Observable<BaseResponse<Object>> addFollowUser(@Field("followId") String followId, @Field("saProps") String saProps);

    /**
     * Overload of /collect/addFollow that sends invite as a primitive int, so invite=0 still goes
     * out, and sends no saProps key.
     */
    @FormUrlEncoded
    @POST("/collect/addFollow")
    Observable<BaseResponse<Object>> addFollowUser(@Field("followId") String followId, @Field("invite") int invite );

    /**
     * Third addFollow overload: followId, from and saProps, never invite. Across the three
     * overloads, picking one fixes the exact key set the server receives.
     */
    @FormUrlEncoded
    @POST("/collect/addFollow")
    Observable<BaseResponse<Object>> addFollowUser(@Field("followId") String followId, @Field("from") String from
                                                    , @Field("saProps") String saProps);

    /**
     * 删除关注接口
     *
     * @param followId
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/delFollow")
    Observable<BaseResponse<Object>> removeFollowUser(@Field("followId") String followId, @Field("saProps") String saProps);

    /**
     * 用户关注列表接口
     *
     * @param uid
     * @param pageNo
     * @return
     */
    @GET("/user/follow")
    Observable<BaseResponse<UserFollowListInfo>> getFollowList(@Query("userid") long uid,
                                                               @Query("pageNo") int pageNo);

    /**
     * 用户粉丝列表接口
     *
     * @param uid
     * @param pageNo
     * @return
     */
    @GET("/user/fans")
    Observable<BaseResponse<UserFollowListInfo>> getFansList(@Query("userid") long uid,
                                                             @Query("pageNo") int pageNo);

    /**
     * 发现好友接口
     *
     * @param maxid
     * @return
     */
    @GET("/interest/discover")
    Observable<BaseResponse<PageData<UserPageInfo>>> discoverFriends(@Query("maxid") String maxid);

    /**
     * discoverFriends overload that adds pageSize; as an int it is always present.
     */
    @GET("/interest/discover")
    Observable<BaseResponse<PageData<UserPageInfo>>> discoverFriends(@Query("maxid") String maxid, @Query("pageSize") int pageSize);

    /**
     * discoverFriends overload that adds saProps instead of pageSize. Both arguments are Strings,
     * so discoverFriends(null, null) requests the bare path.
     */
    @GET("/interest/discover")
    Observable<BaseResponse<PageData<UserPageInfo>>> discoverFriends(@Query("maxid") String maxid, @Query("saProps") String saProps);


    /**
     * 点赞接口
     *
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/addLike")
    Observable<BaseResponse<LikeResultInfo>> addLike(@Field("id") String id, @Field("type") int type, @Field("saProps") String saProps);

    /**
     * Mirror of addLike with the same three fields and the same LikeResultInfo reply, so a like
     * toggle can handle both directions with one handler.
     */
    @FormUrlEncoded
    @POST("/collect/delLike")
    Observable<BaseResponse<LikeResultInfo>> delLike(@Field("id") String id, @Field("type") int type, @Field("saProps") String saProps);

    /**
     * 文章评论接口
     *
     * @param articleId
     * @param commentId
     * @param commentPid
     * @param filterId
     * @param type
     * @param pageNo
     * @return
     */
    @GET("/community/articleComment")
    Observable<BaseResponse<ArticleCommentPageData>> getCommentList(@Query("articleId") long articleId,
                                                                    @Query("commentId") long commentId,
                                                                    @Query("commentPid") long commentPid,
                                                                    @Query("filterId") String filterId,
                                                                    @Query("type") int type, @Query("pageNo") int pageNo);

    /**
     * 文章下一级评论接口
     *
     * @param articleId
     * @param commentId
     * @param filterId
     * @param pageNo
     * @return
     */
    @GET("/community/articleNextComment")
    Observable<BaseResponse<ArticleCommentPageData>> getCommentNextList(@Query("articleId") long articleId,
                                                                        @Query("commentId") long commentId,
                                                                        @Query("filterId") String filterId,
                                                                        @Query("pageNo") int pageNo);

    /**
     * 发布评论接口
     *
     * @param type
     * @param articleId
     * @param commentId
     * @param content
     * @param picture
     * @param photo_type
     * @return
     */
    @FormUrlEncoded
    @POST("/community/publishComment")
    Observable<BaseResponse<ArticleDetailCommentInfo>> publishComment(@Field("type") int type, @Field("articleId") long articleId,
                                                                      @Field("commentId") Long commentId, @Field("content") String content, @Field("pict_url") String picture, @Field("image_type") String photo_type,
                                                                      @Field("contEmoji") int contEmoji, @Field("comment_time") int comment_time, @Field("is_from_paste") int is_from_paste, @Field("saProps") String saProps);

    /**
     * 删除评论接口
     *
     * @param type
     * @param articleId
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("/community/delComment")
    Observable<BaseResponse<Object>> delComment(@Field("type") int type,
                                                @Field("articleId") long articleId,
                                                @Field("commentId") Long commentId);

    /**
     * 设为热评接口
     *
     * @param articleId
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("/comment/setHot")
    Observable<BaseResponse<SetHotResultInfo>> setHot(@Field("articleId") long articleId,
                                                      @Field("commentId") Long commentId);

    /**
     * 从热评中删除接口
     *
     * @param articleId
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("/comment/cancelHot")
    Observable<BaseResponse<Object>> cancelHot(@Field("articleId") long articleId,
                                               @Field("commentId") Long commentId);

    /**
     * @param articleid
     * @param url
     * @param taketime
     * @param picdata
     * @return
     */
    @FormUrlEncoded
    @POST("/console/ConsoleUserpicData")
    Observable<BaseResponse<Object>> consoleUserpicData(@Field("articleid") String articleid,
                                                        @Field("url") String url,
                                                        @Field("taketime") String taketime,
                                                        @Field("picdata") String picdata);

    /**
     * 获取文章详情界面内容推荐 接口
     *
     * @param distinctId
     * @param articleId
     * @param pageNo
     * @return
     */
    @GET("/community/articleDetailRelateRec")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getArticleRelateRec(@Query("distinct_id") String distinctId, @Query("aid") long articleId, @Query("pageNo") int pageNo);

    /**
     * @param articleId
     * @param pageNo
     * @param isC5Tv
     * @return
     */
    @GET("/community/articleRelateRec")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getC5TvArticleRelateRec(@Query("aid") long articleId, @Query("pageNo") int pageNo, @Query("isC5Tv") int isC5Tv);

    /**
     * 关注页面刷新
     *
     * @return
     */
    @GET("/community/myFollow")
    Observable<BaseResponse<ArticleFocusListPageData>> getMyFollow(@Query("pageNo") int pageNo);

    /**
     * 获取关注页面推荐用户
     *
     * @param num
     * @return
     */
    @GET("/community/recFollowUser")
    Observable<BaseResponse<ResRecommendFollowUser>> getMyFollowUserList(@Query("num") int num, @Query("deluid") String deluid);

    /**
     * 打赏接口
     *
     * @return
     */
    @GET("/reward/rewardArticle")
    Observable<BaseResponse<RewardResultInfo>> rewardArticle(@Query("articleId") long articleId,
                                                             @Query("rid") long rid,
                                                             @Query("saProps") String saProps);

    /**
     * Decodes into EmojiInfo, the model also used for the comment emoji set.
     */
    @GET("/emoji/chat")
    Observable<BaseResponse<EmojiInfo>> getChatEmoji();

    /**
     * No parameters; the PageData wrapper is filled from a single request.
     */
    @GET("/mycomment/getPresetWords")
    Observable<BaseResponse<PageData<PresetWordsBean>>> getPresetWords();

    /**
     * type is a primitive int and always sent; the reply is a page of SourceListBean.
     */
    @GET("/publish/sourceList")
    Observable<BaseResponse<PageData<SourceListBean>>> getSourceList(@Query("type") int type);

    /**
     * 分享后发送给服务器
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/share/callback")
    Observable<BaseResponse<Object>> shareCallback(@Field("type") int type,
                                                   @Field("id") String id,
                                                   @Field("status") int status,
                                                   @Field("media") String media,
                                                   @Field("poskey") String poskey);

    @GET
    Observable<ResponseBody> getApi(@Url String url, @QueryMap Map<String, String> parameters);

    /**
     * Form POST counterpart to getApi: the map becomes the form body under the same no-null rule,
     * and an empty map yields an empty form. The raw ResponseBody is likewise left for the caller
     * to parse and close.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postApi(@Url String url, @FieldMap Map<String, String> parameters);

    /**
     * 收藏添加
     *
     * @param id
     * @param type
     * @param folder
     * @param saProps 平台属性 （可选）
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/addCollect")
    Observable<BaseResponse<Object>> addCollections(@Field("id") long id,
                                                    @Field("type") int type,
                                                    @Field("folder") long folder,
                                                    @Field("saProps") String saProps);

    /**
     * 收藏取消
     *
     * @param id
     * @param type
     * @param saProps 平台属性 （可选）
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/delCollect")
    Observable<BaseResponse<Object>> deleteCollections(@Field("id") String id,
                                                       @Field("type") int type,
                                                       @Field("saProps") String saProps);

    /**
     * 个人收藏列表
     *
     * @param folder
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/collect/collectList")
    Observable<BaseResponse<PageData<ResGoodsInfo>>> getCollectionList(
            @Query("folder") long folder,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 个人收藏列表(最新)
     *
     * @param pageNo
     * @return
     */
    @GET("/collect/myCollectNew")
    Observable<BaseResponse<CollectionPageData>> getMyCollections(@Query("pageNo") int pageNo);

    /**
     * 更新头像
     *
     * @param avatar
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/user/uploadPic")
    Observable<BaseResponse<ResUserInfo>> uploadAvatar(@Field("avatar") String avatar,
                                                       @Field("type") int type,
                                                       @Field("id") String id);

    /**
     * 搜索用户列表
     *
     * @param pageNo
     * @param pageSize
     * @param q
     * @param saProps
     * @return
     */
    @GET("/user/search")
    Observable<BaseResponse<UserFollowListInfo>> searchUsers(@Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("q") String q,
                                                             @Query("saProps") String saProps);

    /**
     * 根据id搜索用户
     *
     * @param keyword
     * @return
     */
    @GET("/search/user")
    Observable<BaseResponse<ResUserInfo>> searchUserById(@Query("keyword") long keyword);

    /**
     * 根据id删除文章
     *
     * @param articleId
     * @return
     */
    @FormUrlEncoded
    @POST("/community/delContent")
    Observable<BaseResponse<Object>> deleteArticle(@Field("articleId") long articleId);

    /**
     * 添加收藏文件夹
     *
     * @param title
     * @param isPrivate
     * @param aids
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/folderAdd")
    Observable<BaseResponse<CollectionFolder>> addCollectionFolder(@Field("title") String title,
                                                                   @Field("isPrivate") int isPrivate,
                                                                   @Field("aids") String aids);

    /**
     * 编辑收藏文件夹
     *
     * @param title
     * @param isPrivate
     * @param folder
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/folderEdit")
    Observable<BaseResponse<CollectionFolder>> editCollectionFolder(@Field("title") String title,
                                                                    @Field("isPrivate") int isPrivate,
                                                                    @Field("folder") long folder);

    /**
     * 获取其他人的收藏文件夹列表
     *
     * @param uid
     * @param pageNo
     * @return
     */
    @GET("/collect/userCollect")
    Observable<BaseResponse<CollectionPageData>> getUserCollectionList(@Query("uid") String uid,
                                                                       @Query("pageNo") int pageNo);

    /**
     * 获取收藏文件夹的收藏详情
     *
     * @param folderId
     * @param uid
     * @param pageNo
     * @return
     */
    @GET("/collect/collectArticleList")
    Observable<BaseResponse<CollectionDetail>> getCollectionArticleList(@Query("folder") long folderId,
                                                                        @Query("uid") String uid,
                                                                        @Query("pageNo") int pageNo);

    /**
     * 获取自己的收藏文件夹列表
     *
     * @return
     */
    @GET("/collect/folderList")
    Observable<BaseResponse<CollectionPageData>> getCollectionFolderList();

    /**
     * 删除收藏文件夹
     *
     * @param folder
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/folderDel")
    Observable<BaseResponse<Object>> deleteCollectionFolder(@Field("folder") long folder);

    /**
     * 移动文章收藏分组
     *
     * @param aids
     * @param folder
     * @param fromFolder
     * @return
     */
    @FormUrlEncoded
    @POST("/collect/collectMove")
    Observable<BaseResponse<Object>> moveToCollectionFolder(@Field("aids") String aids,
                                                            @Field("folder") long folder,
                                                            @Field("fromFolder") long fromFolder);

    /**
     * 获取个性签名
     *
     * @return
     */
    @GET("/user/personality")
    Observable<BaseResponse<PersonalityInfo>> getPersonality();

    /**
     * 保存个性签名
     *
     * @param personality
     * @param saProps  平台属性 （可选）
     * @return
     */
    @FormUrlEncoded
    @POST("/user/setPersonality")
    Observable<BaseResponse<Object>> setPersonality(@Field("id") String id,
                                                    @Field("showpersonality") Integer personality,
                                                    @Field("saProps") String saProps);

    /**
     * 设置勋章展示
     *
     * @param p
     * @return
     */
    @FormUrlEncoded
    @POST("/medal/setMedalShow")
    Observable<BaseResponse<Object>> setMedalShow(@Field("p") String p);

    /**
     * 提交企业认证信息
     *
     * @param type
     * @param pid
     * @param cid
     * @param name
     * @param license
     * @param card_images
     * @param official_letter
     * @param user_name
     * @param auth_info
     * @param shop
     * @return
     */
    @FormUrlEncoded
    @POST("/authentication/submitEp")
    Observable<BaseResponse<Object>> submitEp(@Field("type") int type,
                                              @Field("pid") String pid,
                                              @Field("cid") String cid,
                                              @Field("name") String name,
                                              @Field("license") String license,
                                              @Field("card_images") String card_images,
                                              @Field("official_letter") String official_letter,
                                              @Field("user_name") String user_name,
                                              @Field("auth_info") String auth_info,
                                              @Field("shop") int shop,
                                              @Field("op_name") String op_name,
                                              @Field("op_phone") String op_phone,
                                              @Field("op_email") String op_email,
                                              @Field("iv_email") String iv_email,
                                              @Field("open_bank") String open_bank,
                                              @Field("bank_card") String bank_card,
                                              @Field("ep_address") String ep_address,
                                              @Field("ep_phone") String ep_phone,
                                              @Field("other_info") String other_info);

    /**
     * 获取企业认证信息
     *
     * @return
     */
    @GET("/authentication/epInfo")
    Observable<BaseResponse<EpInfoBean>> epInfo(@Query("id") String id);

    /*******
     * 聊天相关
     */
    @GET("/chat/list")
    Observable<BaseResponse<NotifyChatList>> getNotifyChatList(@Query("pageNo") int pageNo, @Query("start_time") String start_time);

    /**
     * No parameters; the reply decodes into XWJUserConfig.
     */
    @GET("/user/getConfig")
    Observable<BaseResponse<XWJUserConfig>> getUserConfig();

    /**
     * getNotifyChatList overload that adds pageSize; as an int it is always sent, while start_time
     * drops out when null.
     */
    @GET("/chat/list")
    Observable<BaseResponse<NotifyChatList>> getNotifyChatList(@Query("pageNo") int pageNo, @Query("start_time") String start_time,
                                                               @Query("pageSize") int pageSize);

    /**
     * touid and chat_id are Strings and can be omitted with null; type is an int and always sent.
     */
    @GET("/chat/detail")
    Observable<BaseResponse<ChatMsgPageData>> loadChatDetailList(@Query("touid") String touid, @Query("type") int type,
                                                                 @Query("chat_id") String chat_id);

    /**
     * A delete carried over GET, with touid in the query string rather than a body.
     */
    @GET("/chat/del")
    Observable<BaseResponse<Object>> delChat(@Query("touid") String touid);

    /**
     * touid is a long here, while delChat takes a String; the value is written as decimal text
     * either way.
     */
    @FormUrlEncoded
    @POST("/chat/delTop")
    Observable<BaseResponse<Object>> delChatTop(@Field("touid") long touid);

    /**
     * Inverse of delChatTop with the same single long field, so the two can share one toggle path.
     */
    @FormUrlEncoded
    @POST("/chat/setTop")
    Observable<BaseResponse<Object>> setChatTop(@Field("touid") long touid);

    /**
     * 发送邀请聊天的消息
     *
     * @param touids
     * @return
     */
    @FormUrlEncoded
    @POST("/chat/sendInvite")
    Observable<BaseResponse<Object>> sendChatInvite(@Field("touids") String touids);

    /**
     * 聊天发送接口
     *
     * @param touids
     * @return
     */
    @FormUrlEncoded
    @POST("/chat/send")
    Observable<BaseResponse<ChatMsg>> sendChatMsg(@Field("touid") String touids, @Field("content") String content,
                                                  @Field("type") String type, @Field("content_type") String content_type,
                                                  @Field("shared_uid") String shared_uid);

    /**
     * pageNo is always sent; q drops out when null.
     */
    @GET("/jiequ/mine")
    Observable<BaseResponse<FindBlockInfo>> myBlockList(@Query("pageNo") int pageNo, @Query("q") String q);

    /**
     * The Java parameter cid is sent as catid; a null q removes that key while catid and pageNo
     * remain.
     */
    @GET("/jiequ/list")
    Observable<BaseResponse<FindBlockInfo>> findBlockList(@Query("catid") long cid, @Query("pageNo") int pageNo, @Query("q") String q);

    /**
     * pageNo is an int and keyword a String; a null keyword sends only the page.
     */
    @GET("/search/user/atuser")
    Observable<BaseResponse<PageData<UserPageInfo>>> getAtUserList(@Query("pageNo") int pageNo, @Query("keyword") String keyword);

    /**
     * Only pageNo is sent; the reply model matches getAtUserList, so both fill the same list.
     */
    @GET("/search/user/defaultat")
    Observable<BaseResponse<PageData<UserPageInfo>>> getDefultUser(@Query("pageNo") int pageNo);

    /**
     * 搜索品牌列表
     *
     * @param keyword
     * @return
     */
    @GET("/search/searchBrand")
    Observable<BaseResponse<PageData<SearchBrandInfo>>> getBrandList(@Query("keyword") String keyword);

    /**
     * The Java parameter cid is sent as gid, the same key getStarGather uses on this path; this
     * overload adds pageNo and decodes into ResGatherDetail.
     */
    @GET("/article/gather")
    Observable<BaseResponse<ResGatherDetail>> getGatherList(@Query("gid") long cid, @Query("pageNo") int pageNo);

    /**
     * No parameters; the reply model UserAuthInfo is also what getUserAuthCheckInfo returns.
     */
    @GET("/authentication/getqualification")
    Observable<BaseResponse<UserAuthInfo>> getUserAuthInfo();

    /**
     * 查询认证审核状态
     *
     * @return
     */
    @GET("/authentication/userAuthState")
    Observable<BaseResponse<UserAuthStateInfo>> getUserAuthStateInfo();

    /**
     * 查询已申请列表
     *
     * @return
     */
    @GET("/authentication/xwjAuthList")
    Observable<BaseResponse<List<UserAuthTagApplyedInfo>>> getXwjAuthApplyedList();

    /**
     * Returns a plain List of UserAuthTagInfo for the cid given, with no paging wrapper.
     */
    @GET("/authentication/cates")
    Observable<BaseResponse<List<UserAuthTagInfo>>> getXwjAuthTagList(@Query("cid") String cid);

    /**
     * 删除认证标签
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/authentication/delXwjAuth")
    Observable<BaseResponse<Object>> delXwjAuth(@Field("id") String id);

    /**
     * 查询认证审核结果
     *
     * @param id
     * @return
     */
    @GET("authentication/getexamres")
    Observable<BaseResponse<UserAuthInfo>> getUserAuthCheckInfo(@Query("id") String id);

    /**
     * @param uid
     * @return
     */
    @GET("/auth/userAuthList")
    Observable<BaseResponse<UserAuthShowTagsInfo>> getUserAuthList(@Query("id") String uid);

    /**
     * 提交平台认证
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/platAuthSubmit")
    Observable<BaseResponse<AuthOuterInfo>> submitPlatformAuth(@Body RequestBody params);

    /**
     * 提交认证信息
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/authentication/xwjAuthV3")
    Observable<BaseResponse<Object>> xwjAuth(@Body RequestBody params);

    /**
     * 查询平台验证结果
     *
     * @return
     */
    @GET("/auth/getMyAuthList")
    Observable<BaseResponse<AuthOuterInfo>> getMyAuthList();

    /**
     * Removes by gid with a single form field; the reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("/evaluation/cancelCollect")
    Observable<BaseResponse<Object>> delMyEvaluation(@Field("gid") String gid);

    /**
     * Same single gid field as delMyEvaluation but a different path, so the two calls are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("/evaluation/cancelPingJia")
    Observable<BaseResponse<Object>> delMyPj(@Field("gid") String gid);

    /**
     * Standard page request: both keys are ints and always sent.
     */
    @GET("/collection/myList")
    Observable<BaseResponse<PageData<DigitalInfoContent>>> getDigitalList(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Reads a status but is a form POST with act_id and type; the reply decodes into
     * DigitalTaskStatusBean.
     */
    @FormUrlEncoded
    @POST("/collection/getTaskStatus")
    Observable<BaseResponse<DigitalTaskStatusBean>> getDigitalTaskStatus(
            @Field("act_id") String act_id,
            @Field("type") String type);

    /**
     * act_id is the only form field; a null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("/collection/finishBoard")
    Observable<BaseResponse<Object>> finishBoard(@Field("act_id") String act_id);

    /**
     * result is a primitive boolean and is written into the form as the text true or false.
     */
    @FormUrlEncoded
    @POST("/collection/topHolderAuthResult")
    Observable<BaseResponse<Object>> topHolderAuthResult(@Field("act_id") String act_id, @Field("result") boolean result);

    /**
     * @param id
     * @param phone
     * @param code
     * @param smsCode
     * @return
     */
    @FormUrlEncoded
    @POST("/user/clickLogin")
    Observable<ResponseBody> loginDianyan(@Field("id") String id,
                                          @Field("phone") String phone,
                                          @Field("code") String code,
                                          @Field("smsCode") String smsCode,
                                          @Field("sdkdata") String sdkdata, @Field("sdktoken") String sdktoken);

    /**
     * numIid is a long, so item ids larger than the int range pass without truncation.
     */
    @GET("/mall/goods/itemInfo")
    Observable<BaseResponse<ResGoodsDetail>> getGoodsDetail(@Query("numIid") long numIid);

    /**
     * No parameters; the reply decodes into ConfigBean.
     */
    @GET("/config/praisingGroupsUserCheck")
    Observable<BaseResponse<ConfigBean>> praisingGroupsUserCheck();

    /**
     * catId, pageNo, fixed and order are all primitive and always sent. /community/articleList is
     * also hit by getArticleList, which sends catId as a String with only two keys and decodes
     * into a different model.
     */
    @GET("/community/articleList")
    Observable<BaseResponse<ResZoneDetail>> getZoneArticleList(@Query("catId") long catId,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("fixed") int fixed,
                                                               @Query("order") int order);

    /**
     * Returns TabDataList, the same type as getBlockTopList, so one tab builder can take either
     * reply.
     */
    @GET("/config/zone/nav")
    Observable<BaseResponse<TabDataList>> getArticleCat();

    /**
     * The payload is a bare List of XhsWeektopDetailInfo with no paging fields.
     */
    @GET("/articles/getArticleWeeklyTop")
    Observable<BaseResponse<List<XhsWeektopDetailInfo>>> getArticleWeeklyTop();

    /**
     * inc is a String and drops out when null; pageNo is always sent.
     */
    @GET("/jiequ/indexList")
    Observable<BaseResponse<BlockHomeListBean>> getBlockHomePageList(@Query("pageNo") int pageNo, @Query("inc") String inc);

    /**
     * No parameters; returns HomeBlockAdBean.
     */
    @GET("/jiequ/indexTopAd")
    Observable<BaseResponse<HomeBlockAdBean>> getHomeBlockAd();

    /**
     * Shares the TabDataList reply type with getArticleCat.
     */
    @GET("/jiequ/topList")
    Observable<BaseResponse<TabDataList>> getBlockTopList();

    /**
     * jqid is a long here, while getBlockDetails below takes jqid as a String; type, sort and
     * pageNo are ints and always sent.
     */
    @GET("/jiequ/articleList")
    Observable<BaseResponse<BlockHomeModel>> getBlockHomeData(@Query("jqid") long jqid, @Query("type") int type, @Query("sort") int sort, @Query("pageNo") int pageNo);

    /**
     * jqid is a String, so a null value drops the key, which the long-typed getBlockHomeData
     * cannot do.
     */
    @GET("/jiequ/showInfo")
    Observable<BaseResponse<BlockHomeModel>> getBlockDetails(@Query("jqid") String jqid);

    /**
     * Only pageNo is sent; decodes into BlockHomeModel like the other block reads near it.
     */
    @GET("/jiequ/articleStar")
    Observable<BaseResponse<BlockHomeModel>> getBlockHomeListData(@Query("pageNo") int pageNo);

    /**
     * Same single-key shape and model as getBlockHomeListData but a different path.
     */
    @GET("/jiequ/myJieQuArticle")
    Observable<BaseResponse<BlockHomeModel>> getBlockHomeMineList(@Query("pageNo") int pageNo);

    /**
     * No parameters; the page of ResBlockInfo comes from one request.
     */
    @GET("/jiequ/roofList")
    Observable<BaseResponse<PageData<ResBlockInfo>>> getTopBlockList();

    /**
     * type is always sent; cid is a String and drops out when null.
     */
    @GET("/board/boardList")
    Observable<BaseResponse<PageData<TreasureBoardAllListInfo>>> getBoardAllList(@Query("type") int type, @Query("cid") String cid);

    /**
     * Single id key; reply type matches getBoardAllList.
     */
    @GET("/board/moreList")
    Observable<BaseResponse<PageData<TreasureBoardAllListInfo>>> getBoardAllMoreList(@Query("id") String id);

    /**
     * No parameters; same reply type as the other board list calls.
     */
    @GET("/board/searchList")
    Observable<BaseResponse<PageData<TreasureBoardAllListInfo>>> getBoardSearchList();

    /**
     * Same query keys as getBlockHomeData but jqid is a String and the reply is a page of
     * ArticleDetailInfo rather than BlockHomeModel.
     */
    @GET("/jiequ/articleListNew")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getSpecialBlockArticleList(@Query("jqid") String jqid, @Query("type") int type, @Query("sort") int sort, @Query("pageNo") int pageNo);

    /**
     * gid and userid are Strings and can be omitted; pageNo is always sent.
     */
    @GET("/evaluation/evaList")
    Observable<BaseResponse<PageData<EvaluationInfo>>> getEvaluationList(@Query("gid") String gid, @Query("userid") String userid, @Query("pageNo") int pageNo);

    /**
     * Same gid and userid keys as getEvaluationList, without paging, decoding into
     * ResEvaluationDetail.
     */
    @GET("/evaluation/evaHomeBase")
    Observable<BaseResponse<ResEvaluationDetail>> getEvaluationDetail(@Query("gid") String gid, @Query("userid") String userid);

    /**
     * Single gid key; the reply EvaluationPublishInfo is what a publish screen starts from.
     */
    @GET("/evaluation/addPage")
    Observable<BaseResponse<EvaluationPublishInfo>> initEvaluationPublish(@Query("gid") String gid);

    //话题搜索
    @GET("/community/articleTopicSearch")
    Observable<BaseResponse<PageData<TopicInfo>>> searchArticleTopic(@Query("q") String q);

    //街区搜索
    @GET("/jiequ/search")
    Observable<BaseResponse<SearchBlockPageData>> searchBlockList(@Query("keyword") String q, @Query("pageNo") int pageNo);

    /**
     * Like searchBlockList, the Java parameter q is sent as keyword, but this call targets
     * /jiequ/searchjq and both decode into SearchBlockPageData.
     */
    @GET("/jiequ/searchjq")
    Observable<BaseResponse<SearchBlockPageData>> searchBlockListNew(@Query("keyword") String q, @Query("pageNo") int pageNo);

    /**
     * getTreasureList overload on /evaluation/collectList; the other overload targets
     * /treasure/getTreasureList with more keys and a different model.
     */
    @GET("/evaluation/collectList")
    Observable<BaseResponse<TreasureListPageData>> getTreasureList(@Query("pageNo") int pageNo, @Query("id") String id);

    /**
     * Four String form fields, each dropped when null; the reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("/evaluation/publishCommodity")
    Observable<BaseResponse<Object>> publishCommodity(@Field("title") String title,
                                                      @Field("brand_id") String brand_id,
                                                      @Field("color") String color,
                                                      @Field("pict_url") String pict_url);

    //发布评测
    @FormUrlEncoded
    @POST("/evaluation/publishEvaluation")
    Observable<BaseResponse<EvaluationInfo>> publishEvaluation(@Field("gid") String gid,
                                                               @Field("tags") String tags,
                                                               @Field("evaluationFields") String evaluationFields,
                                                               @Field("contentDesc") String contentDesc,
                                                               @Field("saProps") String saProps);

    //更新评测
    @FormUrlEncoded
    @POST("/evaluation/updateEvaluation")
    Observable<BaseResponse<EvaluationInfo>> updateEvaluation(@Field("eid") String eid,
                                                              @Field("tags") String tags,
                                                              @Field("evaluationFields") String evaluationFields,
                                                              @Field("contentDesc") String contentDesc,
                                                              @Field("saProps") String saProps);

    /**
     * gid is the single form field; reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("/evaluation/addCollect")
    Observable<BaseResponse<Object>> addTreasure(@Field("gid") String gid);

    /**
     * Returns CancelAccountConfirmInfo; submitCancelAccount is the separate call that posts the
     * request itself.
     */
    @GET("/user/userCloseConfirm")
    Observable<BaseResponse<CancelAccountConfirmInfo>> getUserCloseConfirm();

    //提交账号注销申请
    @FormUrlEncoded
    @POST("/user/userClose")
    Observable<BaseResponse<Object>> submitCancelAccount(@Field("type") int type, @Field("code") String code);

    /**
     * gid drops out when null; pageNo is always sent.
     */
    @GET("/evaluation/articleList")
    Observable<BaseResponse<EvaluationArticleInfo>> evaluationArticlesList(@Query("gid") String gid, @Query("pageNo") int pageNo);

    /**
     * Two String keys that drop out on null and three ints that are always sent, e.g. type=0 still
     * appears in the URL.
     */
    @GET("/evaluationgoods/articleList")
    Observable<BaseResponse<EvaluationArticleInfo>> articleList(@Query("gid") String gid,
                                                                @Query("article_id") String article_id,
                                                                @Query("type") int type,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    /**
     * Returns a bare list of GoodCateInfo with no paging wrapper.
     */
    @GET("/commerdity/cateList")
    Observable<BaseResponse<List<GoodCateInfo>>> getGoodCateList();

    //获取品牌列表
    @GET("/lipstick/brandList")
    Observable<BaseResponse<GoodsBrandListBean>> getGoodsBrandList(@Query("catid") String catid, @Query("lastUpdateTime") String lastUpdateTime);

    /**
     * No parameters; returns TreasureHotSearchInfo.
     */
    @GET("/evaluation/searchResult")
    Observable<BaseResponse<TreasureHotSearchInfo>> getTreasureHotSearchInfo();

    /**
     * pageNo is always sent; brandid drops out when null.
     */
    @GET("/evaluation/brandGoods")
    Observable<BaseResponse<ShowTreasureList>> loadTreasureList(@Query ("pageNo") int pageNo, @Query("brandid") String brandid);

    /**
     * Only pageNo is sent; the reply pages BrandInfo.
     */
    @GET("/evaluation/brandList")
    Observable<BaseResponse<PageData<BrandInfo>>> loadTreasureBrandList(@Query ("pageNo") int pageNo);

    /**
     * Declared with the raw BaseResponse type, so no payload class is fixed. picts is a single
     * String, so several pictures travel as one joined value whose separator comes from the
     * caller.
     */
    @FormUrlEncoded
    @POST("/evaluationgoods/publishEvaluation")
    Observable<BaseResponse> publishGoodsEvaluation(@Field("gid") String gid,
                                                    @Field("option_socre") String option_socre,
                                                    @Field("content") String content,
                                                    @Field("picts") String picts,
                                                    @Field("question") String question);

    //更新商品评测
    @FormUrlEncoded
    @POST("/evaluationgoods/updateEvaluation")
    Observable<BaseResponse> updateGoodsEvaluation(@Field("gid") String gid,
                                                    @Field("eid") String eid,
                                                    @Field("option_socre") String option_socre,
                                                    @Field("content") String content,
                                                    @Field("picts") String picts,
                                                    @Field("question") String question);

    /**
     * Returns a bare list of LipstickShopDetailEvaluateBean for the gid given.
     */
    @GET("/evaluationgoods/fixTagList")
    Observable<BaseResponse<List<LipstickShopDetailEvaluateBean>>> fixTagList(@Query("gid") String gid);

    /**
     * q goes into the query string and is percent-encoded by Retrofit, so spaces and non-ASCII
     * text are safe to pass as is.
     */
    @GET("/evaluation/gravitySearchThinkWord")
    Observable<BaseResponse<GravitationSearchThink>> gravitySearchThink(@Query("q") String q);

    /**
     * No parameters; returns AllTopBoard.
     */
    @GET("/evaluation/allTopBoard")
    Observable<BaseResponse<AllTopBoard>> loadBoardAllList();

    /**
     * Single bdid key; decodes into TreasureBoardDetailPageData.
     */
    @GET("/evaluation/topBoardList")
    Observable<BaseResponse<TreasureBoardDetailPageData>> loadBoardDetailList(@Query("bdid") String bdid);

    /**
     * Both id and cid are Strings and each drops out when null.
     */
    @GET("/board/topShow")
    Observable<BaseResponse<BoardTopInfo>> getBoardTopInfo(@Query("id") String id,@Query("cid") String cid);

    /**
     * First of three searchTreasureList overloads on /evaluation/searchGoods; this one sends only
     * keyword (from the Java q) and pageNo.
     */
    @GET("/evaluation/searchGoods")
    Observable<BaseResponse<SearchTreasurePageData>> searchTreasureList(@Query("keyword") String q, @Query("pageNo") int pageNo);

    /**
     * No parameters; returns XhsIndexCePingList.
     */
    @GET("/activity/getXhsIndexCePingList")
    Observable<BaseResponse<XhsIndexCePingList>> getXhsIndexCePingList();

    /**
     * The payload is a bare List<String>.
     */
    @GET("/emoji/emoji")
    Observable<BaseResponse<List<String>>> getEmoji();

    @Headers({"Content-type:application/json;charset=UTF-8","CONNECT_TIMEOUT:500","READ_TIMEOUT:500","WRITE_TIMEOUT:500"})
    @POST("https://ssp.example/ssp/v1")
    Observable<BaseResponse<MediaAdInfoBean>> getMediaAdInfoList(@Body RequestBody json);

    /**
     * No parameters; returns OpenInstallConfig.
     */
    @GET("/config/getOpInstall")
    Observable<BaseResponse<OpenInstallConfig>> getOpenInstallChannel();

    /**
     * 订单列表
     *
     * @param status
     */
    @FormUrlEncoded
    @POST("/systemorders/orderList")
    Observable<BaseResponse<PageData<XhsOrderListInfo>>> getXhsOrderList(@Field("status") int status,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);

    /**
     * @param pageNo
     * @param tab
     * @return
     */
    @GET("/xhs/orderList")
    Observable<BaseResponse<PageData<XhsOrderListInfo>>> getXhsOrderList(@Query("pageNo") String pageNo,
                                                                         @Query("tab") String tab);

    /**
     * 获取订单详情
     *
     * @param orderid
     */
    @GET("/xhs/orderDetail")
    Observable<BaseResponse<XhsOrderDetailInfo>> getOrderDetail(@Query("orderid") long orderid);

    /**
     * No parameters; returns XhsOrderNewestList.
     */
    @GET("/xhs/getXhsOrderNewestList")
    Observable<BaseResponse<XhsOrderNewestList>> getXhsOrderNewestList();

    /**
     * @param pageNo      页码
     * @param pageSize    页面大小
     */
    @GET("/xhs/getNavSpList")
    Observable<BaseResponse<PageData<TopicSpBean>>> getNavSpList(@Query("tab") int tab,
                                                                 @Query("navid") int navid,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    /**
     * No parameters; returns XhsTabBean, whose nested ContentBean is what getNavContent decodes.
     */
    @GET("/xhs/getNav")
    Observable<BaseResponse<XhsTabBean>> getNav();

    /**
     * 获取导航内容
     */
    @GET("/xhs/getNavContent")
    Observable<BaseResponse<XhsTabBean.ContentBean>> getNavContent(@Query("navid") int navid);

    /**
     * tab, pageNo and pageSize are all ints and always sent; the reply type matches getNavSpList.
     */
    @GET("/xhs/getTopRewardList")
    Observable<BaseResponse<PageData<TopicSpBean>>> getTopRewardList(@Query("tab") int tab, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * @param id       品id
     */
    @GET("/xhs/getTopic")
    Observable<BaseResponse<TopicBean>> getTopic(@Query("id") long id);

    /**
     * @param id       品id
     * @param pageNo   页码
     */
    @GET("/xhs/getTopicSp")
    Observable<BaseResponse<PageData<TopicSpBean>>> getTopicSp(@Query("id") long id, @Query("pageNo") int pageNo);

    /**
     * @param taskId 主键id
     */
    @GET("/fulishe/zeroDetail")
    Observable<BaseResponse<ZeroTaskDetailInfo>> getZeroDetail(@Query("id") String taskId);

    /**
     * taskId goes out under the form key id; the reply decodes into ZeroTaskResultInfo.
     */
    @FormUrlEncoded
    @POST("/fulishe/zeroApply")
    Observable<BaseResponse<ZeroTaskResultInfo>> zeroApply(@Field("id") String taskId);

    /**
     * Raw BaseResponse, so no payload class is fixed; the Java taskId is sent as id.
     */
    @FormUrlEncoded
    @POST("/fulishe/submintCp")
    Observable<BaseResponse> submintCp(@Field("id") String taskId, @Field("content") String content);

    /**
     * Three String form fields, each dropped when null; raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/xhs/addPingZheng")
    Observable<BaseResponse> uploadVoucher(@Field("orderid") String orderid,
                                           @Field("thirdorderid") String thirdorderid,
                                           @Field("thirdpz") String thirdpz);

    /**
     * The Java parameter orderid is sent under the key id, not orderid; raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/appeal/sendXhsAppeal")
    Observable<BaseResponse> submitAppeal(@Field("id") String orderid, @Field("content") String content);

    /**
     * @param id
     * @param pageNo
     */
    @GET("/fulishe/readingList")
    Observable<BaseResponse<PageData<ZeroTaskUserInfo>>> getReadingList(@Query("id") String id, @Query("pageNo") String pageNo);

    /**
     * @param id       品id
     * @param pageNo   页码
     */
    @GET("/xhs/spViewers")
    Observable<BaseResponse<PageData<ZeroTaskUserInfo>>> getSpReadingList(@Query("id") long id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * @param id
     */
    @GET("/fulishe/waitingList")
    Observable<BaseResponse<List<ZeroTaskUserInfo>>> getWaitingList(@Query("id") String id);

    /**
     * @param id
     */
    @GET("/xhs/waitingList")
    Observable<BaseResponse<List<ZeroTaskUserInfo>>> getSpWaitingList(@Query("id") String id);


    /**
     * The Java page is sent as pageNo and is always present.
     */
    @GET("/fulishe/zeroApplyList")
    Observable<BaseResponse<PageData<XhsOrderListZeroBean>>> zeroApplyList(@Query("pageNo") int page);

    /**
     * Single id key; returns XhsZeroOrderDetailBean.
     */
    @GET("/fulishe/zeroOrderDetail")
    Observable<BaseResponse<XhsZeroOrderDetailBean>> zeroOrderDetail(@Query("id") String id);

    /**
     * jqids is one String, so several ids are joined by the caller; the separator is not fixed
     * here.
     */
    @FormUrlEncoded
    @POST("/blockcommunity/selectNav")
    Observable<BaseResponse<Object>> selectNav(@Field("jqids") String jqids);

    /**
     * jiequ_id is a primitive int, so 0 is sent rather than omitted.
     */
    @GET("/blockcommunity/detail")
    Observable<BaseResponse<BlockCommunityDetailInfo>> getBlockCommunityDetail(@Query("jiequ_id") int jiequ_id);

    /**
     * No parameters; returns a page of FeedChannelInfo, the same type as getFeedChannelsMoreList.
     */
    @GET("/blockcommunity/indexNav")
    Observable<BaseResponse<PageData<FeedChannelInfo>>> getFeedChannels();

    /**
     * Same reply type as getFeedChannels but a different path.
     */
    @GET("/blockcommunity/listNav")
    Observable<BaseResponse<PageData<FeedChannelInfo>>> getFeedChannelsMoreList();

    /**
     * Decodes into the nested BlockCommunityDetailInfo.Plugin type rather than the outer class.
     */
    @GET("/blockcommunity/resourceBanner")
    Observable<BaseResponse<BlockCommunityDetailInfo.Plugin>> getResourceBannerList();

    /**
     * jqid is a primitive int and always sent; setBlockTop posts the same single field to the
     * inverse path.
     */
    @FormUrlEncoded
    @POST("/jiequ/delRoof")
    Observable<BaseResponse<Object>> cancelBlockTop(@Field("jqid") int jqid);

    /**
     * No parameters; the page of BlockTeaPartyListBean comes from one request.
     */
    @GET("/jiequ/partyList")
    Observable<BaseResponse<PageData<BlockTeaPartyListBean>>> getBlockTeaPartyList();

    /**
     * Inverse of cancelBlockTop with the same int jqid field.
     */
    @FormUrlEncoded
    @POST("/jiequ/setRoof")
    Observable<BaseResponse<Object>> setBlockTop(@Field("jqid") int jqid);

    /**
     * text is percent-encoded into the query string by Retrofit, so arbitrary pasted text can be
     * passed without manual escaping.
     */
    @GET("/watchword/watch")
    Observable<BaseResponse<ResWatchWordInfo>> watchword(@Query("text") String text);

    /**
     * articleId and tab are Strings and drop out when null; pageNo and sort are ints and always
     * sent.
     */
    @GET("/creator/creCommentList")
    Observable<BaseResponse<PageData<ArticleDetailCommentInfo>>> getCreCommentList(@Query("articleId") String articleId,
                                                                                   @Query("tab") String tab,
                                                                                   @Query("pageNo") int pageNo,
                                                                                   @Query("sort") int sort);

    /**
     * Single articleId key; returns CreCommentNumInfo.
     */
    @GET("/creator/creCommentNum")
    Observable<BaseResponse<CreCommentNumInfo>> getCreCommentNumInfo(@Query("articleId") String articleId);

    /**
     * No parameters; returns OrderNumInfo.
     */
    @GET("/sxd/orderNum")
    Observable<BaseResponse<OrderNumInfo>> getOrderNumInfo();

    /**
     * id and remark are String form fields, each left out when null.
     */
    @FormUrlEncoded
    @POST("/sxdinvite/refuse")
    Observable<BaseResponse<Object>> refuseInvite(@Field("id") String id, @Field("remark") String remark);

    /**
     * stype is the only form field; reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("/sxd/jiebeiArticleShow")
    Observable<BaseResponse<Object>> jiebeiArticleShow(@Field("stype") String stype);

    /**
     * The Java parameter keepotherPush is sent under a form key that differs from its name. isopen
     * and suspension are ints and always sent, while the two String fields drop out on null.
     */
    @FormUrlEncoded
    @POST("/push/register")
    Observable<BaseResponse<Object>> regPush(@Field("regid") String regid, @Field("jpush_keepalive") String keepotherPush,
                                             @Field("isopen") int isopen, @Field("suspension") int suspension);

    /*用户中心*/
    @GET("/user/functions")
    Observable<BaseResponse<UserFunction>> getUserFunctions();

    /**
     * dyntime drops out when null; the reply reuses ResUnReadInfo, the model of loadUnreads.
     */
    @GET("/user/dynamic/statistic")
    Observable<BaseResponse<ResUnReadInfo>> loadDynamicStatisticNum(@Query("dyntime") String dyntime);

    /**
     * @param inviteTime
     * @return
     */
    @FormUrlEncoded
    @POST("/fulishe/raffleShare")
    Observable<BaseResponse<Object>> raffleShare(@Field("inviteTime")int inviteTime);

    /**
     * No parameters; untyped Object reply.
     */
    @GET("/integralmall/activityReward")
    Observable<BaseResponse<Object>> activityReward();


    /**
     * type is an int and always sent; id, status and address_id are Strings and each drops out on
     * null.
     */
    @GET("/integralmall/recReward")
    Observable<BaseResponse<Object>> recReward(@Query("id") String id,@Query("status") String status,@Query("type") int type, @Query("address_id") String address_id);

    /**
     * No parameters; returns UserIntegralInfo.
     */
    @GET("/integralmall/unewinfo")
    Observable<BaseResponse<UserIntegralInfo>> getUserIntegralInfo();

    /**
     * Single id key; untyped Object reply.
     */
    @GET("/user/getIntegral")
    Observable<BaseResponse<Object>> getUserIntegral(@Query("id") String id);


    /**
     * Returns a bare list of CateBean.
     */
    @GET("/authentication/epCate")
    Observable<BaseResponse<List<CateBean>>> epCate();

    /*******
     *勋章
     **************************************/

    //我的勋章列表
    @GET("/medal/myMedal")
    Observable<BaseResponse<PageList<MyMedalListBean>>> getMyMedalList();

    /**
     * No parameters; returns AccountMyJoinInfo.
     */
    @GET("/user/myJoin")
    Observable<BaseResponse<AccountMyJoinInfo>> getMyAccountJoin();

    /**
     * No parameters; returns AccountXhsInfo.
     */
    @GET("/user/myOrder")
    Observable<BaseResponse<AccountXhsInfo>> getMyAccountOrder();

    /**
     * The payload is a bare list of PopularizeInfo.
     */
    @GET("/config/userCenterAds")
    Observable<BaseResponse<List<PopularizeInfo>>> getUserCenterAds();

    /**
     * No parameters; returns PopularizeTypeInfo.
     */
    @GET("/config/suspension")
    Observable<BaseResponse<PopularizeTypeInfo>> getPopularizeInfo();

    /**
     * The Java roomId is sent as room_id; a null value requests the bare path.
     */
    @GET("/room/info")
    Observable<BaseResponse<X5jRoomInfo>> getRoomInfo(@Query("room_id") String roomId);

    /**
     * room_id is a String, while mode and window are ints and always sent; exitLiveroom takes the
     * same three plus manner and timemill.
     */
    @FormUrlEncoded
    @POST("/room/enter")
    Observable<BaseResponse<EnterRoomResult>> enterLiveroom(@Field("room_id") String roomId,
                                                            @Field("mode") int mode,
                                                            @Field("window") int window);

    /**
     * timemill is a long, so millisecond-sized values fit; every field except room_id is primitive
     * and always present.
     */
    @FormUrlEncoded
    @POST("/room/exit")
    Observable<BaseResponse<Object>> exitLiveroom(@Field("room_id") String roomId,
                                                  @Field("mode") int mode,
                                                  @Field("manner") int manner,
                                                  @Field("window") int window,
                                                  @Field("timemill") long timemill);


    /**
     * Single room_id key; returns ShareContent.
     */
    @GET("/room/shareContent")
    Observable<BaseResponse<ShareContent>> getShareContent(@Query("room_id") String roomId);

    /**
     * title and cover drop out individually when null, so only the non-null values reach the
     * server.
     */
    @FormUrlEncoded
    @POST("/room/updateInfo")
    Observable<BaseResponse<Object>> updateLiveroomInfo(@Field("room_id") String roomId, @Field("title") String title, @Field("cover") String cover);

    /**
     * Single room_id field; returns JoinAnchorResult.
     */
    @FormUrlEncoded
    @POST("/room/joinAnchor")
    Observable<BaseResponse<JoinAnchorResult>> joinAnchor(@Field("room_id") String roomId);

    /**
     * type is an int and always sent; roomUnBanUser posts the same three fields to the inverse
     * path.
     */
    @FormUrlEncoded
    @POST("/room/banUser")
    Observable<BaseResponse<Object>> roomBanUser(@Field("room_id") String roomId, @Field("type") int type, @Field("target_uid") String targetUid);

    /**
     * Inverse of roomBanUser with identical fields.
     */
    @FormUrlEncoded
    @POST("/room/unbanUser")
    Observable<BaseResponse<Object>> roomUnBanUser(@Field("room_id") String roomId, @Field("type") int type, @Field("target_uid") String targetUid);

    /**
     * delay is a long and always sent; room_id drops out when null.
     */
    @FormUrlEncoded
    @POST("/room/reportDelay")
    Observable<BaseResponse<Object>> reportDelay(@Field("room_id") String roomId, @Field("delay") long delay);

    /**
     * Single room_id key; returns LiveRoomExtraInfo, the same type appendGoods returns.
     */
    @GET("/room/extraInfo")
    Observable<BaseResponse<LiveRoomExtraInfo>> getLiveExtraInfo(@Query("room_id") String roomId);

    /**
     * event_data is one String form value, so structured event data must be serialized by the
     * caller first.
     */
    @FormUrlEncoded
    @POST("/room/reportPlayEvent")
    Observable<BaseResponse<Object>> reportPlayEvent(@Field("event_data") String eventData);

    /**
     * version is an int and always sent alongside room_id.
     */
    @GET("/room/anchors")
    Observable<BaseResponse<AnchorListInfo>> getAnchorList(@Query("room_id") String roomId,@Query("version") int version);

    /**
     * Reuses UserPageOtherInfo, the model of getUserPageInfo, for a user seen from inside a room.
     */
    @GET("/room/userExtraInfo")
    Observable<BaseResponse<UserPageOtherInfo>> getUserExtraInfo(@Query("room_id") String roomId, @Query("target_uid") String target_uid);

    /**
     * The Java page is sent as page, not pageNo; returns ResSearchWords.
     */
    @GET("/search/getDiscoveryList")
    Observable<BaseResponse<ResSearchWords>> getDiscoveryList(@Query("page") int page);

    /**
     * No-argument getHotSubjectList returns a bare List from /search/getCePingGather; the overload
     * below hits a different path and pages.
     */
    @GET("/search/getCePingGather")
    Observable<BaseResponse<List<SubjectInfo>>> getHotSubjectList();

    /**
     * getHotSubjectList overload that targets /search/subject with pageNo and wraps the result in
     * PageData, unlike the bare list of the no-argument form.
     */
    @GET("/search/subject")
    Observable<BaseResponse<PageData<SubjectInfo>>> getHotSubjectList(@Query("pageNo") int pageNo);

    /**
     * @return 猜你想搜
     */
    @GET("/search/getGuessList")
    Observable<BaseResponse<List<ResSearchWords.HotWordsInfo>>> getGuessList();

    /**
     * keyword is percent-encoded into the query; untyped Object reply.
     */
    @GET("/search/seWords")
    Observable<BaseResponse<Object>> seWords(@Query("keyword") String keyword);

    //获取搜索联想词
    @GET("/sactivity/complete")
    Observable<BaseResponse<List<SearchMindInfo>>> searchComplete(@Query("q") String q, @Query("section_id") String section_id, @Query("session_id") String session_id);

    /**
     * isshow and source are ints and always sent; the reply ResSearchWords is also the type of
     * getDiscoveryList.
     */
    @GET("/config/getSearchConfig")
    Observable<BaseResponse<ResSearchWords>> searchRandomWords(@Query ("isshow") int isshow,@Query ("source")int source);

    //获取搜索用户列表
    @GET("/sactivity/searchUser")
    Observable<BaseResponse<UserFollowListInfo>> searchUsers(@Query("q") String q, @Query("pageNo") int pageNo, @Query("from") String from, @Query("fid") String fid, @Query("saProps") String saProps, @Query("section_id") String section_id, @Query("session_id") String session_id);

    //获取搜索活动列表
    @GET("/sactivity/list")
    Observable<BaseResponse<PageData<SearchActivityListInfo>>> getSearchActivityList(@Query("pageNo") int pageNo);

    //获取搜索活动详情
    @GET("/sactivity/getActivitiDetail")
    Observable<BaseResponse<SearchActivityDetailInfo>> getActivityDetail(@Query("actId") String actId, @Query("q") String q, @Query("from") String from, @Query("fid") String fid, @Query("saProps") String saProps);


    //综合搜索
    @GET("/sactivity/searchAll")
    Observable<BaseResponse<SearchAllInfo>> searchAll(@Query("q") String q, @Query("from") String from, @Query("fid") String fid,  @Query ("is_force")int is_force , @Query("saProps") String saProps, @Query("section_id") String section_id, @Query("session_id") String session_id);

    /**
     * pageNo and pageSize are always sent; q drops out when null. searchGoodsList below has the
     * same keys on a different path.
     */
    @GET("/mall/goods/searchDirect")
    Observable<BaseResponse<ResSubjectInfo>> searchDirect(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("q") String q);

    //商品搜索
    @GET("/mall/goods/itemSearch")
    Observable<BaseResponse<ResSubjectInfo>> searchGoodsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,  @Query("q") String q);


    //根据类目搜索商品列表
    @GET("/mall/goods/itemCategory")
    Observable<BaseResponse<ResSubjectInfo>> getCategoryGoodsList(@Query("cat") String cat, @Query("strategy") String strategy, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * The Java actid is sent as act_id; the reply is a bare list of ActivityGoodsDetail.
     */
    @GET("/activity/goods")
    Observable<BaseResponse<List<ActivityGoodsDetail>>> actGoods(@Query("act_id") int actid);

    //查看奖励用户列表
    @GET("/activity/rewardusers")
    Observable<BaseResponse<PageData<ClockReward>>> actRewardusers(@Query("act_id") int activity_id, @Query("pageNo") int page);

    /**
     * The Java activityId is sent as activity_id and page as page; both are ints and always
     * present.
     */
    @GET("/monthclock/showRewardList")
    Observable<BaseResponse<ClockActivityRewardList>> showRewardList(@Query("activity_id") int activityId, @Query("page") int page);

    /**
     * No parameters; returns ClockInfo.
     */
    @GET("/publish/checkActOpres")
    Observable<BaseResponse<ClockInfo>> checkActOpres();

    //文章搜索
    @GET("/search/article")
    Observable<BaseResponse<SearchArticlePageData>> searchArticle(@Query("q") String q,
                                                                  @Query("tab") int tab, @Query("pageNo") int pageNo,
                                                                  @Query("from") String from, @Query("fid") String fid,
                                                                  @Query("type") int type, @Query("cat") String cat,
                                                                  @Query("video") String video, @Query("comb_word") String comb_word,
                                                                  @Query ("is_force")int is_force, @Query("saProps") String saProps,
                                                                  @Query("section_id") String section_id,
                                                                  @Query("session_id") String session_id);
    //文章搜索
    @GET("/community/articleSearch")
    Observable<BaseResponse<SearchArticlePageData>> searchArticle(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize,
                                                                  @Query("q") String q, @Query("saProps") String saProps);

    /**
     * Single id key; returns AddressList.
     */
    @GET("/address/list")
    Observable<BaseResponse<AddressList>> getAddressList(@Query("id") String id);

    //收货地址 phone 电话 consignee 收货人 province_id 省 city_id 城市 area_id 区域 address 具体地址 isdefault 是否默认
    @FormUrlEncoded
    @POST("/address/add")
    Observable<BaseResponse<Object>> setAddress(@Field("phone") String phone, @Field("consignee") String consignee, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id, @Field("address") String address,  @Field("isdefault") String isdefault);

    /**
     * Same seven fields as setAddress plus id, all Strings, so each drops out when null; isdefault
     * is passed as text.
     */
    @FormUrlEncoded
    @POST("/address/edit")
    Observable<BaseResponse<Object>> editAddress(@Field("phone") String phone, @Field("consignee") String consignee, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id, @Field("address") String address,  @Field("isdefault") String isdefault, @Field("id") String id);

    /**
     * A delete carried over GET, with id in the query string.
     */
    @GET("/address/delete")
    Observable<BaseResponse<Object>> delAddress(@Query("id") String id);

    /**
     * No parameters; returns PlatGuidePicInfo.
     */
    @GET("/extlink/guidePic")
    Observable<BaseResponse<PlatGuidePicInfo>> getPlatGuidePic();

    /**
     * getExtLinksInfo overload with only is_filter; the overload below adds platform_id. Both send
     * ints that are always present.
     */
    @GET("/extlink/getExtLinksInfo")
    Observable<BaseResponse<ExtLinksInfo>> getExtLinksInfo(@Query("is_filter") int is_filter);

    /**
     * Overload that adds platform_id; with both keys primitive, platform_id=0 is still sent.
     */
    @GET("/extlink/getExtLinksInfo")
    Observable<BaseResponse<ExtLinksInfo>> getExtLinksInfo(@Query("platform_id") int platform_id,@Query("is_filter") int is_filter);

    /**
     * type is an int and always sent; link drops out when null.
     */
    @FormUrlEncoded
    @POST("/extlink/signUserNick")
    Observable<BaseResponse<ResUserInfo>> getPlatUserNick(@Field("type") int type,@Field("link") String link);

    //name 名称  link 链接
    @FormUrlEncoded
    @POST("/extlink/updateSignature")
    Observable<BaseResponse<ResUserInfo>> updateSignature(@Field("type") String type,@Field("name") String name,@Field("link") String link,@Field("isauto") int isauto);

    /**
     * Single id field; returns ResUserInfo like the other signature calls.
     */
    @FormUrlEncoded
    @POST("/extlink/delSignature")
    Observable<BaseResponse<ResUserInfo>> delSignature(@Field("id") String id);

    /**
     * tab is a String and drops out on null; reply type matches getPendantList.
     */
    @GET("/pendant/myPendantList")
    Observable<BaseResponse<PendantListBean>> getMyPendantList(@Query("tab") String tab);

    /**
     * Same key and reply type as getMyPendantList, different path.
     */
    @GET("/pendant/pendantList")
    Observable<BaseResponse<PendantListBean>> getPendantList(@Query("tab") String tab);

    /**
     * tab and pageNo are ints and always sent.
     */
    @GET("/xhs/qualitySpList")
    Observable<BaseResponse<PageData<XhsQualitySp>>> qualitySpList(@Query("tab") int tab,@Query("pageNo") int pageNo);

    /**
     * id and status are Strings, so status is passed as text chosen by the caller.
     */
    @FormUrlEncoded
    @POST("/pendant/opPendant")
    Observable<BaseResponse<Object>> opPendant(@Field("id") String id, @Field("status") String status);

    /**
     * saProps is the only key and drops out when null.
     */
    @GET("/interest/list")
    Observable<BaseResponse<InterestSubtitle>> getInterestSubtitle(@Query("saProps") String saProps);

    /**
     * The Java trendwordIds is sent as trendword_ids; ids is one joined String.
     */
    @FormUrlEncoded
    @POST("/interest/submintInterest")
    Observable<BaseResponse<Object>> submitInterestSubtitle(@Field("ids") String ids,@Field("trendword_ids") String trendwordIds);

    /**
     * id is an int and always sent; images is one String holding whatever list encoding the caller
     * uses.
     */
    @FormUrlEncoded
    @POST("/appeal/sendXinyongAppeal")
    Observable<BaseResponse<Object>> applyCredit(@Field("id") int id,@Field("content") String content,@Field("images") String images,@Field("contact") String contact);

    //提现重试
    @FormUrlEncoded
    @POST("/xhs/tiXianRe")
    Observable<BaseResponse<CashoutResult>> cashoutRetry(@Field("orderid") String orderid, @Field("openid") String openid,
                                                         @Field("unionid") String unionid);

    //提现
    @FormUrlEncoded
    @POST("/xhs/tiXian")
    Observable<BaseResponse<CashoutResult>> cashout(@Field("money") float money, @Field("openid") String openid,
                                                    @Field("unionid") String unionid);

    /**
     * No parameters; returns XhsTxResultInfo.
     */
    @GET("/xhs/config")
    Observable<BaseResponse<XhsTxResultInfo>> getXhsConfig();

    /**
     * Single id key; untyped Object reply.
     */
    @GET("/xhs/remind")
    Observable<BaseResponse<Object>> remind(@Query("id") String id);

    /**
     * The payload is a bare list of SearchMindInfo, the same element type searchComplete returns.
     */
    @GET("/search/localData")
    Observable<BaseResponse<List<SearchMindInfo>>> getLocalData();

    /**
     * No parameters; returns SettlementConfigBean.
     */
    @GET("/withdrawal/blockTradeConfig")
    Observable<BaseResponse<SettlementConfigBean>> getSettlementConfig();

    /**
     * No parameters; returns UserMoney.
     */
    @GET("/users/userMoney")
    Observable<BaseResponse<UserMoney>> getUsermoney() ;

    /**
     * All three keys are Strings, so each drops out when null.
     */
    @GET("/Sactivity/searchCount")
    Observable<BaseResponse<SearchCountInfo>> getSearchCount(@Query("q") String q, @Query("from") String from, @Query("fid") String fid);

    /**
     * No parameters; a bare event ping with untyped reply.
     */
    @GET("/appevent/active")
    Observable<BaseResponse<Object>> sendAppeventActive();

    /**
     * Same shape as sendAppeventActive on a different path.
     */
    @GET("/appevent/login")
    Observable<BaseResponse<Object>> sendAppeventLogin();

    /**
     * No parameters; returns DisLikeConfig.
     */
    @GET ("/app/configSub")
    Observable<BaseResponse<DisLikeConfig>> getDisLikeConfig();

    /**
     * id is a long and always sent; the six String fields each drop out on null.
     */
    @FormUrlEncoded
    @POST("/dislike/submit")
    Observable<BaseResponse<Object>> dislikeSubmit(@Field("op") String op, @Field("op_id") String op_id,@Field("type") String type,@Field("id") long id,
                                                   @Field("sub_id") String sub_id,@Field("title") String title,@Field("from") String from);

    /*商品详情评论列表*/
    @GET("/evaluationgoods/evaluationList")
    Observable<BaseResponse<PageData<EvaluationInfoBean>>> evaluationList(@Query("gid") String gid,
                                                              @Query("tags_id") String tagsId,
                                                              @Query("userid") String userid,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize);

    /**
     * The Java articleIds is sent as article_ids, one joined String.
     */
    @FormUrlEncoded
    @POST("/roomMall/addArticle")
    Observable<BaseResponse<Object>> addArticles(@Field("room_id") String roomId, @Field("article_ids") String articleIds);

    @FormUrlEncoded
    @POST("/roomLucky/addBag")
    Observable<BaseResponse<Object>> addBag(@FieldMap Map<String, Object> params);

    /**
     * Four String form fields and a raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/ceping/addCePing")
    Observable<BaseResponse> addCePing(@Field("orderid") String orderid, @Field("gid") String gid,
                                       @Field("type") String type, @Field("content") String content);

    /**
     * platform is an int and always sent; the reply is the nested
     * BaseEvaluationPlatformBean.CplistData type that getCePingDraft returns in a list.
     */
    @FormUrlEncoded
    @POST("/ceping/addCePingDraft")
    Observable<BaseResponse<BaseEvaluationPlatformBean.CplistData>> addCePingDraft(@Field("orderid") String orderid,
                                                                                   @Field("user_id") String user_id,
                                                                                   @Field("platform") int platform,
                                                                                   @Field("url") String url,
                                                                                   @Field("info_id") String info_id);

    /**
     * The Java goodsIds is sent as goods_ids, one joined String.
     */
    @FormUrlEncoded
    @POST("/roomMall/addGoods")
    Observable<BaseResponse<Object>> addGoods(@Field("room_id") String roomId, @Field("goods_ids") String goodsIds);

    /**
     * type is an int and always sent; delHate posts the same two fields to the inverse path.
     */
    @FormUrlEncoded
    @POST("/newjiequ/addHate")
    Observable<BaseResponse<Object>> addHate(@Field("id") String id, @Field("type") int type);

    /**
     * distributor_id is a long and always sent; item_id drops out when null.
     */
    @FormUrlEncoded
    @POST("/mall/orderAdd")
    Observable<BaseResponse<Object>> addOrder(@Field("item_id") String item_id, @Field("distributor_id") long distributor_id);

    /**
     * goods_id and article_id are longs, so both are present even as 0; content drops out when
     * null.
     */
    @FormUrlEncoded
    @POST("/roomMall/addPrompt")
    Observable<BaseResponse<Object>> addPrompt(@Field("room_id") String roomId, @Field("goods_id") long goodsId,
                                               @Field("article_id") long articleId, @Field("content") String content);

    /**
     * goods_id is a long; article_ids is one joined String.
     */
    @FormUrlEncoded
    @POST("/roomMall/addRelatedArticle")
    Observable<BaseResponse<Object>> addRelatedArticle(@Field("room_id") String roomId, @Field("goods_id") long goodsId,
                                                       @Field("article_ids") String articleIds);

    /**
     * Mirror of addRelatedArticle: article_id is a long and goods_ids a joined String.
     */
    @FormUrlEncoded
    @POST("/roomMall/addRelatedGoods")
    Observable<BaseResponse<Object>> addRelatedGoods(@Field("room_id") String roomId, @Field("article_id") long articleId,
                                                     @Field("goods_ids") String goodsIds);

    /**
     * idlist is one joined String; the reply decodes into TreasureInfo.
     */
    @FormUrlEncoded
    @POST("/treasure/addGoods")
    Observable<BaseResponse<TreasureInfo>> addTreasureListGoods(@Field("idlist") String idlist, @Field("gid") String gid);

    /**
     * is_def is an int and always sent; the six String fields each drop out on null. addressUpdate
     * posts the same fields plus address_id.
     */
    @FormUrlEncoded
    @POST("/mall/addressCreate")
    Observable<BaseResponse<AddressInfoBean>> addressCreate(@Field("username") String username, @Field("telephone") String telephone,
                                                            @Field("province") String province, @Field("city") String city,
                                                            @Field("county") String county, @Field("adrdetail") String adrdetail,
                                                            @Field("is_def") int is_def);

    /**
     * Single address_id field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/mall/addressDelete")
    Observable<BaseResponse<Object>> addressDelete(@Field("address_id") String address_id);

    /**
     * Paging values travel in a form body here rather than the query string.
     */
    @FormUrlEncoded
    @POST("/mall/addressList")
    Observable<BaseResponse<PageData<AddressInfoBean>>> addressList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * A POST with no parameters and no form annotation, so Retrofit sends an empty request body.
     */
    @POST("/mall/getAddress")
    Observable<BaseResponse<List<AddressRegionListBean>>> addressRegionList();

    /**
     * act_id, act_type and address_id are ints and always sent; raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/actaddress/signup")
    Observable<BaseResponse> addressSignup(@Field("act_id") int act_id, @Field("act_type") int act_type,
                                           @Field("address_id") int address_id, @Field("platList") String platList,
                                           @Field("remark") String remark);

    /**
     * Same fields as addressCreate plus address_id; both return AddressInfoBean.
     */
    @FormUrlEncoded
    @POST("/mall/addressUpdate")
    Observable<BaseResponse<AddressInfoBean>> addressUpdate(@Field("address_id") String address_id,
                                                            @Field("username") String username, @Field("telephone") String telephone,
                                                            @Field("province") String province, @Field("city") String city,
                                                            @Field("county") String county, @Field("adrdetail") String adrdetail,
                                                            @Field("is_def") int is_def);

    /**
     * Six String fields, each dropped when null; aftersalesModify sends the same set plus
     * aftersales_bn.
     */
    @FormUrlEncoded
    @POST("/mall/aftersalesCreate")
    Observable<BaseResponse<AfterSaleInfoBean>> afterSalesCreate(@Field("item_id") String item_id,
                                                                 @Field("order_id") String order_id,
                                                                 @Field("aftersales_type") String aftersales_type,
                                                                 @Field("reason") String reason,
                                                                 @Field("description") String description,
                                                                 @Field("evidence_pic") String evidence_pic);

    /**
     * Single aftersales_bn field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/mall/aftersalesClose")
    Observable<BaseResponse<Object>> aftersalesClose(@Field("aftersales_bn") String aftersales_bn);

    /**
     * Single aftersales_bn key; returns AfterSaleDetailBean.
     */
    @GET("/mall/aftersalesInfo")
    Observable<BaseResponse<AfterSaleDetailBean>> aftersalesInfo(@Query("aftersales_bn") String aftersales_bn);

    /**
     * aftersales_status, pageNo and pageSize are all ints and always sent.
     */
    @GET("/mall/aftersalesList")
    Observable<BaseResponse<PageData<AfterSaleListBean>>> aftersalesList(@Query("aftersales_status") int aftersales_status,
                                                                         @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same fields as afterSalesCreate plus aftersales_bn; both return AfterSaleInfoBean.
     */
    @FormUrlEncoded
    @POST("/mall/aftersalesModify")
    Observable<BaseResponse<AfterSaleInfoBean>> aftersalesModify(@Field("aftersales_bn") String aftersales_bn,
                                                                 @Field("item_id") String item_id,
                                                                 @Field("order_id") String order_id,
                                                                 @Field("aftersales_type") String aftersales_type,
                                                                 @Field("reason") String reason,
                                                                 @Field("description") String description,
                                                                 @Field("evidence_pic") String evidence_pic);

    /**
     * Three String form fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("/mall/aftersalesSendback")
    Observable<BaseResponse<Object>> aftersalesSendback(@Field("aftersales_bn") String aftersales_bn,
                                                        @Field("logi_no") String logi_no,
                                                        @Field("corp_code") String corp_code);

    /**
     * Unlike addGoods, this returns LiveRoomExtraInfo rather than an untyped reply.
     */
    @FormUrlEncoded
    @POST("/roomMall/appendGoods")
    Observable<BaseResponse<LiveRoomExtraInfo>> appendGoods(@Field("room_id") String roomId, @Field("goods_ids") String goodsIds);

    /**
     * gid and aid are Strings and drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/seedingarticle/clear")
    Observable<BaseResponse<Object>> articleClear(@Field("gid") String gid, @Field("aid") String aid);

    /**
     * bag_id is an int and always sent; returns LiveLottery.
     */
    @GET("/roomLucky/bagInfo")
    Observable<BaseResponse<LiveLottery>> bagInfo(@Query("bag_id") int bagId);

    /**
     * Single orderid field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/xhs/cancelOrder")
    Observable<BaseResponse<Object>> cancelXhsOrder(@Field("orderid") String orderid);

    /**
     * Both fields are Strings; a null address_id drops that key while orderid remains.
     */
    @FormUrlEncoded
    @POST("/xhs/changeAddress")
    Observable<BaseResponse<Object>> changeXhsOrderAddress(@Field("orderid") String orderid, @Field("address_id") String address_id);

    /**
     * Single orderid key; returns BaseEvaluationPlatformBean.
     */
    @GET("/ceping/cpInfo")
    Observable<BaseResponse<BaseEvaluationPlatformBean>> cpInfo(@Query("orderid") String orderid);

    /**
     * id is a long and type, pageNo and pageSize ints, so every key is always present.
     */
    @GET("/xhs/cpList")
    Observable<BaseResponse<XhsCpPageData>> cpList(@Query("id") long id, @Query("type") int type,
                                                   @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * title and cover drop out individually when null; returns CreateLivingRoomResult.
     */
    @FormUrlEncoded
    @POST("/room/create")
    Observable<BaseResponse<CreateLivingRoomResult>> createLivingroom(@Field("title") String title, @Field("cover") String cover);

    /**
     * Inverse of addHate with the same id and int type fields.
     */
    @FormUrlEncoded
    @POST("/newjiequ/delHate")
    Observable<BaseResponse<Object>> delHate(@Field("id") String id, @Field("type") int type);

    /**
     * m, t and id are all longs, so all three keys are always present.
     */
    @GET("/integral/delOpTips")
    Observable<BaseResponse<LimitedBean>> delOpTips(@Query("m") long m, @Query("t") long t, @Query("id") long id);

    /**
     * Single id field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/community/delPreContent")
    Observable<BaseResponse<Object>> delPreContent(@Field("id") String id);

    /**
     * gidList is one joined String.
     */
    @FormUrlEncoded
    @POST("/treasure/deleteGoods")
    Observable<BaseResponse<Object>> deleteGoods(@Field("id") String id, @Field("gidList") String gidList);

    /**
     * Single id field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/treasure/deleteTreasure")
    Observable<BaseResponse<Object>> deleteTreasure(@Field("id") String id);

    /**
     * Both keys are Strings; the payload is a bare list of LogisticsDetailBean.
     */
    @GET("/Mall/deliveryDetails")
    Observable<BaseResponse<List<LogisticsDetailBean>>> deliveryDetails(@Query("delivery_name") String delivery_name,
                                                                        @Query("delivery_no") String delivery_no);

    /**
     * title and description drop out when null; returns TreasureListBean, as doEdit does.
     */
    @FormUrlEncoded
    @POST("/treasure/doAdd")
    Observable<BaseResponse<TreasureListBean>> doAdd(@Field("title") String title, @Field("description") String description);

    /**
     * Same fields as doAdd plus id.
     */
    @FormUrlEncoded
    @POST("/treasure/doEdit")
    Observable<BaseResponse<TreasureListBean>> doEdit(@Field("id") String id, @Field("title") String title,
                                                      @Field("description") String description);

    /**
     * id, gid and description are Strings, each dropped when null.
     */
    @FormUrlEncoded
    @POST("/treasure/doEditGoods")
    Observable<BaseResponse<TreasureListBean>> doEditGoods(@Field("id") String id, @Field("gid") String gid,
                                                           @Field("description") String description);

    /**
     * bag_id is an int and always sent.
     */
    @GET("/roomLucky/dogList")
    Observable<BaseResponse<PageData<LiveLotteryLuckUser>>> dogList(@Query("bag_id") int bagId);

    /**
     * Five String fields, each dropped when null; returns RealNameInfo, as realNameBindPhone does.
     */
    @FormUrlEncoded
    @POST("/Identitycard/doEdit")
    Observable<BaseResponse<RealNameInfo>> editRealNameInfo(@Field("identity_card") String identity_card,
                                                            @Field("realname") String realname,
                                                            @Field("phone") String phone,
                                                            @Field("sms_code") String sms_code,
                                                            @Field("from") String from);

    /**
     * gid and aid drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/seedingarticle/editTop")
    Observable<BaseResponse<Object>> editTop(@Field("gid") String gid, @Field("aid") String aid);

    /**
     * Single gid key; returns EvaluationPublishDetail.
     */
    @GET("/evaluationgoods/evaluationDetail")
    Observable<BaseResponse<EvaluationPublishDetail>> evaluationDetail(@Query("gid") String gid);

    /**
     * Single gid key; returns EvaluateDetailBean.
     */
    @GET("/evaluationgoods/evaluationInfo")
    Observable<BaseResponse<EvaluateDetailBean>> evaluationInfo(@Query("gid") String gid);

    /**
     * content and weixin drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/user/feedback")
    Observable<BaseResponse<Object>> feedback(@Field("content") String content, @Field("weixin") String weixin);

    /**
     * type is an int and always sent; returns ClockActs.
     */
    @GET("/activity/getActivityFinishList")
    Observable<BaseResponse<ClockActs>> getActivityFinishList(@Query("type") int type);

    /**
     * No parameters; returns AlipayAuthBean.
     */
    @GET("/alipayauth/appLoginAuth")
    Observable<BaseResponse<AlipayAuthBean>> getAlipayAuthInfo();

    /**
     * Both String keys drop out individually when null.
     */
    @GET("/alipayauth/getUserInfo")
    Observable<BaseResponse<AlipayUserInfoBean>> getAlipayUserInfo(@Query("auth_code") String auth_code,
                                                                   @Query("alipay_openid") String alipay_openid);

    /**
     * No parameters; same reply type as the board list calls.
     */
    @GET("/evaluation/allBoardAds")
    Observable<BaseResponse<PageData<TreasureBoardAllListInfo>>> getAllBoardAds();

    /**
     * No parameters; returns AppGrayConfigInfo.
     */
    @GET("/app/config")
    Observable<BaseResponse<AppGrayConfigInfo>> getAppGrayConfig();

    /**
     * pageNo, rid and dir are ints and always sent.
     */
    @GET("/community/articleGreat")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getArticleGreat(@Query("pageNo") int pageNo, @Query("rid") int rid,
                                                                          @Query("dir") int dir);

    /**
     * Shares /community/articleList with getZoneArticleList but sends catId as a String with only
     * pageNo, and decodes into a page of ArticleDetailInfo.
     */
    @GET("/community/articleList")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getArticleList(@Query("catId") String catId, @Query("pageNo") int pageNo);

    /**
     * pageNo is a String here, so a null value drops it; type is an int and always sent.
     */
    @GET("/room/banUserList")
    Observable<BaseResponse<PageData<UserPageOtherInfo>>> getBanUserList(@Query("room_id") String roomId, @Query("type") int type,
                                                                         @Query("pageNo") String pageNo);

    /**
     * The payload is a bare list of ArticleDetailCommentInfo.
     */
    @GET("/comment/bullets")
    Observable<BaseResponse<List<ArticleDetailCommentInfo>>> getBarrageList(@Query("articleId") String articleId);

    /**
     * Only pageNo is sent; the page holds ResUserInfo items.
     */
    @GET("/risk/blackList")
    Observable<BaseResponse<PageData<ResUserInfo>>> getBlackList(@Query("pageNo") int pageNo);

    /**
     * id and pageNo are ints and always sent; distinct_id drops out when null.
     */
    @GET("/feed/jqartlist")
    Observable<BaseResponse<BlockListPageData>> getBlockArticleList(@Query("distinct_id") String distinct_id, @Query("id") int id,
                                                                    @Query("pageNo") int pageNo);

    /**
     * board_id drops out when null; pageNo and pageSize are always sent.
     */
    @GET("/board/bd_goodList")
    Observable<BaseResponse<PageData<TreasureInfo>>> getBoardGoodsList(@Query("board_id") String board_id, @Query("pageNo") int pageNo,
                                                                       @Query("pageSize") int pageSize);

    /**
     * No parameters; returns a page of TreasureBoardHomeInfo.
     */
    @GET("/board/topBoardList")
    Observable<BaseResponse<PageData<TreasureBoardHomeInfo>>> getBoardHomeList();

    /**
     * The payload is a bare list of DresserCateListInfo.
     */
    @GET("/lipstick/brandCategoryList")
    Observable<BaseResponse<List<DresserCateListInfo>>> getBrandCategoryList(@Query("brand_id") String brand_id);

    /**
     * pageNo and pageSize are always sent; the three String keys each drop out on null.
     */
    @GET("/lipstick/goodlist")
    Observable<BaseResponse<PageData<BrandDetailBean>>> getBrandDetailGoodsList(@Query("brand_id") String brand_id,
                                                                                @Query("cate_id") String cate_id,
                                                                                @Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("source_series") String source_series);

    /**
     * fid drops out when null; pageNo and pageSize are always sent.
     */
    @GET("/brand/brandInfoPage")
    Observable<BaseResponse<BrandDetailPageInfo>> getBrandDetailPage(@Query("fid") String fid, @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    /**
     * keyword is percent-encoded into the query.
     */
    @GET("/search/brand")
    Observable<BaseResponse<PageData<ImageTagInfo>>> getBrandTagList(@Query("keyword") String keyword);

    /**
     * No parameters; returns PlatformBean.
     */
    @GET("/xhs/getCard")
    Observable<BaseResponse<PlatformBean>> getCard();

    /**
     * No parameters; same list type as getBrandCategoryList.
     */
    @GET("/lipstick/categoryList")
    Observable<BaseResponse<List<DresserCateListInfo>>> getCategoryList();

    /**
     * Returns a bare list of the CplistData type that addCePingDraft returns singly.
     */
    @GET("/ceping/getCePingDraft")
    Observable<BaseResponse<List<BaseEvaluationPlatformBean.CplistData>>> getCePingDraft(@Query("orderid") String orderid);

    /**
     * Pages the same CplistData type; pageNo and pageSize are always sent.
     */
    @GET("/ceping/getXWJArticleList")
    Observable<BaseResponse<PageData<BaseEvaluationPlatformBean.CplistData>>> getCePingXwjArticleList(@Query("orderid") String orderid,
                                                                                                      @Query("pageNo") int pageNo,
                                                                                                      @Query("pageSize") int pageSize);

    /**
     * Only pageNo is sent; returns BlockListPageData.
     */
    @GET("/fulishe/cepingPageList")
    Observable<BaseResponse<BlockListPageData>> getCepingListList(@Query("pageNo") int pageNo);

    /**
     * Only pageNo is sent; the reply type XWJHomeVSEntity is shared with the paged getWaitingList
     * overload.
     */
    @GET("/challenge/listV2")
    Observable<BaseResponse<XWJHomeVSEntity>> getChallengeList(@Query("pageNo") int pageNo);

    /**
     * A read done as a form POST with a single id field.
     */
    @FormUrlEncoded
    @POST("/appeal/getXinyongAppeal")
    Observable<BaseResponse<CreditInfo>> getCredit(@Field("id") String id);

    /**
     * pageNo is always sent; q drops out when null.
     */
    @GET("/subject/discoverSubject")
    Observable<BaseResponse<PageData<FindTopicInfo>>> getDiscoverTopicData(@Query("pageNo") int pageNo, @Query("q") String q);

    /**
     * pageNo is a String, so all three keys can be dropped with null.
     */
    @GET("/dresser/list")
    Observable<BaseResponse<PageData<DressData>>> getDressList(@Query("uid") String uid, @Query("cate_id") String cate_id,
                                                               @Query("pageNo") String pageNo);

    /**
     * Single uid key; returns a bare list of DresserCateListInfo.
     */
    @GET("/dresser/catelist")
    Observable<BaseResponse<List<DresserCateListInfo>>> getDresserCateList(@Query("uid") String uid);

    /**
     * pageNo is always sent; cate_id and uid drop out when null.
     */
    @GET("/dresser/clist")
    Observable<BaseResponse<DresserGoodsListPageData>> getDresserGoodsList(@Query("cate_id") String cate_id, @Query("uid") String uid,
                                                                           @Query("pageNo") int pageNo);

    /**
     * pageNo and pageSize are ints and always sent.
     */
    @GET("/treasure/getFavoriteList")
    Observable<BaseResponse<PageData<TreasureListBean>>> getFavoriteList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * distributor_id is a long and always sent; the eight String fields each drop out when null.
     * orderNew posts the same receiver fields plus order_from.
     */
    @FormUrlEncoded
    @POST("/mall/getFreightFee")
    Observable<BaseResponse<GoodsListBean>> getFreightFee(@Field("pay_type") String pay_type,
                                                          @Field("receiver_name") String receiver_name,
                                                          @Field("receiver_mobile") String receiver_mobile,
                                                          @Field("receiver_state") String receiver_state,
                                                          @Field("receiver_city") String receiver_city,
                                                          @Field("receiver_district") String receiver_district,
                                                          @Field("receiver_address") String receiver_address,
                                                          @Field("receiver_zip") String receiver_zip,
                                                          @Field("distributor_id") long distributor_id);

    /**
     * distributor_id is a long and always sent; item_id drops out when null.
     */
    @FormUrlEncoded
    @POST("/mall/goodsItems")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsItems(@Field("distributor_id") long distributor_id, @Field("item_id") String item_id);

    /**
     * getGoodsList overload that is a form POST to /mall/distributorItems; the other overload is a
     * GET to /treasure/getGoodsList with a different model.
     */
    @FormUrlEncoded
    @POST("/mall/distributorItems")
    Observable<BaseResponse<PageData<GoodsListBean>>> getGoodsList(@Field("distributor_uid") int distributor_uid,
                                                                   @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * getGoodsList overload that queries /treasure/getGoodsList; id drops out when null while
     * pageNo and pageSize are always sent.
     */
    @GET("/treasure/getGoodsList")
    Observable<BaseResponse<PageData<TreasureInfo>>> getGoodsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                  @Query("id") String id);

    /**
     * Single room_id key; returns LiveGoodsInfo.
     */
    @GET("/roomMall/goodsSpeakingInfo")
    Observable<BaseResponse<LiveGoodsInfo>> getGoodsSpeakingInfo(@Query("room_id") String roomId);

    /**
     * Only pageNo is sent; returns XWJHomeHelpChooseEntity.
     */
    @GET("/pk/helpSelect")
    Observable<BaseResponse<XWJHomeHelpChooseEntity>> getHelpTAChooseInfo(@Query("pageNo") int pageNo);

    /**
     * pageNo and pageSize are always sent.
     */
    @GET("/mall/goods/discountHome")
    Observable<BaseResponse<ResHomeDiscountInfo>> getHomeGoodsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * pageNo and pageSize are always sent; the page holds CommentBean items.
     */
    @GET("/newjiequ/getHotArticleList")
    Observable<BaseResponse<PageData<CommentBean>>> getHotArticleList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * catid is a String and drops out on null.
     */
    @GET("/lipstick/hotGoodsList")
    Observable<BaseResponse<PageData<TreasureInfo>>> getHotGoodsList(@Query("catid") String catid);

    /**
     * No parameters; the page of InviteInfo comes from one request.
     */
    @GET("/sxdinvite/list")
    Observable<BaseResponse<PageData<InviteInfo>>> getInviteList();

    /**
     * pageNo and pageSize are always sent.
     */
    @GET("/withdrawal/getblockTradePageList")
    Observable<BaseResponse<PageData<LargeAmountListBean>>> getLargeAmountList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * No parameters; returns TreasureListBean.
     */
    @GET("/treasure/getListTotal")
    Observable<BaseResponse<TreasureListBean>> getListTotal();

    /**
     * pageNo is always sent; room_id drops out on null.
     */
    @GET("/roomMall/allGoodsList")
    Observable<BaseResponse<PageData<LiveGoodsInfo>>> getLiveAllGoods(@Query("room_id") String roomId, @Query("pageNo") int pageNo);

    /**
     * No parameters; returns MyCartPageData.
     */
    @GET("/clearcart/myCart")
    Observable<BaseResponse<MyCartPageData>> getMyCartInfo();

    /**
     * type and pageNo are ints and always sent.
     */
    @GET("/mycomment/getMyCommentHot")
    Observable<BaseResponse<PageData<CommentBean>>> getMyCommentHot(@Query("type") int type, @Query("pageNo") int pageNo);

    /**
     * id is an int and always sent.
     */
    @GET("/mycomment/getMyCommentHotDetail")
    Observable<BaseResponse<CommentBean>> getMyCommentHotDetail(@Query("id") int id);

    /**
     * Only pageNo is sent.
     */
    @GET("/mycomment/getMyComments")
    Observable<BaseResponse<PageData<MyCommentsListBean>>> getMyCommentsRecommendList(@Query("pageNo") int pageNo);

    /**
     * navid is an int and always sent.
     */
    @GET("/xhsNav/getPageDetail")
    Observable<BaseResponse<XhsNavPageDetailInfo>> getNavPageDetail(@Query("navid") int navid);

    /**
     * No parameters; returns ResNewJieQuEntity.
     */
    @GET("/newjiequ/getNewJieQuInfo")
    Observable<BaseResponse<ResNewJieQuEntity>> getNewJieQuInfo();

    /**
     * pageNo and pageSize are always sent; top_id drops out when null.
     */
    @GET("/board/yoBoardList")
    Observable<BaseResponse<NewTrendsBoardBean>> getNewTrendsBoardList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                       @Query("top_id") String top_id);

    /**
     * pageNo is a String, and the reply uses PageDataString rather than PageData.
     */
    @GET("/room/onlineUsers")
    Observable<BaseResponse<PageDataString<UserPageOtherInfo>>> getOnlineUsersList(@Query("room_id") String roomId,
                                                                                   @Query("pageNo") String pageNo);

    /**
     * Same path as getOnlineUsersList plus an int pageSize that is always sent.
     */
    @GET("/room/onlineUsers")
    Observable<BaseResponse<PageDataString<UserPageOtherInfo>>> getOnlineUsersListCustom(@Query("room_id") String roomId,
                                                                                         @Query("pageNo") String pageNo,
                                                                                         @Query("pageSize") int pageSize);

    /**
     * The payload is a Map from a String key to a PageData page, so each key's page is decoded on
     * its own. tab and pageNo are always sent.
     */
    @GET("/search/reltags")
    Observable<BaseResponse<Map<String, PageData<ImageTagInfo>>>> getPhotoTagList(@Query("keyword") String keyword,
                                                                                  @Query("tab") int tab, @Query("pageNo") int pageNo);

    /**
     * No parameters; returns PopularizeMiddleInfo.
     */
    @GET("/suspension/index")
    Observable<BaseResponse<PopularizeMiddleInfo>> getPopularizeMiddleInfo();

    /**
     * Single activity_id field; returns PrizeBean.
     */
    @FormUrlEncoded
    @POST("/clockin/getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize(@Field("activity_id") String activity_id);

    /**
     * goods_id and article_id are longs and always sent; room_id drops out on null.
     */
    @GET("/roomMall/showPrompt")
    Observable<BaseResponse<NoticeInfo>> getPrompt(@Query("room_id") String roomId, @Query("goods_id") long goodsId,
                                                   @Query("article_id") long articleId);

    /**
     * class_id, pageNo and pageSize are all ints and always sent.
     */
    @GET("/articlepub/guidelist")
    Observable<BaseResponse<PageData<PublishHomeListInfo>>> getPublishHomeList(@Query("class_id") int class_id,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * No parameters; returns PublishHomeTitleInfo.
     */
    @GET("/articlepub/guide")
    Observable<BaseResponse<PublishHomeTitleInfo>> getPublishHomeTitle();

    /**
     * No parameters; returns PublisherPkInfo.
     */
    @GET("/pk/config")
    Observable<BaseResponse<PublisherPkInfo>> getPublisherPkInfo();

    /**
     * pageNo and pageSize are always sent; spid drops out on null.
     */
    @GET("/topreward/getRankList")
    Observable<BaseResponse<PageData<RankListBean>>> getRankList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                 @Query("spid") String spid);

    /**
     * No parameters; returns RealNameInfo.
     */
    @GET("/Identitycard/detail")
    Observable<BaseResponse<RealNameInfo>> getRealNameInfo();

    /**
     * Single gid key.
     */
    @GET("/evaluation/recommendArticleList")
    Observable<BaseResponse<PageData<ArticleDetailInfo>>> getRecArticleList(@Query("gid") String gid);

    /**
     * numIid is a long and always sent.
     */
    @GET("/mall/goods/itemRecommend")
    Observable<BaseResponse<PageData<RecommendInfo>>> getRecommendList(@Query("numIid") long numIid);

    /**
     * articleId is a long and pageNo an int, so both are always present.
     */
    @GET("/reward/userRewardList")
    Observable<BaseResponse<PageData<RewardUserInfo>>> getRewardList(@Query("articleId") long articleId, @Query("pageNo") int pageNo);

    /**
     * The paging keys are page and limit here, not pageNo and pageSize.
     */
    @GET("/room/list")
    Observable<BaseResponse<PageData<LivingRoom>>> getRoomList(@Query("page") int page, @Query("limit") int limit);

    /**
     * No parameters; the reply uses PageList rather than PageData.
     */
    @GET("/board/searchGravityButtonWord")
    Observable<BaseResponse<PageList<SearchButtonWordBean>>> getSearchGravityButtonWord();

    /**
     * No parameters; PageList of ArticleDetailInfo.
     */
    @GET("/Searchrankinglist/articleHot")
    Observable<BaseResponse<PageList<ArticleDetailInfo>>> getSearchrankinglistArticleHot();

    /**
     * No parameters; PageList of UserPageInfo.
     */
    @GET("/Searchrankinglist/userHot")
    Observable<BaseResponse<PageList<UserPageInfo>>> getSearchrankinglistUserHot();

    /**
     * No parameters; page of SeckilBean.
     */
    @GET("/xhs/getNavSkList")
    Observable<BaseResponse<PageData<SeckilBean>>> getSeckilList();

    /**
     * No parameters; PageList of SeeWowActivityModel.
     */
    @GET("/seewow/homeActivities")
    Observable<BaseResponse<PageList<SeeWowActivityModel>>> getSeeWowActivities();

    /**
     * The paging key is page here, alongside pageSize.
     */
    @GET("/seewow/homeArticles")
    Observable<BaseResponse<PageList<ArticleDetailInfo>>> getSeeWowArticles(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * lastid is a long and dir and rid are ints, all always sent; jqid drops out when null.
     */
    @GET("/community/articleStar")
    Observable<BaseResponse<BlockListPageData>> getStarSelectData(@Query("jqid") String jqid, @Query("lastid") long lastid,
                                                                  @Query("dir") int dir, @Query("rid") int rid);

    /**
     * No parameters; returns StarWishTaskBean.
     */
    @GET("/withdrawalsetting/detail")
    Observable<BaseResponse<StarWishTaskBean>> getStarWishTask();

    /**
     * pageNo and pageSize are always sent; topicId drops out on null.
     */
    @GET("/mall/goods/itemTopic")
    Observable<BaseResponse<ResSubjectInfo>> getSubjectList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                            @Query("topicId") String topicId);

    /**
     * Same keys as getDiscoverTopicData on a different path.
     */
    @GET("/subject/mySubscribeSubject")
    Observable<BaseResponse<PageData<FindTopicInfo>>> getSubscribeTopicData(@Query("pageNo") int pageNo, @Query("q") String q);

    /**
     * No parameters; returns PassingRateBean.
     */
    @GET("/xhsApplyRecord/getSuccessRateList")
    Observable<BaseResponse<PassingRateBean>> getSuccessRateList();

    /**
     * taocode is a form field here, while loadTaocodeInfo sends the same key as a query on another
     * path; both return TaocodeInfo.
     */
    @FormUrlEncoded
    @POST("/article/taoCode")
    Observable<BaseResponse<TaocodeInfo>> getTaocodeInfo(@Field("taocode") String taocode);

    /**
     * Only pageNo is sent; returns BlockListPageData.
     */
    @GET("/feed/jqartlistTeenagers")
    Observable<BaseResponse<BlockListPageData>> getTeenagerContentList(@Query("pageNo") int pageNo);

    /**
     * The caller builds the JSON body; the Content-Type header overrides the body's own media
     * type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goapi_service/api/video_synthes")
    Observable<BaseResponse<Object>> getTemplateVideo(@Body RequestBody body);

    /**
     * No parameters; returns XhsTips.
     */
    @GET("/xhs/getTips")
    Observable<BaseResponse<XhsTips>> getTips();

    /**
     * Single id key; returns EvaluationRewardBean.
     */
    @GET("/xhs/getTopRank")
    Observable<BaseResponse<EvaluationRewardBean>> getTopRank(@Query("id") String id);

    /**
     * pageNo and pageSize are always sent.
     */
    @GET("/topreward/getList")
    Observable<BaseResponse<PageData<TopRewardCollectionListBean>>> getTopRewardCollectionList(@Query("pageNo") int pageNo,
                                                                                               @Query("pageSize") int pageSize);

    /**
     * Single spid key; PageList of TopSpListInfo.
     */
    @GET("/topreward/topSpList")
    Observable<BaseResponse<PageList<TopSpListInfo>>> getTopSpList(@Query("spid") String spid);

    /**
     * pageNo is always sent; subject_id drops out on null.
     */
    @GET("/subject/recUsers")
    Observable<BaseResponse<PageData<UserPageInfo>>> getTopicRecUserList(@Query("subject_id") String subject_id, @Query("pageNo") int pageNo);

    /**
     * Single orderid key; returns TradeDetailBean.
     */
    @GET("/withdrawal/blockTradeDetail")
    Observable<BaseResponse<TradeDetailBean>> getTradeDetail(@Query("orderid") String orderid);

    /**
     * getTreasureList overload on /treasure/getTreasureList; the three String keys each drop out
     * on null, while pageNo and pageSize are always sent.
     */
    @GET("/treasure/getTreasureList")
    Observable<BaseResponse<PageData<TreasureListBean>>> getTreasureList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                         @Query("type") String type, @Query("gid") String gid,
                                                                         @Query("id") String id);

    /**
     * Single id key; returns TreasureListDetailBean.
     */
    @GET("/treasure/topShow")
    Observable<BaseResponse<TreasureListDetailBean>> getTreasureListDetail(@Query("id") String id);

    /**
     * pageNo is always sent; uid drops out on null.
     */
    @GET("/collect/userCollectArticle")
    Observable<BaseResponse<CollectionPageData>> getUserCollectArticle(@Query("uid") String uid, @Query("pageNo") int pageNo);

    /**
     * pageNo and type are ints and always sent.
     */
    @GET("/xhs/detailsLog")
    Observable<BaseResponse<UserDetailsLogPageData>> getUserDetailsLog(@Query("pageNo") int pageNo, @Query("type") int type);

    /**
     * Single uid key; returns ResUserInfo.
     */
    @GET("/users/getUserHomeData")
    Observable<BaseResponse<ResUserInfo>> getUserHomeData(@Query("uid") String uid);

    /**
     * newest_gid is the only key and drops out on null.
     */
    @GET("/lipstick/userLikeList")
    Observable<BaseResponse<PageData<TreasureInfo>>> getUserLikeList(@Query("newest_gid") String newest_gid);

    /**
     * No parameters; reuses CreateLivingRoomResult, the type createLivingroom returns.
     */
    @GET("/room/userLivingInfo")
    Observable<BaseResponse<CreateLivingRoomResult>> getUserLivingList();

    /**
     * apply_status, pageNo and pageSize are all ints and always sent.
     */
    @GET("/xhsApplyRecord/getUserOrderList")
    Observable<BaseResponse<MyTrailBean>> getUserOrderList(@Query("apply_status") int apply_status, @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize);

    /**
     * spid and uid drop out individually when null.
     */
    @GET("/topreward/getUserDetail")
    Observable<BaseResponse<UserTopRewardDetail>> getUserTopRewardDetail(@Query("spid") String spid, @Query("uid") String uid);

    /**
     * getWaitingList overload keyed by an int pageNo at /challenge/waitingListV2; the String-id
     * overload targets /fulishe/waitingList and returns a list.
     */
    @GET("/challenge/waitingListV2")
    Observable<BaseResponse<XWJHomeVSEntity>> getWaitingList(@Query("pageNo") int pageNo);

    /**
     * No parameters; returns WalletBindingInfo.
     */
    @GET("/userwithdrawalaccount/detail")
    Observable<BaseResponse<WalletBindingInfo>> getWalletBindingInfo();

    /**
     * No parameters; returns WechatAccountInfo.
     */
    @GET("/config/wechatAccount")
    Observable<BaseResponse<WechatAccountInfo>> getWechatAccount();

    /**
     * The payload is a nested list: each inner list is decoded as its own list of WelfareListBean.
     */
    @GET("/withdrawalsetting/welfare")
    Observable<BaseResponse<List<List<WelfareListBean>>>> getWelfareList();

    /**
     * No parameters; page of TreasureInfo.
     */
    @GET("/treasure/getWOWGoods")
    Observable<BaseResponse<PageData<TreasureInfo>>> getWowGoodsList();

    /**
     * Single orderid key; returns WxPayBean, the same type as paymentApp.
     */
    @GET("/pay/wxAppPay")
    Observable<BaseResponse<WxPayBean>> getWxPayInfo(@Query("orderid") String orderid);

    /**
     * No parameters; PageList of XwjGravitationMoreTabBean.
     */
    @GET("/board/tabCardDetail")
    Observable<BaseResponse<PageList<XwjGravitationMoreTabBean>>> getXwjGravitationMoreTab();

    /**
     * aid is a boxed Long, so passing null drops the key, which a primitive long parameter could
     * not.
     */
    @GET("/lottery/getlottery")
    Observable<BaseResponse<LuckDrawDetailBean.LotteryBean>> getlottery(@Query("aid") Long aid);

    /**
     * Single gid key; returns Top.
     */
    @GET("/evaluationgoods/goodsEvaluation")
    Observable<BaseResponse<Top>> goodsEvaluation(@Query("gid") String gid);

    /**
     * gid and board_id drop out individually when null.
     */
    @GET("/lipstick/detail")
    Observable<BaseResponse<EvaluationDetailHeaderBean>> goodsLisptickDetail(@Query("gid") String gid, @Query("board_id") String board_id);

    /**
     * Single actid key; returns HomePopBean.
     */
    @GET("/yanyingpan/homePop")
    Observable<BaseResponse<HomePopBean>> homePop(@Query("actid") String actid);

    /**
     * inviteTime is an int and always sent.
     */
    @FormUrlEncoded
    @POST("/userintegraltask/inviteUserSignInTask")
    Observable<BaseResponse<Object>> inviteUserSignInTask(@Field("inviteTime") int inviteTime);

    /**
     * No parameters; returns LogisticsBean.
     */
    @GET("/mall/kuaidiList")
    Observable<BaseResponse<LogisticsBean>> kuaidiList();

    /**
     * Nine String form fields, each dropped when null, so amounts and flags arrive as text
     * formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/withdrawal/blockTradeApply")
    Observable<BaseResponse<Object>> largeAmountCashOutApply(@Field("orderid") String orderid,
                                                             @Field("realpay_money") String realpay_money,
                                                             @Field("openid") String openid,
                                                             @Field("account_nick") String account_nick,
                                                             @Field("paytype") String paytype,
                                                             @Field("withdrawal_type") String withdrawal_type,
                                                             @Field("change_withdrawal_type") String change_withdrawal_type,
                                                             @Field("retry_withdrawal") String retry_withdrawal,
                                                             @Field("user_company_id") String user_company_id);

    /**
     * day and type are Strings; returns ResSignSuccessInfo like submitSign.
     */
    @GET("/sign/lateSign")
    Observable<BaseResponse<ResSignSuccessInfo>> lateSign(@Query("day") String day, @Query("type") String type);

    /**
     * goods_id is a long and status an int, so both are always present.
     */
    @FormUrlEncoded
    @POST("/roomMall/goodsSpeaking")
    Observable<BaseResponse<UpdateLikeResponse>> livingProduct(@Field("room_id") String roomId, @Field("goods_id") long goodsId,
                                                               @Field("status") int status);

    /**
     * pageNo is always sent; code drops out on null.
     */
    @GET("/brand/brandPage")
    Observable<BaseResponse<ResTopicBrandDetail>> loadBrandArticlesList(@Query("code") String code, @Query("pageNo") int pageNo);

    /**
     * related, filter and pageNo are ints and always sent.
     */
    @GET("/roomMall/articleList")
    Observable<BaseResponse<PageData<LiveArticleInfo>>> loadLiveArticleList(@Query("room_id") String roomId, @Query("related") int related,
                                                                            @Query("filter") int filter, @Query("pageNo") int pageNo);

    /**
     * related and pageNo are ints and always sent.
     */
    @GET("/roomMall/goodsList")
    Observable<BaseResponse<PageData<LiveGoodsInfo>>> loadLiveGoodsList(@Query("room_id") String roomId, @Query("related") int related,
                                                                        @Query("pageNo") int pageNo);

    /**
     * goods_id is a long, while pageNo is a String and can be dropped.
     */
    @GET("/roomMall/relatedArticleList")
    Observable<BaseResponse<PageData<LiveArticleInfo>>> loadRelatedArticleList(@Query("room_id") String roomId,
                                                                               @Query("goods_id") long goodsId,
                                                                               @Query("pageNo") String pageNo);

    /**
     * Mirror of loadRelatedArticleList keyed by a long article_id.
     */
    @GET("/roomMall/relatedGoodsList")
    Observable<BaseResponse<PageData<LiveGoodsInfo>>> loadRelatedGoodsList(@Query("room_id") String roomId,
                                                                           @Query("article_id") long articleId,
                                                                           @Query("pageNo") String pageNo);

    /**
     * Query form of the taocode lookup; getTaocodeInfo posts the same key on another path.
     */
    @GET("/taobaoapi/taoCode")
    Observable<BaseResponse<TaocodeInfo>> loadTaocodeInfo(@Query("taocode") String taocode);

    /**
     * Single aid key as a String, unlike getlottery's Long.
     */
    @GET("/lottery/lotteryInfo")
    Observable<BaseResponse<LuckDrawDetailBean>> lotteryInfo(@Query("aid") String aid);

    /**
     * type is an int and always sent; gid and aid drop out when null.
     */
    @FormUrlEncoded
    @POST("/seedingarticle/optimization")
    Observable<BaseResponse<Object>> optimization(@Field("gid") String gid, @Field("aid") String aid, @Field("type") int type);

    /**
     * Four String fields, each dropped when null; returns OrderDetailBean like orderDetail.
     */
    @FormUrlEncoded
    @POST("/mall/orderCancel")
    Observable<BaseResponse<OrderDetailBean>> orderCancel(@Field("order_id") String order_id,
                                                          @Field("cancel_reason") String cancel_reason,
                                                          @Field("remark") String remark, @Field("img") String img);

    /**
     * Single order_id field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/mall/orderConfirm")
    Observable<BaseResponse<Object>> orderConfirm(@Field("order_id") String order_id);

    /**
     * A read done as a form POST with order_id.
     */
    @FormUrlEncoded
    @POST("/mall/orderDetail")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@Field("order_id") String order_id);

    /**
     * Single orderid key; returns RewardDetailBean.
     */
    @GET("/activityorder/orderInfo")
    Observable<BaseResponse<RewardDetailBean>> orderInfo(@Query("orderid") String orderid);

    /**
     * status and pageNo are ints and always sent in the form body.
     */
    @FormUrlEncoded
    @POST("/mall/orderList")
    Observable<BaseResponse<PageData<OrderListBean>>> orderList(@Field("status") int status, @Field("pageNo") int pageNo);

    /**
     * Same receiver fields as getFreightFee plus order_from, an int that is always sent; both
     * return GoodsListBean.
     */
    @FormUrlEncoded
    @POST("/mall/orderCreate")
    Observable<BaseResponse<GoodsListBean>> orderNew(@Field("pay_type") String pay_type, @Field("order_from") int order_from,
                                                     @Field("receiver_name") String receiver_name,
                                                     @Field("receiver_mobile") String receiver_mobile,
                                                     @Field("receiver_state") String receiver_state,
                                                     @Field("receiver_city") String receiver_city,
                                                     @Field("receiver_district") String receiver_district,
                                                     @Field("receiver_address") String receiver_address,
                                                     @Field("receiver_zip") String receiver_zip,
                                                     @Field("distributor_id") long distributor_id);

    /**
     * Single orderid field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/xhs/orderRemind")
    Observable<BaseResponse<Object>> orderRemind(@Field("orderid") String orderid);

    /**
     * Same reply type as getWxPayInfo but also sends pay_type.
     */
    @GET("/mall/wxAppPay")
    Observable<BaseResponse<WxPayBean>> paymentApp(@Query("pay_type") String pay_type, @Query("orderid") String orderid);

    /**
     * pk_id and point_view drop out individually when null; returns ArticleDetailInfo.
     */
    @FormUrlEncoded
    @POST("/pk/pkVotes")
    Observable<BaseResponse<ArticleDetailInfo>> pkVotes(@Field("pk_id") String pk_id, @Field("point_view") String point_view);

    /**
     * pageNo is always sent; the four String keys each drop out on null.
     */
    @GET("/search/publishSearchTag")
    Observable<BaseResponse<PageData<ContentInfo>>> publishSearchTag(@Query("keyword") String keyword, @Query("tab") String tab,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("section_id") String section_id,
                                                                     @Query("session_id") String session_id);

    /**
     * Same keyword, section_id and session_id keys as publishSearchTag without paging, returning
     * PhotoTagListBean.
     */
    @GET("/search/publishSearchTagIndex")
    Observable<BaseResponse<PhotoTagListBean>> publishSearchTagIndex(@Query("keyword") String keyword,
                                                                     @Query("section_id") String section_id,
                                                                     @Query("session_id") String session_id);

    /**
     * Single type key; returns PublishTipBean.
     */
    @GET("/ceping/publishTips")
    Observable<BaseResponse<PublishTipBean>> publishTips(@Query("type") String type);

    /**
     * Shares /community/publishContent with the field-rich publishContent overload but sends video
     * instead of banner and audio, and none of the filter, beauty or tag keys. jqid is a boxed
     * Long, so null leaves it out, while type, articleindex and isclock are always sent.
     */
    @FormUrlEncoded
    @POST("/community/publishContent")
    Observable<BaseResponse<ResPublish>> publishVideo(@Field("title") String title, @Field("content") String content,
                                                      @Field("topic") String topic, @Field("video") String video,
                                                      @Field("type") int type, @Field("position") String position,
                                                      @Field("lat") String lat, @Field("lng") String lng,
                                                      @Field("jqid") Long jqid, @Field("brandid") String brandid,
                                                      @Field("brandgoods") String brandgoods, @Field("egid") String egid,
                                                      @Field("articleindex") int articleindex, @Field("isclock") int isclock,
                                                      @Field("clock_date") String clock_date, @Field("saProps") String saProps);

    /**
     * No parameters; untyped Object reply.
     */
    @GET("/notice/readAllMessage")
    Observable<BaseResponse<Object>> readAllMessage();

    /**
     * Both fields are Strings; returns RealNameInfo.
     */
    @FormUrlEncoded
    @POST("/identitycard/bindPhone")
    Observable<BaseResponse<RealNameInfo>> realNameBindPhone(@Field("phone") String phone, @Field("sms_code") String sms_code);

    /**
     * Single orderid field; untyped Object reply.
     */
    @FormUrlEncoded
    @POST("/xhs/receipt")
    Observable<BaseResponse<Object>> receiptXhsOrder(@Field("orderid") String orderid);

    /**
     * orderid and content drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/xhs/refund")
    Observable<BaseResponse<Object>> refundOrder(@Field("orderid") String orderid, @Field("content") String content);

    /**
     * No parameters; page of UserPageInfo.
     */
    @GET("/discovery/recFollowNewUser")
    Observable<BaseResponse<PageData<UserPageInfo>>> registerRecUserList();

    /**
     * Three String fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("/user/resetOldPassword")
    Observable<BaseResponse<Object>> resetOldPassword(@Field("oldPassword") String oldPassword,
                                                      @Field("oldPassword2") String oldPassword2,
                                                      @Field("password") String password);

    /**
     * phone, code and password drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/user/resetPassword")
    Observable<BaseResponse<Object>> resetPassword(@Field("phone") String phone, @Field("code") String code,
                                                   @Field("password") String password);

    /**
     * A read done as a form POST with order_id; returns BaseOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("/systemorders/reviewDetail")
    Observable<BaseResponse<BaseOrderDetailBean>> reviewDetail(@Field("order_id") String order_id);

    /**
     * All four keys are Strings and each drops out on null; returns BrandDetailPageInfo like
     * getBrandDetailPage.
     */
    @GET("/brand/brandInfoSearch")
    Observable<BaseResponse<BrandDetailPageInfo>> searchBrandDetail(@Query("id") String id, @Query("from") String from,
                                                                    @Query("fid") String fid, @Query("saProps") String saProps);

    /**
     * Only pageNo is sent.
     */
    @GET("/dresser/searchTaglist")
    Observable<BaseResponse<PageData<ContentInfo>>> searchTaglist(@Query("pageNo") int pageNo);

    /**
     * Single q key, percent-encoded; returns TreasureSearchMindInfo.
     */
    @GET("/sactivity/completeEvaluation")
    Observable<BaseResponse<TreasureSearchMindInfo>> searchTreasureComplete(@Query("q") String q);

    /**
     * Second searchTreasureList overload: adds source_page; the Java q is still sent as keyword.
     */
    @GET("/evaluation/searchGoods")
    Observable<BaseResponse<SearchTreasurePageData>> searchTreasureList(@Query("keyword") String q, @Query("pageNo") int pageNo,
                                                                        @Query("source_page") String source_page);

    /**
     * Third searchTreasureList overload: adds section_id and session_id instead of source_page.
     * Overload choice sets which extra keys reach /evaluation/searchGoods.
     */
    @GET("/evaluation/searchGoods")
    Observable<BaseResponse<SearchTreasurePageData>> searchTreasureList(@Query("keyword") String q, @Query("pageNo") int pageNo,
                                                                        @Query("section_id") String section_id,
                                                                        @Query("session_id") String session_id);

    /**
     * Three String fields and a raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/appeal/sendActivityAppeal")
    Observable<BaseResponse> sendActivityAppeal(@Field("orderid") String orderid, @Field("type") String type,
                                                @Field("content") String content);

    /**
     * Five String fields, so amount, num and date arrive as caller-formatted text.
     */
    @FormUrlEncoded
    @POST("/lottery/setArticle")
    Observable<BaseResponse<Object>> setArticle(@Field("aid") String aid, @Field("amount") String amount,
                                                @Field("num") String num, @Field("zige") String zige,
                                                @Field("date") String date);

    /**
     * type and model are ints and typeid a long, all always sent; content, phone and images drop
     * out on null.
     */
    @FormUrlEncoded
    @POST("/user/report/submit")
    Observable<BaseResponse<Object>> setArticleReport(@Field("type") int type, @Field("typeid") long typeid,
                                                      @Field("model") int model, @Field("content") String content,
                                                      @Field("phone") String phone, @Field("images") String images);

    /**
     * jqids is one joined String whose order the caller sets.
     */
    @FormUrlEncoded
    @POST("/jiequ/sortRoof")
    Observable<BaseResponse<Object>> setTopSort(@Field("jqids") String jqids);

    /**
     * uid is a long and always sent.
     */
    @FormUrlEncoded
    @POST("/risk/setUserStatus")
    Observable<BaseResponse<Object>> setUserBlackStatus(@Field("uid") long uid);

    /**
     * Single uid key; returns ShareDresserData.
     */
    @GET("/commerdity/shareDresser")
    Observable<BaseResponse<ShareDresserData>> shareDresser(@Query("uid") String uid);

    /**
     * money is a String here, so its decimal formatting is the caller's, unlike a numeric field.
     */
    @FormUrlEncoded
    @POST("/withdrawal/apply")
    Observable<BaseResponse<Object>> smallAmountCashOutApply(@Field("money") String money, @Field("openid") String openid,
                                                             @Field("account_nick") String account_nick);

    /**
     * id is a long and always sent.
     */
    @GET("/xhs/spDetail")
    Observable<BaseResponse<XhsGoodsDetailInfo>> spDetail(@Query("id") long id);

    /**
     * Three String fields and a raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/ceping/submitCePing")
    Observable<BaseResponse> submitCePing(@Field("id") String id, @Field("type") String type, @Field("content") String content);

    /**
     * orderid and content drop out individually when null; raw BaseResponse reply.
     */
    @FormUrlEncoded
    @POST("/xhs/cpAdd")
    Observable<BaseResponse> submitEvaluation(@Field("orderid") String orderid, @Field("content") String content);

    /**
     * type and cat are ints and always sent; the five String fields each drop out on null.
     */
    @FormUrlEncoded
    @POST("/commerdity/goodsSubmit")
    Observable<BaseResponse<Object>> submitGood(@Field("type") int type, @Field("cat") int cat, @Field("title") String title,
                                                @Field("brand_id") String brand_id, @Field("color") String color,
                                                @Field("pict_url") String pict_url, @Field("tao_url") String tao_url);

    /**
     * No parameters; returns ResSignSuccessInfo.
     */
    @GET("/sign/submitSign")
    Observable<BaseResponse<ResSignSuccessInfo>> submitSign();

    /**
     * subscribeTopic and tagsFollow both post to /tags/addFollow; form keys match by name, so
     * their differing parameter order has no effect, but only tagsFollow sends saProps.
     */
    @FormUrlEncoded
    @POST("/tags/addFollow")
    Observable<BaseResponse<Object>> subscribeTopic(@Field("typeid") long typeid, @Field("type") int type);

    /**
     * tagsCancelFollow and unsubscribeTopic both post typeid and type to /tags/delFollow; only the
     * Java parameter order differs.
     */
    @FormUrlEncoded
    @POST("/tags/delFollow")
    Observable<BaseResponse<Object>> tagsCancelFollow(@Field("type") int type, @Field("typeid") long typeid);

    /**
     * The tags follow call that also carries saProps; typeid is a long and type an int.
     */
    @FormUrlEncoded
    @POST("/tags/addFollow")
    Observable<BaseResponse<Object>> tagsFollow(@Field("type") int type, @Field("typeid") long typeid,
                                                @Field("saProps") String saProps);

    /**
     * Single model field; returns ResUserInfo.
     */
    @FormUrlEncoded
    @POST("/user/unBindThird")
    Observable<BaseResponse<ResUserInfo>> unBindThird(@Field("model") String model);

    /**
     * Same path and fields as tagsCancelFollow.
     */
    @FormUrlEncoded
    @POST("/tags/delFollow")
    Observable<BaseResponse<Object>> unsubscribeTopic(@Field("typeid") long typeid, @Field("type") int type);

    /**
     * bag_id and duration are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/roomLucky/updateBagTime")
    Observable<BaseResponse<Object>> updateBagTime(@Field("bag_id") int bagId, @Field("duration") int duration);

    /**
     * Map-based updateContent overload on /publish/updateContent; Retrofit throws on a null key or
     * value in the map, while the field-list overload targets /community/updateContent.
     */
    @FormUrlEncoded
    @POST("/publish/updateContent")
    Observable<BaseResponse<Object>> updateContent(@FieldMap Map<String, Object> params);

    /**
     * nums is an int and always sent; returns UpdateLikeResponse like livingProduct.
     */
    @FormUrlEncoded
    @POST("/room/like")
    Observable<BaseResponse<UpdateLikeResponse>> updateLikeNum(@Field("room_id") String roomId, @Field("nums") int nums);

    /**
     * id and address_id drop out individually when null.
     */
    @FormUrlEncoded
    @POST("/fulishe/updateStatus")
    Observable<BaseResponse<Object>> updateStatus(@Field("id") String id, @Field("address_id") String address_id);

    /**
     * Shares /community/updateContent with the article overload of updateContent but sends video
     * instead of banner and audio; jqid is a boxed Long and drops out on null.
     */
    @FormUrlEncoded
    @POST("/community/updateContent")
    Observable<BaseResponse<Object>> updateVideo(@Field("articleId") long articleId, @Field("title") String title,
                                                 @Field("content") String content, @Field("topic") String topic,
                                                 @Field("video") String video, @Field("type") int type,
                                                 @Field("position") String position, @Field("lat") String lat,
                                                 @Field("lng") String lng, @Field("jqid") Long jqid,
                                                 @Field("brandid") String brandid, @Field("brandgoods") String brandgoods,
                                                 @Field("egid") String egid, @Field("articleindex") int articleindex,
                                                 @Field("saProps") String saProps);

    /**
     * data is one String form value, so events are serialized by the caller first.
     */
    @FormUrlEncoded
    @POST("/statistics/event")
    Observable<BaseResponse<Object>> uploadEvent(@Field("data") String data);

    /**
     * pageNo is a long here and pageSize an int, both always sent; the reply uses the
     * LiveLotteryHistoryWarrper wrapper.
     */
    @GET("/roomLucky/userBagList")
    Observable<BaseResponse<LiveLotteryHistoryWarrper<LiveLotteryHistory>>> userBagList(@Query("room_id") String roomId,
                                                                                        @Query("pageNo") long pageNo,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * No parameters; returns BussinessAuthBean.
     */
    @GET("/authentication/userEpAuth")
    Observable<BaseResponse<BussinessAuthBean>> userEpAuth();

    /**
     * pageNo is always sent; aid drops out on null.
     */
    @GET("/lottery/userRecord")
    Observable<BaseResponse<PageData<LuckDrawListBean>>> userRecord(@Query("aid") String aid, @Query("pageNo") int pageNo);

    /**
     * Same two-field shape as pkVotes on a different path, returning VsDetailInfo.
     */
    @FormUrlEncoded
    @POST("/pk/challengeVotes")
    Observable<BaseResponse<VsDetailInfo>> vsVotes(@Field("challenge_id") String challenge_id, @Field("point_view") String point_view);

    /**
     * Four String fields, each dropped when null, so a caller can send only one account pair.
     */
    @FormUrlEncoded
    @POST("/userwithdrawalaccount/doEdit")
    Observable<BaseResponse<Object>> walletBindingThird(@Field("wechat_openid") String wechat_openid,
                                                        @Field("wechat_nick") String wechat_nick,
                                                        @Field("alipay_openid") String alipay_openid,
                                                        @Field("alipay_nick") String alipay_nick);

    /**
     * time is an int and always sent; task_id drops out when null.
     */
    @FormUrlEncoded
    @POST("/starwishtask/xhsView")
    Observable<BaseResponse<Object>> xhsStarView(@Field("task_id") String task_id, @Field("time") int time);
}
