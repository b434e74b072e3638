/*
 * Holds one recipe as plain strings, with a second set of is_favourite fields kept beside the
 * recipe fields. The only logic is the two constructors; every other method just reads or writes
 * one field with no checks. Nothing links the two sets of fields, so a caller must fill the
 * favourite copies through their setters.
 */
package com.talbeno.recipes.baking.model;

public class Bean {
    /**
     * Every field is a String, ids and positions included, so callers parse or compare them as
     * text; all twelve start as null until set.
     */
    private String id, name, desc, desc_making, image,
            is_favourite,is_favourite_name,is_favourite_desc,is_favourite_desc_making,is_favourite_image,is_favourite_cid,is_favourite_cidpositon;

    /**
     * The no-argument constructor leaves all twelve fields null, for callers that fill the object
     * field by field through the setters.
     */
    public Bean() {
    }

    /**
     * Only the five recipe fields are set here; the seven is_favourite fields stay null until
     * their setters run.
     */
    public Bean(String id, String name, String desc, String desc_making, String image) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.desc_making = desc_making;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc_making() {
        return desc_making;
    }

    public void setDesc_making(String desc_making) {
        this.desc_making = desc_making;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {this.is_favourite = is_favourite; }

    public String getIs_favourite_name() {
        return is_favourite_name;
    }

    public void setIs_favourite_name(String is_favourite_name) {
        this.is_favourite_name = is_favourite_name;
    }

    public String getIs_favourite_desc() {
        return is_favourite_desc;
    }

    public void setIs_favourite_desc(String is_favourite_desc) {
        this.is_favourite_desc = is_favourite_desc;
    }

    public String getIs_favourite_desc_making() {
        return is_favourite_desc_making;
    }

    public void setIs_favourite_desc_making(String is_favourite_desc_making) {
        this.is_favourite_desc_making = is_favourite_desc_making;
    }

    public String getIs_favourite_image() {
        return is_favourite_image;
    }

    public void setIs_favourite_image(String is_favourite_image) {this.is_favourite_image = is_favourite_image;
    }

    public String getIs_favourite_cid() {
        return is_favourite_cid;
    }

    public void setIs_favourite_cid(String is_favourite_cid) {
        this.is_favourite_cid = is_favourite_cid;
    }

    public String getIs_favourite_cidpositon() {
        return is_favourite_cidpositon;
    }

    public void setIs_favourite_cidpositon(String is_favourite_cidpositon) {
        this.is_favourite_cidpositon = is_favourite_cidpositon;
    }
}
