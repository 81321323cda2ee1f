/*
 * Holds one effect setting: its id, the path of its effect package, the key inside that package
 * and its strength. Only the strength can change after construction. The object is Parcelable:
 * writeToParcel writes the four fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR uses that constructor to rebuild nodes and arrays.
 */
package com.lanridex.android.module.livebroadcast.effects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One beauty effect of the effect engine: its id in the effect panel, the path of its effect
 * package (node), the key of the value it takes and that value (0 to 1).
 */
public class ComposerNode implements Parcelable {

    private int id;
    private String node;
    private String key;
    private float value;

    public ComposerNode(int id, String node, String key) {
        // A node built without a value starts at strength 0, so a newly picked effect shows an
        // empty slider.
        this(id, node, key, 0f);
    }

    public ComposerNode(int id, String node, String key, float value) {
        this.id = id;
        this.node = node;
        this.key = key;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getNode() {
        return node;
    }

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }

    /**
     * The only mutator; the fragment calls it as the slider moves, on the same instance it keeps
     * in its node map.
     */
    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, node, key, value; the Parcel constructor must read in exactly this order or
        // fields come back shifted.
        dest.writeInt(id);
        dest.writeString(node);
        dest.writeString(key);
        dest.writeFloat(value);
    }

    protected ComposerNode(Parcel in) {
        id = in.readInt();
        node = in.readString();
        key = in.readString();
        value = in.readFloat();
    }

    /**
     * Android needs this static field to unparcel the class; newArray lets a ComposerNode[] be
     * read too.
     */
    public static final Creator<ComposerNode> CREATOR = new Creator<ComposerNode>() {
        @Override
        public ComposerNode createFromParcel(Parcel source) {
            return new ComposerNode(source);
        }

        @Override
        public ComposerNode[] newArray(int size) {
            return new ComposerNode[size];
        }
    };
}
