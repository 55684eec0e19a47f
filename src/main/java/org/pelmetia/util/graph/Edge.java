/*
 * A directed, labelled edge between two vertices. Its constructor is package-private, so edges
 * come from Graph.addEdge, which also registers each edge with both of its ends.
 */
package org.pelmetia.util.graph;

public class Edge<V, E> {

    private Vertex<V, E> source, target;
    private E value;

    Edge(Vertex<V, E> source, Vertex<V, E> target, E value) {
        this.source = source;
        this.target = target;
        this.value = value;
    }

    public E getValue() {
        return this.value;
    }

    public Vertex<V, E> getSource() {
        return this.source;
    }

    public Vertex<V, E> getTarget() {
        return this.target;
    }

}
