/*
 * Fixed-capacity FIFO ring buffer: offer writes at end and poll takes from begin, and each index
 * wraps to zero at the array length. When begin equals end the buffer is either empty or full, and
 * the two cases are told apart by whether the slot at begin holds null, so stored elements are
 * expected to be non-null.
 */
package org.pelmetia.util.agent.data;

import java.util.NoSuchElementException;

public class PoolCyclic<E> {
	
	private Object[] array;
	private int begin;
	private int end;
	
	public PoolCyclic (int capacity) { this.array = new Object[capacity]; this.begin = 0; this.end = 0; }
	
	public int capacity () { return this.array.length; }
	
	public int size () {
		// Wrapped case: with capacity 5, begin 3 and end 1, val is -2, so size is 5 - 3 + 1 = 3
		// (slots 3, 4 and 0).
		int val = this.end - this.begin;
		if (val == 0) { return this.array[this.begin] == null? 0 : this.array.length; }
		else { return val > 0? val : this.capacity() - this.begin + this.end; }
	}
	
	public boolean isEmpty () { return (this.begin==this.end) && (this.array[this.begin] == null); }
	public boolean isFull ()  { return (this.begin==this.end) && (this.array[this.begin] != null); }
	
	@SuppressWarnings("unchecked")
	public E peek () { return this.isEmpty()? null : (E) this.array[this.begin]; }
	public E element () {
		if (this.isEmpty()) { throw new NoSuchElementException(); }
		else { return this.peek(); }
	}
	public boolean add (E e) {
		if (this.offer(e)) { return true; }
		else { throw new IllegalStateException(); }
	}
	public boolean offer (E e) {
		if (this.isFull()) { return false; }
		else {
			this.array[this.end++] = e;
			if (this.end == this.array.length) { this.end = 0; }
			return true;
		}
	}
	
	public E poll () {
		if (this.isEmpty()) { return null; }
		else {
			E res = this.peek();
			// Clearing the slot keeps the null-means-empty rule true once begin reaches end.
			this.array[this.begin] = null;
			if ((++this.begin) == this.array.length) { this.begin = 0; }
			return res;
		}
	}
	public E remove () {
		E res = this.element();
		if (res != null) {
			this.array[this.begin] = null;
			if ((++this.begin) == this.array.length) { this.begin = 0; }
		}
		return res;
	}
	
}
