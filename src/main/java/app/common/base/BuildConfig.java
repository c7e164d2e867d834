package app.common.base;

public final class BuildConfig {
    public static final int envType = 0;
}
