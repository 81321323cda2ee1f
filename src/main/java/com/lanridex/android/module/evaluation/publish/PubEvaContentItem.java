/*
 * Holds one editable text section of the publish form. bind fills the title, the text and a length
 * limit from an EvaContentInfo. getFieldAndText returns the section's field key with its current
 * text for submission.
 */
package com.lanridex.android.module.evaluation.publish;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;
import com.lanridex.android.data.response.EvaContentInfo;

class PubEvaContentItem {

    @BindView(R.id.pub_eva_content_title)
    TextView titleTv;

    @BindView(R.id.pub_eva_content_text)
    EditText contentEt;

    private String field;

    PubEvaContentItem(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    void bind(EvaContentInfo item) {
        field = item.field;
        titleTv.setText(item.title);
        contentEt.setText(item.content);
        // A limit of 0 or less falls back to 500 characters; for example, words = 0 gives a
        // 500-character limit.
        int words = item.words > 0 ? item.words : 500;
        InputFilter[] filters = {new InputFilter.LengthFilter(words)};
        contentEt.setFilters(filters);
    }

    /**
     * The field is null until bind has run; the text is the EditText's current content.
     */
    Pair<String, CharSequence> getFieldAndText() {
        return new Pair<>(field, contentEt.getText());
    }

}
