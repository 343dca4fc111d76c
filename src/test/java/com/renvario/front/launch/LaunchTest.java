package com.renvario.front.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.IntroActivity;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.ServerErrorActivity;
import com.renvario.front.dialog.UpdatePopupDialog;
import com.renvario.front.popup.PopupFirst;
import com.renvario.front.utils.AppPreferences;
import com.renvario.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Launch: intro, server checks, first or later run, main screen; a server under maintenance or out of reach. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunThenLaterRun() {
        MainActivity main = App.launch(null);
        assertNotNull(main);
        // First run: registered with the server, APP_FIRST cleared, the setup popup on top.
        assertFalse(AppPreferences.getAPP_FIRST(main));
        assertNotNull(App.waitForStart(PopupFirst.class, 5000));
        App.login(main, "tester@example.com", "test1234");
        assertTrue(AppPreferences.getLOG_IN(main));

        // Later run from the launcher against the same server, with a new process's empty caches:
        // the login check keeps the session and the tester's favourites and follows are loaded.
        STA1Application app = (STA1Application) main.getApplicationContext();
        app.setProdFavor(null);
        app.setSFollow(null);
        app.setBFollow(null);
        app.setSaleFavor(null);
        Robolectric.buildActivity(IntroActivity.class).setup();
        MainActivity again = App.waitForStart(MainActivity.class, 20000);
        assertNotNull(again);
        assertTrue(App.waitFor(() -> Arrays.asList(2, 11).equals(app.getProdFavor()) && Collections.singletonList(1).equals(app.getSFollow())
                && Collections.singletonList(1).equals(app.getBFollow()) && Collections.singletonList(1).equals(app.getSaleFavor()), 10000));
        assertTrue(AppPreferences.getLOG_IN(again));
        assertEquals(1001, AppPreferences.getMEMBER_SEQ(again));
    }

    @Test
    public void serverDownOrUnreachable() throws Exception {
        StubServer server = App.server();
        server.setServerState(false);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ServerErrorActivity down = App.waitForStart(ServerErrorActivity.class, 10000);
        assertNotNull(down);
        assertTrue(intro.isFinishing());
        assertTrue(shows(down.getWindow().getDecorView(), "서버 점검 중입니다"));

        // Out of reach: the network dialog. Its button starts the intro again, which reaches the
        // main screen once the server answers.
        server.setServerState(true);
        int port = server.getPort();
        server.stop();
        Dialog dialog;
        try {
            Robolectric.buildActivity(IntroActivity.class).setup();
            assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
            dialog = ShadowDialog.getLatestDialog();
        } finally {
            server.listen(port);
        }
        assertTrue(shows(dialog.getWindow().getDecorView(), down.getString(R.string.network01)));
        dialog.findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertNotNull(App.waitForStart(MainActivity.class, 20000));

        // A newer version the server asks users to take: the next start stops at the update dialog.
        server.setAppVersion("1.1.0", "Y");
        Robolectric.buildActivity(IntroActivity.class).setup();
        assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdatePopupDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
