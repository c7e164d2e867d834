package app.flutter.bridge;

/**
 * Flutter页面能力对外能力
 */
public interface FlutterHost {

}
