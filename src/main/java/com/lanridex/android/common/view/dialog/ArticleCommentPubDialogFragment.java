/*
 * Bottom-sheet dialog for writing a comment or a reply on an article, with optional @-mentions,
 * one attached image, emoji and share codes taken from the clipboard. onCreate reads the arguments
 * packed by newInstance. onCreateView restores a per-article draft and wires the input, image
 * strip, emoji panel and buttons, then may open a picker depending on openType. Publishing goes
 * through submitComment, which either posts directly with a remote image's JSON or uploads a local
 * image first. Both paths end in dealCommentPublishResult, which notifies the ArticleCommentView
 * set through setIView. Drafts live in one shared-preferences file keyed by article, reply target
 * and user; the last five posted images are kept in another.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IPageLoading;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.common.view.TopicEditText;
import com.lanridex.android.common.view.dialog.emoji.Utils.Lemoji;
import com.lanridex.android.common.view.dialog.emoji.Utils.LeoOnItemClickManagerUtils;
import com.lanridex.android.common.view.dialog.emoji.adapter.NoHorizontalScrollerVPAdapter;
import com.lanridex.android.common.view.dialog.emoji.customview.EmotionKeyboard;
import com.lanridex.android.common.view.dialog.emoji.fragment.EmojiFragment;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.EmojiInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Forwards its IPageLoading calls to the host context. Holds the editing state that the watcher,
 * pickers and publish chain read and write.
 */
