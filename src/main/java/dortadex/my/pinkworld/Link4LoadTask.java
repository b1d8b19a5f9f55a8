/*
 * Fetches a fixed text resource over HTTP on a worker thread, copying each line into
 * activity.lingamPackage and publishing it with a prefix. On the UI thread, onProgressUpdate shows
 * the text as a long toast and then logs it. The execute arguments are ignored and the result is
 * always null, so callers read the activity field.
 */
package dortadex.my.pinkworld;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Reads a fixed text file on a worker thread, writing each line into activity.lingamPackage.
 */
class Link4LoadTask extends AsyncTask<String, String, String> {
    private final FloatingMainActivity1 activity;

    Link4LoadTask(FloatingMainActivity1 activity) {
        this.activity = activity;
    }

    /**
     * Every exception is swallowed. On a failure the field keeps its previous value and no toast
     * appears.
     */
    protected String loadLink(String... url) {
        try {
            URL url2 = new URL("http://links.example/link4.txt");
            BufferedReader read = new BufferedReader(new InputStreamReader(
                    url2.openStream()));

            // The field takes every line in turn and keeps the last one.
            String line;
            while ((line = read.readLine()) != null) {
                activity.lingamPackage = line;
                // The prefix is added before publishing, so both the toast and the log carry it.
                publishProgress("msg msg: "
                                + activity.lingamPackage);
            }

            read.close();
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } catch (Exception e) {
        }
        return null;
    }

    protected void onLinkLoaded(String s) {

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        return loadLink(params);
    }

    protected void logProgress(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
    }

    @Override
    protected void onProgressUpdate(String... text) {
        Toast.makeText(
                activity.getApplicationContext(),
                text[0],
                Toast.LENGTH_LONG).show();
        logProgress(text);
    }

    @Override
    protected void onPostExecute(String s) {
        onLinkLoaded(s);
    }
}
