/*
 * Computes an MD5 request signature. Non-empty parameters sorted by key are joined as key=value&,
 * then the secret is appended, the raw body bytes are added after that text, and the hex digest
 * from AppUtils is returned.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lanridex.android.common.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public class SignUtils {
    private static final Logger logger = LoggerHelper.getLogger();

    private SignUtils() {

    }

    /**
     * Example: params {b=2, a=1, c=""} with key K give 'a=1&b=2&secret=K' followed by the body
     * bytes. Entries with an empty key or value are skipped. paramsMap must be non-null because
     * keySet() is called before ofNullable.
     */
    public static String signByMd5(Map<String, String> paramsMap,
                                   byte[] bodyByteArray, String signKey) {
        logger.log(Logger.Level.V, "paramsMap = {0}", paramsMap);

        Set<String> paramsKeys = paramsMap.keySet();
        logger.log(Logger.Level.V, "paramsKeys = {0}", paramsKeys);
        StringBuilder paramsBuilder = new StringBuilder();
        // The keys are sorted in natural String order, so the signature does not depend on the
        // map's iteration order. The server must sort the same way.
        Stream.ofNullable(paramsKeys)
                .filter(paramKey -> !TextUtils.isEmpty(paramKey))
                .sorted()
                .forEach(key -> {
                    final String value = paramsMap.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        paramsBuilder.append(key).append("=").append(value).append("&");
                    }
                });
        paramsBuilder.append("secret=").append(signKey);
        // The text is encoded as UTF-8 before the body is added, so a verifier must encode
        // identically or the digest will differ.
        byte[] signByteArray = paramsBuilder.toString().getBytes(StandardCharsets.UTF_8);
        if (bodyByteArray != null) {
            logger.log(Logger.Level.V, "bodyByteArray length = {0}", bodyByteArray.length);
            signByteArray = byteMerger(signByteArray, bodyByteArray);
        } else {
            logger.log(Logger.Level.V, "bodyByteArray length = {0}", 0);
        }
        final String md5Digest = AppUtils.md5Digest(signByteArray);
        logger.log(Logger.Level.V, "md5Digest = {0}", md5Digest);
        return md5Digest;
    }

    /**
     * Returns a new array with bytePrev followed by byteNext, e.g. [1,2] and [3] give [1,2,3].
     * Neither argument may be null.
     */
    public static byte[] byteMerger(byte[] bytePrev, byte[] byteNext) {
        byte[] bt3 = new byte[bytePrev.length + byteNext.length];
        System.arraycopy(bytePrev, 0, bt3, 0, bytePrev.length);
        System.arraycopy(byteNext, 0, bt3, bytePrev.length, byteNext.length);
        return bt3;
    }
}
