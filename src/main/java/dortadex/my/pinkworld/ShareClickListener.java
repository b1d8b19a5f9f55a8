/*
 * Shares the image of the page on screen. onClick maps the curl view's current index to one of the
 * na1 to na11 resources, copies its raw bytes through the activity's copyStream into image.png at
 * the root of external storage, and offers that file through an ACTION_SEND chooser. A failed copy
 * ends the click with a toast instead.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

class ShareClickListener implements View.OnClickListener {
	
	final CurlActivity activity;
	
	ShareClickListener(CurlActivity curlact) {
		activity=curlact;
	}
	
	@Override
	public void onClick(View v) {
		// The page on screen: its 0-based index is that of images na1 to na11.
		int num=activity.curlView.getCurrentIndex();
		try
		{
			// copy the current page's image to external storage so it can be shared
			InputStream imageStream = null;
			// Indexes outside 0 to 10 fall back to na1, so imageStream is assigned on every path.
			if(num==0)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na1);
			}
			else if(num==1)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na2);
			}
			else if(num==2)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na3);
			}
			else if(num==3)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na4);
			}
			else if(num==4)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na5);
			}
			else if(num==5)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na6);
			}
			else if(num==6)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na7);
			}
			else if(num==7)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na8);
			}
			else if(num==8)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na9);
			}
			else if(num==9)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na10);
			}
			else if(num==10)
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na11);
			}
			else
			{
				imageStream = activity.getResources().openRawResource(R.drawable.na1);
			}
			// The nested finally blocks close the output file and then the resource stream even
			// when copying throws; the exception still reaches the catch below.
			try
			{
				// The same file name is used on every share, so each share overwrites the previous
				// image.
				OutputStream  out= new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image.png"));
				try
				{
					activity.copyStream(imageStream,out);
					out.flush();
				}
				finally
				{
					out.close();
				}
			}
			finally
			{
				imageStream.close();
			}
		}
		catch (Exception e)
		{
			// Any failure, such as external storage that cannot be written, returns here, so the
			// send intent is only built after a complete copy.
			Log.e("tag", e.getMessage());
			e.printStackTrace();
			Toast.makeText(activity, "Could not save the image for sharing", Toast.LENGTH_SHORT).show();
			return;
		}
		//sending
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("image/png");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,
				"Greetings From Sample Studio");
		// Points at the file written above through a file URI.
		sendIntent.putExtra(Intent.EXTRA_STREAM, 
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.png")));
		activity.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
	}
}
