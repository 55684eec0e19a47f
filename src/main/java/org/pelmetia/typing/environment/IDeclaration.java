package org.pelmetia.typing.environment;

/**
 * {@link IDeclaration} is an interface to represent a declaration. A
 * declaration has a name and a resolve method.
 */
public interface IDeclaration<N, D> {
  /**
   * @return The name of the variable declared
   */
  String getName();

  /**
   * @param path The path of the function z
   * @param z The function z
   */
  void resolve(EnvironmentDeclatation.PathElement<N> path, D z);
}
