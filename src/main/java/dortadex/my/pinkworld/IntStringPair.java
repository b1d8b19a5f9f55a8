/*
 * Holds an int value with a string label, both set at construction and exposed only through
 * getters.
 */
package dortadex.my.pinkworld;

public class IntStringPair {

    private int value;
    private String label;

    public IntStringPair(int value, String label) {
        super();
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
