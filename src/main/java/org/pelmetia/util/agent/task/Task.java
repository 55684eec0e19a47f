/*
 * Base for tasks that queue signals to wait on and later register themselves with each one,
 * exposing a counter that starts at the number of queued signals.
 */
package org.pelmetia.util.agent.task;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.pelmetia.util.agent.runtime.RuntimeSignal;
import org.pelmetia.util.agent.runtime.RuntimeTaskColor;
import org.pelmetia.util.agent.runtime.RuntimeThread;

public abstract class Task {

    private AtomicInteger nbWait;
    protected RuntimeTaskColor color;
    private Deque<RuntimeSignal> signals;

    protected Task(RuntimeTaskColor color) {
        this.color = color;
        signals = new ArrayDeque<>();
    }

    public abstract void run(RuntimeThread thread);

    /**
     * Pushes onto the front of the deque, so publish visits signals newest first.
     */
    public final void wait(RuntimeSignal signal) {
        signals.push(signal);
    }

    // registers this task with every awaited signal, counting how many remain
    protected final void publish() {
        // Signals are never removed, so a second publish counts and registers every earlier signal
        // again; before the first publish the counter is null.
        nbWait = new AtomicInteger(signals.size());
        Iterator<RuntimeSignal> i = signals.iterator();
        while (i.hasNext())
            i.next().addTask(this);
    }

    public final AtomicInteger getNBWait() {
        return nbWait;
    }

    public RuntimeTaskColor getColor() {
        return color;
    }

}
