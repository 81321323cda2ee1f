/*
 * Shows a read-only summary row for one score: the title followed by a colon, the label for a
 * score from 1 to 5, and a divider that is hidden on the last row.
 */
package com.lanridex.android.module.evaluation.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.EvaContentInfo;

public class PubEvaScoreSmallItem {

    @BindView(R.id.pub_eva_score_title)
    TextView titleTv;

    @BindView(R.id.pub_eva_score_desc)
    TextView descTv;

    @BindView(R.id.pub_eva_score_divider)
    View divider;

    public PubEvaScoreSmallItem(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void bind(boolean isLast, EvaContentInfo item) {
        titleTv.setText(item.title+":");
        // Empty content becomes 0, which maps to an empty label; non-numeric content makes
        // Integer.valueOf throw.
        int score = (TextUtils.isEmpty(item.content)) ? 0 : Integer.valueOf(item.content);
        String scoreText = "";
        switch (score) {
            case 1: scoreText = "非常差"; break;
            case 2: scoreText = "吐槽"; break;
            case 3: scoreText = "一般"; break;
            case 4: scoreText = "满意"; break;
            case 5: scoreText = "超赞"; break;
        }
        descTv.setText(scoreText);
        // The last row hides its divider so the list ends without a trailing line.
        int visibility = isLast? View.GONE : View.VISIBLE;
        divider.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(divider, visibility);
    }

}
