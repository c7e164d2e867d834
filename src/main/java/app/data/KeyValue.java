/*
 * Pairs a string key with any value and a modified flag; equality and hashing look only at the
 * key.
 */
package app.data;

public class KeyValue {
    public final String key;
    public final Object value;
    /**
     * Starts false and nothing in this class sets it.
     */
    public boolean modified;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String stringValue() {
        // Returns null for a null value rather than the text "null".
        return this.value == null ? null : this.value.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("KeyValue{");
        sb.append("key='").append(key).append('\'');
        sb.append(", value=").append(value);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || KeyValue.class != o.getClass()) return false;

        KeyValue keyValue = (KeyValue) o;

        // Two pairs with the same key but different values are equal, so a HashSet keeps only the
        // first one added.
        return key != null ? key.equals(keyValue.key) : keyValue.key == null;

    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
