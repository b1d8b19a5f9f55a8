/*
 * Stand-in for the move-gesture listener of an obfuscated gesture library that no registry here
 * serves (see b): a move is reported through a(b), which does nothing unless overridden.
 */
package android.a;

public class d {
    /** One step of a move; the detector's b() gives the step. */
    public boolean a(b detector) {
        return false;
    }
}
