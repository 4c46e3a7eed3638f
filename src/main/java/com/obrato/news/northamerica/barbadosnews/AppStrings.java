package com.obrato.news.northamerica.barbadosnews;

/**
 * The Class AppStrings.
 */
public class AppStrings {
	
	/** The select news message. */
	public static String selectNewsMessage = "Please select at least one Barbados news";
	
	/** The share subject. */
	public static String shareSubject = "Best android free news app for Barbados (North America)";

	/** The share text. */
	public static String shareText = "https://play.google.com/store/apps/details?id="
			+ "com.obrato.news.northamerica.barbadosnews";

	/** The package name. */
	public static String packageName = "com.obrato.news.northamerica.barbadosnews";
}
