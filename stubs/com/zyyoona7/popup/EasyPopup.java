// Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup), which no registry serves: a BasePopup
// whose content is given from outside (create().setContentView(context, layout)...apply()).
package com.zyyoona7.popup;

import android.content.Context;
import android.view.View;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup() {
    }

    public EasyPopup(Context context) {
        setContext(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view, EasyPopup popup) {
    }
}
