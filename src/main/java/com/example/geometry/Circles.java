/*
 * Tells whether point (x2, y2) lies strictly inside the circle of the given radius around (x1,
 * y1); a point exactly on the edge gives false.
 */
package com.example.geometry;

public class Circles
{

    public static boolean isWithinRadius(float x1, float y1, float radius, float x2, float y2) {
        return Math.sqrt(
                (x1 - x2) * (x1 - x2)
                + (y1 - y2) * (y1 - y2)
        ) < radius;
    }
}
