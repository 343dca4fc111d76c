package com.renvario.front.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.popup.PopupExit;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Back on the main screen asks to exit (PopupExit); "cancel" keeps the app, "exit" closes the
 * screens and schedules System.exit 250 ms later. The test stops there: it takes the scheduled exit
 * off the main looper's queue before the clock reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backAsksToExitAndExitEndsTheApp() throws Exception {
        App.server();
        // App.server() finishes the screens of earlier tests but leaves them in ActivityStack.
        while (ActivityStack.getInstance().isRunningActivity("")) {
            ActivityStack.getInstance().isRunningActivityDestroy("");
        }
        MainActivity main = App.launch(null);
        App.waitFor(() -> false, 2000);

        PopupExit popup = back(main, "취소");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());
        assertFalse(main.isFinishing());

        popup = back(main, "종료");
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertTrue(main.isFinishing());
        Message exit = queuedFrom(ActivityStack.class);
        assertNotNull("System.exit scheduled", exit);
        assertEquals(250, exit.getWhen() - SystemClock.uptimeMillis());
        exit.getTarget().removeCallbacks(exit.getCallback());
        assertNull(queuedFrom(ActivityStack.class));
    }

    /** Presses Back on the main screen, taps the named button of the PopupExit it opens and returns the popup's result to it. */
    private static PopupExit back(MainActivity main, String button) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("PopupExit opened", asked);
        assertEquals(PopupExit.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(Constants.POPUP_EXIT, asked.requestCode);
        PopupExit popup = Robolectric.buildActivity(PopupExit.class, asked.intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        popup.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (button.equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        assertTrue(popup.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        return popup;
    }

    /** The message on the main looper's queue whose Runnable was written in the given class, or null. */
    private static Message queuedFrom(Class<?> owner) throws ReflectiveOperationException {
        Field head = android.os.MessageQueue.class.getDeclaredField("mMessages");
        head.setAccessible(true);
        Field next = Message.class.getDeclaredField("next");
        next.setAccessible(true);
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            Runnable r = m.getCallback();
            if (r != null && r.getClass().getName().startsWith(owner.getName() + "$")) {
                return m;
            }
        }
        return null;
    }
}
