/*
 * Switches the curl view to mode 2 with smaller vertical margins when the first size argument is
 * larger, and otherwise, including equal sizes, to mode 1 with 0.1 on every side.
 */
package dortadex.my.pinkworld;

class ViewModeListener implements SizeListener{
	final CurlActivity activity;

	ViewModeListener(CurlActivity id){
		activity=id;
	}

	@Override
	public void onSizeChanged(int ft, int gl) {
		// landscape shows two pages, portrait one
		if (ft > gl) {
			activity.curlView.setViewMode(2);
			activity.curlView.setMargins(0.1f, 0.05f, 0.1f, 0.05f);
		} else {
			activity.curlView.setViewMode(1);
			activity.curlView.setMargins(0.1f, 0.1f,0.1f, 0.1f);
		}
	}
}
