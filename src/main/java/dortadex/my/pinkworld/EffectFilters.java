/*
 * Holds the app's bitmap filters, built on three pixel helpers and a few Canvas drawings.
 * perChannel, convolve and perHsv each copy the source pixels into an int array, change them, and
 * build a new ARGB_8888 bitmap from it. Most public filters only supply a per-channel rule, a 3x3
 * kernel or HSV factors to one of these helpers. Reflection, round corners and watermark draw
 * through a Canvas instead. No instance state is kept, so calls can come in any order.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Random;

/**
 * The photo editors' effects. Each returns a new bitmap and leaves its source as it was. The
 * editors name the same effect in different ways; each other name hands on to one filter.
 */
public class EffectFilters {

	/** Changes each pixel's red, green and blue through the given function; alpha stays. */
	private interface PixelRule {
		/**
		 * channel is the value being replaced and index says which it is (0 red, 1 green, 2 blue);
		 * r, g and b give the whole pixel, so a rule can mix channels, as grayscale does.
		 */
		int apply(int channel, int index, int r, int g, int b);
	}

	private static int clamp(double value) {
		// Range-checks first, then truncates: 300.7 gives 255, -4 gives 0, 12.9 gives 12.
		return value < 0 ? 0 : value > 255 ? 255 : (int) value;
	}

	private static Bitmap perChannel(Bitmap src, PixelRule rule) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			// Java evaluates arguments left to right, so the rule always sees red before green and
			// blue; applyFleaEffect depends on this order.
			pixels[i] = Color.argb(Color.alpha(p), rule.apply(r, 0, r, g, b), rule.apply(g, 1, r, g, b), rule.apply(b, 2, r, g, b));
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** A 3x3 convolution: the weighted neighbours divided by factor, plus offset. Edges stay. */
	private static Bitmap convolve(Bitmap src, int[] kernel, double factor, double offset) {
		int w = src.getWidth(), h = src.getHeight();
		int[] in = new int[w * h];
		src.getPixels(in, 0, w, 0, 0, w, h);
		int[] out = in.clone();
		// Starting at 1 and stopping before the last row and column keeps the 3x3 window inside
		// the image; border pixels keep their cloned values, and images under 3 pixels wide or
		// high come back unchanged.
		for (int y = 1; y < h - 1; y++) {
			for (int x = 1; x < w - 1; x++) {
				double r = 0, g = 0, b = 0;
				for (int k = 0; k < 9; k++) {
					// k / 3 - 1 is the row offset and k % 3 - 1 the column offset; for example k =
					// 5 gives row 0, column +1, the right neighbour.
					int p = in[(y + k / 3 - 1) * w + x + k % 3 - 1];
					r += Color.red(p) * kernel[k];
					g += Color.green(p) * kernel[k];
					b += Color.blue(p) * kernel[k];
				}
				// Alpha comes from the centre pixel; with the Gaussian kernel, a flat grey of 100
				// sums to 1600, and 1600 / 16 gives 100 again.
				out[y * w + x] = Color.argb(Color.alpha(in[y * w + x]), clamp(r / factor + offset), clamp(g / factor + offset), clamp(b / factor + offset));
			}
		}
		return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
	}

	private static Bitmap perHsv(Bitmap src, float hueTimes, float hueAdd, float saturationTimes) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		float[] hsv = new float[3];
		for (int i = 0; i < pixels.length; i++) {
			Color.colorToHSV(pixels[i], hsv);
			// Wraps past 360: hue 200 times 2 gives 400, which becomes 40.
			hsv[0] = (hsv[0] * hueTimes + hueAdd) % 360f;
			// Saturation is capped at 1; brightness is left as it was.
			hsv[1] = Math.min(1f, hsv[1] * saturationTimes);
			pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv);
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Darker half of the tones goes black. */
	public Bitmap applyBlackFilter(Bitmap src) {
		// The test uses the integer mean of the whole pixel, so all three channels go to 0
		// together; (100 + 150 + 140) / 3 = 130 keeps its colour.
		return perChannel(src, (c, i, r, g, b) -> (r + g + b) / 3 < 128 ? 0 : c);
	}

	/** Raises red (type 1), green (2) or blue (3) by percent. */
	public Bitmap boost(Bitmap src, int type, float percent) {
		// type - 1 is compared with the channel index, so a type outside 1..3 changes nothing;
		// percent 50 turns 100 into 150, and the result is capped at 255.
		return perChannel(src, (c, i, r, g, b) -> i == type - 1 ? clamp(c * (1 + percent / 100)) : c);
	}

	public Bitmap adjustBrightness(Bitmap src, int value) {
		return perChannel(src, (c, i, r, g, b) -> clamp(c + value));
	}

	/** Keeps each channel in the share given out of 255. */
	public Bitmap applyColorFilter(Bitmap src, double red, double green, double blue) {
		double[] share = {red / 255, green / 255, blue / 255};
		// red 128 keeps about half of the red, so a red of 200 becomes 100.
		return perChannel(src, (c, i, r, g, b) -> clamp(c * share[i]));
	}

