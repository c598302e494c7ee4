package com.alrolia.partner.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept between runs: the sign-in and profile parts store access_token, currency and
 * referal_code here.
 */
public class SharedHelper {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
    }

    public static void putKey(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getKey(Context context, String key) {
        return preferences(context).getString(key, "");
    }
}
