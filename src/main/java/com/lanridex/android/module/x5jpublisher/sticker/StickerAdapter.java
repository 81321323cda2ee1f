/*
 * Binds sticker sources to grid cells whose images are loaded with Glide, and reports taps by
 * adapter position through filterCallBack.
 */
package com.lanridex.android.module.x5jpublisher.sticker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

import java.util.List;

public class StickerAdapter extends CommonAdapter<PublishFilterStickerInfo.SourceInfo> {
    private filterCallBack callBack;

    public StickerAdapter(Context context, List<PublishFilterStickerInfo.SourceInfo> data, filterCallBack callBack, int layoutId) {
        super(context, data, layoutId);
        this.callBack = callBack;
    }

    public interface filterCallBack {
        void clickFilter(int pos);
    }

    @Override
    protected void bindData(CommonViewHolder commonViewHolder, PublishFilterStickerInfo.SourceInfo sourceInfo, int position) {
        ImageView loadingGif = commonViewHolder.getView(R.id.loading_gif);
        final CenterCrop centerCrop = new CenterCrop();
        WebpDrawableTransformation transformation = new WebpDrawableTransformation(centerCrop);
        // centerInside sets the base fit. CenterCrop is then added as an optional transform for
        // still images and, wrapped in WebpDrawableTransformation, for animated WebP drawables, so
        // both kinds are cropped alike. Glide skips optional transforms for resource types they do
        // not apply to.
        Glide.with(context).load(sourceInfo.pic)
                .apply(new RequestOptions().centerInside())
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class, transformation)
                .into(loadingGif);
        // The listener captures the position from bind time, and the callback receiver uses it to
        // index its own list. VdsAgent.lambdaOnClick runs before the callback.
        commonViewHolder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            callBack.clickFilter(position);
        });
    }
}
