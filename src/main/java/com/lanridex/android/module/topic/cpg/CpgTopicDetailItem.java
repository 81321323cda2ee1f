/*
 * Epoxy model for the header of a topic page. It shows a banner, the title, participant and view
 * counts, a pile of avatars, the rules text, allowed content types, platform icons and a row of
 * two tab labels. Epoxy compares models with equals and hashCode and calls bind to fill a recycled
 * Holder from the model's attributes. Several steps in bind defer work with post() until the views
 * have been measured: the header height, the two-line collapse of the rules text, and the
 * TopicHeaderHeight callback. onViewAttachedToWindow makes the item span every column when it sits
 * in a staggered grid.
 */
package com.lanridex.android.module.topic.cpg;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_cpg_topic_detail)
abstract class CpgTopicDetailItem extends EpoxyModelWithHolder<CpgTopicDetailItem.Holder> {
    /**
     * Optional listener told the measured item and section views after each bind. It is left out
     * of equals and hashCode, so replacing it alone does not count as a model change.
     */
    @EpoxyAttribute
    TopicHeaderHeight callBack;
    /**
     * Copied into holder.onClickListener on each bind. Like callBack, it is ignored by equals and
     * hashCode.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * Banner image. It may be null, in which case no image is loaded and the header keeps whatever
     * size it already had. A zero width or height also skips resizing.
     */
    @EpoxyAttribute
    ImageInfo bannerInfo;
    /**
     * Must be non-null: bind reads cpOption, cpyq and fbpt from it without a null check, and a
     * null value throws a NullPointerException.
     */
    @EpoxyAttribute
    CpgInfo.CepingData cepingData;
    /**
     * 0 hides the tab row. A value of 1 or 2 shows the row and chooses which of the two labels is
     * highlighted.
     */
    @EpoxyAttribute
    int cpgTab;
    @EpoxyAttribute
    String title;
    /**
     * Participant count as a decimal string. It is parsed with Integer.valueOf, so a non-empty
     * value that is not an integer throws a NumberFormatException during bind.
     */
    @EpoxyAttribute
    String number;
    /**
     * View count, parsed the same way as number.
     */
    @EpoxyAttribute
    String readNum;
    /**
     * Avatar image sources, one small circle each. A null list shows no avatars.
     */
    @EpoxyAttribute
    List<String> avatars;
    @EpoxyAttribute
    String ruleBody;
    /**
     * Passed to setNoteTagVisibility: true shows the two side labels, false shows only the
     * centered one.
     */
    @EpoxyAttribute
    boolean isVis;

