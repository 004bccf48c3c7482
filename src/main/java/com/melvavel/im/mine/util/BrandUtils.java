/*
 * Static brand checks on Build.BRAND. Each one lowercases the brand with the default locale and
 * compares it with one fixed name, so the test ignores case. A null brand makes every check false
 * and makes getBrand return an empty string.
 */
package com.melvavel.im.mine.util;

import android.os.Build;

public class BrandUtils {
	public static boolean isHuawei() {
		// Maps null to an empty string instead of short-circuiting, which gives the same false
		// result as the other checks.
		String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
		return brand.toLowerCase().equals("huawei");
	}

	public static boolean isXiaomi() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("xiaomi");
	}

	public static boolean isHonor() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("honor");
	}

	public static boolean isOppo() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("oppo");
	}

	public static boolean isVivo() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("vivo");
	}

	public static boolean isSamsung() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("samsung");
	}

	public static String getBrand() {
		return Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
	}
	/**redmi */
	public static boolean isRedmi() {
		// This compares against a separate brand string, so isXiaomi returns false on a device
		// that reports redmi, and the reverse also holds.
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("redmi");
	}
	/**smartisan */
	public static boolean isSmartisan() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("smartisan");
	}
	/**oneplus */
	public static boolean isOneplus() {
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("oneplus");
	}
}
