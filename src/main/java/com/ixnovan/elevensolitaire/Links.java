/*
 * Holds two four-entry arrays of store addresses, one for app listings and one for developer
 * pages, aligned by index.
 */
package com.ixnovan.elevensolitaire;

public class Links {
	/**
	 * Only the first entry differs from developerLinks; the other three are identical strings.
	 */
	public static final String[] appLinks = { "https://play.google.com/store/apps/details?id=com.ixnovan.elevensolitaire.android",
			"http://android.oms.apps.opera.com/en_us/?vendor_id=YOUR_VENDOR_ID",
			"http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Sample%20Developer&node=2350149011",
			"http://slideme.org/user/sampledeveloper" };
	public static final String[] developerLinks = { "https://play.google.com/store/apps/developer?id=sampledev", "http://android.oms.apps.opera.com/en_us/?vendor_id=YOUR_VENDOR_ID",
			"http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Sample%20Developer&node=2350149011",
			"http://slideme.org/user/sampledeveloper" };
}
