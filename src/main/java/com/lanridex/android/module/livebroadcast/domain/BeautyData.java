/*
 * Holds the beauty-effect state of a broadcast so it can be passed between Android components. It
 * keeps four values: slider progress per sub-feature id, a ComposerNode per sub-feature id, the
 * saved filter path, and the per-feature selection stored as a JSON string. The two static helpers
 * turn that JSON string into a SparseIntArray and back with Gson. Both Parcel paths handle the
 * fields in one fixed order, which every change must keep.
 */
package com.lanridex.android.module.livebroadcast.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.module.livebroadcast.effects.ComposerNode;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;

public class BeautyData implements Parcelable {
    /**
     * key表示一级功能下的二级功能id
     * value值表示选择二级功能的百分比值
     */
    private SparseArray<Float> mProgressMap;
    /**
     * key表示一级功能下的二级功能id
     * value值表示二级功能所对应的ComposeNode
     */
    private SparseArray<ComposerNode> mComposerNodeMap;
    /**
     * 已保存的滤镜路径
     */
    private String mSavedFilterPath;
    /**
     * key表示一级功能id，value值表示用选择的二级功能id
     */
    private String selectMapJsonStr;

    public BeautyData() {
    }

    /**
     * Stores the given maps by reference, so later edits by the caller show through this object.
     */
    public BeautyData(SparseArray<Float> mProgressMap, SparseArray<ComposerNode> mComposerNodeMap, String mSavedFilterPath, String selectMapJsonStr) {
        this.mProgressMap = mProgressMap;
        this.mComposerNodeMap = mComposerNodeMap;
        this.mSavedFilterPath = mSavedFilterPath;
        this.selectMapJsonStr = selectMapJsonStr;
    }

    public SparseArray<Float> getmProgressMap() {
        return mProgressMap;
    }

    public BeautyData setmProgressMap(SparseArray<Float> mProgressMap) {
        this.mProgressMap = mProgressMap;
        return this;
    }

    public String getSelectMapJsonStr() {
        return selectMapJsonStr;
    }

    public BeautyData setSelectMapJsonStr(String selectMapJsonStr) {
        this.selectMapJsonStr = selectMapJsonStr;
        return this;
    }

    public SparseArray<ComposerNode> getmComposerNodeMap() {
        return mComposerNodeMap;
    }

    public BeautyData setmComposerNodeMap(SparseArray<ComposerNode> mComposerNodeMap) {
        this.mComposerNodeMap = mComposerNodeMap;
        return this;
    }

    public String getmSavedFilterPath() {
        return mSavedFilterPath;
    }

    public BeautyData setmSavedFilterPath(String mSavedFilterPath) {
        this.mSavedFilterPath = mSavedFilterPath;
        return this;
    }


    /**
     * 解析json
     */
    public static SparseIntArray parseSelectMap(String selectMapStr) {
        // Starts from an empty map, so malformed JSON, whose JsonSyntaxException is caught and
        // logged, yields an empty selection rather than an exception.
        SparseIntArray selectMap = new SparseIntArray();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<SparseIntArray>() {
            }.getType();
            selectMap = NBSGsonInstrumentation.fromJson(gson, selectMapStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return selectMap;
    }

    /**
     * 转换为json字符串
     */
    public static String parseSelectMapToJson(SparseIntArray selectMap) {
        // The empty string is what the caller gets back if serialization throws the caught
        // exception.
        String selectMapJson = "";
        try {
            Gson gson = new Gson();
            selectMapJson = NBSGsonInstrumentation.toJson(gson, selectMap);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return selectMapJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw cast lets the typed arrays pass to writeSparseArray, which writes each value
        // with Parcel.writeValue, so Float and ComposerNode values must be kinds that writeValue
        // supports.
        dest.writeSparseArray((SparseArray) this.mProgressMap);
        dest.writeSparseArray((SparseArray) this.mComposerNodeMap);
        dest.writeString(this.mSavedFilterPath);
        dest.writeString(this.selectMapJsonStr);
    }

    /**
     * Reads in exactly the order writeToParcel writes: progress map, node map, filter path,
     * selection JSON. Reordering either side shifts every following field.
     */
    protected BeautyData(Parcel in) {
        // The class loader given here is used to rebuild the values stored in the sparse array.
        this.mProgressMap = in.readSparseArray(Float.class.getClassLoader());
        this.mComposerNodeMap = in.readSparseArray(ComposerNode.class.getClassLoader());
        this.mSavedFilterPath = in.readString();
        this.selectMapJsonStr=in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel, including arrays of them.
     */
    public static final Parcelable.Creator<BeautyData> CREATOR = new Parcelable.Creator<BeautyData>() {
        @Override
        public BeautyData createFromParcel(Parcel source) {
            return new BeautyData(source);
        }

        @Override
        public BeautyData[] newArray(int size) {
            return new BeautyData[size];
        }
    };
}
