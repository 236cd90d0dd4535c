package com.jalvotro.android.fund;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: the backend stand-in, then the app launched in its host (LaunchScenario). */
public final class AppMain {
    public static void main(String[] args) {
        System.out.println("Backend stand-in: " + TestSupport.backend().baseUrl());
        Result result = new JUnitCore().run(LaunchScenario.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
