package dortadex.my.pinkworld;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/**Reads the remote text line by line into the activity's
 * fourth package key.
 */
class FetchLinkFourTask	extends	AsyncTask	{
	
	final	PipMainActivity	activity;
	
	
	FetchLinkFourTask(PipMainActivity activity)	{
		this.activity	=	activity;
	}
	
	/** Runs in the background; the downloading takes
     *  place here.  
     */
    protected	String	fetchText(	String	...	urls	)	{
    	// The urls argument is ignored, and the address is fixed below. Every exception is
    	// swallowed. If opening fails, packageKeyK keeps its old value. A failure partway through
    	// leaves the last line read.
    	try	{
    		URL url	=	new	URL("http://links.example/link4.txt");
            BufferedReader in	=	new BufferedReader(
                    new InputStreamReader(url.openStream()));
            
            
           // Each line is kept in packageKeyK and shown in a toast on the UI thread. The null
           // that ends the loop is not kept.
           String line;
           while ((line = in.readLine()) != null) {
               activity.packageKeyK = line;
        	   publishProgress(new String[]{"msg msg: " + line});
           }
           
           in.close();
            
            
    	} catch (MalformedURLException e)	{
            	
    	}catch (IOException e)	{
       
    	}	catch	(Exception	ioe)	{
    	}
    	

    	

    	// The result is always null, so handleResult always receives null.
    	return null;
    }
    
    /** The "do something with the downloaded text" callback,
     *  called on the UI thread.
     */
    protected	void	handleResult(	final	String	text	)	{
    	
    }
    /** Logs the first progress value, called on
     *  the UI thread.
     */
    protected	void	logProgress(	String	...	progress	)	{
    	// Only the first value is logged. fetchText publishes one value per line.
    	Log.d("ANDRO_ASYNC", progress[0]);
    }
    
    @Override
    protected	Object	doInBackground(	Object[]	params	)	{
    	return	fetchText(
    			(String[])	params	);
    }
    @Override
    protected void	onPostExecute(	Object	result	)	{
    	handleResult(	(String)	result	);
    }
    @Override
    protected	void	onPreExecute()	{
    	super.onPreExecute();
    	
    }
    @Override
    protected	void	onProgressUpdate(	Object[]	values	)	{
    	Toast.makeText(activity.getApplicationContext(), (String) values[0], Toast.LENGTH_LONG).show();
    	logProgress(	(String[])	values	);
    }

}
