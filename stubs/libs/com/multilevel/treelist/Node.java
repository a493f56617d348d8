/* Stand-in for the multilevel treelist library (com.multilevel.treelist), not served by any registry: the members
 * this app calls. One entry of a tree: its own id, its parent's id (pId) and the text shown. */
package com.multilevel.treelist;

public class Node<B> {

    private final int id;
    private final int pId;
    private final String name;

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }
}
