package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadBitmapTaskTwo extends AsyncTask<String, Integer, Bitmap> {

	final	PipMainActivity	activity;

	
	    // Obtiene un bitmap de la URL pasada a partir de un GET
		LoadBitmapTaskTwo(	PipMainActivity activity 	)	{
			this.activity	=	activity;
		}	
	    /**
	     * Only param[0] is used. It is read outside the try, so calling execute with no URL
	     * throws. Any network or decode failure returns null instead of throwing.
	     */
	    protected Bitmap downloadBitmap(String... param) {
	        String url = param[0];
	        Bitmap bit = null;
	        
	        try (InputStream in = new URL(url).openStream()) {
	            bit = BitmapFactory.decodeStream(in);
	        }
	        catch(Exception e) {
	            e.printStackTrace();
	        }
	        
	        return bit;
	    }
	    
	    // Asigna el bitmap a la actividad y cierra el diálogo
	    protected void applyBitmap(Bitmap bit) {
	    	 
	    	// Holds null when the download or decode failed.
	    	activity.exitImageBitmapY	=	bit;
	    	
	        // Relies on onPreExecute of this same run having created loadingDialogTwo.
	        activity.loadingDialogTwo.dismiss();
	    }
	    
	    // Procedimiento en segundo plano
	    @Override
	    protected Bitmap doInBackground(String... params) {
	        return this.downloadBitmap(params);
	    }
	    
	    // Termina el proceso (procede desde doInBackground)
	    @Override
	    protected void onPostExecute(Bitmap result) {
	        applyBitmap(result);
	    }
	    
	    @Override
	    protected void onPreExecute(){
	        super.onPreExecute();
	        // A new dialog is built on every run and replaces the previous reference.
	        activity.loadingDialogTwo	=	new ProgressDialog(	activity	);
	        activity.loadingDialogTwo.setMessage("Loading...");
	        activity.loadingDialogTwo.setIndeterminate(false);
	        activity.loadingDialogTwo.show();
	    }
		
	}
