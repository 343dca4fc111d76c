package com.renvario.front.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    @Test
    public void firstRunFlagAndGenderKeepTheirDefaultsUntilSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppPreferences.getAPP_FIRST(context));
        assertEquals("F", AppPreferences.getCHECK_GENDER(context));
        AppPreferences.setAPP_FIRST(context, false);
        AppPreferences.setCHECK_GENDER(context, "M");
        assertFalse(AppPreferences.getAPP_FIRST(context));
        assertEquals("M", AppPreferences.getCHECK_GENDER(context));
    }
}
