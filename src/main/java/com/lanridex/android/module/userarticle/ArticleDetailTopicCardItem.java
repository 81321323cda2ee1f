/*
 * Renders the topic cards of an article detail page into one LinearLayout and rebuilds the card
 * views from the topic lists on every bind. When tag topics are present they replace all other
 * cards and open a web page on click. Otherwise parent, child and normal topics are added in that
 * order, and each opens the topic detail screen. isDark selects the background colour and the dark
 * card layouts and is also passed to the topic detail route. The item always spans the full width
 * of a staggered grid, and equals and hashCode give Epoxy the state it diffs to decide whether to
 * rebind.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.List;

@EpoxyModelClass
public abstract class ArticleDetailTopicCardItem extends EpoxyModelWithHolder<ArticleDetailTopicCardItem.Holder> {
    /**
     * Any list may be null or empty, since hasData guards every branch. Null entries inside a list
     * are skipped one at a time.
     */
    @EpoxyAttribute
    List<ArticleDetailTopic> parentTopicList;
    @EpoxyAttribute
    List<ArticleDetailTopic> childTopicList;
    @EpoxyAttribute
    List<ArticleDetailTopic> normalTopicList;
    @EpoxyAttribute
    List<ArticleDetailTopic> tagTopicList;
    /**
     * Passed unchanged to every route that a card click opens.
     */
    @EpoxyAttribute
    SaPageInfo saPageInfo;
    /**
     * Makes the background transparent, selects the dark layouts for tag and normal cards and
     * changes one argument of the topic detail route. Parent and child cards always use the light
     * item_topic_card.
     */
    @EpoxyAttribute
    boolean isDark;
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.root.setBackgroundColor(ContextCompat.getColor(holder.getContext()
                ,isDark? R.color.transparent: R.color.backgroundWhite));
        // The holder's views are reused across binds, so the old cards are removed first;
        // otherwise each rebind would add a second set of cards after the first.
        holder.topicCardBox.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(holder.getContext());
        // Tag topics take precedence; otherwise parent, child and normal topics are shown in turn
        if(ListHelper.hasData(tagTopicList)) {
            // Stream.ofNullable turns a null list into an empty stream. hasData has already
            // excluded that case, so only null items need the inner check.
            Stream.ofNullable(tagTopicList).forEach(item -> {
                if (item != null) {
                    // Inflated with a null parent, so the card has no layout params from its XML
                    // root until the margin branch below sets some.
                    View view = layoutInflater.inflate(isDark?R.layout.item_topic_tag_card_dark:R.layout.item_topic_tag_card, null, false);

                    ImageView topicImage = view.findViewById(R.id.topic_image);
                    TextView topicName = view.findViewById(R.id.topic_name);
                    TextView topicArticleNum = view.findViewById(R.id.topic_article_num);
                    TextView topicTagLeft = view.findViewById(R.id.topic_tag_left);
                    TextView topicTagRight = view.findViewById(R.id.topic_tag_right);

                    topicImage.setImageResource(R.mipmap.ic_topic_green);
                    topicName.setText(item.name);
                    // articleNums is joined with the suffix 篇, so 12 is shown as "12篇".
                    topicArticleNum.setText(item.articleNums + "篇");
                    topicTagLeft.setText(item.leftTag);
                    topicTagRight.setText(item.rightTag);

                    view.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // activityId is appended as the actId query value to the breakCircle page
                        // path on the host from PaiEnvConfig.env(). For example, an activityId of
                        // 7 ends the URL with breakCircle.html?actId=7.
                        RouterHelper.openJsWebView(holder.getContext(),saPageInfo, PaiEnvConfig.env().webHost("/app/dist/breakCircle.html?actId="+item.activityId),null);

                    });

                    // Only a card added to an empty box keeps default params. Every later card
                    // gets WRAP_CONTENT in both directions plus an 8dp left margin, so three cards
                    // have gaps of 0, 8 and 8dp.
                    if(holder.topicCardBox.getChildCount()<1){
                    }else{
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.leftMargin = DisplayUtil.dip2px(holder.getContext(),8);
                        view.setLayoutParams(layoutParams);
                    }

                    holder.topicCardBox.addView(view);
                }
            });

        }else{
            // The parent, child and normal checks are separate, not alternatives, so all three
            // lists can add cards in this order. The child-count test counts cards from earlier
            // lists too, so the first child card still gets a margin when parent cards came before
            // it.
            if(ListHelper.hasData(parentTopicList)){Stream.ofNullable(parentTopicList).forEach(item -> {
                    if (item != null) {
                        View view = layoutInflater.inflate(R.layout.item_topic_card, null, false);
                        ImageView topicImage = view.findViewById(R.id.topic_image);
                        TextView topicName = view.findViewById(R.id.topic_name);
                        TextView topicArticleNum = view.findViewById(R.id.topic_article_num);
                        View topicGood = view.findViewById(R.id.topic_good);

                        topicImage.setImageResource(R.mipmap.ic_topic_green);
                        topicName.setText(item.name);
                        topicArticleNum.setText(item.articleNums + "篇");
                        // Only isGood equal to 1 shows the badge. Any other value, such as 0 or 2,
                        // sets GONE, so the badge takes no space.
                        int goodVisibility = item.isGood == 1 ? View.VISIBLE : View.GONE;
                        topicGood.setVisibility(goodVisibility);
                        // After the visibility is applied, the change is also reported to
                        // VdsAgent.
                        VdsAgent.onSetViewVisibility(topicGood, goodVisibility);
                        view.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            RouterHelper.openTopicDetail(holder.getContext(), saPageInfo, String.valueOf(item.id), item.name, 0, isDark ? 390 : 384, item.subjectType, null, -1);

                        });

                        if (holder.topicCardBox.getChildCount() < 1) {
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.leftMargin = DisplayUtil.dip2px(holder.getContext(), 8);
                            view.setLayoutParams(layoutParams);
                        }

                        holder.topicCardBox.addView(view);
                    }
                });
            }

            if(ListHelper.hasData(childTopicList)) {
                Stream.ofNullable(childTopicList).forEach(item -> {
                    if (item != null) {
                        View view = layoutInflater.inflate(R.layout.item_topic_card, null, false);
                        ImageView topicImage = view.findViewById(R.id.topic_image);
                        TextView topicName = view.findViewById(R.id.topic_name);
                        TextView topicArticleNum = view.findViewById(R.id.topic_article_num);
                        View topicGood = view.findViewById(R.id.topic_good);

                        // Child cards are the only ones that load the topic's own logo. An empty
                        // or null logo falls back to the green icon that the other lists always
                        // use.
                        if(TextUtils.isEmpty(item.logo)){
                            topicImage.setImageResource(R.mipmap.ic_topic_green);
                        }else{
                            ImageLoader.loadImage(topicImage, item.logo, ImageLoader.MEDIUM_QUALITY);
                        }

                        topicName.setText(item.name);
                        topicArticleNum.setText(item.articleNums + "篇");
                        int goodVisibility = item.isGood == 1 ? View.VISIBLE : View.GONE;
                        topicGood.setVisibility(goodVisibility);
                        VdsAgent.onSetViewVisibility(topicGood, goodVisibility);
                        view.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            RouterHelper.openTopicDetail(holder.getContext(), saPageInfo, String.valueOf(item.id), item.name, 0, isDark ? 390 : 384, item.subjectType, null, -1);

                        });

                        if (holder.topicCardBox.getChildCount() < 1) {
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.leftMargin = DisplayUtil.dip2px(holder.getContext(), 8);
                            view.setLayoutParams(layoutParams);
                        }

                        holder.topicCardBox.addView(view);
                    }
                });
            }

            if(ListHelper.hasData(normalTopicList)) {
                Stream.ofNullable(normalTopicList).forEach(item -> {
                    if (item != null) {
                        View view = layoutInflater.inflate(isDark?R.layout.item_topic_card_dark:R.layout.item_topic_card, null, false);
                        ImageView topicImage = view.findViewById(R.id.topic_image);
                        TextView topicName = view.findViewById(R.id.topic_name);
                        TextView topicArticleNum = view.findViewById(R.id.topic_article_num);
                        View topicGood = view.findViewById(R.id.topic_good);

                        topicImage.setImageResource(R.mipmap.ic_topic_green);
                        topicName.setText(item.name);
                        topicArticleNum.setText(item.articleNums + "篇");
                        int goodVisibility = item.isGood == 1 ? View.VISIBLE : View.GONE;
                        topicGood.setVisibility(goodVisibility);
                        VdsAgent.onSetViewVisibility(topicGood, goodVisibility);
                        view.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            RouterHelper.openTopicDetail(holder.getContext(), saPageInfo, String.valueOf(item.id), item.name, 0, isDark ? 390 : 384, item.subjectType, null, -1);

                        });

                        if (holder.topicCardBox.getChildCount() < 1) {
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.leftMargin = DisplayUtil.dip2px(holder.getContext(), 8);
                            view.setLayoutParams(layoutParams);
                        }

                        holder.topicCardBox.addView(view);
                    }
                });
            }
        }

    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Checked on attach, when the view holds the layout params from its RecyclerView's layout
        // manager. With any other layout manager the params are a different type and nothing
        // changes.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
    }

    /**
     * View references that ButterKnife fills from the item layout. topicCardBox holds every card
     * that bind adds, and root receives the background colour.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.topic_card_box)
        LinearLayout topicCardBox;
        @BindView(com.umeng.R.id.root)
        View root;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailTopicCardItem)) return false;
        if(!super.equals(o)) return false;
        ArticleDetailTopicCardItem item = (ArticleDetailTopicCardItem) o;
        // Lists are compared with Objects.equal, which treats two nulls as equal and otherwise
        // calls List.equals. Separate list instances with equal items in the same order therefore
        // match.
        return !(isDark != item.isDark ||
                !Objects.equal(parentTopicList,item.parentTopicList)||
                !Objects.equal(childTopicList,item.childTopicList)||
                !Objects.equal(normalTopicList,item.normalTopicList));
    }
    @Override
    public int hashCode() {
        // Hashes the parent's hash, the three lists and isDark, which are the same fields equals
        // compares, so equal models get equal hashes.
        return Objects.hashCode(super.hashCode(),parentTopicList,childTopicList,normalTopicList,isDark);
    }
}
