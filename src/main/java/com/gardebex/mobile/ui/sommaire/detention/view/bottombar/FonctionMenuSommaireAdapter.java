/*
 * Fills a list-style popup with summary-menu entries. getView inflates a row from the layout given
 * at construction, or reuses a recycled one, then sets an icon looked up from the entry's id, a
 * label and an optional badge. measureContentWidth calls getView for every entry off-screen,
 * measures each row without constraints and rounds the widest up to a step taken from a dimension
 * resource, so a popup can be sized before it is shown. The row layout must contain views with the
 * ids text, icon and badge.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem;

import java.util.ArrayList;

import timber.log.Timber;

public class FonctionMenuSommaireAdapter extends ArrayAdapter<MenuSommaireItem> {
    /**
     * Id of the one entry whose label is picked by language in getView instead of read from the
     * entry's own label.
     */
    private static final String MON_TOIT = "mon_toit";

    /**
     * Row layout inflated by getView whenever it has no recycled row to reuse.
     */
    private final int mLayoutRessourceId;

    public FonctionMenuSommaireAdapter(final Context context,
                                       @LayoutRes final int resource) {
        // Starts with an empty, growable list so entries can be added later through ArrayAdapter's
        // add methods.
        this(context, resource, new ArrayList<>());
    }

    public FonctionMenuSommaireAdapter(final Context context,
                                       @LayoutRes final int resource,
                                       final ArrayList<MenuSommaireItem> fonction) {
        super(context, resource, fonction);
        mLayoutRessourceId = resource;
    }

    @NonNull
    @Override
    public View getView(final int position,
                        @Nullable View convertView,
                        @NonNull final ViewGroup parent) {
        // measureContentWidth always passes null here, so it gets a fresh row for each entry.
        // attachToRoot is false because the list adds the row itself.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(mLayoutRessourceId, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.text);
        ImageView iconView = convertView.findViewById(R.id.icon);
        TextView badge = convertView.findViewById(R.id.badge);

        // A NullPointerException during binding, such as from an entry with no label or a layout
        // missing one of the three ids, is logged, and the row is returned partly filled instead
        // of crashing the list.
        try {
            if (getItem(position) != null) {

                // The icon comes from the menu type found by the entry's id. A null resource id
                // sets a null drawable, which also clears any icon left on a recycled row.
                Integer res = MenuTypeItemEnum.Companion.fromItemId(getItem(position).getId()).getResIconId();
                Drawable iconDrawable = null;
                if (res != null) {
                    iconDrawable = ResourcesCompat.getDrawable(this.getContext().getResources(),
                            res, null);
                }

                iconView.setImageDrawable(iconDrawable);

                // For the mon_toit entry the label follows the stored language preference: French
                // when it is set, English otherwise. Every other entry uses its own label text.
                String libelle = MON_TOIT.equals(getItem(position).getId()) ?
                        PrefsManager.isLangueFrancais(getContext()) ? "Ma premi\u00e8re maison" :
                                "My first home" :
                        getItem(position).getLibelle().getText(getContext());
                textView.setText(libelle);
                setBadge(getItem(position).getBadge(), badge);

            }
        } catch (NullPointerException npe) {
            Timber.e(npe);
        }

        return convertView;
    }

    /**
     * Measures the ideal width of the content in the underlying adapter.
     *
     * @return ideal content width, rounded up to a multiple of the popup width step and
     * kept between 1.5 and 5 steps
     */
    public int measureContentWidth() {
        // All bounds come from one step. With a 100 px step, for example, the result stays between
        // 150 and 500 px.
        final double WIDTH_STEP_SIZE = getContext().getResources().getDimensionPixelOffset(R.dimen.sommaire_popup_width_step);
        final double MIN_WIDTH = WIDTH_STEP_SIZE * 1.5;
        final double MAX_WIDTH = WIDTH_STEP_SIZE * 5.0;


        double contentWidth = 0.0;

        final FrameLayout dummyParent = new FrameLayout(getContext());
        final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int childCount = getCount();

        for (int index = 0; index < childCount; ++index) {
            // Passing null forces a new row for each entry. The FrameLayout only supplies layout
            // params for inflation and never holds the rows.
            final View childView = getView(index, null, dummyParent);
            childView.measure(unspecifiedSpec, unspecifiedSpec);

            contentWidth = Math.max(childView.getMeasuredWidth(), contentWidth);
        }

        // Rounds up to a whole number of steps and then clamps. With a 100 px step, a widest row
        // of 230 px becomes 300. An empty adapter gives 0, which is raised to 150.
        contentWidth = Math.ceil(contentWidth / WIDTH_STEP_SIZE) * WIDTH_STEP_SIZE;
        contentWidth = Math.min(MAX_WIDTH, Math.max(MIN_WIDTH, contentWidth));

        return (int) contentWidth;
    }

    /**
     * Null or empty text hides the badge, so a recycled row never keeps a badge from an earlier
     * entry.
     */
    private void setBadge(final String libelleContenuBadge, TextView textViewBadge) {
        if (libelleContenuBadge != null && libelleContenuBadge.length() > 0) {
            textViewBadge.setText(libelleContenuBadge);
            textViewBadge.setVisibility(View.VISIBLE);
        } else {
            textViewBadge.setVisibility(View.GONE);
        }
    }
}