	/** Rounds each channel to a multiple of offset. */
	public Bitmap decreaseColorDepth(Bitmap src, int offset) {
		// Integer arithmetic: with offset 64, 100 becomes (132 / 64) * 64 = 128, and 250 becomes
		// 256, clamped to 255; offset 0 throws ArithmeticException.
		return perChannel(src, (c, i, r, g, b) -> clamp(((c + offset / 2) / offset) * offset));
	}

	public Bitmap adjustContrast(Bitmap src, double value) {
		// value 0 gives factor 1 (no change), 100 gives 4, and -100 gives 0, which flattens every
		// channel to 127.
		double contrast = Math.pow((100 + value) / 100, 2);
		return perChannel(src, (c, i, r, g, b) -> clamp(((c / 255.0 - 0.5) * contrast + 0.5) * 255));
	}

	public Bitmap emboss(Bitmap src) {
		// Emboss and engrave kernels sum to 0, so flat areas land on the offset grey (127 here, 95
		// for engrave) and only edges move away from it.
		return convolve(src, new int[]{-1, 0, -1, 0, 4, 0, -1, 0, -1}, 1, 127);
	}

	public Bitmap engrave(Bitmap src) {
		return convolve(src, new int[]{-2, 0, 0, 0, 2, 0, 0, 0, 0}, 1, 95);
	}

	/** Scatters light specks over the picture. */
	public Bitmap applyFleaEffect(Bitmap src) {
		Random random = new Random();
		int[] speck = new int[1];
		return perChannel(src, (c, i, r, g, b) -> {
			if (i == 0) {
				// About one pixel in eight gets a speck, drawn once at red and reused for green
				// and blue; OR only sets bits, so no channel gets darker.
				speck[0] = random.nextInt(8) == 0 ? random.nextInt(256) : 0;
			}
			return c | speck[0];
		});
	}

	public Bitmap applyGaussianBlur(Bitmap src) {
		return convolve(src, new int[]{1, 2, 1, 2, 4, 2, 1, 2, 1}, 16, 0);
	}

	public Bitmap applyGamma(Bitmap src, double red, double green, double blue) {
		double[] gamma = {red, green, blue};
		// A gamma above 1 brightens: c = 64 with gamma 2 gives 255 * sqrt(0.251), about 127.
		return perChannel(src, (c, i, r, g, b) -> clamp(255 * Math.pow(c / 255.0, 1 / gamma[i])));
	}

	public Bitmap grayscale(Bitmap src) {
		// Every channel gets the same weighted sum, so the pixel turns grey.
		return perChannel(src, (c, i, r, g, b) -> clamp(0.299 * r + 0.587 * g + 0.114 * b));
	}

	/** Multiplies each hue by level. */
	public Bitmap applyHue(Bitmap src, int level) {
		return perHsv(src, level, 0, 1);
	}

	public Bitmap invert(Bitmap src) {
		return perChannel(src, (c, i, r, g, b) -> 255 - c);
	}

	public Bitmap applyMeanRemoval(Bitmap src) {
		// Weights sum to 1, so flat areas stay the same and differences from the neighbours are
		// amplified.
		return convolve(src, new int[]{-1, -1, -1, -1, 9, -1, -1, -1, -1}, 1, 0);
	}

