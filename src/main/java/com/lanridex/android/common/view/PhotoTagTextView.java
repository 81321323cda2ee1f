/*
 * Renders one photo tag as a small white-text label with a start icon chosen by tag type and, for
 * types 1 to 3, an end arrow. setTagInfo copies the direction, shortened text and type from an
 * ImageTagInfo. Direction is stored for the tag library through the ITagView getter and setter,
 * and each direction change also resets the background.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.licrafter.tagview.DIRECTION;
import com.licrafter.tagview.views.ITagView;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ImageTagInfo;

public class PhotoTagTextView extends AppCompatTextView implements ITagView {

    private DIRECTION direction;

    public PhotoTagTextView(Context context) {
        this(context, null);
    }

    public PhotoTagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PhotoTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setDirection sets one background here, but the setBackground call at the end of the
        // constructor replaces it, so a new view shows the radius-3 background until setDirection
        // runs again.
        setDirection(DIRECTION.RIGHT_CENTER);
        setTagType(0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(getResources().getColor(R.color.white));
        setPadding((int) getResources().getDimension(R.dimen.dip_6), (int) getResources().getDimension(R.dimen.dip_4),
                (int) getResources().getDimension(R.dimen.dip_6), (int) getResources().getDimension(R.dimen.dip_4));
        setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dip_4));
        setGravity(Gravity.CENTER);
        setBackground(context.getResources().getDrawable(R.drawable.bg_black_radius_3));
    }

    public void setTagType(int type) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(getTagIcon(type), 0, getTagRightIcon(type), 0);
    }

    public void setTagInfo(ImageTagInfo info) {
        if (info != null){
            setDirection(info.getDirectionEnum());
            // Content over 20 characters shows its first 20 plus an ellipsis, so a 25-character
            // string becomes 23 characters. Null info leaves the view unchanged.
            if (info.realmGet$content().length() > 20){
                setText(info.realmGet$content().substring(0, 20) + "...");
            }else {
                setText(info.realmGet$content());
            }
            setTagType(info.realmGet$type());
        }
    }

    @Override
    public void setDirection(DIRECTION direction) {
        this.direction = direction;
        setBackgroundResource(R.drawable.bg_000000_radius_4);
    }

    @Override
    public DIRECTION getDirection() {
        return direction;
    }

    // Tag types: 1 = user, 2 = brand, 3 = shop, anything else = plain tag
    private int getTagIcon(int type){
        switch (type) {
            default:
                return R.mipmap.ic_photo_tag;
            case 1:
                return R.mipmap.ic_photo_tag_user;
            case 3:
                return R.mipmap.ic_photo_tag_shop;
            case 2:
                return R.mipmap.ic_photo_tag_brand;
        }
    }

    /**
     * Types 1, 2 and 3 get an arrow at the end; any other type returns 0, which leaves the end
     * drawable empty.
     */
    private int getTagRightIcon(int type){
        switch (type) {
            case 3:
            case 2:
            case 1:
                return R.mipmap.ic_arrow_tag_right;
            default:
                return 0;
        }
    }
}
