/*
 * Runs the draw loop for an FFGame lock screen and turns touches into drags of three vertical
 * handles: home at x 0, messaging at x -0.3 and phone at x -0.6. run locks the surface canvas,
 * calls game.onDraw, posts the frame and sleeps game.spacing milliseconds, repeating while running
 * is true. handleTouch grabs one handle on press, moves it while dragging, fires an action when it
 * reaches y -0.7, and resets everything on release. The grab flags and handle positions live on
 * the shared FFGame fields that the drawing reads. To stop, set running to false and then call
 * awaitFinish.
 */
package dortadex.my.pinkworld;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class GameThread extends Thread
{

    /**
     * Marked volatile so that run, on its own thread, sees a false written by another thread and
     * leaves its loop.
     */
    public volatile boolean running = false;

    public boolean paused = false;

    public int mode = 0;

    public int level = 0;

    public FFGame game;

    public GameThread(FFGame game){
        this.game = game;
    }

    /**
     * Starts the named launcher activity; FLAG_ACTIVITY_NEW_TASK lets it open in a task of its
     * own, outside the current one.
     */
    private void launchApp(String packageName, String activityName) {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setComponent(new ComponentName(packageName, activityName));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        game.baseActivity.startActivity(i);
    }

    /**
     * Blocks the caller until run returns, and the loop there only exits once running is false, so
     * clear that flag before calling this.
     */
    public void awaitFinish(){
        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Key presses take no action: the switch has no cases.
     */
    public void handleKey(int code, KeyEvent event){
        switch(code){

        }
    }

    /**
     * Box test: true when point (x2,y2) lies within w+radius horizontally and h+radius vertically
     * of centre (x,y). With w=h=radius=0.1 and centre (0,-0.15), it accepts any point where
     * |dx|<=0.2 and |dy|<=0.2.
     */
    boolean hitTest(double x, double y, double w, double h, double x2, double y2, double radius){
        double dX = Math.abs(x2-x);
        double dY = Math.abs(y2-y);
        return (dX <= w + radius) && (dY <= h + radius);
    }

    /**
     * Works in normalized coordinates from game.normalizeX and game.normalizeY, and always returns
     * true so each event counts as consumed.
     */
    public boolean handleTouch(MotionEvent event){

        // On press at most one handle is grabbed, in priority order home, then messaging, then
        // phone, when the touch lies within 0.2 of its centre on both axes.
        if(event.getAction() == MotionEvent.ACTION_DOWN){

            // All grabs are cleared first, so a new press never keeps the grab from the previous
            // gesture.
            game.threadUnlocked=false;
            game.thirdUnlocked=false;
            game.secUnlocked=false;

            if(hitTest(0f, game.homeLightY, .1f,.1f,game.normalizeX(event.getX()),game.normalizeY(event.getY()), .1f)){
                game.threadUnlocked=true;
            }
            if(hitTest(-0.3f, game.smsLightY, .1f,.1f,game.normalizeX(event.getX()),game.normalizeY(event.getY()), .1f)){
                if(!game.threadUnlocked){
                    game.thirdUnlocked=true;
                }
            }
            if(hitTest(-0.6f, game.phoneLightY, .1f,.1f,game.normalizeX(event.getX()),game.normalizeY(event.getY()), .1f)){
                if(!game.threadUnlocked && !game.thirdUnlocked){
                    game.secUnlocked=true;
                }
            }
        }

        // While dragging, the grabbed handle follows the finger vertically only; its x stays
        // fixed.
        if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(game.threadUnlocked){
                game.homeLightY = game.normalizeY(event.getY());
            }
            if(game.thirdUnlocked){
                game.smsLightY = game.normalizeY(event.getY());
            }
            if(game.secUnlocked){
                game.phoneLightY = game.normalizeY(event.getY());
            }

            // Firing needs y within 0.14 of -0.7. The sms and phone handles fire once per grab, then
            // are released.
            if(hitTest(0f, game.homeLightY, .07f,.07f, 0f,-.7f, .07f)){
                // The home check neither tests nor clears a grab flag; it depends only on
                // homeLightY, which ACTION_UP resets to -0.15, outside the firing range of -0.84
                // to -0.56.
                game.baseActivity.finish();
            }
            if(game.thirdUnlocked && hitTest(-0.3f, game.smsLightY, .07f,.07f, -0.3f,-.7f, .07f)){
                game.thirdUnlocked=false;
                openMessaging();
            }
            if(game.secUnlocked && hitTest(-0.6f, game.phoneLightY, .07f,.07f, -.6f,-.7f, .07f)){
                game.secUnlocked=false;
                // ACTION_DIAL opens the dialer without placing a call.
                Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
                game.baseActivity.startActivity(dialerIntent);
            }
        }
        // On release every grab is cleared and each handle returns to rest: home -0.15, messaging
        // 0.33, phone 0.1, with kY, mY and lY set back to their heights.
        if(event.getAction() == MotionEvent.ACTION_UP){

            game.threadUnlocked=false;
            game.thirdUnlocked=false;
            game.secUnlocked=false;
            game.homeLightY = - 0.15f;
            game.kY = game.kHeight;
            game.mY = game.mHeight;
            game.lY = game.lHeight;
            game.smsLightY = .33f;
            game.phoneLightY = .1f;
        }
        return true;
    }

    /**
     * Scans launcher activities for one whose package equals com.android.mms, ignoring case, and
     * starts the first match. If nothing matches nothing happens, and any exception is swallowed.
     */
    public void openMessaging()
    {
        try
        {
            Intent main = new Intent(Intent.ACTION_MAIN);
            main.addCategory(Intent.CATEGORY_LAUNCHER);
            // This flag only shapes the query; launchApp builds a fresh intent, so the launch
            // itself does not carry it.
            main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            //List of all apps that are related to "Launcher" category
            PackageManager pm = game.baseActivity.getPackageManager();
            for (ResolveInfo app : pm.queryIntentActivities(main, 0))
            {
                if (app.activityInfo.packageName.equalsIgnoreCase("com.android.mms"))
                {
                    launchApp(app.activityInfo.packageName, app.activityInfo.name);
                    break;
                }
            }
        }
        catch (Exception er)
        {

        }
    }

    /**
     * Key releases take no action either: this switch has no cases.
     */
    public void handleKeyUp(int code, KeyEvent event){
        switch(code){

        }
    }

    /**
     * WrongCall lint is suppressed because onDraw is called directly. onDraw runs even when
     * lockCanvas returns null, so it must handle a null canvas.
     */
    @Override
    @SuppressLint("WrongCall")
    public void run(){
        while (running) {
            Canvas c = game.getHolder().lockCanvas();
            game.onDraw(c);
            // Only a canvas that was actually obtained is unlocked and posted.
            if (c != null) {
                game.getHolder().unlockCanvasAndPost(c);
            }
            // Sleep exceptions, including interrupts, are printed and the loop goes on, so only
            // the running flag ends it.
            try {
                sleep(game.spacing);
            } catch(Exception e) {
                System.out.println("exception "+e);
            }
        }
    }
}
