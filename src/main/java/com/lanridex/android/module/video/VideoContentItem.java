package com.lanridex.android.module.video;

import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicTextView;

/**
 * A text block of a video's description (the first one led by the title). isDark gives the light
 * text of the player page, isTitle makes it bold; a tap goes to clickListener, which opens the
 * full description.
 */
public abstract class VideoContentItem extends EpoxyModel<TopicTextView> {

    CharSequence content;

    boolean isTitle;

    boolean isDark;

    View.OnClickListener clickListener;

    @Override
    public void bind(TopicTextView view) {
        super.bind(view);
        view.setCustomColor(R.mipmap.ic_at_content_comment, isDark ? R.color.white : R.color.colorAtUserText);
        view.setTextColor(ContextCompat.getColor(view.getContext(), isDark ? R.color.white : R.color.xwjTitle));
        view.setTypeface(null, isTitle ? Typeface.BOLD : Typeface.NORMAL);
        view.setText(content);
        // Topic and mention spans need the link movement method to take taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(TopicTextView view) {
        super.unbind(view);
        view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoContentItem)) return false;
        if (!super.equals(o)) return false;
        VideoContentItem that = (VideoContentItem) o;
        return isTitle == that.isTitle && isDark == that.isDark && Objects.equal(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), content, isTitle, isDark);
    }
}
