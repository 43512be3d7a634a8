/*
 * Binds the fragment_interac_autodeposit_info_page layout, whose root must be a ConstraintLayout.
 * Its fourteen required children are mostly text views, plus a card, a header frame, an image, a
 * button and a Space. Both inflate overloads hand the inflated root to bind, which can also be
 * called on any root inflated elsewhere. bind looks up each child by id, casts it to the field's
 * type, and throws a NullPointerException naming the first id it cannot find. On success, the
 * private constructor fills the final fields once and getRoot returns the ConstraintLayout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * The bound views live in the inflated hierarchy, so a binding is only meaningful while that
 * hierarchy is in use; it holds the views but never creates or changes them.
 */
public final class FragmentInteracAutodepositInfoPageBinding implements ViewBinding {
    @NonNull
    public final TextView autodepositInfoBulletOne;

    @NonNull
    public final TextView autodepositInfoBulletOneContent;

    @NonNull
    public final TextView autodepositInfoBulletThree;

    @NonNull
    public final TextView autodepositInfoBulletThreeContent;

    @NonNull
    public final TextView autodepositInfoBulletTwo;

    @NonNull
    public final TextView autodepositInfoBulletTwoContent;

    @NonNull
    public final CardView autodepositInfoCard;

    @NonNull
    public final FrameLayout autodepositInfoHeader;

    @NonNull
    public final ImageView autodepositInfoImage;

    @NonNull
    public final TextView autodepositInfoTextOne;

    @NonNull
    public final TextView autodepositInfoTextTwo;

    @NonNull
    public final TextView autodepositInfoTitle;

    @NonNull
    public final Button registerAutoDeposit;

