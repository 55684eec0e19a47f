/*
 * Abstract root of rule-application histories; every kind of history flattens to its ordered
 * Information leaves.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.List;

/**
 * A history of a rule application; getInformations flattens it to its Information leaves.
 */
public abstract class History {
  public abstract List<Information> getInformations();
}
