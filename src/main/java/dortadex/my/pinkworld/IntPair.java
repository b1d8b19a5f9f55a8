/*
 * Plain holder of two int offsets with no behavior.
 */
package dortadex.my.pinkworld;

class IntPair { int offsetX, offsetY; }
