// Stands in for the CircleMenu library (com.hitomi.cmlibrary), which no registry serves here.
package com.hitomi.cmlibrary;

/**
 * Told which sub-menu was tapped; index counts the sub-menus in the order they were added.
 */
public interface OnMenuSelectedListener {

    void onMenuSelected(int index);
}
