/*
 * Mutable side-menu entry for LeftFragmentNew with a title, an icon resource id and a selected
 * flag. LeftMenuAdapter reads all three when binding a row and sets the flag through setSelected;
 * the public fields can also be changed directly.
 */
package com.belvebex.zbmy.main.activity.home;

class NewLeftMenuItem {
    public String title;
    public int icon;
    public boolean selected;
    final LeftFragmentNew fragment;

    public NewLeftMenuItem(LeftFragmentNew fragment, String title, int icon, boolean selected) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

}
