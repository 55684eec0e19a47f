package org.pelmetia.util.agent.runtime;

import java.util.concurrent.ConcurrentLinkedDeque;

import org.pelmetia.util.agent.task.Task;

public class RuntimeSignal {

	private ConcurrentLinkedDeque<Task> queue;
	
	public RuntimeSignal () { queue = new ConcurrentLinkedDeque<>(); }
	
	public boolean addTask (Task task) { return queue.offer(task); }
	
	/**
	 * Each trigger decrements a task's wait count once. Only the decrement that reaches exactly
	 * zero schedules the task, so a task is scheduled at most once. A trigger takes only the tasks
	 * registered when it began.
	 */
	public void trigger () {
		for (int n = queue.size(); n > 0; n--) {
			Task task = queue.poll();
			if (task.getNBWait().decrementAndGet() == 0) {
				RuntimeTaskColor color = task.getColor();
				color.putTask(task);
				color.getThread().activateColor(color);
			}
		}
	}
	
}
