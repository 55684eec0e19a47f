/*
 * Checks that each formula class sends accept to its own overload of the visitor. The recorder
 * appends one name per formula it meets and walks into the children itself. The expected list is
 * therefore a pre-order walk of the tree, from left to right.
 */
package org.pelmetia.util.formula.visitor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.pelmetia.util.formula.*;

public class FormulaVisitorTest {

    /** Records the class of each formula met while walking down. */
    static class Recorder implements IFormulaVisitor {
        List<String> met = new ArrayList<>();

        public <I> void visit(FormulaTrue<I> formula) { met.add("True"); }
        public <I, ID> void visit(FormulaPredicate<I, ID> formula) { met.add("Predicate"); }
        public <I> void visit(FormulaFalse<I> formula) { met.add("False"); }

        public <I> void visit(FormulaAnd<I> formula) {
            met.add("And");
            formula.forEach(f -> f.accept(this));
        }

        public <I> void visit(FormulaOr<I> formula) {
            met.add("Or");
            formula.forEach(f -> f.accept(this));
        }

        public <I> void visit(FormulaEquivalent<I> formula) {
            met.add("Equivalent");
            formula.getLeft().accept(this);
            formula.getRight().accept(this);
        }

        public <I> void visit(FormulaImplies<I> formula) {
            met.add("Implies");
            formula.getLeft().accept(this);
            formula.getRight().accept(this);
        }

        public <I> void visit(FormulaNot<I> formula) {
            met.add("Not");
            formula.getFormula().accept(this);
        }
    }

    @Test
    public void eachFormulaReachesItsOverload() {
        // Every formula here has null info, which the recorder never reads.
        FormulaPredicate<String, String> p = new FormulaPredicate<>(null, "p");
        IFormula<String> f = new FormulaAnd<String>(null,
                new FormulaOr<String>(null, new FormulaTrue<String>(null), p),
                new FormulaNot<String>(null, new FormulaImplies<String>(null, new FormulaFalse<String>(null),
                        new FormulaEquivalent<String>(null, p, p))));
        Recorder recorder = new Recorder();
        f.accept(recorder);
        // The outer conjunction keeps two children, Or and Not. The shared predicate p is recorded
        // once for each place it occurs, which gives three Predicate entries.
        assertEquals(List.of("And", "Or", "True", "Predicate", "Not", "Implies", "False", "Equivalent",
                "Predicate", "Predicate"), recorder.met);
    }

}
