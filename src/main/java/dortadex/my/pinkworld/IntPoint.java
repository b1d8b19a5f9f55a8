package dortadex.my.pinkworld;

/**
 * Mutable pair of ints; both fields start at 0.
 */
class IntPoint { int first, second; }
