/*
 * Holds shared true and false formula constants. Because those classes' equals ignore info,
 * simplifiers can test any formula against them with equals.
 */
package org.pelmetia.util;

import org.pelmetia.util.formula.FormulaFalse;
import org.pelmetia.util.formula.FormulaTrue;

public class Global {

    public static class Formula {

        public static final FormulaTrue<Object> FORMULA_TRUE = new FormulaTrue<>(null);

        public static final FormulaFalse<Object> FORMULA_FALSE = new FormulaFalse<>(null);

    }

}
