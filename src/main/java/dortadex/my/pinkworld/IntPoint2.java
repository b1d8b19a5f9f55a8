/*
 * Mutable pair of int row and col fields with no behaviour.
 */
package dortadex.my.pinkworld;

class IntPoint2 {

    int row;
    int col;

}
