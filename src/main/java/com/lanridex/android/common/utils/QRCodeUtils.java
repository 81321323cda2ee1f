/*
 * Renders a text string as a QR code Android bitmap with the ZXing library. The public entry point
 * fills a private builder-style config with fixed settings: a "utf_8" charset, error correction
 * "L", zero margin, black on white, and a logo percent of 0.2. It then hands the config to the
 * private builder. The builder validates the config, builds a hint map, encodes to a BitMatrix,
 * maps every module to a colour in a row-major pixel array and copies that into an RGB_565 bitmap.
 * A centred logo is drawn on top only when the config carries one.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtils {

    /**
     * Width and height go straight to the encoder and the bitmap, so they are the output size in
     * pixels. The method returns null in the same cases as the private builder: empty content or a
     * non-positive size.
     */
    public static Bitmap createQRCodeBitmap(Context context, String content,int width, int height){
        QrCodeConfig qrCodeConfig = new QrCodeConfig()
                .setContent(content)
                .setWidth(width)
                .setHeight(height)
                .setCharacterSet("utf_8")
                .setErrorCorrectionLevel("L")
                .setMargin(String.valueOf(0))
                .setColorBlack(Color.BLACK)
                .setColorWhite(Color.WHITE)
                .setLogoPercent(0.2f);

        return createQRCodeBitmap(qrCodeConfig);
    }

    private QRCodeUtils(){}

    /**
     * Returns null for empty content, a size of zero or less, or when the encoder throws WriterException.
     */
    private static Bitmap createQRCodeBitmap(QrCodeConfig qrCodeConfig) {

        //validate parameter
        if (TextUtils.isEmpty(qrCodeConfig.content))
            return null;
        // Sizes of zero or less are rejected here.
        if (qrCodeConfig.width <= 0 || qrCodeConfig.height <= 0)
            return null;

        try {
            // With the settings from the public entry, this map holds three hints: CHARACTER_SET
            // "utf_8", ERROR_CORRECTION "L" and MARGIN "0", so no quiet zone surrounds the code.
            Map<EncodeHintType,String> hintTypeStringMap = getEncodeHint(qrCodeConfig);
            QRCodeWriter writer = new QRCodeWriter();
            // do encode
            BitMatrix bitMatrix = writer.encode(qrCodeConfig.content, BarcodeFormat.QR_CODE,qrCodeConfig.width,qrCodeConfig.height,hintTypeStringMap);

            // get point information
            int []pixes = getPixels(qrCodeConfig,bitMatrix);
            // make bitmap
            Bitmap bitmap = Bitmap.createBitmap(qrCodeConfig.width, qrCodeConfig.height, Bitmap.Config.RGB_565);
            // The stride equals the width, so row y starts at index y*width. This matches the
            // layout that getPixels writes.
            bitmap.setPixels(pixes, 0, qrCodeConfig.width, 0, 0, qrCodeConfig.width, qrCodeConfig.height);

            // The public entry never sets a logo, so bitmaps built through it return at the next
            // step without an overlay.
            if (qrCodeConfig.logoBitmap != null)
                return addLogo(bitmap, qrCodeConfig.logoBitmap, qrCodeConfig.logoPercent);

            return bitmap;

        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Builds a width*height row-major colour array from the top-left width-by-height region of the
     * matrix. Set modules take colorBlack, or the pixel of bitmapBlack at the same point when one
     * is configured. Clear modules take colorWhite. For example, with width 4, the point x=1, y=2
     * lands at index 2*4+1 = 9.
     */
    private static int[] getPixels(QrCodeConfig qrCodeConfig, BitMatrix bitMatrix){
        // bitmapBlack is scaled to exactly the output size before it is read, so getPixel(x,y)
        // stays inside it. The config field is replaced by this scaled copy.
        if (qrCodeConfig.bitmapBlack!=null)
            qrCodeConfig.bitmapBlack = Bitmap.createScaledBitmap(qrCodeConfig.bitmapBlack,qrCodeConfig.width,qrCodeConfig.height,false);

        int []pixes = new int[qrCodeConfig.width * qrCodeConfig.height];
        for (int y = 0;y<qrCodeConfig.height;y++){
            for (int x=0;x<qrCodeConfig.width;x++){
                if (bitMatrix.get(x,y)){
                    if (qrCodeConfig.bitmapBlack != null)
                        pixes[y*qrCodeConfig.width + x] = qrCodeConfig.bitmapBlack.getPixel(x,y);
                    else
                        pixes[y*qrCodeConfig.width + x] = qrCodeConfig.colorBlack;
                }else
                    pixes[y*qrCodeConfig.width + x] = qrCodeConfig.colorWhite;
            }
        }
        return pixes;
    }

    /**
     * A hint is added only when its string is non-null and non-empty, so a missing setting leaves
     * ZXing's own default in force. The margin travels as a string because the map's value type is
     * String.
     */
    private static Map<EncodeHintType,String> getEncodeHint(QrCodeConfig qrCodeConfig){
        Map<EncodeHintType, String> hintTypeStringMap = new EnumMap<EncodeHintType, String>(EncodeHintType.class);

        if (!TextUtils.isEmpty(qrCodeConfig.characterSet))
            hintTypeStringMap.put(EncodeHintType.CHARACTER_SET,qrCodeConfig.characterSet);
        if (!TextUtils.isEmpty(qrCodeConfig.errorCorrectionLevel))
            hintTypeStringMap.put(EncodeHintType.ERROR_CORRECTION,qrCodeConfig.errorCorrectionLevel);

        if (!TextUtils.isEmpty(qrCodeConfig.margin))
            hintTypeStringMap.put(EncodeHintType.MARGIN,qrCodeConfig.margin);

        return hintTypeStringMap;
    }

    /**
     * Returns src unchanged when logo is null and null when src is null. A logoPercent outside 0
     * to 1 falls back to 0.2.
     */
    private static Bitmap addLogo(Bitmap src,Bitmap logo,float logoPercent){
        if (src == null)
            return null;
        if (logo == null)
            return src;

        if (logoPercent<0 || logoPercent>1)
            logoPercent = 0.2f;

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(srcWidth,srcHeight, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src,0,0,null);
        // The scale is about the bitmap's centre, so a logo drawn centred in unscaled coordinates
        // stays centred. Its width and height become logoPercent of the source's, scaled
        // independently, so the logo takes the source's aspect ratio. For example, with a 400x400
        // source, a 100x100 logo and 0.2, the scale is 0.8. The logo is drawn at 150..250, which
        // maps to 160..240: an 80-pixel square, or 20% of 400.
        canvas.scale(srcWidth * 1f*logoPercent/logoWidth,srcHeight*1f*logoPercent/logoHeight,srcWidth>>1,srcHeight>>1);
        canvas.drawBitmap(logo, (srcWidth - logoWidth)>>1,(srcHeight - logoHeight)>>1,null);

        return bitmap;
    }

    /**
     * A mutable settings holder whose setters return this so they can be chained. Fields that are
     * never set keep Java defaults: null strings, zero colours and a zero logoPercent.
     */
    private static class QrCodeConfig{

        private String content;
        private int width;
        private int height;
        /**
         * An ARGB colour int used for clear modules. colorBlack below is used for set modules when
         * bitmapBlack is null.
         */
        private int colorWhite;
        private int colorBlack;
        private String characterSet;
        private String errorCorrectionLevel;
        private String margin;
        private Bitmap logoBitmap;
        private float logoPercent;
        /**
         * When set, this image supplies the colour of set modules pixel by pixel instead of
         * colorBlack.
         */
        private Bitmap bitmapBlack;

        QrCodeConfig setBitmapBlack(Bitmap bitmapBlack) {
            this.bitmapBlack = bitmapBlack;
            return this;
        }

        QrCodeConfig setLogoPercent(float logoPercent) {
            this.logoPercent = logoPercent;
            return this;
        }

        QrCodeConfig setLogoBitmap(Bitmap logoBitmap) {
            this.logoBitmap = logoBitmap;
            return this;
        }

        QrCodeConfig setContent(String content) {
            this.content = content;
            return this;
        }

        QrCodeConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        QrCodeConfig setHeight(int height) {
            this.height = height;
            return this;
        }

        QrCodeConfig setCharacterSet(String characterSet) {
            this.characterSet = characterSet;
            return this;
        }

        QrCodeConfig setErrorCorrectionLevel(String errorCorrectionLevel) {
            this.errorCorrectionLevel = errorCorrectionLevel;
            return this;
        }

        QrCodeConfig setMargin(String margin) {
            this.margin = margin;
            return this;
        }


        QrCodeConfig setColorBlack(int colorBlack) {
            this.colorBlack = colorBlack;
            return this;
        }

        QrCodeConfig setColorWhite(int colorWhite) {
            this.colorWhite = colorWhite;
            return this;
        }
    }

}
