package com.lanridex.android.module.xhs.goodsdetail.orvrlaycardview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.module.xhs.goodsdetail.NewXhsGoodsDetailActivity;

import java.util.List;

/**
 * Pager adapter for overlay cards. With more than one item it reports Integer.MAX_VALUE pages and
 * wraps each position back into the list with modulo, so paging seems endless.
 */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {
    private List<ArticleFocusListInfo> listInfos;
    protected RequestOptions mRequestOptions;
    private Activity context;


    public BaseOverlayPageAdapter(Activity context, RequestOptions mRequestOptions) {
        this.context = context;
        this.mRequestOptions = mRequestOptions;
    }

    public void setImgUrlsAndBindViewPager(ViewPager viewPager, List<ArticleFocusListInfo> listInfos, int currentItem) {
        setImgUrlsAndBindViewPager(viewPager, listInfos, currentItem, -1, -1);
    }

    /**
     * The list is always stored, but the pager is only configured when the list has items.
     * currentItem is used both as the offscreen page limit and as the transformer's first
     * argument. The shorter overload passes -1 for both slide values.
     */
    public void setImgUrlsAndBindViewPager(final ViewPager viewPager, List<ArticleFocusListInfo> listInfos, int currentItem, float sideSlide, float nearSideSlide) {
        this.listInfos = listInfos;
        if (null != listInfos && listInfos.size() > 0) {
            viewPager.setOffscreenPageLimit(currentItem);
            viewPager.setPageTransformer(true, new OverlayTransformer(currentItem, sideSlide, nearSideSlide));
        }
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // A null list gives 0 pages. Zero or one item gives the real count, so a single card does
        // not repeat. Larger lists report Integer.MAX_VALUE and rely on the modulo in
        // instantiateItem.
        if (null == listInfos) {
            return 0;
        } else if (listInfos.size() <= 1) {
            return listInfos.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position2 The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position2) {
        // Wraps the pager position into the list. For example, with 4 items, position 10 shows
        // item 2. This needs a non-null, non-empty list, which getCount ensures by reporting 0
        // pages otherwise.
        final int position = position2 % listInfos.size();
        String iconUrl = listInfos.get(position).avatar;
        View view = itemView();
        if (view == null) {
            throw new RuntimeException("you should set a item layout");
        }
        LinearLayout ll_back_ground = view.findViewById(R.id.ll_orerlay_background);
        ImageView iv_backPic = view.findViewById(R.id.iv_orerlay_backgroundPic);
        X5jCircleImageView iv_headPic = view.findViewById(R.id.iv_orerlay_headpic);
        TextView tv_nickName = view.findViewById(R.id.tv_orerlay_nickName);
        TextView tv_Id = view.findViewById(R.id.tv_overlay_id);
        TextView tv_readCount = view.findViewById(R.id.tv_overlay_seeCount);
        TextView tv_content = view.findViewById(R.id.tv_orerlay_content);
        // The colour uses the raw position, not the wrapped index, so colours cycle every three
        // pages whatever the list size. With 4 items, item 0 gets the first colour at position 0
        // and the second at position 4.
        switch (position2 % 3) {
            case 0:
                ll_back_ground.setBackgroundColor(context.getResources().getColor(R.color.color_76AE7B));
                break;
            case 1:
                ll_back_ground.setBackgroundColor(context.getResources().getColor(R.color.color_AE8D76));
                break;
            case 2:
                ll_back_ground.setBackgroundColor(context.getResources().getColor(R.color.color_AE7676));
                break;
        }

        tv_readCount.setText(listInfos.get(position).readNum + "人看过");
        tv_Id.setText("ID：" + listInfos.get(position).uid);
        tv_nickName.setText(listInfos.get(position).nick);
        tv_content.setText(listInfos.get(position).title);
        iv_headPic.setBorderWidth(DisplayUtil.dip2px(context, 0));
        iv_headPic.setBorderColor(context.getResources().getColor(R.color.white));
        // A null or empty avatar URL leaves the head image unloaded.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImage(iv_headPic, iconUrl, ImageLoader.CIRCLE_BORDER);
        }
        // getBanner() must be non-null for every item.
        GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder().imageView(iv_backPic)
                .url(listInfos.get(position).getBanner().realmGet$src()).build());
        container.addView(view);
        // The click uses the wrapped index captured above. It only navigates when the adapter is
        // hosted by NewXhsGoodsDetailActivity.
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (context != null && (context instanceof NewXhsGoodsDetailActivity)) {
                RouterHelper.openArticleDetail(context, SaDataHelper.nextSaPageInfo((NewXhsGoodsDetailActivity) context), listInfos.get(position).id, "Others");
            }
        });
        return view;

    }

    /**
     * Must return a new, unattached view on every call, containing the ids looked up in
     * instantiateItem. Returning null makes instantiateItem throw.
     */
    protected abstract View itemView();

    /**
     * Remove a page for the given position.  The adapter is responsible
     * for removing the view from its container, although it only must ensure
     * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     *                  {@link #instantiateItem(View, int)}.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, which is also the page key.
        container.removeView((View) object);
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int). This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with object
     * @param object Object to check for association with view
     * @return true if view is associated with the key object object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself.
        return view == object;
    }


}
