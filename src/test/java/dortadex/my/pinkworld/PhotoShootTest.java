package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShootTest {

    @Test
    public void outfitsWrapAPickedPhotoReplacesThePreviewAndSaveWritesThePicture() throws Exception {
        FullActivity shoot = Robolectric.buildActivity(FullActivity.class).setup().get();
        assertEquals(View.VISIBLE, shoot.previewView.surfaceView.getVisibility());
        shoot.findViewById(R.id.forword).performClick();
        assertEquals(R.drawable.su2, shadowOf(shoot.overlayImageView.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 7; i++) {
            shoot.findViewById(R.id.forword).performClick();
        }
        assertEquals(R.drawable.su1, shadowOf(shoot.overlayImageView.getDrawable()).getCreatedFromResId());

        shoot.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(shoot).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(Environment.getExternalStorageDirectory(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            BitmapFactory.decodeResource(shoot.getResources(), R.drawable.n9).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(shoot).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.GONE, shoot.previewView.surfaceView.getVisibility());
        assertNotNull(((BitmapDrawable) shoot.mainImageView.getDrawable()).getBitmap());

        shoot.findViewById(R.id.save).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), shoot.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
    }
}
