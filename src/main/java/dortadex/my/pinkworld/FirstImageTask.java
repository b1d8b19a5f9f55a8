package dortadex.my.pinkworld;

/**
 * Fetches the package of the keyboard settings' promoted app 1.
 */
class FirstImageTask extends LinkTextTask {

	final Settings settings;

	FirstImageTask(Settings settings) {
		super("http://links.example/link1.txt");
		this.settings = settings;
	}

	@Override
	void store(String line) {
		settings.packageCheck1 = line;
	}
}
