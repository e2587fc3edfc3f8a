/*
 * Tests numbered jobs of ClockDiagnostics and ClockSampler in pairs, one job from each class per
 * test, by capturing System.out into a buffer before each test and restoring it afterwards. Each
 * test checks the printed text, the returned Date or the thrown exception.
 */
package com.dalnovo.lishiguang.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DiagnosticsJobsTest {
    /**
     * These are the only lines a clock check may print.
     */
    private static final List<String> CLOCK_LINES = Arrays.asList(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream originalOut = System.out;
    private final ClockDiagnostics diagnostics = new ClockDiagnostics();
    private final ClockSampler sampler = new ClockSampler();

    @Before
    public void captureOutput() {
        // JUnit creates a new instance for each test, so out starts empty every time.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(originalOut);
    }

    @Test
    public void greetingPrintsHelloWithNullArgs() {
        ClockDiagnostics.printHello18(null);
        ClockSampler.printGreeting16(null);
        assertEquals("Hello" + System.lineSeparator() + "Hello" + System.lineSeparator(), out.toString());
    }

    @Test
    public void clockCheckPrintsExactlyOneKnownLinePerCall() {
        diagnostics.checkClockDrift11();
        sampler.checkClockSkew15();
        // split drops the trailing empty piece, so two println calls give exactly 2 elements.
        String[] lines = out.toString().split(System.lineSeparator());
        assertEquals(2, lines.length);
        for (String line : lines) {
            assertTrue(line, CLOCK_LINES.contains(line));
        }
    }

    @Test
    public void timestampIsCurrentAndNewEachCall() {
        List<Supplier<Date>> calls = Arrays.asList(diagnostics::createTimestamp11, sampler::sampleTimestamp10);
        for (Supplier<Date> call : calls) {
            long before = System.currentTimeMillis();
            Date first = call.get();
            long after = System.currentTimeMillis();
            // Reading the clock before and after the call bounds the Date, e.g. before=1000 and
            // after=1002 accept only 1000 to 1002.
            assertTrue(first.getTime() >= before && first.getTime() <= after);
            // Zeroing first and then checking that next is a different object that is not earlier
            // than before shows that each call builds a new Date.
            first.setTime(0);
            Date next = call.get();
            assertNotSame(first, next);
            assertTrue(next.getTime() >= before);
        }
    }

    @Test
    public void wrappedFailureCarriesOriginalException() {
        List<Runnable> calls = Arrays.asList(diagnostics::throwWrappedFailure13, sampler::raiseWrappedError17);
        for (Runnable call : calls) {
            try {
                call.run();
                fail("expected a RuntimeException");
            } catch (RuntimeException e) {
                // Comparing exact classes rejects subclasses, and RuntimeException(Throwable)
                // takes its message from cause.toString().
                assertEquals(RuntimeException.class, e.getClass());
                assertEquals("java.lang.Exception: Failed", e.getMessage());
                assertEquals(Exception.class, e.getCause().getClass());
                assertEquals("Failed", e.getCause().getMessage());
            }
        }
    }

    @Test
    public void idleSpinReturnsWithNoOutput() {
        diagnostics.spinIdle17();
        sampler.idleLoop12();
        // An empty buffer shows that both idle jobs returned without printing anything.
        assertEquals("", out.toString());
    }
}
