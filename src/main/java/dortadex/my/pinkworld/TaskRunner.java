/*
 * Runnable that asks the given ClockWallpaperEngine to draw one frame each time it runs.
 */
package dortadex.my.pinkworld;

class TaskRunner implements Runnable {

    final ClockWallpaperEngine task;

    TaskRunner(ClockWallpaperEngine task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.drawFrame();
    }
}
