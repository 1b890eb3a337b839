package com.pritatec.sdk.control;

import android.content.Context;

import com.pritatec.sdk.MiliLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read from assets/config.properties. One instance belongs to the app it was
 * made for.
 */
public class Config {

    private static Config instance;

    private final Context context;
    private final Properties properties = new Properties();

    private Config(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            MiliLog.e("config.properties: " + e.getMessage());
        }
    }

    public static synchronized Config GetInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Config(app);
        }
        return instance;
    }

    /**
     * A key that is missing gives defaultValue.
     */
    public String getCustom(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
