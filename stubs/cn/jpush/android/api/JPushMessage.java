// Stand-in for cn.jpush.android.api.JPushMessage (JPush SDK, not served here): the result of an
// alias/tag/mobile-number operation, as handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
}
