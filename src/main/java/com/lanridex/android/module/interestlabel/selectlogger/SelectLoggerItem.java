/*
 * Epoxy row model for one selectable logger. Attributes set through the builder are written into a
 * holder's views in bind, and equals and hashCode over those attributes let Epoxy skip rebinding
 * rows that have not changed. bind fills the avatar, description, name, fan count and checkbox,
 * then rebuilds the row of platform authentication tags through addAuthShowTag, which caps the row
 * at two tags.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.X5jLogger;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_select_logger)
public abstract class SelectLoggerItem extends EpoxyModelWithHolder<SelectLoggerItem.Holder> {

    /**
     * Set to the application context on the first bind and reused by addAuthShowTag for inflating
     * views and looking up resources.
     */
    private Context mContext;
    @EpoxyAttribute
    String picUrl;
    @EpoxyAttribute
    String desc;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    String fanNum;
    @EpoxyAttribute
    String vIconUrl;
    @EpoxyAttribute
    Boolean checked;
    @EpoxyAttribute
    UserAuthShowTagsInfo authShowTagsInfo;
    /**
     * Stored on the holder in bind. It is left out of equals and hashCode, so a new listener alone
     * does not make the model differ.
     */
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    X5jLogger logger;

    @Override
    public void bind(Holder etHolder) {
        super.bind(etHolder);
        if(mContext == null)
            mContext = App.getApp().getApplicationContext();
        etHolder.onClickListener = listener;
        // A null or empty description hides its view entirely instead of leaving a blank line.
        int descVisibility = TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE;
        etHolder.mTvDesc.setVisibility(descVisibility);
        VdsAgent.onSetViewVisibility(etHolder.mTvDesc, descVisibility);
        etHolder.mIv.setAvatarUrl(picUrl)
                .setVipTypeNoPlace(vIconUrl);
        etHolder.mTvDesc.setText(desc);
        etHolder.mTvName.setText(name);
        // Fan text is the count, a space, then the funs string; fanNum "120" gives "120 " followed
        // by that string.
        etHolder.mTvFans.setText(fanNum + " " + App.getApp().getString(R.string.funs));
        etHolder.mCbCheck.setChecked(checked);
        // Holders are reused across rows, so old tags are cleared before new ones are added;
        // otherwise tags from an earlier row would remain.
        etHolder.mLlPlatformsWarrper.removeAllViews();
        // An enterprise tag excludes all others. Without one, tags are tried in the order xiwujie
        // entries, sina, bili, xhs, douyin, and addAuthShowTag keeps the first two; for example,
        // one xiwujie entry plus sina and bili shows only the xiwujie and sina tags.
        if(authShowTagsInfo.enterprise != null)
            addAuthShowTag(authShowTagsInfo.enterprise, etHolder.mLlPlatformsWarrper, "enterprise");
        else {
            if(ListHelper.hasData(authShowTagsInfo.xiwujie)){
                Stream.ofNullable(authShowTagsInfo.xiwujie).forEach(info -> {
                    // Null entries inside the xiwujie list are skipped.
                    if(info != null)
                        addAuthShowTag(info, etHolder.mLlPlatformsWarrper, "xiwujie");
                });
            }
            if(authShowTagsInfo.sina != null)
                addAuthShowTag(authShowTagsInfo.sina, etHolder.mLlPlatformsWarrper, "sina");
            if(authShowTagsInfo.bili != null)
                addAuthShowTag(authShowTagsInfo.bili, etHolder.mLlPlatformsWarrper, "bili");
            if(authShowTagsInfo.xhs != null)
                addAuthShowTag(authShowTagsInfo.xhs, etHolder.mLlPlatformsWarrper, "xhs");
            if(authShowTagsInfo.douyin != null)
                addAuthShowTag(authShowTagsInfo.douyin, etHolder.mLlPlatformsWarrper, "douyin");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SelectLoggerItem that = (SelectLoggerItem) o;
        return Objects.equals(picUrl, that.picUrl) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(name, that.name) &&
                Objects.equals(fanNum, that.fanNum) &&
                Objects.equals(vIconUrl, that.vIconUrl) &&
                Objects.equals(checked, that.checked) &&
                Objects.equals(authShowTagsInfo, that.authShowTagsInfo) &&
                Objects.equals(logger, that.logger);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(super.hashCode(), picUrl, desc, name, fanNum, vIconUrl, checked, authShowTagsInfo, logger);
    }

    public static class Holder extends BaseEpoxyHolder{

        @BindView(R.id.id_selectlogger_item_pic_iv)
        AvatarVipView mIv;
        @BindView(R.id.id_selectlogger_item_desc_tv)
        TextView mTvDesc;
        @BindView(R.id.id_selectlogger_item_name_tv)
        TextView mTvName;
        @BindView(R.id.id_selectlogger_item_fans_tv)
        TextView mTvFans;
        @BindView(R.id.id_selectlogger_item_platform_warrper_ll)
        LinearLayout mLlPlatformsWarrper;
        @BindView(R.id.id_selectlogger_item_check_cb)
        CheckBox mCbCheck;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    /**
     * Inflates one tag view, styles it from key, titles it from tagsInfo and appends it to
     * warrper.
     */
    private void addAuthShowTag(UserAuthShowTagsInfo.AuthTagsInfo tagsInfo, ViewGroup warrper, String key){
        // When two tags are already present the call does nothing, which is why the order of calls
        // in bind decides which platforms show.
        if(warrper.getChildCount() >= 2) //只显示2个平台认证标签
            return;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auth, warrper, false);
        ImageView iv = view.findViewById(R.id.iv_auth);
        TextView tv = view.findViewById(R.id.tv_auth);
        // A null tag or empty key returns before anything is added, so the inflated view is
        // discarded.
        if(tagsInfo == null || TextUtils.isEmpty(key))
            return;
        tv.setText(tagsInfo.title);
        try {
            // The returned array is read as background drawable, icon and text colour at indexes
            // 0, 1 and 2.
            int[] values = ImageUtils.getAuthTagRes(key);
            view.setBackground(mContext.getResources().getDrawable(values[0]));
            iv.setImageResource(values[1]);
            tv.setTextColor(mContext.getResources().getColor(values[2]));
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.D, "标签资源错误");
        }
        // the first tag in the row has no left margin
        if(warrper.getChildCount() <= 0){
            // The cast holds because inflate took the parent's params, and bind always passes the
            // holder's LinearLayout.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) view.getLayoutParams();
            ll.leftMargin = 0;
            view.setLayoutParams(ll);
        }
        warrper.addView(view);
    }
}
