package dortadex.my.pinkworld;

/**
 * Fetches the package of the keyboard settings' promoted app 3.
 */
class ThirdImageTask extends LinkTextTask {

	final Settings settings;

	ThirdImageTask(Settings settings) {
		super("http://links.example/link3.txt");
		this.settings = settings;
	}

	@Override
	void store(String line) {
		settings.packageCheck3 = line;
	}
}
