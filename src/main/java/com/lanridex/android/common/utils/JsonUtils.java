/*
 * Checks whether a string parses as JSON using Gson's JsonParser; null or empty input counts as
 * not JSON, and isBadJson is simply the negation.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {
	public static boolean isBadJson(String json) {
		return !isGoodJson(json);
	}

	public static boolean isGoodJson(String json) {
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			new JsonParser().parse(json);
			return true;
		} catch (JsonParseException e) {
			return false;
		}
	}
}
