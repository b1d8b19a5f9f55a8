/*
 * Lists note titles read through NotesDbHelper. Tapping a row opens it in OneNote, and a long
 * press gives a context menu to show, edit or delete a note. Notes are loaded into two parallel
 * lists whose indexes match the ListView positions, and loadNotes rebuilds both on create, on
 * every resume and after a delete. A camera is opened in onResume and stopped and released in
 * onPause; its preview on a SurfaceView starts only once configureCameraPreview has attached the
 * surface and picked a size. Opening or editing a note starts OneNote or CreateNote and finishes
 * this activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Iterator;

public class Simple_NotepadActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * List position of the last long-pressed row; it is set in onCreateContextMenu and read when a
	 * menu item is chosen.
	 */
	private int selectedPosition = 0;
	AdView adView;
	private NotesDbHelper notesDatabase;
	private Cursor notesCursor;

	private ListView noteList;
	private Button addNoteButton;
	
	/**
	 * IntStringPair entries in query order, whose value is passed on as the note "id" and whose
	 * label is the title; noteTitles holds the same labels at the same indexes for the adapter.
	 */
	private ArrayList noteEntries;
	private ArrayList noteTitles;
	private ArrayAdapter noteAdapter;
	
	private SurfaceView previewSurface = null;
	private SurfaceHolder previewHolder = null;
	private Camera camera = null;
	/**
	 * previewing is true only from startPreview until onPause; previewSizeSet becomes true once a
	 * preview size has been applied and is not cleared on pause.
	 */
	private boolean previewing = false;
	private boolean previewSizeSet = false;
	
	private LayoutInflater inflater;
	
	SurfaceHolder.Callback surfaceCallback = new NotepadSurfaceCallback(this);
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notemain);
        
        adView = new AdView(this);
	    adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb)); 
	    adView.setAdSize(AdSize.BANNER);

	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
	    RelativeLayout.LayoutParams params = new   RelativeLayout.LayoutParams(
	     		   RelativeLayout.LayoutParams.MATCH_PARENT,
	     		   RelativeLayout.LayoutParams.WRAP_CONTENT);
	     
	     layout.addView(adView,params);
	    
	     adView.setAdListener(new BannerAdListener(this));

	    // Start loading the ad.
	     adView.loadAd(new AdRequest.Builder().build());
        
        
		previewSurface = (SurfaceView)findViewById(R.id.preview);
		previewHolder = previewSurface.getHolder();
		previewHolder.addCallback(surfaceCallback);
		// PUSH_BUFFERS was required for camera previews on early Android versions; later versions
		// set the surface type themselves and ignore this call.
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        
        inflater = LayoutInflater.from(this);
        
        /* Get View Items by ID */
        noteList = (ListView)findViewById(R.id.noteList);
        addNoteButton = (Button)findViewById(R.id.addNote);
        
        notesDatabase = new NotesDbHelper(getApplicationContext());
                
        loadNotes();
        
        registerForContextMenu(noteList);
        
        //create new interactions
        addNoteButton.setOnClickListener(new OpenCreateNoteListener(this));
    }
    
    /* Largest supported preview size that fits into width x height */
    private Camera.Size chooseOptimalPreviewSize(int width, int height, Camera.Parameters parameters) {
		Camera.Size match=null;
		
		// Trace for an 800x480 limit and supported sizes 640x480, 1280x720, 320x240: 640x480 fits
		// and becomes the match; 1280x720 is too large, so size falls back to the match; 320x240
		// fits, but its 76800 pixels do not exceed 307200, so the result stays 640x480. On equal
		// area the earlier size is kept, and null is returned if none fits.
		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width<=width && size.height<=height) 
			{
				if (match != null) {
					int matchPixels = match.width*match.height;
					if (size.width*size.height <= matchPixels) {
						size = match;
					}
				}
			}
			else {
				size = match;
			}
			match = size;
		}
		
		return(match);
	}
    
	/**
	 * Attaches the camera to the surface and, the first time only, sets the preview size to the
	 * largest supported size within width x height. A setPreviewDisplay failure is logged and
	 * toasted, but size selection still runs. If no size fits, previewSizeSet stays false and
	 * startPreviewIfReady does nothing; this method never starts the preview itself.
	 */
	final void configureCameraPreview(int width, int height) {
		if (camera != null && previewHolder.getSurface()!=null) {
			try {
				camera.setPreviewDisplay(previewHolder);
			}
			catch (Throwable t) {
				Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", t);
				Toast.makeText(Simple_NotepadActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
			}
			
			/* Just doing this once */
			if (!previewSizeSet) {
				Camera.Parameters parameters = camera.getParameters();
				Camera.Size previewSize = chooseOptimalPreviewSize(width, height, parameters);
				
				if (previewSize != null) {
					parameters.setPreviewSize( previewSize.width, previewSize.height );
					camera.setParameters( parameters );
					previewSizeSet = true;
				}
			}
			
		}
	}
	
	/**
	 * Starts the preview only when a camera is open and a size has been set; onResume calls it, so
	 * until configureCameraPreview has chosen a size the call has no effect.
	 */
	final void startPreviewIfReady() {
		if (previewSizeSet && camera !=null) {
			camera.startPreview();
			previewing = true;
		}
	}
	
    /**
     * Replaces both lists and the adapter on every call rather than updating them, so positions
     * always match the latest query; column 0 is read as a short id and column 1 as the title.
     */
    public void loadNotes() {
        noteTitles = new ArrayList();
        noteEntries = new ArrayList();
        
        SQLiteDatabase db = notesDatabase.getReadableDatabase();
        
        notesCursor = notesDatabase.queryTitles(db);
        
        /* If there are results fill the ArrayList */
        if (notesCursor.moveToFirst()) {
            do {
            	noteEntries.add(new IntStringPair(notesCursor.getShort(0), notesCursor.getString(1)));
            } while(notesCursor.moveToNext());
        }
        // The rows are copied, so the cursor and then the database are closed here. The cursor is
        // not left to the activity, whose restart would requery it on the closed database.
        notesCursor.close();
        db.close();
        
        Iterator it = noteEntries.iterator();
        while (it.hasNext()) {
        	IntStringPair entry = (IntStringPair) it.next();
        	noteTitles.add(entry.getLabel());
        }
        
        /* Create a wrapper to the ArrayList for the ListView (to show the notes to the user) */
        noteAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, noteTitles);
        noteList.setAdapter(noteAdapter);
        noteList.setBackgroundResource(R.drawable.transp);
        /* Bind the On-Click */
        noteList.setOnItemClickListener(this);
    }
    
    /* Bind each ListView item with the Context Menu */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
    	
    	selectedPosition = info.position;
    	
      	menu.setHeaderTitle(getResources().getString(R.string.CtxMenuHeader));
    	getMenuInflater().inflate(R.menu.context_menu, menu);
    }
    
    /* What the user does with the Context Menu */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	Intent i;
    	// The row text comes from the visible child: the absolute position minus the first visible
    	// position gives its index among the ListView's children, so position 7 with rows from 5
    	// visible reads child 2. The title is only logged, in the edit case.
    	String title = ((TextView) ((ListView)noteList).getChildAt(selectedPosition - noteList.getFirstVisiblePosition())).getText().toString();
    	
    	switch(item.getItemId()) {
    		//show note
    		case R.id.showNote:
    			i = new Intent(this, OneNote.class);
    			i.putExtra("id", ((IntStringPair) noteEntries.get(selectedPosition)).getValue());
    			startActivity(i);
    			
    			// The list is finished so that leaving the note does not return to this instance.
    			finish();
    			return(false);
    		//edit note
			case R.id.editNote:
				i = new Intent(this, CreateNote.class);
				i.putExtra("id", ((IntStringPair) noteEntries.get(selectedPosition)).getValue());
				
				Log.d("notepad", title);
				i.putExtra("isEdit", true);
				startActivity(i);
				
				finish();
				return(false);
			//remove note
    		case R.id.removeNote:
    			// After the delete, loadNotes requeries so the list rows and the noteEntries
    			// indexes line up again.
    			notesDatabase.deleteNote(((IntStringPair) noteEntries.get(selectedPosition)).getValue());
    			loadNotes();
    			return(false);
    	}
    	
    	return(false);
    }

	/* What happens if the user presses the item */
	@Override
	public void onItemClick(AdapterView a, View v, int position, long id) {
		
		
		// Unlike the context-menu show case, a tap also passes the tapped row's title as "title".
		String title = ((TextView) v).getText().toString();
		Intent i;
		
		i = new Intent(this, OneNote.class);
		i.putExtra("title", title);
		i.putExtra("id", ((IntStringPair) this.noteEntries.get(position)).getValue());
		
		startActivity(i);
		
		finish();
		return;
	}
    
    @Override
    public void onPause() {
    	// Each camera call is in its own try block with an empty catch, so a failure to stop or
    	// release does not keep super.onPause from running; if release throws, camera and
    	// previewing keep their values.
    	if (previewing) {
    		try {
    		camera.stopPreview();
    		} catch (Exception c) {}
    	}
    	try {
    	camera.release();
    	camera = null;
    	
    	previewing = false;
    	} catch (Exception c) {}
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Notes are reloaded on every resume, so the list reflects the database each time the
    	// activity comes to the front.
    	loadNotes();
    	try {
    		// Camera.open() opens the first back-facing camera and returns null when there is
    		// none; setDisplayOrientation(90) rotates the preview for portrait. A failure here is
    		// ignored, leaving camera null or unchanged.
    		camera = Camera.open();
    		camera.setDisplayOrientation(90);
    	} catch (Exception c) {}
    	try {
    		startPreviewIfReady();
    	} catch (Exception c) {}
    	
    }
}
