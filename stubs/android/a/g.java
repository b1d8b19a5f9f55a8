/*
 * Stand-in for the rotate-gesture listener of an obfuscated gesture library that no registry here
 * serves (see e): a turn is reported through a(e), which does nothing unless overridden.
 */
package android.a;

public class g {
    /** One step of a turn; the detector's b() gives the step in degrees. */
    public boolean a(e detector) {
        return false;
    }
}