public class ArticleCommentPubDialogFragment extends RxBottomSheetDialogFragment implements IPageLoading {
    @BindView(R.id.article_detail_comment_edit)
    TopicEditText editText;
    @BindView(R.id.image_list)
    EpoxyRecyclerView imageRecyclerView;
    @BindView(R.id.article_detail_comment_pub)
    TextView publish;
    @BindView(R.id.comment_pub_layout)
    View commentPubLayout;
    @BindView(R.id.comment_image_layout)
    View commentImageLayout;
    @BindView(R.id.comment_image_bg_layout)
    View commentImageBgLayout;
    @BindView(R.id.comment_image_preview)
    X5jImageView commentImagePreView;
    @BindView(R.id.comment_image_cancel)
    ImageView commentImageCancel;
    @BindView(R.id.comment_image_select)
    ImageView commentImageSelect;
    @BindView(R.id.comment_emoji_select)
    ImageView commentEmojiSelect;
    @BindView(R.id.comment_image_at_user)
    ImageView commentImageAtUser;
    @BindView(R.id.ll_emotion_layout)
    LinearLayout emotionView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_content)
    LinearLayout contentView;

    public NBSTraceUnit _nbs_trace;

    /**
     * Bundle argument keys written by newInstance and read back in onCreate.
     */
    private static final String COMMENT_FROM = "from";
    /**
     * Preferences file and key holding the recent comment images as a JSON list of ImageInfo,
     * newest first, at most five entries.
     */
    private static final String SP_PRE_COMMENT_IMAGES = "pre_comment_images";
    private static final String SP_PRE_COMMENT_IMAGE_VALUE = "pre_comment_image_value";
    private static final String COMMENT_COMMENTID = "commentId";
    private static final String COMMENT_NICK = "nick";
    private static final String COMMENT_UID = "uid";
    private static final String COMMENT_COMMENTPID = "pid";
    private static final String COMMENT_ARTICLEID = "articleId";
    public static final String COMMENT_BANNER = "banner";
    /**
     * Preferences file for drafts; each draft key inside it is built from rule.
     */
    private static final String SP_DRAFT_NAME = "article_comment_draft";
    /**
     * Draft key pattern articleId_commentId_userId. For article 42, a top-level comment (commentId
     * -1) and user id u7, the key is 42_-1_u7, so replies to different comments keep separate
     * drafts.
     */
    private String rule = "%d_%d_%s";

    private ArticleCommentView iView;
    private ArticleCommentPubSelectPicController controller;
    private EmotionKeyboard mEmotionKeyboard;

    /**
     * Upper bound compared with inputLength in submitComment, not with the raw text length.
     */
    private static final int MAX_TITLE_COUNT = 300;

    /**
     * 信息流类型
     */
    private int type;
    private long articleId;
    private boolean isShowMore;
    /**
     * When true, a successfully posted image is not added to the recent-images list. Set for
     * article images picked from the strip and for posts without an image; cleared on each strip
     * pick and before an upload.
     */
    private boolean notSave;
    private boolean isOwnerArticle;
    /**
     * 要评论的评论Id
     */
    private long commentId ;
    /**
     * Passed unchanged to iView.onAddCommentInfo after publishing; -1 when absent from the
     * arguments.
     */
    private long pid ;
    private String commentUID;
    private List<String> emojiList;
    private List<String> gifEmojiList;
    private List<String> jpgEmojiList;

    private String nick;
    private Preference<String> preferences;
    private Gson gson;
    /**
     * Image attached to the comment, or null. A remote src is posted as is; any other src is
     * treated as a local file and uploaded first.
     */
    private ImageInfo commentImage;
    /**
     * Code sent with the comment for the image source: 0 with no image, 224 after a gallery pick,
     * 221 or 223 from the image strip.
     */
    private String imageType = "0";
    /**
     * Created lazily in submitComment, before any upload can need it.
     */
    private UploadManager uploadManager;
    private String from;
    private String referrer;
    // 粘贴板内有内容时，看他是否有淘口令的内容。
    private String taoDetail;
    private List<ImageInfo> banner;
    private LinearLayoutManager layoutManager;
    /**
     * Last value reported by the edit text's paste listener; sent as 1 or 0 with the comment.
     */
    private boolean mFromClipboard = false;

    // 评论开始编辑的时间
    private long mTime = 0l;
    // 表情展示页面
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 键盘高度
    private int keyboardHeight = 0;
    private int openType = 0;
    /**
     * Counted length kept by PubCommentTextWatcher, in which mention and share tokens count only
     * by their display names.
     */
    private int inputLength;

    /**
     * Packs every argument into the Bundle so they survive recreation; type goes under from_page
     * and openType under KEY_TYPE. banner is cast to ArrayList, so callers must pass an ArrayList
     * or null.
     */
    public static ArticleCommentPubDialogFragment newInstance(SaPageInfo pageInfo, int type, long articleId, long commentId, long pid, String nick, String uid, boolean isOwnerArticle, List<ImageInfo> banner, String from, String referrer, int openType) {
        ArticleCommentPubDialogFragment fragment = new ArticleCommentPubDialogFragment();
        Bundle args = new Bundle();
        args.putInt("from_page", type);
        args.putLong(COMMENT_ARTICLEID, articleId);
        args.putLong(COMMENT_COMMENTID, commentId);
        args.putLong(COMMENT_COMMENTPID, pid);
        args.putString(COMMENT_NICK, nick);
        args.putString(COMMENT_UID, uid);
        args.putBoolean("ownerArticle", isOwnerArticle);
        args.putParcelableArrayList(COMMENT_BANNER, (ArrayList<? extends Parcelable>) banner);
        args.putString(COMMENT_FROM, from);
        args.putString("$referrer", referrer);
        args.putInt("KEY_TYPE", openType);
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    /**
     * Must be set before a comment is published. Both publish requests read iView.getSaProps(),
     * and the result handler calls iView.onAddCommentInfo, with no null check.
     */
    public void setIView(ArticleCommentView iView) {
        this.iView = iView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getInt("from_page");
                articleId = bundle.getLong(COMMENT_ARTICLEID);
                // -1 means no reply target. onCreateView picks the reply hint, and publishing
                // sends a null comment id, only when this is -1.
                commentId = bundle.getLong(COMMENT_COMMENTID, -1);
                pid = bundle.getLong(COMMENT_COMMENTPID, -1);
                nick = bundle.getString(COMMENT_NICK);
                commentUID = bundle.getString(COMMENT_UID);
                isOwnerArticle = bundle.getBoolean("ownerArticle");
                from = bundle.getString(COMMENT_FROM);
                referrer = bundle.getString("$referrer");
                banner = bundle.getParcelableArrayList(COMMENT_BANNER);
                openType = bundle.getInt("KEY_TYPE");
            }
        } catch (Exception ex) {
            logger.log(Logger.Level.W, ex, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment", this);
        super.onStart();
        // Stretches the bottom sheet container to full height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View sheet = dialog.findViewById(R.id.design_bottom_sheet);
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posted so it runs after layout, when the measured height is known. Using the whole view
        // height as peek height shows the entire sheet rather than a partly collapsed one; the
        // parent is also made transparent.
        view.post(() ->
        {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            int peekHeight = view.getMeasuredHeight();
            behavior.setPeekHeight(peekHeight);

            // 使背景透明
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment");
    }

    @Override
    public void onDestroyView() {
        // Saved before super so editText still holds the typed text; saveCommentDraft skips empty
        // text.
        saveCommentDraft();
        super.onDestroyView();
    }

    @Override
    public String getSaReferrer() {
        return referrer;
    }

    /**
     * Resolves the resource string, or null without a context, and delegates to the CharSequence
     * overload.
     */
    @Override
    public void loading(int msgResId, boolean showLoading) {
        Context context = getContext();
        String msg = context != null ? context.getString(msgResId) : null;
        loading(msg, showLoading);
    }

    @Override
    public void loading(CharSequence msg, boolean showLoading) {
        Context context = getContext();
        // All loading methods below forward to the host context when it implements IPageLoading
        // and do nothing otherwise; getLoading then returns null.
        if (context instanceof IPageLoading) {
            IPageLoading pageLoading = (IPageLoading) context;
            pageLoading.loading(msg, showLoading);
        }
    }

    @Override
    public void loading(CharSequence msg, boolean showLoading, boolean showCancel) {
        Context context = getContext();
        if (context instanceof IPageLoading) {
            IPageLoading pageLoading = (IPageLoading) context;
            pageLoading.loading(msg, showLoading, showCancel);
        }
    }

    @Override
    public void dismissLoading() {
        Context context = getContext();
        if (context instanceof IPageLoading) {
            IPageLoading pageLoading = (IPageLoading) context;
            pageLoading.dismissLoading();
        }
    }

    @Override
    public PaiProgressDialog getLoading() {
        Context context = getContext();
        if (context instanceof IPageLoading) {
            IPageLoading pageLoading = (IPageLoading) context;
            return pageLoading.getLoading();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled, and only for the gallery picker request code.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // 发布评论，选择图片，从相册
            case PictureConfig.CHOOSE_REQUEST:
                // The first non-null image in the picker result becomes the comment image; an
                // empty result leaves the current image unchanged.
                Stream.ofNullable(X5jPictureSelector.obtainMultipleImageInfoResult(data))
                        .filter(it -> (it != null)).findFirst().ifPresent(this::setCommentImage);
                // Set after setCommentImage, so the value holds for the picked image.
                imageType = "224";
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_article_comment_pub, container, false);

        // 记录评论开始时间
        mTime = System.currentTimeMillis();

        // Binds the @BindView fields; every view access below depends on this.
        ButterKnife.bind(this, view);

        // 更改At颜色
        editText.setCustomColor(R.mipmap.ic_at_content_comment, R.color.colorAtUserText);

        // Hint choice: a reply hint naming the target when replying, an owner hint on the author's
        // own article, otherwise a random visitor hint.
        if (commentId != -1) {
            // 回复评论
            editText.setHint(getString(R.string.article_comment_reply, nick));
        } else if (isOwnerArticle) {
            // 在作者自己的文章中评论
            editText.setHint(getString(R.string.comment_owner_pub_hint));
        } else {
            String[] hints = {
                    getString(R.string.comment_visitor_article_short_hint1),
                    getString(R.string.comment_visitor_article_short_hint2),
                    getString(R.string.comment_visitor_article_short_hint3),
                    getString(R.string.comment_visitor_article_short_hint4),
                    getString(R.string.comment_visitor_article_short_hint5),
                    getString(R.string.comment_visitor_article_short_hint6),
            };
            if (hints.length > 0) {
                Random random = new Random();
                // 产生 0 - (hints.length - 1) 的数字。
                int nextInt = random.nextInt(hints.length - 1 - 0 + 1) + 0;
                if (nextInt < hints.length) {
                    String hint = hints[nextInt];
                    editText.setHint(hint);
                }
            }

        }

        // Records whether the last paste came from the clipboard; submitted with the comment.
        editText.setPastListener(fromClipboard -> mFromClipboard = fromClipboard);

        // Runs MyKeyboardChangeListener on every layout pass to detect the soft keyboard and
        // report the content height.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new MyKeyboardChangeListener());

        editText.addTextChangedListener(new PubCommentTextWatcher());

        // Both the send action and the unspecified action submit; other actions return false and
        // keep their default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEND:
                case EditorInfo.IME_ACTION_UNSPECIFIED:
                    submitComment();
                    return true;
                default:
                    return false;
            }
        });

        // Restores the stored draft for this article, reply target and user. The value is null
        // when there is no draft or no context, which leaves the box empty.
        String localComment = readCommentDraft();
        editText.setText(localComment);

        // When replying to a known user, a mention token for that user is inserted unless the
        // restored draft already contains that exact token, so reopening a reply does not add a
        // second mention.
        if (!TextUtils.isEmpty(nick)&&!TextUtils.isEmpty(commentUID)){
            UserPageInfo user = new UserPageInfo();
            user.nick = nick;
            user.uid = commentUID;
            List<UserPageInfo> users = new ArrayList<>();
            users.add(user);
            // Same format that addUserToContent builds, trailing space included, so contains()
            // matches a token inserted on an earlier open.
            String atComment = String.format("[##ATUSER$$%s$$%s##] ", commentUID, nick);

            boolean shouldAtUser = TextUtils.isEmpty(localComment) || !localComment.contains(atComment);
            if (shouldAtUser) {
                addUserToContent(users);
            }
        }
        // Puts the cursor at the end of the restored text.
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }

        GestureDetector mGestureDetector = new GestureDetector(getContext(), mGestureListener);

        // Stops the parent from intercepting moves so the text can scroll inside the sheet. Single
        // taps reach mGestureListener, and because the detector returns false for them the edit
        // text still handles the event.
        editText.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return mGestureDetector.onTouchEvent(event);
        });

        // Touching the surrounding layouts closes the dialog; returning false lets the touch
        // continue.
        contentView.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });
        commentImageBgLayout.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });

        // Taps within 200 ms of the last accepted one are dropped. bindToLifecycle disposes each
        // subscription together with the fragment.
        RxView.clicks(publish).throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> submitComment()));

        // The mention, gallery and remove-image buttons each accept at most one tap per second.
        RxView.clicks(commentImageAtUser).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    SaDataHelper.trackViewAppClick(commentImageAtUser, "10311", null, null, null, "10310");
                    openAtuser();
                }));

        RxView.clicks(commentImageSelect).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> selectCommentImage()));

        RxView.clicks(commentImageCancel).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> setCommentImage(null)));

        // Order matters here: the controller created in this call is used by setPreCommentImages
        // below and by the emoji request's callback.
        initImageRecyclerView();


        // Without an activity, preferences stays null, and loading and saving recent images are
        // both skipped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RxSharedPreferences rxPreferences = RxSharedPreferences.create(activity.getSharedPreferences(SP_PRE_COMMENT_IMAGES, Context.MODE_PRIVATE));
            preferences = rxPreferences.getString(SP_PRE_COMMENT_IMAGE_VALUE);
        }
        gson = new Gson();
        setPreCommentImages();

        // 获取表情
        initEmoji();

        // Builds the EmotionKeyboard that the tap handler, onResume and calculatePopWindowPos use
        // later.
        mEmotionKeyboard = EmotionKeyboard.with(getActivity())
                .setEmotionView(emotionView)//绑定表情面板
                .bindToContent(contentView)//绑定内容view
                .bindToEditText(editText)//绑定输入view
                .bindToEmotionButton(commentEmojiSelect)//绑定表情按钮
                .bindToView(getView())
                .build();

        // Attaches editText to the shared emoji click manager.
        LeoOnItemClickManagerUtils.getInstance(getContext()).attachToEditText(editText);

        // A single EmojiFragment page built from Lemoji.DATA, shown through the ViewPager adapter.
        fragments.add(EmojiFragment.newInstance(Lemoji.DATA));
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // 打开方式：1 @用户，2 选图片，3 表情
        switch (openType) {
            case 2:
                selectCommentImage();
                break;
            // The emoji panel opens after a 200 ms delay posted on emotionView; case 2 opens the
            // gallery and case 1 the mention picker right away.
            case 3:
                if (mEmotionKeyboard != null) {
                    emotionView.postDelayed(() -> {
                        mEmotionKeyboard.clickEmotion();
                    }, 200);
                }
                break;
            case 1:
                openAtuser();
                break;
            default:
                break;
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment");
        return view;
    }

    /**
     * Counts the existing mention tokens with the same pattern the watcher uses and lets the
     * picker return up to 10 minus that count. With 3 mentions, up to 7 more can be picked. Only a
     * count of exactly 10 is refused with a message.
     */
    private void openAtuser() {
        //校验是否达到10人@上限
        int atUserCount = 0;
        String content = editText.getText().toString();

        if (!TextUtils.isEmpty(content)) {
            Matcher matcher = Pattern.compile("\\[##(ATUSER)\\$\\$.+?\\$\\$.+?##]").matcher(content);
            while (matcher.find()) {
                atUserCount++;
            }
        }
        int chooseCount = 10 - atUserCount;
        if (chooseCount == 0){
            showMsg("@人数已达上限！");
            return;
        }
        // Picked users are inserted at the cursor. When the picker closes and the emoji panel is
        // not showing, focus and the keyboard return after 200 ms.
        DialogFragmentHelper.showArticleUserBottomDialog(getChildFragmentManager(), articleUsers -> addUserToContent(articleUsers), chooseCount, dialog -> {
            if (mEmotionKeyboard != null && !emotionView.isShown()) {
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editText.requestFocus();
                        KeyboardUtils.openSoftKeyboard(getContext(), editText);
                    }
                }, 200);
            }
        }, null);
    }

    /**
     * Replaces the current selection with one mention token per non-null user, each followed by a
     * space, and places the cursor after the insert. A negative start becomes 0, an end before the
     * start is raised to it, and if either lies past the text end both move to the end. For text
     * hi, cursor 2, uid 5 and nick ann, the result is hi[##ATUSER$$5$$ann##] plus a space, with
     * the cursor at 23.
     */
    private void addUserToContent(List<UserPageInfo> users){
        if (users == null) return;
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;

        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);

        String oldContent = StringUtils.stringOrEmpty(editText.getText());
        StringBuilder builder = new StringBuilder(oldContent);

        String addText = "";
        for (UserPageInfo user : users) {
            if (user != null){
                String atComment = String.format("[##ATUSER$$%s$$%s##] ", user.uid, user.nick);
                addText =  addText+atComment;
            }
        }

        int length = builder.length();
        if (selectionStart > length || selectionEnd > length) {
            selectionStart = length;
            selectionEnd = length;
        }

        builder.replace(selectionStart, selectionEnd, addText);
        // Setting the text fires PubCommentTextWatcher, which recounts inputLength.
        editText.setText(builder);

        editText.setSelection(selectionStart + addText.length());
    }

    /**
     * Keeps the publish button and inputLength in step with the text; only afterTextChanged does
     * any work.
     */
    private class PubCommentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hidden only when both the text and the image are absent.
            int visibility = TextUtils.isEmpty(editText.getText().toString())&& commentImage == null ? View.GONE : View.VISIBLE;
            publish.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(publish, visibility);


            // Emptied text resets the count and deletes the stored draft, so clearing the box also
            // drops the draft.
            if (TextUtils.isEmpty(s)) {
                inputLength = 0;
                deleteCommentDraft();
                return;
            }
            // Non-empty text always shows the publish button.
            publish.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(publish, View.VISIBLE);

            // ATUSER 按昵称长度计数
            int atUserLength = 0;
            int atUserNameLength = 0;
            // Each mention token counts only by its nickname length. The full token length is
            // subtracted and the name, taken between the last $$ and the last ##, is added back.
            // For hi, then [##ATUSER$$12$$bob##], then a space: s has 25 chars, the token 21 and
            // the name 3, so the count is 7.
            Matcher matcher = Pattern.compile("\\[##(ATUSER)\\$\\$.+?\\$\\$.+?##]").matcher(s.toString());
            while (matcher.find()) {
                String atUserContent = matcher.group();
                if (!TextUtils.isEmpty(atUserContent)) {
                    int atUserContentLength = atUserContent.length();
                    atUserLength += atUserContentLength;
                    if (atUserContent.contains("$$") && atUserContent.contains("##")) {
                        String atUserName = atUserContent.substring(atUserContent.lastIndexOf("$$") + 2, atUserContent.lastIndexOf("##"));
                        if (!TextUtils.isEmpty(atUserName)) {
                            atUserNameLength += atUserName.length();
                        }
                    }
                }
            }
            // TAOCode 按标题长度计数，最多计 10 个字
            int taoCodeLength = 0;
            int taoCodeNameLength = 0;
            // Share tokens are counted the same way, but a title is capped at 10: a 15-char title
            // counts as 10.
            Matcher codeMatcher = Pattern.compile("\\[##(TAOCode)\\$\\$.+?\\$\\$.+?##]").matcher(s.toString());
            while (codeMatcher.find()) {
                String taoCodeContent = codeMatcher.group();
                if (!TextUtils.isEmpty(taoCodeContent)) {
                    int taoCodeContentLength = taoCodeContent.length();
                    taoCodeLength += taoCodeContentLength;

                    if (taoCodeContent.contains("$$") && taoCodeContent.contains("##")) {
                        String taoCodeName = taoCodeContent.substring(taoCodeContent.lastIndexOf("$$") + 2, taoCodeContent.lastIndexOf("##"));
                        if (!TextUtils.isEmpty(taoCodeName)) {
                            taoCodeNameLength += taoCodeName.length() > 10 ? 10 : taoCodeName.length();
                        }
                    }
                }
            }
            inputLength = s.length() - atUserLength + atUserNameLength - taoCodeLength + taoCodeNameLength;
        }
    }

    /**
     * The keyboard counts as open when the part of the decor view below the visible frame exceeds
     * a quarter of the root height. With a 2000 px root and a visible bottom at 1200, the 800 px
     * difference beats 500. Either way an open preview popup is closed; keyboardHeight takes the
     * EmotionKeyboard value while open and 0 otherwise.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            try {

                Rect r = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                int heightDiff = screenHeight - r.bottom;
                logger.log(Logger.Level.I, "heightDiff: {0}", heightDiff);
                // 高度差超过屏幕高度的四分之一，视为键盘已弹出
                if (heightDiff > (screenHeight >> 2)) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }

                    if (mEmotionKeyboard != null) {
                        keyboardHeight = mEmotionKeyboard.getKeyBoardHeight();
                    }
                } else {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }

                    keyboardHeight = 0;
                }

                // Reports the content height to the callback 100 ms after each layout pass.
                if (videoHeightCallBack != null) {
                    contentView.postDelayed(() -> videoHeightCallBack.setVideoHeight(contentView.getHeight()), 100);
                }

            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }
    }

    /**
     * A single tap rechecks the clipboard for a share code and shows the cursor. If the emoji
     * panel is up, it swaps to the keyboard and releases the height lock 200 ms later. Returning
     * false leaves the tap to the edit text.
     */
    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            showTaocode();
            editText.setCursorVisible(true);
            if (mEmotionKeyboard != null && emotionView.isShown()) {
                mEmotionKeyboard.lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                mEmotionKeyboard.hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEmotionKeyboard.unlockContentHeightDelayed();
                    }
                }, 200);
            }
            return false;
        }
    };

    /**
     * Horizontal image strip driven by ArticleCommentPubSelectPicController, starting collapsed.
     * The three callbacks handle a tap that picks an image, a long press that previews it in a
     * popup, and a third event that closes that popup.
     */
    private void initImageRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);

        isShowMore = false;
        controller = new ArticleCommentPubSelectPicController(banner, emojiList, isShowMore, (model, holder, itemView, position) -> {
            // With more than one article image, a tap on position 0 while collapsed only expands
            // the strip and picks nothing.
            if (ListHelper.hasData(banner) && banner.size() > 1 && position == 0 && !isShowMore) {
                isShowMore = true;
                controller.setShowMore(isShowMore);
                return;
            }
            if (model == null || !(model instanceof ArticleCommentPubSelectPicItem_)) {
                return;
            }
            String imageUrl = model.url;
            if (!TextUtils.isEmpty(imageUrl)) {
                // Reset on each pick, then set again if the URL equals the src of an article
                // image.
                notSave = false;
                // 选中的是文章配图时，不保存到最近使用的评论图片
                if (ListHelper.hasData(banner)) {
                    for (ImageInfo imageInfo : banner) {
                        if (imageUrl.equals(imageInfo.realmGet$src())) {
                            notSave = true;
                        }
                    }
                }

                if (ListHelper.hasData(banner)) {
                    // Type from the tapped position. When expanded, positions inside the article
                    // images give 221 and later ones 223; when collapsed, only position 0 gives
                    // 221. With two article images expanded, position 1 gives 221 and position 2
                    // gives 223.
                    imageType = isShowMore ? (position < banner.size() ? "221" : "223") : position == 0 ? "221" : "223";
                } else {
                    imageType = "223";
                }
                setCommentImage(new ImageInfo(imageUrl));
            }
        }, (model, item, itemView, position) -> {
            String url = model.url;
            if (itemView.getContext() != null) {
                if (!TextUtils.isEmpty(url)) {
                    showPop(itemView, url);
                }
            }
            return false;
        }, () -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });

        imageRecyclerView.setController(controller);
        controller.requestModelBuild();
    }

    /**
     * Preview popup from the latest long press; closed by the keyboard listener and by the strip's
     * third callback.
     */
    private EasyPopup mPopupWindow;

    /**
     * Builds a new popup on every call and loads the image into it. URLs containing .gif load as
     * animations through Glide. The popup is shown at the position computed from the anchor item.
     */
    private void showPop(View anchorView, String url) {
        if (TextUtils.isEmpty(url)) return;

        mPopupWindow = EasyPopup.create()
                .setContentView(getActivity(), R.layout.popup_comment_pic)
                // 是否允许点击 PopupWindow 之外的地方消失
                .setFocusAndOutsideEnable(true)
                .apply();

        // This content view is measured in calculatePopWindowPos before the popup is shown.
        View contentView = mPopupWindow.getContentView();
        X5jImageView imageView = (X5jImageView) mPopupWindow.findViewById(R.id.iv_image);
        if (url.contains(".gif")) {
            // 加载GIF图
            Glide.with(getActivity())
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .into(imageView);
        } else {
            ImageLoader.loadImage(imageView, url, ImageLoader.MEDIUM_QUALITY);
        }

        final int[] popPos = calculatePopWindowPos(anchorView, contentView);
        mPopupWindow.showAtLocation(anchorView,
                Gravity.NO_GRAVITY, popPos[0], popPos[1] - 0);
    }

    /**
     * 计算弹出框位置
     *
     * @param anchorView  参照物位置
     * @param contentView 弹出框布局
     * @return 位置，包含x和y
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // The popup goes above the anchor when the room below it is less than the popup height
        // plus the current keyboard height; otherwise it goes just below. With a 2000 px screen
        // and an anchor whose top is at 1500 and height 200, 300 px remain, so a 400 px popup with
        // no keyboard opens upward at y 1100.
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);

        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();

        // 获取屏幕高度
        final int screenWidth = anchorView.getContext().getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;

        // 测量弹出框
        contentView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so these are the popup's natural size.
        final int popupHeight = contentView.getMeasuredHeight();
        final int popupWidth = contentView.getMeasuredWidth();

        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = screenHeight - anchorLoc[1] - anchorHeight < popupHeight + mEmotionKeyboard.getKeyBoardHeight();
        // 解决x轴偏移的问题
        int offsetX = popupWidth < anchorWidth ? popupWidth - anchorWidth : 0;

        // Centres the popup on the anchor, then shifts it left by the width difference when the
        // popup is narrower. An anchor at x 100 and 200 wide with a 100-wide popup gives 100 + 100
        // - 50 - 100 = 50.
        windowPos[0] = anchorLoc[0] + anchorWidth / 2 - popupWidth / 2 + offsetX;
        windowPos[1] = isNeedShowUp ? anchorLoc[1] - popupHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }

    /**
     * Loads comment emoji from the network. On the main thread, the GIF list is spread over 5
     * groups and the JPG list over 20, one random group of each is picked, and their concatenation
     * goes to the controller. A response without data leaves the strip unchanged.
     */
    private void initEmoji() {
        Apis apis = ApiHelper.getApis();
        apis.getCommentEmoji()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resEmojiInfoBaseResponse -> {
                    EmojiInfo data = resEmojiInfoBaseResponse.data;
                    if (data == null) return;

                    if (gifEmojiList == null) {
                        gifEmojiList = new ArrayList<>();
                    }
                    gifEmojiList.clear();
                    gifEmojiList.addAll(data.gif);

                    if (jpgEmojiList == null) {
                        jpgEmojiList = new ArrayList<>();
                    }
                    jpgEmojiList.clear();
                    jpgEmojiList.addAll(data.jpg);

                    // With fewer items than groups some groups are empty, and the random pick may
                    // land on one of them.
                    List<List<String>> gifSequence = averageAssign(gifEmojiList, 5);
                    List<List<String>> jpgSequence = averageAssign(jpgEmojiList, 20);

                    if (emojiList == null) {
                        emojiList = new ArrayList<>();
                    }
                    emojiList.clear();

                    if (ListHelper.hasData(gifSequence)) {
                        Random random1 = new Random();
                        // 产生 0 - (size - 1) 的数字。
                        int nextInt1 = random1.nextInt(ListHelper.size(gifSequence) - 1 - 0 + 1) + 0;
                        emojiList.addAll(gifSequence.get(nextInt1));
                    }

                    if (ListHelper.hasData(jpgSequence)) {
                        Random random2 = new Random();
                        // 产生 0 - (size - 1) 的数字。
                        int nextInt2 = random2.nextInt(ListHelper.size(jpgSequence) - 1 - 0 + 1) + 0;
                        emojiList.addAll(jpgSequence.get(nextInt2));
                    }

                    // 设置最终组合显示的Emoji
                    controller.setEmojiList(emojiList);
                }));
    }

    /**
     * 平均分配
     */
    public  <T> List<List<T>> averageAssign(List<T> source, int n) {
        // Splits source into n consecutive sublists whose sizes differ by at most one, the first
        // size % n of them one longer. For 12 items and n 5: quotient 2, remainder 2, ranges 0-3,
        // 3-6, 6-8, 8-10, 10-12. The sublists are views of source, and n must be positive or the
        // modulo throws.
        List<List<T>> result = new ArrayList<List<T>>();//创建返回对象
        int remaider = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remaider > 0) {
                // offset counts the earlier groups that took an extra item, shifting every later
                // start by that many.
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Fills the strip's recent section from the stored JSON. Needs gson and the controller to
     * exist; does nothing without preferences or with an empty value.
     */
    private void setPreCommentImages() {
        if (preferences == null) return;
        String preImages = preferences.get();
        if (!TextUtils.isEmpty(preImages)) {
            Type type = new TypeToken<List<ImageInfo>>() {
            }.getType();
            List<ImageInfo> imageList = (List<ImageInfo>) NBSGsonInstrumentation.fromJson(gson, preImages, type);
            controller.setRecentList(imageList);
        }
    }

    private void selectCommentImage() {
        ImageUploadUtil.getInstance().openGalley(getActivity(), 1);
    }

    /**
     * Checks run in order: an attached activity, then text or an image, then inputLength within
     * MAX_TITLE_COUNT, then the per-article rate limit from HomeActivity.commentTooFast, which
     * shows a notice instead. Only after every check passes is publish disabled and loading shown.
     * The error branch of dealCommentPublishResult re-enables publish; success dismisses the
     * dialog.
     */
    private void submitComment() {
        Context context = getActivity();
        if (context == null) return;

        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        // 文字和图片都不存在，提示
        if (TextUtils.isEmpty(StringUtils.stringOrEmpty(editText.getText())) && commentImage == null) {
            PaiToast.builder().buildText(context.getString(R.string.article_comment_pub_null)).show(getContext());
            return;
        }

        if (inputLength > MAX_TITLE_COUNT) {
            showMsg(getString(R.string.pub_comment_max_count, MAX_TITLE_COUNT));
            return;
        }
        long nowTime = System.currentTimeMillis();
        if (HomeActivity.commentTooFast(articleId, commentId, nowTime)) {
            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getChildFragmentManager(), "发送失败", "评论太快啦，稍稍休息一下吧", "评论小tip", "重新编辑", false, false, 3000,
                    v -> {
                    },
                    v -> DialogFragmentHelper.showCommentTipDialog(getChildFragmentManager()));
            return;
        }

        publish.setEnabled(false);
        loading("", true);

        // 评论中包含图片
        if (commentImage != null) {
            // The remove-image button is hidden once sending starts, so the image cannot change
            // mid-request.
            commentImageCancel.setVisibility(View.GONE);
            // A remote image is sent as its ImageInfo JSON; a local one is uploaded first to
            // obtain a key.
            if (ImageInfo.isRemoteUrl(commentImage.realmGet$src()))
                commentWithRemoteImage(context, NBSGsonInstrumentation.toJson(new Gson(), commentImage));
            else
                // 先上传再评论
                commentWithLocalImage(context);
        } else {// 评论中不包含图片
            commentWithRemoteImage(context, null);
        }
    }

    // 本地的评论图片，先上传再评论
    private void commentWithLocalImage(Context context) {
        // Clearing notSave means an uploaded local image is offered to the recent list on success.
        // The chain fetches an upload token, uploads the compressed image, publishes with the
        // returned key, and delivers the response on the main thread, disposed with the fragment
        // lifecycle.
        notSave = false;
        loading(null, true);
        UploadUtils.getCommentImageToken().flatMap(token -> uploadCommentImage(context, token))
                .flatMap(this::publishCommentWithImage)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(dealCommentPublishResult(context));
    }

    // 远端的评论中的图片，进行评论
    private void commentWithRemoteImage(Context context, String commentImage) {
        // Without an image notSave becomes true; a picked remote image keeps the flag set when it
        // was chosen.
        notSave = notSave || commentImage == null;
        // Whole seconds since onCreateView, clamped to 0 if the clock moved backwards.
        long timeConsuming = (System.currentTimeMillis() - mTime) / 1000;
        timeConsuming = timeConsuming < 0 ? 0 : timeConsuming;
        // A commentId of -1 is sent as null for a top-level comment. The argument before the
        // seconds is 1 on this path and 0 in publishCommentWithImage.
        ApiHelper.getApis().publishComment(type, articleId, (commentId == -1) ? null : commentId, getLongUrlContent(),
                commentImage, imageType, 1, (int) timeConsuming, mFromClipboard ? 1 : 0, iView.getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(dealCommentPublishResult(context));
    }

    /**
     * Shared result handler for both publish paths; the second lambda handles errors.
     */
    private Observer<BaseResponse<ArticleDetailCommentInfo>> dealCommentPublishResult(Context context) {
        return ErrorSubscriber.toast(response -> {
            dismissLoading();
            if (response != null) {
                // The server message is shown only when the response has no extra list.
                if (ListHelper.isEmpty(response.extra) && !TextUtils.isEmpty(response.msg)) {
                    showMsg(response.msg);
                }
                ArticleDetailCommentInfo pubComment = response.data;
                if (pubComment != null) {
                    ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
                    if (userInfo != null) {
                        // honorPic is copied from the current user info before the comment is
                        // handed to the view.
                        pubComment.honorPic = userInfo.honorPic;
                    }
                    // nextCommentId carries the replied comment id, or 0 for a top-level comment.
                    pubComment.nextCommentId = commentId == -1 ? 0 : commentId;
                    iView.onAddCommentInfo(articleId, commentId, pid, pubComment);
                    // Clearing the text before dismissing leaves nothing for onDestroyView's
                    // saveCommentDraft to store.
                    editText.setText(null);
                    deleteCommentDraft();

                    // 包含图片的评论，只有在评论成功后才保存图片
                    if (!notSave) {
                        saveCommentImages(pubComment.commentImage);
                    }
                }
                // Any non-null response dismisses the dialog, even one without comment data.
                dismiss();
            }
        }, throwable -> {
            dismissLoading();
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    PaiToast.builder().buildText(throwable.getMessage()).show(getContext());
                }
                // API error code 10011 also opens the comment verification dialog.
                if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 10011) {
                    DialogFragmentHelper.showCommentVerifyDialog(getChildFragmentManager(), SaDataHelper.nextSaPageInfo(ArticleCommentPubDialogFragment.this));
                }
            }
            // Restores the publish button so the user can retry.
            publish.setTextColor(ContextCompat.getColor(context, R.color.white));
            publish.setEnabled(true);
        });
    }

    // 保存图片的评论，只保存远端的
    private void saveCommentImages(ImageInfo commentImage) {
        // Keeps a newest-first list of at most five images, deduplicated by src. Stored A,B,C,D,E
        // plus new C gives C,A,B,D,E; plus new F gives F,A,B,C,D.
        if (commentImage == null || TextUtils.isEmpty(commentImage.realmGet$src())) {
            return;
        }
        if (preferences == null) return;
        String recentCommentImages = preferences.get();
        if (TextUtils.isEmpty(recentCommentImages)) {
            List<ImageInfo> list = new ArrayList<>();
            list.add(commentImage);
            preferences.set(NBSGsonInstrumentation.toJson(gson, list));
        } else {
            Type type = new TypeToken<List<ImageInfo>>() {
            }.getType();

            List<ImageInfo> images = (List<ImageInfo>) NBSGsonInstrumentation.fromJson(gson, recentCommentImages, type);
            // 过滤掉与最新评论图片相同的项，使它排在第一个位置。
            images = Stream.ofNullable(images).filter(it -> !TextUtils.equals(it.realmGet$src(), commentImage.realmGet$src())).toList();
            // 保证最近的图片添加到首位
            List<ImageInfo> newImages = new ArrayList<>();
            newImages.add(commentImage);
            newImages.addAll(images);
            if (ListHelper.size(newImages) >= 5) {
                newImages = newImages.subList(0, 5);
            }

            String json = NBSGsonInstrumentation.toJson(gson, newImages);
            // 保存最新的图片
            preferences.set(json);
        }
    }

    // 本地的图片上传
    private Observable<String> uploadCommentImage(Context context, String token) {
        // 上传图片: 图片压缩上传
        String localPath = commentImage.realmGet$src();
        String mimeType = commentImage.realmGet$mimeType();
        // The upload key is derived from the original local path and mime type before compression.
        // Compression through ImageUtils.compressImageFile runs on the network scheduler, and the
        // file it returns is what gets uploaded.
        String key1 = UploadUtils.getUploadKey(localPath, mimeType, "comment");
        // Only the mime type is set on the upload options.
        UploadOptions options = new UploadOptions(null, mimeType, false, null, null);
        return Observable.just(commentImage).compose(PaiRxScheduler.network())
                .map(imageInfo -> ImageUtils.compressImageFile(context, commentImage, 3000, 4000, "publishPhoto"))
                .flatMap(imageInfo -> getImageUploadResult(imageInfo, token, key1, options));
    }

    private Observable<String> getImageUploadResult(ImageInfo imageInfo, final String token, final String key1, final UploadOptions options) {
        // Emits the stored key only when the upload reports OK with a response, otherwise emits an
        // error, and never calls onComplete. The following flatMap fires on that single onNext.
        return Observable.<String>create(emitter -> UploadUtils.uploadFile(uploadManager, new File(imageInfo.realmGet$src()), token, key1, (style, info, response) -> {
            // A failure that arrives after disposal is dropped, so no error reaches a disposed
            // emitter.
            if (info != null && info.isOK() && response != null) {
                String key = response.optString("key");
                emitter.onNext(key);
            } else if (!emitter.isDisposed()) {
                emitter.onError(new Exception("图片上传失败"));
            }
        }, options)
        );
    }

    /**
     * Runs inside the upload chain on the network scheduler. The uploaded key replaces the local
     * path in a new ImageInfo that keeps the original width, height, mime type and tag. Its JSON,
     * held in commentID, is sent as the comment image.
     */
    private Observable<BaseResponse<ArticleDetailCommentInfo>> publishCommentWithImage(String imageKey) {
        // Closes the upload loading indicator before the publish request is built.
        dismissLoading();
        ImageInfo imageInfo = new ImageInfo(imageKey, commentImage.realmGet$w(), commentImage.realmGet$h(),
                commentImage.realmGet$mimeType(), commentImage.realmGet$tag());
        String commentID = NBSGsonInstrumentation.toJson(new Gson(), imageInfo);
        long timeConsuming = (System.currentTimeMillis() - mTime) / 1000;
        timeConsuming = timeConsuming < 0 ? 0 : timeConsuming;
        return ApiHelper.getApis()
                .publishComment(type, articleId, (commentId == -1) ? null : commentId, getLongUrlContent(),
                        commentID, imageType, 0, (int) timeConsuming, mFromClipboard ? 1 : 0, iView.getSaProps())
                .compose(PaiRxScheduler.network());
    }

    /**
     * 长链接处理 按照规则对网页链接开始进行替换，只要是网页地址长度>=200的全部换成
     * [##LongUrl$$长链接的地址$$🔗网页链接##]
     */
    private String getLongUrlContent() {
        String desc = editText.getText().toString();
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(desc);
        // The matcher scans the original text while desc is rewritten. A URL contained in a
        // TAOCode token is left alone; one of 200 or more chars is wrapped. String.replace wraps
        // every copy at once, so the contains check skips later matches of the same URL.
        while (matcher.find()) {
            int urlStartIndex = matcher.start();
            int urlEndIndex = matcher.end();
            logger.log(Logger.Level.D, "setText matcher start={0}; end={1}", urlStartIndex, urlEndIndex);
            // 取出链接
            String url = String.valueOf(desc.subSequence(urlStartIndex, urlEndIndex));
            // 如果taocode链接和网页链接 都匹配，那么这个网页链接一定是被对应的taocode链接包含的
            boolean isTaoCodeUrl = false;
            Matcher codeMatcher = Pattern.compile("\\[##(TAOCode)\\$\\$.+?\\$\\$.+?##]").matcher(desc);
            while (codeMatcher.find()) {
                String taoCode = codeMatcher.group();
                if (!TextUtils.isEmpty(taoCode) && taoCode.contains(url)) {
                    isTaoCodeUrl = true;
                    break;
                }
            }

            // 如果是包含在taocode中的链接，那么不做替换处理。
            if (!isTaoCodeUrl && url.length() >= 200 && !desc.contains("[##LongUrl$$" + url + "$$")) {
                desc = desc.replace(url, String.format("[##LongUrl$$%s$$%s##] ", url, "\uD83D\uDD17网页链接"));
            }

        }
        return desc;
    }

    /**
     * Stores non-empty text under the draft key; empty text leaves any stored draft untouched.
     */
    private void saveCommentDraft() {
        Context context = getContext();
        if (context == null) return;
        Editable content = editText.getText();
        if (TextUtils.isEmpty(content)) return;
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE));
        // Locale.US keeps the digits in the key the same whatever the device locale, so save, read
        // and delete always address one entry.
        Preference<String> localDraft = rxPreferences.getString(String.format(Locale.US, rule, articleId, commentId, UserHelper.getInstance().getUserId()));
        localDraft.set(String.valueOf(content));
    }

    /**
     * Removes the draft for the current article, reply target and user.
     */
    private void deleteCommentDraft() {
        Context context = getContext();
        if (context == null) return;
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE));
        Preference<String> localDraft = rxPreferences.getString(String.format(Locale.US, rule, articleId, commentId, UserHelper.getInstance().getUserId()));
        localDraft.delete();
    }

    /**
     * Returns the stored draft, or null when there is none or no context.
     */
    private String readCommentDraft() {
        Context context = getContext();
        if (context == null) return null;
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(context.getSharedPreferences(SP_DRAFT_NAME, Context.MODE_PRIVATE));
        Preference<String> preference = rxPreferences.getString(String.format(Locale.US, rule, articleId, commentId, UserHelper.getInstance().getUserId()));
        return preference.get();
    }

    /**
     * Attaches an image, or removes it when given null, and updates the publish button. Removal
     * resets imageType to 0 and makes the preview INVISIBLE, so it keeps its space. A remote src
     * containing .gif loads as an animation through Glide, any other remote src through
     * ImageLoader, and a local src with the local-image loader.
     */
    private void setCommentImage(ImageInfo imageInfo) {
        int visibility = TextUtils.isEmpty(editText.getText().toString()) && imageInfo == null ? View.GONE : View.VISIBLE;
        publish.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(publish, visibility);

        if (imageInfo == null) {
            imageType = "0";
            commentImage = null;
            commentImageLayout.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(commentImageLayout, View.INVISIBLE);
            return;
        }
        commentImage = imageInfo;
        commentImageLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(commentImageLayout, View.VISIBLE);

        if (commentImage == null || TextUtils.isEmpty(commentImage.realmGet$src())) {
            return;
        }

        if (ImageInfo.isRemoteUrl(commentImage.realmGet$src())) {
            if (commentImage.realmGet$src().contains(".gif")) {
                // 加载GIF图
                Glide.with(getActivity())
                        .asGif()
                        .load(commentImage.realmGet$src())
                        .centerCrop()
                        .into(commentImagePreView);
            } else {
                ImageLoader.loadImage(commentImagePreView, commentImage, ImageLoader.MEDIUM_QUALITY);
            }
        } else {
            // 加载本地uri图片
            ImageLoader.loadImage(commentImagePreView, commentImage, true, ImageLoader.LOCAL_IMAGE);
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment");
        super.onResume();

        // Reopens the keyboard 200 ms after resuming unless the emoji panel is showing, then
        // checks the clipboard for a share code.
        if (mEmotionKeyboard != null && !emotionView.isShown()) {
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    KeyboardUtils.openSoftKeyboard(getContext(), editText);
                }
            }, 200);
        }
        showTaocode();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentPubDialogFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();

    }

    /**
     * Clears taoDetail, then looks for a share link in the clipboard text. Only links carrying the
     * expected short-link host reach the asynchronous lookup.
     */
    public void showTaocode() {
        taoDetail = null;
        CharSequence text = AppUtils.getClipboardString(getActivity());
        String clip = text == null ? null : text.toString();
        if (!TextUtils.isEmpty(clip)) {
            String taokou = OutsidePlatUtil.pullLinks(text.toString());
            if (TextUtils.isEmpty(taokou) || !taokou.contains("tb.cn")) {
                return;
            }
            // A result with both content and url stores the full content in taoDetail. The dialog
            // shows only the first 10 chars followed by three dots. Any other result shows a
            // failure message.
            OutsidePlatUtil.getTaocodeInfo(clip, (detail) -> {
                if (detail != null && !TextUtils.isEmpty(detail.content) && !TextUtils.isEmpty(detail.url)) {
                    taoDetail = detail.content;
                    String content = detail.content;
                    if (content.length() > 10) {
                        content = content.substring(0, 10) + "...";
                    }
                    String url = detail.url;
                    DialogFragmentHelper.showTaoCodeDialog(getChildFragmentManager(), url, content, "572", (img, title) -> {
                        // Inserts the full content from taoDetail, not the shortened text, with a
                        // fixed prefix added to the title.
                        addTaocodeToContent(taoDetail, img, "\uD83C\uDF51:" + title);
                        SaDataHelper.identifyLink("572", "571", "571", null);
                    });
                } else {
                    showMsg("淘口令解析失败");
                }
            });
        }
    }

    /**
     * Needs an image or a title. Inserts the detail line and a TAOCode token at the selection,
     * clamped as in addUserToContent, and puts the cursor right after the insert. One more space
     * is appended to the whole text. Clearing the clipboard keeps later showTaocode checks from
     * offering the same code again.
     */
    private void addTaocodeToContent(String detail, String img, String title) {
        if (TextUtils.isEmpty(img) && TextUtils.isEmpty(title)) {
            return;
        }
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;

        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);

        String oldContent = StringUtils.stringOrEmpty(editText.getText());
        StringBuilder builder = new StringBuilder(oldContent);
        String addContent = !TextUtils.isEmpty(detail) ? detail + "👇\n" : "";
        addContent = addContent + String.format("[##TAOCode$$%s$$%s##] ", img, title);

        int length = builder.length();
        if (selectionStart > length || selectionEnd > length) {
            selectionStart = length;
            selectionEnd = length;
        }

        builder.replace(selectionStart, selectionEnd, addContent);
        editText.setText(builder + " ");

        editText.setSelection(selectionStart + addContent.length());

        // 清空剪贴板
        AppUtils.clearClipboard(getActivity());
    }

    /**
     * Resets the reported content height to 0 when the dialog closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (videoHeightCallBack != null) {
            videoHeightCallBack.setVideoHeight(0);
        }
    }

    /**
     * Optional listener given the content height after layout changes and 0 on dismiss.
     */
    private VideoHeightCallBack videoHeightCallBack;

    public void setVideoHeightCallBack(VideoHeightCallBack videoHeightCallBack) {
        this.videoHeightCallBack = videoHeightCallBack;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetEdit;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives heights from MyKeyboardChangeListener and from onDismiss.
     */
    public interface VideoHeightCallBack {
        void setVideoHeight(int height);
    }

}
