package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.fs.diyi.push.DiyiPushMessageReceiver;
import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.HistoricalPlanActivity;
import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.mvvmui.ProspectusSearchActivity;
import com.fs.diyi.mvvmui.SwitchCompanyActivity;
import com.fs.diyi.splash.SplashActivity;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.ComplaintActivity;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.MyFYCActivity;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.diyi.ui.ResourceAllocationActivity;
import com.fs.diyi.ui.SearchActivity;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.diyi.ui.team.MyTeamActivity;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.InviteJoinActivity;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.diyi.ui.SettingActivity;
import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.diyi.ui.UserInfoActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.diyi.ui.third.EWebViewActivity;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.AppHelper;
import app.util3.ActivityHolder;
import app.util2.TaggedValue;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static com.fs.diyi.AccountJobsTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** In-app web pages, Flutter pages, dby:// routes, push, tracking. */
@RunWith(RobolectricTestRunner.class)
public class WebFlutterJobsTest {
    private Application app;
    /**
     * Session token read right after sign-in; tests compare URLs and bridge replies against it.
     */
    private String token;
    /**
     * Codes of every TaggedValue posted on the default bus while this instance is registered; the
     * push test looks for the new-message code here.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * Runs once before all tests of the class, not before each one.
     */
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    /**
     * Signs in before each test, and the token is read only after that. Registering here pairs
     * with the unregister in tearDown; without it, the instances of earlier tests would stay
     * subscribed and keep receiving events.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
        token = AppHelper.getToken(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers on the posting thread by default, so the code is already in events when
     * post returns.
     */
    @Subscribe
    public void onEvent(TaggedValue e) {
        events.add(e.code);
    }

    /**
     * Absolute page URL under the gateway's h5/ path: page("a") is the base URL followed by
     * "h5/a".
     */
    String page(String name) {
        return TestGateway.get().getBaseUrl() + "h5/" + name;
    }

    /**
     * Idles the main looper first, so loads posted by the activity or the bridge have run; the
     * result is null if the view never loaded anything.
     */
    static String loaded(WebView w) {
        ShadowLooper.idleMainLooper();
        return shadowOf(w).getLastLoadedUrl();
    }

    /**
     * The object the screen registered under the JavaScript name NativeCaller, cast to the app's
     * bridge so tests can call execNative as page script would.
     */
    static app.base.js.JsBridge bridge(WebView w) {
        return (app.base.js.JsBridge) shadowOf(w).getJavascriptInterface("NativeCaller");
    }

    /**
     * Starts the plain web screen on page a with title T; type decides what is appended to the
     * URL, nothing for 0 and token plus empId for 2, as the next test shows.
     */
    WebViewActivity web(int type) {
        return start(WebViewActivity.class, new Intent().putExtra("url", page("a")).putExtra("title", "T").putExtra("type", type));
    }

    @Test
    public void webPagesCarryTheTokenWhereTheTypeSaysSo() {
        WebViewActivity plain = web(0);
        assertEquals("T", title(plain));
        assertEquals(page("a"), loaded(plain.webView));
        // Type 2 appends the session as a query string: the base URL, then
        // h5/a?token=<token>&empId=E1001.
        assertEquals(page("a") + "?token=" + token + "&empId=E1001", loaded(web(2).webView));
        ComplaintActivity c = start(ComplaintActivity.class, new Intent().putExtra("url", page("c")));
        assertTrue(loaded(c.webView).contains("token=" + token));
        IntegralMallActivity m = start(IntegralMallActivity.class, new Intent().putExtra("url", page("m")));
        assertTrue(loaded(m.webView).contains("token=" + token));
        // The unwanted_need_wrap extra turns the token appending off, so the URL loads unchanged.
        m = start(IntegralMallActivity.class, new Intent().putExtra("url", page("m")).putExtra("unwanted_need_wrap", true));
        assertEquals(page("m"), loaded(m.webView));
        // This screen loads the URL as given and shows the title extra.
        EWebViewActivity e = start(EWebViewActivity.class, new Intent().putExtra("url", page("e")).putExtra("title", "签署"));
        assertEquals("签署", title(e));
        assertEquals(page("e"), loaded(e.webView));
    }

