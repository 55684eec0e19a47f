package org.pelmetia.util.agent;

import java.util.ArrayList;

import org.pelmetia.util.agent.runtime.RuntimeThread;

public class Runtime {
	
	private ArrayList<RuntimeThread> threads;
	
	public Runtime () { threads = new ArrayList<>(); }
	
	public void add (RuntimeThread thread) { this.threads.add(thread); }
	
	/**
	 * Threads start in insertion order; a thread added after start() is not started.
	 */
	public void start () { for (RuntimeThread thread : threads) { thread.start(); } }
	/**
	 * Clears each thread's keep-up flag and wakes it; it does not wait for the threads to end.
	 */
	public void stop () { for (RuntimeThread thread : threads) { thread.stop(); } }
	
	public int getNBThread () { return threads.size(); }
	
}
