/*
 * Drives the app from Main through Lessons into Contents under Robolectric and checks a lesson's
 * heading, its rows, the Malayalam typeface and the text-to-speech behaviour. The static helpers
 * are shared with the other test classes. clicked taps a view, tapLesson goes from the home screen
 * to a tapped lesson row, and openLesson starts the Contents screen that the tap launched. row and
 * text read one list row and one TextView's text. Rows come from calling the adapter's getView
 * directly, so no layout pass is needed.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ContentsTest
{
	/** Taps a category button on Main, then the lesson at the given position in Lessons. */
	static Contents openLesson(int categoryButton, int lesson) throws Exception {
		return (Contents) Start.follow(tapLesson(categoryButton, lesson));
	}

	/** Taps a category button on Main, then the lesson at the given position; returns Lessons. */
	static Activity tapLesson(int categoryButton, int lesson) throws Exception {
		Activity lessons = Start.follow(clicked(Start.launch(), categoryButton));
		ListView list = lessons.findViewById(R.id.lvLessons);
		// A null view still fires the click listener with the position, which Lessons passes on as
		// the MY_WORD extra.
		list.performItemClick(null, lesson, lesson);
		return lessons;
	}

	static Activity clicked(Activity activity, int view) {
		activity.findViewById(view).performClick();
		return activity;
	}

	static View row(Activity contents, int position) {
		ListView list = contents.findViewById(R.id.lvContents);
		// A null convertView makes the adapter inflate a fresh row on each call.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void basicsLessonPairsEachEnglishLineWithItsMalayalam() throws Exception {
		Contents contents = openLesson(R.id.btn_Basics, 4);
		assertNull(ShadowToast.getLatestToast());
		// Position 4 is the fifth lesson, hence Lesson 5 in the heading.
		assertEquals("Lesson 5: Have, Has, Had", text(contents.getWindow().getDecorView(), R.id.tvHeading));
		assertEquals(3, ((ListView) contents.findViewById(R.id.lvContents)).getAdapter().getCount());
		View row = row(contents, 1);
		assertEquals("She has a book.", text(row, R.id.row1));
		assertEquals("AhÄ¡v Hcp ]pkvXIw Dïv.", text(row, R.id.row2));
		TextView malayalam = row.findViewById(R.id.row2);
		// The typeface shadow records the asset path it was created from, which shows that row2
		// uses the bundled font.
		assertEquals("fonts/mlwttkarthika.ttf", ((ShadowLegacyTypeface) Shadow.extract(malayalam.getTypeface()))
				.getFontDescription().getFamilyName());
	}

	@Test
	public void playSpeaksTheEnglishLineInUkEnglish() throws Exception {
		Contents contents = openLesson(R.id.btn_Basics, 0);
		// No speech engine runs here: report its start as the platform would.
		shadowOf(contents.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		row(contents, 2).findViewById(R.id.btnPlayEnglish).performClick();
		assertEquals("Write the letters in order.", shadowOf(contents.tts).getLastSpokenText());
		// Contents sets UK English on the engine once onInit reports success, so the language
		// check depends on the call above.
		assertEquals(Locale.UK, shadowOf(contents.tts).getCurrentLanguage());
	}

	@Test
	public void playInAConversationLeavesOutTheSpeakersName() throws Exception {
		Contents contents = openLesson(R.id.btn_Conversations, 0);
		assertEquals("Rema: I am fine.", text(row(contents, 2), R.id.row1));
		View play = row(contents, 2).findViewById(R.id.btnPlayEnglish);
		play.performClick();
		assertEquals("I am fine.", shadowOf(contents.tts).getLastSpokenText());
		// A line with no name, or a blank one, is spoken as it stands.
		play.setTag("Good morning.");
		play.performClick();
		assertEquals("Good morning.", shadowOf(contents.tts).getLastSpokenText());
		play.setTag("");
		play.performClick();
		assertEquals("", shadowOf(contents.tts).getLastSpokenText());
	}

	@Test
	public void leavingALessonShutsDownItsSpeechEngine() throws Exception {
		Activity lessons = tapLesson(R.id.btn_Basics, 0);
		// A controller built from the captured intent lets the test drive Contents through the
		// rest of its lifecycle.
		ActivityController<Contents> lesson = Robolectric.buildActivity(Contents.class,
				shadowOf(lessons).getNextStartedActivity()).setup();
		// The engine's shutdown is checked only after the activity has gone through destroy.
		lesson.pause().stop().destroy();
		assertTrue(shadowOf(lesson.get().tts).isShutdown());
	}
}
