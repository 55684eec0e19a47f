/*
 * Exercises structured terms over two variables, built fresh for each test instance as g(b) and
 * f(a, g(b)). The tests check free variables, substitution that leaves the original untouched,
 * printing and the occurs check. They also check null detection, ordering and structural equality
 * against a term rebuilt from new constructor instances.
 */
package org.pelmetia.typing.solver.term;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class TermTest {

	/** A constructor named by a string, ordered by its name. */
	static class Name implements IConstructor {
		final String name;
		Name (String name) { this.name = name; }
		public int compareTo (IConstructor o) { return name.compareTo(((Name) o).name); }
		/**
		 * TermStructured compares constructors with equals and hashes them, so without these
		 * overrides a rebuilt f(a, g(b)) with new Name instances would not be equal.
		 */
		public boolean equals (Object o) { return (o instanceof Name) && name.equals(((Name) o).name); }
		public int hashCode () { return name.hashCode(); }
		public String toString () { return name; }
	}

	Factory factory = new Factory();
	TermVariable a = factory.createTermVariableFromTerm(null);
	TermVariable b = factory.createTermVariableFromTerm(null);
	ITerm gb = factory.createTermStructured(new Name("g"), Arrays.asList(b));
	ITerm fagb = factory.createTermStructured(new Name("f"), Arrays.asList(a, gb));

	@Test
	public void buildsSubstitutesAndChecksOccurrences () {
		assertEquals(Set.of(a, b), fagb.fv());
		ITerm c = factory.createTermStructured(new Name("c"), Collections.emptyList());
		// a := c gives f(c, g(b)), so b is the only free variable left.
		ITerm substituted = fagb.subst(a, c);
		assertEquals(Set.of(b), substituted.fv());
		assertEquals("f(c, " + gb + ")", substituted.toString());
		assertEquals("f(" + a + ", g(" + b + "))", fagb.toString());
		// Asked again after the substitution to show that fagb itself was not changed.
		assertEquals(Set.of(a, b), fagb.fv());
		assertTrue(fagb.strictlyContains(b));
		assertTrue(fagb.strictlyContains(gb));
		// A term is not strictly inside itself; the check looks only below the root.
		assertFalse(fagb.strictlyContains(fagb));
		assertFalse(gb.strictlyContains(a));
	}

	@Test
	public void nullOrderAndEquality () {
		assertFalse(fagb.hasNull());
		// Arrays.asList is used because it accepts a null element.
		ITerm withNull = factory.createTermStructured(new Name("h"), Arrays.asList(a, null));
		assertTrue(withNull.hasNull());
		assertTrue(factory.createTermStructured(new Name("f"), Arrays.asList(withNull)).hasNull());

		// Variables sort before structured terms in both directions.
		assertTrue(a.compareTo(gb) < 0);
		assertTrue(gb.compareTo(a) > 0);
		// g against f is settled by the constructor names, so the arguments are never compared.
		assertTrue(gb.compareTo(fagb) > 0);
		// Same constructor and arity, so the result comes from a against b.
		assertTrue(factory.createTermStructured(new Name("g"), Arrays.asList(a)).compareTo(gb) < 0);

		ITerm rebuilt = factory.createTermStructured(new Name("f"),
				Arrays.asList(a, factory.createTermStructured(new Name("g"), Arrays.asList(b))));
		assertEquals(fagb, rebuilt);
		// Equal terms must hash alike for use in hash-based collections.
		assertEquals(fagb.hashCode(), rebuilt.hashCode());
		assertEquals(0, fagb.compareTo(rebuilt));
		assertNotEquals(fagb, gb);
	}

}
