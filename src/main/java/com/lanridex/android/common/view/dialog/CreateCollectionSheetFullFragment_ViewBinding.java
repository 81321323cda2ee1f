/*
 * Connects CreateCollectionSheetFullFragment's annotated view fields to views in the inflated
 * sheet layout, and clears them again. The constructor looks up each view by id and fails if a
 * view is missing or has the wrong type. unbind nulls the view fields once and throws if it is
 * called again.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class CreateCollectionSheetFullFragment_ViewBinding implements Unbinder {
    private CreateCollectionSheetFullFragment target;

    @UiThread
    public CreateCollectionSheetFullFragment_ViewBinding(CreateCollectionSheetFullFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTv'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.id_collection_edit_name_edt, "field 'nameEt'", EditText.class);
        // This id comes from another package's R class, so the sheet layout must contain a view
        // with that id.
        target.cancelBtn = Utils.findRequiredView(source, com.sobot.chat.R.id.btn_cancel, "field 'cancelBtn'");
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
        target.visibleSwitch = Utils.findRequiredViewAsType(source, R.id.id_collection_publish, "field 'visibleSwitch'", Switch.class);
        Context context = source.getContext();
        // The color is resolved once from the layout's context. unbind leaves it alone because it
        // is a primitive value.
        target.plaintextBg = ContextCompat.getColor(context, R.color.plain_text_bg);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateCollectionSheetFullFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.nameEt = null;
        target.cancelBtn = null;
        target.saveBtn = null;
        target.visibleSwitch = null;
    }
}
