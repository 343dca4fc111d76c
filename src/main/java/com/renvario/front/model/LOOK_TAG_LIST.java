/*
 * Pairs a numeric tagSeq with a tagName in a mutable bean whose setters store arguments unchanged
 * and whose getters return them.
 */
package com.renvario.front.model;

public class LOOK_TAG_LIST {

    private int tagSeq;
    private String tagName;

    public void setTagSeq(int tagSeq) {
        this.tagSeq = tagSeq;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagSeq() {
        return tagSeq;
    }

    public String getTagName() {
        return tagName;
    }
}
