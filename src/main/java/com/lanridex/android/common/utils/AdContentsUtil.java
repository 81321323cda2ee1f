/*
 * Reduces an ad list to the ads that should show now. adResultList drops ads outside their time
 * window, sorts the rest by position and then by start time, and finally keeps, for each position,
 * only the beta ads when any exist there. The sort must run before the beta filter, because that
 * filter's LinkedHashSet keeps insertion order and so carries the sorted order through.
 */
package com.lanridex.android.common.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.AdContentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * 广告列表的过滤和排序：先按有效时间过滤，再排序，最后按 beta 标记筛选
 *
 * */

public class AdContentsUtil {

    /**
     * @param adContentInfos 用来过滤的广告列表接口,经过此过滤后将 只能存在处在时间有效范围内的广告
     */
    public static List<AdContentInfo> adFilterTimeList(List<AdContentInfo> adContentInfos) {
        // The time is read once so every ad is tested against the same instant. The window
        // includes the start and excludes the end: with now = 1000, an ad with start 1000 and end
        // 1001 is kept, and one ending at 1000 is dropped.
        long readTime = System.currentTimeMillis();
        /*
         * 筛选广告,去除超过时间或者未到开播时间的广告
         */
        return Stream.ofNullable(adContentInfos).filter(adContentInfo -> adContentInfo != null &&
                adContentInfo.realmGet$startTime() <= readTime && adContentInfo.realmGet$endTime() > readTime).collect(Collectors.toList());
    }

    /**
     * @param adContentInfos 用来排序的广告列表接口,经过此排序后将 即 按照 position startTime 位置从小到大进行  排序
     */

    public static List<AdContentInfo> adSortList(List<AdContentInfo> adContentInfos) {
        if (adContentInfos == null) return null;
        // Sorts the caller's list in place and returns that same list. For example, (pos 2, start
        // 5), (pos 1, start 9), (pos 1, start 3) becomes (1,3), (1,9), (2,5).
        Collections.sort(adContentInfos, (o1, o2) -> {
            int p1 = o1.realmGet$position(), p2 = o2.realmGet$position();
            if (p1 == p2)
                return o1.realmGet$startTime() < o2.realmGet$startTime() ? -1 : (o1.realmGet$startTime() == o2.realmGet$startTime()) ? 0 : 1;
            else return o1.realmGet$position() < o2.realmGet$position() ? -1 : 1;
        });
        return adContentInfos;
    }

    /**
     * @param adContentInfos 用来按 beta 标记过滤的广告列表接口,经过此过滤后 当同一个位置下有 beta 广告则 该位置仅返回 beta 广告
     **/
    public static List<AdContentInfo> adFilterBetaList(List<AdContentInfo> adContentInfos) {
        Set<AdContentInfo> result = new LinkedHashSet<>();
        Stream.ofNullable(adContentInfos).forEach(adContentInfo -> {
                    if (adContentInfo != null) {
                        int position = adContentInfo.realmGet$position();
                        // Each element rescans the whole list for its position, so the work grows
                        // with the square of the list size. Repeated positions add the same ads
                        // again, and the set absorbs those duplicates.
                        List<AdContentInfo> ebsBetaList = Stream.ofNullable(adContentInfos).filter(value -> value != null && value.realmGet$position() == position && value.realmGet$isBeta()).collect(Collectors.toList());
                        List<AdContentInfo> ebsList = Stream.ofNullable(adContentInfos).filter(value -> value != null && value.realmGet$position() == position && !value.realmGet$isBeta()).collect(Collectors.toList());
                        // For example, A (pos 1, beta), B (pos 1) and C (pos 2) give [A, C]: B is
                        // dropped because position 1 has a beta ad.
                        if (ListHelper.size(ebsBetaList) > 0 && ListHelper.size(ebsList) >= 0) {
                            result.addAll(ebsBetaList);
                        } else if (ListHelper.size(ebsBetaList) == 0 && ListHelper.size(ebsList) > 0) {
                            result.addAll(ebsList);
                        }
                    }
                }
        );
        return new ArrayList<>(result);
    }

    public static List<AdContentInfo> adResultList(List<AdContentInfo> adContentInfos) {
        // A null input becomes an empty list in the time filter, so the sort step never receives
        // null here.
        return adFilterBetaList(
                adSortList(
                        adFilterTimeList(adContentInfos)));
    }
}
