/*
 * Collects the app's fixed identity strings, store and web links, and analytics property id as
 * compile-time constants, plus a static network check that behaves the same as the one in Globals.
 * Other classes read these directly; for example Globals builds its share, rate, website and
 * contact intents from them, and Contents creates its tracker from the analytics id.
 */
package com.telmetor.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Social
{

	public static final String CONTACT_EMAIL_ID = "contact@sample-studio.example";
	public static final String APP_NAME = "Spoken English Malayalam";
	public static final String APP_VERSION = "1.0.1";
	public static final String APP_VERSION_CODE = "2";
	
	/**
	 * Store listing keyed by this app's package name; Globals opens it with ACTION_VIEW for the
	 * rate menu entry.
	 */
	public static final String RATE_ME_LINK = "https://play.google.com/store/apps/details?id=com.telmetor.spokenenglishmalayalam";
	public static final String LIKE_US_LINK = "https://www.facebook.com/SampleStudio/";
	public static final String WEBSITE_LINK = "http://sample-studio.example";
	/**
	 * Built from WEBSITE_LINK, so changing the site base also moves this address.
	 */
	public static final String REGISTER_LINK = WEBSITE_LINK + "/register.php";
	
	public static final String PS_LINK_MD 		= "https://play.google.com/store/apps/details?id=com.telmetor.malayalam_dictionary";
	public static final String PS_LINK_MDPRO 	= "https://play.google.com/store/apps/details?id=com.telmetor.malayalamdictionarypro";
	public static final String PS_LINK_MK 		= "https://play.google.com/store/apps/details?id=com.telmetor.malayalamkeyboard";
	public static final String PS_LINK_MP 		= "https://play.google.com/store/apps/details?id=com.telmetor.malayalamproverbs";
	public static final String PS_LINK_AD 		= "https://play.google.com/store/apps/details?id=com.telmetor.arabicdictionary";
	public static final String PS_LINK_HD 		= "https://play.google.com/store/apps/details?id=com.telmetor.hindidictionary";
	public static final String PS_LINK_HDPRO 	= "https://play.google.com/store/apps/details?id=com.telmetor.hindidictionarypro";
	public static final String PS_LINK_UW 		= "https://play.google.com/store/apps/details?id=com.telmetor.usefulwords";

	
	/**
	 * Passed to newTracker in Contents to create the app tracker.
	 */
	public static final String ANALYTICS_PROPERTY_ID = "UA-00000000-0";
    
    /**
     * The class exposes only static members, so it is never instantiated.
     */
    private Social(){ }

    /**
     * Same rule as Globals.isNetworkAvailable: true when any active network entry exists, even if
     * it is not yet connected.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    
}
