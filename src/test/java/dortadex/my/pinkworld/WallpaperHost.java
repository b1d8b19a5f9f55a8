package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the system wallpaper host's part for a test: gives an engine a surface whose canvas draws
 * into a bitmap, shows it, and lets its draw loop run.
 */
final class WallpaperHost extends BaseSurfaceHolder {
    final Bitmap frame;

    private WallpaperHost(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        setSurfaceFrameSize(width, height);
    }

    /** Attaches the engine to a width x height bitmap surface, shows it and runs its first frames. */
    static WallpaperHost show(WallpaperService.Engine engine, int width, int height) throws Exception {
        WallpaperHost host = new WallpaperHost(width, height);
        Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        holder.setAccessible(true);
        holder.set(engine, host);
        engine.onCreate(host);
        engine.onSurfaceCreated(host);
        engine.onSurfaceChanged(host, PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);
        host.run(20);
        return host;
    }

    /** Runs background loads at once, so a frame follows the settings deterministically. */
    static void loadInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Lets the engine's handler run for the given number of 100 ms steps. */
    void run(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Override
    public Canvas lockCanvas() {
        return new Canvas(frame);
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
    }

    @Override
    public void onUpdateSurface() {
    }

    @Override
    public void onRelayoutContainer() {
    }

    @Override
    public boolean onAllowLockCanvas() {
        return true;
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }
}
