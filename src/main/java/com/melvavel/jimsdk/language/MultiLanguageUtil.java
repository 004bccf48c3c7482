package com.melvavel.jimsdk.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app's language: a type saved in preferences (0 follows the system, 1 simplified Chinese,
 * 2 traditional Chinese), applied to each screen's context.
 */
public class MultiLanguageUtil {

    public static final int LANGUAGE_SYSTEM = 0;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 1;
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 2;

    private static final String PREFS = "multi_language";
    private static final String KEY_TYPE = "language_type";

    private static volatile MultiLanguageUtil instance;

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The saved language type.
     */
    public int getLanguageType() {
        return prefs(Utils.getApp()).getInt(KEY_TYPE, LANGUAGE_SYSTEM);
    }

    /**
     * Saves the language type (LANGUAGE_*) that screens take from now on.
     */
    public void updateLanguage(int type) {
        prefs(Utils.getApp()).edit().putInt(KEY_TYPE, type).apply();
    }

    /**
     * The language code in force ("zh", "en", ...).
     */
    public String getLanguage() {
        return getLocale(getLanguageType()).getLanguage();
    }

    /**
     * The context with the saved language, for attachBaseContext.
     */
    public static Context wrapContext(Context context) {
        Locale locale = getLocale(prefs(context).getInt(KEY_TYPE, LANGUAGE_SYSTEM));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Puts the saved language on the context's resources.
     */
    @SuppressWarnings("deprecation")
    public void setConfiguration(Context context) {
        Locale locale = getLocale(prefs(context).getInt(KEY_TYPE, LANGUAGE_SYSTEM));
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale getLocale(int type) {
        switch (type) {
            case LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LANGUAGE_CHINESE_TRADITIONAL:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
