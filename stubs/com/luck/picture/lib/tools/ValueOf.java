// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: lenient conversion of a value (a number or its text) to an int.
package com.luck.picture.lib.tools;

public class ValueOf {

    public static int toInt(Object o) {
        return toInt(o, 0);
    }

    public static int toInt(Object o, int defaultValue) {
        if (o == null) {
            return defaultValue;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            String text = o.toString().trim();
            return text.contains(".") ? (int) Double.parseDouble(text) : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
