/*
 * Binds the collection-article screen's views onto the fields of a CollectionArticleActivity using
 * ButterKnife lookups, and clears them again. The constructor looks up each id under the given
 * root view and assigns the result to the matching activity field. unbind() nulls those fields and
 * then hands off to the base binding. The calls must come in order: bind once, then unbind once,
 * since a second unbind throws.
 */
package com.lanridex.android.module.collection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

/**
 * Extends the base activity binding, so the base class binds and releases whatever views it owns
 * in addition to the fields set here.
 */
public class CollectionArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind(); null afterwards marks the binding as already cleared.
     */
    private CollectionArticleActivity target;

    public CollectionArticleActivity_ViewBinding(CollectionArticleActivity target) {
        // With no explicit root, the lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionArticleActivity_ViewBinding(CollectionArticleActivity target, View source) {
        // The base binding runs first, so its views are in place before this screen's fields are
        // filled.
        super(target, source);

        this.target = target;

        // Each findRequiredView/findRequiredViewAsType call throws if the id is not found under
        // source, naming the field in the message. The AsType variants also cast the view to the
        // given class.
        target.warrperView = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'warrperView'", ViewGroup.class);
        // The back button id comes from the R class of the com.luck.picture.lib package rather
        // than the app's own R.
        target.backBtn = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'backBtn'");
        target.selectAllBtn = Utils.findRequiredView(source, R.id.collection_list_select_all, "field 'selectAllBtn'");
        target.removeBtn = Utils.findRequiredViewAsType(source, R.id.collection_list_remove, "field 'removeBtn'", TextView.class);
        target.moveBtn = Utils.findRequiredViewAsType(source, R.id.collection_list_move, "field 'moveBtn'", TextView.class);
        target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.collection_list_select_count, "field 'selectCountTv'", TextView.class);
        target.bottomBox = Utils.findRequiredView(source, R.id.collection_list_bottom_box, "field 'bottomBox'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
        target.mTvTitleDefault = Utils.findRequiredViewAsType(source, R.id.id_collection_title_default, "field 'mTvTitleDefault'", TextView.class);

        target.editBtn = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn'");
        target.modifyBtn = Utils.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn'");
        target.deleteBtn = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
        target.completeBtn = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn'");
        // editGroup is typed as a ConstraintLayout Group, so one visibility change can show or
        // hide all the views it references together.
        target.editGroup = Utils.findRequiredViewAsType(source, R.id.edit_btns_group, "field 'editGroup'", Group.class);

        target.mTvAddArticle = Utils.findRequiredViewAsType(source, R.id.id_add_article_tv, "field 'mTvAddArticle'", TextView.class);
        target.mTvSelectDefaultDesc = Utils.findRequiredViewAsType(source, R.id.id_collection_select_default_desc_tv, "field 'mTvSelectDefaultDesc'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.id_collection_add_tv, "field 'tvAdd'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.id_collection_edit_iv, "field 'mIvShare'", ImageView.class);
        target.mIvOtherShare = Utils.findRequiredViewAsType(source, R.id.id_collection_other_edit_iv, "field 'mIvOtherShare'", ImageView.class);
        target.mEditWarrper = Utils.findRequiredView(source, R.id.id_collection_edit_warrper_ll, "field 'mEditWarrper'");
        target.empty = Utils.findRequiredViewAsType(source, R.id.id_collection_empty_tv, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local and nulls the field before clearing the views. A second
        // call then finds null and fails instead of clearing twice.
        CollectionArticleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.warrperView = null;
        target.backBtn = null;
        target.selectAllBtn = null;
        target.removeBtn = null;
        target.moveBtn = null;
        target.selectCountTv = null;
        target.bottomBox = null;
        target.recyclerView = null;
        target.mTvTitleDefault = null;
        target.editBtn = null;
        target.modifyBtn = null;
        target.deleteBtn = null;
        target.completeBtn = null;
        target.editGroup = null;
        target.mTvAddArticle = null;
        target.mTvSelectDefaultDesc = null;
        target.tvAdd = null;
        target.mIvShare = null;
        target.mIvOtherShare = null;
        target.mEditWarrper = null;
        target.empty = null;

        // The base class is released last, after every field this class set.
        super.unbind();
    }
}
