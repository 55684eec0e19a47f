/*
 * Checks that a TaskThreadMail runs once per trigger of its signal. It runs first because it is
 * put on the colour directly, again on the first trigger, and again on a later trigger, which
 * shows it waits on the signal again after each run. A semaphore signals each finished run so the
 * test thread can wait for it with a timeout.
 */
package org.pelmetia.util.agent.task;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.pelmetia.util.agent.Runtime;
import org.pelmetia.util.agent.runtime.RuntimeSignal;
import org.pelmetia.util.agent.runtime.RuntimeTaskColor;
import org.pelmetia.util.agent.runtime.RuntimeThread;

public class TaskThreadMailTest {

    @Test
    public void runsOncePerTrigger() throws InterruptedException {
        Runtime runtime = new Runtime();
        RuntimeThread thread = new RuntimeThread(runtime);
        runtime.add(thread);
        RuntimeTaskColor color = thread.newColor();
        RuntimeSignal signal = new RuntimeSignal();
        AtomicInteger runs = new AtomicInteger();
        Semaphore ran = new Semaphore(0);

        color.putTask(new TaskThreadMail(color, signal) {
            public void run(RuntimeThread t) {
                runs.incrementAndGet();
                // runs is counted before and the permit released after super.run, so a permit
                // means the mail's whole run has finished.
                super.run(t);
                ran.release();
            }
        });
        thread.activateColor(color);
        runtime.start();
        assertTrue(ran.tryAcquire(5, TimeUnit.SECONDS));

        // Registered after the mail; its turn in the trigger waits until the mail has run and
        // registered again, while that trigger is still going.
        new Task(color) {
            { wait(signal); publish(); }
            public void run(RuntimeThread t) { }
            // This acquire takes the permit from the mail's run during the trigger, which is why
            // the count is checked after draining rather than by acquiring again.
            public RuntimeTaskColor getColor() {
                try { assertTrue(ran.tryAcquire(5, TimeUnit.SECONDS)); }
                catch (InterruptedException e) { throw new AssertionError(e); }
                return color;
            }
        };
        signal.trigger();
        CountDownLatch drained = new CountDownLatch(1);
        // The drained task's run is the point the test waits for before reading the count.
        color.putTask(new Task(color) {
            public void run(RuntimeThread t) { drained.countDown(); }
        });
        thread.activateColor(color);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        // Two runs: one from putTask and one from the first trigger.
        assertEquals(2, runs.get());

        signal.trigger();
        // The mail waits on the signal again after its run, so a second trigger gives a third run.
        assertTrue(ran.tryAcquire(5, TimeUnit.SECONDS));
        assertEquals(3, runs.get());
        runtime.stop();
        thread.getThread().join(5000);
    }

}
