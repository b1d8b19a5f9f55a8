/*
 * Supplies the page images for a page-curl view from eleven drawable resources. getPageCount
 * reports how many there are, and fillPage, given a page index, stores the 1-based index in the
 * static CurlActivity.currentPage and then hands the page a freshly drawn bitmap and a colour.
 * createPageBitmap renders the resource at the same index, scaled to fit the page size with its
 * aspect ratio kept and centred on white.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Bitmap provider.
 */
class ImagePageProvider implements PageProvider {

	final CurlActivity a;

	/** Bitmap resources. */
	private int[] pageResources = { R.drawable.na1,
			R.drawable.na2, R.drawable.na3,
			R.drawable.na4, R.drawable.na5,
			R.drawable.na6, R.drawable.na7,
			R.drawable.na8, R.drawable.na9,
			R.drawable.na10, R.drawable.na11};

	ImagePageProvider(CurlActivity a) {
		this.a = a;
	}

	/**
	 * Draws the page's image centred on a white bitmap of the given size.
	 */
	private Bitmap createPageBitmap(int width, int height, int page) {
		// A new ARGB_8888 bitmap of the full page size is allocated on each call and erased to
		// white first, so any area the image leaves uncovered stays white.
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		ImageView pdfPagePreview = new ImageView(a.getApplication());
		pdfPagePreview.setBackgroundResource(pageResources[page]);
		// Paint
		b.eraseColor(0xFFFFFFFF);
		Canvas c = new Canvas(b);
		Drawable d = a.getResources().getDrawable(pageResources[page]);
		// With margin and border both 0 the box is the whole bitmap and the grey frame drawn below
		// is hidden under the image; a positive border would show a grey frame of that width
		// around the image.
		int margin = 0;
		int border = 0;
		Rect r = new Rect(margin, margin, width - margin, height - margin);
		int imageWidth = r.width() - (border * 2);
		// Fitting starts from the width: the image takes the full box width and its height follows
		// the intrinsic ratio, truncated by integer division. For example, an 800x600 image in a
		// 600x1000 box gives 600x450.
		int imageHeight = imageWidth * d.getIntrinsicHeight()
				/ d.getIntrinsicWidth();
		// If the scaled height does not fit, the height fills the box and the width keeps the
		// aspect ratio. For example, a 400x800 image in a 600x1000 box gives 500x1000.
		if (imageHeight > r.height() - (border * 2)) {
			imageHeight = r.height() - (border * 2);
			imageWidth = imageHeight * d.getIntrinsicWidth()
					/ d.getIntrinsicHeight();
		}
		// Centres the image, widened by border on each side for the frame; width and height are
		// read before right and bottom are reassigned, so these lines depend on their order. For
		// 600x450 in 600x1000, left stays 0 and top becomes (1000 - 450) / 2 = 275, so bottom is
		// 725.
		r.left += ((r.width() - imageWidth) / 2) - border;
		r.right = r.left + imageWidth + border + border;
		r.top += ((r.height() - imageHeight) / 2) - border;
		r.bottom = r.top + imageHeight + border + border;
		// The grey rectangle is painted before the image so the image covers all of it but the
		// border strip.
		Paint p = new Paint();
		p.setColor(0xFFC0C0C0);
		c.drawRect(r, p);
		// Shrinks the rectangle back by border so the drawable is scaled into exactly the
		// imageWidth by imageHeight area.
		r.left += border;
		r.right -= border;
		r.top += border;
		r.bottom -= border;
		d.setBounds(r);
		d.draw(c);
		return b;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getPageCount() {
		// Follows the resource array, so this is 11.
		return pageResources.length;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fillPage(Page page, int pageWidth, int pageHeight, int pageID) {
		// Set before any drawing, for every id including ones with no case below; id 0 stores 1.
		CurlActivity.currentPage = pageID + 1;
		// Every case draws the resource at pageID as the texture with argument 3 and sets a colour
		// with argument 2; only the colour, the logging and the toast differ between cases. An id
		// with no case leaves the page unchanged.
		switch(pageID)
		{
		case 0:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			// Case 0 alone uses white at alpha 127, about half transparent; every other case uses
			// opaque grey 180.
			page.setColor(Color.argb(127, 255, 255, 255),
					2);
			break;
		case 1:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			// Logs the page id at verbose level under the tag "=".
			Log.v("=",""+pageID);
			break;
		case 2:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 3:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 4:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 5:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 6:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 7:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 8:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 9:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 10:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 11:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 12:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 13:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 14:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 15:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 16:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 17:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 18:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 19:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 20:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 21:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			break;
		case 22:
			page.setTexture(
					createPageBitmap(pageWidth, pageHeight, pageID),
					3);
			page.setColor(Color.rgb(180, 180, 180),
					2);
			Log.v("=",""+pageID);
			// Only id 22 also shows a toast, passing 1000 as the duration argument.
			Toast.makeText(a.getApplicationContext(),
					"No daat", 1000).show();
			break;
		}
	}
}
