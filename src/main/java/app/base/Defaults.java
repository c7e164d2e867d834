package app.base;

public final class Defaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
