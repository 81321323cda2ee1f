package com.lanridex.android.module.starselect;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * First tile of the image tab strip: opens the "find blocks" page. Its dot shows while the server's
 * discoverLastTime (when the find page last got something new) is later than the time the user last
 * opened the page from here, which is kept in the "star_find_tab" preferences.
 */
public abstract class StarFindTabItem extends EpoxyModelWithHolder<StarFindTabItem.Holder> {
    private static final String PREFS_NAME = "star_find_tab";
    private static final String KEY_SEEN_TIME = "discover_seen_time";

    IView iView;
    long discoverLastTime;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Context context = holder.getContext();
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        holder.dot.setVisibility(discoverLastTime > preferences.getLong(KEY_SEEN_TIME, 0L) ? View.VISIBLE : View.GONE);
        holder.onClickListener = v -> {
            preferences.edit().putLong(KEY_SEEN_TIME, discoverLastTime).apply();
            holder.dot.setVisibility(View.GONE);
            RouterHelper.openFindBlockActivity(v.getContext(), SaDataHelper.viewSaPageInfo(iView),
                    0L, null, null, false, false);
        };
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.star_find_tab_dot)
        View dot;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
