/*
 * Pairs a menu title and two icon resource ids, one for the normal state and one for the selected
 * state, with one of eight content menu types.
 */
package com.lanridex.android.data.response;

public class X5jPublisherContentMenu {
    public enum ContentMenuType {
        MODEL,
        KEYWORD,
        TITLE,
        BRAND,
        FRIEND,
        TREASURE,
        TOPIC,
        BLOCK
    }

    public ContentMenuType menu_type;

    public int iconRes;
    public int selectedIconRes;
    public String title;


    public X5jPublisherContentMenu(String title, int iconRes, int selectedIconRes, ContentMenuType menu_type) {
        this.menu_type = menu_type;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
    }
}
