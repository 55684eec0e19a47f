/*
 * Stores the info given at construction for the simple formula classes; FormulaAnd keeps its own
 * field instead.
 */
package org.pelmetia.util.formula;

/**
 * Base of the formulas that carry their info in a field.
 */
public abstract class IFormulaImpl<I> implements IFormula<I> {

    private I info;

    public IFormulaImpl(I info) {
        this.info = info;
    }

    public I getInfo() {
        return info;
    }

}
