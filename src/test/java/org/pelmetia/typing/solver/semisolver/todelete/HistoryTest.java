/*
 * Checks that the history rule classes flatten to Information leaves in order. A shared path
 * contributes its leaves each time it appears, and an empty path gives an empty list.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class HistoryTest {

  @Test
  public void rulesFlattenToTheirInformations() {
    Information i1 = new Information(), i2 = new Information(), i3 = new Information(),
        i4 = new Information();
    HistoryPath path = new HistoryPath(List.<History>of(i2, i3));

    assertEquals(List.of(i1, i2, i3), new HECSemiImOne(i1, path).getInformations());
    // Trace: the inner rule gives i4, i2, i3, the outer one appends the path again (i2, i3), and
    // HCRuleOne passes the result through unchanged.
    assertEquals(List.of(i4, i2, i3, i2, i3),
        new HCRuleOne(new HECUnifTwo(new HECUnifOne(i4, path), path)).getInformations());
    // Only i1 is expected, so the second argument contributes no leaves.
    assertEquals(List.of(i1), new HECSemiInfThree(i1, i4).getInformations());
    assertEquals(List.of(), new HistoryPath(List.of()).getInformations());
  }
}
