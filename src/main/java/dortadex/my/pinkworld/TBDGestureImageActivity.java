/*
 * Hosts a full-screen photo editor. The user picks a photo from the gallery or camera, applies a
 * pixel filter, places it over a backdrop drawable, adds bitmap stickers and text on a draggable
 * layer, then shares the result or opens the live-wallpaper picker. onCreate binds the views, adds
 * a banner ad and ends with initViews. Photos arrive through onActivityResult, which decodes them
 * via loadImage into currentBitmap and originalBitmap and then calls showResult; buttonClicked
 * also feeds its filtered output to showResult. The mode field steers showResult: at 11 the image
 * only goes into gestureView, while after back sets 0 it is also scaled, blurred by blurLevel and
 * color-keyed into resultView.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garbevio.vlcamera.custom.DraggableBaseActivity;
import com.garbevio.vlcamera.custom.DraggableImageView;
import com.garbevio.vlcamera.sticker.BitmapSticker;
import com.garbevio.vlcamera.helper.ActivityCallback;
import com.garbevio.vlcamera.helper.EditActivityHelper;

import java.io.File;

public class TBDGestureImageActivity extends DraggableBaseActivity implements View.OnClickListener, ColorPickListener {
	/**
	 * Second input to the color-keying step in showResult; bound in initViews to imageView111,
	 * made visible while its drawing cache is captured and hidden again afterwards.
	 */
	ImageView overlayView;
	ImageView resultView;
	/**
	 * Holds the screen-scaled copy of the image in showResult's compositing path; its drawing
	 * cache, not the bitmap itself, is what gets blurred and keyed.
	 */
	ImageView workView;
	/**
	 * Display size in pixels, read once in onCreate; if reading fails both stay 0, which makes
	 * loadImage decode at full size and showResult skip its screen-size scaling.
	 */
	int screenWidth;
	int screenHeight;
	HorizontalScrollView toolScroll;
	HorizontalScrollView stickerScroll;
	private Bitmap pendingBitmap;
	Uri imageUri;
	ActivityCallback effectCallback = new GestureImageViewerCallback(this);
	/**
	 * Created in onCreate and used there once, to show a placeholder bitmap before any photo is
	 * loaded.
	 */
	EditActivityHelper effectManager;
	/**
	 * The picture currently on screen: set by loadImage and by the camera thumbnail path,
	 * overwritten by showResult's compositing path with whatever it receives, and reused by the
	 * blur and normal buttons and by setBackground.
	 */
	Bitmap currentBitmap;
	/**
	 * Filled only by the request-code-30 branch of onActivityResult, decoded as RGB_565.
	 */
	public Bitmap pickedBitmap;
	public Bitmap pickedBitmapCopy;
	public static String lastImagePath;
	/**
	 * The unfiltered decode of the last loaded photo. Every filter in buttonClicked except blur
	 * and normal reads from it, so picking one effect after another replaces the previous effect
	 * instead of piling them up. It starts null, so a filter tapped before any photo is loaded is
	 * handed null.
	 */
	Bitmap originalBitmap = null;
	private SparseArray sparseCache;
	/**
	 * Draggable layer holding the stickers; the tool-switching handlers disable it, and the
	 * sticker, crop, setwall and pip handlers enable it.
	 */
	DraggableImageView editImageView;
	HorizontalScrollView editScroll;
	HorizontalScrollView backgroundScroll;
    /**
     * Bound in onCreate to the same iv_gesture1 frame that initViews later stores in
     * gestureContainer.
     */
    public FrameLayout gestureFrame;

	@Override
	public void onClick(View view) {

	}
	  @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The no-title feature must be requested before setContentView, because Android rejects
          // window features once content has been added.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView(R.layout.tbdactivity_gesture);
          // A failure here leaves screenWidth and screenHeight at 0, which loadImage and
          // showResult treat as an unknown size.
          try {
              screenWidth = getResources().getDisplayMetrics().widthPixels;
              screenHeight = getResources().getDisplayMetrics().heightPixels;
          } catch (Exception ex) {

          }
          effectManager = new EditActivityHelper(this);
          editImageView = (DraggableImageView)findViewById(R.id.edit_imageview);
          // Builds the banner ad in code and appends it to the root layout; the ad unit id comes
          // from a string resource, and loading starts at once with a default request.
          adView = new AdView(this);
          adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
          adView.setAdSize(AdSize.BANNER);
          adView.setAdListener(new BannerAdListener(this));
          LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
          RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
          layout.addView(adView, lp);
          AdRequest adRequest =  new AdRequest.Builder().build();
          adView.loadAd(adRequest);
          // facebookButton has to be bound before initViews runs, because initViews attaches its
          // click listener.
          facebookButton =(Button)
   			   findViewById(R.id.facebook);
          sparseCache = new SparseArray();
          // Replaces the field default; set and shares use appName as the folder name under
          // external storage.
          appName=getString(R.string.app_name);
          PCKGNAME = getPackageName();
          // Before any photo is picked, effectManager shows the trans480 drawable, the same
          // resource showResult later puts behind its compositing views.
          Bitmap originalImageBmp = BitmapFactory.decodeResource(getResources(), R.drawable.trans480);
          effectManager.showImage(null, this, originalImageBmp);
          toolScroll = (HorizontalScrollView) findViewById(R.id.scroll);
          editScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
          backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);
          saveLayout = (LinearLayout)findViewById(R.id.setsave);
          stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
          // Startup state: the text tool strip is hidden and the sticker strip is visible.
          textToolLayout = (LinearLayout)findViewById(R.id.lineartxt);
          textToolLayout.setVisibility(View.INVISIBLE);
          stickerScroll.setVisibility(View.VISIBLE);

          gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

          // bd4 is the backdrop that setBackground(4) applies, so the screen opens on backdrop 4.
          gestureView = (ImageView) findViewById(R.id.iv_gesture);
          gestureView.setBackgroundResource(R.drawable.bd4);
          // initViews comes last because it uses editImageView and facebookButton, both bound
          // above.
          initViews();
	  }

    public static double pinchThreshold = 0.01;
    public static int backgroundIndex = 0;
    /**
     * 30 is the value that onActivityResult compares as a literal for its picked-bitmap branch.
     */
    public static int pickRequestCode = 30;
	/**
	 * Request codes matched in onActivityResult: 1 for the gallery pick, 111 for the camera below,
	 * and 6 for CropActivity.
	 */
	private static int galleryRequestCode = 1;
	private static int cameraRequestCode = 111;
	private ImageView gestureView;
	private static int spareRequestCode = 2;
	  private static int cropRequestCode = 6;
	  private static final String[] PERMISSIONS = {"publish_stream"};
	  Button facebookButton;
	FrameLayout gestureContainer;
	/**
	 * At 11, showResult only puts the image into gestureView. back sets 0, which switches
	 * showResult to its scale, blur and color-key path, and edits and front set 11 again.
	 */
	int mode = 11;
	int filterLevel =3;
	/**
	 * Starting blur radius for showResult's compositing path; at 0 blurBitmap runs no pass and
	 * returns a plain copy. buttonClicked raises it to 5 only around the blur call.
	 */
	int blurLevel = 0;
    /**
     * Last number given to setBackground, stored even when it is outside 1 to 16.
     */
    int backgroundId = 0;

	private int touchX = 0;
	private int touchY = 0;


	int zoomLevel = 0;
	private float scaleFactor = 1.f;
	private float rotation = 0.0f;


    private Bitmap cachedBitmap = null;



	/**
	 * Returns a copy of the bitmap in which every inner pixel is replaced by the
	 * average of its eight neighbours, repeated with the offset halved each pass.
	 */
	Bitmap blurBitmap(Bitmap bmap, int radius) {
		int w = bmap.getWidth();
		int h = bmap.getHeight();

		// Pixels are copied out as ARGB ints in row-major order, so pixel (x, y) lives at index y
		// * w + x.
		int[] map = new int[w * h];

		bmap.getPixels(map, 0, w, 0, 0, w, h);

		// The offset halves by integer division. Radius 5 gives passes with i = 5, 2 and 1, and
		// then 1 / 2 = 0 ends the loop; radius 0 runs no pass, so the method returns an unchanged
		// copy.
		for (int i = radius; i >= 1; i /= 2) {
			// Only pixels at least i from every edge are averaged, so an i-pixel frame keeps its
			// values from the previous pass. The array is updated in place, so each pixel reads
			// neighbours above and to its left that this same pass has already averaged.
			for (int y = i; y < h - i; y++) {
				for (int x = i; x < w - i; x++) {
					int topLeft = map[(y - i) * w + (x - i)];
					int topMid = map[(y - i) * w + x];
					int topRight = map[(y - i) * w + (x + i)];
					int MidLeft = map[y * w + (x - i)];
					int MidRight = map[y * w + (x + i)];
					int lowLeft = map[(y + i) * w + (x - i)];
					int lowMid = map[(y + i) * w + x];
					int lowRight = map[(y + i) * w + (x + i)];

					// Each channel is summed in its own bit position, and eight values of at most
					// 0xff0000 fit easily in an int. Shifting right by 3 divides by 8, and the
					// mask drops the low red bits that shift down into green's range. Example:
					// eight neighbours with red 0x40 sum to 0x200 << 16, and >> 3 gives 0x40 << 16
					// again. The centre pixel itself is not part of the average.
					int nRed = ((topLeft & 0xff0000) + (topMid & 0xff0000)
							+ (topRight & 0xff0000) + (MidLeft & 0xff0000)
							+ (MidRight & 0xff0000)
							+ (lowLeft & 0xff0000) + (lowMid & 0xff0000)
							+ (lowRight & 0xff0000)) >> 3 & 0xff0000;

					int nGreen = ((topLeft & 0xff00) + (topMid & 0xff00)
							+ (topRight & 0xff00) + (MidLeft & 0xff00)
							+ (MidRight & 0xff00)
							+ (lowLeft & 0xff00) + (lowMid & 0xff00)
							+ (lowRight & 0xff00)) >> 3 & 0xff00;
					int nBlue = ((topLeft & 0xff) + (topMid & 0xff)
							+ (topRight & 0xff) + (MidLeft & 0xff)
							+ (MidRight & 0xff)
							+ (lowLeft & 0xff) + (lowMid & 0xff)
							+ (lowRight & 0xff)) >> 3 & 0xff;

					// Alpha is forced to 0xff for every averaged pixel, while border pixels that
					// are never written keep their original alpha.
					map[y * w + x] = nRed | nGreen | nBlue | 0xff000000;
				}
			}
		}

		// The result has the input's size and config; the input bitmap itself is left unmodified.
		Bitmap newBitmap = Bitmap.createBitmap(w, h, bmap.getConfig());
		newBitmap.setPixels(map, 0, w, 0, 0, w, h);

		return newBitmap;
	}
    ImageView backgroundView;

	/**
	 * Shows bmp in gestureView and, when mode is not 11, also builds a blurred, color-keyed
	 * composite in resultView. Both stages sit in try blocks that catch every Exception, so
	 * callers never see a failure from here.
	 */
	private void showResult(Bitmap bmp, String type) {

		try {
			// The toolbars switch to the save strip whatever the mode.
			saveLayout.setVisibility(View.VISIBLE);
			editScroll.setVisibility(View.INVISIBLE);
			backgroundScroll.setVisibility(View.INVISIBLE);
			gestureView = (ImageView) findViewById(R.id.iv_gesture);
		    // gestureView receives bmp before the mode check, so both branches show it there.
		    gestureView.setImageBitmap(bmp);
			if(mode == 11) {
				gestureView = (ImageView) findViewById(R.id.iv_gesture);
				gestureView.setImageBitmap(bmp);
			}
			else
			{
				// Storing bmp here makes a later blur or normal tap reuse this filtered image
				// instead of the original.
				currentBitmap = bmp;
				try {


                    overlayView.setVisibility(View.VISIBLE);

                    // Both compositing views get the trans480 drawable as background before their
                    // drawing caches are built.
                    backgroundView.setBackgroundResource(R.drawable.trans480);
                    overlayView.setBackgroundResource(R.drawable.trans480);

					workView = (ImageView) findViewById(R.id.imageView444);

					// When the screen size is known, the image is stretched to exactly that size,
					// ignoring its aspect ratio. For example, a 2048 x 1536 photo becomes 1080 x
					// 1920 on a 1080 x 1920 screen. With a 0 width or height, the bitmap is shown
					// as it is.
					if(screenWidth>0&&screenHeight>0){
						Bitmap	bitmapscreen = Bitmap.createScaledBitmap
								(currentBitmap, screenWidth,screenHeight, true);
						workView.setImageBitmap(bitmapscreen);
					}else{
						workView.setImageBitmap(currentBitmap);
					}
					// Drawing caches capture each view as rendered, so blurring and keying work on
					// the on-screen pixels at view size rather than on the source bitmap.
					workView.buildDrawingCache(true);
					workView.setDrawingCacheEnabled(true);
					overlayView.buildDrawingCache(true);
					overlayView.setDrawingCacheEnabled(true);
					Bitmap workImg = workView.getDrawingCache(true);
					// With blurLevel 0 this is an unchanged copy; the blur button sets it to 5 for
					// its single call.
					Bitmap workImgBlur = blurBitmap(workImg, blurLevel);
					Bitmap overlayImg = overlayView.getDrawingCache(true);
					// BitmapColorKeyer receives the blurred work image, the overlay snapshot, the
					// overlay view's size and this activity.
					Bitmap processed_bmp = BitmapColorKeyer.applyColorKey(workImgBlur, overlayImg, overlayView.getWidth(), overlayView.getHeight(), this);
					// Once the composite exists, both input views are hidden and their caches
					// turned off, leaving resultView (imageView333) to show the result.
					overlayView.setDrawingCacheEnabled(false);
					overlayView.setVisibility(View.INVISIBLE);
					resultView = (ImageView) findViewById(R.id.imageView333);
					resultView.setImageBitmap(processed_bmp);
					workView.setDrawingCacheEnabled(false);
					workView.setVisibility(View.INVISIBLE);
				}
				catch (Exception e) {

				}
				
			
			}



		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private int touchMode = 1;
	Matrix currentMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	int touchState = 0;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float pinchDistance = 1f;


	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Decodes the photo behind imageUri into currentBitmap and originalBitmap, shrinking large
	 * images by a power of two, then shows it. imageUri must be set first, and the method throws
	 * if the URI cannot be resolved to a file path; both callers in onActivityResult wrap it in
	 * try.
	 */
	private void loadImage() {
		 String realPath = getRealPathFromUri(imageUri, this);
		   BitmapFactory.Options o = new BitmapFactory.Options();
		   // This first pass decodes only the header, filling outWidth and outHeight without
		   // allocating pixel memory.
		   o.inJustDecodeBounds = true;
		   BitmapFactory.decodeFile(realPath, o);
		   int width_tmp = o.outWidth, height_tmp = o.outHeight;
		   // Because half the size is compared against the screen, the chosen sample size never
		   // makes the decoded image narrower or shorter than the screen unless the photo already
		   // was.
		   int halfWidth = width_tmp / 2, halfHeight = height_tmp / 2;

		   BitmapFactory.Options o2 = new BitmapFactory.Options();
		   o2.inJustDecodeBounds= false;
		   o2.inDither=false;     //Disable Dithering mode
		   // The sample size doubles while the halved image still covers the screen, so small
		   // images decode at full size and large photos shrink by powers of two.
		   int sampleSize = 1;
		   if (screenWidth > 0 && screenHeight > 0) {
			   while (halfWidth / sampleSize >= screenWidth && halfHeight / sampleSize >= screenHeight) {
				   sampleSize *= 2;
			   }
		   }
		   // Example: a 4096 x 3072 photo on a 720 x 1280 screen has halves of 2048 x 1536. At
		   // size 1 both halves cover the screen, so the size doubles to 2. Then 1024 >= 720 but
		   // 768 < 1280, so the loop stops and the photo decodes at 2048 x 1536.
		   o2.inSampleSize = sampleSize;
		   // With density scaling off, inSampleSize is the only size reduction applied.
		   o2.inScaled =false;
		   o2.inPreferredConfig=Bitmap.Config.ARGB_8888;    //Set to use decode to 32-bit
		   currentBitmap = BitmapFactory.decodeFile(realPath, o2);
		   // Both fields point at the same Bitmap object, which the filters then read as their
		   // source.
		   originalBitmap = currentBitmap;

		   gestureView = (ImageView) findViewById(R.id.iv_gesture);
		   gestureView.setImageBitmap(currentBitmap);

		   try {
				// If mode is not 11, showResult takes its compositing path, so loading a photo in
				// that mode also redraws resultView.
				showResult(currentBitmap, "hi");
				
				} catch (Exception ex) {
					
				}	
	}

	/**
	 * Looks up the file-system path stored in the DATA column for a content URI. managedQuery ties
	 * the cursor's lifetime to the activity, which is why it is not closed here. A null cursor, a
	 * missing column or an empty result makes this throw, so callers must catch.
	 */
	public String getRealPathFromUri(Uri contentUri, Activity activity) {
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}
	

 	
	/**
	 * Set when the activity is constructed; showTextDialog uses it as the dialog's context.
	 */
	final Context context = this;
	/**
	 * Binds the compositing and gesture views and attaches the save and reset listeners. It runs
	 * at the end of onCreate and again after every gallery or camera result. setOnClickListener
	 * replaces the earlier listener, so repeat calls do not stack handlers, and editImageView goes
	 * back to disabled each time.
	 */
	public void initViews()	{

		gestureContainer = (FrameLayout) findViewById(R.id.iv_gesture1);
		overlayView = (ImageView) findViewById(R.id.imageView111);
        backgroundView = (ImageView) findViewById(R.id.imageView1);
		editImageView.setEnabled(false);


		
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new SaveGestureImageListener(this));
		facebookButton.setOnClickListener(new ResetViewsListener2(this));
		
	}

	public static Typeface fontTypeface;

	@Override
	public void onColorPicked(int color) {
		// Persists the picked color under "color" in the default preferences, with commit so the
		// write finishes before returning, then applies it to the static textColor and the
		// preview. textPreview is assigned only in showTextDialog, so that dialog must have been
		// opened first.
		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		getPrefs.edit().putInt("color", color).commit();
		textColor=color;
		textPreview.setTextColor(textColor);
	}
	
	
	public void setPendingBitmap(Bitmap bmp) {
		this.pendingBitmap = bmp;
	}
	
	/**
	 * Opens CropActivity with request code 6 and enables the sticker layer; the cropped image
	 * comes back as a sticker through onActivityResult's crop branch.
	 */
	public void addphotos(View v)
	{
		editImageView.setEnabled(true);
		Intent iii =new Intent(TBDGestureImageActivity.this,CropActivity.class);
		startActivityForResult(iii, cropRequestCode);
	}

	public DraggableImageView getEditImageView() {
		return editImageView;
	}
	/**
	 * Sets backdrop drawable number id (1 to 16) as gestureView's background and shows the save
	 * strip. Any other id changes no background, but it is still recorded and the image is still
	 * redrawn. If setting the background throws, the method returns before re-setting the image.
	 */
	public void setBackground(int id) {
        saveLayout.setVisibility(View.VISIBLE);
        editScroll.setVisibility(View.INVISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);
        backgroundId = id;

        try {
            if (id == 1) {
                gestureView.setBackgroundResource(R.drawable.bd1);
            } else if (id == 2) {
                gestureView.setBackgroundResource(R.drawable.bd2);
            } else if (id == 3) {
                gestureView.setBackgroundResource(R.drawable.bd3);
            } else if (id == 4) {
                gestureView.setBackgroundResource(R.drawable.bd4);
            } else if (id == 5) {
                gestureView.setBackgroundResource(R.drawable.bd5);
            } else if (id == 6) {
                gestureView.setBackgroundResource(R.drawable.bd6);
            } else if (id == 7) {
                gestureView.setBackgroundResource(R.drawable.n7);
            } else if (id == 8) {
                gestureView.setBackgroundResource(R.drawable.n8);
            } else if (id == 9) {
                gestureView.setBackgroundResource(R.drawable.n9);
            } else if (id == 10) {
                gestureView.setBackgroundResource(R.drawable.n10);
            } else if (id == 11) {
                gestureView.setBackgroundResource(R.drawable.n11);
            } else if (id == 12) {
                gestureView.setBackgroundResource(R.drawable.n12);
            } else if (id == 13) {
                gestureView.setBackgroundResource(R.drawable.n13);
            } else if (id == 14) {
                gestureView.setBackgroundResource(R.drawable.n14);
            } else if (id == 15) {
                gestureView.setBackgroundResource(R.drawable.n15);
            } else if (id == 16) {
                gestureView.setBackgroundResource(R.drawable.n16);
            }
        }

        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // The view is looked up again and given currentBitmap, so the chosen backdrop sits
            // behind the last shown photo; before any photo is loaded, currentBitmap is null and
            // only the background shows.
            gestureView = (ImageView) findViewById(R.id.iv_gesture);
            gestureView.setImageBitmap(currentBitmap);
        }

        catch (Exception ex) {

        }

    }

	LinearLayout textToolLayout;
	/**
	 * Leaves gesture mode: mode 0 sends later showResult calls through the compositing path, and
	 * the UI returns to the edit strip with the sticker and text tools hidden.
	 */
	public void back(View v)
	{
		mode = 0;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	/**
	 * Opens the backdrop strip, from which each backdrop is applied by its bgsN handler.
	 */
	public void bgs(View v)
	{
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.VISIBLE);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Each bgsN handler passes its own number to setBackground, from bgs1 through bgs16.
	 */
	public void bgs1(View v)
	{
		setBackground(1);
	}
	
	public void bgs2(View v)
	{
		setBackground(2);
	}
	
	public void bgs3(View v)
	{
		setBackground(3);
	}
	
	public void bgs4(View v)
	{
		setBackground(4);
	}
	
	public void bgs5(View v)
	{
		setBackground(5);
	}
	
	public void bgs6(View v)
	{
		setBackground(6);
	}
	
	public void bgs7(View v)
	{
		setBackground(7);
	}
	
	public void bgs8(View v)
	{
		setBackground(8);
	}
	
	public void bgs9(View v)
	{
		setBackground(9);
	}
	
	public void bgs10(View v)
	{
		setBackground(10);
	}
	
	public void bgs11(View v)
	{
		setBackground(11);
	}
	
	public void bgs12(View v)
	{
		setBackground(12);
	}
	
	public void bgs13(View v)
	{
		setBackground(13);
	}
	
	public void bgs14(View v)
	{
		setBackground(14);
	}
	
	public void bgs15(View v)
	{
		setBackground(15);
	}
	
	public void bgs16(View v)
	{
		setBackground(16);
	}

	/**
	 * Maps the tapped view's id to one filter and passes the filtered bitmap to showResult. A view
	 * whose id matches none of the branches only triggers the toast.
	 */
	public void buttonClicked(View v)
	{
		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
		// A new EffectFilters is created on every tap. Every branch except blur and normal reads
		// originalBitmap, so effects replace one another rather than stacking.
		EffectFilters filters = new EffectFilters();
		blurLevel = 0;
		if (v.getId() == R.id.effect_black) {
			showResult(filters.blackFilter(originalBitmap), "effect_black");
		} else if (v.getId() == R.id.blurs) {
			// The blur itself happens only in showResult's compositing path; in mode 11 this
			// branch shows currentBitmap unchanged.
			blurLevel = 5;
			showResult(currentBitmap, "blur");
			// blurLevel goes back to 0 after the blur branch, so a later showResult call from
			// loadImage is not blurred.
			blurLevel = 0;
		} else if (v.getId() == R.id.normals) {
			showResult(currentBitmap, "normal");
		} else if (v.getId() == R.id.effect_boost_1) {
			showResult(filters.boost(originalBitmap, 1, 40f), "effect_boost_1");
		} else if (v.getId() == R.id.effect_boost_2) {
			showResult(filters.boost(originalBitmap, 2, 30f), "effect_boost_2");
		} else if (v.getId() == R.id.effect_boost_3) {
			showResult(filters.boost(originalBitmap, 3, 67f), "effect_boost_3");
		} else if (v.getId() == R.id.effect_brightness) {
			showResult(filters.brightness(originalBitmap, 80), "effect_brightness");
		} else if (v.getId() == R.id.effect_color_red) {
			showResult(filters.colorFilter(originalBitmap, 255.0, 0.0, 0.0), "effect_color_red");
		} else if (v.getId() == R.id.effect_color_green) {
			showResult(filters.colorFilter(originalBitmap, 0.0, 255.0, 0.0), "effect_color_green");
		} else if (v.getId() == R.id.effect_color_blue) {
			showResult(filters.colorFilter(originalBitmap, 0.0, 0.0, 255.0), "effect_color_blue");
		} else if (v.getId() == R.id.effect_color_depth_64) {
			showResult(filters.decreaseColorDepth(originalBitmap, 64), "effect_color_depth_64");
		} else if (v.getId() == R.id.effect_color_depth_32) {
			showResult(filters.decreaseColorDepth(originalBitmap, 32), "effect_color_depth_32");
		} else if (v.getId() == R.id.effect_contrast) {
			showResult(filters.contrast(originalBitmap, 70.0), "effect_contrast");
		} else if (v.getId() == R.id.effect_emboss) {
			showResult(filters.emboss(originalBitmap), "effect_emboss");
		} else if (v.getId() == R.id.effect_engrave) {
			showResult(filters.engrave(originalBitmap), "effect_engrave");
		} else if (v.getId() == R.id.effect_flea) {
			showResult(filters.flea(originalBitmap), "effect_flea");
		} else if (v.getId() == R.id.effect_gaussian_blue) {
			showResult(filters.gaussianBlur(originalBitmap), "effect_gaussian_blue");
		} else if (v.getId() == R.id.effect_gamma) {
			showResult(filters.gamma(originalBitmap, 1.8, 1.8, 1.8), "effect_gamma");
		} else if (v.getId() == R.id.effect_grayscale) {
			showResult(filters.grayscale(originalBitmap), "effect_grayscale");
		} else if (v.getId() == R.id.effect_hue) {
			showResult(filters.hue(originalBitmap, 2), "effect_hue");
		} else if (v.getId() == R.id.effect_invert) {
			showResult(filters.invert(originalBitmap), "effect_invert");
		} else if (v.getId() == R.id.effect_mean_remove) {
			showResult(filters.meanRemove(originalBitmap), "effect_mean_remove");
		} else if (v.getId() == R.id.effect_reflaction) {
			showResult(filters.reflection(originalBitmap), "effect_reflaction");
		} else if (v.getId() == R.id.effect_round_corner) {
			showResult(filters.roundCorner(originalBitmap, 45f), "effect_round_corner");
		} else if (v.getId() == R.id.effect_saturation) {
			showResult(filters.saturation(originalBitmap, 1), "effect_saturation");
		} else if (v.getId() == R.id.effect_sepia) {
			showResult(filters.sepiaToning(originalBitmap, 10, 1.5, 0.6, 0.12), "effect_sepia");
		} else if (v.getId() == R.id.effect_sepia_blue) {
			showResult(filters.sepiaToning(originalBitmap, 10, 1.2, 0.87, 2.1), "effect_sepia_blue");
		} else if (v.getId() == R.id.effect_smooth) {
			showResult(filters.smooth(originalBitmap, 100.0), "effect_smooth");
		} else if (v.getId() == R.id.effect_sheding_cyan) {
			// Each shading toast displays the same integer that is then passed to shading for that
			// button.
			showToast("Fa -16711681");
			showResult(filters.shading(originalBitmap, -16711681), "effect_sheding_cyan");
		} else if (v.getId() == R.id.effect_sheding_yellow) {
			showToast("Fa -256");
			showResult(filters.shading(originalBitmap, -256), "effect_sheding_yellow");
		} else if (v.getId() == R.id.effect_sheding_green) {
			showToast("Fa -65281");
			showResult(filters.shading(originalBitmap, -65281), "effect_sheding_green");
		} else if (v.getId() == R.id.effect_tint) {
			showResult(filters.tint(originalBitmap, 100), "effect_tint");
		} else if (v.getId() == R.id.effect_watermark) {
			showResult(filters.watermark(originalBitmap, "Demo Works", 200, 200, -16711936, 80, 24, false), "effect_watermark");
		}
	}
	
	/**
	 * Shows the save strip and enables the sticker layer so existing stickers can be moved; mode
	 * is left as it is.
	 */
	public void pip(View v)
	{
		saveLayout.setVisibility(View.VISIBLE);
		editScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	/**
	 * Returns to the edit strip and sets mode 11, so later showResult calls only fill gestureView;
	 * front below does exactly the same.
	 */
	public void edits(View v)
	{
		mode=11;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	public void front(View v)
	{
		mode=11;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Starts the system image picker with request code 1. startActivityForResult returns at once,
	 * so the strip changes below apply before the user picks anything.
	 */
	public void gallery(View v)
	{
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, galleryRequestCode);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The same CropActivity launch as addphotos, but the sticker layer stays disabled until the
	 * crop result enables it.
	 */
	public void moreme(View v)
	{
		editImageView.setEnabled(false);
		Intent iii =new Intent(TBDGestureImageActivity.this,CropActivity.class);
		startActivityForResult(iii, cropRequestCode);
	}
	
	/**
	 * Only resets the tool strips and disables the sticker layer.
	 */
	public void rate(View v)
	{
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Starts the camera app with request code 111 and no output URI. Such a capture usually
	 * returns a small thumbnail in the "data" extra, which onActivityResult reads when getData()
	 * is null.
	 */
	public void cam(View v)
	{
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		startActivityForResult(i, cameraRequestCode);
		editImageView.setEnabled(false);
		textToolLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Removes the selected sticker from editImageView and invalidates the view so the removal is
	 * redrawn.
	 */
	public void delete(View v)
	{
		getEditImageView().deleteSelected();
		getEditImageView().invalidate();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Gallery and camera results go through data.getData() and loadImage, whose errors are
		// swallowed; a camera result without a URI shows its thumbnail extra instead. initViews
		// then rebinds the views and resets editImageView to disabled.
		if (requestCode == galleryRequestCode && resultCode == RESULT_OK&&data!=null) {
		imageUri = data.getData();
		try {
			loadImage();
		}
		catch (Exception ex) {

		}
			initViews();
		}
		// When only the thumbnail comes back, it becomes both currentBitmap and originalBitmap, so
		// later filters work on that small image.
		if (requestCode == cameraRequestCode && resultCode == RESULT_OK && data != null) {
			imageUri = data.getData();
			try {
				if (imageUri != null) {
					loadImage();
				} else {
					currentBitmap = (Bitmap) data.getExtras().get("data");
					originalBitmap = currentBitmap;
					gestureView.setImageBitmap(currentBitmap);
					showResult(currentBitmap, "hi");
				}
			}
			catch (Exception ex) {

			}
			initViews();
		}
		// The crop result is not carried in the intent: the output path is read from the "Score"
		// preferences under "cpath". The length test rejects the default "3" used when no path was
		// stored, along with any path of three characters or fewer.
		if (requestCode == cropRequestCode && resultCode == RESULT_OK && cropRequestCode==6) {
			SharedPreferences spgg = getSharedPreferences("Score", Activity.MODE_PRIVATE);
			int pos = spgg.getInt("new", 3);
			String image_path = spgg.getString("cpath", "3");
			
			if(image_path.length() > 3)
			{				
				Bitmap bgBitmap = BitmapFactory.decodeFile(image_path);
				editImageView.setEnabled(true);
				textToolLayout.setVisibility(View.INVISIBLE);
				toolScroll.setVisibility(View.INVISIBLE);
				// The cropped image becomes a new sticker, and the tool strip is hidden while the
				// sticker layer is enabled for moving it.
				BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
				
				getEditImageView().addSticker(sticker1, 1f);
				getEditImageView().invalidate();
			}
		}

		// Resolves the picked image's path through the content resolver and decodes it twice, so
		// pickedBitmap and pickedBitmapCopy are separate Bitmap objects. RGB_565 uses two bytes
		// per pixel and has no alpha channel.
		if (resultCode == RESULT_OK && requestCode == 30) {
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String picturePath = cursor.getString(columnIndex);
			cursor.close();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			
			pickedBitmap = BitmapFactory.decodeFile(picturePath,options);
			pickedBitmapCopy = BitmapFactory.decodeFile(picturePath,options);

		}
	}
	
	String fileName;
	 String appName ="samplestudio";
	 String PCKGNAME ="samplestudio";
	 
	/**
	 * Stores the live-wallpaper settings in the "cube2settings" preferences, then opens the system
	 * wallpaper screen. The settings are "is" false, "set_background" "paths", and "pathsownkiss"
	 * as the appName/fileName path under external storage. commit writes synchronously, so the
	 * values are stored before the wallpaper screen starts.
	 */
	public void set(View v){
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textToolLayout.setVisibility(View.VISIBLE);
		toolScroll.setVisibility(View.INVISIBLE);

		SharedPreferences settings1s = getSharedPreferences("cube2settings", Activity.MODE_PRIVATE);
		SharedPreferences.Editor prefEditors = settings1s.edit();
		SharedPreferences settings1 = getSharedPreferences("cube2settings", Activity.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = settings1.edit();
		
		prefEditor.putBoolean("is", false);
		prefEditor.putBoolean("is", false);
		prefEditor.putString("set_background", "paths");
	prefEditor.putString("pathsownkiss",Environment.getExternalStorageDirectory()+"/"+appName+"/"+fileName);
		 
		 
		prefEditor.commit();
		Intent intent = new Intent();
        // Any other failure is caught here, including the chooser itself being missing on newer
        // versions, and the tap then does nothing further.
        try {
            // From Jelly Bean on, ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT
            // opens the preview for one named wallpaper service, here KissWallpaper in this
            // class's package. If no activity handles that, the general live-wallpaper chooser is
            // tried. Older versions only have the chooser, so a toast asks the user to set it
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(TBDGestureImageActivity.class.getPackage().getName(),
                                KissWallpaper.class.getCanonicalName()));
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivityForResult(intent, 0);
                }
            } else {
                try
                {
                    Intent intent2 = new Intent();
                    intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intent2);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();

                } catch (ActivityNotFoundException  e)
                {
                }
            }
        }
        catch (Exception e){

        }
	}

	/**
	 * Shows the sticker strip and enables the sticker layer; each sticker handler hides the strip
	 * again.
	 */
	public void setwall(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textToolLayout.setVisibility(View.INVISIBLE);
		toolScroll.setVisibility(View.INVISIBLE);
	}

	
	/**
	 * Sends the saved image, file appName/fileName under external storage, through a chooser as an
	 * image/jpg ACTION_SEND. A store search text built from the package name goes in EXTRA_EMAIL.
	 * Any exception thrown while building or starting the intent is swallowed.
	 */
	public void shares(View view) {
		try {Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpg");
		String shareBody = 
				"https://play.google.com/store/search?q="
						+ getPackageName();
		share.putExtra(Intent.EXTRA_EMAIL, shareBody);
		share.putExtra(Intent.EXTRA_SUBJECT,
				"Greetings Photo Frames camera & More apps by Sample Studio");
		share.putExtra(Intent.EXTRA_TEXT,"Thanks");
		Uri imageUris = Uri.fromFile(new File(Environment
				.getExternalStorageDirectory() + "/"+appName+"/", fileName));
		Log.d("imageopen",""+fileName);
		share.putExtra(Intent.EXTRA_STREAM, imageUris);

		startActivity(Intent.createChooser(share, "Send Email"));
		}
		catch (Exception e) {
	}
	}
	
	/**
	 * Each stN and stckN handler follows this pattern: hide the sticker strip, enable the sticker
	 * layer, decode one drawable, wrap it in a BitmapSticker, add it with 1f as the second
	 * argument, and invalidate so it is drawn at once. st1 to st30 use p1 to p30.
	 */
	public void st1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p3);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p4);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st5(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p5);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st6(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st7(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st8(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p8);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st9(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p9);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st10(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p10);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st11(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p11);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st12(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p12);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st13(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p13);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st14(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p14);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st15(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p15);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st16(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p16);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st17(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p17);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st18(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p18);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st19(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p19);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st20(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p20);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st21(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p21);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st22(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p22);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st23(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p23);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st24(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p24);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st25(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p25);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st26(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p26);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st27(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p27);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st28(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p28);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st29(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p29);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void st30(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p30);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}

	/**
	 * stck1 to stck4 add the ck1 to ck4 drawables in the same way.
	 */
	public void stck1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ck1);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	
	public void stck2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ck2);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}

	public void stck3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ck3);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}
	

	public void stck4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ck4);
		BitmapSticker sticker1 = new BitmapSticker(bgBitmap);
		
		getEditImageView().addSticker(sticker1, 1f);
		getEditImageView().invalidate();
	}

    /**
     * st41 to st50 add the love drawables. The drawable number does not always match the handler
     * number: st47 uses love12a and st50 uses love20a.
     */
    public void st41(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love1a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st42(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love2a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st43(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love3a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st44(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love4a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st45(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love5a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st46(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love6a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st47(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love12a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st48(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love8a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st49(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love9a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }

    public void st50(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImageView.setEnabled(true);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love20a);
        BitmapSticker sticker1 = new BitmapSticker(bgBitmap);

        getEditImageView().addSticker(sticker1, 1f);
        getEditImageView().invalidate();
    }
	AdView adView;
    /**
     * The save strip, shown by showResult, setBackground and pip, and hidden by the other
     * tool-switching handlers.
     */
    LinearLayout saveLayout;

	/**
	 * Preview text inside the text dialog; it stays null until showTextDialog runs, and
	 * onColorPicked recolors it.
	 */
	TextView textPreview;

    LinearLayout textLayout;
	 /**
	  * Static, so the chosen text color outlives this activity instance within the process.
	  */
	 public static int textColor = 0;


		/**
		 * Builds a full-screen, light-themed dialog for entering text. It binds the preview and
		 * edit field, a color-picker button, a row of font buttons with one listener each, and ok
		 * and cancel buttons. The title feature is requested before setContentView, as Android
		 * requires for windows.
		 */
		public void  showTextDialog(){
			final Dialog dialog = new Dialog(context,
					android.R.style.Theme_Light);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.drawtextcustom);
			textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
			textPreview = (TextView) dialog.findViewById(R.id.textView1);
			final EditText    editText1 = (EditText) dialog.findViewById(R.id.editText1);
			editText1.setHint("Type text here...");
			
			final Button buttonColor = (Button) dialog.findViewById(R.id.button1);
			buttonColor.setText("Select a Font Color");
			// This activity implements ColorPickListener, whose onColorPicked above stores and
			// applies a picked color.
			buttonColor.setOnClickListener(new OpenColorPickerListener(this));
            ImageView    button1 = (ImageView) dialog.findViewById(R.id.ok);
			ImageView  bblue = (ImageView) dialog.findViewById(R.id.cancel);
			ImageView    mvboli = (ImageView) dialog.findViewById(R.id.mvboli);
		mvboli.setOnClickListener(new MvboliFontListener2(this));
			ImageView   Bloodthirsty = (ImageView) dialog.findViewById(R.id.Bloodthirsty);
			Bloodthirsty.setOnClickListener(new TrebThanFontListener6(this));
			ImageView  DAEMONES = (ImageView) dialog.findViewById(R.id.DAEMONES);
			DAEMONES.setOnClickListener(new BlazedFontListener3(this));
			ImageView  SnowTraces = (ImageView) dialog.findViewById(R.id.SnowTraces);
			SnowTraces.setOnClickListener(new BlazedFontListener4(this));
			ImageView  Snowhouse_demo = (ImageView) dialog.findViewById(R.id.Snowhouse_demo);
			Snowhouse_demo.setOnClickListener(new TBDFontSnowhouseListener(this));
			ImageView   BallsoOnTheRampage = (ImageView) dialog.findViewById(R.id.BallsoOnTheRampage);
			BallsoOnTheRampage.setOnClickListener(new BallsoFontListener2(this));
			ImageView   CantateBeveled = (ImageView) dialog.findViewById(R.id.CantateBeveled);
			CantateBeveled.setOnClickListener(new TrebThanFontListener1(this));
			ImageView   CrimesTimesSix = (ImageView) dialog.findViewById(R.id.CrimesTimesSix);
			CrimesTimesSix.setOnClickListener(new TrebThanFontListener2(this));
			ImageView   DotSpot = (ImageView) dialog.findViewById(R.id.DotSpot);
			DotSpot.setOnClickListener(new DotSpotFontListener2(this));
			ImageView   HalfFaded = (ImageView) dialog.findViewById(R.id.HalfFaded);
			HalfFaded.setOnClickListener(new TrebThanFontListener3(this));
			ImageView    LittleLordFontleroyNF = (ImageView) dialog.findViewById(R.id.LittleLordFontleroyNF);
			LittleLordFontleroyNF.setOnClickListener(new LittleLordFontListener2(this));
			ImageView  WedgieRegular = (ImageView) dialog.findViewById(R.id.WedgieRegular);
			WedgieRegular.setOnClickListener(new WedgieFontListener2(this));
			ImageView   AramisItalic = (ImageView) dialog.findViewById(R.id.AramisItalic);
			AramisItalic.setOnClickListener(new AramisFontListener2(this));
			ImageView  ArchiesHand = (ImageView) dialog.findViewById(R.id.ArchiesHand);
			ArchiesHand.setOnClickListener(new ArchiesFontListener2(this));
			ImageView   BeerGlass = (ImageView) dialog.findViewById(R.id.BeerGlass);
			BeerGlass.setOnClickListener(new TrebThanFontListener4(this));
			ImageView    Blazed = (ImageView) dialog.findViewById(R.id.Blazed);
			Blazed.setOnClickListener(new BlazedFontListener1(this));
			ImageView   BreakTime = (ImageView) dialog.findViewById(R.id.BreakTime);
			BreakTime.setOnClickListener(new BlazedFontListener2(this));
			ImageView CFPinceau = (ImageView) dialog.findViewById(R.id.CFPinceau);
			CFPinceau.setOnClickListener(new CFPinceauFontListener2(this));
			ImageView    Comic_White_Rabbit_ = (ImageView) dialog.findViewById(R.id.Comic_White_Rabbit_);
			Comic_White_Rabbit_.setOnClickListener(new TrebThanFontListener5(this));
			ImageView   FrostyHoliday = (ImageView) dialog.findViewById(R.id.FrostyHoliday);
			FrostyHoliday.setOnClickListener(new FrostyHolidayFontListener2(this));

                // The ok listener gets the edit field and the dialog along with this activity, and
                // the cancel listener gets the dialog.
                button1.setOnClickListener(new ApplyTextListener(this, editText1, dialog));
				bblue.setOnClickListener(new CancelDialogListener2(this, dialog));
				editText1.addTextChangedListener(new TextWatcherImpl(this, editText1));

			dialog.show();
		}

  }
