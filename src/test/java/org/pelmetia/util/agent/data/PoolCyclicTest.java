/*
 * Checks a fixed-capacity ring queue: the queue-style failure modes when it is empty or full, and
 * first-in-first-out order after it is refilled past its end. It also checks an extensible variant
 * that keeps the same order as it grows past one ring's capacity.
 */
package org.pelmetia.util.agent.data;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import org.junit.Test;

public class PoolCyclicTest {

	@Test
	public void ringKeepsOrderAcrossTheWrapAndBounds () {
		PoolCyclic<Integer> pool = new PoolCyclic<>(3);
		assertTrue(pool.isEmpty());
		// element and remove throw when the queue is empty, whereas poll returns null.
		assertThrows(NoSuchElementException.class, pool::element);
		assertThrows(NoSuchElementException.class, pool::remove);
		pool.add(1); pool.add(2); pool.add(3);
		assertTrue(pool.isFull());
		assertEquals(3, pool.size());
		// When full, add throws and offer returns false.
		assertThrows(IllegalStateException.class, () -> pool.add(4));
		assertFalse(pool.offer(4));
		assertEquals(Integer.valueOf(1), pool.poll());
		assertEquals(Integer.valueOf(2), pool.remove());
		// After two removals the ring is filled again behind 3, so the order must stay 3, 4, 5.
		pool.add(4); pool.add(5);
		assertEquals(3, pool.size());
		assertTrue(pool.isFull());
		assertEquals(Integer.valueOf(3), pool.poll());
		assertEquals(Integer.valueOf(4), pool.element());
		assertEquals(Integer.valueOf(4), pool.poll());
		assertEquals(Integer.valueOf(5), pool.poll());
		assertTrue(pool.isEmpty());
		assertNull(pool.poll());
	}

	@Test
	public void extensibleKeepsOrderAcrossPools () {
		// With capacity 2, five adds need more than one ring.
		PoolCyclicExtensible<Integer> pool = new PoolCyclicExtensible<>(2);
		for (int i = 0; i < 5; i++) { pool.add(i); }
		assertEquals(5, pool.size());
		assertEquals(Integer.valueOf(0), pool.poll());
		assertEquals(Integer.valueOf(1), pool.remove());
		pool.add(5);
		// 5 was added after two removals and still comes out last.
		for (int i = 2; i <= 5; i++) { assertEquals(Integer.valueOf(i), pool.poll()); }
		assertTrue(pool.isEmpty());
		assertNull(pool.poll());
	}

}
