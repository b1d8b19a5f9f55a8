/*
 * Builds one activity under Robolectric, lets its posted work run, prints the visible view tree
 * with two spaces of indent per level, and draws the window into a PNG. The activity is the one
 * named by the activity system property, or PipMainActivity when the property is empty.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric: the home screen PipMainActivity, or the activity named by
 * -Dactivity=Name. It runs it to resumed, prints the views on screen and writes target/start.png.
 * Run it with: mvn -q test -Dtest=Start [-Dactivity=Name]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = PipMainActivity.class.getName();
        } else if (!name.contains(".")) {
            name = Start.class.getPackage().getName() + "." + name;
        }
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // Class.forName fails on an unknown name, and asSubclass throws ClassCastException for a
        // class that is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during startup, so the view dump and screenshot show the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Clamped to at least 1, because Bitmap.createBitmap rejects a zero width or height.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        System.out.println("Started " + name + " (" + width + "x" + height + ")");
        print(root, "");

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory the test runs in.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for an id with no resource name,
                // and the number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        // Text is shown in quotes only when it is not empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of children is indented two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
