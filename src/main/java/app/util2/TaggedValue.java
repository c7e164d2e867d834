/*
 * Plain mutable pair of an int code and an untyped value, both public.
 */
package app.util2;

public class TaggedValue {
    public int code;
    public Object value;

    public TaggedValue(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
