/*
 * Plain mutable holder for three float coordinates, with no behavior.
 */
package dortadex.my.pinkworld;

class FloatVector3 {

    float x;
    float y;
    float z;

}
