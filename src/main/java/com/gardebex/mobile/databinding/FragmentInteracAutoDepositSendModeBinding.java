/*
 * Gives typed access to the views of the fragment_interac_auto_deposit_send_mode layout, whose
 * root must be a CardView. Both inflate overloads end in bind, which can also be called directly
 * on an already inflated root. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. When every view
 * is found, it builds a binding whose fields are all final and set once by the private
 * constructor, so a binding never exists with a missing view.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class FragmentInteracAutoDepositSendModeBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind passes the same cast root for both rootView_ and rootView,
     * so the two fields always refer to one CardView.
     */
    @NonNull
    private final CardView rootView_;

    @NonNull
    public final DsdLabel autoDepositMailLabel;

    @NonNull
    public final ConstraintLayout autoDepositMailRow;

    @NonNull
    public final DsdLabel autoDepositPhoneLabel;

    @NonNull
    public final ConstraintLayout autoDepositPhoneRow;

    @NonNull
    public final TextView autodepositCoordinateMailType;

    @NonNull
    public final TextView autodepositCoordinateMailValue;

    @NonNull
    public final TextView autodepositCoordinatePhoneType;

    @NonNull
    public final TextView autodepositCoordinatePhoneValue;

    @NonNull
    public final AppCompatImageView mailRightArrow;

    @NonNull
    public final View mailSeparator;

    @NonNull
    public final AppCompatImageView phoneRightArrow;

    /**
     * Public copy of the root, identical to getRoot(): bind passes the same cast object for this
     * parameter and for rootView_.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Private so that bind's null checks cannot be bypassed. The argument order must match the
     * call in bind exactly, because several parameters share a type (DsdLabel, ConstraintLayout,
     * TextView, AppCompatImageView) and a swap would still compile.
     */
    private FragmentInteracAutoDepositSendModeBinding(@NonNull CardView rootView_, @NonNull DsdLabel autoDepositMailLabel, @NonNull ConstraintLayout autoDepositMailRow, @NonNull DsdLabel autoDepositPhoneLabel, @NonNull ConstraintLayout autoDepositPhoneRow, @NonNull TextView autodepositCoordinateMailType, @NonNull TextView autodepositCoordinateMailValue, @NonNull TextView autodepositCoordinatePhoneType, @NonNull TextView autodepositCoordinatePhoneValue, @NonNull AppCompatImageView mailRightArrow, @NonNull View mailSeparator, @NonNull AppCompatImageView phoneRightArrow, @NonNull CardView rootView) {
        this.rootView_ = rootView_;
        this.autoDepositMailLabel = autoDepositMailLabel;
        this.autoDepositMailRow = autoDepositMailRow;
        this.autoDepositPhoneLabel = autoDepositPhoneLabel;
        this.autoDepositPhoneRow = autoDepositPhoneRow;
        this.autodepositCoordinateMailType = autodepositCoordinateMailType;
        this.autodepositCoordinateMailValue = autodepositCoordinateMailValue;
        this.autodepositCoordinatePhoneType = autodepositCoordinatePhoneType;
        this.autodepositCoordinatePhoneValue = autodepositCoordinatePhoneValue;
        this.mailRightArrow = mailRightArrow;
        this.mailSeparator = mailSeparator;
        this.phoneRightArrow = phoneRightArrow;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static FragmentInteracAutoDepositSendModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build LayoutParams for the root, so the
        // root's layout_ attributes get no parent to apply to until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutoDepositSendModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the inflated root rather than the
        // parent, which bind needs; the parent is still used to build the root's LayoutParams.
        // Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_interac_auto_deposit_send_mode, parent, false);
        if (attachToParent) {
            // Precondition: a non-null parent is required when attachToParent is true, otherwise
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutoDepositSendModeBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up and is updated before each search, so
        // the failure message names the first view that was not found. For example, if
        // auto_deposit_mail_label is found but auto_deposit_mail_row is not, id was set to the
        // row's id and the message ends with ":id/auto_deposit_mail_row".
        int id = R.id.auto_deposit_mail_label;
        // findChildViewById searches below rootView and returns null when nothing has that id. The
        // cast then requires the found view to be a DsdLabel; any other type throws
        // ClassCastException instead of the missing-view error.
        DsdLabel autoDepositMailLabel = (DsdLabel) ViewBindings.findChildViewById(rootView, R.id.auto_deposit_mail_label);
        if (autoDepositMailLabel != null) {
            id = R.id.auto_deposit_mail_row;
            ConstraintLayout autoDepositMailRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.auto_deposit_mail_row);
            if (autoDepositMailRow != null) {
                id = R.id.auto_deposit_phone_label;
                DsdLabel autoDepositPhoneLabel = (DsdLabel) ViewBindings.findChildViewById(rootView, R.id.auto_deposit_phone_label);
                if (autoDepositPhoneLabel != null) {
                    id = R.id.auto_deposit_phone_row;
                    ConstraintLayout autoDepositPhoneRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.auto_deposit_phone_row);
                    if (autoDepositPhoneRow != null) {
                        id = R.id.autodeposit_coordinate_mail_type;
                        TextView autodepositCoordinateMailType = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_coordinate_mail_type);
                        if (autodepositCoordinateMailType != null) {
                            id = R.id.autodeposit_coordinate_mail_value;
                            TextView autodepositCoordinateMailValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_coordinate_mail_value);
                            if (autodepositCoordinateMailValue != null) {
                                id = R.id.autodeposit_coordinate_phone_type;
                                TextView autodepositCoordinatePhoneType = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_coordinate_phone_type);
                                if (autodepositCoordinatePhoneType != null) {
                                    id = R.id.autodeposit_coordinate_phone_value;
                                    TextView autodepositCoordinatePhoneValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.autodeposit_coordinate_phone_value);
                                    if (autodepositCoordinatePhoneValue != null) {
                                        id = R.id.mail_right_arrow;
                                        AppCompatImageView mailRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mail_right_arrow);
                                        if (mailRightArrow != null) {
                                            id = R.id.mailSeparator;
                                            // Kept as a plain View, so any view type with this id
                                            // is accepted without a cast.
                                            View mailSeparator = ViewBindings.findChildViewById(rootView, R.id.mailSeparator);
                                            if (mailSeparator != null) {
                                                id = R.id.phone_right_arrow;
                                                AppCompatImageView phoneRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.phone_right_arrow);
                                                if (phoneRightArrow != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // cast throws ClassCastException if the layout's
                                                    // root is not a CardView.
                                                    CardView cardView = (CardView) rootView;
                                                    // The same CardView is passed as the first and the
                                                    // last argument, filling both rootView_ and
                                                    // rootView.
                                                    return new FragmentInteracAutoDepositSendModeBinding((CardView) rootView, autoDepositMailLabel, autoDepositMailRow, autoDepositPhoneLabel, autoDepositPhoneRow, autodepositCoordinateMailType, autodepositCoordinateMailValue, autodepositCoordinatePhoneType, autodepositCoordinatePhoneValue, mailRightArrow, mailSeparator, phoneRightArrow, cardView);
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
        // Reached only when a lookup returned null. Only the first missing id in lookup order is
        // reported, even if later ones are also absent. getResourceName turns the int id into its
        // "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
