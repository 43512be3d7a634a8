/*
 * One tappable bottom-bar cell showing the icon, label and optional badge of a summary-menu entry.
 * Every constructor inflates the cell layout into the frame and gives it zero-width, weight-1
 * LinearLayout params so sibling cells can share a row. It also sets the theme's selectable-item
 * background as foreground and registers the cell as its own click listener. initialiserMenu must
 * be called before a click does anything: it binds the entry and stores the listener. The listener
 * receives the cell itself, so the caller can read the entry back with getFunction and ask
 * shouldShowDropdownMenu.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.databinding.ViewBottomBarItemBinding;
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem;
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu;

public class MenuBottomBarItem extends FrameLayout implements View.OnClickListener {

	public interface BottomNavigationItemClickListener {
		void onBottomNavigationItemClick(MenuBottomBarItem fonctionMenuSommaire);
	}

	private ViewBottomBarItemBinding binding;

	private MenuSommaireItem mItemMenuSommaire;
	private BottomNavigationItemClickListener mListener;


	public MenuBottomBarItem(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MenuBottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public MenuBottomBarItem(Context context){
		super(context);
		init();
	}

	private void init() {
		binding = ViewBottomBarItemBinding.inflate(LayoutInflater.from(getContext()), this);

		final LinearLayout.LayoutParams fonctionMenuSommaireLayoutParams =
				new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		fonctionMenuSommaireLayoutParams.weight = 1;

		setLayoutParams(fonctionMenuSommaireLayoutParams);

		setClickable(true);

		// Resolved from the current theme, so press feedback follows the app style. The TypedArray
		// has to be recycled once the drawable has been read.
		final int[] resourceAttributes = new int[] {R.attr.selectableItemBackground};
		final TypedArray selectableItemBackgroundResource
				= getContext().obtainStyledAttributes(resourceAttributes);

		setForeground(selectableItemBackgroundResource.getDrawable(0));
		selectableItemBackgroundResource.recycle();

		setOnClickListener(this);
	}

	public void initialiserMenu(MenuSommaireItem itemMenuSommaire, BottomNavigationItemClickListener listener) {
		mItemMenuSommaire = itemMenuSommaire;
        // The icon comes from the entry's own type. A null resource id leaves the image empty.
        Integer res = itemMenuSommaire.getFonctionType().getResIconId();
		binding.bottomBarItemText.setText(itemMenuSommaire.getLibelle().getText(getContext()));
		Drawable drawableIcon = res != null ? ResourcesCompat.getDrawable(getResources(), res, null) : null;
		binding.bottomBarItemImage.setImageDrawable(drawableIcon);

		// setBadge is not called for a missing or empty badge, so the badge view keeps the
		// visibility the layout inflated it with.
		if (itemMenuSommaire.getBadge() != null &&  !itemMenuSommaire.getBadge().isEmpty()) {
			setBadge(itemMenuSommaire.getBadge());
		}
		mListener = listener;
	}

	public MenuSommaireItem getFunction() {
		return mItemMenuSommaire;
	}

	/**
	 * True when no entry is bound, or when the entry has neither a URL nor a submenu. An entry
	 * with either one returns false.
	 */
	public boolean shouldShowDropdownMenu() {
		return mItemMenuSommaire == null
				|| (mItemMenuSommaire.getUrl() == null
				  && !(mItemMenuSommaire instanceof MenuSommaireItemWithSubMenu));
	}

	private void setBadge(final String libelleContenuBadge) {
		if (libelleContenuBadge != null && libelleContenuBadge.length() > 0) {
			binding.bottomBarBadge.setText(libelleContenuBadge);
			binding.bottomBarBadge.setVisibility(VISIBLE);
		}
		else {
			binding.bottomBarBadge.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// A click before initialiserMenu is ignored because no listener is stored yet.
		if (mListener != null){
			mListener.onBottomNavigationItemClick(this);
		}
	}
}
