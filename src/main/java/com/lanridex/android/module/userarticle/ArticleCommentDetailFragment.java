/*
 * Shows an article's comments in a bottom-sheet dialog whose single frame hosts two child pages: a
 * comment list page and a single-comment thread page. newInstance packs every input into the
 * arguments bundle, onCreate unpacks it into fields, and onViewCreated adds the list page or
 * re-links pages restored by the child fragment manager. Both pages receive the host's
 * ArticleCommentView and the shared firstInterface callback, through which they update the stored
 * total count, open the thread page or return to the list. The back button and back key undo that
 * switch or dismiss the dialog. Outside callers push comment deletions, additions, like and hot
 * changes through the host, which forwards them to whichever pages exist, and the reply bar opens
 * the publish screen with a target chosen from the visible page.
 */
package com.lanridex.android.module.userarticle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentDetailFragment extends RxBottomSheetDialogFragment{
    /**
     * Bundle keys written by newInstance and read back in onCreate; the keys "$referrer",
     * "KEY_TYPE" and "banner" are written as literals instead.
     */
    private static final String ARTICLE_TYPE = "type";
    public static final String OWNER_ARTICLE = "ownerArticle";
    public static final String COMMENT_BLOCK = "block";
    public static final String NOTIFY = "notify";

    static final String ARTICLE_TOTAL_COUNT = "totalCount";
    static final String ARTICLE_ID = "articleId";
    static final String ARTICLE_INFO = "articleInfo";


    static final String COMMENT_ID = "commentId";
    static final String COMMENT_PID = "commentPid";
    static final String COMMENT_FILTER_ID = "filterId";
    static final String COMMENT_LIST = "commentList";

    /**
     * Each list is cast to ArrayList for the bundle, so callers must pass ArrayList instances or
     * null; any other List type throws ClassCastException here. saPageInfo goes to the base
     * class's setArguments overload with the bundle, not into the bundle.
     */
    public static ArticleCommentDetailFragment newInstance(SaPageInfo saPageInfo,
                                                           int type, long articleId, ArticleDetailInfo articleInfo, int articleType,
                                                           String totalCount, long commentId, long commentPid, String filterId,
                                                           boolean isOwnerArticle, List<ArticleDetailCommentInfo> commentList,
                                                           List<ImageInfo> banner, boolean isBlock, String referrer, NotifyInfo notify) {
        Bundle bundle = new Bundle();
        bundle.putString("$referrer",referrer);
        bundle.putInt("KEY_TYPE", type);
        bundle.putLong(ARTICLE_ID, articleId);
        bundle.putParcelable(ARTICLE_INFO,articleInfo);
        bundle.putInt(ARTICLE_TYPE,articleType);
        bundle.putString(ARTICLE_TOTAL_COUNT,totalCount);
        bundle.putLong(COMMENT_ID,commentId);
        bundle.putLong(COMMENT_PID,commentPid);
        bundle.putString(COMMENT_FILTER_ID,filterId);
        bundle.putBoolean(OWNER_ARTICLE,isOwnerArticle);
        bundle.putParcelableArrayList(COMMENT_LIST, (ArrayList<? extends Parcelable>) commentList);
        bundle.putParcelableArrayList("banner", (ArrayList<? extends Parcelable>) banner);
        bundle.putBoolean(COMMENT_BLOCK,isBlock);
        bundle.putParcelable(NOTIFY,notify);
        ArticleCommentDetailFragment fragment = new ArticleCommentDetailFragment();
        fragment.setArguments(bundle,saPageInfo);
        return fragment;
    }

    /**
     * Depends on articleType, which holds its default until onCreate has read the arguments; type
     * 2 gets the dimmed full dialog style and every other value gets the no-background style.
     */
    @Override
    public int getTheme() {
        return articleType == 2 ? R.style.DimBackgroundFullDialog :
                R.style.NoBackgroundDialog;
    }

    /**
     * Copies of the arguments, filled in onCreate; totalCount is also replaced later through
     * changeTotalCount.
     */
    private int type;
    private long articleId;
    private ArticleDetailInfo articleDetailInfo;
    private int articleType;
    private String totalCount;
    private long commentId;
    private long commentPid;
    private String filterId;
    private boolean isOwnerArticle;
    private List<ArticleDetailCommentInfo> commentInfoList;
    private boolean isBlock;
    private String referrer;
    private NotifyInfo notify;
    private List<ImageInfo> banner;


    /**
     * Receives publish requests and is handed to every child page. It is not stored in the
     * arguments, so after recreation it stays null until setView is called again, and until then
     * onClickPub returns without acting.
     */
    private ArticleCommentView iView;
    public void setView(ArticleCommentView iView){
        this.iView = iView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Any exception while reading the bundle is logged at warning level, and the fields not
        // yet read keep their defaults (0, null or false).
        try{
            Bundle args = getArguments();
            if (args != null){
                type = args.getInt("KEY_TYPE");
                articleId = args.getLong(ARTICLE_ID);
                articleDetailInfo = args.getParcelable(ARTICLE_INFO);
                articleType = args.getInt(ARTICLE_TYPE);
                totalCount = args.getString(ARTICLE_TOTAL_COUNT);
                commentInfoList = args.getParcelableArrayList(COMMENT_LIST);
                commentId = args.getLong(COMMENT_ID);
                commentPid = args.getLong(COMMENT_PID);
                filterId = args.getString(COMMENT_FILTER_ID);
                isOwnerArticle = args.getBoolean(OWNER_ARTICLE);
                referrer = args.getString("$referrer");
                banner = args.getParcelableArrayList("banner");
                isBlock = args.getBoolean(COMMENT_BLOCK);
                notify = args.getParcelable(NOTIFY);
            }
        }catch (Exception e){
            logger.log(Logger.Level.W,e,"getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment", container);
        View rootView = inflater.inflate(R.layout.dialog_article_comment_detail, container,false);
        ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        commentBack.setImageResource(R.mipmap.icon_close_gray2);
        // When opened from a notification, the reply bar shows a reply prefix with the notifier's
        // nick; otherwise it shows a hint chosen by whether the viewer owns the article.
        if(notify != null) {
            commentEdit.setText(String.format("回复@%s：", notify.nick));
        }else {
            commentEdit.setText(isOwnerArticle ?
                    R.string.comment_owner_hint : R.string.comment_dialog_long_hint);
        }
        setCommentDialogTitle();
        // The list page is added when the view is first created; a restored one is reused. It
        // receives the same callback object as the thread page, so either page can update the
        // title and switch pages.
        firstFragment = (ArticleCommentFirstFragment) getChildFragmentManager()
                .findFragmentByTag(ArticleCommentFirstFragment.PAGE_TAG);
        // Returning here skips the add, so a recreated dialog does not stack a second list page
        // over the restored one.
        if(firstFragment != null){
            firstFragment.setView(iView,firstInterface);
            secondFragment = (ArticleCommentSecondFragment) getChildFragmentManager()
                    .findFragmentByTag(ArticleCommentSecondFragment.PAGE_TAG);
            if(secondFragment != null){
                secondFragment.setView(iView,firstInterface);
            }
            return;
        }
        // The new list page gets the initial comments, the target comment and parent ids and the
        // filter id, so it can show or locate them itself.
        firstFragment = ArticleCommentFirstFragment.newInstance(SaDataHelper.nextSaPageInfo(this),
                type,articleId, articleDetailInfo, commentId, commentPid,filterId, totalCount
                ,isOwnerArticle, commentInfoList,banner, isBlock);
        firstFragment.setView(iView,firstInterface);
        FragmentTransaction addTransaction = transaction.add(R.id.article_comment_frame,firstFragment,
                ArticleCommentFirstFragment.PAGE_TAG);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.article_comment_frame, firstFragment,
                ArticleCommentFirstFragment.PAGE_TAG, addTransaction);
        addTransaction.commit();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the bottom-sheet container fill the dialog's height before the posted block
            // below sets its final size.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posted so it runs after the view is attached and laid out, when its parent is the
            // sheet inside a CoordinatorLayout and carries the BottomSheetBehavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The same value becomes both the sheet's height and its peek height, so the sheet
                // opens showing its whole height. For example, with screenHeightPx giving 2000 and
                // dip2px giving 600 for 200, both become 1400.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) - DisplayUtil.dip2px(parent.getContext(),200.0F);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // A transparent parent lets the layout's own background show in place of the
                // sheet's default one.
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment");
    }

    @Override
    public String getSaReferrer() {
        return referrer;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Consumes both the down and the up event of the back key so the dialog's default dismiss
        // does not run. It acts only on up, so one press calls onClickBack once; other keys pass
        // through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                if(event.getAction() == KeyEvent.ACTION_UP){
                    onClickBack();
                }
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    @BindView(R.id.article_detail_comment_total_count)
    TextView totalCountTv;
    @BindView(R.id.article_detail_comment_back)
    ImageView commentBack;
    @BindView(R.id.article_detail_comment_edit)
    TextView commentEdit;

    @OnClick(R.id.article_detail_comment_back)
    void onClickBack(){
        // The list page is hidden only while the thread page shows, so a hidden list means going
        // back to it and a visible list means closing the dialog.
        if(firstFragment != null && !firstFragment.isVisible()){
            commentBack.setImageResource(R.mipmap.ic_comment_close);
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager != null){
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Both pages must exist for the swap; these animations slide the list back in from
                // the left.
                if(transaction != null && firstFragment != null && secondFragment != null){
                    FragmentTransaction hideTransaction = transaction.setCustomAnimations(R.anim.l_r_in,R.anim.l_r_out,
                            R.anim.r_l_in,R.anim.r_l_out)
                            .hide(secondFragment);
                    FragmentTransaction showTransaction = hideTransaction.show(firstFragment);
                    VdsAgent.onFragmentShow(hideTransaction, firstFragment, showTransaction);
                    showTransaction.commit();
                }
                // Puts the count title back, replacing the fixed title that the thread page used.
                setCommentDialogTitle();
            }
        }else {
            dismiss();
        }
    }

    @OnClick({R.id.comment_image_select, R.id.comment_emoji_select, R.id.comment_image_at_user, R.id.article_detail_comment_edit})
    void onClickPub(View v){
        // Clicks do nothing until setView has supplied iView.
        if(iView == null || v == null){
            return;
        }
        // 0: plain text, 1: at user, 2: image, 3: emoji
        int pubType = 0;
        switch(v.getId()){
            case R.id.comment_image_select:
                pubType = 2;
                break;
            case R.id.comment_emoji_select:
                pubType = 3;
                break;
            case R.id.comment_image_at_user:
                pubType = 1;
                break;
        }
        // From the list page, a notification of model 8 makes the reply target the notified
        // comment and user; otherwise the reply goes to the article itself, with -1 ids and no
        // nick.
        if(firstFragment != null && firstFragment.isVisible()){
            if(notify != null && notify.model == 8){
                iView.showCommentPublishFragment(articleId, this.commentId, this.commentPid,
                        this.notify.nick, String.valueOf(notify.uid), isOwnerArticle, banner, pubType);
            } else {
                iView.showCommentPublishFragment(articleId, -1L, -1L, "", null,
                        isOwnerArticle, banner, pubType);
            }
        }else if(secondFragment != null && secondFragment.getCommentId() != 0L && secondFragment.hasData()){
            iView.showCommentPublishFragment(articleId, secondFragment.getCommentId()
                    , secondFragment.getCommentId(), secondFragment.getNick(), null, isOwnerArticle, null
                    , pubType);
        }
    }


    private ArticleCommentFirstFragment firstFragment;
    private ArticleCommentSecondFragment secondFragment;

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Formats the stored totalCount into the title string; skipped while the fragment has no
     * context.
     */
    private void setCommentDialogTitle(){
        Context context = getContext();
        if(context != null){
            totalCountTv.setText(context.getString(R.string.total_count,totalCount));
        }
    }

    /**
     * Forwards to whichever pages exist; the thread page is given only the comment id.
     */
    public void delCommentInfo(long commentId, long commentPid) {
        if(firstFragment != null){
            firstFragment.delCommentInfo(commentId,commentPid);
        }
        if(secondFragment != null){
            secondFragment.delCommentInfo(commentId);
        }
    }

    /**
     * Same fan-out as delCommentInfo; the thread page receives just the new comment.
     */
    public void addCommentInfo(long contentId, long pid, ArticleDetailCommentInfo commentInfo){
        if(firstFragment != null){
            firstFragment.addCommentInfo(contentId,pid,commentInfo);
        }
        if(secondFragment != null){
            secondFragment.addCommentInfo(commentInfo);
        }
    }

    /**
     * The thread page gets the like change without the parent id.
     */
    public void syncCommentLike(long contentId,long pid,String likeCount,boolean islike){
        if(firstFragment != null){
            firstFragment.syncCommentLike(contentId,pid,likeCount,islike);
        }
        if(secondFragment != null){
            secondFragment.syncCommentLike(contentId,likeCount,islike);
        }
    }

    /**
     * Only the list page receives hot-status changes.
     */
    public void switchHotStatus(boolean isHot, long contentId,long pid){
        if(firstFragment != null){
            firstFragment.switchHotStatus(isHot,contentId,pid);
        }
    }

    /**
     * Shared by both child pages; its methods run against the host's fields and child fragment
     * manager.
     */
    private CommentFirstInterface firstInterface = new CommentFirstInterface() {
        @Override
        public void changeTotalCount(String totalCount) {
            // The title refreshes only while the list is visible, because the thread page shows
            // the fixed title set by addSecondFragment; the new count appears when the list is
            // shown again.
            if(!TextUtils.equals(ArticleCommentDetailFragment.this.totalCount,totalCount)){
                ArticleCommentDetailFragment.this.totalCount = totalCount;
                if(firstFragment != null && firstFragment.isVisible()){
                    setCommentDialogTitle();
                }
            }
        }

        @Override
        public void addSecondFragment(long commentId) {
            totalCountTv.setText(R.string.comment_dialog_title);
            commentBack.setImageResource(R.mipmap.ic_comment_back);
            // This method creates the thread page at most once and retargets it with setArticleId
            // for each later comment.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if(secondFragment == null){
                secondFragment = ArticleCommentSecondFragment.newInstance(SaDataHelper.nextSaPageInfo(ArticleCommentDetailFragment.this),articleId, commentId, totalCount);
                secondFragment.setView(iView,firstInterface);
            }else {
                secondFragment.setArticleId(articleId,commentId,totalCount);
            }
            // An already added page is only shown again. A new page is added, the list hidden and
            // the thread shown in a single commit, so all three changes take effect together and
            // slide in from the right.
            if(secondFragment.isAdded()){
                FragmentTransaction hideTransaction = transaction.setCustomAnimations(R.anim.r_l_in,R.anim.r_l_out,
                        R.anim.l_r_in,R.anim.l_r_out)
                        .hide(firstFragment);
                FragmentTransaction showTransaction = hideTransaction.show(secondFragment);
                VdsAgent.onFragmentShow(hideTransaction, secondFragment, showTransaction);
                showTransaction.commit();
            }else {
                FragmentTransaction animTransaction = transaction.setCustomAnimations(R.anim.r_l_in,R.anim.r_l_out,
                        R.anim.l_r_in,R.anim.l_r_out);
                FragmentTransaction addTransaction = animTransaction
                        .add(R.id.article_comment_frame,secondFragment, ArticleCommentSecondFragment.PAGE_TAG);
                VdsAgent.onFragmentTransactionAdd(animTransaction, R.id.article_comment_frame, secondFragment,
                        ArticleCommentSecondFragment.PAGE_TAG, addTransaction);
                FragmentTransaction hideTransaction = addTransaction.hide(firstFragment);
                FragmentTransaction showTransaction = hideTransaction.show(secondFragment);
                VdsAgent.onFragmentShow(hideTransaction, secondFragment, showTransaction);
                showTransaction.commit();
            }
        }

        @Override
        public void switchFirstFragment() {
            // Expects the thread page to exist, as it does once addSecondFragment has run; it
            // restores the gray close icon that onViewCreated first set.
            if(firstFragment != null && !firstFragment.isVisible()){
                commentBack.setImageResource(R.mipmap.icon_close_gray2);
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction hideTransaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.l_r_in,R.anim.l_r_out,
                                R.anim.r_l_in,R.anim.r_l_out)
                        .hide(secondFragment);
                FragmentTransaction showTransaction = hideTransaction.show(firstFragment);
                VdsAgent.onFragmentShow(hideTransaction, firstFragment, showTransaction);
                showTransaction.commit();
                setCommentDialogTitle();
            }
        }
    };

    /**
     * Callbacks the child pages use to drive the host: update the title count, open the thread for
     * a comment id, and return to the list.
     */
    interface CommentFirstInterface{
        void changeTotalCount(String totalCount);
        void addSecondFragment(long commentId);
        void switchFirstFragment();
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * The lifecycle overrides below only add tracing session calls around the super calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.module.userarticle.ArticleCommentDetailFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
