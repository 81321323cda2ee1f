/*
 * Combines a circular avatar, an optional looping Lottie pendant and a small badge image in one
 * FrameLayout. init reads the size, gravity and offset attributes, then adds the children in
 * stacking order: the avatar, the pendant stretched over the whole view, and last an inner frame
 * holding the badge, so the badge draws on top. Setters return this for chaining and swap the
 * content of the existing children; the border setters also replace the badge's layout params. In
 * the layout editor only plain placeholder images are added, so the three child fields stay null
 * there.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FrescoLoadUtil;

public class AvatarVipView extends FrameLayout {

    private X5jCircleImageView avatarImageView;
    private LottieAnimationView pendantImageView;
    private X5jImageView vipImageView;

    /**
     * Gravity flags that place the badge inside the inner frame; defaults to END|BOTTOM and is
     * reused by the border setters when they rebuild the badge params.
     */
    private int vipGravity;
    /**
     * Pixel margin that init puts on the avatar on the same side as the badge.
     */
    private int vipOffset;
    /**
     * Badge width and height in pixels; the default -2 equals WRAP_CONTENT once it is used as a
     * layout size.
     */
    private int vipSize;
    /**
     * The default -1 equals MATCH_PARENT, so without the attribute the avatar and inner frame fill
     * this view.
     */
    private int avatarWidth;
    private int avatarHeight;

    /**
     * Last URL passed to setAvatarUrl or a border setter; setLocalAvatar and setAvatarUrlByGlide
     * leave it unchanged.
     */
    private String avatarUrl;

    public AvatarVipView(Context context) {
        super(context);
        init(null, 0);
    }

    public AvatarVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AvatarVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public AvatarVipView setLocalAvatar(int resId) {
        avatarImageView.setImageResource(resId);
        return this;
    }

    /**
     * Bypasses ImageLoader and loads through Glide with a circle crop; because it uses the
     * application context, the request is not tied to any activity's lifecycle.
     */
    public void setAvatarUrlByGlide(String url) {
        Glide.with(App.getApp()).load(url).placeholder(R.mipmap.avatar_empty).transform(new CircleCrop()).into(avatarImageView);
    }

    public AvatarVipView setAvatarUrl(String url) {
        avatarUrl = url;
        ImageLoader.loadImage(avatarImageView,url,ImageLoader.AVATAR_NORMAL);
        return this;
    }

    /**
     * border is in dp and colorId is a color resource id. The badge params are replaced with fresh
     * ones, which drops any earlier margins, and the badge's bottom margin is set equal to the
     * border so that the badge sits above the ring.
     */
    public AvatarVipView setAvatarBorderWithColor(String url,float border,int colorId){
        avatarUrl = url;
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(vipSize, vipSize);
        lp2.setMargins(0, 0, 0, DisplayUtil.dip2px(getContext(),border));
        lp2.gravity = vipGravity;
        vipImageView.setLayoutParams(lp2);

        avatarImageView.setBorderWidth(DisplayUtil.dip2px(getContext(),border));
        avatarImageView.setBorderColor(getContext().getResources().getColor(colorId));
        ImageLoader.loadImage(avatarImageView,url,ImageLoader.AVATAR_NORMAL);
        return this;
    }

    /**
     * Same badge repositioning as setAvatarBorderWithColor, but the ring is always white and the
     * image loads with the AVATAR_LOWER option.
     */
    public AvatarVipView setAvatarBorder(String url,int border) {
        avatarUrl = url;
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(vipSize, vipSize);
        lp2.setMargins(0, 0, 0, DisplayUtil.dip2px(getContext(),border));
        lp2.gravity = vipGravity;
        vipImageView.setLayoutParams(lp2);

        avatarImageView.setBorderWidth((int) DisplayUtil.dp2px(getContext(),border));
        avatarImageView.setBorderColor(getContext().getResources().getColor(R.color.white));
        ImageLoader.loadImage(avatarImageView,url,ImageLoader.AVATAR_LOWER);
        return this;
    }

    public int getVipGravity() {
        return vipGravity;
    }

    /**
     * Edits the badge's current params in place; the avatar margin that init chose from the
     * original gravity is not recomputed.
     */
    public AvatarVipView setVipGravity(int vipGravity) {
        this.vipGravity = vipGravity;
        FrameLayout.LayoutParams lp2 = (LayoutParams) vipImageView.getLayoutParams();
        lp2.gravity = vipGravity;
        vipImageView.setLayoutParams(lp2);
        return this;
    }

    /**
     * The int type is mapped to an image name through ConfigHelper, and an empty name hides the
     * badge. Otherwise the badge becomes visible at once and its bitmap arrives asynchronously; on
     * cancel or failure it stays visible with whatever it showed before.
     */
    public AvatarVipView setVipType(int vipType) {
        String name = ConfigHelper.getInstance().getVipImage(vipType);
        if (TextUtils.isEmpty(name)) {
            vipImageView.setVisibility(View.GONE);
        } else {
            vipImageView.setVisibility(View.VISIBLE);
            FrescoLoadUtil.getInstance().loadImageBitmap(name, new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri requestUri, Bitmap bitmap) {
                    if (bitmap != null) {
                        vipImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onCancel(Uri requestUri) {

                }

                @Override
                public void onFailure(Uri requestUri, Throwable throwable) {

                }
            });
        }

        return this;
    }

    /**
     * Same flow as setVipType(int), except the string is used directly as the image name.
     */
    public AvatarVipView setVipType(String vipType) {
        if (TextUtils.isEmpty(vipType)) {
            vipImageView.setVisibility(View.GONE);
        } else {
            vipImageView.setVisibility(View.VISIBLE);
            FrescoLoadUtil.getInstance().loadImageBitmap(vipType, new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri requestUri, Bitmap bitmap) {
                    if (bitmap != null) {
                        vipImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onCancel(Uri requestUri) {

                }

                @Override
                public void onFailure(Uri requestUri, Throwable throwable) {

                }
            });
        }
        return this;
    }

    /**
     * Its body matches setVipType(String) line for line.
     */
    public AvatarVipView setVipTypeNoPlace(String vipType) {
        if (TextUtils.isEmpty(vipType)) {
            vipImageView.setVisibility(View.GONE);
        } else {
            vipImageView.setVisibility(View.VISIBLE);
            FrescoLoadUtil.getInstance().loadImageBitmap(vipType, new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri requestUri, Bitmap bitmap) {
                    if (bitmap != null) {
                        vipImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onCancel(Uri requestUri) {

                }

                @Override
                public void onFailure(Uri requestUri, Throwable throwable) {

                }
            });
        }
        return this;
    }

    /**
     * Only values starting with "http" and ending in ".json" or ".zip" are played; anything else,
     * including empty or null, hides the pendant. Because init sets an infinite repeat count, a
     * played animation loops until it is replaced or hidden.
     */
    public AvatarVipView setPendantUrl(String vipType) {
        try {
            if (TextUtils.isEmpty(vipType)) {
                pendantImageView.setVisibility(View.GONE);
            } else if (((vipType.startsWith("http") || vipType.startsWith("https"))) && (vipType.endsWith(".json") || vipType.endsWith(".zip"))){
                pendantImageView.setVisibility(View.VISIBLE);
                pendantImageView.setAnimationFromUrl(vipType);
                // A network or parse failure reported by Lottie hides the pendant instead of
                // leaving an empty overlay.
                pendantImageView.setFailureListener((value) -> {
                    pendantImageView.setVisibility(View.GONE);
                });
                pendantImageView.playAnimation();
            } else {
                pendantImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception thrown while starting the animation also hides the pendant.
            pendantImageView.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * attrs is null when the view is built from code, and then every attribute falls back to its
     * default below.
     */
    private void init(AttributeSet attrs, int defStyle) {
        final Context context = getContext();
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AvatarVipView, defStyle, 0);

        vipGravity = a.getInt(
                R.styleable.AvatarVipView_vip_gravity, Gravity.END | Gravity.BOTTOM);
        vipOffset =(int) a.getDimension(
                R.styleable.AvatarVipView_vip_margin, 0);
        vipSize =(int) a.getDimension(
                R.styleable.AvatarVipView_vip_size, -2);

        avatarWidth = (int)a.getDimension(R.styleable.AvatarVipView_avatar_width,-1);
        avatarHeight = (int)a.getDimension(R.styleable.AvatarVipView_avatar_height,-1);
        a.recycle();


        FrameLayout fl = new FrameLayout(context);

        // The inner frame takes the avatar's size and is centered, so the badge gravity positions
        // it against the avatar's box rather than the whole view.
        LayoutParams lpFl = new FrameLayout.LayoutParams(avatarWidth, avatarHeight);
        lpFl.gravity = Gravity.CENTER;

        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(avatarWidth, avatarHeight);
        lp1.gravity = Gravity.CENTER;
        // END and START include the relative-direction bit, so plain LEFT or RIGHT gravity matches
        // neither test and no margin is set. With END the end margin moves the centered avatar
        // away from the badge side.
        if ((vipGravity & Gravity.END) == Gravity.END) {
            lp1.setMarginEnd(vipOffset);
        } else if ((vipGravity & Gravity.START) == Gravity.START) {
            lp1.setMarginStart(vipOffset);
        }

        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(vipSize, vipSize);
        lp2.gravity = vipGravity;
        // The pendant fills the entire view so that a decoration can extend past the avatar.
        LayoutParams lpRl = new FrameLayout.LayoutParams (LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The editor preview uses plain image views with bundled resources and never assigns the
        // fields.
        if(isInEditMode()) {
            ImageView imageView = new AppCompatImageView(context);
            imageView.setImageResource(R.mipmap.avatar_empty);
            addView(imageView,lp1);
            addView(fl,lpFl);
            ImageView vipImageView = new AppCompatImageView(context);
            vipImageView.setVisibility(View.VISIBLE);
            vipImageView.setImageResource(R.mipmap.ic_vip_big);
            fl.addView(vipImageView,lp2);
        } else {
            avatarImageView = new X5jCircleImageView(context);
            avatarImageView.setFailureImage(R.mipmap.avatar_empty);
            avatarImageView.placeholderImage(R.mipmap.avatar_empty);
            avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(avatarImageView,lp1);

            pendantImageView = new LottieAnimationView(context);
            pendantImageView.setRepeatCount(LottieDrawable.INFINITE);
            addView(pendantImageView,lpRl);

            addView(fl,lpFl);
            vipImageView = new X5jImageView(context);
            fl.addView(vipImageView,lp2);
            // The badge and pendant start hidden until setVipType or setPendantUrl shows them.
            vipImageView.setVisibility(View.GONE);

            pendantImageView.setVisibility(View.GONE);
        }
    }

}
