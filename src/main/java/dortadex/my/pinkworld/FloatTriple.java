/*
 * Plain holder of three float scale values with no behavior.
 */
package dortadex.my.pinkworld;

class FloatTriple {
    float scaleX, scaleY, scaleZ;
}
