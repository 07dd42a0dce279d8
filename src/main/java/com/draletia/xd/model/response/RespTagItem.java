/*
 * Plain serializable bean for one profile tag, with a getter and setter for each field; a group
 * and its tags are the same type, linked only through childList.
 */
package com.draletia.xd.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A profile tag. In the tag lists a group (type 0) carries its tags (type 1) in childList;
 * select marks the user's own.
 */
public class RespTagItem implements Serializable {
    /**
     * Boxed Integer, so tagId and type stay null until set instead of defaulting to 0 as an int
     * would.
     */
    private Integer tagId;
    private String name = "";
    private Integer type;
    private boolean select;
    /**
     * Starts as null, not an empty list, so callers must check it before iterating.
     */
    private ArrayList<RespTagItem> childList;

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ArrayList<RespTagItem> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<RespTagItem> childList) {
        this.childList = childList;
    }
}
