/*
 * Connects CreateCollectionSheetFragment's annotated fields to the views in its inflated layout
 * and resolves the plain_text_bg colour once. The constructor runs when ButterKnife.bind is called
 * in onCreateView, and unbind clears the view references.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class CreateCollectionSheetFragment_ViewBinding implements Unbinder {
    private CreateCollectionSheetFragment target;

    @UiThread
    public CreateCollectionSheetFragment_ViewBinding(CreateCollectionSheetFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTv'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.folder_name_et, "field 'nameEt'", EditText.class);
        target.cancelBtn = Utils.findRequiredView(source, com.sobot.chat.R.id.btn_cancel, "field 'cancelBtn'");
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
        target.imageBox = Utils.findRequiredView(source, R.id.image_box, "field 'imageBox'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", X5jImageView.class);
        target.plaintextTv = Utils.findRequiredViewAsType(source, R.id.plain_text_content, "field 'plaintextTv'", TextView.class);
        target.visibleSwitch = Utils.findRequiredViewAsType(source, R.id.visible_myself_only_switch, "field 'visibleSwitch'", Switch.class);
        target.plaintextBg = ContextCompat.getColor(source.getContext(), R.color.plain_text_bg);
    }

    @Override
    public void unbind() {
        CreateCollectionSheetFragment target = this.target;
        // A second unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; plaintextBg is an int and keeps its value.
        target.titleTv = null;
        target.nameEt = null;
        target.cancelBtn = null;
        target.saveBtn = null;
        target.imageBox = null;
        target.imageView = null;
        target.plaintextTv = null;
        target.visibleSwitch = null;
    }
}
