/*
 * Test fixture for the leaves of a history. Each instance flattens to a one-element list of itself
 * and reports BASE. It keeps identity equality, so distinct entries stay distinct in list
 * comparisons.
 */
package org.pelmetia.typing.solver.semisolver;

import java.util.List;

import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.history.IHistory;

/** A caller's base history entry: it flattens to itself. */
public class BaseEntry implements IHistory<BaseEntry> {
  public List<BaseEntry> getBaseHistory() {
    return List.of(this);
  }

  public EnumHistoryStep getOrigin() {
    return EnumHistoryStep.BASE;
  }
}
