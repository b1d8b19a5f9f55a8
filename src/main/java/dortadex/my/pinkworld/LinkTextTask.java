package dortadex.my.pinkworld;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads the first line of a promotion link file off the main thread and hands it on; a link
 * that cannot be read changes nothing.
 */
abstract class LinkTextTask extends AsyncTask<String, Void, String> {

	private final String address;

	LinkTextTask(String address) {
		this.address = address;
	}

	@Override
	protected String doInBackground(String... params) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(address).openStream()))) {
			return in.readLine();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String line) {
		if (line != null) {
			store(line);
		}
	}

	abstract void store(String line);
}
