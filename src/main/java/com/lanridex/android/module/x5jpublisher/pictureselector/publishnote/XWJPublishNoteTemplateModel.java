/*
 * Holds one text template as two codes that the result activity reads when switching templates: a
 * font code picks the typeface, and an alignment code picks the text alignment.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.publishnote;

public class XWJPublishNoteTemplateModel  {
    private int fontStyle;       // 0: sansBold, 1: hyYakuHei, 2: youshe
    /**
     * Any value other than 1 or 2 makes the activity keep whatever alignment was set before.
     */
    private int textAlignment;   // 1: text start, 2: center

    public XWJPublishNoteTemplateModel(int fontStyle, int textAlignment) {
        this.fontStyle = fontStyle;
        this.textAlignment = textAlignment;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }
}
