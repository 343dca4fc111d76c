package com.renvario.front;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): Robolectric, as the Android host, creates STA1Application and
 * launches IntroActivity against the stand-in server, lets the launch chain run to the screen it
 * reaches, prints that activity and its visible texts, and writes target/app-start.png. Over a
 * see-through activity (a popup) it prints and draws the activity beneath first, as a person sees it.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        App.server();
        List<Activity> started = new ArrayList<>();
        started.add(Robolectric.buildActivity(IntroActivity.class).setup().get());
        // Follow each activity the app starts until it starts none for a while.
        while (App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 8000)) {
            Activity next = App.startNext();
            if (next != null) {
                started.add(next);
            }
        }
        App.waitFor(() -> false, 3000);
        // What a person sees: the top screen and, under a see-through one, the screens beneath it.
        List<Activity> shown = new ArrayList<>();
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i);
            if (a.isFinishing()) {
                continue;
            }
            shown.add(0, a);
            if (!translucent(a)) {
                break;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Activity screen : shown) {
            System.out.println("Screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView().getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            printTexts(root);
            root.draw(canvas);
        }
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static boolean translucent(Activity a) {
        TypedArray t = a.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = t.getBoolean(0, false);
        t.recycle();
        return translucent;
    }

    private static void printTexts(View view) {
        // Only what is on the screen: not hidden, not scrolled or paged out of sight.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
