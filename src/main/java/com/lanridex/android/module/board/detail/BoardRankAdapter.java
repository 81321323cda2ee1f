/*
 * Builds FlowLayout tag views in one of two modes, fixed by which constructor was used. The
 * EmotionTag constructor gives static tags with a fixed background and text colour, no arrow and
 * no click handler. The TreasureInBoard constructor gives styled, clickable tags that report each
 * click with goodsId and goodsName and then open a detail screen. getView picks the mode by
 * testing whether boardList is null.
 */
package com.lanridex.android.module.board.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;
import com.lanridex.android.data.response.EmotionTag;
import com.lanridex.android.data.response.TreasureInBoard;

import java.util.List;

public class BoardRankAdapter extends TagAdapter {

    private LayoutInflater inflater;
    /**
     * Only one of emotionTags and boardList is ever set. goodsId and goodsName are set only with
     * boardList, and they are used only in click tracking.
     */
    private List<EmotionTag> emotionTags;
    private List<TreasureInBoard> boardList;
    private String goodsId;
    private String goodsName;

    public BoardRankAdapter(Context context, List<EmotionTag> emotionTags) {
        super(emotionTags);
        this.inflater = LayoutInflater.from(context);
        this.emotionTags = emotionTags;
    }

    public BoardRankAdapter(List<TreasureInBoard> boardList, String goodsId, String goodsName, Context context) {
        super(boardList);
        this.inflater = LayoutInflater.from(context);
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.boardList = boardList;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View convertView = inflater.inflate(R.layout.holder_boardrang_tag, parent, false);
        TextView title = (TextView) convertView.findViewById(R.id.tv_boardRank_title);
        ImageView imgRight = (ImageView) convertView.findViewById(R.id.iv_boardRank_right);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_boardRank_tag);
        // A null boardList means the EmotionTag constructor was used.
        if (boardList == null) {
            title.setText(emotionTags.get(position).getTitle());
            layout.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_edgeffffff_radius_2));
            title.setTextColor(App.getApp().getResources().getColor(R.color.color_808080));
            imgRight.setVisibility(View.GONE);
        } else {
            title.setText(boardList.get(position).title);
            // The type "-100" selects the first background, text colour and arrow, and also
            // truncates the title. Any other type, including null, gets the second style and a
            // full-length title.
            if ("-100".equals(boardList.get(position).getType())) {
                layout.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_666666_radius_2));
                title.setTextColor(App.getApp().getResources().getColor(R.color.color_666666));
                imgRight.setImageResource(R.mipmap.icon_treasure_right);
                // Titles longer than 10 characters keep their first 10 characters plus "...". For
                // example, a 14-character title is shown as 13 characters.
                if (title.getText().toString().length() > 10) {
                    title.setText(boardList.get(position).title.substring(0, 10) + "...");
                }
            } else {
                layout.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_fcf8eb_radius_2));
                title.setTextColor(App.getApp().getResources().getColor(R.color.color_C49807));
                imgRight.setImageResource(R.mipmap.icon_boardrank_right);
            }

            // The lambda captures position and reads boardList at click time, so it sees whatever
            // the list holds then.
            layout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // This repeats the "-100" test used for styling. Matching tags report one tracking
                // event and open a treasure detail by id. Other tags report a different event and
                // open a board detail by id. Both screens are opened with the application context.
                if ("-100".equals(boardList.get(position).getType())) {
                    SaDataHelper.trackViewAppClick(layout, "\u6e05\u5355\u6807\u7b7e\u7684\u70b9\u51fb", goodsId, goodsName);
                    RouterHelper.openTreasureHourseDetailActivity(App.getApp(), boardList.get(position).id, null);
                } else {
                    SaDataHelper.onLipstickDetailsClick(goodsId,goodsName,"LPC_01",null);
                    RouterHelper.openBoardDetailActivity(App.getApp(), null, boardList.get(position).id, null, false);
                }
            });
        }
        return convertView;
    }
}
