package com.lanridex.android.common.view.scan;

public enum BarcodeType {
    //自动识别所有编码类型
    ALL,

    /**
     * 自动识别一维条码类型
     */
    ONE_DIMENSION,

    /**
     * 自动识别二维条码类型
     */
    TWO_DIMENSION,

    /**
     * 只识别二维码
     */
    ONLY_QR_CODE,

    /**
     * 只识别 CODE128 条码
     */
    ONLY_CODE_128,

    /**
     * 只识别 EAN13 条码
     */
    ONLY_EAN_13,
    /**
     * 识别高频条码
     */
    HIGH_FREQUENCY,
    /**
     * 自定义识别类型
     */
    CUSTOM
}
