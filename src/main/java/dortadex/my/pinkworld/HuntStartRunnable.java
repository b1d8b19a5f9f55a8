package dortadex.my.pinkworld;

/**
 * Wraps hunt.animation.start() so it can be handed off and run later.
 */
class HuntStartRunnable implements Runnable
{
    final CIDHunt hunt;
    HuntStartRunnable (CIDHunt act)
    {hunt = act;}
    @Override
    public void run() {
        // When this runs, should be possible to start the animation
        hunt.animation.start();
    }
}
