/*
 * Checks the formula classes by building small trees of predicates and connectives, then asserting
 * their truth under a set of true predicates, their printed form, what simplify reduces them to,
 * and how nested conjunctions merge. A predicate is true when an equal predicate is in the set,
 * and the first test shows that this equality ignores the info argument.
 */
package org.pelmetia.util.formula;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FormulaTest {

    /**
     * These predicates are shared by all tests, and their ids are the names that appear in the
     * printed forms.
     */
    FormulaPredicate<String, String> p = new FormulaPredicate<>("i", "p");
    FormulaPredicate<String, String> q = new FormulaPredicate<>("i", "q");
    FormulaPredicate<String, String> r = new FormulaPredicate<>("i", "r");

    @Test
    public void evaluatesAndPrints() {
        IFormula<String> f = new FormulaAnd<>("i", new FormulaOr<>("i", p, q), new FormulaNot<>("i", r));
        // Only p is true here, matched by a predicate with other info, so (true || false) &&
        // !false holds.
        assertTrue(f.eval(Set.of(new FormulaPredicate<>("other", "p"))));
        assertFalse(f.eval(Set.of(p, r)));
        assertFalse(f.eval(Set.of()));
        assertEquals("((p || q) && !r)", f.toString());
        // An implication with a false premise holds; in the next line a true p and a false q make
        // it fail.
        assertTrue(new FormulaImplies<>("i", p, q).eval(Set.of()));
        assertFalse(new FormulaImplies<>("i", p, q).eval(Set.of(p)));
        assertFalse(new FormulaEquivalent<>("i", p, q).eval(Set.of(q)));
    }

    @Test
    public void simplifyRules() {
        FormulaTrue<String> t = new FormulaTrue<>("t");
        FormulaFalse<String> f = new FormulaFalse<>("f");
        assertTrue(new FormulaOr<>("or", p, t).simplify() instanceof FormulaTrue);
        assertTrue(new FormulaAnd<>("and", p, f).simplify() instanceof FormulaFalse);
        IFormula<String> dropped = new FormulaAnd<>("and", t, p).simplify();
        assertEquals("p", dropped.toString());
        assertTrue(new FormulaAnd<>("and", t, t).simplify() instanceof FormulaTrue);
        assertTrue(new FormulaNot<>("not", t).simplify() instanceof FormulaFalse);
        assertEquals("!p", new FormulaNot<>("not", p).simplify().toString());
        assertEquals("(p => q)", new FormulaImplies<>("imp", p, q).simplify().toString());
        // The right side equals p despite its other info, so p => p reduces to true, and the
        // result keeps the implication's info.
        IFormula<String> pp = new FormulaImplies<>("imp", p, new FormulaPredicate<>("x", "p")).simplify();
        assertTrue(pp instanceof FormulaTrue);
        assertEquals("imp", pp.getInfo());
        assertTrue(new FormulaEquivalent<>("eq", p, p).simplify() instanceof FormulaTrue);
        assertEquals("and", new FormulaAnd<>("and", p, f).simplify().getInfo());
    }

    @Test
    public void nestedAndIsFlattened() {
        FormulaAnd<String> and = new FormulaAnd<>("i", new FormulaAnd<>("i", p, q), r);
        assertEquals(3, and.size());
        // The inner conjunction's children are spliced in, in order, rather than kept as one
        // child.
        assertEquals(List.of(p, q, r), List.copyOf(and));
        assertEquals("(p && q && r)", and.toString());
        // An empty conjunction prints as true and holds under any set.
        assertEquals("true", new FormulaAnd<>("i").toString());
        assertTrue(new FormulaAnd<>("i").eval(Set.of()));
    }

}
