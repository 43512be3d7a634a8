/*
 * Horizontal bottom bar that inflates its own layout into itself in every constructor. On
 * initialiserMenu it rebuilds its item container from a MenuSommaire, adding one MenuBottomBarItem
 * per entry that is not hidden. All the items share the same click listener.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gardebex.mobile.databinding.BottomNavigationBarBinding;
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire;
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem;

public class MenuBottomBar extends LinearLayout {
    private BottomNavigationBarBinding binding;

    public MenuBottomBar(Context context) {
        super(context);
        init();
    }

    public MenuBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        binding = BottomNavigationBarBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void initialiserMenu(MenuSommaire menuSommaire,
                                MenuBottomBarItem.BottomNavigationItemClickListener mClickListener){
        // Clears the old items first, so calling initialiserMenu again replaces the menu instead
        // of appending duplicates.
        binding.bottomNavigationBarItemContainer.removeAllViews();
        afficherMenu(menuSommaire, mClickListener);
    }

    private void afficherMenu(MenuSommaire listeFonction,
                              MenuBottomBarItem.BottomNavigationItemClickListener mClickListener){
        // A null menu leaves the bar empty after the clear above.
        if (listeFonction != null){
            for (MenuSommaireItem itemMenuSommaire : listeFonction.getItems()) {
                if (!itemMenuSommaire.isHidden()){
                    // Each item sets its own zero-width, weight-1 LinearLayout params in its
                    // constructor, and addView keeps them.
                    MenuBottomBarItem vueFonction = new MenuBottomBarItem(getContext());
                    vueFonction.initialiserMenu(itemMenuSommaire, mClickListener);
                    binding.bottomNavigationBarItemContainer.addView(vueFonction);
                }
            }
        }
    }
}
