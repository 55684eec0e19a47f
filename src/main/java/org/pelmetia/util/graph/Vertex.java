/*
 * Holds a value and the edge lists that the graph walk reads. Its constructor and lists are
 * package-private, so vertices come only from Graph.addVertex.
 */
package org.pelmetia.util.graph;

import java.util.ArrayList;
import java.util.List;

public class Vertex<V, E> {

    private V value;

    /**
     * Filled by Graph.addEdge and read by the walk.
     */
    List<Edge<V, E>> outgoing = new ArrayList<>();
    List<Edge<V, E>> incoming = new ArrayList<>();

    Vertex(V value) {
        this.value = value;
    }

    public V getValue() {
        return this.value;
    }

}
