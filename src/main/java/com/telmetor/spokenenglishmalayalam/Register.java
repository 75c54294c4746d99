/*
 * Collects a name and email, refuses empty fields with a toast, and otherwise runs a background
 * task that posts them URL-encoded to Social.REGISTER_LINK. The task shows a progress dialog
 * before the request and does the network work off the main thread. It then dismisses the dialog
 * and either thanks the user and closes the screen or shows a failure toast and leaves the form
 * for a retry. The dialog is kept in a field because onPreExecute opens it and onPostExecute
 * closes it.
 */
package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telmetor.common.Social;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends the user's name and email to the studio's site as a form POST.
 */
public class Register extends Activity
{
	private EditText etName, etEmail;
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);

		etName = findViewById(R.id.etName);
		etEmail = findViewById(R.id.etEmail);
		Button btnRegister = findViewById(R.id.btnRegister);
		btnRegister.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String name = etName.getText().toString();
				String email = etEmail.getText().toString();
				// isEmpty counts characters, so a field holding only spaces passes this check.
				if (name.isEmpty() || email.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Please enter your name and email",
							Toast.LENGTH_LONG).show();
				} else {
					new RegisterTask().execute(name, email);
				}
			}
		});
	}

	/**
	 * Posts name and email off the main thread; the result is true only on HTTP 200.
	 */
	private class RegisterTask extends AsyncTask<String, Void, Boolean>
	{
		@Override
		protected void onPreExecute() {
			progress = ProgressDialog.show(Register.this, "", "Registering...");
		}

		@Override
		protected Boolean doInBackground(String... params) {
			try {
				// Form encoding turns a space into + and @ into %40, so name "A B" and email "a@b"
				// give name=A+B&email=a%40b.
				String body = "name=" + URLEncoder.encode(params[0], "UTF-8")
						+ "&email=" + URLEncoder.encode(params[1], "UTF-8");
				HttpURLConnection connection = (HttpURLConnection) new URL(Social.REGISTER_LINK).openConnection();
				connection.setRequestMethod("POST");
				// Output must be enabled before getOutputStream is called, and writing the body
				// makes this a POST with a form payload.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream os = connection.getOutputStream();
				os.write(body.getBytes("UTF-8"));
				os.close();
				// Only status 200 counts as success, so any other code, including other 2xx ones,
				// is reported as a failure.
				return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			} catch (IOException e) {
				// Connection and encoding errors end the task as a failed registration instead of
				// escaping from the background thread.
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean registered) {
			progress.dismiss();
			if (registered) {
				Toast.makeText(getApplicationContext(), "Thank you for registering", Toast.LENGTH_LONG).show();
				// Only success closes the screen; on failure the typed fields stay for another
				// try.
				finish();
			} else {
				Toast.makeText(getApplicationContext(), "Registration failed, please try again",
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
