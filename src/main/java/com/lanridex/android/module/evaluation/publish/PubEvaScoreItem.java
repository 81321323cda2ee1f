/*
 * Shows one 1–5 star score row of the publish form. bind sets the title and star count from an
 * EvaContentInfo and keeps the description label in step with the stars, both at bind time and on
 * every change. getFieldAndNum reads the current star count with the field key for submission.
 */
package com.lanridex.android.module.evaluation.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.StarRatingBar;
import com.lanridex.android.data.response.EvaContentInfo;

public class PubEvaScoreItem {

    @BindView(R.id.pub_eva_score_title)
    TextView titleTv;

    @BindView(R.id.pub_eva_score_star)
    StarRatingBar ratingbar;

    @BindView(R.id.pub_eva_score_desc)
    TextView descTv;

    private String field;

    public PubEvaScoreItem(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void bind(EvaContentInfo item) {
        field = item.field;
        if(!TextUtils.isEmpty(item.title)){
            // A title of exactly three characters gets three trailing spaces; an empty title
            // leaves the previous text in place.
            titleTv.setText(item.title.length()==3 ? item.title+"   " : item.title);
        }
        // Empty content means 0 stars; non-numeric content makes Integer.valueOf throw.
        int score = (TextUtils.isEmpty(item.content)) ? 0 : Integer.valueOf(item.content);
        ratingbar.setCurrentStarFullNum(score);

        // The listener updates the label on later changes; the initial label is set directly below
        // rather than relying on the listener.
        ratingbar.setOnStarChangeListener(score1 -> {
            String scoreText = getScoreString(score1);
            descTv.setText(scoreText);
            // The label is hidden when the score has no text, meaning any value outside 1–5;
            // VdsAgent is told of each visibility change.
            int visibility = TextUtils.isEmpty(scoreText)? View.GONE : View.VISIBLE;
            descTv.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(descTv, visibility);
        });

        String scoreText = getScoreString(score);
        descTv.setText(scoreText);
        int visibility = TextUtils.isEmpty(scoreText)? View.GONE : View.VISIBLE;
        descTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(descTv, visibility);
    }

    public Pair<String, Integer> getFieldAndNum() {
        return new Pair<>(field, ratingbar.getCurrentStarFullNum());
    }

    /**
     * Scores 1 to 5 each map to a label; any other value, including 0, gives an empty string.
     */
    public String getScoreString(int score){
        String scoreText = "";
        switch (score) {
            case 1: scoreText = "非常差"; break;
            case 2: scoreText = "吐槽"; break;
            case 3: scoreText = "一般"; break;
            case 4: scoreText = "满意"; break;
            case 5: scoreText = "超赞"; break;
        }

        return scoreText;
    }

}
