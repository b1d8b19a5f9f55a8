/*
 * Mutable holder of three float components with no behaviour.
 */
package dortadex.my.pinkworld;

class Vector3f {

    float first;
    float second;
    float third;

}
