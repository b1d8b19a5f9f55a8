/*
 * Runnable that calls owner.refresh(), so the view's refresh can be passed to anything that runs a
 * Runnable.
 */
package dortadex.my.pinkworld;

class RefreshRunnable2 implements Runnable {
    private final LiveBackgroundView owner;

    RefreshRunnable2(LiveBackgroundView owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.refresh();
    }
}
