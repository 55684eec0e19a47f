/*
 * Worker that runs tasks grouped by color. activateColor can be called from any thread: it posts
 * the color to the concurrent inbox and wakes the worker if it is sleeping. run drains the inbox,
 * moves parked colors that now hold tasks from waiting into active, and runs one task per active
 * color in turn. A color whose queue runs dry is parked in waiting again, and when active is empty
 * the worker sleeps on the sleeping monitor until activateColor or stop wakes it.
 */
package org.pelmetia.util.agent.runtime;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.pelmetia.util.agent.task.Task;

public class RuntimeThread implements Runnable {

	private org.pelmetia.util.agent.Runtime runtime;
	
	private Thread thread;
	
	private static class RuntimeThreadLock {
		private volatile boolean value;
		public RuntimeThreadLock (boolean value) { this.value = value; }
	}
	private RuntimeThreadLock sleeping;
	private volatile boolean keepup;

	private Queue<RuntimeTaskColor> active;
	/**
	 * Parked colors, keyed by each color's single WeakReference; a color is in either waiting or
	 * active, never both.
	 */
	private Set<WeakReference<RuntimeTaskColor>> waiting;
	
	private RuntimeTaskColor mycolor;
	
	private ConcurrentLinkedDeque<RuntimeThreadMessage> inbox;
	private ConcurrentLinkedDeque<RuntimeTaskColor> wakeup;
	private RuntimeSignal inboxSignal;
	
	public RuntimeThread (org.pelmetia.util.agent.Runtime runtime) {
		this.runtime = runtime;
		this.sleeping = new RuntimeThreadLock(false);
		this.keepup = true;
		this.active = new ArrayDeque<>();
		this.waiting = new HashSet<>();
		this.inbox = new ConcurrentLinkedDeque<>();
		this.wakeup = new ConcurrentLinkedDeque<>();
		this.inboxSignal = new RuntimeSignal();
		this.mycolor = newColor();
	}

	public org.pelmetia.util.agent.Runtime getRuntime () { return this.runtime; }
	public Thread getThread () { return this.thread; }
	public boolean isSleeping () { return this.sleeping.value; }
	public boolean isKeepup () { return this.keepup; }
	public Queue<RuntimeTaskColor> getActive () { return this.active; }
	public Set<WeakReference<RuntimeTaskColor>> getWaiting () { return this.waiting; }
	public RuntimeTaskColor getMyColor () { return this.mycolor; }
	public ConcurrentLinkedDeque<RuntimeThreadMessage> getInbox () { return this.inbox; }
	public ConcurrentLinkedDeque<RuntimeTaskColor> getWakeup () { return this.wakeup; }
	
	public void start () {
		this.thread = new Thread(this);
		this.thread.start();
	}
	
	@Override
	public void run() {
		while (keepup) {
			flushWakeUp();
			while (!active.isEmpty()) {
				RuntimeTaskColor color = active.poll();
				if (color != null) {
					Task task = color.getTask();
					task.run(this);
					color.finishedTask();
					// A color with tasks left goes back to the tail, so colors share the thread
					// round-robin; flush runs only when active looks empty, which picks up tasks
					// put meanwhile before the color is parked.
					if (color.isEmpty() && color.flush()) { this.waiting.add(color.getRef()); }
					else { active.offer(color); }
				}
				// stop is checked after every task, so the thread ends without draining the work
				// that remains.
				if (!keepup) { return; }
				flushWakeUp();
			}
			synchronized (sleeping) {
				sleeping.value = true;
				// The loop guards against spurious wake-ups and never parks while the inbox holds a
				// message; the flag is cleared only by activateColor.
				while (sleeping.value && keepup && inbox.isEmpty()) {
					try { sleeping.wait(); }
					catch (InterruptedException e) { e.printStackTrace(); }
				}
			}
		}
	}
	
	public void stop () { synchronized (sleeping) { this.keepup = false; sleeping.notify(); } }
	
	public RuntimeTaskColor newColor () {
		RuntimeTaskColor res = new RuntimeTaskColor(this);
		this.waiting.add(res.getRef());
		return res;
	}
	
	public void activateColor (RuntimeTaskColor color) {
		// The message is queued before the flag is read, so a worker about to wait sees a
		// non-empty inbox and does not sleep.
		inbox.offer(RuntimeThreadMessage.COLOR(color));
		if (sleeping.value) {
			synchronized(sleeping) { if (sleeping.value) { sleeping.value = false; sleeping.notify(); } }
		}
	}
	
	// private functions
	private void flushWakeUp () {
		while (!inbox.isEmpty()) { wakeup.offer(inbox.poll().getColor()); }
		while (!wakeup.isEmpty()) {
			RuntimeTaskColor color = wakeup.poll();
			// Only parked colors are activated, so a color never appears in active twice; a color
			// whose flush brings no task stays parked.
			if (this.waiting.contains(color.getRef()) && !color.flush()) {
				this.waiting.remove(color.getRef());
				this.active.offer(color);
			}
		}
	}
	
}
