package com.renvario.front.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.R;
import com.renvario.front.popup.PopupLogin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the shop-detail, web-view and similar-products tests share: list rows, sign-in, dialogs, server posts. */
public final class Web {

    private Web() {
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list (RecyclerView) a view is shown in. */
    public static RecyclerView listOf(View inside) {
        View v = inside;
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v;
    }

    /** The list row (a direct child of the list) that holds the given view. */
    public static View rowOf(RecyclerView list, View inside) {
        View v = inside;
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Signs in on the login popup the app has opened, with the e-mail page, as a person does. */
    public static void signIn(PopupLogin popup, String id, String password) {
        App.layout(popup);
        popup.findViewById(R.id.login_img_email).performClick();
        ((EditText) popup.findViewById(R.id.mEtID)).setText(id);
        ((EditText) popup.findViewById(R.id.mEtPWD)).setText(password);
        popup.findViewById(R.id.mLayoutLogin).performClick();
        App.waitFor(popup::isFinishing, 10000);
    }

    /** The latest dialog, if it is showing, else null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The message of the app's PopupDialog (dialog_popup) that is showing, or null. */
    public static String dialogText() {
        Dialog d = dialog();
        TextView title = d == null ? null : d.findViewById(R.id.dialog_popup_tv_title);
        return title == null ? null : title.getText().toString();
    }

    /** The web view the activity put into its window. */
    public static WebView webView(Activity a) {
        return find(a.getWindow().getDecorView(), WebView.class);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The resource a view's image (ImageView) or background was made from, 0 if none. */
    public static int drawableRes(View v) {
        android.graphics.drawable.Drawable d = v instanceof ImageView && ((ImageView) v).getDrawable() != null
                ? ((ImageView) v).getDrawable() : v.getBackground();
        return d == null ? 0 : Shadows.shadowOf(d).getCreatedFromResId();
    }

    /** Lets KakaoTalk appear installed (a launcher activity of com.kakao.talk), so the app's share goes to the Kakao stand-in. */
    public static void installKakaoTalk() {
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName talk = new ComponentName("com.kakao.talk", "com.kakao.talk.activity.SplashActivity");
        pm.addActivityIfNotPresent(talk);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(talk, filter);
    }

    /** The stand-in server's answer to a POST of form to path, without a session. */
    public static String serverPost(String path, String form) {
        try {
            String host = RuntimeEnvironment.getApplication().getString(R.string.host_server);
            HttpURLConnection post = (HttpURLConnection) new URL(host + path).openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = post.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
