/*
 * Maps a tapped position in the main menu list to an action. Positions 0 through 29 are each
 * handled. Most build a fresh ad request, load it into the activity's interstitialAd, and then
 * start one of the app's activities, sometimes with a string extra. Positions 8 and 13 open store
 * pages instead, and positions 10 and 15 ask the system to set a live wallpaper; none of these
 * four loads an ad. Any other position, such as 30 or -1, does nothing. The listener keeps no
 * state between clicks and uses only the activity's interstitialAd, startActivity and
 * openAppInStore.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class MainMenuClickListener implements AdapterView.OnItemClickListener{

	final	PipMainActivity	activity;
	
	

	MainMenuClickListener(	PipMainActivity activity	)	{
		this.activity	=	activity;
		
	}
	
	
	@Override
    public void onItemClick(AdapterView parent,
            View v, int position, long id) {

			// Positions 0 to 4 have no try block, so an ActivityNotFoundException from their
			// startActivity is not caught in this method.
			if	(	position	==	1	)	{
				
				// The ad request is loaded before the target activity starts; nothing in this
				// listener calls show on the ad.
				AdRequest adRequest=new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(adRequest);

		
				Intent i = new Intent(activity, FrbgSimpleActivity.class);
				// Passes the extra paramName with the value camera; positions 0, 2, 3 and 4 pass
				// gallery instead.
				i.putExtra("paramName", "camera");
                activity.startActivity(i);
			}	else if	(	position	==	2	)	{
				
				AdRequest adRequest=new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(adRequest);

				Intent i = new Intent(activity, TMainActivity.class);
				i.putExtra("paramName", "gallery");
                activity.startActivity(i);
				
				
			}	else if	(	position	==	3	)	{
				
				AdRequest adRequest=new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(adRequest);

				
				
				// Position 3 also passes paramName = gallery, like position 2, although it opens a
				// different activity.
				Intent i = new Intent(activity,PaSettings.class);
				i.putExtra("paramName", "gallery");
                activity.startActivity(i);
				
			}	else if	(	position	==	4	)	{
				
				AdRequest adRequest=new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(adRequest);

				Intent i = new Intent(activity,ZpAppzip.class);
				i.putExtra("paramName", "gallery");
                activity.startActivity(i);
				
			}	else if	(	position	==	5	)	{
				// From here on, most branches catch only ActivityNotFoundException, so a missing
				// target activity is skipped without a message.
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);

					Intent i = new Intent().setClass(activity,CalMainActivity.class);
	                activity.startActivity(i);
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	6	)	{
				try	{
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);

					Intent i = new Intent().setClass(activity,FloatingMainActivity1.class);
	                activity.startActivity(i);
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	7	)	{
				try	{
					
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);

					// Positions 7, 14, 25 and 27 all start CopyOfCropActivity; the pips extra
					// (college, pip, photoedit, makup) is the only difference between their
					// intents.
					Intent i = new Intent().setClass(activity,CopyOfCropActivity.class);
					i.putExtra("pips", "college");
	                activity.startActivity(i);
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	27	)	{
				try	{
					
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);

					Intent i = new Intent().setClass(activity,CopyOfCropActivity.class);
					i.putExtra("pips", "makup");
	                activity.startActivity(i);
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if(position == 29){
				try	{
					
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);


					// Position 29 starts its activity with no extra.
					Intent i = new Intent().setClass(activity,TBDGestureImageActivity.class);
					activity.startActivity(i);					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			
			}else if(position == 25){
				try {
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);


					Intent i = new Intent().setClass(activity,CopyOfCropActivity.class);
					i.putExtra("pips", "photoedit");
					activity.startActivity(i);
					
				} catch (ActivityNotFoundException anfe) {

				}
			} else if(position ==28){
				try {
					

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);


					Intent i = new Intent().setClass(activity,BeautyActivity.class);
					activity.startActivity(i);
					
				} catch (ActivityNotFoundException anfe) {

				}
			
			}else if	(	position	==	8	)	{

				try	{
					// Position 8 opens a store page for a fixed package and loads no ad.
					activity.openAppInStore("devapps.TouchMeLoveYou");
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	9	)	{
				try	{
					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,Settings.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	10	)	{
				// For position 10 on API 16 and above, the code first requests the live wallpaper
				// preview for FalHuntFallWallpaper. The component is built from
				// FrGaleryListImageshow's package name and the wallpaper's canonical class name.
				// If no activity handles that request, it falls back to the general live wallpaper
				// chooser and shows a hint toast.
				final Intent intent = new Intent();
				try	{
                    // ACTION_CHANGE_LIVE_WALLPAPER exists only from API 16, so older devices go
                    // straight to the chooser in the else branch.
                    if (Build.VERSION.SDK_INT >= 16) {
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        final ComponentName componentName;
                        componentName = new ComponentName(FrGaleryListImageshow.class.getPackage().getName(),
                                FalHuntFallWallpaper.class.getCanonicalName());
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
                        try {
                            activity.startActivityForResult(intent, 0);
                        } catch (ActivityNotFoundException anfe) {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                            // This retry has no inner catch; if it also fails, the outer catch of
                            // Exception absorbs the failure and the toast is not shown.
                            activity.startActivityForResult(intent, 0);
                            Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Below API 16 the chooser is started with startActivity, not
                        // startActivityForResult, and the toast appears only if that call
                        // succeeds.
                        try{
                        final Intent i = new Intent();
                        i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        activity.startActivity(i);
						Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                        } catch (ActivityNotFoundException anfe)	{

                        }
                    }

				}	catch	(Exception	e)	{
					
				}
			}	else if	(	position	==	11	)	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,FrLoadTree.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	12	)	{
				try	{


					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,MyCropActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	13	)	{
				try	{
					// Position 13 opens the store page for this app's own package name.
					activity.openAppInStore(activity.getPackageName().toString());
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	14	)	{
				try	{
					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,CopyOfCropActivity.class);

					i.putExtra("pips", "pip");
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	15	)	{
				
				// Position 15 repeats position 10's steps with FlyWallpaper as the component in
				// place of FalHuntFallWallpaper.
				final Intent intent = new Intent();
				
				try	{
                    if (Build.VERSION.SDK_INT >= 16) {
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        final ComponentName componentName;
                        componentName = new ComponentName(FrGaleryListImageshow.class.getPackage().getName(),
                                FlyWallpaper.class.getCanonicalName());
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
                        try {
                            // Request code 0 is the same code used by position 10.
                            activity.startActivityForResult(intent, 0);
                        } catch (ActivityNotFoundException anfe) {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                            activity.startActivityForResult(intent, 0);
                            Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        try{

                            final Intent i = new Intent();
                            i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                            activity.startActivity(i);
							Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                        } catch (ActivityNotFoundException anfe)	{

                        }
                    }

				}	catch	(Exception	e)	{
					
				}
			}	else if	(	position	==	16	)	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,GlowActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	17	)	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,Guitar.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	18	)	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,DryDatabase.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}	else if	(	position	==	19 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,FFHunt3D.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	20 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,AqHunt3D.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	21 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,LineDrawActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	22 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,FalHunt3D.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	23 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,FullActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	24 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,CIDMainActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}else if	(	position	==	26 )	{
				try	{

					AdRequest adRequest=new AdRequest.Builder().build();
					activity.interstitialAd.loadAd(adRequest);
					Intent i = new Intent().setClass(activity,CurlActivity.class);
	                activity.startActivity(i);
					
				}	catch	(ActivityNotFoundException	anfe)	{
					
				}
			}			
			else if		(	position	==	0	)	{

				// Position 0 is tested last, but only the equality test decides; it starts
				// SimpleActivity with paramName = gallery.
				AdRequest adRequest=new AdRequest.Builder().build();
				activity.interstitialAd.loadAd(adRequest);

		
				Intent i = new Intent(activity,SimpleActivity.class);
				i.putExtra("paramName", "gallery");
                activity.startActivity(i);
			}

        }	  
		
		
		
	

}
