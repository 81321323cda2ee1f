/*
 * Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves: the look of the one-
 * tap login page. That page never opens here (one-tap login needs the carrier's network), so the
 * builder keeps none of it.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

public class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static class Builder {
        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setNeedStartAnim(boolean need) {
            return this;
        }

        public Builder setNeedCloseAnim(boolean need) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int sizeSp) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetDp) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnTextSize(int sizeSp) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return this;
        }

        public Builder setLogBtnWidth(int widthDp) {
            return this;
        }

        public Builder setLogBtnHeight(int heightDp) {
            return this;
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetDp) {
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int sizeDp) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetDp) {
            return this;
        }

        public Builder setCheckedImgPath(String drawableName) {
            return this;
        }

        public Builder setUncheckedImgPath(String drawableName) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            return this;
        }

        /**
         * The SDK's builder carries the set values into the built config. This one returns a
         * config with none of them, so no setter call here changes anything a test can observe.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
