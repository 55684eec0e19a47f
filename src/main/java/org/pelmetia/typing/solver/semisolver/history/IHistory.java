/*
 * Both edge classes implement this: base entries plus the producing step.
 */
package org.pelmetia.typing.solver.semisolver.history;

import java.util.List;

public interface IHistory<I extends IHistory> {
  public List<I> getBaseHistory();

  public EnumHistoryStep getOrigin();
}
