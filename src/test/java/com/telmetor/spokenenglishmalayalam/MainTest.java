/*
 * Tests the home screen. It starts without an error toast and registers the app tracker, keeps the
 * ad banner hidden until an ad loads, and sends each category button to the right screen with its
 * index and category name. Register opens only while a network is active, and About shows the name
 * and version. Main and Contents must build the same ten-item options menu, and each item must
 * start the expected screen, link, share chooser or email.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.telmetor.common.Globals;
import com.telmetor.common.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	@Test
	public void homeScreenStartsWithoutErrorAndShowsTheBannerOnceAnAdLoads() throws Exception {
		Main main = (Main) Start.launch();
		assertNull(ShadowToast.getLatestToast());
		assertTrue(main.mTrackers.containsKey(Main.TrackerName.APP_TRACKER));
		AdView banner = main.findViewById(R.id.adView);
		// The banner stays GONE until the ad listener reports a load.
		assertEquals(View.GONE, banner.getVisibility());
		banner.getAdListener().onAdLoaded();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void categoryButtonsOpenTheirScreens() throws Exception {
		Activity main = Start.launch();
		int[] buttons = { R.id.btn_Basics, R.id.btn_Conversations, R.id.btn_UsefulWords, R.id.btn_Proverbs };
		String[] categories = { "Basics", "Conversations", "Useful Words", "Proverbs" };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			// The first three categories go through the lesson list, while Proverbs, at index 3,
			// opens Contents directly.
			assertEquals(i < 3 ? Lessons.class.getName() : Contents.class.getName(),
					started.getComponent().getClassName());
			// MY_WORD carries the button's index, so each category's number matches its position
			// in the buttons array.
			assertEquals(i, started.getIntExtra("MY_WORD", -1));
			assertEquals(categories[i], Globals.SELECTED_CATEGORY);
		}
	}

	@Test
	public void registerOpensOnlyWithANetwork() throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.btn_Register).performClick();
		assertEquals(Register.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// With no active network the app sees no connection, so the second tap must start nothing
		// and show a toast instead.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		main.findViewById(R.id.btn_Register).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsNameAndVersion() throws Exception {
		Start.launch().findViewById(R.id.btn_About).performClick();
		String about = ((TextView) ShadowAlertDialog.getLatestAlertDialog()
				.findViewById(android.R.id.message)).getText().toString();
		assertTrue(about, about.startsWith("Spoken English Malayalam\nVersion: 1.0.1\nCopyrights ©2016"));
	}

	@Test
	public void optionsMenuItemsOpenTheirScreens() throws Exception {
		Activity main = Start.launch();
		String[] titles = { "Home", "Rate Me", "Like Us", "Share", "More Apps", "Register",
				"Website", "Contact", "About", "Exit" };
		// After the loop this holds the last menu built, which is Main's, and the selections below
		// use it.
		Menu menu = null;
		// Contents shows the same menu as Main.
		for (Activity activity : new Activity[] { ContentsTest.openLesson(R.id.btn_Basics, 0), main }) {
			menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			assertEquals(titles.length, menu.size());
			for (int i = 0; i < titles.length; i++) {
				assertEquals(titles[i], menu.getItem(i).getTitle());
			}
		}

		// Expected target for each of the first eight menu items in order; About is checked
		// separately below.
		String[] started = { Main.class.getName(), Social.RATE_ME_LINK, Social.LIKE_US_LINK,
				Intent.ACTION_CHOOSER, MoreApps.class.getName(), Register.class.getName(),
				Social.WEBSITE_LINK, Social.CONTACT_EMAIL_ID };
		for (int i = 0; i < started.length; i++) {
			main.onOptionsItemSelected(menu.getItem(i));
			Intent intent = shadowOf(main).getNextStartedActivity();
			// Picks what identifies each start: the component for screens, the data URI for links,
			// the first address for the email, and otherwise the action, which for Share is the
			// chooser.
			String what = intent.getComponent() != null ? intent.getComponent().getClassName()
					: intent.getData() != null ? intent.getData().toString()
					: intent.hasExtra(Intent.EXTRA_EMAIL) ? intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]
					: intent.getAction();
			assertEquals(titles[i], started[i], what);
		}
		// Index 8 is About, which shows a dialog instead of starting an activity.
		main.onOptionsItemSelected(menu.getItem(8));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(((TextView) about.findViewById(android.R.id.message)).getText().toString()
				.startsWith(Social.APP_NAME));
	}
}
