/*
 * Binds LiveNotesNoticeFragment's single text view from the inflated layout by id and throws if
 * that view is missing. unbind nulls the field once and throws on a repeated call.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveNotesNoticeFragment_ViewBinding implements Unbinder {
    private LiveNotesNoticeFragment target;

    @UiThread
    public LiveNotesNoticeFragment_ViewBinding(LiveNotesNoticeFragment target, View source) {
        this.target = target;

        target.noteContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'noteContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveNotesNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noteContent = null;
    }
}