	/** The picture with a fading mirror image of its lower half below it. */
	public Bitmap applyReflection(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		// Integer height: h = 101 gives 151 rows.
		Bitmap out = Bitmap.createBitmap(w, h + h / 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.drawBitmap(src, 0, 0, null);
		Matrix flip = new Matrix();
		flip.preScale(1, -1);
		// Row y of the source lands at 2h - y, so only rows h/2 to h, the lower half, fall inside
		// the added strip.
		flip.postTranslate(0, 2 * h);
		canvas.drawBitmap(src, flip, null);
		Paint fade = new Paint();
		fade.setShader(new LinearGradient(0, h, 0, out.getHeight(), 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
		// DST_IN scales the mirrored pixels by the gradient's alpha, from 0x70 at its top edge to
		// 0 at the bottom; the rectangle keeps the upper picture untouched.
		fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, h, w, out.getHeight(), fade);
		return out;
	}

	public Bitmap roundCorner(Bitmap src, float radius) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
		// The round rectangle drawn first acts as a mask, and SRC_IN keeps the photo only where
		// that mask is opaque.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, 0, 0, paint);
		return out;
	}

	/** Multiplies each saturation by level. */
	public Bitmap applySaturation(Bitmap src, int level) {
		// level 0 removes all colour, so the result is grey.
		return perHsv(src, 1, 0, level);
	}

	/** Grey tones lifted by depth times the given red, green and blue. */
	public Bitmap createSepiaToning(Bitmap src, int depth, double red, double green, double blue) {
		double[] tone = {red, green, blue};
		// depth 20 with red 1 adds 20 to the grey for the red channel.
		return perChannel(src, (c, i, r, g, b) -> clamp(0.3 * r + 0.59 * g + 0.11 * b + depth * tone[i]));
	}

	/** Keeps of each channel what the colour has of it. */
	public Bitmap applyShading(Bitmap src, int color) {
		int[] shade = {Color.red(color), Color.green(color), Color.blue(color)};
		// shade is at most 255, so the result never exceeds c and needs no clamp.
		return perChannel(src, (c, i, r, g, b) -> c * shade[i] / 255);
	}

	public Bitmap smooth(Bitmap src, double value) {
		// The centre weight is truncated but the divisor is not: value 1 gives a 3x3 box blur over
		// 9, while 1.5 gives weight 1 over 9.5.
		return convolve(src, new int[]{1, 1, 1, 1, (int) value, 1, 1, 1, 1}, value + 8, 0);
	}

	/** Turns each hue by degrees. */
	public Bitmap tint(Bitmap src, int degrees) {
		return perHsv(src, 1, degrees, 1);
	}

	public Bitmap watermark(Bitmap src, String text, int x, int y, int color, int alpha, int size, boolean underline) {
		// A mutable copy is needed to draw on, and it keeps the source unchanged.
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		// setColor also sets alpha, so alpha is applied after it.
		paint.setAlpha(alpha);
		paint.setTextSize(size);
		paint.setUnderlineText(underline);
		// x and y mark the left end of the text baseline, not its top corner.
		new Canvas(out).drawText(text, x, y, paint);
		return out;
	}

	public Bitmap blackFilter(Bitmap src) {
		return applyBlackFilter(src);
	}

	public Bitmap boostColor(Bitmap src, int type, float percent) {
		return boost(src, type, percent);
	}

	public Bitmap brightness(Bitmap src, int value) {
		return adjustBrightness(src, value);
	}

	public Bitmap filterColor(Bitmap src, double red, double green, double blue) {
		return applyColorFilter(src, red, green, blue);
	}

	public Bitmap colorFilter(Bitmap src, double red, double green, double blue) {
		return applyColorFilter(src, red, green, blue);
	}

	public Bitmap contrast(Bitmap src, double value) {
		return adjustContrast(src, value);
	}

	public Bitmap applyEmboss(Bitmap src) {
		return emboss(src);
	}

	public Bitmap applyEngrave(Bitmap src) {
		return engrave(src);
	}

	public Bitmap flea(Bitmap src) {
		return applyFleaEffect(src);
	}

	public Bitmap gaussianBlur(Bitmap src) {
		return applyGaussianBlur(src);
	}

	public Bitmap adjustGamma(Bitmap src, double red, double green, double blue) {
		return applyGamma(src, red, green, blue);
	}

	public Bitmap gamma(Bitmap src, double red, double green, double blue) {
		return applyGamma(src, red, green, blue);
	}

	public Bitmap toGrayscale(Bitmap src) {
		return grayscale(src);
	}

	/**
	 * Like every hue alias, this multiplies hue by level; only tint and applyTint turn hue by a
	 * fixed number of degrees.
	 */
	public Bitmap rotateHue(Bitmap src, int level) {
		return applyHue(src, level);
	}

	public Bitmap adjustHue(Bitmap src, int level) {
		return applyHue(src, level);
	}

	public Bitmap hue(Bitmap src, int level) {
		return applyHue(src, level);
	}

	public Bitmap invertColors(Bitmap src) {
		return invert(src);
	}

	public Bitmap meanRemove(Bitmap src) {
		return applyMeanRemoval(src);
	}

	public Bitmap createReflection(Bitmap src) {
		return applyReflection(src);
	}

	public Bitmap reflection(Bitmap src) {
		return applyReflection(src);
	}

	public Bitmap roundCorners(Bitmap src, float radius) {
		return roundCorner(src, radius);
	}

	public Bitmap adjustSaturation(Bitmap src, int level) {
		return applySaturation(src, level);
	}

	public Bitmap saturation(Bitmap src, int level) {
		return applySaturation(src, level);
	}

	public Bitmap createSepia(Bitmap src, int depth, double red, double green, double blue) {
		return createSepiaToning(src, depth, red, green, blue);
	}

	public Bitmap applySepiaToning(Bitmap src, int depth, double red, double green, double blue) {
		return createSepiaToning(src, depth, red, green, blue);
	}

	public Bitmap sepiaToning(Bitmap src, int depth, double red, double green, double blue) {
		return createSepiaToning(src, depth, red, green, blue);
	}

	public Bitmap shading(Bitmap src, int color) {
		return applyShading(src, color);
	}

	public Bitmap applyTint(Bitmap src, int degrees) {
		return tint(src, degrees);
	}

	public Bitmap addWatermark(Bitmap src, String text, int x, int y, int color, int alpha, int size, boolean underline) {
		return watermark(src, text, x, y, color, alpha, size, underline);
	}
}
