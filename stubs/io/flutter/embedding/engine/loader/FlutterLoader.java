// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (Flutter embedding, not served
// here): knows where the app's Dart bundle sits among its assets. No Dart code is shipped here.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String flutterAssetsDir = "flutter_assets";

    public String findAppBundlePath() {
        return flutterAssetsDir;
    }
}
