package org.pelmetia.typing.solver.function;

import java.util.Set;

/**
 * Function interface {@link IFunction} represents a mathematical
 * function.
 */
public interface IFunction<E, F> {
  /**
   * Give the image of an element of the domaine
   * 
   * @param e The element of E for which we want the image
   * 
   * @return The image of e in F by f
   */
  F im(E e);

  /**
   * @return The domain of the function f.
   */
  Set<E> dom();

  /**
   * @return The image of f.
   */
  Set<F> im();
}
