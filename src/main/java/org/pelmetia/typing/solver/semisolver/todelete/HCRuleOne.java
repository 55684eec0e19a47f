/*
 * Wraps one History and returns its informations unchanged, adding nothing of its own.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.List;

public class HCRuleOne extends History {
  private History history;

  public HCRuleOne(History h) {
    this.history = h;
  }

  @Override
  public List<Information> getInformations() {
    return this.history.getInformations();
  }
}
