/*
 * Task that waits on one wakeup signal given at construction, queueing and publishing it each time
 * it runs.
 */
package org.pelmetia.util.agent.task;

import org.pelmetia.util.agent.runtime.RuntimeSignal;
import org.pelmetia.util.agent.runtime.RuntimeTaskColor;
import org.pelmetia.util.agent.runtime.RuntimeThread;

public class TaskThreadMail extends Task {

    private RuntimeSignal wakeup;

    public TaskThreadMail(RuntimeTaskColor color, RuntimeSignal wakeup) {
        super(color);
        this.wakeup = wakeup;
    }

    public void run(RuntimeThread thread) {
        // Each run adds another copy, so the nth run sets the counter to n.
        wait(wakeup);
        publish();
    }

    public RuntimeTaskColor getColor() {
        return color;
    }

}
