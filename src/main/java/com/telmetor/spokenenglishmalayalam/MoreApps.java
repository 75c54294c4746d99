/*
 * Shows a fixed list of app names and, on a tap, opens the store link at the same index with a
 * view intent. The two arrays are matched only by position, so apps and links must keep the same
 * length and order.
 */
package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmetor.common.Social;

/**
 * Lists the studio's other apps; a tap opens that app's store page.
 */
public class MoreApps extends Activity
{
	/**
	 * Names appear in the list in this order, and each name's index is also its index into links.
	 */
	String [] apps  = { "Malayalam Dictionary", "Malayalam Dictionary Pro", "Malayalam Keyboard",
			"Malayalam Proverbs", "Arabic Dictionary", "Hindi Dictionary", "Hindi Dictionary Pro",
			"Useful Words" };
	// links[i] is the store page of apps[i]
	String [] links = { Social.PS_LINK_MD, Social.PS_LINK_MDPRO, Social.PS_LINK_MK,
			Social.PS_LINK_MP, Social.PS_LINK_AD, Social.PS_LINK_HD, Social.PS_LINK_HDPRO,
			Social.PS_LINK_UW };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);

		ListView listview = findViewById(R.id.lvMoreApps);
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, apps));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter position equals the index into apps, so it picks the matching link,
				// and ACTION_VIEW lets the system choose the app that handles that URI.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
			}
		});
	}
}
