package dortadex.my.pinkworld;

/**
 * Three mutable floats; all start at 0.0f.
 */
class FloatVector32 {
    float first, second, third;
}
