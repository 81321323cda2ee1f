// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopup.Builder sets up a popup
// view (asCustom) with the options the app gives (the view it attaches to, a dimmed background or
// none, whether it is dropped on dismiss), for its show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Places the popup beside this view. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the popup is dropped (not shown again) once dismissed. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(atView, hasShadowBg, isDestroyOnDismiss);
            return popupView;
        }
    }
}
