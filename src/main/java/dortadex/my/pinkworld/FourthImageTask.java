package dortadex.my.pinkworld;

/**
 * Fetches the package of the keyboard settings' promoted app 4.
 */
class FourthImageTask extends LinkTextTask {

	final Settings settings;

	FourthImageTask(Settings settings) {
		super("http://links.example/link4.txt");
		this.settings = settings;
	}

	@Override
	void store(String line) {
		settings.packageCheck4 = line;
	}
}
