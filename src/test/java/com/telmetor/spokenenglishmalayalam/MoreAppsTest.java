/*
 * Opens More Apps from Main's options menu, checks that it lists eight apps, and checks that
 * tapping the sixth entry, Hindi Dictionary, starts a view intent for that app's store link.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.telmetor.common.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest
{
	@Test
	public void listsTheStudiosAppsAndOpensTheTappedOnesStorePage() throws Exception {
		Activity main = Start.launch();
		main.onOptionsItemSelected(new RoboMenuItem(R.id.mnu_more_apps));
		Activity moreApps = Start.follow(main);
		assertEquals(MoreApps.class, moreApps.getClass());
		ListView list = moreApps.findViewById(R.id.lvMoreApps);
		assertEquals(8, list.getAdapter().getCount());
		assertEquals("Hindi Dictionary", list.getAdapter().getItem(5));

		// Position 5 in the list is Hindi Dictionary, so the started intent must carry the link at
		// the same index.
		list.performItemClick(null, 5, 5);
		Intent intent = shadowOf(moreApps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Social.PS_LINK_HD, intent.getDataString());
	}
}