    @Test
    public void webPageWithoutUrlCloses() {
        // Without a url extra the screen finishes during start and loads nothing, even for type 2.
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("type", 2));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void jsBridgeAnswersLoginInfoShareOpenNativeAndGoBack() {
        WebViewActivity a = web(0);
        // GET_LOGIN_INFO is answered by loading a javascript: URL whose text carries the token and
        // empId.
        bridge(a.webView).execNative("{\"actionName\":\"GET_LOGIN_INFO\"}");
        String reply = loaded(a.webView);
        assertTrue(reply, reply.startsWith("javascript:") && reply.contains(token) && reply.contains("E1001"));
        // Loading another URL first lets the assertion below show that login_info in this action
        // format loads no reply at all.
        a.webView.loadUrl("https://other.example/p");
        bridge(a.webView).execNative("{\"actionType\":\"user_status\",\"actionName\":\"login_info\",\"actionId\":\"1\"}");
        assertEquals("https://other.example/p", loaded(a.webView));

        // share shows its dialog through the main looper, hence the idle before reading the latest
        // dialog.
        bridge(a.webView).execNative("{\"actionName\":\"share\",\"reqParams\":{\"title\":\"标题\",\"url\":\"" + page("s") + "\"}}");
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        d.dismiss();

        bridge(a.webView).execNative("{\"actionType\":\"open_page\",\"actionName\":\"open_native\",\"params\":{\"page_name\":\"dby://settings\",\"page_arguments\":{}}}");
        ShadowLooper.idleMainLooper();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // go_back finishes the web screen, again after the main looper runs.
        bridge(a.webView).execNative("{\"actionType\":\"navibar\",\"actionName\":\"go_back\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }

    @Test
    public void flutterPageStartsAndChannelAnswersQueryDataAndNewPage() {
        Activity host = start(InviteJoinActivity.class, null);
        // A Serializable map, since routing passes args on as the params extra and the test reads
        // it back with getSerializableExtra; assertEquals compares map entries.
        Map<String, Object> args = new com.google.gson.internal.LinkedTreeMap<>();
        args.put("entrypointArgs", new HashMap<>(Map.of("k", "v")));
        NativeRouter.routeUrl(host, "flutter://message", args);
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(FlutterOriginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("message", i.getStringExtra("engineId"));
        assertEquals(args, i.getSerializableExtra("params"));

        // setup() runs create, start and resume, so the engine and its channel exist before any
        // call.
        ActivityController<FlutterOriginActivity> c = Robolectric.buildActivity(FlutterOriginActivity.class, i).setup();
        FlutterOriginActivity f = c.get();
        // Stores the flag that getIsShowCommission reports below as isShow.
        AppHelper.saveFycVisible(f, true);
        // Replies are JSON strings carrying their data under d, e.g.
        // {"d":{"token":…,"empId":"E1001"}}.
        JsonObject login = call(f, "K_Flutter_Native_action_queryData", "{\"detail_action\":\"getLoginInfo\"}").getAsJsonObject("d");
        assertEquals(token, login.get("token").getAsString());
        assertEquals("E1001", login.get("empId").getAsString());
        JsonObject env = call(f, "K_Flutter_Native_action_queryData", "{\"detail_action\":\"getEnvInfo\"}").getAsJsonObject("d");
        assertEquals(TestGateway.get().getBaseUrl(), env.get("envHost").getAsString());
        assertTrue(call(f, "K_Flutter_Native_action_queryData", "{\"detail_action\":\"getIsShowCommission\"}").getAsJsonObject("d").get("isShow").getAsBoolean());
        // getEntrypointArgs returns the entrypointArgs map given at routing, so k maps to v.
        assertEquals("v", call(f, "K_Flutter_Native_action_queryData", "{\"detail_action\":\"getEntrypointArgs\"}").getAsJsonObject("d").get("k").getAsString());

        // A queryData call with no arguments still answers, with c equal to "0".
        assertEquals("0", call(f, "K_Flutter_Native_action_queryData", null).get("c").getAsString());
        // newPage answers result false for a dby route with no screen, and true for a known one,
        // whose screen is then started.
        assertFalse(call(f, "K_Flutter_Native_action_newPage", "{\"page_name\":\"dby://nowhere\"}").get("result").getAsBoolean());
        assertTrue(call(f, "K_Flutter_Native_action_newPage", "{\"page_name\":\"dby://personal-info\"}").get("result").getAsBoolean());
        assertEquals(UserInfoActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        // Destroying the activity must detach the engine's JNI, reached through the helper's
        // messenger.
        c.destroy();
        assertFalse(f.flutterEngineHelper.messenger.flutterJNI.isAttached());
    }

    /**
     * Feeds a method call into the Dart executor's handler for the multiple-flutters channel, as
     * Dart would, and parses the string given to success. The reply must come synchronously inside
     * handleMessageFromDart; if success is not called, out[0] stays null and parsing throws,
     * failing the test.
     */
    static JsonObject call(FlutterOriginActivity f, String method, String json) {
        // One-element array, so the anonymous Result can write the reply where this method reads
        // it.
        String[] out = new String[1];
        f.flutterEngineHelper.messenger.getDartExecutor().handleMessageFromDart("multiple-flutters", new MethodCall(method, json), new MethodChannel.Result() {
            public void success(Object r) { out[0] = (String) r; }
            public void error(String c, String m, Object d) { }
            public void notImplemented() { }
        });
        return JsonParser.parseString(out[0]).getAsJsonObject();
    }

    @Test
    public void dbyRoutesOpenTheirScreens() {
        Activity host = start(InviteJoinActivity.class, null);
        Object[][] routes = {{"settings", SettingActivity.class}, {"make-plan-book", ProductionPlanActivity.class},
                {"message-list", MessageListActivity.class}, {"my-fyc", MyFYCActivity.class}, {"fyc-or-team", MyTeamActivity.class},
                {"resource", ResourceAllocationActivity.class}, {"xiansuo-list", ClueInformationActivity.class},
                {"forget-password", ResetPwdActivity.class}, {"search-product", SearchActivity.class}, {"choose-company", SearchActivity.class},
                {"history-plan-book", HistoricalPlanActivity.class}, {"plan=book-search-product", ProspectusSearchActivity.class},
                {"plan-book", ProspectusActivity.class}, {"change-company", SwitchCompanyActivity.class},
                {"check-phone", PhoneDisplayActivity.class}, {"change-phone", UpdateUserInfoActivity.class},
                {"invite-download", InviteJoinActivity.class}, {"modify-password", UpdatePasswordActivity.class},
                {"personal-info", UserInfoActivity.class}, {"my-client", MyClientActivity.class},
                {"my-client-detail", ClientInfoActivity.class}, {"clue-detail", ClueInfoDetailActivity.class},
                {"family-info", FamilyMemberInfoManageActivity.class}};
        // The same map of ids goes to every route.
        Map<String, Object> params = new HashMap<>(Map.of("fsUserId", "FS1", "userId", "U1", "mid", "K1"));
        AccountJobsTest.storeProfile(app);
        for (Object[] r : routes) {
            // The route name is the assertion message, so a failure names the route that broke.
            assertTrue((String) r[0], NativeRouter.routeUrl(host, "dby://" + r[0], params));
            Intent i = shadowOf(host).getNextStartedActivity();
            assertEquals((String) r[0], ((Class<?>) r[1]).getName(), i.getComponent().getClassName());
        }
        // An unknown route returns false and starts nothing.
        assertFalse(NativeRouter.routeUrl(host, "dby://no-such-page", new HashMap<>()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void pushArrivalRaisesBadgeEventAndOpeningJumps() {
        // An arriving notification posts the new-message TaggedValue, which onEvent records.
        new DiyiPushMessageReceiver().onNotifyMessageArrived(app, new NotificationMessage());
        assertTrue(events.contains(R.id.event_receive_new_message));

        ActivityHolder.topActivity = null; // no screen of the app alive, as after a cold start
        // With both the top activity and the per-class map cleared, opening the notification goes
        // through SplashActivity and leaves the jump keyword in AppHelper.pushExtras.
        ActivityHolder.activitiesByClass = new android.util.SparseArray<>();
        NotificationMessage opened = new NotificationMessage();
        opened.notificationExtras = "{\"pageJumpKeyword\":\"lichenAppMsgList\"}";
        new DiyiPushMessageReceiver().onNotifyMessageOpened(app, opened);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("lichenAppMsgList", AppHelper.pushExtras.pageJumpKeyword);

        // Signing in as B1006 and starting the broker main screen gives the app a live screen, so
        // the same notification now opens the message list directly.
        TestGateway.signIn(app, "B1006");
        start(ExternalPartnerBrokerMainActivity.class, null);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The loop above drained the activities started so far, so the next read sees only what
        // the receiver starts.
        new DiyiPushMessageReceiver().onNotifyMessageOpened(app, opened);
        assertEquals(MessageListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationIdUploadedOnConnectOnlyWithASession() throws Exception {
        // Reset so that the wait below ends only on an upload made during this test.
        DiyiApplication.pushIdUploaded = false;
        ((DiyiApplication) app).initThirdParty(); // push SDK starts, connects, the receiver uploads the id
        until(() -> DiyiApplication.pushIdUploaded);
        // The upload lands as a devices row of kind push for this employee, and its deviceId must
        // equal the SDK's registration id.
        JsonObject row = TestGateway.get().getStore().where("devices", r -> r.get("empId").getAsString().equals("E1001") && r.get("kind").getAsString().equals("push")).get(0);
        assertEquals(JPushInterface.getRegistrationID(app), row.get("deviceId").getAsString());

        // Empty login info leaves no session; the sleep and looper idle give background and posted
        // work time to run before checking that nothing was uploaded.
        AppHelper.saveLoginInfo(app, "", "", "");
        DiyiApplication.pushIdUploaded = false;
        ((DiyiApplication) app).onAppExit();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse(DiyiApplication.pushIdUploaded);
    }

    @Test
    public void clickBuildsTrackEventRequest() throws Exception {
        AccountJobsTest.storeProfile(app);
        UserInfoActivity a = start(UserInfoActivity.class, null);
        // Tapping the sixth info row opens the electronic archives screen and sends a click event
        // to the gateway.
        tap(a.binding.infoRowSix);
        assertEquals(PracticingElectronicArchivesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Tracking is sent asynchronously, so the test waits for the row with action id
        // BYTAPP769566 before reading it.
        until(() -> !TestGateway.get().getStore().where("tracks", "action_id", "BYTAPP769566").isEmpty());
        JsonObject t = TestGateway.get().getStore().where("tracks", "action_id", "BYTAPP769566").get(0);
        assertEquals("click", t.get("action_type").getAsString());
        assertEquals("E1001", t.get("user_id").getAsString());
    }
}
