/*
 * Abstract card for one hub favorite: subclasses supply the layout through inflate() and hand back
 * its views through the abstract getters. The constructor inflates first, then styles the card and
 * puts a click handler on the view from getFavoriteCard() that calls the registered
 * OnActionListener. Callers fill the card with the three setters, which hide an empty nickname or
 * description and change how many lines the title may use.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite;

public abstract class BaseFavoriteHubCard extends CardView {

    public interface OnActionListener {
        void onFavoriteClicked(Favorite favorite);
    }

    /**
     * Null until setOnActionListener is called; it is read when the click happens, so a listener
     * set after construction still receives clicks.
     */
    private OnActionListener mOnActionListener;

    public BaseFavoriteHubCard(@NonNull Context context) {
        this(context, null);
    }

    public BaseFavoriteHubCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFavoriteHubCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate() runs inside the superclass constructor, before this subclass's field
        // initializers, so implementations must not depend on their own initialized fields.
        // getFavoriteCard() must return a non-null view right after it.
        inflate();

        // getDimension converts the dimension resources to pixels for the corner radius and
        // elevation.
        setRadius(getResources().getDimension(R.dimen.spacing_small));
        setElevation(getResources().getDimension(R.dimen.spacing_tiny));

        getFavoriteCard().setOnClickListener(view -> {
            // A click with no listener registered does nothing.
            if (mOnActionListener != null) mOnActionListener.onFavoriteClicked(null);
        });
    }

    protected abstract TextView getTitleTextView();
    protected abstract TextView getNicknameTextView();
    protected abstract TextView getDescriptionTextView();
    protected abstract View getView();

    protected abstract View getFavoriteCard();

    protected abstract void inflate();

    public void setFavoriteTitle(CharSequence favoriteTitle) {
        getTitleTextView().setText(favoriteTitle);
    }

    public void setFavoriteNickname(CharSequence favoriteNickname) {
        getNicknameTextView().setText(favoriteNickname);
        // Both null and zero-length nicknames hide the view, and GONE also releases its space.
        getNicknameTextView().setVisibility(favoriteNickname != null && favoriteNickname.length() != 0 ? VISIBLE : GONE);

        // The title may use two lines when no nickname is shown and one line otherwise: null or ""
        // gives 2, while "Home" gives 1.
        if (TextUtils.isEmpty(favoriteNickname))
            getTitleTextView().setMaxLines(2);
        else
            getTitleTextView().setMaxLines(1);
    }

    public void setFavoriteDescription(CharSequence favoriteDescription) {
        getDescriptionTextView().setText(favoriteDescription);
        // Uses the same visibility rule as the nickname, but does not change the title's line
        // count.
        getDescriptionTextView().setVisibility(favoriteDescription != null && favoriteDescription.length() != 0 ? VISIBLE : GONE);
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }
}
