/*
 * Runs each job of ClockDiagnostics and ClockSampler once from main, printing the returned
 * timestamps, each wrapped failure's message with its cause, and finally the BuildConfig
 * application id and version.
 */
package com.dalnovo.lishiguang.diagnostics;

import com.example.camera.BuildConfig;

/** Calls each job of ClockDiagnostics and ClockSampler once; see README.md for how to run it. */
public class DiagnosticsExample {
    public static void main(String[] args) {
        ClockDiagnostics diagnostics = new ClockDiagnostics();
        ClockSampler sampler = new ClockSampler();

        ClockDiagnostics.printHello1(args);
        ClockSampler.printGreeting1(args);

        diagnostics.checkClockDrift1();
        sampler.checkClockSkew1();

        System.out.println(diagnostics.createTimestamp1());
        System.out.println(sampler.sampleTimestamp1());

        // The try sits inside the loop so that the second call still runs after the first one
        // throws.
        for (Runnable call : new Runnable[] {diagnostics::throwWrappedFailure1, sampler::raiseWrappedError1}) {
            try {
                call.run();
            } catch (RuntimeException e) {
                System.out.println(e.getMessage() + " (cause: " + e.getCause() + ")");
            }
        }

        diagnostics.spinIdle1();
        sampler.idleLoop1();

        System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME);
    }
}
