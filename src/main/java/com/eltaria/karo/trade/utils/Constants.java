/*
 * Holds shared string constants: three URLs and a set of key names. Each key's value equals its
 * own name, except IS_TRADE_EXIST, so code that writes a value and code that reads it back must
 * use the same string.
 */
package com.eltaria.karo.trade.utils;

public class Constants {

    /**
     * Has no trailing slash, unlike BASE_URL, so any path appended here needs its own leading
     * slash.
     */
    public static final String URL = "http://placeholder-host.example";

    /**
     * The trailing slash lets relative Retrofit paths such as "v1/store" resolve beneath this
     * host; Retrofit refuses a base URL without it.
     */
    public static final String BASE_URL = "https://api.shop-backend.example/";

    /**
     * Also ends with a slash, so relative paths resolve under maps/api/.
     */
    public static final String MAP_BASE_URL = "http://maps.googleapis.com/maps/api/";

    public static final String TRADE = "TRADE";

    public static final String TRADE_ADDRESS = "TRADE_ADDRESS";

    public static final String TRADE_LANGUAGE = "TRADE_LANGUAGE";

    public static final String TRADE_TOKEN = "TRADE_TOKEN";

    public static final String TRADE_LATITUDE = "TRADE_LATITUDE";

    public static final String TRADE_LONGITUDE = "TRADE_LONGITUDE";

    /**
     * The value is "IS_USER_EXIST", not the constant's own name, so data stored under this key is
     * shared with any lookup that uses that literal string.
     */
    public static final String IS_TRADE_EXIST = "IS_USER_EXIST";

    public static final String CANCEL_REASONS = "CANCEL_REASONS";
    public static final String TRADE_FIRST_NAME = "TRADE_FIRST_NAME";
    public static final String TRADE_MOBILE = "TRADE_MOBILE";

    public static final String TRADE_EMAIL = "TRADE_EMAIL";
    public static final String TRADE_SECRET_CODE = "TRADE_SECRET_CODE"; //user_secret code
    public static final String IS_STORE_OPEN = "IS_STORE_OPEN";
    public static final String TRADE_FCM = "TRADE_FCM"; //fcm

    /**
     * The USER_ keys follow the same rule as the rest: each string equals its constant's name.
     */
    public static final String USER_COUNTRY = "USER_COUNTRY";
    public static final String USER_HOUSE_NO = "USER_HOUSE_NO";
    public static final String USER_FLAT_NO = "USER_FLAT_NO";
    public static final String USER_FLOOR = "USER_FLOOR";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_ID = "USER_ID";
    public static final String USER_IMEI = "USER_IMEI";

    public static final String USER_STATE = "USER_STATE";
    public static final String USER_HOUSE_NAME = "USER_HOUSE_NAME";


}
