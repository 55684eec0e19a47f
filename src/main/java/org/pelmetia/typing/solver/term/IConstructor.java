/*
 * Marks term constructors, which must be comparable with one another.
 */
package org.pelmetia.typing.solver.term;

public interface IConstructor extends Comparable<IConstructor> { }
