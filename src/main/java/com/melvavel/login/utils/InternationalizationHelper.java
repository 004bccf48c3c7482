package com.melvavel.login.utils;

import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.login.bean.Prefix;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Phone area codes by country, for the login screen's default code and the country code list.
 */
public final class InternationalizationHelper {

    /** ISO country and its area code. */
    private static final Object[][] CODES = {
            {"CN", 86}, {"HK", 852}, {"MO", 853}, {"TW", 886}, {"US", 1}, {"CA", 1}, {"GB", 44}, {"DE", 49},
            {"FR", 33}, {"IT", 39}, {"ES", 34}, {"PT", 351}, {"NL", 31}, {"BE", 32}, {"CH", 41}, {"AT", 43},
            {"SE", 46}, {"NO", 47}, {"DK", 45}, {"FI", 358}, {"PL", 48}, {"RU", 7}, {"UA", 380}, {"TR", 90},
            {"GR", 30}, {"IE", 353}, {"JP", 81}, {"KR", 82}, {"SG", 65}, {"MY", 60}, {"TH", 66}, {"VN", 84},
            {"PH", 63}, {"ID", 62}, {"IN", 91}, {"PK", 92}, {"BD", 880}, {"KH", 855}, {"MM", 95}, {"LA", 856},
            {"AE", 971}, {"SA", 966}, {"IL", 972}, {"EG", 20}, {"ZA", 27}, {"NG", 234}, {"KE", 254},
            {"AU", 61}, {"NZ", 64}, {"BR", 55}, {"AR", 54}, {"MX", 52}, {"CL", 56}, {"CO", 57}, {"PE", 51}};

    private InternationalizationHelper() {
    }

    /**
     * The area code of an ISO country, e.g. "+86" for "CN"; "+86" for a country not in the list.
     */
    public static String getAreaCode(String country) {
        for (Object[] code : CODES) {
            if (code[0].equals(country)) {
                return "+" + code[1];
            }
        }
        return "+86";
    }

    /**
     * Every area code with its country name in the app's language (1 simplified, 2 traditional
     * Chinese, otherwise the device's language).
     */
    public static List<Prefix> getPrefixList(int language) {
        Locale locale = language == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED ? Locale.SIMPLIFIED_CHINESE
                : language == MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL ? Locale.TRADITIONAL_CHINESE : Locale.getDefault();
        List<Prefix> list = new ArrayList<>();
        for (Object[] code : CODES) {
            list.add(new Prefix((Integer) code[1], new Locale("", (String) code[0]).getDisplayCountry(locale)));
        }
        return list;
    }
}
