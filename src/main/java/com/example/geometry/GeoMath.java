/*
 * Plane geometry helpers: an angle in degrees from the two legs of a right triangle via atan2, and
 * the Euclidean distance between two points.
 */
package com.example.geometry;

public class GeoMath
{
    public static double angleOf(double opposite, double adjacent) {
        return Math.toDegrees(Math.atan2(opposite, adjacent));
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(
                Math.abs(x1 - x2) * Math.abs(x1 - x2) +
                Math.abs(y1 - y2) * Math.abs(y1 - y2)
        );
    }
}
