package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the lessons of one category (MY_WORD 0 Basics, 1 Conversations, 2 Useful Words) with
 * their English and Malayalam titles; a tap opens the lesson in Contents.
 */
public class Lessons extends Activity
{
	// row tags     – keys of rows in list item
	String [] rowTags   = new String[] { "row1", "row2"};
	// row IDs
	int    [] rowIds    = { R.id.row1, R.id.row2 };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lessons);

		ArrayList<Items> lessons;
		switch (getIntent().getIntExtra("MY_WORD", 0)) {
		case 1:
			lessons = Items.getConversation();
			break;
		case 2:
			lessons = Items.getUsefulWords();
			break;
		default:
			lessons = Items.getBasics();
		}

		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (Items lesson : lessons)
		{
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put(rowTags[0], lesson.getEnglish());
			listItem.put(rowTags[1], lesson.getMalayalam());
			data.add(listItem);
		}

		// The Malayalam titles are in the bundled font's encoding.
		final Typeface type = Typeface.createFromAsset(getAssets(), "fonts/mlwttkarthika.ttf");
		ListView listview = findViewById(R.id.lvLessons);
		listview.setAdapter(new SimpleAdapter(this, data, R.layout.list_2rows, rowTags, rowIds) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				((TextView) view.findViewById(R.id.row2)).setTypeface(type);
				return view;
			}
		});

		// Contents takes the category from Globals.SELECTED_CATEGORY, which Main has set.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), Contents.class);
				intent.putExtra("MY_WORD", position);
				startActivity(intent);
			}
		});
	}
}
