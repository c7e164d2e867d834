/*
 * Receives JPush SDK callbacks and acts on three of them, while the rest only log or call the
 * superclass. A tapped notification has its extras JSON parsed into PushExtras and passed to
 * AppHelper.handlePushJump. An arriving notification is announced twice inside the app: as an
 * AppHelper event and as a ValueHolder on the shared RxBus subject. A connection callback calls
 * BaseApplication.onAppExit. No state is kept between callbacks.
 */
package com.fs.diyi.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fs.diyi.R;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.eventbus.RxBus;
import app.ui2.ValueHolder;
import app.util3.LogUtils;

/**
 * The class has no fields, so each callback works only from its arguments and app-wide singletons.
 */
public class DiyiPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // Only logs the registration id; it is not stored or sent anywhere here.
        LogUtils.logInfo("JIGUANG_JPush", "onRegister -> " + registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.logInfo("JIGUANG_JPush", "onMessage");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Unlike most overrides here, this one does not call the superclass; it logs the whole
        // message at error level and then routes the tap itself.
        LogUtils.logError("JIGUANG_JPush", "onNotifyMessageOpened -> " + notificationMessage.toString());
        // A notification whose extras are null or empty is ignored, so tapping it leads to no
        // in-app jump.
        if (TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            return;
        }

        String notificationExtras = notificationMessage.notificationExtras;
        if (TextUtils.isEmpty(notificationExtras)) {
            return;
        }
        // Gson maps the extras JSON onto PushExtras and fills pageJumpKeyword when it is present,
        // e.g. {"pageJumpKeyword":"lichenAppMsgList"} matches GOTO_MESSAGE_LIST. Malformed JSON
        // makes Gson throw, and nothing here catches it.
        PushExtras pushExtras = PushExtras.generatePushExtras(notificationExtras);
        AppHelper.handlePushJump(context, pushExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.logInfo("JIGUANG_JPush", "onNotifyMessageArrived");

        // Both signals are sent on every arrival: first an AppHelper event with no payload, then a
        // ValueHolder holding 103 on the RxBus subject.
        AppHelper.postEvent(R.id.event_receive_new_message, null);
        RxBus.getInstance().subject.onNext(new ValueHolder<>(103));
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageArrived(context, notificationMessage);
        LogUtils.logInfo("JIGUANG_JPush", "onInAppMessageArrived");
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);
        LogUtils.logInfo("JIGUANG_JPush", "onInAppMessageClick");
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageDismiss(context, notificationMessage);
    }

    @Override
    public byte onCheckInAppMessageState(Context context, String arg1) {
        return super.onCheckInAppMessageState(context, arg1);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        // The boolean argument is not checked, so onAppExit runs on every connection callback the
        // SDK delivers, connected or not.
        BaseApplication.getInstance().onAppExit();
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String s) {
        return super.onSspNotificationWillShow(context, notificationMessage, s);
    }

    @Override
    public byte onCheckSspNotificationState(Context context, String s) {
        return super.onCheckSspNotificationState(context, s);
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        super.onPullInAppResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }
}
