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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DiagnosticsJobsTest {
    private static final List<String> CLOCK_LINES = Arrays.asList(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream originalOut = System.out;
    private final ClockDiagnostics diagnostics = new ClockDiagnostics();
    private final ClockSampler sampler = new ClockSampler();

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(originalOut);
    }

    private String[] printedLines() {
        return out.toString().split(System.lineSeparator());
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
        String[] lines = printedLines();
        assertEquals(2, lines.length);
        for (String line : lines) {
            assertTrue(line, CLOCK_LINES.contains(line));
        }
    }

    @Test
    public void timestampIsCurrentAndNewEachCall() {
        long before = System.currentTimeMillis();
        Date first = diagnostics.createTimestamp11();
        Date second = sampler.sampleTimestamp10();
        long after = System.currentTimeMillis();
        for (Date date : new Date[] {first, second}) {
            assertTrue(date.getTime() >= before && date.getTime() <= after);
        }
        first.setTime(0);
        Date next = diagnostics.createTimestamp11();
        assertNotSame(first, next);
        assertTrue(next.getTime() >= before);
    }

    @Test
    public void wrappedFailureCarriesOriginalException() {
        List<Runnable> calls = Arrays.asList(diagnostics::throwWrappedFailure13, sampler::raiseWrappedError17);
        for (Runnable call : calls) {
            try {
                call.run();
                fail("expected a RuntimeException");
            } catch (RuntimeException e) {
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
        assertEquals("", out.toString());
    }
}
