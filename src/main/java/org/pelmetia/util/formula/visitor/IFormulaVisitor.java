/*
 * Visitor over formula nodes with one overload for each of eight node classes; a node's accept
 * calls the overload for its own class, as FormulaEquivalent and FormulaOr show.
 */
package org.pelmetia.util.formula.visitor;

import org.pelmetia.util.formula.FormulaAnd;
import org.pelmetia.util.formula.FormulaEquivalent;
import org.pelmetia.util.formula.FormulaFalse;
import org.pelmetia.util.formula.FormulaImplies;
import org.pelmetia.util.formula.FormulaNot;
import org.pelmetia.util.formula.FormulaOr;
import org.pelmetia.util.formula.FormulaPredicate;
import org.pelmetia.util.formula.FormulaTrue;

/**
 * Recursion into subformulas is up to the implementation.
 */
public interface IFormulaVisitor {

    <I> void visit(FormulaTrue<I> formula);

    <I, ID> void visit(FormulaPredicate<I, ID> formula);

    <I> void visit(FormulaAnd<I> formula);

    <I> void visit(FormulaEquivalent<I> formula);

    <I> void visit(FormulaFalse<I> formula);

    <I> void visit(FormulaImplies<I> formula);

    <I> void visit(FormulaNot<I> formula);

    <I> void visit(FormulaOr<I> formula);

}
