/*
 * Records an error tied to one edge together with a HistoryDependency. Both are stored as given
 * and returned unchanged by the getters.
 */
package org.pelmetia.typing.solver.semisolver.error;

import org.pelmetia.typing.solver.semisolver.edge.IEdge;
import org.pelmetia.typing.solver.semisolver.todelete.HistoryDependency;

public class ErrorLoop implements IError {
  IEdge edge;
  HistoryDependency hd;

  public ErrorLoop(IEdge e, HistoryDependency h) {
    this.edge = e;
    this.hd = h;
  }

  public IEdge getEdge() {
    return this.edge;
  }

  public HistoryDependency getHistory() {
    return this.hd;
  }
}
