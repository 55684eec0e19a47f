/*
 * A dependency chain is a HistoryPath under its own type; it inherits the flattening unchanged.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.List;

/**
 * The chain of dependencies that closes a loop.
 */
public class HistoryDependency extends HistoryPath {
  public HistoryDependency(List<History> steps) {
    super(steps);
  }
}
