/*
 * Shows notices described by SnackInfoBean through EasySnackBar in one of three layouts: a small
 * notice, a bottom floating layer, or an evaluation card. showSnackBar filters the request, picks
 * the layout type, and builds the content view with its touch, click, close and timeout handling.
 * setSnackbarData then fills the views and shows the bar. One shared instance keeps the child
 * views it looks up in fields: getContentView calls initView, which stores the views of the chosen
 * layout, and setSnackbarData reads those same fields, so the two must run in that order for the
 * same type.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.banner.util.BannerUtils;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils;
import com.lanridex.android.data.response.SnackInfoBean;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userarticle.ArticleDetailActivity;
import com.lanridex.android.module.video.VideoPlayerActivity;
import com.sun.easysnackbar.EasySnackBar;

public class SnackbarsUtils {


    private static SnackbarsUtils snackbarsUtils;
    private X5jImageView ivSnackbarImg;
    private TextView tvSnackbarTitle; // 条目标题
    private TextView tvSnackbarContent; // 条目内容
    private TextView tvSnackbarTag; // 条目标签
    private TextView tvSnackbarButton; // 条目按钮
    private ImageView ivSnackbarRight; // 小通知-右侧箭头
    private LinearLayout llSnackbarContent; // snackbar 布局内容框
    private ImageView ivSnackbarBottomBackground;
    private ImageView ivSnackbarBottomClose;
    private TextView mTvScore;
    private StarBar mStarBar;
    private TextView mTvEvaluationNum;

    /**
     * downY holds the raw Y of the last ACTION_DOWN and isMove records whether the last gesture
     * dragged the bar. Both live on the shared instance, so every bar shown through it uses the
     * same pair.
     */
    private int downY;
    private boolean isMove;
    /**
     * Creates the shared instance on the first call under a class lock, so concurrent first calls
     * all get the same object.
     */
    public static SnackbarsUtils instance() {
        synchronized (SnackbarsUtils.class) {
            if (snackbarsUtils == null) {
                snackbarsUtils = new SnackbarsUtils();
            }
        }
        return snackbarsUtils;
    }

    /**
     * Returns without showing anything when snackInfo is null or is an article with an empty
     * title. Home pops appear only in the home, article detail and video player activities.
     */
    public void showSnackBar(Activity activity, View parent, SnackInfoBean snackInfo) {
        if (snackInfo == null||("article".equals(snackInfo.getType())&& TextUtils.isEmpty(snackInfo.getSnackTitle()))) {
            return;
        }
        if (snackInfo.isHomePop()){//首页浮层只在首页、文章详情、视频播放页弹出
            if (!(activity instanceof HomeActivity||activity instanceof ArticleDetailActivity||activity instanceof VideoPlayerActivity)){
                return;
            }
        }

        // 分为小通知，浮层，评价
        int snackbarType = 0;
        // Type 0, the small notice, is the default for any other type string; a home pop takes
        // precedence over kh_evaluation when both apply.
        if (snackInfo.isHomePop()){
           // 首页浮层
            snackbarType=1;
        }else if("kh_evaluation".equals(snackInfo.getType())){//考核 做评价
            snackbarType=2;
        }

        View mContentView = getContentView(snackbarType, parent);
        if (mContentView==null){
            return;
        }
        boolean isEnableTouch = true; // 未知位置默认响应触摸事件
        // String.valueOf turns a null position into "null", which matches no case and keeps touch
        // enabled, as any other unknown value does.
        switch (String.valueOf(snackInfo.getPosition())) {
            case "top": // 小通知-页面顶部
                isEnableTouch = true;
                break;
            case "bottom": // 浮层-页面底部
                isEnableTouch = false;
                break;
            case "center": // 大通知-页面中间
                isEnableTouch = false;
                break;
        }
        EasySnackBar easySnackbar = EasySnackBar.make(parent, mContentView, -2, isEnableTouch);
        if (isEnableTouch) {
            // Bars with touch enabled handle gestures themselves. ACTION_DOWN records the start,
            // and ACTION_MOVE follows the finger upward only: down at 500 and a move to 460 give
            // translationY -40, while a move below 500 leaves it unchanged. On ACTION_UP any
            // translation dismisses the bar; with no translation the gesture counts as a tap,
            // which dismisses the bar, reports a click and opens the router page. Returning true
            // consumes every event, so the click listener below does not fire for these bars.
            mContentView.setOnTouchListener((v, e) -> {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) e.getRawY();
                        isMove=false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveY = (int) e.getRawY();
                        if (moveY - downY < 0) {
                            mContentView.setTranslationY(moveY - downY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(mContentView.getTranslationY())>0){
                            isMove=true;
                            if (easySnackbar != null && easySnackbar.isShown()) {
                                easySnackbar.dismiss();
                            }
                        }
                        if (!isMove){
                            if (easySnackbar != null && easySnackbar.isShown()) {
                                easySnackbar.dismiss();
                            }
                            if (snackInfo.getRouter() != null) {
                                SaDataHelper.onSnackbarClickAndShow(null, snackInfo, true);
                                PushIntentService.handleActionOpenPage(activity, new SaPageInfo(SaDataHelper.getScreenName(activity)), snackInfo.getRouter());
                            }
                        }

                        break;
                }
                return true;
            });
        }
        // The click path for bars without the touch handler reports the click and opens the router
        // page, but leaves the bar on screen.
        mContentView.setOnClickListener((v -> {
            VdsAgent.lambdaOnClick(v);
            if (snackInfo.getRouter() != null) {
                SaDataHelper.onSnackbarClickAndShow(null, snackInfo, true);
                PushIntentService.handleActionOpenPage(activity, new SaPageInfo(SaDataHelper.getScreenName(activity)), snackInfo.getRouter());
            }
        }));
        // The close button exists only in the bottom layout, and initView sets this field only for
        // type 1, hence the null check.
        if (ivSnackbarBottomClose != null) {
            ivSnackbarBottomClose.setOnClickListener((v) -> {
                VdsAgent.lambdaOnClick(v);
                if (easySnackbar != null && easySnackbar.isShown())
                    easySnackbar.dismiss();
            });
        }
        // Duration is given in seconds and converted to milliseconds, so 5 gives 5000 ms; zero or
        // a negative value leaves dismissal to the user. The callback checks isShown, so a bar
        // that is already dismissed is left alone.
        if (snackInfo.getDuration() > 0)
            mContentView.postDelayed(() -> {
                if (easySnackbar != null && easySnackbar.isShown())
                    easySnackbar.dismiss();
            }, snackInfo.getDuration() * 1000);
        // Reports the display with the flag false, while both click paths pass true. It is sent
        // before setSnackbarData, so for the bottom layer it comes before the actual show, which
        // waits for the image.
        SaDataHelper.onSnackbarClickAndShow(null, snackInfo, false);
        setSnackbarData(activity, snackbarType, snackInfo, easySnackbar);
    }

    /**
     * Fills the fields that initView set for snackbarType and then shows the bar; types 0 and 2
     * show at once, and type 1 only after its image has loaded.
     */
    private void setSnackbarData(Activity activity, int snackbarType,SnackInfoBean snackInfo, EasySnackBar easySnackbar) {
        switch (snackbarType) {
            case 0://小通知
                tvSnackbarButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSnackbarButton, View.GONE);
                ivSnackbarRight.setVisibility(View.GONE);
                tvSnackbarContent.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSnackbarContent, View.VISIBLE);
                ImageLoader.loadImage(ivSnackbarImg, snackInfo.getSnackLogo(), ImageLoader.MEDIUM_QUALITY);
                tvSnackbarContent.setText(snackInfo.getSnackDesc());
                tvSnackbarTitle.setTextColor(activity.getResources().getColor(R.color.color_666666));
                tvSnackbarTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                // 根据行数来调整留白
                tvSnackbarContent.post(() -> {
                    if (TextUtils.isEmpty(snackInfo.getSnackTag())) {
                        tvSnackbarTag.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tvSnackbarTag, View.GONE);
                        if (tvSnackbarContent.getLineCount() == 1) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSnackbarContent.getLayoutParams();
                            params.setMargins(ScreenUtils.dp2px(activity, 8f), ScreenUtils.dp2px(activity, 8f), ScreenUtils.dp2px(activity, 16f), 0);
                            llSnackbarContent.setLayoutParams(params);
                        } else if (tvSnackbarContent.getLineCount() == 2) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSnackbarContent.getLayoutParams();
                            params.setMargins(ScreenUtils.dp2px(activity, 8f), 0, ScreenUtils.dp2px(activity, 16f), 0);
                            llSnackbarContent.setLayoutParams(params);
                        }
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSnackbarContent.getLayoutParams();
                        params.setMargins(ScreenUtils.dp2px(activity, 8f), 0, ScreenUtils.dp2px(activity, 16f), 0);
                        llSnackbarContent.setLayoutParams(params);
                    }
                });

                // 判断描述是否为空
                if (TextUtils.isEmpty(snackInfo.getSnackDesc())) {
                    // With no description the title may take two lines and the content line is
                    // hidden.
                    tvSnackbarTitle.setMaxLines(2);
                    tvSnackbarContent.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvSnackbarContent, View.GONE);
                }
                tvSnackbarButton.setText(snackInfo.getSnackButton());
                tvSnackbarTag.setText(snackInfo.getSnackTag());

                // Articles show the right arrow and a plain title, which is bold and darker when
                // there is no description; the button stays hidden from the start of this case.
                if ("article".equals(snackInfo.getType())) { // 文章
                    ivSnackbarRight.setVisibility(View.VISIBLE);
                    tvSnackbarTitle.setText(snackInfo.getSnackTitle());
                    if (TextUtils.isEmpty(snackInfo.getSnackDesc())) {
                        tvSnackbarTitle.setTextColor(activity.getResources().getColor(R.color.tv_26));
                        tvSnackbarTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSnackbarContent.getLayoutParams();
                    params.setMargins(ScreenUtils.dp2px(activity, 8f), ScreenUtils.dp2px(activity, 8f), ScreenUtils.dp2px(activity, 16f), 0);
                    llSnackbarContent.setLayoutParams(params);
                } else { // 专题、活动、群组、试用
                    // 使用ImageSpan 显示 标题前的图片占位
                    Drawable drawable = null; // 专属标签背景
                    switch (String.valueOf(snackInfo.getType())) {
                        case "free_trial": // 试用
                        case "wx_group": // 群组
                            drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_snackbar2);
                            break;
                        case "activity_h5":
                            drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_snackbar1);
                            break;
                        case "topic":
                            drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_snackbar4);
                            break;
                        case "activity_topic":
                            drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_snackbar3);
                            break;
                    }
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        // The span covers indices 0 to 4, the placeholder word icon, so the image
                        // takes its place and the following space separates it from the title.
                        // Types not listed, including a null type read as "null", get the plain
                        // title.
                        SpannableString spannableString = new SpannableString("icon " + snackInfo.getSnackTitle());
                        //设置需要显示图片的位置
                        spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvSnackbarTitle.setText(spannableString);
                    } else {
                        tvSnackbarTitle.setText(snackInfo.getSnackTitle());
                    }
                    // Every non-article notice shows the button whose text was set above.
                    tvSnackbarButton.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSnackbarButton, View.VISIBLE);
                }
                easySnackbar.show();
                break;
            case 1://浮层
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // 高度 = （屏幕宽-10dp）/屏幕宽*84dp
                relativeParams.height=(int)((ScreenUtils.getScreenWidth(App.getApp()) - BannerUtils.dp2px(10f))/ScreenUtils.getScreenWidth(App.getApp())* BannerUtils.dp2px(84f));
                ivSnackbarBottomBackground.setLayoutParams(relativeParams);
                // The bar is shown only from onResourceReady, so if the picture fails to load this
                // bar is never shown.
                Glide.with(App.getApp())
                        .asBitmap()
                        .load(snackInfo.getPopPic())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ivSnackbarBottomBackground.setImageBitmap(resource);
                                easySnackbar.show();
                            }
                        });
                break;
            case 2://考核 做评价
                ImageLoader.loadImage(ivSnackbarImg, snackInfo.getSnackLogo(), ImageLoader.MEDIUM_QUALITY);
                mTvScore.setText(snackInfo.getScore());
                // The StarBar gets half the parsed score; for example, "8.6" gives 4.3, and a
                // score that cannot be parsed gives 0.
                mStarBar.setStarMark(getScore(snackInfo.getScore())*0.5f);
                mTvEvaluationNum.setText(snackInfo.getNumText());
                tvSnackbarTitle.setText(snackInfo.getSnackTitle());
                easySnackbar.show();
                break;
        }
    }

    /**
     * Float.parseFloat throws on null as well as on malformed text, and both cases end with the
     * default of 0.
     */
    private float getScore(String score) {
        float f=0;
        try {
            f=Float.parseFloat(score);
        }catch (Exception e){
            // 无法解析时按 0 分处理
        }
        return f;
    }

    /**
     * Inflates the layout for snackbarType against parent through EasySnackBar, then lets initView
     * store its child views in the shared fields; any other type leaves the view null.
     */
    public View getContentView(int snackbarType, View parent) {
        View mContentView=null;
        switch (snackbarType){
            case 0://小通知
                mContentView = EasySnackBar.convertToContentView(parent, R.layout.snackbar_layout);

                break;
            case 1://浮层
                mContentView = EasySnackBar.convertToContentView(parent, R.layout.snackbar_bottom_layout);

                break;
            case 2://考核 做评价
                mContentView = EasySnackBar.convertToContentView(parent, R.layout.snackbar_evaluation_layout);

                break;
        }
        initView(snackbarType, mContentView);
        return mContentView;
    }

    /**
     * Looks up and stores the child views of the chosen layout. Only the fields for that type are
     * overwritten, so fields for the other layouts keep what earlier calls set; types 0 and 2 both
     * write ivSnackbarImg and tvSnackbarTitle.
     */
    private void initView(int snackbarType, View mContentView) {
        switch (snackbarType){
            case 0://小通知
                llSnackbarContent = mContentView.findViewById(R.id.ll_snackbar_content);
                tvSnackbarButton = mContentView.findViewById(R.id.tv_snackbar_button);
                tvSnackbarTag = mContentView.findViewById(R.id.tv_snackbar_tag);
                tvSnackbarContent = mContentView.findViewById(R.id.tv_snackbar_content);
                tvSnackbarTitle = mContentView.findViewById(R.id.tv_snackbar_title);
                ivSnackbarImg = mContentView.findViewById(R.id.iv_snackbar_img);
                ivSnackbarRight = mContentView.findViewById(R.id.iv_snackbar_right);

                break;
            case 1://浮层
                ivSnackbarBottomBackground=mContentView.findViewById(R.id.iv_snackbarBottom_background);
                ivSnackbarBottomClose=mContentView.findViewById(R.id.iv_snackbarBottom_close);

                break;
            case 2://考核 做评价
                ivSnackbarImg=mContentView.findViewById(R.id.iv_snackbar_img);
                mTvScore=mContentView.findViewById(R.id.mTvScore);
                mStarBar=mContentView.findViewById(R.id.mStarBar);
                mTvEvaluationNum=mContentView.findViewById(R.id.mTvEvaluationNum);
                tvSnackbarTitle = mContentView.findViewById(R.id.tv_snackbar_title);

                break;
        }
    }
}
