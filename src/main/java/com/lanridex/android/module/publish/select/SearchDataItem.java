/*
 * Renders one row of the picker for either a topic or a block; whichever of topicInfo and
 * resBlockInfo is non-null picks the layout, and topicInfo is checked first. Topic rows show a
 * title and a count; for child topics, the parent fills the main line and the child fills a second
 * line. Block rows add a description, up to two tag chips and an optional join button. Each
 * visibility change is paired with a VdsAgent.onSetViewVisibility call. equals and hashCode decide
 * when Epoxy treats the row as changed, so the follow state and tags control rebinding.
 */
package com.lanridex.android.module.publish.select;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

/**
 * 列表数据Item，话题（TopicInfo）和敢聊（ResBlockInfo）共用，在bind中区分显示。
 */
abstract class SearchDataItem extends EpoxyModelWithHolder<SearchDataItem.Holder> {

    @EpoxyAttribute
    ResBlockInfo resBlockInfo;
    @EpoxyAttribute
    TopicInfo topicInfo;
    @EpoxyAttribute
    List<CategoryInfo> tags;
    @EpoxyAttribute
    boolean showFollow;
    @EpoxyAttribute
    int follow;
    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, so a recycled holder responds with this model's listener.
        holder.onClickListener = listener;
        //话题的数据显示逻辑
        if (topicInfo != null) {
            holder.pic.setImageResource(R.mipmap.ic_topic_tag);
            holder.tagOfficial.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tagOfficial, View.GONE);
            holder.tagNew.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tagNew, View.GONE);
            holder.recTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.recTips, View.GONE);
            holder.blockFollow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.blockFollow, View.GONE);
            // subjectType 2 shows the child section with this topic's title and count. It puts the
            // parent's title and count on the main line only when the parent has a non-empty code;
            // otherwise the main line is left empty.
            if(topicInfo.subjectType == 2){
                holder.childContentLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.childContentLayout, View.VISIBLE);
                holder.childTitle.setText( topicInfo.title);
                // A count line is hidden when number is empty, but its text is still set.
                int childDescVisibility = TextUtils.isEmpty( topicInfo.number) ? View.GONE : View.VISIBLE;
                holder.childDesc.setVisibility(childDescVisibility);
                VdsAgent.onSetViewVisibility(holder.childDesc, childDescVisibility);
                holder.childDesc.setText(holder.getContext().getString(R.string.topic_total_count, topicInfo.number));
                TopicInfo parentSubject = topicInfo.parentSubject;
                if(parentSubject != null && !TextUtils.isEmpty(parentSubject.code)){
                    holder.title.setText( parentSubject.title);
                    int descVisibility = TextUtils.isEmpty( parentSubject.number) ? View.GONE : View.VISIBLE;
                    holder.desc.setVisibility(descVisibility);
                    VdsAgent.onSetViewVisibility(holder.desc, descVisibility);
                    holder.desc.setText(holder.getContext().getString(R.string.topic_total_count, parentSubject.number));
                }else{
                    holder.title.setText("");
                    holder.desc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
                }
            }else{
                holder.childContentLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.childContentLayout, View.GONE);
                // Other topics show the title, prefixed with a fire emoji when isHot, plus the
                // count and recTips, and never show the join button.
                holder.title.setText((topicInfo.isHot ? "🔥" : "") + this.topicInfo.title);
                int descVisibility = TextUtils.isEmpty(this.topicInfo.number) ? View.GONE : View.VISIBLE;
                holder.desc.setVisibility(descVisibility);
                VdsAgent.onSetViewVisibility(holder.desc, descVisibility);
                holder.desc.setText(holder.getContext().getString(R.string.topic_total_count, topicInfo.number));
                int recTipsVisibility = TextUtils.isEmpty(this.topicInfo.recTips) ? View.GONE : View.VISIBLE;
                holder.recTips.setVisibility(recTipsVisibility);
                VdsAgent.onSetViewVisibility(holder.recTips, recTipsVisibility);
                holder.recTips.setText( this.topicInfo.recTips);
                holder.blockFollow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.blockFollow, View.GONE);
            }
            // type 1 shows the authority icon, for topics and blocks alike.
            holder.ivAuthority.setVisibility(topicInfo.type == 1 ? View.VISIBLE : View.GONE);
        } else if (resBlockInfo != null) {
            holder.pic.setImageResource(R.mipmap.icon_block);
            holder.childContentLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.childContentLayout, View.GONE);
            holder.title.setText(resBlockInfo.jqName);
            int descVisibility = TextUtils.isEmpty(resBlockInfo.desc) ? View.GONE : View.VISIBLE;
            holder.desc.setVisibility(descVisibility);
            VdsAgent.onSetViewVisibility(holder.desc, descVisibility);
            holder.desc.setText(resBlockInfo.desc);
            int recTipsVisibility = TextUtils.isEmpty(resBlockInfo.recTips) ? View.GONE : View.VISIBLE;
            holder.recTips.setVisibility(recTipsVisibility);
            VdsAgent.onSetViewVisibility(holder.recTips, recTipsVisibility);
            holder.recTips.setText(resBlockInfo.recTips);
            holder.ivAuthority.setVisibility(resBlockInfo.type == 1 ? View.VISIBLE : View.GONE);
            // With no tags both chips are hidden; one tag fills tagOfficial; two or more fill
            // tagOfficial and tagNew from the first two entries. For example, three tags show only
            // the first two.
            if (ListHelper.isEmpty(tags)) {
                holder.tagOfficial.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tagOfficial, View.GONE);
                holder.tagNew.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tagNew, View.GONE);
            } else if (tags.size() == 1) {
                CategoryInfo categoryInfo = tags.get(0);
                if (categoryInfo != null) {
                    holder.tagOfficial.setText(categoryInfo.title);
                }
                holder.tagOfficial.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tagOfficial, View.VISIBLE);
                holder.tagNew.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tagNew, View.GONE);
            } else if (tags.size() > 1) {
                CategoryInfo categoryInfo = tags.get(0);
                CategoryInfo categoryInfo2 = tags.get(1);
                if (categoryInfo != null) {
                    holder.tagOfficial.setText(categoryInfo.title);
                }
                if (categoryInfo2 != null) {
                    holder.tagNew.setText(categoryInfo2.title);
                }
                holder.tagOfficial.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tagOfficial, View.VISIBLE);
                holder.tagNew.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tagNew, View.VISIBLE);
            }
            // follow equal to 1 selects the button and shows 已加入; any other value, such as 0,
            // shows 加入.
            if (showFollow) {
                holder.blockFollow.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.blockFollow, View.VISIBLE);
                holder.blockFollow.setSelected(follow == 1);
                holder.blockFollow.setText(follow == 1 ? "已加入" : "加入");
            } else {
                holder.blockFollow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.blockFollow, View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchDataItem)) return false;
        if (!super.equals(o)) return false;
        SearchDataItem that = (SearchDataItem) o;
        // Apart from the superclass check, only showFollow, follow and tags are compared. So when
        // follow changes from 0 to 1, Epoxy treats the model as changed and rebinds it.
        return showFollow == that.showFollow &&
                follow == that.follow &&
                Objects.equal(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hashCode(super.hashCode(), tags, showFollow, follow);
    }

    /**
     * Holds the row's views, located through the ids in the BindView annotations.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_icon)
        ImageView pic;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.child_content_layout)
        View childContentLayout;
        @BindView(R.id.child_title)
        TextView childTitle;
        @BindView(R.id.child_desc)
        TextView childDesc;
        @BindView(R.id.tag_official)
        TextView tagOfficial;
        @BindView(R.id.tag_new)
        TextView tagNew;
        @BindView(R.id.rec_tips)
        TextView recTips;
        @BindView(R.id.block_follow_btn)
        TextView blockFollow;
        @BindView(R.id.id_item_publish_search_authority_iv)
        ImageView ivAuthority;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The follow button is handed to bindClicks along with the row view; bind sets
            // onClickListener again for each model.
            bindClicks(itemView, blockFollow);
        }
    }
}
