/*
 * Fills a wrapping flexbox with tag chips inflated from layout resources: plain text tags, colored
 * tags with a trailing icon, profile link chips and brand platform chips. Each add...Item method
 * inflates one child, styles it, attaches the click listener that is set at that moment, lets the
 * bind hook adjust text tags, then appends the child. Listeners are read only when a tag is added,
 * so their setters must run before addTags or addTagItem for clicks on those tags to fire.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.ProfileTagInfo;

import java.util.Collection;

public class TagLayout extends FlexboxLayout {

    /**
     * Called on every text tag after its click handler is attached and before the tag is added, so
     * it can restyle the view or replace that handler; it is never called for profile or brand
     * chips.
     */
    private OnBindTagListener onBindTagListener;
    /**
     * Used by the two- and four-argument addTagItem overloads; the index overloads use
     * itemClickIndexListener instead, so a tag only gets a click handler if the listener matching
     * its overload is set.
     */
    private TagItemClickListener itemClickListener;
    private TagItemClickIndexListener itemClickIndexListener;
    private ProfileTagItemClickListener profileTagItemClickListener;
    private BrandDetailTagItemClickListener brandDetailTagItemClickListener;
    /**
     * Created once from the constructor's context in initView and shared by all add methods.
     */
    private LayoutInflater layoutInflater;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Replaces all children, including profile and brand chips, with one default-layout tag per
     * string, in iteration order; a null collection just clears the layout, and null or empty
     * strings add nothing.
     */
    public void addTags(Collection<String> tags) {
        removeAllViews();
        Stream.ofNullable(tags)
                .forEach(this::addTagItem);
    }

    public interface OnBindTagListener {
        void onBind(TagLayout parent, TextView textView, String tag);
    }

    public void setOnBindTagListener(OnBindTagListener listener) {
        onBindTagListener = listener;
    }

    public interface TagItemClickListener {
        void onItemClick(TagLayout parent, TextView textView, String tag);
    }

    public interface TagItemClickIndexListener {
        void onItemClick(TagLayout parent, TextView textView, String tag, int index);
    }

    public interface ProfileTagItemClickListener {
        void onItemClick(TagLayout parent, ProfileTagInfo profileTagInfo);
    }

    public interface BrandDetailTagItemClickListener {
        void onItemClick(TagLayout parent, BrandDetailPageInfo.BrandDetailPlatformInfo profileTagInfo);
    }

    public interface TagTextItemClickListener {
        void onItemClick(int position, ImageTagInfo tag);
    }

    public void setOnItemClickListener(TagItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickIndexListener(TagItemClickIndexListener listener) {
        itemClickIndexListener = listener;
    }

    public void setProfileTagItemClickListener(ProfileTagItemClickListener profileTagItemClickListener) {
        this.profileTagItemClickListener = profileTagItemClickListener;
    }

    public void setBrandDetailTagItemClickListener(BrandDetailTagItemClickListener brandDetailTagItemClickListener) {
        this.brandDetailTagItemClickListener = brandDetailTagItemClickListener;
    }

    /**
     * Returns null without adding anything when tag is null or empty. The layout's root must be a
     * TextView or the cast throws ClassCastException; inflating with attachToRoot false keeps the
     * layout's LayoutParams so addView applies them.
     */
    public View addTagItem(String tag, int tagLayoutId) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        TextView textView = (TextView) layoutInflater.inflate(tagLayoutId, this, false);
        textView.setText(tag);
        if (itemClickListener != null) {
            textView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The listener is captured when the tag is added; setting a different one later
                // does not affect tags already shown.
                itemClickListener.onItemClick(this, textView, tag);
            });
        }
        if (onBindTagListener != null) {
            onBindTagListener.onBind(this, textView, tag);
        }
        addView(textView);
        return textView;
    }

    /**
     * The index is stored as passed and handed back on click; it is not looked up from the view's
     * child position, so removing or reordering children does not update it.
     */
    public View addTagItem(String tag, int tagLayoutId, int index) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        TextView textView = (TextView) layoutInflater.inflate(tagLayoutId, this, false);
        textView.setText(tag);
        if (itemClickIndexListener != null) {
            textView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                itemClickIndexListener.onItemClick(this, textView, tag, index);
            });
        }
        if (onBindTagListener != null) {
            onBindTagListener.onBind(this, textView, tag);
        }
        addView(textView);
        return textView;
    }

    /**
     * tagColor and iconId are resource ids resolved through getResources. The icon goes on the end
     * (right) side at its intrinsic size and is always loaded here, unlike the index overload,
     * which can skip it.
     */
    public View addTagItem(String tag, int tagLayoutId, int tagColor, int iconId) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        TextView textView = (TextView) layoutInflater.inflate(tagLayoutId, this, false);
        textView.setText(tag);
        textView.setTextColor(getResources().getColor(tagColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(iconId), null);
        if (itemClickListener != null) {
            textView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                itemClickListener.onItemClick(this, textView, tag);
            });
        }
        if (onBindTagListener != null) {
            onBindTagListener.onBind(this, textView, tag);
        }
        addView(textView);
        return textView;
    }

    public View addTagItem(String tag, int tagLayoutId, int tagColor, int iconId, int index) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        TextView textView = (TextView) layoutInflater.inflate(tagLayoutId, this, false);
        textView.setText(tag);
        textView.setTextColor(getResources().getColor(tagColor));
        // -1 means no icon, so the text keeps whatever drawables the layout defines; any other
        // value must be a valid drawable id.
        if (iconId != -1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(iconId), null);
        }
        if (itemClickIndexListener != null) {
            textView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                itemClickIndexListener.onItemClick(this, textView, tag, index);
            });
        }
        if (onBindTagListener != null) {
            onBindTagListener.onBind(this, textView, tag);
        }
        addView(textView);
        return textView;
    }

    /**
     * Uses R.layout.item_tag and discards the returned view; this is the overload addTags calls
     * for each string.
     */
    public void addTagItem(String tag) {
        addTagItem(tag, R.layout.item_tag);
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns null for a null info. The inflated layout must contain the four ids looked up below.
     */
    public View addProfileTagItem(ProfileTagInfo profileTagInfo, boolean showDeleteIcon) {
        if (profileTagInfo == null) {
            return null;
        }

        View view = layoutInflater.inflate(R.layout.item_profile_tag, this, false);
        ImageView ivStart = view.findViewById(R.id.iv_start);
        TextView tvName = view.findViewById(R.id.tv_profile_name);
        ImageView ivEnd = view.findViewById(R.id.iv_end);
        ImageView ivDel = view.findViewById(R.id.iv_del);

        int platformIcon;
        // linkType codes pick the leading icon, and any code outside the listed cases falls
        // through to the default icon. Codes 107 and 108 also hide the trailing iv_end image;
        // other codes leave it as the layout defines it.
        switch (profileTagInfo.linkType) {
            case 101:
                platformIcon = R.mipmap.ic_profile_xhs;
                break;
            case 102:
                platformIcon = R.mipmap.ic_profile_green;
                break;
            case 103:
                platformIcon = R.mipmap.ic_profile_tiktok;
                break;
            case 104:
                platformIcon = R.mipmap.ic_profile_bilibili;
                break;
            case 105:
                platformIcon = R.mipmap.ic_profile_ks;
                break;
            case 106:
                platformIcon = R.mipmap.ic_profile_taobao;
                break;
            case 107:
                platformIcon = R.mipmap.ic_profile_wechat;
                ivEnd.setVisibility(View.GONE);
                break;
            case 108:
                platformIcon = R.mipmap.ic_profile_email;
                ivEnd.setVisibility(View.GONE);
                break;
            case 109:
                platformIcon = R.mipmap.ic_profile_link;
                break;
            case 110:
                platformIcon = R.mipmap.ic_profile_ins;
                break;
            default:
                platformIcon = R.mipmap.ic_profile_weibo;
                break;
        }

        view.setBackgroundResource(R.drawable.bg_profile_link_tag);
        ivStart.setImageResource(platformIcon);
        tvName.setText(profileTagInfo.name);
        tvName.setTextColor(getResources().getColor(R.color.tv_profile_tag));
        ivDel.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);

        // With the delete icon shown, only that icon is clickable and the chip body is not;
        // otherwise the whole chip is. Both paths call the same callback with the same info, so
        // the caller must use its own state to tell a delete tap from an open tap.
        if (profileTagItemClickListener != null) {
            if (showDeleteIcon) {
                ivDel.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    profileTagItemClickListener.onItemClick(this, profileTagInfo);
                });
            } else {
                view.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    profileTagItemClickListener.onItemClick(this, profileTagInfo);
                });
            }
        }
        addView(view);
        return view;
    }

    /**
     * Builds a platform chip from a different layout, without the background, text color or delete
     * icon that profile chips get, so those come only from the layout.
     */
    public View addBrandDetailTagItem(BrandDetailPageInfo.BrandDetailPlatformInfo profileTagInfo) {
        if (profileTagInfo == null) {
            return null;
        }
        View view = layoutInflater.inflate(R.layout.tag_brand_detail_platform, this, false);
        ImageView ivStart = view.findViewById(R.id.iv_start);
        TextView tvName = view.findViewById(R.id.tv_profile_name);
        ImageView ivEnd = view.findViewById(R.id.iv_end);
        int platformIcon;
        // Same code-to-icon mapping as addProfileTagItem plus "111", but matched on strings: a
        // null type throws NullPointerException from the switch, and a code with spaces or leading
        // zeros, such as "0101", falls to the default icon.
        switch (profileTagInfo.type) {
            case "101":
                platformIcon = R.mipmap.ic_profile_xhs;
                break;
            case "102":
                platformIcon = R.mipmap.ic_profile_green;
                break;
            case "103":
                platformIcon = R.mipmap.ic_profile_tiktok;
                break;
            case "104":
                platformIcon = R.mipmap.ic_profile_bilibili;
                break;
            case "105":
                platformIcon = R.mipmap.ic_profile_ks;
                break;
            case "106":
                platformIcon = R.mipmap.ic_profile_taobao;
                break;
            case "107":
                platformIcon = R.mipmap.ic_profile_wechat;
                ivEnd.setVisibility(View.GONE);
                break;
            case "108":
                platformIcon = R.mipmap.ic_profile_email;
                ivEnd.setVisibility(View.GONE);
                break;
            case "109":
                platformIcon = R.mipmap.ic_profile_link;
                break;
            case "110":
                platformIcon = R.mipmap.ic_profile_ins;
                break;
            case "111":
                platformIcon = R.mipmap.ic_profile_jd;
                break;
            default:
                platformIcon = R.mipmap.ic_profile_weibo;
                break;
        }
        ivStart.setImageResource(platformIcon);
        tvName.setText(profileTagInfo.name);

        if (brandDetailTagItemClickListener != null) {
            view.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                brandDetailTagItemClickListener.onItemClick(this, profileTagInfo);
            });
        }
        addView(view);
        return view;
    }
}
