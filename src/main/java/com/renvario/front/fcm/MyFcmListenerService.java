/*
 * Turns each incoming data message into a local notification and a server receipt.
 * onMessageReceived holds the service lock while it copies the payload's personalSeq and pushDate
 * into shared fields. It then routes on shopType first and pushType second, and either calls a
 * show method directly or, for a remote image URL, posts a Bundle to messageHandler. The handler
 * loads the image with Glide on the main looper. In the load callback it restores those two fields
 * from the Bundle under the same lock before showing. Stored preferences decide whether anything
 * is posted (NOTI_STATUS) and whether sound and vibration are used (PUSH_MODE equal to 1).
 */
package com.renvario.front.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.igaworks.adbrix.IgawAdbrix;
import com.renvario.front.FcmReceiver;
import com.renvario.front.R;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.TrackingConstants;

import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Receives data messages, reports each to tracking, shows one of several notification kinds, then
 * posts a receipt to the push-check endpoint (its shop one for a shop push). Every notification
 * kind shares one channel id.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Application context, reassigned at the start of each message; the push-check methods skip
     * their request while it is still null.
     */
    Context context;
    /**
     * These hold the values of the message being handled. Each show method reads them when it
     * builds its notification.
     */
    String personalSeq, pushDate, pushMethod;

    /**
     * Shared by every notification kind, so on API 26 and above each show method registers this
     * same channel again before posting.
     */
    String channelId = "Sta1com";
    String channelName = "ShopHub";

    /**
     * High importance is used for the channel unless notifications are on and PUSH_MODE is 1, in
     * which case the default importance is chosen instead.
     */
    int highImportance = NotificationManager.IMPORTANCE_HIGH, defaultImportance = NotificationManager.IMPORTANCE_DEFAULT;


    /**
     * Synchronized on the service so that one message's personalSeq and pushDate are not replaced
     * by another's while they are read; the image callbacks take the same lock.
     */
    @Override
    public synchronized void onMessageReceived(RemoteMessage remoteMessage) {
        context = getApplicationContext();
        // Raw map: every value is cast to String, and a missing key yields null, which the routing
        // below treats as an absent field.
        Map data = remoteMessage.getData();


        Logger.e(data.toString());

        String title = (String) data.get("title");
        String message = (String) data.get("message");
        // Written to the shared fields rather than to locals because the show methods and
        // sendPushCheck read them from there.
        pushDate = (String) data.get("pushDate");
        personalSeq = (String) data.get("personalSeq");
        String itemSeq = (String) data.get("itemSeq");
        String pushType = (String) data.get("pushType");
        pushMethod = (String) data.get("pushMethod");
        String imgPath = (String) data.get("imgPath");


        String shopType = (String) data.get("shopType");

        // The tracking event gets the suffix _RS for any shop push, _ plus pushType otherwise, or
        // no suffix; for example pushType S gives the receive action followed by _S.
        if (CommonUtils.AdBrixisRecord(context)) {
            if (shopType != null)
                IgawAdbrix.retention(TrackingConstants.ACTION_PUSH_RECEIVE + "_RS");
            else if (pushType != null)
                IgawAdbrix.retention(TrackingConstants.ACTION_PUSH_RECEIVE + "_" + pushType);
            else
                IgawAdbrix.retention(TrackingConstants.ACTION_PUSH_RECEIVE);
        }


        // A present shopType takes the shop path whatever pushType says, and that path always ends
        // with the shop receipt.
        if (shopType != null) {
            String reqSeq = (String) data.get("reqSeq");
            //RS
            if (shopType.equals("B")) {

                // B-type shop pushes pick their image from two candidates through
                // CommonUtils.getImagePath, keyed by a brand kind code.
                String imgPath1 = (String) data.get("imgPath1");
                String imgPath3 = (String) data.get("imgPath3");
                String brandKindCode = (String) data.get("brandKindCode");
                // A missing code, or the value A, is replaced by the stored gender preference
                // before the image is chosen.
                if(brandKindCode == null){
                    brandKindCode = AppPreferences.getCHECK_GENDER(context);
                }

                if(brandKindCode.equals("A")){
                    brandKindCode = AppPreferences.getCHECK_GENDER(context);
                }

                String imagepath = CommonUtils.getImagePath(context, imgPath1, imgPath3, brandKindCode);

                // Relative paths get the image host prefix; a path already starting with http is
                // used as is, which later sends it through the Glide loader.
                if(!imagepath.startsWith("http")) {
                    imagepath = ApiUrls.STA1_IMG+imagepath;
                }

                notifyShopWithImage(title, message, shopType, itemSeq,reqSeq, imagepath);
            }
            else {
                // Unlike the B branch, a null imgPath is allowed here and leads to a notification
                // with the launcher icon.
                if(imgPath != null && !imgPath.startsWith("http")) {
                    imgPath = ApiUrls.STA1_IMG+imgPath;
                }
                notifyShopWithImage(title, message, shopType, itemSeq,reqSeq, imgPath);
            }

            // Sent right after the notification is shown or queued, without waiting for any image
            // load; it reads personalSeq while the lock is still held.
            sendShopPushCheck(reqSeq);
        }else {
            // With no pushType, the plain text notification is shown only to logged-in users, and
            // nothing is shown otherwise.
            if (pushType == null) {
                if (AppPreferences.getLOG_IN(context))
                    showMyShopNotification(title, message);
            } else {
                if (pushType.equalsIgnoreCase("I")) {
                    showActionNotification("I", title, message, pushType, itemSeq);
                } else if (pushType.equals("S")) {
                    showSaleNotification(title, message, pushType, itemSeq);
                } else if (pushType.equals("M")) {
                    // M uses the action notification with action MAIN and an empty item sequence.
                    showActionNotification("MAIN", title, message, pushType, "");
                } else if (pushType.equals("B") || pushType.equals("P")) {

                    // B and P pushes carry an image and are shown only when logged in.
                    if (AppPreferences.getLOG_IN(context)) {
                        if(imgPath != null && !imgPath.startsWith("http")) {
                            imgPath = ApiUrls.STA1_IMG+imgPath;
                        }
                        notifyWithImage(title, message, itemSeq, imgPath, pushType);
                    }
                }
            }
            // The receipt goes out whenever an itemSeq is present, even when the login check or an
            // unknown pushType meant no notification was shown.
            if(itemSeq!=null)
                sendPushCheck(pushType, itemSeq);
        }
    }


    /**
     * Lollipop and newer get the dedicated status-bar drawable; older versions fall back to the
     * launcher icon.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useWhiteIcon ? R.drawable.ic_stat_untitled_1 : R.mipmap.ic_launcher;
    }


    /**
     * Posts a sale notification whose id and request code are 3 followed by itemSeq, so each item
     * has its own entry; for example itemSeq 1205 gives id 31205. A null or non-numeric itemSeq,
     * or one of nine or more digits (3 followed by nine digits already exceeds int range), makes
     * parseInt throw; the catch prints it and nothing is posted.
     */
    private void showSaleNotification(final String title, final String message, final String pushType, final String itemSeq) {


        try {

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The builder takes the channel id on every version; NotificationCompat ignores it
            // below API 26.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

            // On API 26 and above the channel must exist before posting; it is rebuilt on every
            // call with the importance picked from the current preferences.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상
                NotificationChannel channel = new NotificationChannel(channelId, channelName, highImportance);
                // With notifications on and PUSH_MODE 1, the channel drops to default importance
                // and the device vibrates directly, at once and before the notification is posted.
                if (AppPreferences.getNOTI_STATUS(context) && AppPreferences.getPUSH_MODE(context) == 1) {
                    channel = new NotificationChannel(channelId, channelName, defaultImportance);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate twice for 500 milliseconds each
                    long[] pattern = { 0, 500, 0, 500 };
                    // A repeat index of -1 plays the waveform once without looping.
                    v.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
                mNotificationManager.createNotificationChannel(channel);
            }

            // A tap is delivered to FcmReceiver as a broadcast carrying SALE plus the push
            // identifiers.
            Intent intent = new Intent(this, FcmReceiver.class);
            intent.putExtra("ACTION", "SALE");
            intent.putExtra("PUSH_DATE", pushDate);
            intent.putExtra("PERSONAL_SEQ", personalSeq);
            intent.putExtra("PUSH_TYPE", pushType);
            intent.putExtra("ITEM_SEQ", itemSeq);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int notiId = Integer.parseInt("3" + itemSeq);
            // FLAG_ONE_SHOT lets the pending intent fire once, and the per-item request code keeps
            // it apart from other items' intents.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notiId, intent, PendingIntent.FLAG_ONE_SHOT);


            clearBadge();
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);

            notificationBuilder.setSmallIcon(getNotificationIcon()).setContentTitle(title).setContentText(message).setAutoCancel(true)
                    .setTicker(title)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setColor(0x00000000);

            // Big text style lets a long message expand beyond the single collapsed line.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);

            bigTextStyle.bigText(message);

            notificationBuilder.setStyle(bigTextStyle);
            // Sound is added only in PUSH_MODE 1; other modes set no sound on the builder.
            if (AppPreferences.getPUSH_MODE(context) == 1) {
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            // With notifications off in preferences the notification is built but never posted,
            // though the channel was still created above.
            if (AppPreferences.getNOTI_STATUS(context)) {
                mNotificationManager.notify(notiId, notificationBuilder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Text-only notification for pushes with no type. It uses the fixed id and request code 1, so
     * each new one replaces the previous one, and FLAG_UPDATE_CURRENT refreshes the pending
     * intent's extras to the latest pushDate and personalSeq.
     */
    private void showMyShopNotification(final String title, final String message) {

        try {

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상
                NotificationChannel channel = new NotificationChannel(channelId, channelName, highImportance);
                if (AppPreferences.getNOTI_STATUS(context) && AppPreferences.getPUSH_MODE(context) == 1) {
                    channel = new NotificationChannel(channelId, channelName, defaultImportance);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate twice for 500 milliseconds each
                    long[] pattern = { 0, 500, 0, 500 };
                    v.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
                mNotificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, FcmReceiver.class);
            intent.putExtra("ACTION", "MYSHOP");
            intent.putExtra("PUSH_DATE", pushDate);
            intent.putExtra("PERSONAL_SEQ", personalSeq);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            clearBadge();


            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);

            notificationBuilder.setSmallIcon(getNotificationIcon()).setContentTitle(title).setContentText(message).setAutoCancel(true)
                    .setTicker(title).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setColor(0x00000000);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);

            bigTextStyle.bigText(message);

            notificationBuilder.setStyle(bigTextStyle);
            if (AppPreferences.getPUSH_MODE(context) == 1) {
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                // All-zero vibration timings go on the builder, and only in PUSH_MODE 1.
                notificationBuilder.setVibrate(new long[]{0, 0, 0, 0});
            }
            if (AppPreferences.getNOTI_STATUS(context)) {
                mNotificationManager.notify(1, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showActionNotification(final String action,final String title, final String message,
                                        final String pushType, final String itemSeq) {

        try {

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상
                NotificationChannel channel = new NotificationChannel(channelId, channelName, highImportance);
                if (AppPreferences.getNOTI_STATUS(context) && AppPreferences.getPUSH_MODE(context) == 1) {
                    channel = new NotificationChannel(channelId, channelName, defaultImportance);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate twice for 500 milliseconds each
                    long[] pattern = { 0, 500, 0, 500 };
                    v.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
                mNotificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, FcmReceiver.class);
            intent.putExtra("ACTION", action);
            intent.putExtra("PUSH_DATE", pushDate);
            intent.putExtra("PERSONAL_SEQ", personalSeq);
            intent.putExtra("PUSH_TYPE", pushType);
            intent.putExtra("ITEM_SEQ", itemSeq);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);


            clearBadge();

            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);

            notificationBuilder.setSmallIcon(getNotificationIcon()).setContentTitle(title).setContentText(message).setAutoCancel(true)
                    .setTicker(title).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(new long[]{0, 0, 0, 0})
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setColor(0x00000000);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);

            bigTextStyle.bigText(message);

            notificationBuilder.setStyle(bigTextStyle);
            if (AppPreferences.getPUSH_MODE(context) == 1) {
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (AppPreferences.getNOTI_STATUS(context)) {
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    mNotificationManager.notify(3, notificationBuilder.build());
                }else{
                    mNotificationManager.notify(3, notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shop notification under the fixed id and request code 4, so a newer shop push replaces the
     * older one along with its REQSEQ and other extras. The optional bitmap becomes the large
     * icon, with the launcher icon used when it is null. Its intent carries SHOPTYPE and REQSEQ in
     * place of PUSH_DATE.
     */
    private void showShopNotification(final String title, final String message, final String shopType,
                                      final String itemSeq, final String reqSeq, final Bitmap imagepath) {
        try {

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상
                NotificationChannel channel = new NotificationChannel(channelId, channelName, highImportance);
                if (AppPreferences.getNOTI_STATUS(context) && AppPreferences.getPUSH_MODE(context) == 1) {
                    channel = new NotificationChannel(channelId, channelName, defaultImportance);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate twice for 500 milliseconds each
                    long[] pattern = { 0, 500, 0, 500 };
                    v.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
                mNotificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, FcmReceiver.class);
            intent.putExtra("ACTION", "SHOP");
            intent.putExtra("PERSONAL_SEQ", personalSeq);
            intent.putExtra("SHOPTYPE", shopType);
            intent.putExtra("ITEM_SEQ", itemSeq);
            intent.putExtra("REQSEQ", reqSeq);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            clearBadge();


            Bitmap icon;
            if (imagepath == null) {
                icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            } else {
                icon = imagepath;
            }
            notificationBuilder.setSmallIcon(getNotificationIcon())
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(new long[]{0, 0, 0, 0})
                    .setTicker(title)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .setColor(0x00000000);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);

            bigTextStyle.bigText(message);
            notificationBuilder.setStyle(bigTextStyle);
            // No sound is set for shop notifications, whatever PUSH_MODE is; posting still depends
            // on NOTI_STATUS.
            if (AppPreferences.getNOTI_STATUS(context)) {
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    mNotificationManager.notify(4, notificationBuilder.build());
                }else{
                    mNotificationManager.notify(4, notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image notification for B and P pushes. Its id is 1 for B, or 2 otherwise, followed by
     * itemSeq, so 1205 gives 11205 for B and 21205 for P. pushType must not be null, and the same
     * parse limits as the sale id apply, with a failure caught before anything is built.
     */
    private void showItemNotification(final String title, final String message,  final String itemSeq,
                                      final String pushType, final Bitmap imagepath) {

        try {
            int notiId = 0;

            if (pushType.equals("B")) {
                notiId = Integer.parseInt("1" + itemSeq);
            } else {
                notiId = Integer.parseInt("2" + itemSeq);
            }


            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상
                NotificationChannel channel = new NotificationChannel(channelId, channelName, highImportance);
                if (AppPreferences.getNOTI_STATUS(context) && AppPreferences.getPUSH_MODE(context) == 1) {
                    channel = new NotificationChannel(channelId, channelName, defaultImportance);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate twice for 500 milliseconds each
                    long[] pattern = { 0, 500, 0, 500 };
                    v.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
                mNotificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, FcmReceiver.class);
            // The receiver gets ACTION MYSHOP, as on the text-only path, but here with PUSH_TYPE
            // and ITEM_SEQ added.
            intent.putExtra("ACTION", "MYSHOP");
            intent.putExtra("PUSH_DATE", pushDate);
            intent.putExtra("PERSONAL_SEQ", personalSeq);
            intent.putExtra("PUSH_TYPE", pushType);
            intent.putExtra("ITEM_SEQ", itemSeq);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ONE_SHOT with the notification id as request code gives each item its own
            // single-use intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notiId, intent, PendingIntent.FLAG_ONE_SHOT);


            clearBadge();
            Bitmap icon;

            if (imagepath == null) {
                icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            } else {
                icon = imagepath;
            }

            notificationBuilder.setSmallIcon(getNotificationIcon())
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setTicker(title)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(new long[]{0, 0, 0, 0})
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                   .setColor(0x00000000);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);

            bigTextStyle.bigText(message);

            notificationBuilder.setStyle(bigTextStyle);


            if (AppPreferences.getPUSH_MODE(context) == 1) {
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }

            if (AppPreferences.getNOTI_STATUS(context)) {
                mNotificationManager.notify(notiId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows at once without an image when the path is null or not http. A remote URL is handed to
     * messageHandler with every field, including the current personalSeq and pushDate, because the
     * notification is built later.
     */
    private void notifyWithImage(final String title, final String message, final String itemSeq, final String imgpath, final String pushType) {

        if (imgpath == null) {
            showItemNotification(title, message, itemSeq, pushType,(Bitmap) null);
        } else if (imgpath.startsWith("http")) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("title", title);
            data.putString("message", message);
            data.putString("itemSeq", itemSeq);
            data.putString("imgpath", imgpath);
            data.putString("pushType", pushType);
            data.putString("personalSeq", personalSeq);
            data.putString("pushDate", pushDate);
            msg.setData(data);
            messageHandler.sendMessage(msg);
        } else {
            showItemNotification(title, message, itemSeq, pushType,(Bitmap) null);
        }
    }

    /**
     * Shows the shop notification, loading the image first when it is a remote URL.
     */
    private void notifyShopWithImage(final String title, final String message, final String shopType,final String itemSeq,
                                     final String reqSeq, final String imgpath) {
        if (imgpath == null) {
            showShopNotification(title, message, shopType, itemSeq,reqSeq, (Bitmap) null);
        } else if (imgpath.startsWith("http")) {
            // The Bundle keeps a copy of personalSeq and pushDate, since a later message may
            // overwrite the fields before the image load finishes.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("title", title);
            data.putString("message", message);
            data.putString("itemSeq", itemSeq);
            data.putString("shopType", shopType);
            data.putString("reqSeq", reqSeq);
            data.putString("imgpath", imgpath);
            data.putString("personalSeq", personalSeq);
            data.putString("pushDate", pushDate);
            msg.setData(data);
            messageHandler.sendMessage(msg);
        } else {
            showShopNotification(title, message, shopType, itemSeq,reqSeq, (Bitmap) null);
        }
    }


    /**
     * Created as a field initialiser while the service is constructed on the main thread, so
     * handleMessage runs on the main looper, where Glide's into() has to be called.
     * onMessageReceived itself is delivered off that thread.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages built by the notify methods keep the default what of 0, the only value
            // acted on here.
            if (msg.what == 0) {
                final String shopType = msg.getData().getString("shopType");
                final String title = msg.getData().getString("title");
                final String message = msg.getData().getString("message");
                final String itemSeq = msg.getData().getString("itemSeq");
                final String pushType = msg.getData().getString("pushType");
                final String imgpath = msg.getData().getString("imgpath");
                final String reqSeq = msg.getData().getString("reqSeq");
                final String msgPersonalSeq = msg.getData().getString("personalSeq");
                final String msgPushDate = msg.getData().getString("pushDate");
                try {
                    // A shopType in the Bundle means it came from notifyShopWithImage; its absence
                    // means notifyWithImage.
                    if (shopType != null) {
                        // Loads the image as a circle-cropped bitmap; each callback then shows the
                        // shop notification.
                        GlideApp.with(context).asBitmap().circleCrop().load(imgpath).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                // Restores this message's values into the shared fields under the
                                // service lock before showing, since other messages may have
                                // replaced them while the image loaded.
                                synchronized (MyFcmListenerService.this) {
                                    personalSeq = msgPersonalSeq;
                                    pushDate = msgPushDate;
                                    showShopNotification(title, message, shopType, itemSeq, reqSeq, bitmap);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Reports the failed image URL to tracking, then falls back to the
                                // launcher icon.
                                super.onLoadFailed(errorDrawable);
                                if(CommonUtils.AdBrixisRecord(context)){
                                    IgawAdbrix.retention("FCM_IMAGE_ERROR_" + imgpath);
                                }
                                synchronized (MyFcmListenerService.this) {
                                    personalSeq = msgPersonalSeq;
                                    pushDate = msgPushDate;
                                    showShopNotification(title, message, shopType, itemSeq, reqSeq, (Bitmap) null);
                                }
                            }
                        });
                    } else {
                        // The same load for B and P pushes, ending in the item notification.
                        GlideApp.with(context)
                                .asBitmap()
                                .circleCrop()
                                .load(imgpath)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        synchronized (MyFcmListenerService.this) {
                                            personalSeq = msgPersonalSeq;
                                            pushDate = msgPushDate;
                                            showItemNotification(title, message, itemSeq, pushType,bitmap);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // On failure the event is reported and the item
                                        // notification is shown with the launcher icon.
                                        super.onLoadFailed(errorDrawable);
                                        if(CommonUtils.AdBrixisRecord(context)){
                                            IgawAdbrix.retention("FCM_IMAGE_ERROR_" + imgpath);
                                        }
                                        synchronized (MyFcmListenerService.this) {
                                            personalSeq = msgPersonalSeq;
                                            pushDate = msgPushDate;
                                            showItemNotification(title, message, itemSeq, pushType, (Bitmap) null);
                                        }
                                    }
                                });
                    }

                } catch (Exception e) {
                    // If starting the load throws, the notification is shown at once without an
                    // image, after the same field restore.
                    synchronized (MyFcmListenerService.this) {
                        personalSeq = msgPersonalSeq;
                        pushDate = msgPushDate;
                        if (shopType != null) {
                            showShopNotification(title, message, shopType, itemSeq, reqSeq, (Bitmap) null);
                        } else {
                            showItemNotification(title, message, itemSeq, pushType, (Bitmap) null);
                        }
                    }
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Posts the receipt for a non-shop push, with the device id taken from the stored cookies. It
     * runs inside onMessageReceived, so personalSeq and pushDate still belong to the current
     * message.
     */
    private void sendPushCheck(final String pushType,final String itemSeq) {

        if (context != null) {
            HashMap<String, Object> param = new HashMap<>();
            String deviceId = "";
            PersistentCookieStore2 cookieStore = new PersistentCookieStore2(context);
            List<okhttp3.Cookie> cookies = cookieStore.loadAll();
            // The first cookie whose name contains _did supplies the device id; with none, an
            // empty string is sent.
            for (int i = 0; i < cookies.size(); i++) {
                okhttp3.Cookie cookie = cookies.get(i);
                if (cookie.name().contains("_did")) {
                    deviceId = cookie.value();
                    break;
                }
            }

            param.put("personalSeq", personalSeq);
            param.put("pushDate", pushDate);
            param.put("pushType", pushType);
            param.put("itemSeq", itemSeq);
            param.put("deviceId", deviceId);

            // Asynchronous POST. The callback ignores responses, and on failure it reports host,
            // endpoint and the error text, joined with ||, to tracking.
            ApiClient.getInstance(context).postMethod(ApiUrls.PUSH_CHECK, param).enqueue(new BidCookieCallback<ResponseBody>(context,new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(CommonUtils.AdBrixisRecord(context)){
                        IgawAdbrix.retention("FCM_ERROR_"+context.getString(R.string.host_server)+ApiUrls.PUSH_CHECK+"||"+t.toString());
                    }
                }

            }));
        }
    }



    /**
     * Shop receipt carrying only personalSeq and reqSeq, with the same handling: responses are
     * ignored and failures are reported.
     */
    private void sendShopPushCheck(final String reqSeq) {

        if (context != null) {

            HashMap<String, Object> param = new HashMap<>();
            param.put("personalSeq", personalSeq);
            param.put("reqSeq", reqSeq);

            ApiClient.getInstance(context).postMethod(ApiUrls.PUSH_CHECK_SHOP, param).enqueue(new BidCookieCallback<ResponseBody>(context,new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(CommonUtils.AdBrixisRecord(context)){
                        IgawAdbrix.retention("FCM_ERROR_"+context.getString(R.string.host_server)+ApiUrls.PUSH_CHECK_SHOP+"||"+t.toString());
                    }
                }

            }));
        }
    }

    private void clearBadge() {
        // No-op.
    }





}
