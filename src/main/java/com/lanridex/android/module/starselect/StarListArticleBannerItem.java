/*
 * Defines an Epoxy list item that shows an author header, a title or description, a like count, a
 * comment area and a swipeable image banner with a dot indicator. bind copies the model's fields
 * onto the Holder's views and hands the title text, comments, gradient title background and banner
 * to private helpers. The Holder creates the banner adapter, the indicator pager and an exposure
 * listener once in bindView and reuses them. Each bind replaces only the page-change listener that
 * shrinks indicator dots, and it resets the exposure state. Comments appear as a default prompt
 * when there are none, a fixed row when there is one, and a marquee when there are several.
 */
package com.lanridex.android.module.starselect;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.NestedLayoutDiffer;
import com.lanridex.android.common.view.indicatorview.IndicatorViewPager;
import com.lanridex.android.common.view.indicatorview.SViewPager;
import com.lanridex.android.common.view.indicatorview.ScrollIndicatorView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.log.SaLogHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class StarListArticleBannerItem extends EpoxyModelWithHolder<StarListArticleBannerItem.Holder> {
    /**
     * Given to the holder and to the banner adapter, which forwards taps on banner images to it.
     */
    View.OnClickListener clickListener;
    List<ImageInfo> imageInfoList;
    String title;
    String avatar;
    String nick;
    String likeNum;
    int idType;
    boolean isLike;
    List<ArticleDetailInfo.RecComment> commentList;
    ResBlockInfo jieQuInfo;
    int type;
    String kolPic;
    /**
     * When empty, the time line and the kol badge are both hidden.
     */
    String kolIntro;   //不为空时显示kolIntro
    /**
     * Gradient colors for the title background, drawn top to bottom.
     */
    int[] titleBgColor;
    /**
     * When false, a list of several comments shows only its first entry, without flipping.
     */
    boolean canScrollComment;
    String descStr;   //没有标题时显示
    /**
     * Item position passed to exposure logging together with info.
     */
    int index;
    BlockListInfo info;

    @Override
    public void bind(StarListArticleBannerItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(avatar)
                .setVipType(idType);
        holder.nick.setText(nick);
        // The badge image appears only when both kolIntro and kolPic are non-empty; an intro with
        // no picture shows the text alone.
        if (TextUtils.isEmpty(kolIntro)) {
            holder.time.setVisibility(View.GONE);
            holder.starKolIv.setVisibility(View.GONE);

        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(kolIntro);

            if (TextUtils.isEmpty(kolPic)) {
                holder.starKolIv.setVisibility(View.GONE);
            } else {
                holder.starKolIv.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.starKolIv, kolPic, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
            }
        }

        // A non-empty jieQuInfo puts its jqName on blockBtn; otherwise the button is hidden.
        if (!ObjectUtils.isEmpty(jieQuInfo)) {
            holder.blockBtn.setVisibility(View.VISIBLE);
            holder.blockBtn.setText(jieQuInfo.jqName);
        } else {
            holder.blockBtn.setVisibility(View.GONE);
        }

        // Only the exact string "0" is replaced by the localized like label; any other value, null
        // included, is set as the text unchanged.
        if (!TextUtils.equals(likeNum, "0")) {
            holder.likeNum.setText(likeNum);
        } else {
            holder.likeNum.setText(holder.getContext().getString(R.string.like));
        }
        // The selected state lets the like view's drawable reflect isLike.
        holder.likeNum.setSelected(isLike);

        //设置标题 描述
        bindTitleDesc(holder);

        //设置评论
        bindComment(holder, commentList);

        //设置背景
        setTitleBg(holder.bgTitle, titleBgColor);

        setBannerAndIndicator(holder);
        // setInfo clears the pages already logged, so the exposure listener counts pages afresh
        // for the item that now occupies this holder.
        holder.exposureListener.setInfo(info, index);
    }

    /**
     * 设置指示器不滚动 无轮播
     */
    private void setBannerAndIndicator(StarListArticleBannerItem.Holder holder) {
        // With more than 5 images, the indicator width is fixed at maxWidth so the row of dots is
        // capped; with 5 or fewer it wraps its dots.
        ViewGroup.LayoutParams param = holder.scrollIndicatorView.getLayoutParams();
        if (ListHelper.size(imageInfoList) > 5) {
            param.width = (int) holder.maxWidth;
        } else {
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.scrollIndicatorView.setLayoutParams(param);
        holder.viewPagerAdapter.setBannerList(imageInfoList, clickListener, holder.banner, holder.pager);
        // Returning true consumes every touch on the indicator, so tapping or dragging the dots
        // does nothing; only swiping the banner changes pages.
        holder.scrollIndicatorView.setOnTouchListener((v, event) -> true);
        // The previous bind's listener is removed before a new one is added, so listeners do not
        // pile up on a recycled holder.
        holder.banner.removeOnPageChangeListener(holder.pageChangeListener);
        holder.pageChangeListener = new MyOnPageChangeListener(holder.scrollIndicatorView);
        holder.banner.addOnPageChangeListener(holder.pageChangeListener);
    }

    /**
     * 处理显示  置顶评论 和 单条评论 和轮播评论
     */
    public void bindComment(StarListArticleBannerItem.Holder holder, List<ArticleDetailInfo.RecComment> list) {

        // No comments show the default prompt; exactly one shows the fixed row.
        if (ListHelper.isEmpty(list)) {
            //显示默认评论
            setDefComment(holder);
        } else if (ListHelper.size(list) == 1) {
            //设置单天置顶评论
            setCommentOne(holder, list.get(0));
        } else {
            // Two or more comments hide the fixed row and move into the marquee.
            holder.commentLayout.setVisibility(View.GONE);
            holder.marqueeView.setVisibility(View.VISIBLE);
            setMarquee(holder.marqueeView, list);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy uses equals to decide whether to rebind. clickListener and info are not compared,
        // so a change in only those is not seen. titleBgColor is an array, so Objects.equal
        // compares it by identity, not by content.
        if (this == o) return true;
        if (!(o instanceof StarListArticleBannerItem)) return false;
        if (!super.equals(o)) return false;
        StarListArticleBannerItem that = (StarListArticleBannerItem) o;
        return idType == that.idType &&
                isLike == that.isLike &&
                type == that.type &&
                canScrollComment == that.canScrollComment &&
                index == that.index &&
                Objects.equal(imageInfoList, that.imageInfoList) &&
                Objects.equal(title, that.title) &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(likeNum, that.likeNum) &&
                Objects.equal(commentList, that.commentList) &&
                Objects.equal(jieQuInfo, that.jieQuInfo) &&
                Objects.equal(kolPic, that.kolPic) &&
                Objects.equal(kolIntro, that.kolIntro) &&
                Objects.equal(titleBgColor, that.titleBgColor) &&
                Objects.equal(descStr, that.descStr);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so models that are equal produce the same
        // hash.
        return Objects.hashCode(super.hashCode(), imageInfoList, title, avatar, nick, likeNum, idType, isLike, commentList, jieQuInfo, type, kolPic, kolIntro, titleBgColor, canScrollComment, descStr, index);
    }

    private void setTitleBg(View bgTitle, int[] colors) {

        if (bgTitle != null) {
            // mutate gives this view its own copy of the drawable state, so changing the colors
            // does not alter other views that share the background resource. The cast requires
            // bg_title's background to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) bgTitle.getBackground().mutate();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(colors);
        }
    }

    /**
     * Shows one comment in the fixed row, with its avatar, text and an optional hot tag.
     */
    private void setCommentOne(StarListArticleBannerItem.Holder holder, ArticleDetailInfo.RecComment comment) {

        holder.marqueeView.setVisibility(View.GONE);
        holder.commentLayout.setVisibility(View.VISIBLE);

        ImageLoader.loadImage(holder.commentAvatar, comment.avatar, ImageLoader.CIRCLE_BORDER);

        // The text color is set again because setDefComment may have left the blockDesc color on a
        // recycled holder.
        holder.hotComment.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.xwjTitle));
        holder.hotComment.setText(comment.content);

        if (TextUtils.isEmpty(comment.hotTag)) {
            holder.hotCommentTag.setVisibility(View.GONE);
        } else {
            holder.hotCommentTag.setVisibility(View.VISIBLE);
            holder.hotCommentTag.setText(comment.hotTag);
        }
    }

    /**
     * Shows a placeholder prompt in the fixed row, with the current user's avatar when user info
     * exists and an empty image path otherwise.
     */
    private void setDefComment(StarListArticleBannerItem.Holder holder) {
        holder.commentLayout.setVisibility(View.VISIBLE);
        holder.hotCommentTag.setVisibility(View.GONE);
        holder.marqueeView.setVisibility(View.GONE);
        Context context = holder.getContext();
        // Without a context, the text and color are left as they were.
        if (context != null) {
            holder.hotComment.setTextColor(ContextCompat.getColor(context, R.color.blockDesc));
            holder.hotComment.setText(context.getString(R.string.block_comment_def));

        }
        ResUserInfo info = UserHelper.getInstance().getUserInfo();
        if (info != null) {
            ImageLoader.loadImage(holder.commentAvatar, info.avatar, ImageLoader.CIRCLE_BORDER);
        } else {
            ImageLoader.loadImage(holder.commentAvatar, "", ImageLoader.CIRCLE_BORDER);
        }

    }


    /**
     * 设置评论评论轮播
     */
    private void setMarquee(MarqueeView marqueeView, List<ArticleDetailInfo.RecComment> list) {
        // The layout listener fills each marquee row from one comment, using the same avatar,
        // color and tag rules as setCommentOne.
        marqueeView.setLayoutListener((view, data) -> {
            ImageView commentAvatar = view.findViewById(R.id.item_focus_comment_avatar);
            TextView hotComment = view.findViewById(R.id.item_focus_hot_comment);
            TextView hotCommentTag = view.findViewById(R.id.hot_comment_tag);
            hotComment.setTextColor(ContextCompat.getColor(view.getContext(), R.color.xwjTitle));

            ImageLoader.loadImage(commentAvatar, data.avatar, ImageLoader.CIRCLE_BORDER);
            hotComment.setText(data.content);
            if (TextUtils.isEmpty(data.hotTag)) {
                hotCommentTag.setVisibility(View.GONE);
            } else {
                hotCommentTag.setVisibility(View.VISIBLE);
                hotCommentTag.setText(data.hotTag);
            }
        });
        // With scrolling off, flipping stops and the old rows are removed, then one view is built
        // for the first comment. This branch runs only for lists of two or more, so subList(0, 1)
        // is always in range.
        if (!canScrollComment) {    //不滚动时只显示第一条评论
            marqueeView.stopFlipping();
            marqueeView.removeAllViews();
            marqueeView.setMarquees(list.subList(0, 1));
            marqueeView.addView(marqueeView.createView(0));
        } else {
            // Otherwise every comment is handed to the marquee, which moves to its next row and
            // starts flipping.
            marqueeView.setMarquees(list);
            marqueeView.showNext();
            marqueeView.start();
        }
    }

    /**
     * The title takes priority, then descStr; if both are empty, the description view is hidden.
     */
    private void bindTitleDesc(StarListArticleBannerItem.Holder holder) {

        if (!TextUtils.isEmpty(title)) {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(title);
        } else if (!TextUtils.isEmpty(descStr)) {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(descStr);
        } else {
            holder.desc.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the item's views together with the banner adapter, the pager and the listeners, which
     * are created once per holder and reused across binds.
     */
    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.item_focus_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_focus_nick)
        TextView nick;
        @BindView(R.id.item_focus_time)
        TextView time;
        @BindView(R.id.item_focus_desc)
        TextView desc;
        @BindView(R.id.item_focus_like_num)
        TextView likeNum;
        @BindView(R.id.item_focus_share)
        View share;
        @BindView(R.id.item_focus_comment_default)
        View defCommentLayout;
        @BindView(R.id.item_focus_comment_avatar)
        ImageView commentAvatar;
        @BindView(R.id.block_btn)
        TextView blockBtn;
        @BindView(R.id.item_focus_hot_comment)
        TextView hotComment;
        @BindView(R.id.hot_comment_tag)
        TextView hotCommentTag;
        @BindView(R.id.star_kol_iv)
        ImageView starKolIv;
        @BindView(R.id.bg_title)
        View bgTitle;
        @BindView(R.id.marquee_layout)
        MarqueeView marqueeView;
        @BindView(R.id.def_comment_layout)
        View commentLayout;

        @BindView(R.id.item_star_banner)
        SViewPager banner;
        @BindView(R.id.scroll_indicator_view)
        ScrollIndicatorView scrollIndicatorView;
        MyIndicatorViewPager viewPagerAdapter;
        IndicatorViewPager pager;
        ExposurePageChangeListener exposureListener;
        /**
         * Replaced on every bind; kept here so the next bind can remove it from the banner.
         */
        MyOnPageChangeListener pageChangeListener;

        /**
         * Indicator width in pixels. The 0.5 makes the later int cast round to the nearest pixel;
         * for example, 120.6 becomes 121.1 and then 121.
         */
        float maxWidth;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            maxWidth = getContext().getResources().getDimension(R.dimen.indicator_width) + 0.5f;

            // Registers clicks on these header, comment and description views through the base
            // holder.
            bindClicks(view, share, likeNum, avatar, nick, time, defCommentLayout, blockBtn, marqueeView, desc);
            viewPagerAdapter = new MyIndicatorViewPager(this);
            // The pager links the dot indicator to the banner; it is created before the adapter is
            // set so both pages and dots come from viewPagerAdapter.
            pager = new IndicatorViewPager(scrollIndicatorView, banner, false);
            banner.setCanScroll(true);
            pager.setCurrentItem(0, false);
            pager.setAdapter(viewPagerAdapter);

            // Added only once per holder; later binds change only its info and index.
            exposureListener = new ExposurePageChangeListener("articleRecommend");
            banner.addOnPageChangeListener(exposureListener);
        }

    }

    /**
     * banner引用轮播文章 viewpager
     */
    public static class MyIndicatorViewPager extends IndicatorViewPager.IndicatorViewPagerAdapter {
        List<ImageInfo> bannerList;
        View.OnClickListener clickListener;
        private BaseEpoxyHolder holder;

        public MyIndicatorViewPager(BaseEpoxyHolder holder) {
            this.holder = holder;
        }

        public void setBannerList(List<ImageInfo> bannerList,
                                  View.OnClickListener clickListener,
                                  SViewPager banner,
                                  IndicatorViewPager pager) {
            this.bannerList = bannerList;
            this.clickListener = clickListener;
            // The callback reloads every page and jumps back to the first one; NestedLayoutDiffer
            // decides when it runs.
            NestedLayoutDiffer.updateView(banner, bannerList, list -> {
                notifyDataSetChanged();
                pager.setCurrentItem(0, false);
            });
        }

        @Override
        public int getCount() {
            return ListHelper.size(bannerList);
        }

        /**
         * 指示器
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_banner_indicator, container, false);
            }
            // With more than 5 images, dots from position 4 onward start in the small style. This
            // matches what MyOnPageChangeListener shows when the first page is selected: with 7
            // images, dots 0 to 3 are normal and dots 4 to 6 are small.
            if (position >= 4 && ListHelper.size(bannerList) > 5) {
                convertView.setBackgroundResource(R.drawable.bg_banner_indicator_small);
            } else {
                convertView.setBackgroundResource(R.drawable.selector_banner_indicator);
            }
            return convertView;
        }

        /**
         * banner
         */
        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_banner_image, container, false);
            }

            X5jImageView imageView = (X5jImageView) convertView;
            if (bannerList != null) {
                // position must lie within bannerList, which holds because getCount reports the
                // size of this list.
                ImageInfo info = bannerList.get(position);
                ImageLoader.loadImage(imageView, info, ImageLoader.MEDIUM_QUALITY);
            }
            // The listener field is read when the tap happens, so a later setBannerList changes
            // what pages already built will call.
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });

            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and rebuild every page on
            // notifyDataSetChanged, so replaced images are not kept.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Keeps a short window of normal-size dots around the selected page and shrinks the others,
     * once there are more than 5 dots.
     */
    public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private ScrollIndicatorView scrollIndicatorView;

        public MyOnPageChangeListener(ScrollIndicatorView scrollIndicatorView) {
            this.scrollIndicatorView = scrollIndicatorView;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The indicator's first child holds one wrapper per dot; the method returns early if
            // it is not there yet.
            if (scrollIndicatorView.getChildCount() < 1) {
                return;
            }
            ViewGroup groupView = (ViewGroup) scrollIndicatorView.getChildAt(0);
            if (groupView == null) {
                return;
            }
            final int count = groupView.getChildCount();
            // Five or fewer dots keep their normal style.
            if (count <= 5) {
                return;
            }
            for (int i = 0; i < count; i++) {
                int startX = 0;
                // Window for 8 dots: pages 0 to 3 give startX 0 and endX 4, so dots 0 to 3 are
                // normal. Page 5 gives startX 2 and endX 6, so dots 3 to 5 are normal. The last
                // page, 7, gives startX 3, so dots 4 to 7 are normal.
                if (position <= 3) {
                    startX = 0;
                } else if (position == count - 1) {
                    startX = count - 5;
                } else {
                    startX = position - 3;
                }
                int endX = startX + 4;    //收缩待续的position

                // Each wrapper's first child is the dot whose background is switched.
                ViewGroup context = (ViewGroup) groupView.getChildAt(i);
                if (position <= 3 && i >= endX || position == count - 1 && i <= startX || position > 3 && position < count - 1 && (i <= startX || i >= endX)) {
                    if (context != null && context.getChildCount() > 0) {
                        View tabView = context.getChildAt(0);
                        if (tabView != null) {
                            tabView.setBackgroundResource(R.drawable.bg_banner_indicator_small);
                        }
                    }
                } else {
                    if (context != null && context.getChildCount() > 0) {
                        View tabView = context.getChildAt(0);
                        if (tabView != null) {
                            tabView.setBackgroundResource(R.drawable.selector_banner_indicator);
                        }
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Logs the bound item's exposure when a banner page is selected, at most once per page between
     * setInfo calls.
     */
    public static class ExposurePageChangeListener implements ViewPager.OnPageChangeListener {
        private ArticleDetailInfo info;
        private int index;
        /**
         * Pages already logged since the last setInfo.
         */
        private List<Integer> posList = new ArrayList<>();
        private String exposureFrom;

        public ExposurePageChangeListener(String exposureFrom) {
            this.exposureFrom = exposureFrom;
        }

        public void setInfo(ArticleDetailInfo info, int index) {
            this.info = info;
            this.index = index;
            posList.clear();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Logs only on the first selection of each page, and only when info and a source tag
            // are set. For example, swiping to page 1, back to page 0 and then to page 1 again
            // logs once for page 1 and once for page 0.
            if (!posList.contains(position) && info != null && !TextUtils.isEmpty(exposureFrom)) {
                SaLogHelper.getInstance().saveClickData(info, index, exposureFrom, null);
                posList.add(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
