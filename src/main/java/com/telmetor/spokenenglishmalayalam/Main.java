/*
 * Runs the home screen. Four category buttons store a title from Items.getMainItems in
 * Globals.SELECTED_CATEGORY and start a lesson screen with the category index as the MY_WORD
 * extra. The Register and About buttons open a registration screen and a dialog. Setup also loads
 * a banner ad and creates an analytics tracker. The lifecycle methods forward pause, resume and
 * destroy to the ad view.
 */
package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.text.Html;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telmetor.common.Globals;
import com.telmetor.common.Social;

import java.util.ArrayList;
import java.util.HashMap;

public class Main extends Activity {
	private AdView adView;
	/**
	 * Shared by the category buttons; every click builds a new Intent here before starting it.
	 */
	Intent intent;
	/**
	 * Both lists are written to the saved state under the keys Words and Meanings.
	 */
	private ArrayList<String> Words = new ArrayList<String>();
	private ArrayList<String> Meanings = new ArrayList<String>();
	int position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		try {

			Button btnBasics = findViewById(R.id.btn_Basics);
			btnBasics.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// getMainItems rebuilds Items' shared list on each click; index 0 yields the
					// title Basics, and the same 0 goes out as MY_WORD.
					Globals.SELECTED_CATEGORY = Items.getMainItems().get(0).getEnglish();
					intent = new Intent(getApplicationContext(), Lessons.class);
					intent.putExtra("MY_WORD", 0);
					startActivity(intent);
				}
			});

			Button btnConversations = findViewById(R.id.btn_Conversations);
			btnConversations.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// Same pattern with index 1: the stored title is Conversations and MY_WORD is
					// 1.
					Globals.SELECTED_CATEGORY = Items.getMainItems().get(1).getEnglish();
					intent = new Intent(getApplicationContext(), Lessons.class);
					intent.putExtra("MY_WORD", 1);
					startActivity(intent);
				}
			});

			Button btnUsefulWords = findViewById(R.id.btn_UsefulWords);
			btnUsefulWords.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// Index 2 stores Useful Words and sends MY_WORD 2.
					Globals.SELECTED_CATEGORY = Items.getMainItems().get(2).getEnglish();
					intent = new Intent(getApplicationContext(), Lessons.class);
					intent.putExtra("MY_WORD", 2);
					startActivity(intent);
				}
			});

			Button btnProverbs = findViewById(R.id.btn_Proverbs);
			btnProverbs.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					Globals.SELECTED_CATEGORY = Items.getMainItems().get(3).getEnglish();
					// This button starts Contents rather than Lessons, still passing its index 3
					// as MY_WORD.
					intent = new Intent(getApplicationContext(), Contents.class);
					intent.putExtra("MY_WORD", 3);
					startActivity(intent);
				}
			});

			Button btnRegister = findViewById(R.id.btn_Register);
			btnRegister.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Register opens only when a network is reported; otherwise a long toast asks
					// the user to check the connection and nothing else happens.
					if (Globals.isNetworkAvailable(getApplicationContext())) {
						
						startActivity(new Intent(getApplicationContext(),
								Register.class));
					} else {
						Toast.makeText(getApplicationContext(),
								"Please check your internet connection",
								Toast.LENGTH_LONG).show();
					}
				}
			});

			Button btnAbout = findViewById(R.id.btn_About);
			btnAbout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AlertDialog alertDialog = new AlertDialog.Builder(Main.this)
							.create();
					alertDialog.setTitle("About");
					
					// The About text comes from Globals as HTML and is rendered through
					// Html.fromHtml.
					String msg = Globals.getAbout();

					alertDialog.setMessage(Html.fromHtml(msg));
					alertDialog.show();
					// The message view only exists once the dialog is shown
					TextView textView = alertDialog.findViewById(android.R.id.message);
					// Adds 3 pixels to each line's height, sets size 15 in scaled pixels, and
					// Linkify.ALL turns web addresses, emails and phone numbers in the text into
					// tappable links.
					textView.setLineSpacing(3.0f, 1.0f);
					textView.setTextSize(15);
					Linkify.addLinks(textView, Linkify.ALL);
					textView.setGravity(Gravity.CENTER);
				}
			});

			showAd();

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.newTracker("UA-00000000-1");

			// The first request for the app tracker creates it and sends one screen-view hit.
			getTracker(TrackerName.APP_TRACKER);

		} catch (Exception ex) {
			// Any setup exception becomes a toast of its message; String.valueOf shows a null
			// message as the text null.
			Toast.makeText(getApplicationContext(), String.valueOf(ex.getMessage()),
					Toast.LENGTH_LONG).show();
		}

	}

	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	/**
	 * One tracker per TrackerName, cached for the life of this activity instance.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Builds a tracker only the first time its key is requested. APP_TRACKER is made from a
	 * property ID and the other two from XML configs. Each is then tagged with the screen name,
	 * app version and screen size, and sends one app-view hit. Later calls return the cached
	 * tracker without sending again. Being synchronized keeps two callers from both creating the
	 * same key.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t;
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker("UA-00000000-1");
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);
			} else {
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			t.setScreenName("SEM: Main");
			t.setAppVersion(Social.APP_VERSION);

			DisplayMetrics dm = getResources().getDisplayMetrics();
			t.setScreenResolution(dm.widthPixels, dm.heightPixels);
			t.send(new HitBuilders.AppViewBuilder().build());
			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}

	@Override
	public void onResume() {
		super.onResume();
		// adView stays null until showAd runs, so the lifecycle hooks check it first.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// The ad is paused before super.onPause, the reverse of the order in onResume.
			adView.pause();
		}
		super.onPause();
	}

	private void showAd() {
		adView = this.findViewById(R.id.adView);
		// Requests made from the emulator are flagged as test requests.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);
		// The listener is attached after loadAd; the view is made visible only once an ad has
		// loaded.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putStringArrayList("Words", Words);
		savedInstanceState.putStringArrayList("Meanings", Meanings);
	}

	@Override
	public void onDestroy() {
		// Stops method tracing before the ad view is released.
		Debug.stopMethodTracing();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		Globals.performMenuClick(this, item);
		// Every selection goes to Globals.performMenuClick and is reported as handled, whatever
		// the item.
		return true;
	}
	
	@Override
    public void onBackPressed() {
          // Back ends the whole process at once instead of finishing this activity, so onPause and
          // onDestroy are not guaranteed to run afterwards.
          System.exit(0);
    }

}
