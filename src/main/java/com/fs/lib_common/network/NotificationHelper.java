/*
 * Builds and posts one notification that opens the given Intent when tapped, and registers the
 * channel it is posted to. notifyData sets fixed defaults on a plain Notification, copies them
 * into a Notification.Builder with a hard-coded title and text, adds actions, people and extras
 * where the SDK level allows, and posts the result under the fixed id 123, so each call replaces
 * the one before. createNotificationChannel creates the channel with the same CHANNEL_ID. On API
 * 26 and above it has to run before notifyData, or the system will not show the notification.
 */
package com.fs.lib_common.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.fs.diyi.R;

import app.base.BaseApplication;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
    /**
     * The builder on API 26+ and the channel in createNotificationChannel both use this id, so the
     * two must stay the same.
     */
    private static final String CHANNEL_ID = "123";
    public static void notifyData(Intent intent) {
        //点击事件
        PendingIntent piIntent = PendingIntent.getActivity(BaseApplication.getInstance(), 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

        //-------------第一步--------------
        BaseApplication context = BaseApplication.getInstance();
        // All four lists start empty, so the action loop, the people loops and the
        // invisible-actions branch only do work for entries added to these lists.
        ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
        ArrayList<Person> people =  new ArrayList<>();
        List<String> peopleList = new ArrayList<>();
        ArrayList<NotificationCompat.Action> invisibleActions =  new ArrayList<>();
        //内容详细
        String subText =null;
        int priority = 0;
        // Private visibility hides the content on a secure lock screen. With publicNotification
        // left null, the system shows its own redacted version there.
        int visibility = Notification.VISIBILITY_PRIVATE;
        Notification publicNotification = null;
        // Both branches below assign it, but it is handed to the builder only before API 24.
        Bundle mExtras;
        String mCategory = null;
        int mBadgeIcon = Notification.BADGE_ICON_NONE;
        String mShortcutId = null;
        long mTimeout = 0;
        int mColor = Notification.COLOR_DEFAULT;
        String mGroupKey = null;
        boolean mGroupSummary = false;
        String mSortKey = null;
        String mSettingsText = null;
        boolean mShowWhen = true;
        CharSequence[] mRemoteInputHistory = null;

        //-------------第二步-------------
        Notification nod = new Notification();
        // Shown as the timestamp because mShowWhen stays true.
        nod.when = System.currentTimeMillis();
        nod.audioStreamType = Notification.STREAM_DEFAULT;
        nod.icon = R.mipmap.ic_launcher;//小图标 这里是必须的 否则消息会不显示图标
        // OR-ing in the flag keeps any existing bits. The setAutoCancel check below then reads
        // true, so tapping dismisses the notification.
        nod.flags = nod.flags | Notification.FLAG_AUTO_CANCEL;
        new ArrayList<>();

        //-------------第三步-------------
        Notification.Builder builder;
        // From API 26 a builder must carry a channel id. Older levels use the context-only
        // constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }

        // Every field of nod not set above keeps its Notification default (null or 0), so the flag
        // checks give: ongoing false, only-alert-once false, auto-cancel true, full-screen high
        // priority false.
        builder.setWhen(nod.when)
                .setSmallIcon(nod.icon, nod.iconLevel)
                .setContent(nod.contentView)
                .setTicker(nod.tickerText, null)
                .setVibrate(nod.vibrate)
                .setLights(nod.ledARGB, nod.ledOnMS, nod.ledOffMS)
                .setOngoing((nod.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((nod.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((nod.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(nod.defaults)
                .setContentTitle("My notification")
                .setContentText("Hello World!")
                .setContentInfo(null)
                .setContentIntent(piIntent)
                .setDeleteIntent(nod.deleteIntent)
                .setFullScreenIntent(null,
                        (nod.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon((Bitmap) null)
                .setNumber(0)
                .setProgress(0, 0, false);
        // 0 is the default priority. From API 26 the channel's importance decides how intrusive
        // the notification is.
        builder.setSubText(subText).setUsesChronometer(false)
                .setPriority(priority);
        // Each compat action becomes a platform action with no icon, title or intent. Its flags go
        // both into extras under the support-library keys and into the matching setters, where the
        // SDK level has them.
        for (NotificationCompat.Action action : actions) {
            Notification.Action.Builder actionBuilder;
            // API 23 added the Icon-based constructor. Older levels take an int resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                actionBuilder = new Notification.Action.Builder(null, null, null);
            } else {
                actionBuilder = new Notification.Action.Builder(0, null, null);
            }
            Bundle actionExtras = new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                actionBuilder.setAllowGeneratedReplies(false);
            }
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                actionBuilder.setSemanticAction(0);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                actionBuilder.setContextual(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                actionBuilder.setAuthenticationRequired(false);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false);
            actionBuilder.addExtras(actionExtras);
            builder.addAction(actionBuilder.build());
        }
        builder.setShowWhen(mShowWhen);
        builder.setLocalOnly(false)
                .setGroup(mGroupKey).setGroupSummary(mGroupSummary)
                .setSortKey(mSortKey);
        builder.setCategory(mCategory).setColor(mColor)
                .setVisibility(visibility).setPublicVersion(publicNotification)
                .setSound(nod.sound, nod.audioAttributes);
        // From P on, people is added separately further down, so only peopleList is used here.
        List<String> allPeople = peopleList;
        // Strings are added through addPerson(String), which takes each entry as a person URI.
        if (allPeople != null && !allPeople.isEmpty()) {
            for (String person : allPeople) {
                builder.addPerson(person);
            }
        }
        Bundle wearExtras=null;
        // Car extras are built only when invisible actions exist. Otherwise wearExtras stays null
        // and mExtras is an empty Bundle.
        if (invisibleActions.size() > 0) {
            wearExtras = new Bundle();
            Bundle wearExtrasWearBundle = wearExtras.getBundle("android.car.EXTENSIONS");
            if (wearExtrasWearBundle == null) {
                wearExtrasWearBundle = new Bundle();
            }
            // A copy keeps the car bundle inside wearExtras and the one inside mExtras as separate
            // objects, though both get the same actions bundle.
            Bundle extrasWearBundle = new Bundle(wearExtrasWearBundle);
            Bundle actionsBundle = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                NotificationCompat.Action action = invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                actionBundle.putInt("icon", 0);
                actionBundle.putCharSequence("title", null);
                actionBundle.putParcelable("actionIntent", null);
                Bundle actionExtras = new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", false);
                actionBundle.putInt("semanticAction", 0);
                // Actions are keyed by their index as text, so three actions are stored under "0",
                // "1" and "2".
                actionsBundle.putBundle(Integer.toString(i), actionBundle);
            }


            wearExtrasWearBundle.putBundle("invisible_actions", actionsBundle);
            extrasWearBundle.putBundle("invisible_actions", actionsBundle);

            wearExtras.putBundle("android.car.EXTENSIONS", wearExtrasWearBundle);
            mExtras = new Bundle();
            mExtras.putBundle("android.car.EXTENSIONS", extrasWearBundle);
        }else {
            mExtras = new Bundle();
        }
        // On API 24+ the extras come from wearExtras, which is null when there were no invisible
        // actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setExtras(wearExtras).setRemoteInputHistory(mRemoteInputHistory);
        }
        // Group alert behavior 0 is GROUP_ALERT_ALL, so both the group summary and its children
        // may alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setBadgeIconType(mBadgeIcon).setSettingsText(mSettingsText)
                    .setShortcutId(mShortcutId).setTimeoutAfter(mTimeout)
                    .setGroupAlertBehavior(0);
            //有渠道时由渠道控制提示音、灯光和振动
            if (!TextUtils.isEmpty(CHANNEL_ID)) {
                // CHANNEL_ID is a non-empty constant, so on API 26+ this always clears the sound,
                // defaults, lights and vibration set earlier.
                builder.setSound(null);
                builder.setDefaults(0);
                builder.setLights(0, 0, 0);
                builder.setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            for (Person person : people) {
                builder.addPerson(person.toAndroidPerson());
            }
        }
        // Lets the system add suggested actions, and attaches no bubble.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }
        Notification notification;
        // The API 26 and API 24 branches build in the same way. Only below API 24 is mExtras set
        // first, because setExtras was called earlier only from API 24 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = builder.build();

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notification = builder.build();
        } else {
            builder.setExtras(mExtras);
            notification = builder.build();
        }

        //-------------第四步-------------
        //这步是一定不能少的！
        NotificationManagerCompat.from(BaseApplication.getInstance()).notify(123, notification);



    }

    /**
     * The name and description are what the user sees in the app's notification settings. Calling
     * this again with the same id does not change the importance of a channel that already exists.
     */
    public static void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "渠道";
            String description = "描述";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = BaseApplication.getInstance().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
