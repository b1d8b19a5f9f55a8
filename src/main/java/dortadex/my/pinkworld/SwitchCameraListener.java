/*
 * Each click hides the still image, shows the preview surface, and stops and releases the current
 * camera before opening another. With exactly two cameras, the activity's frontPreviewDone flag
 * makes clicks alternate between back-facing and front-facing cameras. With any other count, the
 * first back-facing camera is reopened. A newly opened camera is attached to previewView's surface
 * holder, and captureRequested and cameraReady are set true on the activity.
 */
package dortadex.my.pinkworld;

import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import java.io.IOException;

class SwitchCameraListener implements View.OnClickListener {
    final FullActivity activity;

    SwitchCameraListener(FullActivity fullActivity) {
		this.activity = fullActivity;
	}

	@Override
    public void onClick(View view)
    {
    
    	activity.counter=activity.counter+1;
    	if(activity.counter%5==0)
    	{
    	}
    	// These views switch before any camera work, so the preview surface is shown even when no
    	// camera ends up opened.
    	activity.mainImageView.setVisibility(View.GONE);
    	activity.previewView.surfaceView.setVisibility(View.VISIBLE);
      
    	
    	// One CameraInfo is reused; getCameraInfo overwrites its fields for each index checked.
    	Camera.CameraInfo info =
    	        new Camera.CameraInfo();
    	 int numberOfCameras = Camera.getNumberOfCameras();
    	 
    	 
    	 // with two cameras, switch between back and front camera
    	 if(numberOfCameras==2){
    		 // False means the back camera comes next; this branch sets the flag true, so the next
    		 // click takes the front branch. Clicks go back, front, back, and so on.
    		 if(!activity.frontPreviewDone){
    			 activity.readyFlag=false;
    			 // The old camera is stopped before release, and the reference and
    			 // captureRequested are cleared. That leaves them null and false if no new camera
    			 // opens below.
    			 if (activity.camera!= null) {
    	 		        activity.camera.stopPreview();
    	 		        activity.camera.release();
    	 		        activity.previewView.surfaceView.getHolder().removeCallback(activity.previewView);
    	 		        activity.camera = null;
    	 		        activity.captureRequested=false;
    	 		    }
    	    	    Log.d("no of cameras......",numberOfCameras+">>>back camera");
    	    	    
    	    	    // If no camera faces back, camera stays null and captureRequested stays false.
    	    	    for (int i = 0; i < numberOfCameras; i++) {
    	    	      Camera.getCameraInfo(i, info);
    	    	      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
    	    	    	  Log.d("front camera......","1>>>back camera");
    	    	    	  // Camera.open throws a RuntimeException if the device cannot be opened.
    	    	    	  // Nothing here catches it, so the flags below would stay as they were.
    	    	    	  activity.camera = Camera.open(i);
     	     	    	 
    	    	     	 activity.previewView.surfaceView.getHolder().addCallback(activity.previewView);
    	    	     	activity.camera.startPreview();
    	    	     	activity.previewView.setCamera(activity.camera);
    	    	     
    	    	     	 // A failed setPreviewDisplay is only logged, and the ready flags below
    	    	     	 // are still set true.
    	    	     	 try {
    	    	     		activity.camera.setPreviewDisplay(activity.previewView.surfaceView.getHolder());
    	    	 			
    	    	     	 }catch (IOException e) {
    	    	 			e.printStackTrace();
    	    	 		}
    	    	     	activity.captureRequested=true;
    	    			 activity.cameraReady=true;
    	    			 activity.frontPreviewDone=true;
    	    	      }
    	    	      
    	    	    }	 
    		 }
    		 else{//(front preview done is true)
    			 // readyFlag is true while the front camera is being chosen and false while the
    			 // back one is.
    			 activity.readyFlag=true;	
    			 if (activity.camera!= null) {
     	 		        activity.camera.stopPreview();
     	 		        activity.camera.release();
     	 		        activity.previewView.surfaceView.getHolder().removeCallback(activity.previewView);
     	 		        activity.camera = null;
     	 		        activity.captureRequested=false;
     	 		    }
     	    	    Log.d("no of cameras......",numberOfCameras+">>>front camera");
     	    	    
     	    	    // Searches every index for a front-facing camera to open.
     	    	    for (int i = 0; i < numberOfCameras; i++) {
     	    	      Camera.getCameraInfo(i, info);
     	    	      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
     	    	    	  Log.d("front camera......","1>>>front camera");
     	    	    	  activity.camera = Camera.open(i);
    	     	    	 
     	    	     	 activity.previewView.surfaceView.getHolder().addCallback(activity.previewView);
     	    	     	activity.camera.startPreview();
     	    	     	activity.previewView.setCamera(activity.camera);
     	    	     
     	    	     	 try {
     	    	     		activity.camera.setPreviewDisplay(activity.previewView.surfaceView.getHolder());
     	    	 			
     	    	     	 }catch (IOException e) {
     	    	 			e.printStackTrace();
     	    	 		}
     	    	     	activity.captureRequested=true;
     	    			 activity.cameraReady=true;
     	    			 // Setting the flag back to false makes the next two-camera click open the
     	    			 // back camera.
     	    			 activity.frontPreviewDone=false;
     	    	      }
     	    	      
     	    	    }	 
    		 }
    		 
    		 
    		 
    	 }
    	 else{// otherwise only the back camera is used
			 // This branch runs for zero, one, three or more cameras. With zero cameras the loop
			 // does not run and camera stays null.
			 if (activity.camera!= null) {
	 		        activity.camera.stopPreview();
	 		        activity.camera.release();
	 		        activity.previewView.surfaceView.getHolder().removeCallback(activity.previewView);
	 		        activity.camera = null;
	 		        activity.captureRequested=false;
	 		    }
	    	    Log.d("no of cameras......",numberOfCameras+">>>back camera");
	    	    
	    	    for (int i = 0; i < numberOfCameras; i++) {
	    	      Camera.getCameraInfo(i, info);
	    	      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
	    	    	  Log.d("front camera......","1>>>back camera");
	    	    	  activity.camera = Camera.open(i);
 	     	    	 
	    	     	 activity.previewView.surfaceView.getHolder().addCallback(activity.previewView);
	    	     	activity.camera.startPreview();
	    	     	activity.previewView.setCamera(activity.camera);
	    	     
	    	     	 try {
	    	     		activity.camera.setPreviewDisplay(activity.previewView.surfaceView.getHolder());
	    	 			
	    	     	 }catch (IOException e) {
	    	 			e.printStackTrace();
	    	 		}
	    	     	activity.captureRequested=true;
	    			 activity.cameraReady=true;
	    			 // Setting this true means a later click that counts exactly two cameras opens
	    			 // the front one.
	    			 activity.frontPreviewDone=true;
	    			 // Stops at the first back-facing camera, so this branch opens at most one
	    			 // camera per click.
	    			 break;
	    	      }
	    	      
	    	    }	 
     	
    		 }
    	
    	
      
 
    }
}
