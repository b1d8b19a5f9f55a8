package dortadex.my.pinkworld;

/**
 * Fetches the package of the keyboard settings' promoted app 5.
 */
class FifthImageTask extends LinkTextTask {

	final Settings settings;

	FifthImageTask(Settings settings) {
		super("http://links.example/link5.txt");
		this.settings = settings;
	}

	@Override
	void store(String line) {
		settings.packageCheck5 = line;
	}
}
