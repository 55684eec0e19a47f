/*
 * An atomic formula identified by an id. It is true exactly when an equal predicate is in the
 * given collection. Equality and hash depend only on the id, so a truth set can be built from
 * fresh predicates that carry matching ids.
 */
package org.pelmetia.util.formula;

import java.util.Collection;
import java.util.Objects;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaPredicate<I, ID> extends IFormulaImpl<I> implements IFormula<I> {

    private ID id;

    public FormulaPredicate(I info, ID id) {
        super(info);
        this.id = id;
    }

    public ID getId() {
        return this.id;
    }

    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        // Membership uses the collection's own lookup, so with a hash-based set the id-based
        // hashCode matters as much as equals.
        return truePredicates.contains(this);
    }

    public IFormula simplify() {
        return this;
    }

    /**
     * Only the id counts, so a predicate built elsewhere with the same id is equal.
     */
    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two predicates with null ids be equal.
        return (o instanceof FormulaPredicate) && Objects.equals(this.id, ((FormulaPredicate) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        // String.valueOf prints "null" for a null id instead of throwing.
        return String.valueOf(this.id);
    }

}
