/*
 * Holds the content of a cashout dialog: type, title, formatted description, head picture, button
 * text and name. It is Java-serializable even though SpannableString is not Serializable. The
 * description is marked transient and carried by custom writeObject and readObject hooks as a
 * marshalled Parcel byte array, which keeps the spans that TextUtils can parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.text.SpannableString;
import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CashoutDialogData implements Serializable {

    private int type;

    private String title;  //标题

    /**
     * Transient so default serialization skips it; the private hooks below write and restore it by
     * hand.
     */
    private transient SpannableString desc;

    private String headPic;


    private String btnStr; //确定按钮显示内容


    private String name;


    public CashoutDialogData(int type, String title, SpannableString desc, String headPic, String btnStr, String name) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.headPic = headPic;
        this.btnStr = btnStr;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SpannableString getDesc() {
        return desc;
    }

    public void setDesc(SpannableString desc) {
        this.desc = desc;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the default fields first, then one extra object; readObject must read them back in
     * that same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // When desc is null a null array is still written, so readObject always has an object to
        // read and leaves desc null.
        byte[] bytes = null;
        if (desc != null) {
            Parcel parcel = Parcel.obtain();
            try {
                TextUtils.writeToParcel(desc, parcel, 0);
                bytes = parcel.marshall();
            } finally {
                // Recycling in finally returns the Parcel to the pool even when writing the text
                // throws.
                parcel.recycle();
            }
        }
        out.writeObject(bytes);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        if (bytes != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the read position at the end of the data, so it is reset to 0
                // or createFromParcel would read nothing.
                parcel.setDataPosition(0);
                // CHAR_SEQUENCE_CREATOR returns a CharSequence, which is wrapped to fit the
                // SpannableString field.
                desc = new SpannableString(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
    }
}
