package com.renvario.front.libs.tagview;

/**
 * One chip of a CollectionPicker: the text shown, and whether it is selected.
 */
public class MonthTag {

    private String text;
    private boolean selected;

    public MonthTag(String id, String text, boolean selected) {
        this.text = text;
        this.selected = selected;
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
