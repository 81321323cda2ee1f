/*
 * Renders selectable tag chips from a QuestionTag list, styling each chip by its isSelect flag.
 * notifyItemSelect toggles a tag in multi mode, or makes it the only selected tag in single mode,
 * then redraws every row.
 */
package com.lanridex.android.module.evaluation.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.QuestionTag;

import java.util.List;

public class GradeCustomSelectAdapter extends BaseQuickAdapter<QuestionTag, BaseViewHolder> {

    /**
     * Fixed at construction; when true, several tags can be selected at once.
     */
    boolean multiType = false;

    public GradeCustomSelectAdapter(List<QuestionTag> data, boolean multiType) {
        super(R.layout.item_grade_custom_select, data);
        this.multiType = multiType;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionTag item) {
        helper.setText(R.id.id_grade_custom_content_tv, item.title);
        // Only isSelect == 1 counts as selected; any other value is drawn unselected.
        if(item.isSelect == 1){
            helper.setTextColor(R.id.id_grade_custom_content_tv, getContext().getResources().getColor(R.color.color_05B0A8));
            helper.setBackgroundResource(R.id.id_grade_custom_content_tv, R.drawable.bg_button_grade);
        }else{
            helper.setTextColor(R.id.id_grade_custom_content_tv, getContext().getResources().getColor(R.color.color_666666));
            helper.setBackgroundResource(R.id.id_grade_custom_content_tv, R.drawable.bg_button_f7f7f7);
        }
    }

    public void notifyItemSelect(QuestionTag item){
        if (multiType) {
            item.isSelect = item.isSelect == 0 ? 1 : 0;
        }else{
            List<QuestionTag> data = getData();
            if(!ListHelper.isEmpty(data)){
                for (QuestionTag datum : data) {
                    datum.isSelect = 0;
                }
            }
            item.isSelect = 1;
        }
        // The whole list is redrawn because single mode can change many rows.
        notifyDataSetChanged();
    }

}
