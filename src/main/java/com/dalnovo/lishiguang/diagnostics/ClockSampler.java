/*
 * Samples the system clock and reports on it, alongside helpers that wrap a checked exception,
 * print a greeting and spin an empty loop. checkClockSkew methods take a baseline from
 * System.currentTimeMillis and print a message chosen by re-reading the clock per comparison.
 * raiseWrappedError methods always end by throwing an unchecked exception around a checked one.
 * sampleTimestamp methods return a fresh Date per call. The class declares no fields, so no method
 * depends on another having run first. Bodies within each group are identical, and edits must be
 * repeated across all copies to keep them consistent.
 */
package com.dalnovo.lishiguang.diagnostics;

import java.util.Date;

public class ClockSampler {
    /**
     * Prints one of three messages after comparing the baseline with later readings. Nothing is
     * returned or stored, so callers observe only standard output.
     */
    void checkClockSkew1() {
        long initialTime = System.currentTimeMillis();
        // This read is separate from the one in the equality test below. With initialTime 5000, a
        // read of 5000 here skips this branch, and a following read of 5002 skips equality too,
        // printing the forward message.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of instance state. It ignores args entirely and prints Hello followed
     * by the line separator. Not being named main, it is not a launcher entry point.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so the method compiles without a throws clause, and callers find the
     * original via getCause().
     */
    void raiseWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-read comparison as checkClockSkew1. Results can differ between calls depending on
     * how the reads fall across millisecond boundaries.
     */
    void checkClockSkew2() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapper's message comes from the cause's toString, giving java.lang.Exception: Failed,
     * while the cause keeps its own message Failed.
     */
    void raiseWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew3() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Backward time is reported only if the wall clock is adjusted between reads, since
     * currentTimeMillis is not guaranteed to be monotonic.
     */
    void checkClockSkew4() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly allocated Date holding the current epoch milliseconds. Because Date is
     * mutable, each caller gets its own instance to modify.
     */
    Date sampleTimestamp1() {
        return new Date();
    }

    void checkClockSkew5() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapping behaviour. A new Exception and RuntimeException are created on every call,
     * each with its own stack trace.
     */
    void raiseWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls within one millisecond can yield Dates whose getTime() values are equal, but they
     * are still distinct objects.
     */
    Date sampleTimestamp2() {
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Another copy of the comparison. Each call reads the clock three times, with one baseline
     * read and one read per test.
     */
    void checkClockSkew6() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The time is fixed when the Date is constructed, so a caller holding it later sees the moment
     * of the call, not the current time.
     */
    Date sampleTimestamp4() {
        return new Date();
    }

    void raiseWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Output goes to System.out, so redirecting that stream captures the greeting.
     */
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its printed line is the only result, so asserting on it requires capturing standard output.
     */
    void checkClockSkew7() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown type is unchecked, so a caller catching only checked exceptions will not
     * intercept it.
     */
    void raiseWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same logic. Reordering the tests would change which message wins when the reads are equal,
     * since each test samples the clock anew.
     */
    void checkClockSkew8() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Identical to the other sampleTimestamp methods: one allocation per call and no shared
     * instance.
     */
    Date sampleTimestamp3() {
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison. The messages are constant strings, so exact-text matching is stable.
     */
    void checkClockSkew9() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a fresh Date, and nothing in the class keeps a reference to it.
     */
    Date sampleTimestamp5() {
        return new Date();
    }

    Date sampleTimestamp6() {
        return new Date();
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp7() {
        return new Date();
    }

    /**
     * Another clock comparison copy with three independent reads.
     */
    void checkClockSkew10() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew11() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew12() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catching RuntimeException in the caller and calling getCause() recovers the Exception with
     * message Failed.
     */
    void raiseWrappedError14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same comparison, with the baseline kept only in a local, so nothing carries over between
     * calls.
     */
    void checkClockSkew13() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew14() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same timestamp behaviour as sampleTimestamp1.
     */
    Date sampleTimestamp8() {
        return new Date();
    }

    Date sampleTimestamp9() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow pattern. It never completes normally.
     */
    void raiseWrappedError17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew15() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same greeting with args unread. A null argument causes no error.
     */
    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp10() {
        return new Date();
    }

    /**
     * Runs exactly ten empty iterations, i from 0 to 9. It produces no value or side effect, and
     * the counter is local to each call.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same fixed-count loop. Altering the bound 10 only changes the iteration count, since nothing
     * reads i afterwards.
     */
    void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last idle loop, identical to the rest: ten iterations and no observable effect.
     */
    void idleLoop12() {
        for (int i = 0; i < 10; i++) {}
    }
}
