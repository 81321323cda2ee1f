/*
 * Builds a fixed emoji table once, when the class is first used: findString maps each Unicode code
 * point to the Java string that renders it, and DATA lists the same code points as an array. The
 * click listener in this package looks up a code point in findString to get the text it inserts
 * into the edit field. The fields are static and not final, so a change made through any of them
 * is seen by every user of the class.
 */
package com.lanridex.android.common.view.dialog.emoji.Utils;

import java.util.HashMap;
import java.util.Map;

public class Lemoji {
    /**
     * Holds the code points in the order they are put into findString, each listed once, so an
     * index into this array is a position in that order.
     */
    public static final Integer[] DATA;
    public static Map<String,Integer> findInteger;
    /**
     * Keys are boxed Integers, so a lookup must pass an int or Integer; a Long of equal value is
     * never equal to an Integer key and finds nothing.
     */
    public static Map<Integer,String> findString;

    static {
        // Both maps are plain HashMaps filled during class initialization, which the JVM runs once
        // before any other code can read the fields.
        findInteger = new HashMap<String, Integer>();
        findString = new HashMap<Integer, String>();

        // Code points above 0xFFFF need two chars in a Java string, so the value is their UTF-16
        // surrogate pair: for 0x1f604, subtracting 0x10000 gives 0xf604; its high ten bits, 0x3d,
        // plus 0xd800 give 0xd83d, and its low ten bits, 0x204, plus 0xdc00 give 0xde04.
        findString.put(0x1f604, "\ud83d\ude04");
        findString.put(0x1f603, "\ud83d\ude03");
        findString.put(0x1f60a, "\ud83d\ude0a");
        findString.put(0x1f609, "\ud83d\ude09");
        findString.put(0x1f60d, "\ud83d\ude0d");
        findString.put(0x1f618, "\ud83d\ude18");
        findString.put(0x1f61a, "\ud83d\ude1a");
        findString.put(0x1f61c, "\ud83d\ude1c");
        findString.put(0x1f61d, "\ud83d\ude1d");
        findString.put(0x1f633, "\ud83d\ude33");
        findString.put(0x1f601, "\ud83d\ude01");
        findString.put(0x1f614, "\ud83d\ude14");
        findString.put(0x1f60c, "\ud83d\ude0c");
        findString.put(0x1f612, "\ud83d\ude12");
        findString.put(0x1f61e, "\ud83d\ude1e");
        findString.put(0x1f623, "\ud83d\ude23");
        findString.put(0x1f622, "\ud83d\ude22");
        findString.put(0x1f602, "\ud83d\ude02");
        findString.put(0x1f62d, "\ud83d\ude2d");
        findString.put(0x1f62a, "\ud83d\ude2a");
        findString.put(0x1f625, "\ud83d\ude25");
        findString.put(0x1f630, "\ud83d\ude30");
        findString.put(0x1f613, "\ud83d\ude13");
        findString.put(0x1f628, "\ud83d\ude28");
        findString.put(0x1f631, "\ud83d\ude31");
        findString.put(0x1f620, "\ud83d\ude20");
        findString.put(0x1f621, "\ud83d\ude21");
        findString.put(0x1f616, "\ud83d\ude16");
        findString.put(0x1f637, "\ud83d\ude37");
        findString.put(0x1f635, "\ud83d\ude35");
        findString.put(0x1f608, "\ud83d\ude08");
        findString.put(0x1f60f, "\ud83d\ude0f");
        findString.put(0x1f466, "\ud83d\udc66");
        findString.put(0x1f467, "\ud83d\udc67");
        findString.put(0x1f468, "\ud83d\udc68");
        findString.put(0x1f469, "\ud83d\udc69");
        findString.put(0x1f31f, "\ud83c\udf1f");
        findString.put(0x1f444, "\ud83d\udc44");
        findString.put(0x1f44d, "\ud83d\udc4d");
        findString.put(0x1f44e, "\ud83d\udc4e");
        findString.put(0x1f44c, "\ud83d\udc4c");
        findString.put(0x1f44a, "\ud83d\udc4a");
        findString.put(0x1f44a, "\ud83d\udc4a");
        // A code point up to 0xFFFF fits in one char, so its value is a single escape with the
        // same number and has length 1 rather than 2; the click handler uses this length to place
        // the cursor.
        findString.put(0x270a, "\u270a");
        findString.put(0x270c, "\u270c");
        findString.put(0x1f446, "\ud83d\udc46");
        findString.put(0x1f447, "\ud83d\udc47");
        findString.put(0x1f448, "\ud83d\udc48");
        findString.put(0x1f449, "\ud83d\udc49");
        findString.put(0x1f64f, "\ud83d\ude4f");
        findString.put(0x1f44f, "\ud83d\udc4f");
        findString.put(0x1f4aa, "\ud83d\udcaa");
        findString.put(0x1f457, "\ud83d\udc57");
        findString.put(0x1f380, "\ud83c\udf80");
        findString.put(0x2764, "\u2764");
        findString.put(0x1f494, "\ud83d\udc94");
        findString.put(0x1f48e, "\ud83d\udc8e");
        findString.put(0x1f436, "\ud83d\udc36");
        findString.put(0x1f431, "\ud83d\udc31");
        findString.put(0x1f339, "\ud83c\udf39");
        findString.put(0x1f33b, "\ud83c\udf3b");
        findString.put(0x1f341, "\ud83c\udf41");
        findString.put(0x1f343, "\ud83c\udf43");
        findString.put(0x1f319, "\ud83c\udf19");
        findString.put(0x2600, "\u2600");
        findString.put(0x2601, "\u2601");
        findString.put(0x26a1, "\u26a1");
        findString.put(0x2614, "\u2614");
        findString.put(0x1f47b, "\ud83d\udc7b");
        findString.put(0x1f385, "\ud83c\udf85");
        findString.put(0x1f381, "\ud83c\udf81");
        findString.put(0x1f4f1, "\ud83d\udcf1");
        findString.put(0x1f50d, "\ud83d\udd0d");
        findString.put(0x1f4a3, "\ud83d\udca3");
        findString.put(0x26bd, "\u26bd");
        findString.put(0x2615, "\u2615");
        findString.put(0x1f382, "\ud83c\udf82");
        findString.put(0x1f3e0, "\ud83c\udfe0");
        findString.put(0x1f697, "\ud83d\ude97");
        findString.put(0x1f559, "\ud83d\udd59");


        // Every code point listed here also has a findString entry, so findString.get on an
        // element of DATA does not return null; adding a code point here without a matching put
        // above would make that lookup return null.
        DATA = new Integer[]{
                0x1f604, 0x1f603, 0x1f60a, 0x1f609, 0x1f60d, 0x1f618, 0x1f61a, 0x1f61c, 0x1f61d,
                0x1f633, 0x1f601, 0x1f614, 0x1f60c, 0x1f612, 0x1f61e, 0x1f623, 0x1f622, 0x1f602, 0x1f62d, 0x1f62a, 0x1f625,
                0x1f630, 0x1f613, 0x1f628, 0x1f631, 0x1f620, 0x1f621, 0x1f616, 0x1f637, 0x1f635, 0x1f608, 0x1f60f, 0x1f466,
                0x1f467, 0x1f468, 0x1f469, 0x1f31f, 0x1f444, 0x1f44d, 0x1f44e, 0x1f44c, 0x1f44a, 0x270a, 0x270c,
                0x1f446, 0x1f447, 0x1f448, 0x1f449, 0x1f64f, 0x1f44f, 0x1f4aa, 0x1f457, 0x1f380, 0x2764, 0x1f494, 0x1f48e,
                0x1f436, 0x1f431, 0x1f339, 0x1f33b, 0x1f341, 0x1f343, 0x1f319, 0x2600, 0x2601, 0x26a1, 0x2614, 0x1f47b,
                0x1f385, 0x1f381, 0x1f4f1, 0x1f50d, 0x1f4a3, 0x26bd, 0x2615, 0x1f382, 0x1f3e0, 0x1f697, 0x1f559};
    }
}
