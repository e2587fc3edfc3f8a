/*
 * Bundles small, independent methods that each exercise one JVM facility. Some capture the wall
 * clock in a Date. Some compare successive System.currentTimeMillis readings and print one of
 * three messages. Others wrap a checked exception in an unchecked one, print a fixed greeting, or
 * run a fixed-count empty loop. The class has no fields, so the methods share no state and can be
 * called in any order. Each behaviour is repeated verbatim under numbered names, so a change to
 * one behaviour must be made in every copy.
 */
package com.dalnovo.lishiguang.diagnostics;

import java.util.Date;

public class ClockDiagnostics {
    /**
     * Returns a new Date holding the current time as milliseconds since the epoch. Each call
     * allocates a fresh mutable object, so one caller changing it leaves other callers' Dates
     * untouched.
     */
    Date createTimestamp1() {
        return new Date();
    }

    /**
     * Takes a baseline reading, then prints one message depending on how later readings compare
     * with it. It returns nothing, so the printed line is its only observable effect.
     */
    void checkClockDrift1() {
        long initialTime = System.currentTimeMillis();
        // Each test makes its own clock call, so the branches compare different samples. With
        // initialTime 1000, a second read of 1000 fails this test, and a third read of 1001 then
        // fails the equality test as well, so control reaches the forward message.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it throws a checked Exception and catches it at once. It rethrows it
     * wrapped, so callers receive a RuntimeException whose getCause() is that Exception and need
     * no throws clause.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure1. A RuntimeException built from a cause takes
     * the cause's toString as its message, so the message reads java.lang.Exception: Failed.
     */
    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it needs no instance. It never reads args and writes Hello plus the line
     * separator to standard output. Its name is not main, so the java launcher will not start a
     * program here.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1. Passing null or an empty array changes nothing because args is
     * never touched.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another copy of the wrapping pattern. The stack trace of the cause points into this method,
     * which helps tell the copies apart in logs.
     */
    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as createTimestamp1. Two quick calls can return Dates with equal getTime() values
     * because resolution is one millisecond.
     */
    Date createTimestamp2() {
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp3() {
        return new Date();
    }

    Date createTimestamp4() {
        return new Date();
    }

    /**
     * Repeats the three-way comparison of checkClockDrift1 with three separate clock reads per
     * call.
     */
    void checkClockDrift2() {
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
     * The backward branch is reachable when the system clock is set back between reads, because
     * currentTimeMillis follows wall-clock time rather than a monotonic source.
     */
    void checkClockDrift3() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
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
     * Every call allocates and throws a new pair of exceptions, so the cause is never shared
     * between calls.
     */
    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date createTimestamp5() {
        return new Date();
    }

    Date createTimestamp6() {
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison again. Output goes through System.out, so redirecting that stream captures
     * the message.
     */
    void checkClockDrift5() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers that catch only checked exceptions will not intercept this, since the thrown type is
     * unchecked.
     */
    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift8() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift9() {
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
     * Timestamp copy returning a new instance per call. The time is taken at allocation, not when
     * the caller uses it.
     */
    Date createTimestamp7() {
        return new Date();
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date createTimestamp8() {
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same comparison logic. The messages are fixed strings, so tests can match on exact text.
     */
    void checkClockDrift10() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp9() {
        return new Date();
    }

    /**
     * A catch block in the caller for RuntimeException receives this, and unwrapping via
     * getCause() yields the original Exception.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp10() {
        return new Date();
    }

    /**
     * Greeting copy with the same standard-output side effect and unused args.
     */
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp11() {
        return new Date();
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten empty iterations, i going from 0 to 9. There is no result and no side
     * effect, and i is local, so concurrent calls cannot interfere.
     */
    void spinIdle1() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle2() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle3() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle4() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle5() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle6() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle7() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle8() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same ten-step empty loop. Changing the bound 10 alters only the iteration count, because
     * nothing reads i afterwards.
     */
    void spinIdle10() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle11() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle12() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle13() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle14() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle15() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle16() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Final copy of the empty loop, with the same fixed count and no observable effect.
     */
    void spinIdle17() {
        for (int i = 0; i < 10; i++) {}
    }
}
