/*
 * Connects the card holder's annotated fields to the views inside one inflated card and clears
 * them again on unbind. The constructor searches the given source view for each id. unbind drops
 * the target and nulls every field so the holder no longer refers to the card's views.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class TreasureBoardAllItem$Holder_ViewBinding implements Unbinder {
    private TreasureBoardAllItem.Holder target;

    @UiThread
    public TreasureBoardAllItem$Holder_ViewBinding(TreasureBoardAllItem.Holder target, View source) {
        this.target = target;

        // Fields typed as plain View use findRequiredView, which only checks that the id exists.
        // Typed fields also check the class, so changing a layout view to another type fails here
        // at construction.
        target.boardTitleLayout = Utils.findRequiredView(source, R.id.board_title_layout, "field 'boardTitleLayout'");
        target.boardImage = Utils.findRequiredViewAsType(source, R.id.board_image, "field 'boardImage'", X5jImageView.class);
        target.boardImageCover = Utils.findRequiredView(source, R.id.board_image_cover, "field 'boardImageCover'");
        target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", TextView.class);
        target.boardDesc = Utils.findRequiredViewAsType(source, R.id.board_desc, "field 'boardDesc'", TextView.class);
        // CoverView is matched by its raw class, so its String type argument is not checked.
        target.headIcons = Utils.findRequiredViewAsType(source, R.id.head_icons, "field 'headIcons'", CoverView.class);
        target.boardPeopleNum = Utils.findRequiredViewAsType(source, R.id.board_people_num, "field 'boardPeopleNum'", TextView.class);
        target.boardStatusBtn = Utils.findRequiredViewAsType(source, R.id.board_status_btn, "field 'boardStatusBtn'", ImageView.class);
        target.boardListLayout = Utils.findRequiredView(source, R.id.board_list_layout, "field 'boardListLayout'");
        target.boardListContent = Utils.findRequiredView(source, R.id.board_list_content, "field 'boardListContent'");
        target.boardList = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'boardList'", SimpleRecyclerView.class);
        target.boardDetailBtn = Utils.findRequiredViewAsType(source, R.id.board_detail_btn, "field 'boardDetailBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        TreasureBoardAllItem.Holder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Unlike the activity binding, this one has no base binding to release after the fields
        // are nulled.
        target.boardTitleLayout = null;
        target.boardImage = null;
        target.boardImageCover = null;
        target.boardTitle = null;
        target.boardDesc = null;
        target.headIcons = null;
        target.boardPeopleNum = null;
        target.boardStatusBtn = null;
        target.boardListLayout = null;
        target.boardListContent = null;
        target.boardList = null;
        target.boardDetailBtn = null;
    }
}
