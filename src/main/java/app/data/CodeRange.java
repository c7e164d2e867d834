/*
 * Plain holder of three integers plus an optional label, all kept in public fields that any caller
 * can change.
 */
package app.data;

public class CodeRange {
    public int first;
    public int second;
    public int third;
    public String label;

    /**
     * Leaves label null; use the four-argument constructor to set it.
     */
    public CodeRange(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CodeRange(int first, int second, int third, String label) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = label;
    }
}
