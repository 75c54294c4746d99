package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as the launcher would, and prints what the home screen
 * shows. Run with `mvn -B test -Dtest=Start`; with -Dname=... -Demail=... it then registers them
 * through the Register screen and prints the app's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	/** Resolves the launcher's intent for this package and starts the activity it names. */
	static Activity launch() throws ClassNotFoundException {
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telmetor.spokenenglishmalayalam"));
	}

	@Test
	public void start() throws Exception {
		Activity home = launch();
		System.out.println(home.getTitle() + " (" + home.getLocalClassName() + ")");
		print(home.findViewById(android.R.id.content));
		if (System.getProperty("name") != null && System.getProperty("email") != null) {
			register(home, System.getProperty("name"), System.getProperty("email"));
			System.out.println(awaitToast());
		}
	}

	/** Taps Register on the home screen, fills the form and presses its button. */
	static Activity register(Activity home, String name, String email) throws ClassNotFoundException {
		home.findViewById(R.id.btn_Register).performClick();
		Activity register = follow(home);
		((EditText) register.findViewById(R.id.etName)).setText(name);
		((EditText) register.findViewById(R.id.etEmail)).setText(email);
		register.findViewById(R.id.btnRegister).performClick();
		return register;
	}

	/** Starts the activity that the given one started last, as the system would. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		return start(shadowOf(from).getNextStartedActivity());
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs the main looper until a toast shows, for at most ten seconds, and returns its text. */
	static String awaitToast() throws InterruptedException {
		for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("[ " + ((TextView) view).getText() + " ]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
