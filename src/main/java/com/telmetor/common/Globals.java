/*
 * Holds app-wide shared state and the common options-menu behaviour. The static SELECTED_CATEGORY
 * is read by activities such as Contents to choose which lesson files to load, while a lazily
 * created singleton carries word and meaning lists that one screen sets and another reads.
 * performMenuClick turns a selected menu item into an activity launch, a share or email intent, an
 * About dialog, or process exit, and is called from an activity's onOptionsItemSelected. The
 * Register screen is opened only when isNetworkAvailable reports an active network; otherwise a
 * toast asks the user to check the connection.
 */
package com.telmetor.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.telmetor.spokenenglishmalayalam.Main;
import com.telmetor.spokenenglishmalayalam.MoreApps;
import com.telmetor.spokenenglishmalayalam.R;
import com.telmetor.spokenenglishmalayalam.Register;

import java.util.ArrayList;

public class Globals
{
	/**
	 * Category chosen by the user; Contents compares it against the exact strings "Basics",
	 * "Conversations", "Useful Words" and "Proverbs", so any other value selects no lesson
	 * resource.
	 */
	public static String SELECTED_CATEGORY = "Basics";
	public static String progressMessage = "Loading data...";
	
	private static Globals instance = null;
    private ArrayList<String> Words;
    private ArrayList<String> Meanings;
    
    /**
     * Private so that getInstance is the only way to obtain the shared object.
     */
    private Globals(){ }

    public void setWords(ArrayList<String> words) {
    	this.Words = words;
    }

    public ArrayList<String> getWords() {
        return this.Words;
    }
    
    public void setMeanings(ArrayList<String> meanings) {
    	this.Meanings = meanings;
    }

    public ArrayList<String> getMeanings() {
        return this.Meanings;
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and create separate
     * objects; the first call creates the instance and every later call returns that same one.
     */
    public static synchronized Globals getInstance()
    {
        if (instance == null)
        {
            instance = new Globals();
        }
        return instance;
    }

    public static void performMenuClick(Context context, MenuItem item)
    {
    	// Item ids that match no case fall through the switch and nothing happens.
    	switch (item.getItemId()) {
		case R.id.mnu_home:
			context.startActivity(new Intent(context, Main.class));
			break;
		case R.id.mnu_rate_me:
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Social.RATE_ME_LINK)));
			break;
		case R.id.mnu_like_us:
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Social.LIKE_US_LINK)));
			break;
		case R.id.mnu_share_me:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "Spoken English Malayalam App for Your Smartphone");
			// Html.fromHtml turns the markup into styled text with the website as a link; the
			// chooser below lets the user pick the receiving app.
			share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("Hey, <br><br>" +
                                                            "Check out Sample Studio Spoken English Malayalam for your smartphone. " +
                                                            "Get it from <a href=\"" + Social.WEBSITE_LINK + "\">" + Social.WEBSITE_LINK + "</a><br><br>" +
                                                            "Sample Studio Spoken English Malayalam Application is available for Android Phone. " +
                                                            "It is free to download and use."));
			context.startActivity(Intent.createChooser(share, "Share by..."));
			break;
		case R.id.mnu_more_apps:
			context.startActivity(new Intent(context, MoreApps.class));
			break;
		case R.id.mnu_register:
			if (Globals.isNetworkAvailable(context)){
				context.startActivity(new Intent(context, Register.class));
			}
			else {
				Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.mnu_website:
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Social.WEBSITE_LINK)));
			break;
		case R.id.mnu_contact:
			Intent contact = new Intent(android.content.Intent.ACTION_SEND);
			contact.setType("text/plain");
			// EXTRA_EMAIL takes a String array, even for a single recipient.
			contact.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{Social.CONTACT_EMAIL_ID});
		    contact.putExtra(android.content.Intent.EXTRA_SUBJECT, "Android: Sample Studio " + Social.APP_NAME);
			context.startActivity(contact);
			break;
		case R.id.mnu_about:
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle("About");
			String msg = getAbout();
			alertDialog.setMessage(Html.fromHtml(msg));
			alertDialog.show();
			
			// The dialog's message view exists only after show(), so these styling steps must
			// follow it; called earlier, findViewById would return null.
			TextView tvMsg = alertDialog.findViewById(android.R.id.message);
			tvMsg.setLineSpacing(3, 1);
			tvMsg.setTextSize(15.0f);
			Linkify.addLinks(tvMsg, Linkify.ALL);
			tvMsg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			break;
		case R.id.mnu_exit:
			// Ends the whole process rather than finishing one activity, so every open screen
			// closes at once.
			System.exit(0);
			break;
		}
    }
    
    /**
     * Returns HTML; the br tags become line breaks when the About dialog passes this through
     * Html.fromHtml.
     */
    public static String getAbout() {
    	return Social.APP_NAME + "<br>Version: " + Social.APP_VERSION + "<br>Copyrights &#169;2016<br>Sample Studio.<br>All Rights Reserved.<br>www.sample-studio.example";
    }
    
    
    /**
     * True whenever the system reports an active network entry, whether or not it is fully
     * connected; a null entry means there is no default network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

}
