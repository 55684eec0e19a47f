/*
 * Per-color task queue: other threads append with putTask to a concurrent deque, and the owning
 * thread moves those tasks with flush into a plain queue that only it polls.
 */
package org.pelmetia.util.agent.runtime;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.pelmetia.util.agent.task.Task;

public class RuntimeTaskColor {

	private ConcurrentLinkedDeque<Task> queue;
	private RuntimeThread thread;
	private Queue<Task> active;
	private boolean lock;
	private WeakReference<RuntimeTaskColor> ref;
	
	RuntimeTaskColor (RuntimeThread thread) {
		this.thread = thread;
		queue = new ConcurrentLinkedDeque<>();
		this.active = new ArrayDeque<>();
		lock = false;
		// Made once, so the thread's waiting set, which matches references by identity, finds the
		// same entry every time.
		this.ref = new WeakReference<RuntimeTaskColor>(this);
	}
	
	public boolean putTask (Task task) { return queue.offer(task); }
	/**
	 * Returns true when nothing is left to run after the move, which is how the thread decides to
	 * park the color.
	 */
	public boolean flush () {
		while (!queue.isEmpty()) { active.offer(queue.poll()); }
		return isEmpty();
	}
	
	Task getTask () {
		lock = true;
		return this.active.poll();
	}
	void finishedTask () { lock = false; }
	
	public boolean isEmpty () { return this.active.isEmpty(); }
	public boolean isLocked () { return lock; }
	public RuntimeThread getThread () { return this.thread; }
	public void setThread (RuntimeThread thread) { this.thread = thread; }
	public WeakReference<RuntimeTaskColor> getRef () { return this.ref; }
	
}