    /**
     * Typed as androidx.legacy.widget.Space, not android.widget.Space. The view with the space id
     * must be of that exact class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final Space space;

    /**
     * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so a binding can only come from bind, which checks every argument for null first.
     * Eight parameters are TextViews, so their order here and in the call from bind must stay in
     * step; a swap compiles but mislabels views.
     */
    private FragmentInteracAutodepositInfoPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView autodepositInfoBulletOne, @NonNull TextView autodepositInfoBulletOneContent, @NonNull TextView autodepositInfoBulletThree, @NonNull TextView autodepositInfoBulletThreeContent, @NonNull TextView autodepositInfoBulletTwo, @NonNull TextView autodepositInfoBulletTwoContent, @NonNull CardView autodepositInfoCard, @NonNull FrameLayout autodepositInfoHeader, @NonNull ImageView autodepositInfoImage, @NonNull TextView autodepositInfoTextOne, @NonNull TextView autodepositInfoTextTwo, @NonNull TextView autodepositInfoTitle, @NonNull Button registerAutoDeposit, @NonNull Space space) {
        this.rootView = rootView;
        this.autodepositInfoBulletOne = autodepositInfoBulletOne;
        this.autodepositInfoBulletOneContent = autodepositInfoBulletOneContent;
        this.autodepositInfoBulletThree = autodepositInfoBulletThree;
        this.autodepositInfoBulletThreeContent = autodepositInfoBulletThreeContent;
        this.autodepositInfoBulletTwo = autodepositInfoBulletTwo;
        this.autodepositInfoBulletTwoContent = autodepositInfoBulletTwoContent;
        this.autodepositInfoCard = autodepositInfoCard;
        this.autodepositInfoHeader = autodepositInfoHeader;
        this.autodepositInfoImage = autodepositInfoImage;
        this.autodepositInfoTextOne = autodepositInfoTextOne;
        this.autodepositInfoTextTwo = autodepositInfoTextTwo;
        this.autodepositInfoTitle = autodepositInfoTitle;
        this.registerAutoDeposit = registerAutoDeposit;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInteracAutodepositInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent is used, so the caller must attach getRoot() itself before
        // the view is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutodepositInfoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the return value is the layout's root, which
        // bind needs as its search root.
        View root = inflater.inflate(R.layout.fragment_interac_autodeposit_info_page, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        // Both inflate paths finish here, so inflating and binding a ready view go through the
        // same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutodepositInfoPageBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, when one returns null, the exception names
        // exactly that id. For example, a layout lacking autodeposit_info_title leaves id at
        // R.id.autodeposit_info_title, and the message ends with ":id/autodeposit_info_title".
        int id = R.id.autodeposit_info_bullet_one;
        // findChildViewById returns null when no view below the root has this id, which leads to
        // the throw at the end. A view found with a class other than TextView instead fails this
        // cast with ClassCastException.
        TextView autodepositInfoBulletOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_one);
        if (autodepositInfoBulletOne != null) {
            id = R.id.autodeposit_info_bullet_one_content;
            TextView autodepositInfoBulletOneContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_one_content);
            if (autodepositInfoBulletOneContent != null) {
                id = R.id.autodeposit_info_bullet_three;
                TextView autodepositInfoBulletThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_three);
                if (autodepositInfoBulletThree != null) {
                    id = R.id.autodeposit_info_bullet_three_content;
                    TextView autodepositInfoBulletThreeContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_three_content);
                    if (autodepositInfoBulletThreeContent != null) {
                        id = R.id.autodeposit_info_bullet_two;
                        TextView autodepositInfoBulletTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_two);
                        if (autodepositInfoBulletTwo != null) {
                            id = R.id.autodeposit_info_bullet_two_content;
                            TextView autodepositInfoBulletTwoContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_bullet_two_content);
                            if (autodepositInfoBulletTwoContent != null) {
                                id = R.id.autodeposit_info_card;
                                // Requires the androidx CardView class or a subclass for this id.
                                CardView autodepositInfoCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_card);
                                if (autodepositInfoCard != null) {
                                    id = R.id.autodeposit_info_header;
                                    FrameLayout autodepositInfoHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_header);
                                    if (autodepositInfoHeader != null) {
                                        id = R.id.autodeposit_info_image;
                                        ImageView autodepositInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_image);
                                        if (autodepositInfoImage != null) {
                                            id = R.id.autodeposit_info_text_one;
                                            TextView autodepositInfoTextOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_text_one);
                                            if (autodepositInfoTextOne != null) {
                                                id = R.id.autodeposit_info_text_two;
                                                TextView autodepositInfoTextTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_text_two);
                                                if (autodepositInfoTextTwo != null) {
                                                    id = R.id.autodeposit_info_title;
                                                    TextView autodepositInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_info_title);
                                                    if (autodepositInfoTitle != null) {
                                                        id = R.id.register_auto_deposit;
                                                        // The cast accepts any subclass of
                                                        // android.widget.Button, so the layout may use a
                                                        // more specific button class here.
                                                        Button registerAutoDeposit = (Button) ViewBindings.findChildViewById(rootView, R.id.register_auto_deposit);
                                                        if (registerAutoDeposit != null) {
                                                            id = R.id.space;
                                                            // Last lookup: only if it succeeds does bind reach
                                                            // the constructor.
                                                            Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.space);
                                                            if (space != null) {
                                                                // Casts the root to ConstraintLayout, which throws
                                                                // ClassCastException if the layout's root is another
                                                                // type; the children are checked before this cast.
                                                                return new FragmentInteracAutodepositInfoPageBinding((ConstraintLayout) rootView, autodepositInfoBulletOne, autodepositInfoBulletOneContent, autodepositInfoBulletThree, autodepositInfoBulletThreeContent, autodepositInfoBulletTwo, autodepositInfoBulletTwoContent, autodepositInfoCard, autodepositInfoHeader, autodepositInfoImage, autodepositInfoTextOne, autodepositInfoTextTwo, autodepositInfoTitle, registerAutoDeposit, space);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported, even when others are missing too;
        // getResourceName renders it as "package:id/name".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
