/*
 * Turns a list of OptionSocre items into FlowLayout tag views, each showing the item's title and
 * an emoji chosen from its score. The constructor's list is passed to TagAdapter and also kept
 * here. getView reads the item by position and ignores the Object argument.
 */
package com.lanridex.android.module.board.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;
import com.lanridex.android.data.response.OptionSocre;

import java.util.List;

public class AttributeTagAdapter extends TagAdapter {

    private LayoutInflater inflater;
    private List<OptionSocre> dataBean;

    public AttributeTagAdapter(Context context, List<OptionSocre> datas) {
        super(datas);
        this.inflater = LayoutInflater.from(context);
        this.dataBean = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // A new view is inflated on every call; none is reused.
        View convertView = inflater.inflate(R.layout.holder_shopdetail_tag, parent, false);
        TextView title = (TextView) convertView.findViewById(R.id.tvAttributeTitle);
        ImageView emoji = (ImageView) convertView.findViewById(R.id.ivAttributeEmoji);
        title.setText(dataBean.get(position).getTitle());
        float score = parseFloat(dataBean.get(position).getScore());
        // The score bands are: above 8 gives emoji1, (6,8] gives emoji2, (4,6] gives emoji3 and
        // (2,4] gives emoji4. Everything else, including 0, negatives and NaN, gives emoji5. For
        // example, "8" gives emoji2 because the first test is strict, and "8.1" gives emoji1.
        if(score>8){
            emoji.setImageResource(R.mipmap.icon_score_emoji1);
        }else if (score>6&&score<=8){
            emoji.setImageResource(R.mipmap.icon_score_emoji2);
        }else if (score>4&&score<=6){
            emoji.setImageResource(R.mipmap.icon_score_emoji3);
        }else if (score>2&&score<=4){
            emoji.setImageResource(R.mipmap.icon_score_emoji4);
        }else{
            emoji.setImageResource(R.mipmap.icon_score_emoji5);
        }
        return  convertView;
    }
    /**
     * A null value makes Float.parseFloat throw as well, so it also yields 0 and lands in the
     * lowest band.
     */
    private float parseFloat(String value){
        float score = 0;
        try{
            score = Float.parseFloat(value);
        }catch (Exception e){
            // unparsable score counts as 0
        }
        return score;
    }
}
