package com.renvario.front;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs App.stopCalls before Robolectric sets up each test's Application (which runs the main
 * looper), so that no late reply of an earlier test runs in the next one.
 */
public final class StopCalls implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        App.stopCalls();
    }
}
