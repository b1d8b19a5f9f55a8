package dortadex.my.pinkworld;

/**
 * Wraps doDrawToSurface as a Runnable, so drawing happens on whichever thread runs it.
 */
class HostUpdateRunnable implements Runnable {
    final KissWallpaperEngine host;

    HostUpdateRunnable(KissWallpaperEngine host) {
        super();
        this.host = host;
    }

    @Override
    public void run() {
        host.doDrawToSurface();
    }
}
