package com.eltaria.karo.trade.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltaria.karo.trade.pojo.Stores;
import com.google.gson.Gson;

/**
 * Key/value storage of the store's session and settings in one private preferences file.
 */
public class StoreUserData {

    private static final String PREF_NAME = "trade_store_data";

    private SharedPreferences pref;

    public StoreUserData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "", never null.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * A null value removes the key, so getString then gives "".
     */
    public void setString(String key, String value) {
        // apply() writes to disk later, but a getString right after already sees the new value.
        pref.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * Kept as Gson JSON under Constants.TRADE.
     */
    public void setTrade(Stores stores) {
        pref.edit().putString(Constants.TRADE, new Gson().toJson(stores)).apply();
    }

    /**
     * Null when no store has been saved.
     */
    public Stores getTrade() {
        String json = pref.getString(Constants.TRADE, "");
        if (json.length() == 0) {
            return null;
        }
        // Stored JSON that no longer matches Stores makes Gson throw here.
        return new Gson().fromJson(json, Stores.class);
    }

    public void clearData(Context context) {
        // Removes every key, both the token and the saved store, in the same file the constructor
        // opened.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

}
