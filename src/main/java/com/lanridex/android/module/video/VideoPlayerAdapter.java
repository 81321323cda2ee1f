/*
 * Feeds a vertical list of video articles into a RecyclerView, one full-screen row per
 * ArticleDetailInfo, each row holding a video player, an author header, an expandable caption, a
 * goods or vote card and a like/comment/collect footer. A full bind sizes and scales the player,
 * fills every section and sets up playback through the app's caching proxy. Partial updates arrive
 * as typed payload objects, which onBindViewHolder routes to small update methods that patch both
 * the list entry and the visible views. Videos are pre-fetched on a shared thread pool by reading
 * them through the proxy, and cover images for the next rows are prefetched into the image cache.
 * Holder owns playback control, clear-screen toggling, seek dragging and the timed goods-card
 * animation, and passes the remaining clicks, plus the clear-screen ones, to the outer listener.
 * Several fields are static, so the barrage flag, the activity and the lottery values are shared
 * by every adapter and holder.
 */
package com.lanridex.android.module.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DbcSbcUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CusSeekbar;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.MaxHeightLinearLayoutManager;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.common.view.video.VideoPlayerWithProgress;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.RewardGiftInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userarticle.ArticleDetailContract;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class VideoPlayerAdapter extends RecyclerView.Adapter<VideoPlayerAdapter.Holder> {
    /**
     * Caption length, as measured by DbcSbcUtils.getLength, above which the caption is cut and
     * gets the expand tip; the cut uses the same limit.
     */
    private static final int SHORT_CONTENT_LIMIT = 59;
    /**
     * Lifecycle binding taken from the host context and handed to each Holder, so that holder's
     * click streams end with the screen.
     */
    private final LifecycleTransformer<Object> lifecycle;

    private static final String TAG = "VideoPlayerAdapter";

    private static Logger logger = LoggerHelper.getLogger();

    private final LayoutInflater inflater;

    /**
     * Shared by all adapters: at most ten pre-cache downloads run at once, and further ones wait
     * in the pool's queue.
     */
    public static ExecutorService executorService = Executors.newFixedThreadPool(10);
    /**
     * URLs already handed to the pool, so a URL is fetched at most once unless its download fails,
     * in which case preCache removes it again.
     */
    private static List<String> cacheUrls = new ArrayList<>();

    private VideoPlayerActivity.VideoPlayerListener mListener;
    private VideoPlayerActivity.PlayTimeListener playTimeListener;
    /**
     * Static, so a value set by one adapter or by a barrage payload is what every holder shows on
     * its next bind.
     */
    private static boolean barrageSelected;
    private final ArticleDetailContract.View iView;
    /**
     * Static; Holder reads it to open the goods dialog, so the activity of the most recently
     * constructed adapter is the one used.
     */
    private static RxAppCompatActivity activity;
    private View.OnClickListener clickListener;

    private List<ArticleDetailInfo> list;
    private long articleId;
    private String defaultComment;
    /**
     * Written only through notifyLotterEntery; static like aid and ximiTotal.
     */
    private static boolean lotteryEnter = false;
    private static String aid = "";
    private static String ximiTotal = "";

    /**
     * Returns the live backing list, not a copy; changes made through it must be followed by a
     * notify call to reach the rows.
     */
    public List<ArticleDetailInfo> getList() {
        return list;
    }

    /**
     * Needs iView's context for the inflater and the lifecycle binding; the list starts null and
     * is filled by appendList or replaceInfo.
     */
    VideoPlayerAdapter(RxAppCompatActivity activity, ArticleDetailContract.View iView, View.OnClickListener clickListener, boolean barrageSelected,
                       long articleId, String defaultComment) {
        Context context = iView.getContext();
        lifecycle = BaseActivity.bindToLifecycle(context);
        inflater = LayoutInflater.from(context);
        this.activity = activity;
        this.iView = iView;
        this.clickListener = clickListener;
        this.barrageSelected = barrageSelected;
        this.articleId = articleId;
        this.defaultComment = defaultComment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listeners are read when the holder is created, so setVideoPlayerListener and
        // setPlayTimeListener must be called before the first holders exist; holders made earlier
        // keep the old values.
        View view = inflater.inflate(R.layout.item_video_player, parent, false);
        return new Holder(view, iView, clickListener, playTimeListener, mListener, lifecycle);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Pushes the player down by the status bar height while keeping the other margins, on
        // every full bind.
        int statusBarH = ImmersionBar.getStatusBarHeight(activity);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.player.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, statusBarH, layoutParams.rightMargin, layoutParams.bottomMargin);
        holder.player.setLayoutParams(layoutParams);

        ArticleDetailInfo info = list.get(position);
        logger.log(Logger.Level.I, "onBindViewHolder pos " + position + " articleId " + info.id + " title " + info.title
                + " content " + (info.content == null ? 0 : info.content.size()));
        // Scaling is posted, so it takes effect after the binding below and after layout.
        changePlayerScale(info, holder);
        // isPayLoad false makes bindDetailInfo set up the video player at every position,
        // including 0.
        holder.bindDetailInfo(holder, list, info, position, false, articleId, defaultComment);
        holder.initContent(holder);

    }

    /**
     * Waits 50 ms so the player has been laid out, then computes one scale factor for both the
     * video wrapper and the thumbnail. Nothing happens when the article has no video, when the
     * player is still unmeasured, or when the player is nearly square; no retry is scheduled.
     */
    private void changePlayerScale(ArticleDetailInfo info, Holder holder) {
        if (info.video != null) {
            holder.player.postDelayed(() -> {
                int video_width = info.video.w;
                int video_height = info.video.h;
                int wrapper_width = holder.player.getWidth();
                int wrapper_height = holder.player.getHeight();
                float contentRatio;
                float warrperRatio;
                // 有时候布局还没有加载
                if (wrapper_width <= 0 || wrapper_height <= 0) {
                    return;
                }
                // Both ratios are width over height; e.g. a 720x1280 video gives 0.5625 and a
                // 1080x2100 player gives about 0.514.
                contentRatio = video_width * 1.0f / video_height;
                warrperRatio = wrapper_width * 1.0f / wrapper_height;
                if (warrperRatio >= 0.8 && warrperRatio <= 1.2) {
                    // 宽高接近的屏幕，则不进行拉伸
                    logger.log(Logger.Level.I, "宽高接近的屏幕，不进行拉伸 warrperRatio:" + warrperRatio);
                    return;
                } else {
                    float baseScale = 1.0f;
                    // baseScale fits the video inside the player along its tighter side: 720x1280
                    // in 1080x2100 is relatively wider, so baseScale = 1080/720 = 1.5. When the
                    // two ratios are exactly equal, baseScale stays 1.
                    if (contentRatio > warrperRatio) {
                        // 图片宽高比大于容器宽高比，需使用宽维度高低比例缩放图片
                        baseScale = wrapper_width * 1.0f / video_width;
                    } else if (contentRatio < warrperRatio) {
                        baseScale = wrapper_height * 1.0f / video_height;
                    }
                    float scale = 1.0f;
                    // For video ratios inside this narrow band, which contains 0.5625, the scale
                    // makes the fitted height fill the player: 2100/(1280*1.5) = 1.09375. Only
                    // when that is exactly 1 is an extra width stretch between 1 and 1.4
                    // multiplied in.
                    if (0.5555555f <= contentRatio && contentRatio <= 0.5844156f) {
                        scale = wrapper_height * 1.0f / (video_height * baseScale);
                        float extraScale = 1.0f;
                        if (scale == 1.0f) {
                            float scale1 = wrapper_width * 1.0f / (video_width * baseScale);
                            if (scale1 > 1.0f && scale1 < 1.4f) {
                                extraScale = scale1;
                            }
                        }
                        setPlayerScale(holder, extraScale * scale);
                        logger.log(Logger.Level.I, "bindDetailInfo w/h:" + video_width + "/" + video_height + " videoRatio:" + contentRatio + " scale" + "............" + scale);
                    } else {
                        // Otherwise the fitted width is stretched to the player width. For a
                        // relatively wider video this is 1 (1280x720 in 1080x2100: baseScale
                        // 0.84375, scale 1080/1080 = 1); for a narrower one it is the ratio
                        // quotient, e.g. 400x1000 gives 1080/(400*2.1) ≈ 1.286.
                        scale = wrapper_width * 1.0f / (video_width * baseScale);
                        setPlayerScale(holder, scale);
                        logger.log(Logger.Level.I, "bindDetailInfo w/h:" + video_width + "/" + video_height + " videoRatio:" + contentRatio + " scale" + "............" + scale);
                    }
                }
            }, 50);
        }
    }


    /**
     * Applies one factor to the wrapper and the thumbnail so cover and video line up. Factors of
     * 100 or more are dropped, and so are the infinite values that a zero video width produces,
     * because the comparison is false for them.
     */
    private void setPlayerScale(Holder holder, float scale) {
        if (scale < 100) {
            holder.player.playerWarrper.setScaleX(scale);
            holder.player.playerWarrper.setScaleY(scale);

            holder.player.thumbImageView.setScaleX(scale);
            holder.player.thumbImageView.setScaleY(scale);
        }
    }

    /**
     * Only the first payload is examined, so when several updates are merged into one bind the
     * rest are ignored; a payload of an unknown type changes nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        logger.log(Logger.Level.I, "onBindViewHolder2 payloads empty " + payloads.isEmpty() + " pos " + position);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof LikePayloadsHolder) {
                updateLike(holder, position, (LikePayloadsHolder) payload);
            } else if (payload instanceof CollectPayloadsHolder) {
                updateCollect(holder, position, (CollectPayloadsHolder) payload);
            } else if (payload instanceof ContentPayloadsHolder) {
                updateContent(holder, position, (ContentPayloadsHolder) payload);
            } else if (payload instanceof CommentPayloadsHolder) {
                updateComment(holder, position, (CommentPayloadsHolder) payload);
            } else if (payload instanceof FollowPayload) {
                updateFollow(holder, position, (FollowPayload) payload);
            } else if (payload instanceof RewardPayloadsHolder) {
                updateReward(holder, position, (RewardPayloadsHolder) payload);
            } else if (payload instanceof VideoPlayerHeightPayloadsHolder) {
                updateVideoHeight(holder, position, (VideoPlayerHeightPayloadsHolder) payload);
            } else if (payload instanceof BarrageSwitchHolder) {
                updateBarrageSwitch(holder, (BarrageSwitchHolder) payload);
            }
        }
    }

    @Override
    public int getItemCount() {
        // ListHelper.size is used because the list stays null until the first append or replace.
        return ListHelper.size(list);
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        // Removes the holder's cache listener for its current src, but only when both a cache
        // server and a listener are set; initVideoPlayer is where the server and src are stored.
        super.onViewDetachedFromWindow(holder);
        HttpProxyCacheServer cacheServer = holder.cacheServer;
        VideoPlayerAdapter.Holder.TheCacheListener cacheListener = holder.cacheListener;
        if (cacheServer != null && cacheListener != null) {
            cacheServer.unregisterCacheListener(cacheListener, holder.src);
        }
    }

    /**
     * 预缓存
     */
    private static void preCache(String uri) {
        // Skips empty URIs, URIs the proxy already holds and URIs queued before; otherwise records
        // the URI and hands the download to the shared pool.
        logger.log(Logger.Level.I, " preCache " + uri);
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        if (App.getProxy().isCached(uri)) {
            return;
        }

        if (cacheUrls.contains(uri)) {
            return;
        }
        // Recorded before the task runs, so a second call for the same URI during the download
        // returns early.
        cacheUrls.add(uri);
        executorService.execute(() -> {
            try {
                // Reading through the proxy URL rather than the source makes the proxy server
                // fetch the video and store it; the bytes read here are discarded.
                URL url = new URL(App.getProxy().getProxyUrl(uri));
                InputStream openStream = url.openStream();
                logger.log(Logger.Level.I, " preCache start openstream " + uri);
                byte[] bytes = new byte[1024];
                while (openStream.read(bytes) != -1) {
                    // 读完数据即写入缓存
                }
                openStream.close();
                logger.log(Logger.Level.I, " preCache end " + uri);
            } catch (IOException e) {
                // On failure the URI is forgotten so a later call can try again; on success it
                // stays listed for good.
                cacheUrls.remove(uri);
                logger.log(Logger.Level.I, " preCache error " + e.getMessage());
                e.printStackTrace();
            }
        });

    }

    /**
     * Stores the three values in the static fields and rebinds every row.
     */
    public void notifyLotterEntery(boolean lotteryEnter, String aid, String ximiTotal) {
        this.lotteryEnter = lotteryEnter;
        this.aid = aid;
        this.ximiTotal = ximiTotal;
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the inserted range, starting at the old size, and pre-caches only
     * the first appended article's video; e.g. appending three rows to five inserts positions 5 to
     * 7 and pre-caches the one at 5.
     */
    public void appendList(List<ArticleDetailInfo> l) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        int size = ListHelper.size(this.list);
        this.list.addAll(l);
        notifyItemRangeInserted(size, ListHelper.size(l));

        if (!ListHelper.isEmpty(l)) {
            ArticleDetailInfo info = l.get(0);
            if (info != null && info.video != null) {
                preCache(info.video.src);
            }
        }
    }

    /**
     * Written from inside the forEachIndexed lambda, which cannot assign a local variable, and
     * returned by replaceInfo.
     */
    int tempPos = 0;

    /**
     * Returns 0 for a null info or a brand-new list. Otherwise every entry with the same id, and
     * every null entry, is replaced and notified with a ContentPayloadsHolder, and the last
     * matching index is returned; with no match nothing changes and 0 comes back, the same value
     * as a match at index 0.
     */
    int replaceInfo(ArticleDetailInfo info) {
        tempPos = 0;
        if (info == null) {
            return tempPos;
        }
        if (list == null) {
            // First data: the list holds just this article and is fully refreshed.
            list = Lists.newArrayList(info);
            notifyDataSetChanged();
            return tempPos;
        } else {
            Stream.ofNullable(list).forEachIndexed((pos, detailInfo) -> {
                if (detailInfo == null || detailInfo.id == info.id) {
                    list.set(pos, info);
                    notifyItemChanged(pos, new ContentPayloadsHolder(info));
                    tempPos = pos;
                }
            });
        }
        return tempPos;
    }

    void setVideoPlayerListener(VideoPlayerActivity.VideoPlayerListener listener) {
        this.mListener = listener;
    }

    void setPlayTimeListener(VideoPlayerActivity.PlayTimeListener playTimeListener) {
        this.playTimeListener = playTimeListener;
    }

    /**
     * Stores the gift on the holder's current info even when the position is out of range; the
     * like count is written to the list entry and shown on likeBtn.
     */
    private void updateReward(Holder holder, int position, RewardPayloadsHolder holder1) {
        holder.getInfo().giftInfo = holder1.rewardGiftInfo;
        if (ListHelper.size(list) > position) {
            ArticleDetailInfo detailInfo = list.get(position);
            if (detailInfo != null) {
                detailInfo.likeNum = holder1.likeNum;
            }
            holder.likeBtn.setText(holder1.likeNum);
        }
    }

    /**
     * Shows the same labels and backgrounds as bindHeaderView, but decides ownership by comparing
     * the article uid with the logged-in user id instead of reading isOwner.
     */
    private void updateFollow(Holder holder, int position, FollowPayload followPayload) {
        if (ListHelper.size(list) > position) {
            boolean isFollow = followPayload.isFollow;
            ArticleDetailInfo detailInfo = list.get(position);
            if (detailInfo != null) {
                detailInfo.isFollow = isFollow;
                if (TextUtils.equals(detailInfo.uid, UserHelper.getInstance().getUserId())) {
                    holder.followBtn.setVisibility(View.GONE);
                    holder.contentFollowBtn.setVisibility(View.GONE);
                } else {
                    holder.followBtn.setVisibility(View.VISIBLE);
                    holder.contentFollowBtn.setVisibility(View.VISIBLE);
                    String s = null;
                    // The label comes from the two flags: both set gives the mutual-follow text,
                    // only isFollow the followed text, only followMe the follow-back text, and
                    // neither the plain follow text.
                    if (detailInfo.isFollow) {
                        if (detailInfo.followMe) {
                            s = "互相关注";
                        } else {
                            s = "已关注";
                        }
                    } else if (detailInfo.followMe) {
                        s = "回关";
                    } else {
                        s = "关注";
                    }

                    boolean isFollerMLRecomm = detailInfo.isFollow;

                    // Gray background once followed, the normal button background otherwise.
                    int resUnfollow = !isFollerMLRecomm ? R.drawable.bg_log_btn : R.drawable.shape_articledetail_follow_gray;
                    holder.followBtn.setText(s);
                    holder.followBtn.setTextColor(Color.parseColor("#ffffff"));
                    holder.followBtn.setBackgroundResource(resUnfollow);
                    holder.followBtn.setVisibility(View.VISIBLE);

                    holder.contentFollowBtn.setText(s);
                    holder.contentFollowBtn.setTextColor(Color.parseColor("#ffffff"));
                    holder.contentFollowBtn.setVisibility(View.VISIBLE);
                    holder.contentFollowBtn.setBackgroundResource(resUnfollow);
                }

            }
        }
    }

    private void updateComment(Holder holder, int position, CommentPayloadsHolder commentPayloadsHolder) {
        if (ListHelper.size(list) > position) {
            String totalCommentNum = commentPayloadsHolder.totalCommentNum;
            ArticleDetailInfo detailInfo = list.get(position);
            if (detailInfo != null) {
                detailInfo.commentNum = totalCommentNum;
            }
            // A count of exactly "0" shows the placeholder string resource instead of a number.
            holder.commentFooterBtn.setText(TextUtils.equals(totalCommentNum, String.valueOf(0)) ? holder.itemView.getContext().getString(R.string.video_comment_num) : ObjectUtils.toString(totalCommentNum, String.valueOf(0)));
        }
    }

    /**
     * Writes the static flag, so other holders pick it up on their next bind or updateBarrStatus
     * call; a null payload is ignored.
     */
    private void updateBarrageSwitch(Holder holder, BarrageSwitchHolder barrageSwitchHolder) {
        if (barrageSwitchHolder != null) {
            barrageSelected = barrageSwitchHolder.open;
            holder.barrageBtn.setSelected(barrageSwitchHolder.open);
        }
    }

    /**
     * Swaps the payload's article into this position and rebinds with isPayLoad true, which leaves
     * the video player untouched only at position 0.
     */
    private void updateContent(Holder holder, int position, ContentPayloadsHolder contentPayloadsHolder) {
        if (ListHelper.size(list) > position) {
            ArticleDetailInfo detailInfo = contentPayloadsHolder.info;
            list.set(position, detailInfo);
            holder.bindDetailInfo(holder, list, detailInfo, position, true, articleId, defaultComment);
        }
    }

    /**
     * Updates the list entry's favourite flag and count, then the collect button's text and
     * selected state.
     */
    private void updateCollect(Holder holder, int position, CollectPayloadsHolder collectPayloadsHolder) {
        if (ListHelper.size(list) > position) {
            ArticleDetailInfo detailInfo = list.get(position);
            if (detailInfo != null) {
                detailInfo.isFavorite = collectPayloadsHolder.isCollect;

                detailInfo.favoriteNum = collectPayloadsHolder.collectNum;
            }
            holder.collectBtn.setText(collectPayloadsHolder.collectNum);
            holder.collectBtn.setSelected(collectPayloadsHolder.isCollect);
        }
    }

    /**
     * Data and text change at once; the animation is posted to the icon's message queue and runs
     * afterwards.
     */
    private void updateLike(Holder holder, int position, LikePayloadsHolder likePayloadsHolder) {
        if (ListHelper.size(list) > position) {
            ArticleDetailInfo detailInfo = list.get(position);
            boolean isLike = likePayloadsHolder.isLike;
            String likeNum = likePayloadsHolder.likeNum;
            if (detailInfo != null) {
                detailInfo.isLike = isLike;
                detailInfo.likeNum = likeNum;
            }
            holder.likeBtn.setText(likeNum);
            holder.likeBtn.setSelected(isLike);
            holder.likeIconBtn.post(() -> {
                // The image folder is set before the composition is loaded, matching it to the
                // chosen animation; the composition is parsed synchronously from assets, and a
                // null result keeps the previous composition but still plays it.
                holder.likeIconBtn.setImageAssetsFolder(isLike ? "click_like/" : "click_unlike/");

                LottieComposition composition = LottieCompositionFactory.fromAssetSync(iView.getContext(),
                        isLike ? "click_like_video.json" : "click_unlike_video.json").getValue();
                if (composition != null) {
                    holder.likeIconBtn.setComposition(composition);
                }
                holder.likeIconBtn.playAnimation();
                holder.likeIconBtn.setSelected(isLike);
            });
        }
    }

    /**
     * A positive height fixes the player height; zero or less restores MATCH_PARENT, and the
     * bottom bar is shown only in that full-height case.
     */
    private void updateVideoHeight(Holder holder, int position, VideoPlayerHeightPayloadsHolder holder1) {
        if (ListHelper.size(list) > position) {
            int holder_height = holder1.height;
            ViewGroup.LayoutParams layoutParams = holder.player.getLayoutParams();
            if (holder_height > 0) {
                layoutParams.height = holder_height;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            holder.player.setLayoutParams(layoutParams);
            holder.player.setBottombarVisible(holder_height <= 0);
        }
    }

    /**
     * One row's views and playback state. startPlayVideo, pauseVideo, resumeVideo and
     * stopPlayVideo are the playback entry points for code outside the holder, while taps, seek
     * drags and button clicks are handled here.
     */
    static class Holder extends RecyclerView.ViewHolder {

        private static final Logger logger = LoggerHelper.getLogger();

        /**
         * Current fade animator of the goods card, replaced by each fade in or out and cancelled
         * by clearGoodscardAnim.
         */
        private ObjectAnimator alphaAnim;
        /**
         * Current size animator of the goods card, created by scaleAnim and cancelled by
         * clearGoodscardAnim.
         */
        private ValueAnimator widthAni;

        /**
         * 内容多列表
         */
        @BindView(R.id.video_content_list)
        SimpleRecyclerView contentList;

        @BindView(R.id.video_player)
        VideoPlayerWithProgress player;

        /**
         * 底部的点赞、评论、收藏
         */
        @BindView(R.id.video_player_footer_box)
        View footerLayout;
        /**
         * 点赞
         */
        @BindView(R.id.video_player_footer_like)
        TextView likeBtn;

        @BindView(R.id.video_detail_like_icon)
        LottieAnimationView likeIconBtn;

        /**
         * 弹幕开关按钮
         */
        @BindView(R.id.barrage_btn)
        ImageView barrageBtn;

        /**
         * 评论
         */
        @BindView(R.id.video_player_footer_comment)
        TextView commentBtn;
        /**
         * 收藏
         */
        @BindView(R.id.video_player_footer_collect)
        TextView collectBtn;

        /**
         * 清屏按钮
         */
        @BindView(R.id.id_iteme_video_player_clearscreen_iv)
        ImageView ivPlayerClearScreen;

        /**
         * 清屏后显示的按钮
         */
        @BindView(R.id.id_iteme_video_player_clearscreen_iv2)
        ImageView ivPlayerClearScreen2;

        /**
         * 评论框中评论文案
         */
        @BindView(R.id.video_player_comment)
        MarqueeView commentTv;

        @BindView(R.id.video_player_comment_up)
        View commentTvUp;

        /**
         * 评论总数目
         */
        @BindView(R.id.video_player_comment_bottom)
        TextView commentFooterBtn;

        /**
         * 模板标签
         */
        @BindView(R.id.template_tip)
        TextView templateTip;

        /**
         * 视频封面图区域+文案
         * 头部区域
         */
        @BindView(R.id.video_player_content_box)
        View contentBox;
        /**
         * 头像
         */
        @BindView(R.id.video_player_avatar)
        AvatarVipView avatarIv;
        /**
         * 昵称
         */
        @BindView(R.id.video_player_nickname)
        TextView nickTv;
        /**
         * 关注按钮
         */
        @BindView(R.id.video_player_follow)
        TextView followBtn;

        @BindView(R.id.article_own_visible)
        TextView articleOwnVisible;
        /**
         * 资讯的地址
         */
        @BindView(R.id.item_content_location)
        View location;
        @BindView(R.id.item_content_location_name)
        TextView locationName;
        @BindView(R.id.item_content_location_city)
        TextView locationCity;

        /**
         * 时间
         */
        @BindView(R.id.id_video_content_time_tv)
        TextView mPublishTime;

        /**
         * 视频要不要被屏蔽
         */
        @BindView(R.id.video_block)
        TextView videoBlock;

        @BindView(R.id.mVideoView)
        VideoView videoView;

        @BindView(R.id.c5tv_icon)
        TextView c5TvBtn;

        @BindView(R.id.publish_time_layout)
        View publishTimeLayout;
        /**
         * 发布时间
         */
        @BindView(R.id.video_publish_time)
        TextView publishTimeTv;

        /**
         * 展开后的内容区域
         */
        @BindView(R.id.video_content_list_box)
        View contentView;
        /**
         * 展开后头像
         */
        @BindView(R.id.content_video_player_avatar)
        AvatarVipView contentAvatarIv;
        /**
         * 展开后仅自己可见标签
         */
        @BindView(R.id.item_article_own_visible)
        TextView contentArticleOwnVisible;
        /**
         * 展开后昵称
         */
        @BindView(R.id.content_video_player_nickname)
        TextView contentNickTv;
        /**
         * 展开后关注按钮
         */
        @BindView(R.id.content_video_player_follow)
        TextView contentFollowBtn;
        /**
         * 短文案，点击展开全文
         */
        @BindView(R.id.video_player_content_short)
        TextView contentTv;

        @BindView(R.id.vote_card)
        View voteCard;

        @BindView(R.id.vote_num)
        TextView voteNum;

        @BindView(R.id.vote_image)
        X5jImageView voteImage;

        @BindView(R.id.vote_content)
        TextView voteTitle;

        @BindView(R.id.vote_text)
        TextView voteText;

        @BindView(R.id.vote_tag)
        TextView voteTag;

        @BindView(R.id.content_vote_card_view)
        View voteCardView;

        @BindView(R.id.vote_bottom_text)
        TextView voteBottomText;

        @BindView(R.id.vote_img)
        ImageView voteBg;

        @BindView(R.id.vote_layout)
        View voteLayout;

        @BindView(R.id.treasure_card)
        View treasureCard;

        /**
         * 底部商品card
         */
        @BindView(R.id.detail_content_num)
        TextView contentGoodsNum;
        @BindView(R.id.video_player_content_goods_layout)
        View contentGoodsLayout;
        @BindView(R.id.id_video_player_card_warrper_fl)
        View contentGoodsCard;
        @BindView(R.id.detail_image)
        X5jImageView contentGoodsImage;

        @BindView(R.id.id_goods_rate_star_sb)
        StarBar starBar;
        @BindView(R.id.id_goods_rate_tv)
        TextView tvRate;
        @BindView(R.id.id_goods_blogger_rate_tv)
        TextView tvBloggerRate;
        @BindView(R.id.id_goods_tag1_tv)
        TextView tvGoodsTag1;
        @BindView(R.id.id_goods_tag2_tv)
        TextView tvGoodsTag2;
        @BindView(R.id.detail_content)
        TextView contentGoodsTitle;
        @BindView(R.id.blogger_layout)
        View bloggerWarrper;
        /**
         * Set by bindContentView: whether the caption was shown in its shortened form with the
         * expand tip.
         */
        private boolean showExpand;

        // 底部进度条
        @BindView(R.id.id_layout_video_palyer_cusseekbar)
        CusSeekbar cusSeekbar;
        @BindView(R.id.id_item_video_player_seektime_tv)
        TextView tvSeektime;

        @BindView(R.id.id_item_article_lottery_ximinum_tv)
        TextView tvXimiTotal;

        @BindView(R.id.lotter_enter)
        View lotterEnter;

        /**
         * Proxy server, source URL and cache listener for this row's video;
         * onViewDetachedFromWindow uses them to unregister the listener.
         */
        HttpProxyCacheServer cacheServer;
        String src;
        TheCacheListener cacheListener;

        /**
         * Largest measured size of the goods card seen so far; scaleAnim keeps these so a card
         * collapsed to zero can still expand back to full size.
         */
        int goodsCardWidth = 0;
        int goodsCardHeight = 0;
        /**
         * Separate timers for the delayed show and the later hide, so both can be cancelled when
         * the card is rebound.
         */
        RxTimer startAnimTimer = new RxTimer();
        RxTimer stopAnimTimer = new RxTimer();
        private ArticleDetailInfo info;

        private final ArticleDetailContract.View iView;
        private final View.OnClickListener onClickListener;

        private final VideoPlayerActivity.PlayTimeListener playTimeListener;

        Holder(@NonNull View itemView, ArticleDetailContract.View iView, View.OnClickListener onClickListener, VideoPlayerActivity.PlayTimeListener playTimeListener, VideoPlayerActivity.VideoPlayerListener mListener,
               LifecycleTransformer<Object> lifecycle) {
            super(itemView);

            this.iView = iView;
            this.onClickListener = onClickListener;
            this.playTimeListener = playTimeListener;
            this.listener = mListener;
            // Must run before any bound view field is used below.
            ButterKnife.bind(this, itemView);
            GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new VideoGestureListener());
            player.setGestureDetector(gestureDetector);
            player.setCustomPlayIcon(true);
            // Each listed view gets one click stream tied to the screen lifecycle, and at most one
            // click per second reaches clickBtns. The view itself is emitted as the event, so
            // clickBtns can switch on its id.
            Stream.ofNullable(Lists.newArrayList(this.commentTv,
                    this.commentTvUp,
                    this.commentBtn,
                    this.likeIconBtn,
                    this.likeBtn,
                    this.collectBtn,
                    this.contentView,
                    this.followBtn,
                    this.contentFollowBtn,
                    this.avatarIv,
                    this.contentAvatarIv,
                    this.ivPlayerClearScreen,
                    this.ivPlayerClearScreen2,
                    this.nickTv,
                    this.contentNickTv,
                    this.barrageBtn,
                    this.commentFooterBtn,
                    this.videoBlock,
                    this.tvXimiTotal,
                    this.contentTv,
                    this.c5TvBtn))
                    .forEach(v -> RxView.clicks(v)
                            .compose(lifecycle)
                            .throttleFirst(1L, TimeUnit.SECONDS)
                            .map(o -> v)
                            .subscribe(ErrorSubscriber.log(__ -> clickBtns(__))));

            // Seek drags hide the overlays, and the player's progress is mirrored onto the custom
            // seek bar.
            cusSeekbar.setDragListener(getSeekbarDragListener());

            player.setProgressListener(progress -> {
                cusSeekbar.setProgress(progress);
            });
        }

        /**
         * During a drag the captions, content and footer are hidden and a time label shows
         * position over duration; on release the player seeks, the overlays return and playback
         * may resume.
         */
        private CusSeekbar.DragListener getSeekbarDragListener() {
            return new CusSeekbar.DragListener() {
                @Override
                public void onDragStart() {
                    hideUI();
                    contentView.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onDraging(int progress) {
                    tvSeektime.setVisibility(View.VISIBLE);
                    long durationL = player.getDuration();
                    // Progress is taken as a percentage of the duration: progress 25 with a
                    // duration of 200000 gives 25*200000/100 = 50000; the product is computed as
                    // long because durationL is long.
                    tvSeektime.setText(JZUtils.stringForTime(progress * durationL / 100) + " / " + JZUtils.stringForTime(durationL));
                }

                @Override
                public void onDragEnd(int progress) {
                    footerLayout.setVisibility(View.VISIBLE);
                    tvSeektime.setVisibility(View.GONE);
                    player.seekto(progress);
                    showUI();
                    // resumeVideo clicks only in state 5, so in any other state the drag leaves
                    // playback as it was.
                    resumeVideo();
                }
            };
        }

        /**
         * Opposite of hideUI: tells the listener clear-screen is off, shows the header, footer and
         * first clear-screen button, hides the second one, and swaps the progress bar visibility
         * back.
         */
        void showUI() {
            if (listener != null) {
                listener.onClearScreen(false);
            }
            ivPlayerClearScreen2.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            contentBox.setVisibility(View.VISIBLE);
            player.setProgressBar(View.VISIBLE, View.GONE);
            ivPlayerClearScreen.setVisibility(View.VISIBLE);
        }

        /**
         * Caps the inner list at 70% of the screen height, e.g. 1400 px on a 2000 px screen, and
         * gives it a fresh controller fed with the holder's current info, so holder.info must be
         * set before this runs.
         */
        void initContent(@NonNull Holder holder) {
            MaxHeightLinearLayoutManager manager = new MaxHeightLinearLayoutManager(iView.getContext(), RecyclerView.VERTICAL, (int) (DisplayUtil.screenHeightPx(iView.getContext()) * 0.7f));
            holder.contentList.setLayoutManager(manager);
            VideoContentController controller = new VideoContentController(iView, v -> {
            });
            holder.contentList.setController(controller);
            controller.setData(holder.info);
        }

        ArticleDetailInfo getInfo() {
            return info;
        }


        /**
         * Rebuilds the data source from the current info through the cache proxy, set to loop,
         * then starts unless the player is already in state 3. Any exception, including one from a
         * null info, is only logged.
         */
        void startPlayVideo() {
            try {
                if (this.info.video != null && !TextUtils.isEmpty(this.info.video.src)) {
                    String proxyUrl = App.getProxy().getProxyUrl(this.info.video.src);
                    logger.log(Logger.Level.I, "startPlayVideo " + proxyUrl);
                    JZDataSource jzDataSource = new JZDataSource(proxyUrl);
                    jzDataSource.looping = true;
                    player.setUp(jzDataSource, 2);

                    player.setPlayTimeListener(playTimeListener);
                }
                if (player.currentState != 3) {
                    player.startVideo();
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Video startVideo error");
            }
        }

        /**
         * Pause and resume both work by clicking the player's start button; the state checks
         * decide whether a click happens at all, pause only from state 3 and resume only from
         * state 5.
         */
        void pauseVideo() {
            try {
                if (player.currentState == 3) {
                    player.startButton.performClick();
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Video performClick to PAUSE error");
            }
        }

        void resumeVideo() {
            try {
                if (player.currentState == 5) {
                    player.startButton.performClick();
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Video performClick to PAUSE error");
            }
        }

        /**
         * Releases the player; a failure is logged and not rethrown.
         */
        void stopPlayVideo() {
            try {
                player.release();
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Video release error");
            }
        }

        /**
         * Full or payload binding of one article. holder.info is set first, even to null, because
         * initContent and the click handlers read it; a missing context or info releases the
         * player and stops here.
         */
        private void bindDetailInfo(@NonNull Holder holder, List<ArticleDetailInfo> list,
                                    ArticleDetailInfo info, int position, boolean isPayLoad, final long articleId,
                                    String defalutComment) {
            holder.info = info;

            Context context = holder.itemView.getContext();
            if (context == null || info == null) {
                try {
                    holder.player.release();
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "release");
                }
                return;
            }

            initContent(holder);
            bindHeaderView(info);

            // Cover prefetching starts at this position and runs over the following rows.
            this.cacheCovers(context, list, position);

            bindContentView(info, context);

            bindBottomView(info, articleId, defalutComment, context);

            // Video setup is skipped only for a payload rebind at position 0, e.g. a content
            // update for the first row; a full bind, or a payload at any other position, sets the
            // player up again.
            if (position != 0 || !isPayLoad) {
                Optional.ofNullable(info.video)
                        .ifPresent(video -> {
                            initVideoPlayer(context, video);


                        });
            }

            // The loaded bitmap is ignored; the request's only lasting effect is what Glide keeps
            // in its caches.
            Glide.with(context).asBitmap().load(info.avatar).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                }
            });

            ShareDefaultInfo defaultShareContent = info.getDefaultShareContent();
            if (defaultShareContent != null && defaultShareContent.pictImage != null) {
                // Builds a resized cover URL from the share image at half of 375 dp in pixels,
                // e.g. 1125 >> 1 = 562 at a 1125 px width; both the original and the resized image
                // are fetched the same way and discarded.
                String coverUrl = ImageUrlProcess.transformUrl(defaultShareContent.pictImage.realmGet$src(), DisplayUtil.dip2px(context, 375) >> 1, defaultShareContent.pictImage.realmGet$w(), 80, 50, 50, false);
                Glide.with(context).asBitmap().load(defaultShareContent.pictImage.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });
                Glide.with(context).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });
            }
        }

        /**
         * Sets cover, duration and data source before playback, keeps src and the proxy server on
         * the holder for detaching, and pre-caches the video unless the proxy already has it.
         */
        private void initVideoPlayer(final Context context, final VideoInfo video) {
            logger.log(Logger.Level.I, "video_time_tag  initVideoPlayer begin " + System.currentTimeMillis());
            // 无封面时使用视频帧作为封面
            String coverUrl = video != null ? (TextUtils.isEmpty(video.cover) ? video.src + "?vframe/jpg/offset/1" : video.cover) : "";
            Glide.with(context).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        // The cover is cropped to the video's aspect ratio before it goes into the
                        // thumbnail, so it lines up with the scaled video frame.
                        Bitmap bitmap = Holder.this.cutBitmap(resource, video.w, video.h);
                        if (bitmap != null) {
                            player.thumbImageView.setImageBitmap(bitmap);
                        }
                    }
                }
            });

            player.setDuration(video.duration);

            src = video.src;
            cacheServer = App.getProxy(context);

            // A null source gives a null play URL instead of a proxy lookup.
            String playUrl = video.src != null ? cacheServer.getProxyUrl(video.src) : null;

            JZDataSource jzDataSource = new JZDataSource(playUrl);
            jzDataSource.looping = true;

            player.setUp(jzDataSource, 2);

            player.setPlayTimeListener(playTimeListener);
            logger.log(Logger.Level.I, "video_time_tag  initVideoPlayer end " + System.currentTimeMillis());

            // preCache checks the cache status again itself and also skips URLs it has already
            // queued.
            if (!cacheServer.isCached(video.src)) {
                preCache(video.src);
            }
        }

        /**
         * Center-crops the bitmap to the video's width-to-height ratio, keeping as much of the
         * bitmap as that ratio allows. A crop that does not fit the bitmap throws inside
         * createBitmap and yields null.
         */
        private Bitmap cutBitmap(Bitmap resource, float video_w, float video_h) {
            if (resource == null) {
                return null;
            }
            float mbitmap_w = resource.getWidth();
            float mbitmap_h = resource.getHeight();
            float mstart_x = 0;
            float mstart_y = 0;
            float temph_w = 0, temph_h = 0;
            // Landscape: e.g. a 1920x1080 video (ratio about 1.778) on an 800x600 bitmap keeps the
            // full width, a height of 800/1.778 = 450, and starts at y = (600-450)/2 = 75. If the
            // bitmap is too short, the full height is kept and the width is trimmed instead.
            if (video_w > video_h) {
                // 横屏视频
                // 裁剪
                temph_w = mbitmap_w;
                float ratio = video_w * 1.0f / video_h;
                temph_h = temph_w / ratio;
                if (mbitmap_h > temph_h) {
                    mstart_y = (mbitmap_h - temph_h) / 2;
                } else {
                    temph_h = mbitmap_h;
                    temph_w = ratio * temph_h;
                    mstart_x = (mbitmap_w - temph_w) / 2;
                }

            } else if (video_w < video_h) {
                // Portrait: e.g. a 1080x1920 video on a 600x800 bitmap keeps the full height, a
                // width of 800/1.778 = 450, and starts at x = 75; a bitmap that is too narrow
                // keeps its full width and is trimmed top and bottom.
                temph_h = mbitmap_h;
                float ratio = video_h * 1.0f / video_w;
                temph_w = temph_h / ratio;
                if (mbitmap_w > temph_w) {
                    //横向截取，上下刚好
                    mstart_x = (mbitmap_w - temph_w) / 2;
                } else {
                    //纵向截取，左右刚好
                    temph_h = ratio * mbitmap_w;
                    temph_w = mbitmap_w;
                    mstart_y = (mbitmap_h - temph_h) / 2;
                }
            } else {
                //证明宽高一致
                if (mbitmap_w > mbitmap_h) {
                    // Square video: the largest centred square, e.g. an 800x600 bitmap gives
                    // 600x600 starting at x = 100.
                    temph_h = mbitmap_h;
                    temph_w = temph_h;
                    mstart_x = (mbitmap_w - temph_w) / 2;
                } else {
                    temph_w = mbitmap_w;
                    temph_h = temph_w;
                    mstart_y = (mbitmap_h - temph_h) / 2;
                }
            }
            // Truncating to int can drop a fraction of a pixel on each edge.
            int sx = (int) mstart_x;
            int sy = (int) mstart_y;
            int sw = (int) temph_w;
            int sh = (int) temph_h;
            try {
                Bitmap bitmap = Bitmap.createBitmap(resource, sx, sy, sw, sh, null, false);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }

        private void bindBottomView(ArticleDetailInfo info, long articleId, String defalutComment, Context context) {
            boolean isSelf = TextUtils.equals(info.uid, UserHelper.getInstance().getUserId());
            // 传入的文章使用传入的默认评论文案
            boolean usingCustom = false;
            // The custom prompt applies only to the article this screen was opened with, and only
            // when that prompt is non-empty; it is shown at size 12 with its scrolling animation
            // off.
            if (info.id == articleId) {
                usingCustom = true;
            }
            if (!TextUtils.isEmpty(defalutComment) && usingCustom) {
                commentTv.setTextSize(12);
                commentTv.setAnimDisable(true);
                commentTv.startWithText(defalutComment);
            } else if (isSelf) {
                commentTv.startWithText(context.getString(R.string.comment_owner_hint));
            } else {
                // Visitors get six prompts that the marquee cycles through, while the owner gets a
                // single prompt.
                List<String> list = new ArrayList<>();
                list.add(context.getString(R.string.comment_visitor_article_short_hint1));
                list.add(context.getString(R.string.comment_visitor_article_short_hint2));
                list.add(context.getString(R.string.comment_visitor_article_short_hint3));
                list.add(context.getString(R.string.comment_visitor_article_short_hint4));
                list.add(context.getString(R.string.comment_visitor_article_short_hint5));
                list.add(context.getString(R.string.comment_visitor_article_short_hint6));
                commentTv.startWithList(list);
            }
            // Counts equal to "0" show a label instead: string resources for comments and
            // collects, literal text for likes.
            commentFooterBtn.setText(TextUtils.equals(info.commentNum, String.valueOf(0)) ? context.getString(R.string.video_comment_num) : ObjectUtils.toString(info.commentNum, String.valueOf(0)));
            // like 按钮
            likeBtn.setText(TextUtils.equals(info.likeNum, String.valueOf(0)) ? "点赞" : info.likeNum);
            boolean like = info.isLike;
            // The article id is stored as a tag so a click handler can tell which article the
            // button belongs to.
            likeBtn.setTag(R.id.tag_id, info.id);
            likeBtn.setSelected(like);
            // Jumps the like animation to its last frame when liked and to frame 0 otherwise,
            // without playing it.
            likeIconBtn.setFrame(like ? (int) likeIconBtn.getMaxFrame() : 0);
            likeIconBtn.setTag(R.id.tag_id, info.id);
            likeIconBtn.setSelected(like);
            // 收藏按钮
            collectBtn.setText(TextUtils.equals(info.favoriteNum, String.valueOf(0)) ? context.getString(R.string.video_collect_num) : info.favoriteNum);
            collectBtn.setSelected(info.isFavorite);
            collectBtn.setTag(R.id.tag_id, info.id);

            footerLayout.setVisibility(View.VISIBLE);
            // Reads the static flag, so the button reflects the latest switch made from any
            // holder.
            barrageBtn.setSelected(barrageSelected);
        }

        private void bindContentView(ArticleDetailInfo info, Context context) {
            // The caption is the title, then " | ", then the description with newlines removed;
            // e.g. title "Trip" and description "Day one" give "Trip | Day one", and a missing
            // title gives just the description.
            StringBuilder textTemp = new StringBuilder();

            CharSequence content = textTemp;
            final boolean hasTitle = !TextUtils.isEmpty(info.title);
            final boolean hasDesc = !TextUtils.isEmpty(info.desc);
            if (hasTitle) {
                textTemp.append(info.title);
            }
            if (hasDesc) {
                if (textTemp.length() > 0) {
                    textTemp.append(" | ");
                }
                String desc = info.desc.replace("\n", "");
                textTemp.append(desc);
            }

            // getLength is compared with the limit rather than String.length; a caption measuring
            // 60 is cut, one measuring 59 is not.
            boolean needExpand = DbcSbcUtils.getLength(content) > SHORT_CONTENT_LIMIT;
            showExpand = needShowExpand(needExpand, info);
            if (showExpand) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The cut text is followed by an ellipsis, five spaces and the expand tip in a
                // translucent white span.
                CharSequence longContent = DbcSbcUtils.subString(content, SHORT_CONTENT_LIMIT, "");
                builder.append(longContent).append("…").append("     ");
                ForegroundColorSpan span = new ForegroundColorSpan(App.getApp().getResources().getColor(R.color.color_b3ffffff));
                SpannableString tip = new SpannableString("展开全文");
                tip.setSpan(span, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(tip);
                content = builder;
            }
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);

            // 发布时间
            publishTimeTv.setText(info.publishTime);
            // 显示content中的card
            updateCpGoodsUI(info, context);
        }

        /**
         * Picks one card. A vote from topicBoard takes precedence and skips the goods lists;
         * otherwise an eGoods item shows the treasure card, while newGoods alone only logs an
         * impression and keeps the card hidden. cpGoodsLen counts every item in the lists
         * consulted, e.g. no topicBoard, two newGoods and three eGoods give 5 for the count label.
         */
        private void updateCpGoodsUI(ArticleDetailInfo info, Context context) {
            ResSignInListInfo cpGoodsInfo = null;
            ActivityVoteInfo activityVoteInfo = null;
            TreasureInfo treasureInfo = null;
            int cpGoodsLen = 0;
            if (ListHelper.hasData(info.topicBoard)) {
                activityVoteInfo = info.topicBoard.get(0);
                cpGoodsLen += info.topicBoard.size();
            } else {
                if (ListHelper.hasData(info.newGoods)) {
                    cpGoodsInfo = info.newGoods.get(0);
                    cpGoodsLen += info.newGoods.size();
                }

                if (ListHelper.hasData(info.eGoods)) {
                    treasureInfo = info.eGoods.get(0);
                    cpGoodsLen += info.eGoods.size();
                }
            }
            // Earlier goods values are wiped first so a recycled row does not show the previous
            // article's rating or tags.
            clearGoodsCard();
            if (activityVoteInfo != null) {
                contentGoodsLayout.setVisibility(View.VISIBLE);
                // The card starts transparent, is set to GONE with full alpha 10 ms later, and
                // startGoodscardAnim brings it in after 800 ms; the transparency hides it during
                // those first 10 ms.
                contentGoodsCard.setAlpha(0);
                treasureCard.setVisibility(View.GONE);
                voteCard.setVisibility(View.VISIBLE);
                voteCardView.setBackgroundResource(R.drawable.bg_ffffff_radius_8);
                ImageLoader.loadImage(voteImage, activityVoteInfo.getImgs(), ImageLoader.MEDIUM_QUALITY);

                voteTitle.setText(activityVoteInfo.getTitle());

                voteNum.setText(activityVoteInfo.getJoinCountTxt() + "人参与投票");

                int activityStatus = activityVoteInfo.getActivityStatus();
                // The rank tag shows only when the activity status is 2.
                if (activityStatus == 2) {
                    voteTag.setVisibility(View.VISIBLE);
                    voteTag.setText(activityVoteInfo.getBoardTitle() + "TOP" + activityVoteInfo.getRank());
                } else {
                    voteTag.setVisibility(View.GONE);
                }

                String voteType = activityVoteInfo.getJoinType();
                if (!TextUtils.isEmpty(voteType)) {
                    int fillType = -1;
                    // joinType "1" selects the red style with the left text and "2" the blue style
                    // with the right text; "0" and any other value hide the vote layout.
                    switch (voteType) {
                        case "1":
                            fillType = 0;
                            break;
                        case "2":
                            fillType = 1;
                            break;
                        case "0":
                            fillType = 2;
                            break;
                    }
                    switch (fillType) {
                        case 0:
                            voteBg.setImageResource(R.mipmap.ic_vote_red);
                            voteText.setText(activityVoteInfo.getLeftTxt());
                            voteText.setTextColor(context.getResources().getColor(R.color.color_F37D79));
                            voteBottomText.setTextColor(context.getResources().getColor(R.color.color_F37D79));
                            voteLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            voteBg.setImageResource(R.mipmap.ic_vote_blue);
                            voteText.setText(activityVoteInfo.getRightTxt());
                            voteText.setTextColor(context.getResources().getColor(R.color.color_70ABF6));
                            voteBottomText.setTextColor(context.getResources().getColor(R.color.color_70ABF6));
                            voteLayout.setVisibility(View.VISIBLE);
                            break;
                        default:
                            voteLayout.setVisibility(View.GONE);
                            break;

                    }
                } else {
                    voteLayout.setVisibility(View.GONE);
                }
                // Effectively final copy for the click lambda.
                ActivityVoteInfo activityVo = activityVoteInfo;
                contentGoodsCard.setOnClickListener(v -> {
                    RouterHelper.openVoteDetailActivity(context, activityVo.getVoteId(), activityVo.getActivityStatus(), SaDataHelper.viewSaPageInfo(iView));
                });
                contentGoodsLayout.postDelayed(() -> {
                    contentGoodsCard.setVisibility(View.GONE);
                    contentGoodsCard.setAlpha(1);
                }, 10);
                // 启动card动画
                startGoodscardAnim();
            } else {
                // 是否有可显示的商品
                if (cpGoodsInfo != null || treasureInfo != null) {
                    // 内容中显示goods card
                    contentGoodsLayout.setVisibility(View.VISIBLE);
                    contentGoodsCard.setAlpha(0);
                    if (treasureInfo != null) {
                        SaDataHelper.onArtTextCardEvent("" + info.id, treasureInfo.gid, true, false, false);
                        treasureCard.setVisibility(View.VISIBLE);
                        voteCard.setVisibility(View.GONE);
                        ImageLoader.loadImage(contentGoodsImage, treasureInfo.pic, ImageLoader.MEDIUM_QUALITY);
                        String title = treasureInfo.brandName == null ? treasureInfo.title : treasureInfo.brandName + " " + treasureInfo.title;
                        contentGoodsTitle.setText(title);
                        // 需要先判断宝贝评分是否合法
                        float cp_r = 0;
                        // e.g. "8.6" parses to 8.6 and shows 4.3 stars; empty or malformed text is
                        // logged and shows none.
                        try {
                            cp_r = TextUtils.isEmpty(treasureInfo.newCpscore) ? 0 : Float.parseFloat(treasureInfo.newCpscore);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 评分折半作为星级
                        starBar.setStarMark(cp_r * 0.5f);
                        starBar.setEnable(false);
                        tvRate.setText(treasureInfo.newCpscore);
                        tvBloggerRate.setText("" + treasureInfo.bloggerScore);
                        if (TextUtils.isEmpty(treasureInfo.bloggerScore) || TextUtils.equals("0", treasureInfo.bloggerScore)) {
                            // 博主评分为空或为0时隐藏
                            bloggerWarrper.setVisibility(View.GONE);
                        } else {
                            bloggerWarrper.setVisibility(View.VISIBLE);
                        }
                        // 显示tag
                        if (!ListHelper.isEmpty(treasureInfo.tags)) {
                            // Only the first two tags are used; with no tags both tag views stay
                            // GONE from clearGoodsCard.
                            tvGoodsTag1.setVisibility(View.VISIBLE);
                            String tag1text = treasureInfo.tags.get(0).title;
                            tvGoodsTag1.setText(tag1text);
                            // 是否有tag2
                            if (treasureInfo.tags.size() > 1) {
                                String tag2text = treasureInfo.tags.get(1).title;
                                // tag1+tag2不能大于10个字，否则就是一个tag
                                int tag1len = tag1text.length();
                                int tag2len = tag2text.length();
                                // e.g. tags of length 6 and 5 total 11, so only the first tag
                                // shows; lengths 6 and 4 show both.
                                if (tag1len + tag2len > 10) {
                                    tvGoodsTag2.setVisibility(View.GONE);
                                } else {
                                    tvGoodsTag2.setVisibility(View.VISIBLE);
                                    tvGoodsTag2.setText(treasureInfo.tags.get(1).title);
                                }
                            } else {
                                tvGoodsTag2.setVisibility(View.GONE);
                            }
                        }
                        TreasureInfo finalTreasureInfo = treasureInfo;
                        contentGoodsCard.setOnClickListener((v -> {
                            SaDataHelper.onLipstickDetailsShow(finalTreasureInfo.gid, finalTreasureInfo.title, "2709", SaDataHelper.viewSaPageInfo(iView));
                            SaDataHelper.onArtTextCardEvent("" + info.id, finalTreasureInfo.gid, true, true, true);
                        }));
                        contentGoodsLayout.postDelayed(() -> {
                            contentGoodsCard.setVisibility(View.GONE);
                            contentGoodsCard.setAlpha(1);
                        }, 10);
                        // 启动card动画
                        startGoodscardAnim();
                    } else {
                        // newGoods alone: only an impression event is sent and the card stays
                        // hidden, though the layout with the count label is shown.
                        SaDataHelper.onArtTextCardEvent("" + info.id, cpGoodsInfo.id, true, false, false);
                        contentGoodsCard.setVisibility(View.GONE);
                    }
                } else {
                    contentGoodsLayout.setVisibility(View.GONE);
                }
            }
            // The dialog receives all three lists, whichever card was chosen above.
            contentGoodsNum.setText("查看TA的测评商品(" + cpGoodsLen + ")");
            contentGoodsNum.setOnClickListener(v -> {
                SaDataHelper.onArtTextCardEvent("" + info.id, "", true, true, false);
                DialogFragmentHelper.showVideoGoodsDialog(activity.getSupportFragmentManager(), info.newGoods, info.eGoods,
                        info.topicBoard);
            });

        }

        /**
         * Timeline: 800 ms after the call the card becomes visible, grows over 520 ms and fades in
         * over 80 ms; 7000 ms after that it shrinks and fades out over 520 ms and is set to GONE
         * when the fade ends. Earlier timers and animators are cleared first, so a rebind restarts
         * the sequence instead of overlapping it.
         */
        private void startGoodscardAnim() {
            clearGoodscardAnim();
            startAnimTimer.timer(800, aLong -> {
                contentGoodsCard.setVisibility(View.VISIBLE);
                scaleAnim(contentGoodsCard, true);
                alphaAnim = ObjectAnimator.ofFloat(contentGoodsCard, "alpha", 0.f, 1.f);// 淡入
                alphaAnim.setDuration(80);
                alphaAnim.start();
                // 7秒后收起并淡出
                stopAnimTimer.timer(7000, aLong1 -> {
                    scaleAnim(contentGoodsCard, false);
                    alphaAnim = ObjectAnimator.ofFloat(contentGoodsCard, "alpha", 1.f, 0.f);// 淡出
                    alphaAnim.setDuration(520);
                    alphaAnim.start();
                    // The listener is added after start; the end callback still arrives when the
                    // fade finishes.
                    alphaAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentGoodsCard.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                });
            });
        }

        /**
         * Cancels both timers and any running size and fade animators; the size animator's update
         * listener is removed before cancelling so it no longer writes layout params.
         */
        private void clearGoodscardAnim() {

            startAnimTimer.cancel();
            stopAnimTimer.cancel();

            if (widthAni != null) {
                widthAni.removeAllUpdateListeners();
                widthAni.cancel();
                widthAni = null;
            }
            if (alphaAnim != null) {
                alphaAnim.cancel();
                alphaAnim = null;
            }
        }

        /**
         * Grows the view from zero to its largest measured size, or shrinks it back, with height
         * kept in proportion to width: for a 600x200 card, width 300 gives height 300/600*200 =
         * 100. The largest size is remembered because a card that has been shrunk measures
         * smaller.
         */
        private void scaleAnim(View target, boolean isExpand) {
            goodsCardWidth = Math.max(target.getMeasuredWidth(), goodsCardWidth);
            goodsCardHeight = Math.max(target.getMeasuredHeight(), goodsCardHeight);
            final int[] startVals = {0, goodsCardWidth};
            if (isExpand) {
                startVals[0] = 0;
                startVals[1] = goodsCardWidth;
            } else {
                startVals[0] = goodsCardWidth;
                startVals[1] = 0;
            }

            // ObjectAnimator.ofInt with values and no target acts as a plain value animator; the
            // update listener applies each value to the view.
            widthAni = ObjectAnimator.ofInt(startVals);
            widthAni.addUpdateListener(animation -> {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.width = animatedValue;
                layoutParams.height = (int) ((animatedValue / (goodsCardWidth * 1.0f)) * goodsCardHeight);
                target.setLayoutParams(layoutParams);
            });
            widthAni.setDuration(520);
            widthAni.start();
        }

        /**
         * Resets the treasure card's stars, title, ratings and tags; the vote fields are left as
         * they were.
         */
        private void clearGoodsCard() {
            starBar.setStarMark(0.0f);
            contentGoodsTitle.setText("");
            tvRate.setText("");
            tvBloggerRate.setText("");
            tvGoodsTag1.setVisibility(View.GONE);
            tvGoodsTag2.setVisibility(View.GONE);
        }

        /**
         * Expand form when the caption is long, or when the article has topics, a gift or a brand
         * even with a short caption.
         */
        private boolean needShowExpand(boolean needExpand, ArticleDetailInfo info) {
            return needExpand || ListHelper.hasData(info.topic) || !ObjectUtils.isEmpty(info.giftInfo) || !ObjectUtils.isEmpty(info.brand);
        }

        // 从当前位置起预取三张封面图到内存缓存
        @SuppressLint("CheckResult")
        private void cacheCovers(final Context context, final List<ArticleDetailInfo> list, final int position) {
            if (ListHelper.hasData(list)) {
                // Runs on PaiRxScheduler.network() and, for each row taken, picks a cover and
                // prefetches it into Fresco's bitmap cache; e.g. position 4 in a list of 5
                // prefetches only row 4.
                Observable.fromIterable(list)
                        .skip(position)
                        .take(3)
                        .compose(PaiRxScheduler.network())
                        .map(this::getCoverImage)
                        .subscribe(ErrorSubscriber.log(pictInfo -> {
                            ImagePipeline imagePipeline = Fresco.getImagePipeline();
                            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(pictInfo.realmGet$src()), context);
                        }));
            }
        }

        /**
         * An explicit video cover becomes an ImageInfo with the video's size and JPEG type;
         * otherwise the article's pictUrl is used.
         */
        private ImageInfo getCoverImage(ArticleDetailInfo info) {
            VideoInfo video = info.video;
            return TextUtils.isEmpty(video.cover) ? info.pictUrl : new ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString());
        }

        /**
         * Receives clear-screen and content-showing callbacks; may be null, and every use checks
         * for that.
         */
        private VideoPlayerActivity.VideoPlayerListener listener;

        /**
         * Hides the follow buttons for the owner; otherwise shows the same four-way label and
         * background as updateFollow. The collapsed header and the expanded content view get the
         * same avatar, nickname and own-visible tag.
         */
        private void bindHeaderView(ArticleDetailInfo info) {
            if (info.isOwner) {
                followBtn.setVisibility(View.GONE);
                contentFollowBtn.setVisibility(View.GONE);
            } else {
                followBtn.setVisibility(View.VISIBLE);
                contentFollowBtn.setVisibility(View.VISIBLE);
                String s = null;
                if (info.isFollow) {
                    if (info.followMe) {
                        s = "互相关注";
                    } else {
                        s = "已关注";
                    }
                } else if (info.followMe) {
                    s = "回关";
                } else {
                    s = "关注";
                }

                boolean isFollerMLRecomm = info.isFollow;

                int resUnfollow = !isFollerMLRecomm ? R.drawable.bg_log_btn : R.drawable.shape_articledetail_follow_gray;
                followBtn.setText(s);
                followBtn.setTextColor(Color.parseColor("#ffffff"));
                followBtn.setBackgroundResource(resUnfollow);
                followBtn.setVisibility(View.VISIBLE);

                contentFollowBtn.setText(s);
                contentFollowBtn.setTextColor(Color.parseColor("#ffffff"));
                contentFollowBtn.setVisibility(View.VISIBLE);
                contentFollowBtn.setBackgroundResource(resUnfollow);
            }

            avatarIv.setAvatarBorder(info.avatar, 1).setVipType(info.idType).setPendantUrl(info.pendant);
            contentAvatarIv.setAvatarBorder(info.avatar, 1).setVipType(info.idType).setPendantUrl(info.pendant);
            // The template tag shows only for source 5, and tapping it opens a page through the
            // push handler.
            templateTip.setVisibility(info.source == 5 ? View.VISIBLE : View.GONE);
            templateTip.setOnClickListener(v -> {
                PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                pushExtrasInfo.page = "inkLandscapePage";
                PushIntentService.handleActionOpenPage(iView.getContext(), null, pushExtrasInfo);
            });
            // The own-visible tag shows only for the owner and only when ownVisible is 1.
            articleOwnVisible.setVisibility(info.isOwner && info.ownVisible == 1 ? View.VISIBLE : View.GONE);
            contentArticleOwnVisible.setVisibility(info.isOwner && info.ownVisible == 1 ? View.VISIBLE : View.GONE);

            nickTv.setText(info.nick);
            contentNickTv.setText(info.nick);

            mPublishTime.setText(info.publishTime);
            // 地址
            if (info.simpleLocation == null || TextUtils.isEmpty(info.simpleLocation.city)) {
                location.setVisibility(View.GONE);
            } else {
                location.setVisibility(View.VISIBLE);
                locationName.setText(info.simpleLocation.name);
                // The "·" separator is added only when both name and city are present, e.g. name
                // "Museum" and city "Paris" show "Museum" and "·Paris".
                if (TextUtils.isEmpty(info.simpleLocation.name) || TextUtils.isEmpty(info.simpleLocation.city)) {
                    locationCity.setText(info.simpleLocation.city);
                } else {
                    locationCity.setText("·" + info.simpleLocation.city);
                }
            }
        }

        /**
         * Toggles playback on a confirmed single tap: state 3 pauses, state 5 resumes, and any
         * other state does nothing.
         */
        private void opPauseStop() {
            if (player.currentState == 3) {
                pauseVideo();
            } else if (player.currentState == 5) {
                resumeVideo();
            }
        }

        /**
         * A double tap asks the view to run the like animation for the current info; a single tap
         * is reported only after the double-tap window passes, so a double tap does not also
         * toggle playback.
         */
        private class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                logger.log(Logger.Level.I, "onDoubleTap");
                iView.startLikeAnimation(info);
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                logger.log(Logger.Level.I, "onSingleTapConfirmed");
                opPauseStop();
                return true;
            }
        }

        /**
         * Handles clear-screen, caption and author taps here. The two clear-screen buttons toggle
         * the overlays and then, like every unlisted view, also reach the outer listener; the
         * caption, the content box and the expanded avatar or nickname return without forwarding.
         */
        private void clickBtns(View v) {

            if (v.getId() == R.id.id_iteme_video_player_clearscreen_iv || v.getId() == R.id.id_iteme_video_player_clearscreen_iv2) {
                hideLayout();
            } else if (v.getId() == R.id.video_player_content_short) {
                showContentView(true);
                return;
            } else if (v.getId() == R.id.video_content_list_box) {
                showContentView(false);
                return;
            } else if (v.getId() == R.id.content_video_player_avatar || v.getId() == R.id.content_video_player_nickname) {
                if (info != null) {
                    RouterHelper.openUserPage(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), info.uid);
                }
                return;
            }

            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }

        /**
         * Opening the full caption hides the overlays and shows the content list, and closing
         * restores them; the restore button is hidden either way and the listener is told.
         */
        private void showContentView(boolean visible) {
            if (visible) {
                hideUI();
            } else {
                showUI();
            }
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
            ivPlayerClearScreen2.setVisibility(View.GONE);
            if (listener != null) {
                listener.onContentShowing(visible);
            }
        }

        /**
         * Uses the header box's visibility as the clear-screen state.
         */
        private void hideLayout() {
            if (contentBox.getVisibility() == View.VISIBLE) {
                hideUI();
            } else {
                showUI();
            }
        }

        /**
         * Refreshes the barrage button from the shared static flag.
         */
        public void updateBarrStatus() {
            barrageBtn.setSelected(barrageSelected);
        }

        /**
         * Clear-screen mode: the header and first button go, the second button appears, the
         * progress bar visibility swaps, and the listener is told.
         */
        void hideUI() {
            if (listener != null) {
                listener.onClearScreen(true);
            }
            ivPlayerClearScreen2.setVisibility(View.VISIBLE);
            contentBox.setVisibility(View.GONE);
            player.setProgressBar(View.GONE, View.VISIBLE);
            ivPlayerClearScreen.setVisibility(View.GONE);
        }

        /**
         * Starts playback from the proxy's cache progress: once the cached share of the video is
         * large enough and the player is not in state 3, it clicks the start button.
         */
        static class TheCacheListener implements CacheListener {
            VideoPlayerWithProgress player;
            VideoInfo video;
            VideoPlayerActivity.PlayTimeListener playTimeListener;
            HttpProxyCacheServer cacheServer;
            boolean start = false;
            String path;

            private TheCacheListener(VideoPlayerWithProgress player, VideoInfo video, VideoPlayerActivity.PlayTimeListener playTimeListener, HttpProxyCacheServer cacheServer, String path) {
                this.player = player;
                this.video = video;
                this.playTimeListener = playTimeListener;
                this.cacheServer = cacheServer;
                this.path = path;
            }

            @Override
            public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                // percent times duration times 0.001 is compared with 2: percentsAvailable 50 with
                // duration 10000 gives 0.5*10000*0.001 = 5, enough to click, while 10 gives 1, not
                // enough.
                double percent = percentsAvailable * 0.01;
                try {
                    double currentT = percent * video.duration * 0.001;
                    if (player.currentState != 3) {
                        // A zero duration clicks on every callback while the player is not in
                        // state 3; otherwise the start flag allows a single click.
                        if (video.duration == 0) {
                            player.startButton.performClick();
                        } else if (currentT >= 2 && !start) {
                            player.startButton.performClick();
                            start = true;
                        }
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "Video performClick error");
                }
            }
        }
    }

    /**
     * Payload for updateContent: the article that replaces the row's list entry.
     */
    static class ContentPayloadsHolder {
        ArticleDetailInfo info;

        ContentPayloadsHolder( ArticleDetailInfo info) {

            this.info = info;
        }
    }

    /**
     * Payload carrying the new total comment count as text.
     */
    static class CommentPayloadsHolder {
        String totalCommentNum;

        CommentPayloadsHolder(String totalCommentNum) {
            this.totalCommentNum = totalCommentNum;
        }
    }

    /**
     * Payload with the new favourite flag and count text.
     */
    static class CollectPayloadsHolder {
        boolean isCollect;
        String collectNum;

        CollectPayloadsHolder(boolean isCollect, String collectNum) {
            this.isCollect = isCollect;
            this.collectNum = collectNum;
        }
    }

    /**
     * Payload with the player height; zero or less means full height.
     */
    static class VideoPlayerHeightPayloadsHolder {
        int height;

        VideoPlayerHeightPayloadsHolder(int height) {
            this.height = height;
        }
    }

    /**
     * Payload with the new follow flag; followMe is kept from the list entry.
     */
    static class FollowPayload {
        boolean isFollow;

        FollowPayload(boolean isFollow) {
            this.isFollow = isFollow;
        }
    }

    /**
     * Payload with the gift info and the like count text to show.
     */
    static class RewardPayloadsHolder {
        RewardGiftInfo rewardGiftInfo;
        String likeNum;

        RewardPayloadsHolder(RewardGiftInfo rewardGiftInfo, String likeNum) {
            this.rewardGiftInfo = rewardGiftInfo;
            this.likeNum = likeNum;
        }
    }

    /**
     * Payload with the like flag and count; applying it also plays the like or unlike animation.
     */
    static class LikePayloadsHolder {
        boolean isLike;
        String likeNum;

        LikePayloadsHolder(boolean isLike, String likeNum) {
            this.isLike = isLike;
            this.likeNum = likeNum;
        }
    }

    /**
     * Payload with the barrage switch state, written to the shared static flag.
     */
    static class BarrageSwitchHolder {
        boolean open;

        BarrageSwitchHolder(boolean open) {
            this.open = open;
        }
    }

}
