/*
 * Models a declaration path as a chain of elements, each naming one step and linking to its
 * enclosing element. A full path is read from a leaf by following getParent until it returns null
 * at the root.
 */
package org.pelmetia.typing.environment;

/**
 * {@link EnvironmentDeclatation} holds the paths along which declarations
 * are resolved.
 */
public class EnvironmentDeclatation {
  /**
   * One element of a path: its name and the enclosing element (null at the
   * root).
   */
  public static class PathElement<N> {
    private PathElement<N> parent;
    private N name;

    public PathElement(PathElement<N> parent, N name) {
      this.parent = parent;
      this.name = name;
    }

    public PathElement<N> getParent() {
      return this.parent;
    }

    public N getName() {
      return this.name;
    }
  }
}
