package com.renvario.front.libs.tagview;

/**
 * One chip of a CollectionPicker: an id, the text shown, and whether it is selected.
 */
public class MonthTag {

    private String id;
    private String text;
    private boolean selected;

    public MonthTag(String id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
