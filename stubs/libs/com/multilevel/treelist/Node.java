/* Stand-in for the multilevel treelist library (com.multilevel.treelist), not served by any registry: the members
 * this app calls. One entry of a tree: its own id, its parent's id (pId) and the text shown; a tree adapter links
 * nodes to their parent and children and keeps each node's expand state. B is an optional payload. */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<B> {

    private int id;
    private int pId;
    private String name;
    private B bean;
    private boolean expand;
    private Node<B> parent;
    private final List<Node<B>> children = new ArrayList<>();

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(int id, int pId, String name, B bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public B getBean() {
        return bean;
    }

    public void setBean(B bean) {
        this.bean = bean;
    }

    public Node<B> getParent() {
        return parent;
    }

    public void setParent(Node<B> parent) {
        this.parent = parent;
    }

    public List<Node<B>> getChildren() {
        return children;
    }

    /** Makes child a child of this node. */
    public void addChild(Node<B> child) {
        if (!children.contains(child)) {
            children.add(child);
        }
        child.parent = this;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** Depth in the tree: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    /** Collapsing a node also collapses everything below it. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node<B> child : children) {
                child.setExpand(false);
            }
        }
    }

    /** True for a root, or when every node above this one is expanded, i.e. the node is visible. */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }

    @Override
    public String toString() {
        return name;
    }
}
