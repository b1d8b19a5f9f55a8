/*
 * Plain mutable holder for an integer width and height.
 */
package dortadex.my.pinkworld;

class IntSize {

    int width;
    int height;

}
