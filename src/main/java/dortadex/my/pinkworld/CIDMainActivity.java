/*
 * Main screen that shows a banner ad, prepares an interstitial, mirrors whether CallService is
 * running on the status button, and lets the user pick an image whose path is kept under
 * "imagepath" in the "imagedata" preferences. onCreate wires the views and listeners and redraws
 * any saved image from that path. onActivityResult resolves the picked URI to a file path through
 * getPathFromUri, saves it and shows the picked bitmap. onResume refreshes only the status label,
 * since the service can change state while the screen is hidden.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.IOException;

public class CIDMainActivity extends Activity {
    Button imagePickButton;
    Button statusButton;
    Button exitButton;
    ImageView imageView;
    TextView settingsText;
    Uri imageUri;
    private String imagePath;

    AdView adView;
    InterstitialAd interstitialAd = null;
    /**
     * Set to 11 by onKeyDown on Back just before finish(); stays 0 otherwise.
     */
    int exitCode = 0;

    /**
     * onActivityResult only handles results carrying this code; any other code just shows the
     * toast.
     */
    private int requestCode = 1;
    private Bitmap bitmap = null;
    /**
     * Queries the content resolver for the MediaStore DATA column and returns the first row's
     * value, or null when no cursor comes back. managedQuery ties the cursor to this activity's
     * lifecycle, which is why it is not closed here; getColumnIndexOrThrow throws
     * IllegalArgumentException if the column is absent.
     */
    public String getPathFromUri(Uri uri){
        String []projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if(cursor!=null){
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString (column_index);
        }
        else return null;
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SharedPreferences settings = getSharedPreferences("imagedata", MODE_PRIVATE);

        if(requestCode==this.requestCode)
        {
            // A null result intent skips all handling, leaving the current image and saved path
            // unchanged.
            if(data!=null)
            {
                imageUri = data.getData();
                imagePath = getPathFromUri(imageUri);
                SharedPreferences.Editor editor = null;
                // When getPathFromUri got no cursor, the URI's own path is used instead.
                if (imagePath == null)
                {
                    imagePath = imageUri.getPath();
                }

                if (imagePath != null)
                {
                    // decodeFile returns null for an unreadable path; only a non-null bitmap is
                    // scaled, to a fixed 100x100 that ignores aspect ratio, so 400x300 also
                    // becomes 100x100.
                    bitmap = BitmapFactory.decodeFile(imagePath);
                    if (bitmap != null)
                    {
                        bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                    }

                    // The path is queued even if decoding failed; it is committed after the view
                    // update.
                    editor = settings.edit();
                    editor.putString("imagepath", imagePath);
                }

                try
                {
                    // Reloads the full-size image from the URI, replacing the thumbnail; if this
                    // throws, the exception is logged and bitmap keeps what the earlier decode
                    // produced, possibly null.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            imageUri);
                    Log.d("image", bitmap + "");
                }
                catch (FileNotFoundException e)
                {
                    Log.d("Exception", "FileNotFoundException");
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    Log.d("Exception", "IOException");
                    e.printStackTrace();
                }

                imageView.setBackgroundDrawable(null);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                imageView.setBackgroundDrawable(drawable);
                // commit writes synchronously, so the path is stored before this method returns.
                editor.commit();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Image not selected ", 3000).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cidactivity_main);

        // Banner ad
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListenerImpl(this));
        LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, lp);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MainInterstitialAdListener(this, this));


        imagePickButton = (Button)findViewById(R.id.imgpicktext);
        settingsText = (TextView)findViewById(R.id.settings);
        imageView = (ImageView)findViewById(R.id.image);

        statusButton = (Button)findViewById(R.id.status);
        exitButton = (Button)findViewById(R.id.exit);

        // The label names the action a tap would take: "Off" while CallService runs, "On" while
        // stopped. onResume later updates the text but not this background.
        if(CallService.isRunning(getApplicationContext()))
        {
            statusButton.setText("Off");
            statusButton.setBackground(getResources().getDrawable(R.drawable.off));
        }
        else
        {
            statusButton.setText("On");
            statusButton.setBackground(getResources().getDrawable(R.drawable.on));
        }

        SharedPreferences settings = getSharedPreferences("imagedata", MODE_PRIVATE);
        if(settings.getString("imagepath", null)!=null)
        {
            // createFromPath returns null if the saved file no longer decodes, which leaves the
            // view without a background.
            Drawable drawable = Drawable.createFromPath(settings.getString("imagepath",null));
            imageView.setBackgroundDrawable(null);
            imageView.setBackgroundDrawable(drawable);
        }


        settingsText.setOnClickListener(new OpenHuntClickListener(this));
        imagePickButton.setOnClickListener(new ImagePickClickListener(this));
        statusButton.setOnClickListener(new ServiceToggleListener(this));
        exitButton.setOnClickListener(new ExitWithCodeListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false reports no key as consumed, Back included.
        if((keyCode==KeyEvent.KEYCODE_BACK))
        {
            exitCode = 11;
            finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(CallService.isRunning(getApplicationContext()))
        {
            statusButton.setText("Off");
        }
        else
        {
            statusButton.setText("On");
        }
    }
}
