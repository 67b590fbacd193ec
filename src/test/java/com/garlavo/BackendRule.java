/*
 * Provides a JUnit rule that, before each test, sets the hasher key property, creates a new
 * Backend and publishes the address its start() returns under Backend.ADDRESS_PROPERTY. After the
 * test it drains the main looper and then stops that Backend. Tests use the public backend field
 * to seed or inspect its store, and call waitFor to pump the Robolectric main looper while
 * background requests complete.
 */
package com.garlavo;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The only shared test code: starts a fresh backend stand-in for each test, points the app's HTTP
 * layer at it (the settings garlavo.backend and garlavo.hasher.key), and waits for answers that
 * arrive on the main looper.
 */
public class BackendRule extends ExternalResource {

    public static final String HASHER_KEY = "garlavo-test-key";

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        // The key property is set before the Backend is created, and the address property is set
        // only after start() has returned it.
        System.setProperty("garlavo.hasher.key", HASHER_KEY);
        backend = new Backend();
        System.setProperty(Backend.ADDRESS_PROPERTY, backend.start());
    }

    @Override
    protected void after() {
        // Runs what the test's last click posted (ButterKnife re-enables clicks that way).
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Runs the main looper until the condition holds (requests finish on background threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is ten seconds after the call. The condition is checked before any sleep,
        // so one that already holds returns at once without idling the looper.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end)
                    throw new AssertionError("timed out waiting");
                Thread.sleep(10);
                // Each pass gives background threads 10 ms, then runs whatever they posted to the
                // main looper before the condition is checked again.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions from the condition or an interrupted sleep are rethrown
            // unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
