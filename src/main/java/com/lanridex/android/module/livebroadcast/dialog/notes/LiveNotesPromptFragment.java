/*
 * Shows the memo prompts a host saved for a product and an article in a live room, with one
 * section for each. newInstance packs the room id and the two optional infos into the arguments,
 * and onCreate reads them back into fields. bindView then shows or hides each section, fills its
 * picture and title, and starts loadData. loadData asks the server for each present item's prompt
 * text and writes it into that section's content view. The fetch runs again whenever the fragment
 * becomes visible to the user.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

public class LiveNotesPromptFragment extends BaseFragment {


    @BindView(R.id.goods_layout)
    View goodsLayout;
    @BindView(R.id.goods_detail)
    View goodsDetail;
    @BindView(R.id.goods_image)
    X5jImageView goodsImage;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_content)
    TextView goodsContent;
    @BindView(R.id.article_layout)
    View articleLayout;
    @BindView(R.id.article_detail)
    View articleDetail;
    @BindView(R.id.article_image)
    X5jImageView articleImage;
    @BindView(R.id.article_title)
    TextView articleTitle;
    @BindView(R.id.article_content)
    TextView articleContent;

    private String roomId;
    private LiveGoodsInfo goodsInfo;
    private LiveArticleInfo articleInfo;

    /**
     * Either info may be null. A null info hides its section and skips its request. The infos go
     * into the arguments so the values are still there when the fragment is recreated.
     */
    public static LiveNotesPromptFragment newInstance (String roomId, LiveGoodsInfo goodsInfo, LiveArticleInfo articleInfo) {
        LiveNotesPromptFragment fragment = new LiveNotesPromptFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        args.putParcelable("good_info", goodsInfo);
        args.putParcelable("article_info", articleInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments is wrapped in a try block. A failure is logged as a warning and
        // leaves all three fields null, so both sections are hidden and no request is sent.
        try {
            Bundle arg = getArguments();
            if (arg != null) {
                roomId = arg.getString("KEY_ID");
                goodsInfo = arg.getParcelable("good_info");
                articleInfo = arg.getParcelable("article_info");
            }
        } catch (Exception e){
            logger.log(Logger.Level.W,e, "getArguments");
        }
    }

    @Override
    protected void bindView(View rootView) {

        // Only the picture and title come from the passed info. The memo text and the detail row
        // are filled later by loadData.
        if (goodsInfo != null) {
            goodsLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(goodsImage, goodsInfo.picture, ImageLoader.MEDIUM_QUALITY);
            goodsTitle.setText(goodsInfo.title);
        } else {
            goodsLayout.setVisibility(View.GONE);
        }
        if (articleInfo != null) {
            articleLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(articleImage,articleInfo.picture,ImageLoader.MEDIUM_QUALITY);
            articleTitle.setText(articleInfo.title);
        } else {
            articleLayout.setVisibility(View.GONE);
        }
        // The first fetch runs here, after the views have been bound and each section's visibility
        // is set.
        loadData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_notes_prompt;
    }

    /**
     * Sends one request for each present item, each with the room id, that item's own id and 0L.
     * bindToLifecycle ties each subscription to the fragment's lifecycle. Results arrive through
     * the ErrorSubscriber.log wrapper before any view is written.
     */
    private void loadData() {
        if (goodsInfo != null) {
            ApiHelper.getLiveApis().getPrompt(roomId, goodsInfo.goodsId, 0L)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response -> {

                        // A response with null data leaves the section as it was. Null or empty
                        // content swaps in a placeholder message and hides the detail row. Any
                        // other text is shown with the detail row visible.
                        if (response.data != null) {
                            String notice = response.data.content;
                            goodsContent.setText(notice);
                            if (TextUtils.isEmpty(notice)) {
                                goodsContent.setText("您没有添加商品备忘哦~");
                                goodsDetail.setVisibility(View.GONE);
                            } else {
                                goodsDetail.setVisibility(View.VISIBLE);
                            }
                        }

                    }));
        }
        // Mirrors the goods branch, using the article's id and its own placeholder text.
        if (articleInfo != null) {
            ApiHelper.getLiveApis().getPrompt(roomId, articleInfo.articleId, 0L)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response -> {

                        if (response.data != null) {
                            String notice = response.data.content;
                            articleContent.setText(notice);
                            if (TextUtils.isEmpty(notice)) {
                                articleContent.setText("您没有添加文章备忘哦~");
                                articleDetail.setVisibility(View.GONE);
                            } else {
                                articleDetail.setVisibility(View.VISIBLE);
                            }
                        }

                    }));
        }
    }

    /**
     * Runs loadData again each time the fragment turns visible, so the prompt text is refetched on
     * every switch back to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadData();
        }
    }
}
