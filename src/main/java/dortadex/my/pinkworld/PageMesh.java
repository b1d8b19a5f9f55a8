package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A page of the book as a grid of points over its rectangle. A curl wraps the part of the page
 * beyond a line round a cylinder lying on that line: it rises, turns over and comes back flat on
 * top, so the page seems to turn. Its front picture is drawn where the page faces the reader and
 * its back colour where it has turned over.
 */
class PageMesh {

	private final int split;
	/** x, y and z of each grid point, row by row. */
	final float[] vertices;
	private final float[] flat;
	private final float[] texCoords;
	private final short[] indices;
	private final boolean[] turned;
	private final Page page = new Page();
	private final RectF rect = new RectF();
	private int[] textureId;

	PageMesh(int split) {
		this.split = split;
		int points = (split + 1) * (split + 1);
		vertices = new float[points * 3];
		flat = new float[points * 3];
		texCoords = new float[points * 2];
		turned = new boolean[points];
		indices = new short[split * split * 6];
		int i = 0;
		for (int row = 0; row < split; row++) {
			for (int col = 0; col < split; col++) {
				short corner = (short) (row * (split + 1) + col);
				short[] quad = {corner, (short) (corner + 1), (short) (corner + split + 1),
						(short) (corner + 1), (short) (corner + split + 2), (short) (corner + split + 1)};
				System.arraycopy(quad, 0, indices, i, 6);
				i += 6;
			}
		}
		for (int row = 0; row <= split; row++) {
			for (int col = 0; col <= split; col++) {
				int p = row * (split + 1) + col;
				texCoords[p * 2] = col / (float) split;
				texCoords[p * 2 + 1] = row / (float) split;
			}
		}
	}

	Page getTexturePage() {
		return page;
	}

	/** Lays the page flat over rect (scene units, top above bottom). */
	void setRect(RectF rect) {
		this.rect.set(rect);
		for (int row = 0; row <= split; row++) {
			for (int col = 0; col <= split; col++) {
				int p = row * (split + 1) + col;
				flat[p * 3] = rect.left + rect.width() * col / split;
				flat[p * 3 + 1] = rect.top + rect.height() * row / split;
				flat[p * 3 + 2] = 0;
			}
		}
		reset();
	}

	/** Flat again. */
	void reset() {
		System.arraycopy(flat, 0, vertices, 0, flat.length);
		java.util.Arrays.fill(turned, false);
	}

	/**
	 * Curls the page round a cylinder of the given radius whose axis runs through pos, across
	 * dir: points farther than pos along dir roll up over the cylinder and back.
	 */
	void curl(PointF pos, PointF dir, double radius) {
		double length = Math.hypot(dir.x, dir.y);
		double dx = dir.x / length;
		double dy = dir.y / length;
		for (int p = 0; p < turned.length; p++) {
			double x = flat[p * 3];
			double y = flat[p * 3 + 1];
			double distance = (x - pos.x) * dx + (y - pos.y) * dy;
			if (distance <= 0) {
				vertices[p * 3] = (float) x;
				vertices[p * 3 + 1] = (float) y;
				vertices[p * 3 + 2] = 0;
				turned[p] = false;
				continue;
			}
			double along;
			double height;
			if (distance < Math.PI * radius) {
				double angle = distance / radius;
				along = radius * Math.sin(angle);
				height = radius * (1 - Math.cos(angle));
			} else {
				along = Math.PI * radius - distance;
				height = 2 * radius;
			}
			vertices[p * 3] = (float) (x + (along - distance) * dx);
			vertices[p * 3 + 1] = (float) (y + (along - distance) * dy);
			vertices[p * 3 + 2] = (float) height;
			turned[p] = distance > Math.PI * radius / 2;
		}
	}

	private static FloatBuffer buffer(float[] values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	void draw(GL10 gl) {
		if (textureId == null) {
			textureId = new int[1];
			gl.glGenTextures(1, textureId, 0);
		}
		Bitmap front = page.getTexture(Page.FRONT);
		if (page.takeTexturesChanged() && front != null) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, front, 0);
		}
		float[] colors = new float[turned.length * 4];
		int back = page.getColor(Page.BACK);
		for (int p = 0; p < turned.length; p++) {
			int color = turned[p] ? back : Color.WHITE;
			colors[p * 4] = Color.red(color) / 255f;
			colors[p * 4 + 1] = Color.green(color) / 255f;
			colors[p * 4 + 2] = Color.blue(color) / 255f;
			colors[p * 4 + 3] = Color.alpha(color) / 255f;
		}
		ShortBuffer order = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		order.put(indices).position(0);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, buffer(vertices));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, buffer(colors));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buffer(texCoords));
		gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, order);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
