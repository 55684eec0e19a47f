/*
 * Term contract: whether it is a variable, its constructor, and its subterms.
 */
package org.pelmetia.util.solver.term;

import java.util.List;

public interface ITerm<C> {

    boolean isVariable();

    C getConstructor();

    List<ITerm> getSubterms();

}
