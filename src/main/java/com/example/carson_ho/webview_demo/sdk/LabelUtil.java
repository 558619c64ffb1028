/*
 * Fetches a JSON object of switches for a label from Constants.labelServer on a background thread.
 * It stores the object as text under "switches" in the "label" preferences. The labelValue lookups
 * re-parse that text on every call, so a fetch that finishes later shows up in the next lookup
 * without any signal. Until the first successful fetch, and for any key the server omits, lookups
 * return their defaults.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Remote labels: the switches that the label server holds for a label key, kept in the "label"
 * preferences so that a later start has them at once.
 */
public class LabelUtil {
    private static LabelUtil instance;

    /**
     * Synchronized, so two threads making the first call at the same time still share one
     * instance.
     */
    public static synchronized LabelUtil getInstance() {
        if (instance == null) {
            instance = new LabelUtil();
        }
        return instance;
    }

    /**
     * Fetches the label's switches in the background. When the server can't be reached the kept
     * switches stay.
     */
    public void init(final Context context, final String label) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Constants.labelServer + label).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // The "\A" delimiter makes the whole response one token. An empty body throws
                    // here, and the catch below leaves the kept switches in place.
                    String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    // Parsing first means a body that is not a JSON object throws before anything
                    // is written. commit writes on this background thread.
                    context.getSharedPreferences("label", 0).edit()
                            .putString("switches", new JSONObject(body).toString()).commit();
                } catch (Exception e) {
                    Log.e("标签", "label fetch failed: " + e);
                }
            }
        }).start();
    }

    public boolean labelValue(Context context, String key) {
        return switches(context).optBoolean(key, false);
    }

    /**
     * A missing key gives defaultValue. With the switches {"cptlsj": 5}, the key "cptlsj" with
     * default 30 gives 5, and "cpsj" with default 10 gives 10.
     */
    public int labelValue(Context context, String key, int defaultValue) {
        return switches(context).optInt(key, defaultValue);
    }

    /**
     * Nothing stored reads as "{}". Stored text that fails to parse gives an empty object, so
     * every lookup falls back to its default.
     */
    private JSONObject switches(Context context) {
        try {
            return new JSONObject(context.getSharedPreferences("label", 0).getString("switches", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
