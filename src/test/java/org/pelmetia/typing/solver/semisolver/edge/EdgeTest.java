/*
 * Checks that a semi edge flattens a nested history into base entries in order. It also checks
 * that edge equality and ordering ignore history and origin, that semi and unif edges order
 * against each other in a fixed way, and the printed form of each edge.
 */
package org.pelmetia.typing.solver.semisolver.edge;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.pelmetia.typing.solver.semisolver.BaseEntry;
import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.history.IHistory;
import org.pelmetia.typing.solver.term.Factory;
import org.pelmetia.typing.solver.term.ITerm;

public class EdgeTest {

  @Test
  public void flattensComparesAndPrints() {
    Factory factory = new Factory();
    ITerm a = factory.createTermVariableFromTerm(null);
    ITerm b = factory.createTermVariableFromTerm(null);
    BaseEntry h1 = new BaseEntry(), h2 = new BaseEntry(), h3 = new BaseEntry();
    EdgeUnif<BaseEntry> unif = new EdgeUnif<>(List.<IHistory<BaseEntry>>of(h2, h3),
        EnumHistoryStep.BASE, a, b);
    EdgeSemi<BaseEntry> semi = new EdgeSemi<>(List.<IHistory<BaseEntry>>of(h1, unif),
        EnumHistoryStep.GENERATIVE, a, 2, b);

    // h1 is already a base entry, and unif contributes h2 then h3, so the flattened result is h1,
    // h2, h3.
    assertEquals(List.of(h1, h2, h3), semi.getBaseHistory());

    EdgeSemi<BaseEntry> bare = new EdgeSemi<>(List.of(), EnumHistoryStep.BASE, a, 2, b);
    // bare has no history and BASE origin while semi has two history entries and GENERATIVE, yet
    // they are expected to be equal.
    assertEquals(semi, bare);
    assertEquals(0, semi.compareTo(bare));
    // With the same ends, index 2 sorts before index 3.
    assertTrue(semi.compareTo(new EdgeSemi<>(List.of(), EnumHistoryStep.BASE, a, 3, b)) < 0);
    // Here the index 1 is lower, but the ends still decide, so the ends outrank the index.
    assertTrue(semi.compareTo(new EdgeSemi<>(List.of(), EnumHistoryStep.BASE, b, 1, a)) < 0);
    assertNotEquals(semi, unif);
    // A semi edge sorts before a unif edge, whatever their terms.
    assertEquals(-1, semi.compareTo(unif));
    assertEquals(1, unif.compareTo(semi));

    // A semi edge prints its index after "<_".
    assertEquals(a + " <_2 " + b, semi.toString());
    assertEquals(a + " = " + b, unif.toString());
  }
}
