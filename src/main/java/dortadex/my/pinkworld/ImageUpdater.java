package dortadex.my.pinkworld;

/**
 * One animation step of ValentineLiveScreenService: moves every floating picture, and the service
 * posts it again.
 */
class ImageUpdater implements Runnable {

	final ValentineLiveScreenService service;

	ImageUpdater(ValentineLiveScreenService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.animateImages();
	}
}
