/*
 * Uses two runtime threads, each owning one colour. It checks that the task waiting on the signal
 * runs after the triggering task and on the thread that made its own colour, and that stop ends
 * both threads.
 */
package org.pelmetia.util.agent;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.pelmetia.util.agent.runtime.RuntimeSignal;
import org.pelmetia.util.agent.runtime.RuntimeTaskColor;
import org.pelmetia.util.agent.runtime.RuntimeThread;
import org.pelmetia.util.agent.task.Task;

public class RuntimeTest {

	@Test
	public void signalledTaskRunsOnItsThreadAndStopEndsThreads () throws InterruptedException {
		Runtime runtime = new Runtime();
		RuntimeThread one = new RuntimeThread(runtime), two = new RuntimeThread(runtime);
		runtime.add(one);
		runtime.add(two);
		RuntimeTaskColor colorA = one.newColor(), colorB = two.newColor();
		RuntimeSignal signal = new RuntimeSignal();
		// Tasks append from runtime threads while the test thread reads, hence a concurrent list.
		List<String> runs = new CopyOnWriteArrayList<>();
		CountDownLatch done = new CountDownLatch(1);

		new Task(colorB) {
			{ wait(signal); publish(); }
			public void run (RuntimeThread thread) { runs.add("B on " + (thread == two)); done.countDown(); }
		};
		Task a = new Task(colorA) {
			public void run (RuntimeThread thread) { runs.add("A on " + (thread == one)); signal.trigger(); }
		};
		colorA.putTask(a);
		one.activateColor(colorA);
		runtime.start();

		// A bounded wait makes a signal that never fires fail the test instead of hanging it.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(List.of("A on true", "B on true"), runs);
		runtime.stop();
		// Bounded joins, then the liveness checks show that stop really ended each thread.
		one.getThread().join(5000);
		two.getThread().join(5000);
		assertFalse(one.getThread().isAlive());
		assertFalse(two.getThread().isAlive());
	}

}
