/*
 * Builds the banner's address from ApiUrls.BASE, so it follows whichever server the base names.
 */
package com.belvebex.zbmy.main.util.data;

import com.belvebex.zbmy.main.config.ApiUrls;

/** The banner image of the people-services page, served by the data server. */
public class BannerUrlProvider {
	public static String getUrl() {
		return ApiUrls.BASE + "images/banner/people.png";
	}
}