    /**
     * View holder whose fields are filled by CpgTopicDetailItem$Holder_ViewBinding from
     * item_cpg_topic_detail.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.rl_topicDetail)
        RelativeLayout rlTopicDetail;

        @BindView(R.id.ll_topicDetail_evaluation)
        LinearLayout llTopicDetailEvaluation;

        @BindView(R.id.iv_topDetail_backgroundImg)
        X5jImageView ivTopDetaitlBackgroundImg;

        @BindView(R.id.ll_topicDetail)
        LinearLayout llTopicDetail;

        @BindView(R.id.tv_topicDetail_name)
        TextView tvTopicDetailName;

        @BindView(R.id.ll_topicDetail_seeAll)
        LinearLayout llTopicDetailSeeAll;

        @BindView(R.id.ll_topicDetail_num)
        LinearLayout llTopicDetailNum;

        @BindView(R.id.id_clock_head_icons)
        PileLayout pileLayout;

        @BindView(R.id.tv_topicDetail_participateNum)
        TextView tvTopicDetailParticipateNum;

        @BindView(R.id.iv_topicDetail_technologicalProcess)
        ImageView ivTopicDetailTechnologicalProcess;

        @BindView(R.id.ll_topicDetail_seeAllRule)
        LinearLayout llTopicDetailSeeAllRule;

        @BindView(R.id.tv_topicDetail_activityRule)
        TextView tvTopicDetailActivityRule;

        @BindView(R.id.plat_icons)
        PileLayout platIcons;

        @BindView(R.id.ll_topicDetail_cpPicText)
        LinearLayout llTopicDetailCpPicText;

        @BindView(R.id.ll_topicDetail_cpVideo)
        LinearLayout llTopicDetail_cpVideo;

        @BindView(R.id.tv_topicDetail_cpPic)
        TextView tvTopicDetailCpPic;

        @BindView(R.id.tv_topicDetail_cpText)
        TextView tvTopicDetailCpText;

        @BindView(R.id.tv_topicDetail_cpOther)
        TextView tvTopicDetailCpOther;

        @BindView(R.id.tv_topicDetail_cpVideo)
        TextView tvTopicDetailCpVideo;

        @BindView(R.id.tv_topicDetail_cpRule)
        TextView tvTopicDetailCpRule;

        @BindView(R.id.ll_topicDetail_openAll)
        LinearLayout llTopicDetailOpenAll;

        @BindView(R.id.ll_topicDetail_close)
        LinearLayout llTopicDetailClose;

        @BindView(R.id.rl_topicDetail_cpyq)
        FrameLayout rlTopicDetailCpyq;

        @BindView(R.id.rl_topicDetail_noteTag)
        RelativeLayout rlTopicDetailNoteTag;

        @BindView(R.id.tv_topicDetail_productEvaluation)
        TextView tvTopicDetailProductEvaluation;

        @BindView(R.id.tv_topicDetail_participationNotes)
        TextView tvTopicDetailParticipationNotes;

        @BindView(R.id.tv_topicDetail_participationNotes_center)
        TextView tvTopicDetailParticipationNotesCenter;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Hands five views to bindClicks after super.bindView returns: the two tab labels, the
            // two see-all rows and the banner. bind assigns holder.onClickListener from the
            // model's clickListener.
            bindClicks(itemView, tvTopicDetailParticipationNotes, tvTopicDetailProductEvaluation, llTopicDetailSeeAllRule, llTopicDetailSeeAll, ivTopDetaitlBackgroundImg);
        }
    }

    /**
     * Compares every displayed attribute except the two listeners. Epoxy uses this to decide
     * whether a changed model needs binding again, so any new field that affects display must be
     * added here and to hashCode.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        CpgTopicDetailItem that = (CpgTopicDetailItem) o;
        return cpgTab == that.cpgTab &&
                isVis == that.isVis &&
                Objects.equals(bannerInfo,
                        that.bannerInfo) &&
                Objects.equals(cepingData,
                        that.cepingData) &&
                Objects.equals(title,
                        that.title) &&
                Objects.equals(number
                        , that.number) &&
                Objects.equals(readNum,
                        that.readNum) &&
                Objects.equals(avatars,
                        that.avatars) &&
                Objects.equals(ruleBody,
                        that.ruleBody);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, which keeps equal models with equal hashes.
        return Objects.hash(super.hashCode(), bannerInfo,
                cepingData, cpgTab, title, number,
                readNum,
                avatars, ruleBody, isVis);
    }

    @Override
    public void bind(@NonNull Holder holder) {
        // Every view is set on each bind because holders are recycled, and anything not reset
        // keeps values from an earlier model.
        super.bind(holder);
        holder.onClickListener = clickListener;

        // process image keeps a 750:102 ratio within the screen width minus margins
        LinearLayout.LayoutParams ivTopicDetailTechnologicalProcessParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: on a 1080 px wide screen where 24 dp is 72 px, the width is 1008 and the height
        // is 1008 * 102 / 750 = 137. The division is integer division and drops the remainder.
        ivTopicDetailTechnologicalProcessParams.width = ScreenUtils.getScreenWidth(App
                .getApp()) - ScreenUtils.dp2px(App.getApp(), 24);
        ivTopicDetailTechnologicalProcessParams.height = ivTopicDetailTechnologicalProcessParams
                .width * 102 / 750;
        holder.ivTopicDetailTechnologicalProcess.setLayoutParams
                (ivTopicDetailTechnologicalProcessParams);
        if (bannerInfo != null) {
            ImageLoader.loadImage(holder.ivTopDetaitlBackgroundImg, bannerInfo.realmGet$src(),
                    ImageLoader.MEDIUM_QUALITY);
        }
        // The empty branch skips resizing when a dimension is zero, which avoids a division by
        // zero. The banner then keeps its previous layout params.
        if (bannerInfo == null || bannerInfo.realmGet$w() == 0 || bannerInfo.realmGet$h() == 0) {
        } else {
            RelativeLayout.LayoutParams ivTopicDetailParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The banner is as wide as the screen, and its height keeps the image's aspect ratio.
            // Example: a 750 x 500 image on a 1080 px screen gets a height of 1080 * 500 / 750 =
            // 720.
            ivTopicDetailParams.width = ScreenUtils.getScreenWidth(App.getApp());
            ivTopicDetailParams.height = ivTopicDetailParams.width * bannerInfo.realmGet$h() /
                    bannerInfo.realmGet$w();
            holder.ivTopDetaitlBackgroundImg.setLayoutParams(ivTopicDetailParams);

            // header height = banner height + content height once laid out, minus the overlap
            holder.llTopicDetail.post(() -> {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = ScreenUtils.getScreenWidth(App.getApp());
                // This runs after layout, because llTopicDetail has a real height only then.
                // Example: banner 720, content 400 and 24 dp = 72 px gives 720 + 400 - 72 = 1048
                // for rlTopicDetail.
                params.height = params.width * bannerInfo.realmGet$h() /
                        bannerInfo.realmGet$w() +
                        holder.llTopicDetail.getHeight() - ScreenUtils.dp2px(App.getApp(), 24);
                holder.rlTopicDetail.setLayoutParams(params);
            });
        }


        holder.tvTopicDetailName.setText(title);
        // Builds one line of the form "participants · views", with each count formatted by
        // StringUtils.formatNumStrForW.
        holder.tvTopicDetailParticipateNum.setText(StringUtils.formatNumStrForW(number) + "人参与 " +
                "· " +
                "" + StringUtils.formatNumStrForW(readNum) + "次浏览");

        // Old avatars are cleared first. Otherwise a recycled holder would stack new avatars on
        // top of those from the previous model.
        holder.pileLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(App.getApp());
        // Stream.ofNullable turns a null list into an empty stream. Each avatar view is inflated
        // unattached, given a 1 dp white border, loaded and then added to the pile.
        Stream.ofNullable(avatars).forEach(avatar -> {
            X5jCircleImageView v = (X5jCircleImageView) inflater.inflate(R.layout
                            .item_topic_rec_user,
                    holder.pileLayout, false);
            v.setBorderWidth(DisplayUtil.dip2px(App
                    .getApp(), 1));
            v.setBorderColor(App.getApp().getResources().getColor(R.color.white));
            ImageLoader.loadImage(v, avatar, ImageLoader.AVATAR_NORMAL);
            holder.pileLayout.addView(v);
        });
        holder.tvTopicDetailActivityRule.setText(ruleBody);
        // The counts row is hidden only when both counts are empty or zero. Example: number "0"
        // and readNum "" hides it, while "3" and "" shows it.
        if ((TextUtils.isEmpty(number) || Integer.valueOf(number) == 0) &&
                (TextUtils.isEmpty(readNum) || Integer.valueOf(readNum) == 0)) {
            holder.llTopicDetailNum.setVisibility(View.GONE);
        } else {
            holder.llTopicDetailNum.setVisibility(View.VISIBLE);
        }

        // All three option views are hidden first, so only the checks below can show them. If
        // cpOption is null, all three stay hidden and their texts are left unchanged.
        CpgInfo.CpOptionBean cpOption = cepingData.cpOption;
        holder.llTopicDetail_cpVideo.setVisibility(View.GONE);
        holder.llTopicDetailCpPicText.setVisibility(View.GONE);
        holder.tvTopicDetailCpOther.setVisibility(View.GONE);
        if (cpOption != null) {
            // Each count is parsed with Long.valueOf, so a non-numeric value throws. The video row
            // needs a non-zero video count.
            if (!TextUtils.isEmpty(cpOption.getVideo()) && Long.valueOf(cpOption.getVideo()) != 0L) {
                holder.llTopicDetail_cpVideo.setVisibility(View.VISIBLE);
            }
            // The picture-and-text row needs both text and picture counts to be non-zero.
            if (!TextUtils.isEmpty(cpOption.getText()) && Long.valueOf(cpOption.getText()) != 0L &&
                    !TextUtils.isEmpty(cpOption.getPic()) && Long.valueOf(cpOption.getPic()) != 0L) {
                holder.llTopicDetailCpPicText.setVisibility(View.VISIBLE);
            }
            // The extra label appears only when text, picture and video counts are all non-zero.
            if (!TextUtils.isEmpty(cpOption.getText()) &&
                    Long.valueOf(cpOption.getText()) != 0L && !TextUtils.isEmpty(cpOption.getPic()) && Long.valueOf(cpOption.getPic()) != 0L && !TextUtils.isEmpty(cpOption.getVideo()) && Long.valueOf(cpOption.getVideo()) != 0L) {
                holder.tvTopicDetailCpOther.setVisibility(View.VISIBLE);
            }
            // Labels append a unit to the raw count strings: characters, pictures and seconds.
            holder.tvTopicDetailCpText.setText(cpOption.getText() + "字");
            holder.tvTopicDetailCpPic.setText(cpOption.getPic() + "张");
            holder.tvTopicDetailCpVideo.setText(cpOption.getVideo() + "s");
        }
        // Both branches set the text so a recycled view never keeps old rules. Empty or null rules
        // hide the whole block.
        if (!TextUtils.isEmpty(cepingData.cpyq)) {
            holder.tvTopicDetailCpRule.setText(cepingData.cpyq);
            holder.rlTopicDetailCpyq.setVisibility(View.VISIBLE);
        } else {
            holder.tvTopicDetailCpRule.setText(cepingData.cpyq);
            holder.rlTopicDetailCpyq.setVisibility(View.GONE);
        }

        // collapse long rules to two lines with expand/collapse toggles
        holder.tvTopicDetailCpRule.post(() -> {
            // getLineCount is only meaningful after layout, hence the post. The count captured
            // here, before any clamp, is the height restored by the expand toggle. Example: 5
            // lines shows 2 lines and the expand row, tapping expand shows 5 lines and the
            // collapse row, and tapping collapse returns to 2 lines.
            final int lineCount = holder.tvTopicDetailCpRule.getLineCount();
            if (lineCount > 2) {
                holder.tvTopicDetailCpRule.setLines(2);
                holder.tvTopicDetailCpRule.setVisibility(View.VISIBLE);
                holder.llTopicDetailOpenAll.setVisibility(View.VISIBLE);
            }
            // Both toggles get new listeners on every bind, so they always capture this model's
            // rules text and line count.
            holder.llTopicDetailOpenAll.setOnClickListener(v -> {
                holder.tvTopicDetailCpRule.setText(cepingData.cpyq);
                holder.tvTopicDetailCpRule.setLines(lineCount);
                holder.llTopicDetailClose.setVisibility(View.VISIBLE);
                holder.llTopicDetailOpenAll.setVisibility(View.GONE);
            });
            holder.llTopicDetailClose.setOnClickListener(v -> {
                holder.tvTopicDetailCpRule.setText(cepingData.cpyq);
                holder.tvTopicDetailCpRule.setLines(2);
                holder.llTopicDetailClose.setVisibility(View.GONE);
                holder.llTopicDetailOpenAll.setVisibility(View.VISIBLE);
            });

            // Short rules need no toggles, so both are hidden, including any left visible by a
            // recycled holder.
            if (lineCount <= 2) {
                holder.llTopicDetailOpenAll.setVisibility(View.GONE);
                holder.llTopicDetailClose.setVisibility(View.GONE);
            }
        });

        // Cleared for the same recycling reason as the avatar pile. The row is hidden when fbpt
        // has no data.
        holder.platIcons.removeAllViews();
        if (ListHelper.hasData(cepingData.fbpt)) {
            holder.platIcons.setVisibility(View.VISIBLE);
            LayoutInflater inflaterPlat = LayoutInflater.from(App.getApp());
            Stream.ofNullable(cepingData.fbpt).forEach(fbpt -> {
                // Null entries are skipped. Each remaining code becomes one borderless circular
                // icon.
                if (fbpt != null) {
                    X5jCircleImageView v = (X5jCircleImageView) inflaterPlat.inflate(R.layout
                                    .item_xhs_goods_detail_plat,
                            holder.platIcons, false);
                    v.setBorderWidth(DisplayUtil.dip2px(App
                            .getApp(), 0));
                    v.setBorderColor(App.getApp().getResources().getColor(R.color.white));

                    // platform code -> platform icon
                    switch (fbpt) {
                        case "1":
                            v.setActualImageResource(R.mipmap.ic_auth_xwj_applyed);
                            break;
                        case "2":
                            v.setActualImageResource(R.mipmap.ic_auth_weibo);
                            break;
                        case "3":
                            v.setActualImageResource(R.mipmap.ic_auth_bili);
                            break;
                        case "4":
                            v.setActualImageResource(R.mipmap.ic_auth_xhs);
                            break;
                        case "5":
                            v.setActualImageResource(R.mipmap.ic_auth_dy);
                            break;
                        case "6":
                            v.setActualImageResource(R.mipmap.ic_profile_green_circle);
                            break;
                        case "7":
                            v.setActualImageResource(R.mipmap.ic_profile_ks_circle);
                            break;
                        default:
                            v.setActualImageResource(0);
                            break;
                    }
                    holder.platIcons.addView(v);
                }

            });
        } else {
            holder.platIcons.setVisibility(View.GONE);
        }
        // A non-zero tab shows the tag row through setNoteTagVisibility. Tab 1 highlights the
        // notes label in tv_26 and greys the evaluation label, and tab 2 does the reverse. Other
        // non-zero values show the row but leave the label colors unchanged.
        if (cpgTab != 0) {
            setNoteTagVisibility(holder, isVis);
            switch (cpgTab) {
                case 1:
                    holder.tvTopicDetailParticipationNotes.setTextColor(App.getApp().getResources().getColor(R.color.tv_26));
                    holder.tvTopicDetailProductEvaluation.setTextColor(App.getApp().getResources().getColor(R.color.color_999999));

                    break;
                case 2:
                    holder.tvTopicDetailParticipationNotes.setTextColor(App.getApp().getResources().getColor(R.color.color_999999));
                    holder.tvTopicDetailProductEvaluation.setTextColor(App.getApp().getResources().getColor(R.color.tv_26));
                    break;
            }

        } else {
            holder.rlTopicDetailNoteTag.setVisibility(View.GONE);
        }

        if (callBack != null) {
            // Posted so the callback receives views that have already been measured. It may run
            // after later layout changes from the earlier posts.
            holder.itemView.post(() -> callBack.getHeaderHeight(holder.itemView, holder.llTopicDetailEvaluation, holder.rlTopicDetailNoteTag));
        }
    }

    /**
     * Always shows the tag row. With isVis true, the two side labels are shown and the centered
     * one is hidden. With isVis false, only the centered label is shown.
     */
    private void setNoteTagVisibility(@NonNull Holder holder, boolean isVis) {
        holder.rlTopicDetailNoteTag.setVisibility(View.VISIBLE);
        holder.tvTopicDetailParticipationNotesCenter
                .setVisibility(isVis ? View.GONE : View.VISIBLE);
        holder.tvTopicDetailParticipationNotes
                .setVisibility(isVis ? View.VISIBLE : View.GONE);
        holder.tvTopicDetailProductEvaluation
                .setVisibility(isVis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, the item is set to full span so the header covers every column. An
        // ArrayIndexOutOfBoundsException from that call is swallowed and the item keeps its
        // current span.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams manager =
                    (StaggeredGridLayoutManager.LayoutParams) lp;
            try {
                manager.setFullSpan(true);
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Implemented by the screen that hosts this item. It receives the item view and the two
     * sections after layout, so it can read their measured sizes.
     */
    public interface TopicHeaderHeight {
        void getHeaderHeight(View itemView, LinearLayout llTopicDetailEvaluation, RelativeLayout rlTopicDetailNoteTag);
    }
}
