package org.pelmetia.typing.solver.semisolver.edge;

import org.pelmetia.typing.solver.semisolver.history.IHistory;
import org.pelmetia.typing.solver.term.ITerm;

/**
 * Un edge relie un terme gauche a un terme droit.
 */
public interface IEdge<I extends IHistory> extends Comparable<Object>,
    IHistory<I> {
  /**
   * Every edge is also a history entry, and it can be compared with any Object.
   */
  public ITerm getLeft();

  public ITerm getRight();
}
