/*
 * Describes one move, scale or rotate step applied to the element at index. The first constructor
 * reads its two floats according to adjustType. The second records a scale with a size array, and
 * the third records a scale, a displacement vector and an anchor point. Fields the chosen
 * constructor does not set keep Java defaults: 0 for numbers and null for the array and points.
 * Receivers must read the fields that match the constructor used.
 */
package com.lanridex.android.common.event.eventdata;

import android.graphics.Point;

public class AdjustmentEvent extends DataEvent {
    /**
     * 事件类型
     */
    public static final String ADJUSTMENT_EVENT = "adjustment_event";
    /**
     * 移动偏移量xy
     */
    private float deltaX, deltaY;
    /**
     * 调整方式 0 移动，1 缩放、旋转
     */
    private int adjustType;
    /**
     * 缩放系数/位移向量距离/缩放系数
     */
    private float scale;
    /**
     * 旋转角度/位移向量角度
     */
    private float degree;
    /**
     * 移动 位移向量
     */
    private Point distance;

    /**
     * 缩放xy|移动位置xy
     */
    private float[] size;
    /**
     * 缩放锚点坐标xy
     */
    private Point anchor;

    /**
     * 操作元素的下标
     */
    private int index;

    /**
     * Setters let the event be changed after construction; adjustType is not limited to 0 or 1
     * here.
     */
    public void setAdjustType(int adjustType) {
        this.adjustType = adjustType;
    }
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }



    /**
     * The array is stored and returned by reference, so changes made by one receiver are seen by
     * later ones.
     */
    public float[] getSize() {
        return size;
    }

    public void setSize(float[] size) {
        this.size = size;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public Point getDistance() {
        return distance;
    }

    public void setDistance(Point distance) {
        this.distance = distance;
    }

    public Point getAnchor() {
        return anchor;
    }

    public void setAnchor(Point anchor) {
        this.anchor = anchor;
    }

    public int getAdjustType() {
        return adjustType;
    }



    /**
     * 适用于移动(adjustType 0)或缩放旋转(adjustType 1)
     * @param index 操作元素的index
     */
    public AdjustmentEvent(String type, int index, int adjustType, float deltaX, float deltaY) {
        super(type);
        this.adjustType = adjustType;
        // The two floats land in different fields depending on adjustType. For (type, 2, 1, 1.5f,
        // 30f), scale becomes 1.5 and degree becomes 30 while deltaX and deltaY stay 0. With
        // adjustType 0 they go to deltaX and deltaY instead.
        switch (adjustType) {
            /**
             * 移动 0
             */
            case 0:
                this.deltaX = deltaX;
                this.deltaY = deltaY;
                break;
            /**
             * 缩放、旋转 1
             */
            case 1:
                this.scale = deltaX;
                this.degree = deltaY;
                break;
            // Any other adjustType keeps only type, adjustType and index, and both floats are
            // discarded.
            default:
                break;
        }
        this.index = index;

    }

    /**
     * 缩放
     * @param index 操作元素的index
     * @param scale 倍数
     * @param size 缩放参数
     */
    public AdjustmentEvent(String type, int index, int adjustType, float scale, float[] size) {
        // Unlike the first constructor, this one sets scale whatever adjustType is, and deltaX,
        // deltaY and degree stay 0.
        super(type);
        this.adjustType = adjustType;
        this.scale = scale;
        this.size=size;
        this.index = index;

    }

    /**
     * 缩放&移动
     * @param index 操作元素的index
     * @param distance 位移向量
     * @param scale 缩放倍数
     * @param anchor 位移锚点
     */
    public AdjustmentEvent(String type,int index, int adjustType,float scale, Point distance, Point anchor) {
        // The points are kept by reference; distance and anchor may be null.
        super(type);
        this.adjustType = adjustType;
        this.scale = scale;
        this.distance = distance;
        this.anchor = anchor;
        this.index = index;
    }
}
