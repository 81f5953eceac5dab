// Stands in for the CircleMenu library (com.hitomi.cmlibrary), which no registry serves here.
package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round main button that opens its sub-menus in a circle round it, and closes them again. A tap
 * on a sub-menu closes the menu and tells the listener its index.
 */
public class CircleMenu extends FrameLayout {

    private static final int BUTTON_DP = 56;
    private static final int RADIUS_DP = 110;

    private final List<ImageButton> subMenus = new ArrayList<>();
    private ImageButton mainMenu;
    private int openIcon, closeIcon;
    private boolean opened;
    private OnMenuSelectedListener listener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleMenu setMainMenu(int color, int openIcon, int closeIcon) {
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
        mainMenu = addButton(color, openIcon);
        mainMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!opened);
            }
        });
        return this;
    }

    public CircleMenu addSubMenu(int color, int icon) {
        final int index = subMenus.size();
        ImageButton subMenu = addButton(color, icon);
        subMenu.setVisibility(GONE);
        subMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(false);
                if (listener != null) {
                    listener.onMenuSelected(index);
                }
            }
        });
        subMenus.add(subMenu);
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Here the sub-buttons jump to their places and show or hide at once, whereas the CircleMenu
     * library animates opening and closing.
     */
    private void setOpened(boolean opened) {
        this.opened = opened;
        mainMenu.setImageResource(opened ? closeIcon : openIcon);
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        for (int i = 0; i < subMenus.size(); i++) {
            double angle = 2 * Math.PI * i / subMenus.size() - Math.PI / 2;
            ImageButton subMenu = subMenus.get(i);
            subMenu.setTranslationX((float) (radius * Math.cos(angle)));
            subMenu.setTranslationY((float) (radius * Math.sin(angle)));
            subMenu.setVisibility(opened ? VISIBLE : GONE);
        }
    }

    private ImageButton addButton(int color, int icon) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        ImageButton button = new ImageButton(getContext());
        button.setBackground(circle);
        button.setImageResource(icon);
        int size = (int) (BUTTON_DP * getResources().getDisplayMetrics().density);
        // The colour shows as a ring round the icon.
        button.setPadding(size / 6, size / 6, size / 6, size / 6);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(button, new LayoutParams(size, size, Gravity.CENTER));
        return button;
    }
}
