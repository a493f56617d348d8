/*
 * Holds one public name field that starts with a fixed text on every new instance.
 */
package com.xy.hqk.entity;

public class FileNode {
    public String name="666";
}
