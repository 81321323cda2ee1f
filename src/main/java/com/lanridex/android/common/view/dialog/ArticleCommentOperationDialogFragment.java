/*
 * A bottom-sheet menu of actions on one article comment: reply, copy, set or cancel hot status,
 * save the comment picture, report, delete and cancel. newInstance packs every input into the
 * argument bundle, and onCreate reads it back into fields. onCreateView then shows or hides rows
 * from the ownership flags, pid and the manager flag. Each click handler either hands its work to
 * the ArticleCommentView passed through setiView, or copies or downloads locally, and then
 * dismisses. The picture save runs through DownloadUtils, and the inner MyDownloadListener
 * finishes the job on the fragment once the download ends.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields live only in the arguments bundle and the fields rebuilt from it, so the dialog can be
 * recreated from its arguments alone.
 */
public class ArticleCommentOperationDialogFragment extends RxBottomSheetDialogFragment {

    /**
     * Keys shared by newInstance and onCreate; the banner list uses the literal key "banner" in
     * both places instead of a constant, so the two must stay in step.
     */
    private static final String COMMENT_ARTICLEID = "articleId";
    private static final String COMMENT_ARTICLE_INFO = "articleInfo";
    private static final String COMMENT_INFO = "commentInfo";
    private static final String COMMENT_COMMENTID = "commentId";
    private static final String COMMENT_PID = "pid";
    private static final String COMMENT_CONTENT = "content";
    private static final String COMMENT_NICK = "nick";
    private static final String COMMENT_OWNER_ARTICLE = "ownerArticle";
    private static final String COMMENT_OWNER_COMMENT = "ownerComment";
    private static final String COMMENT_HOT_COMMENT = "hotComment";
    private static final String COMMENT_SHOW_SAVE_PIC = "showSavePic";
    private static final String COMMENT_MANAGER = "isCommentManager";
    private static final String ARTICLE_TYPE = "articleType";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.dialog_comment_content)
    TextView textView;

    @BindView(R.id.dialog_comment_hot_layout)
    View hotLayout;
    @BindView(R.id.dialog_comment_hot)
    TextView hotCommentBtn;

    @BindView(R.id.dialog_comment_save_pic_layout)
    View savePicLayout;
    @BindView(R.id.dialog_comment_save_pic)
    TextView savePicBtn;

    @BindView(R.id.dialog_comment_report_layout)
    View reportLayout;
    @BindView(R.id.dialog_comment_del_layout)
    View delLayout;
    @BindView(R.id.dialog_comment_del)
    TextView delCommentBtn;

    /**
     * Filled from the arguments in onCreate; if there are no arguments or reading them throws,
     * they keep their defaults of 0, false or null.
     */
    private ArticleDetailInfo articleDetailInfo;
    private ArticleDetailCommentInfo modelCommentInfo;
    private long articleId;
    private long commentId;
    private long pid;
    private CharSequence content;
    private String nick;
    private boolean isOwnerArticle;
    private boolean isOwnerComment;
    private boolean hotCommentStatus;
    private boolean isShowSavePic;
    private boolean isCommentManager;
    /**
     * Reply, hot, report and delete all call through this reference, so setiView must be called
     * before the user can tap those rows.
     */
    private ArticleCommentView iView;
    private List<ImageInfo> banner;


    /**
     * The banner parameter must be an ArrayList or null: the cast below throws ClassCastException
     * for any other List type.
     */
    public static ArticleCommentOperationDialogFragment newInstance
            (SaPageInfo saPageInfo, long articleId, ArticleDetailInfo articleDetailInfo,
             ArticleDetailCommentInfo modelCommentInfo, long commentId, long pid,
             CharSequence content, String nick, boolean isOwnerArticle, boolean isOwnerComment,
             boolean hotCommentStatus, List<ImageInfo> banner, boolean isShowSavePic,
             int articleType, boolean isCommentManager) {
        Bundle args = new Bundle();
        args.putLong(COMMENT_ARTICLEID, articleId);
        args.putParcelable(COMMENT_ARTICLE_INFO, articleDetailInfo);
        args.putParcelable(COMMENT_INFO, modelCommentInfo);
        args.putLong(COMMENT_COMMENTID, commentId);
        args.putLong(COMMENT_PID, pid);
        args.putCharSequence(COMMENT_CONTENT, content);
        args.putCharSequence(COMMENT_NICK, nick);
        args.putBoolean(COMMENT_OWNER_ARTICLE, isOwnerArticle);
        args.putBoolean(COMMENT_OWNER_COMMENT, isOwnerComment);
        args.putBoolean(COMMENT_HOT_COMMENT, hotCommentStatus);
        args.putParcelableArrayList("banner", (ArrayList<? extends Parcelable>) banner);
        args.putBoolean(COMMENT_SHOW_SAVE_PIC, isShowSavePic);
        args.putInt(ARTICLE_TYPE, articleType);
        args.putBoolean(COMMENT_MANAGER, isCommentManager);

        ArticleCommentOperationDialogFragment fragment = new ArticleCommentOperationDialogFragment();
        // The two-argument setArguments also hands the page info to the base class along with the
        // bundle.
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    public void setiView(ArticleCommentView iView) {
        this.iView = iView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the arguments are read, so argument
        // parsing falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading arguments is only logged as a warning; fields not yet read keep
        // their defaults and the dialog still opens.
        try {
            Bundle args = getArguments();
            if (args != null) {
                articleId = args.getLong(COMMENT_ARTICLEID);
                articleDetailInfo = args.getParcelable(COMMENT_ARTICLE_INFO);
                modelCommentInfo = args.getParcelable(COMMENT_INFO);
                commentId = args.getLong(COMMENT_COMMENTID);
                pid = args.getLong(COMMENT_PID);
                content = args.getCharSequence(COMMENT_CONTENT);
                nick = args.getString(COMMENT_NICK);
                isOwnerArticle = args.getBoolean(COMMENT_OWNER_ARTICLE);
                isOwnerComment = args.getBoolean(COMMENT_OWNER_COMMENT);
                hotCommentStatus = args.getBoolean(COMMENT_HOT_COMMENT);
                banner = args.getParcelableArrayList("banner");
                isShowSavePic = args.getBoolean(COMMENT_SHOW_SAVE_PIC);
                isCommentManager = args.getBoolean(COMMENT_MANAGER);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment", container);
        final View view = inflater.inflate(R.layout.dialog_article_comment_del, container, false);
        // Binding must happen before any of the @BindView fields below are touched.
        ButterKnife.bind(this, view);
        final Context context = getContext();
        // Without a context, the title, the report row's visibility and the hot button label are
        // left as the layout defines them.
        if (context != null) {
            // For the user's own comment the title is built from the content alone, and the report
            // row is removed.
            if (isOwnerComment) {
                this.textView.setText(context.getString(R.string.article_comment_operation_owner_title, content));
                this.reportLayout.setVisibility(View.GONE);
                // Each visibility change is repeated to the analytics agent so its view tracking
                // matches what is shown.
                VdsAgent.onSetViewVisibility(this.reportLayout, View.GONE);
            } else {
                this.textView.setText(context.getString(R.string.article_comment_operation_other_title, nick, content));
                this.reportLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.reportLayout, View.VISIBLE);
            }

            // The label reflects the current state: an already-hot comment offers the cancel
            // action, otherwise the set action.
            this.hotCommentBtn.setText(context.getString(hotCommentStatus ? R.string.cancel_hot_comment : R.string.set_hot_comment));
        }

        int savePicVisibility = isShowSavePic ? View.VISIBLE : View.GONE;
        this.savePicLayout.setVisibility(savePicVisibility);
        VdsAgent.onSetViewVisibility(this.savePicLayout, savePicVisibility);


        // The hot row survives only when pid is 0, the user owns the article and is not a comment
        // manager. For example, pid 0 with isOwnerArticle true and isCommentManager false keeps
        // it, and any non-zero pid hides it.
        if (pid != 0) {
            this.hotLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.hotLayout, View.GONE);
        }

        // The delete row is hidden only when the user owns neither the article nor the comment.
        // For example, a non-owner of the article who wrote the comment still sees delete but not
        // hot.
        if (!isOwnerArticle) {
            this.hotLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.hotLayout, View.GONE);
            if (!isOwnerComment) {
                this.delLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.delLayout, View.GONE);
            }
        }

        if (isCommentManager) {
            this.hotLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.hotLayout, View.GONE);
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment");
        return view;
    }

    @OnClick(R.id.dialog_comment_reply)
    void reply() {
        // The nick is passed as the name to reply to, with null and 0 fixed for the two extra
        // arguments.
        this.iView.showCommentPublishFragment(articleId, commentId, pid, nick, null, isOwnerArticle, this.banner, 0);
        dismiss();
    }

    @OnClick(R.id.dialog_comment_copy)
    void copy() {
        // content must be non-null here. With no context the copy counts as failed, the success
        // toast is skipped, and the dialog closes either way.
        boolean result;
        if (getContext() != null) {
            result = AppUtils.copyText(getContext(), null, this.content.toString());
        } else {
            result = false;
        }
        if (result) {
            showMsg("复制成功");
        }
        dismiss();
    }

    @OnClick(R.id.dialog_comment_hot)
    void hotComment() {
        // The current hot status goes along so the next dialog can choose between setting and
        // cancelling.
        this.iView.showHotDialog(articleId, commentId, hotCommentStatus, nick, isOwnerComment);
        dismiss();
    }

    @OnClick(R.id.dialog_comment_save_pic)
    void savePic() {
        // Nothing happens, and the dialog stays open, when the comment has no image or its src is
        // not a remote URL. Otherwise the dialog closes only when the download listener reports
        // back.
        if (this.modelCommentInfo != null && this.modelCommentInfo.commentImage != null) {
            ImageInfo imageInfo = this.modelCommentInfo.commentImage;
            if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
                showMsg(R.string.saving_to_album);
                // An imageType of 0 downloads the plain src; any other value downloads a
                // watermarked URL built with the article author.
                if (this.modelCommentInfo.imageType == 0) {
                    // 原始图片
                    saveImage(imageInfo, null, false);
                } else {
                    // 带水印图片
                    saveImage(imageInfo, this.modelCommentInfo.articleAuthor, true);
                }
            }
        }
    }

    /**
     * Picks the URL, derives a file extension from the image's mime type, names the file by the
     * current time, and starts a download into the public Pictures directory.
     */
    void saveImage(ImageInfo imageInfo, String author, boolean watermark) {
        String url;
        if (watermark) {
            url = ImageUrlProcess.getWatermarkUrl(imageInfo, author);
        } else {
            url = imageInfo.realmGet$src();
        }
        MimeType mimeType = null;
        // nameOf can throw IllegalArgumentException for an unrecognised type; it is caught so the
        // code falls back to the default extension instead of failing the save.
        try {
            mimeType = MimeType.nameOf(imageInfo.realmGet$mimeType());
        } catch (IllegalArgumentException e) {
            logger.log(Logger.Level.W, e, "MimeType解析失败");
        }
        String fileExtension;
        // If no mime type could be parsed the extension is "jpg"; otherwise the first extension
        // listed for the type is used.
        if (mimeType == null) {
            fileExtension = "jpg";
        } else {
            fileExtension = mimeType.extension(0);
        }
        // For example, at 12345 ms with no parsable mime type the file is x5j_12345.jpg. Two saves
        // in the same millisecond would get the same name.
        String fileName = "x5j_" + System.currentTimeMillis() + "." + fileExtension;
        logger.log(Logger.Level.I, "imageUrl: {0}; fileName: {1}; imageInfo: {3}", url, fileName, imageInfo);
        File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        // The listener gets the same File object, so it scans and reports exactly the path the
        // download writes to.
        new DownloadUtils(new MyDownloadListener(image)).download(url, image);
    }

    /**
     * An inner, non-static class, so its callbacks can reach the fragment's getContext, showMsg
     * and dismiss.
     */
    public class MyDownloadListener implements DownloadListener {

        private final File file;

        MyDownloadListener(File file) {
            this.file = file;
        }

        @Override
        public void onStartDownload() {
            // do nothing
        }

        @Override
        public void onProgress(int progress) {
            // do nothing
        }

        @Override
        public void onFinishDownload() {
            // The dialog may have been closed while the picture was downloading: without a
            // context there is nothing to scan with or show on.
            if (getContext() == null) {
                return;
            }
            MediaScanner mediaScanner = new MediaScanner(getContext(), null);
            String filename = file.getAbsolutePath();
            // The file is scanned with a mime type derived from its own path, so the saved picture
            // is registered with the media store.
            mediaScanner.scanFile(filename, MimeType.getMimeTypeOfUrl(filename));
            // The toast shows the full absolute path; the dialog is dismissed only after the scan
            // has been requested.
            showMsg(getResources().getString(R.string.image_saved, filename));
            dismiss();
        }

        @Override
        public void onFail(String errorInfo) {
            // The error text is shown as received, and the dialog closes, so a failed save does
            // not leave it open.
            showMsg(errorInfo);
            dismiss();
        }
    }


    @OnClick(R.id.dialog_comment_report)
    void reportComment() {
        // The whole comment model is passed on; the report dialog takes no ids.
        this.iView.showCommentReportDialog(this.modelCommentInfo);
        dismiss();
    }

    @OnClick(R.id.dialog_comment_del)
    void del() {
        // For the user's own comment the nick is cleared before calling showDelDialog, so it gets
        // a name only for someone else's comment. The field stays null afterwards, but the dialog
        // is dismissed right away.
        if (isOwnerComment) {
            this.nick = null;
        }
        this.iView.showDelDialog(this.articleDetailInfo, this.modelCommentInfo, articleId, commentId, pid, nick);
        dismiss();
    }

    @OnClick(R.id.dialog_comment_cancel)
    void cancel() {
        dismiss();
    }

    @Override
    public int getTheme() {
        // The dialog style is fixed here, so the layout is drawn without a default dialog
        // background.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The trace session is paused before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume and start are each wrapped by trace begin and end calls around the super call, so
        // the framework work is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ArticleCommentOperationDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to the trace session before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
