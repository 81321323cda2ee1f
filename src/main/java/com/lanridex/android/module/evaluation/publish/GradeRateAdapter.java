/*
 * Renders one rating row per score option, with a title, a half-step StarBar and a description
 * label. Star changes write the score back into the item as a 0–10 string and refresh the label
 * through setScoreText, so the adapter's data holds the entered scores.
 */
package com.lanridex.android.module.evaluation.publish;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.EvaluationPublishScore;

import java.util.List;

public class GradeRateAdapter extends BaseQuickAdapter<EvaluationPublishScore, BaseViewHolder> {

    public GradeRateAdapter(List<EvaluationPublishScore> data) {
        super(R.layout.item_grade_rate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationPublishScore item) {
        helper.setText(R.id.id_item_grade_rate_title_tv, item.opTitle);
        TextView descTv = helper.findView(R.id.id_item_grade_rate_desc_tv);
        try {
            StarBar starBar = helper.findView(R.id.id_item_grade_rate_star_tv);
            starBar.setHalfStar(true);
            starBar.setOnStarChangeListener(grade -> {
                // The score is twice the star mark. For example, 3.5 stars gives 7.0, stored as
                // "7.0".
                float scoreNum = grade * 2;
                setScoreText(scoreNum + "", descTv);
                item.score = scoreNum + "";
            });
            // A stored score is shown by halving it: "7.0" becomes 3.5 stars. A non-numeric score
            // is caught below.
            if(!TextUtils.isEmpty(item.score)){
                starBar.setStarMark(Float.parseFloat(item.score) * 0.5f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the score to a label and emoji by band: up to 2, up to 4, up to 6, up to 8 and up to
     * 10. A score of 0 or less shows no icon and an empty title. For example, 5.0 falls in the
     * up-to-6 band, so emoji3 is shown. Empty or non-numeric input changes nothing.
     */
    public void setScoreText(String score, TextView tv) {
        if(TextUtils.isEmpty(score)) return;
        try {
            float scoreNum = Float.parseFloat(score);
            String title = "";
            int iconRes = R.mipmap.icon_score_emoji1;
            if (scoreNum <= 0) {
                // A value of -1 means no icon, which later clears the compound drawables.
                iconRes = -1;
            } else if (scoreNum <= 2) {
                iconRes = R.mipmap.icon_score_emoji5;
                title = "糟糕";
            } else if (scoreNum <= 4) {
                iconRes = R.mipmap.icon_score_emoji4;
                title = "吐槽";
            } else if (scoreNum <= 6) {
                iconRes = R.mipmap.icon_score_emoji3;
                title = "一般";
            } else if (scoreNum <= 8) {
                iconRes = R.mipmap.icon_score_emoji2;
                title = "满意";
            } else if (scoreNum <= 10) {
                title = "超赞";
            }
            if (tv != null) {
                tv.setText(title);
                if (iconRes > 0) {
                    Drawable drawable = getContext().getResources().getDrawable(iconRes);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set here to
                    // a 17dp square first.
                    int sImgSize = ScreenUtils.dp2px(getContext(), 17);
                    drawable.setBounds(0, 0, sImgSize, sImgSize);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
