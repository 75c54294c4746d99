/*
 * Opens every lesson of each category directly, setting Globals.SELECTED_CATEGORY and the MY_WORD
 * index as Main and Lessons would. For each lesson it checks that no error toast appears, that the
 * heading is right and that there are exactly three rows with both English and Malayalam filled.
 * Proverbs is checked on its own because Main opens it in Contents with no Lessons step, and it
 * has five rows.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telmetor.common.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonDataTest
{
	/** Opens each lesson as Lessons does and checks its heading and paired rows. */
	private void everyLessonOpens(String category, List<Items> lessons) {
		// Contents reads the category from this global, so it has to be set before any activity is
		// built.
		Globals.SELECTED_CATEGORY = category;
		for (int i = 0; i < lessons.size(); i++) {
			Intent intent = new Intent().putExtra("MY_WORD", i);
			Activity contents = Robolectric.buildActivity(Contents.class, intent).setup().get();
			// Used as the assertion message so a failure names the category and the lesson.
			String lesson = category + " " + lessons.get(i);
			assertNull(lesson, ShadowToast.getLatestToast());
			// The heading joins the lesson label and its English title, e.g. Lesson 5: Have, Has,
			// Had.
			assertEquals(lessons.get(i).getLesson() + ": " + lessons.get(i).getEnglish(),
					ContentsTest.text(contents.getWindow().getDecorView(), R.id.tvHeading));
			rowsArePaired(lesson, contents, 3);
		}
	}

	private void rowsArePaired(String lesson, Activity contents, int rows) {
		ListView list = contents.findViewById(R.id.lvContents);
		ListAdapter adapter = list.getAdapter();
		// The row count must match exactly; an extra or a missing row both fail.
		assertEquals(lesson, rows, adapter.getCount());
		for (int r = 0; r < rows; r++) {
			View row = adapter.getView(r, null, list);
			assertFalse(lesson, ContentsTest.text(row, R.id.row1).isEmpty());
			assertFalse(lesson, ContentsTest.text(row, R.id.row2).isEmpty());
		}
	}

	@Test
	public void everyLessonOfEachCategoryOpensWithItsLines() {
		everyLessonOpens("Basics", Items.getBasics());
		everyLessonOpens("Conversations", Items.getConversation());
		everyLessonOpens("Useful Words", Items.getUsefulWords());
	}

	@Test
	public void proverbsOpenStraightFromMain() throws Exception {
		Activity contents = Start.follow(ContentsTest.clicked(Start.launch(), R.id.btn_Proverbs));
		assertEquals(Contents.class, contents.getClass());
		assertNull(ShadowToast.getLatestToast());
		assertEquals("Proverbs", ContentsTest.text(contents.getWindow().getDecorView(), R.id.tvHeading));
		rowsArePaired("Proverbs", contents, 5);
	}
}
