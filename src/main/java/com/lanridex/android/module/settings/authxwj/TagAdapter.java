/*
 * Turns a list of tag items into rows inflated from user_auth_tag_item, and fills in the text only
 * when an item is a UserAuthTagInfo. Callers replace the backing list with clearAndAddAll or
 * extend it with onlyAddAll. Each of these calls redraws the list. A flow layout asks
 * isSelectedPosition which positions start out selected.
 */
package com.lanridex.android.module.settings.authxwj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.OnInitSelectedPosition;
import com.lanridex.android.data.response.UserAuthTagInfo;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition{
    private final List<T> mDataList;
    private final Context mContext;

    public TagAdapter(Context mContext) {
        this.mContext = mContext;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh view with no parent attached, and builds the row from scratch
        // each time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_auth_tag_item, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        T data = mDataList.get(position);
        if(data instanceof UserAuthTagInfo) {
            UserAuthTagInfo tag = (UserAuthTagInfo) data;
            if(tag != null) {
                textView.setText(tag.title);
                // The star icon is shown at the start only when light equals 1. Any other value
                // passes 0, which leaves the row with no start drawable.
                int lightResInt = tag.light == 1?R.mipmap.ic_auth_star:0;
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(lightResInt,0,0,0);
                boolean isTagUsed = tag.used;
                // A used tag gets the fixed text_ce color, is deselected and has its view
                // disabled. An unused tag gets the selector color, so its text color follows its
                // selection state.
                textView.setTextColor(mContext.getResources().getColorStateList(isTagUsed?R.color.text_ce:R.color.selector_text_user_auth_tag));
                if(isTagUsed) {
                    textView.setSelected(false);
                }
                view.setEnabled(!isTagUsed);
            }
        }
        return view;
    }

    public void onlyAddAll(List<T> datas){
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas){
        mDataList.clear();
        // The list is cleared first and then refilled, and onlyAddAll sends a single change
        // notification.
        onlyAddAll(datas);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions start out selected, so 0, 2 and 4 return true, while 1 and 3 return
        // false.
        return position%2 == 0;
    }
}
