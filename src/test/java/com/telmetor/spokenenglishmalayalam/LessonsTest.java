/*
 * Checks that the Conversations button leads to a Lessons list of 34 entries whose rows pair each
 * English title with the Malayalam one from Items. It also checks that tapping the third row opens
 * Contents with index 2 and the heading Lesson 3.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest
{
	@Test
	public void conversationsListsItsLessonsAndATapOpensOne() throws Exception {
		Activity lessons = Start.follow(ContentsTest.clicked(Start.launch(), R.id.btn_Conversations));
		ListView list = lessons.findViewById(R.id.lvLessons);
		assertEquals(34, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Conversation between two friends", ContentsTest.text(row, R.id.row1));
		assertEquals(Items.getConversation().get(2).getMalayalam(), ContentsTest.text(row, R.id.row2));

		list.performItemClick(row, 2, 2);
		Activity contents = Start.follow(lessons);
		assertEquals(Contents.class, contents.getClass());
		// The tapped list position is passed on unchanged as the lesson index, so the third row
		// gives index 2.
		assertEquals(2, contents.getIntent().getIntExtra("MY_WORD", -1));
		assertEquals("Lesson 3: Conversation between two friends",
				ContentsTest.text(contents.getWindow().getDecorView(), R.id.tvHeading));
	}
}
