// Stand-in for io.flutter.embedding.android.FlutterActivityLaunchConfigs (Flutter embedding, not
// served here): the background modes a FlutterActivity can be launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }

    public static final String DEFAULT_BACKGROUND_MODE = BackgroundMode.opaque.name();
}
