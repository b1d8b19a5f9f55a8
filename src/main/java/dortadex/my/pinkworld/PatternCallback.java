/*
 * Single-method callback through which a drawn pattern is delivered as a string.
 */
package dortadex.my.pinkworld;

public interface PatternCallback
{

    public abstract void onPatternDetected(String s);
}
