/*
 * Holds one icon row, set only by its constructor and read through getters; F_Category puts a
 * category number such as "2" in version.
 */
package com.talbeno.recipes.baking.model;

/**
 * One row of an icon list: a name, an icon, and in version the value that a tap opens.
 */
public class MoreappBean {
    private String name, version;
    private int id, image;

    public MoreappBean(String name, String version, int id, int image) {
        this.name = name;
        this.version = version;
        this.id = id;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public int getImage() {
        return image;
    }
}
