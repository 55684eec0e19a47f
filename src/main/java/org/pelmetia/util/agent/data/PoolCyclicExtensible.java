/*
 * Unbounded FIFO queue built from a list of fixed-capacity ring buffers. offer fills the buffer at
 * index 0, putting a fresh or recycled buffer in front when that one is full, and poll and remove
 * take from the last buffer. A buffer emptied by poll or remove is dropped from content and kept
 * in ppool for reuse, so content never holds an empty buffer and isEmpty only checks the list.
 */
package org.pelmetia.util.agent.data;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class PoolCyclicExtensible<E> {

	private int capacity;
	
	private List<PoolCyclic<E>> content;
	private List<PoolCyclic<E>> ppool;
	
	public PoolCyclicExtensible (int capacity) {
		this.capacity = capacity;
		
		this.content = new ArrayList<>();
		this.ppool = new ArrayList<>();
	}
	
	public int size () {
		int res = 0;
		for (PoolCyclic<E> pool : this.content) { res += pool.size(); }
		return res;
	}
	public boolean isEmpty () { return this.content.isEmpty(); }
	
	public E peek () { return this.isEmpty()? null : this.content.get(this.content.size()-1).peek(); }
	public E element () {
		if (this.isEmpty()) { throw new NoSuchElementException(); }
		else { return this.peek(); }
	}
	public boolean add (E e) {
		if (this.offer(e)) { return true; }
		else { throw new IllegalStateException(); }
	}
	public boolean offer (E e) {
		if (this.isEmpty() || this.content.get(0).isFull()) {
			if (this.ppool.isEmpty()) {
				this.content.add(0, new PoolCyclic<E>(this.capacity));
			} else {
				this.content.add(0, this.ppool.remove(0));
			}
		}
		this.content.get(0).offer(e);
		return true;
	}
	
	public E poll () {
		if (this.isEmpty()) { return null; }
		else {
			// With capacity 2, offering a, b, c gives content [(c), (a, b)], so the oldest element
			// a comes from the last buffer.
			PoolCyclic<E> pool = this.content.get(this.content.size()-1);
			E res = pool.poll();
			if (pool.isEmpty()) {
				this.content.remove(this.content.size()-1);
				this.ppool.add(0, pool);
			}
			return res;
		}
	}
	public E remove () {
		if (this.isEmpty()) { throw new NoSuchElementException(); }
		else {
			PoolCyclic<E> pool = this.content.get(this.content.size()-1);
			E res = pool.remove();
			if (pool.isEmpty()) {
				this.content.remove(this.content.size()-1);
				this.ppool.add(0, pool);
			}
			return res;
		}
	}
	
}
