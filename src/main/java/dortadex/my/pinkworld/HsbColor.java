/*
 * Holds one color as separate hue, saturation and brightness floats.
 */
package dortadex.my.pinkworld;

class HsbColor {

    float hue;
    float saturation;
    float brightness;

}
