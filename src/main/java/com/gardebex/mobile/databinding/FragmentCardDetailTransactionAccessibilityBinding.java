/*
 * Binds the fragment_card_detail_transaction_accessibility layout, rooted at the NestedScrollView
 * from com.gardebex.mobile.commun.dui, to fifteen public fields. Six of those fields are bindings
 * of included blocks (business, devise, rewards, status, user info and icon card) rather than
 * views. Both inflate overloads end in bind. bind resolves the ids in a fixed order and hands each
 * included block's view to that block's own bind. It then either returns the finished binding or
 * throws, naming the first id not found. The ids, field types and order match
 * FragmentCardDetailTransactionBinding; only the layout resource differs.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;

public final class FragmentCardDetailTransactionAccessibilityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView transactionDetailAppCompatImageView;

  /**
   * Holds the binding of an included layout, not a view; it is built in bind from the view found
   * under R.id.transaction_detail_business_block, and its own fields reach that block's children.
   */
  @NonNull
  public final DetailTransactionDescriptionBusinessBlockBinding transactionDetailBusinessBlock;

  @NonNull
  public final TextView transactionDetailCategory;

  @NonNull
  public final CardView transactionDetailDescription;

  @NonNull
  public final TextView transactionDetailDescriptionTitle;

  @NonNull
  public final DetailTransactionDeviseBlockBinding transactionDetailDeviseBlock;

  @NonNull
  public final DetailTransactionRewardsBlockBinding transactionDetailRewardsBlock;

  @NonNull
  public final TextView transactionDetailSimplifiedAmount;

  @NonNull
  public final CardView transactionDetailSimplifiedBlock;

  @NonNull
  public final TextView transactionDetailSimplifiedDate;

  @NonNull
  public final TextView transactionDetailSimplifiedName;

  @NonNull
  public final DetailTransactionStatusBlockBinding transactionDetailStatusBlock;

  @NonNull
  public final DetailTransactionUserInfoBinding transactionDetailUserInfoBlock;

  /**
   * A binding as well, not the card view itself, so callers go through its fields to reach the
   * icon card's children.
   */
  @NonNull
  public final TransactionIconCardBinding transactionIconCard;

  private FragmentCardDetailTransactionAccessibilityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView transactionDetailAppCompatImageView,
      @NonNull DetailTransactionDescriptionBusinessBlockBinding transactionDetailBusinessBlock,
      @NonNull TextView transactionDetailCategory,
      @NonNull CardView transactionDetailDescription,
      @NonNull TextView transactionDetailDescriptionTitle,
      @NonNull DetailTransactionDeviseBlockBinding transactionDetailDeviseBlock,
      @NonNull DetailTransactionRewardsBlockBinding transactionDetailRewardsBlock,
      @NonNull TextView transactionDetailSimplifiedAmount,
      @NonNull CardView transactionDetailSimplifiedBlock,
      @NonNull TextView transactionDetailSimplifiedDate,
      @NonNull TextView transactionDetailSimplifiedName,
      @NonNull DetailTransactionStatusBlockBinding transactionDetailStatusBlock,
      @NonNull DetailTransactionUserInfoBinding transactionDetailUserInfoBlock,
      @NonNull TransactionIconCardBinding transactionIconCard) {
    // Every field is assigned once here and never changes, so a binding stays tied to the one view
    // tree it was built from; inflating again gives a new tree and a new binding.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.transactionDetailAppCompatImageView = transactionDetailAppCompatImageView;
    this.transactionDetailBusinessBlock = transactionDetailBusinessBlock;
    this.transactionDetailCategory = transactionDetailCategory;
    this.transactionDetailDescription = transactionDetailDescription;
    this.transactionDetailDescriptionTitle = transactionDetailDescriptionTitle;
    this.transactionDetailDeviseBlock = transactionDetailDeviseBlock;
    this.transactionDetailRewardsBlock = transactionDetailRewardsBlock;
    this.transactionDetailSimplifiedAmount = transactionDetailSimplifiedAmount;
    this.transactionDetailSimplifiedBlock = transactionDetailSimplifiedBlock;
    this.transactionDetailSimplifiedDate = transactionDetailSimplifiedDate;
    this.transactionDetailSimplifiedName = transactionDetailSimplifiedName;
    this.transactionDetailStatusBlock = transactionDetailStatusBlock;
    this.transactionDetailUserInfoBlock = transactionDetailUserInfoBlock;
    this.transactionIconCard = transactionIconCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailTransactionAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailTransactionAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting the parent
    // supply layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_card_detail_transaction_accessibility, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailTransactionAccessibilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // Each lookup searches the root's children and their descendants, never the root itself, and
      // yields null when the root is not a ViewGroup; if an id repeats, the first match in child
      // order wins.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_detail_appCompatImageView;
      // The target type is inferred from the variable, so a view with this id but another class
      // fails here with ClassCastException, not through the missing-id path.
      AppCompatImageView transactionDetailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.transaction_detail_business_block;
      // Included blocks are fetched as plain View, because only the nested binding built from them
      // is kept.
      View transactionDetailBusinessBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailBusinessBlock == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, so its message comes from
      // that block and not from the missing-id throw at the end.
      DetailTransactionDescriptionBusinessBlockBinding binding_transactionDetailBusinessBlock = DetailTransactionDescriptionBusinessBlockBinding.bind(transactionDetailBusinessBlock);

      id = R.id.transaction_detail_category;
      TextView transactionDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailCategory == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description;
      CardView transactionDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescription == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_title;
      TextView transactionDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionTitle == null) {
        break missingId;
      }

      // The devise, rewards, status, user info and icon card blocks follow the same two steps:
      // find the included root by id, then bind it.
      id = R.id.transaction_detail_devise_block;
      View transactionDetailDeviseBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDeviseBlock == null) {
        break missingId;
      }
      DetailTransactionDeviseBlockBinding binding_transactionDetailDeviseBlock = DetailTransactionDeviseBlockBinding.bind(transactionDetailDeviseBlock);

      id = R.id.transaction_detail_rewards_block;
      View transactionDetailRewardsBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailRewardsBlock == null) {
        break missingId;
      }
      DetailTransactionRewardsBlockBinding binding_transactionDetailRewardsBlock = DetailTransactionRewardsBlockBinding.bind(transactionDetailRewardsBlock);

      id = R.id.transaction_detail_simplified_amount;
      TextView transactionDetailSimplifiedAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedAmount == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_block;
      CardView transactionDetailSimplifiedBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedBlock == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_date;
      TextView transactionDetailSimplifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedDate == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_name;
      TextView transactionDetailSimplifiedName = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedName == null) {
        break missingId;
      }

      id = R.id.transaction_detail_status_block;
      View transactionDetailStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailStatusBlock == null) {
        break missingId;
      }
      DetailTransactionStatusBlockBinding binding_transactionDetailStatusBlock = DetailTransactionStatusBlockBinding.bind(transactionDetailStatusBlock);

      id = R.id.transaction_detail_user_info_block;
      View transactionDetailUserInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailUserInfoBlock == null) {
        break missingId;
      }
      DetailTransactionUserInfoBinding binding_transactionDetailUserInfoBlock = DetailTransactionUserInfoBinding.bind(transactionDetailUserInfoBlock);

      id = R.id.transaction_icon_card;
      View transactionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconCard == null) {
        break missingId;
      }
      // This is the last required id; reaching the next statement means all fifteen lookups
      // succeeded.
      TransactionIconCardBinding binding_transactionIconCard = TransactionIconCardBinding.bind(transactionIconCard);

      // Throws ClassCastException if the layout root is not the NestedScrollView from
      // com.gardebex.mobile.commun.dui.
      return new FragmentCardDetailTransactionAccessibilityBinding((NestedScrollView) rootView, linearLayout,
          transactionDetailAppCompatImageView, binding_transactionDetailBusinessBlock,
          transactionDetailCategory, transactionDetailDescription, transactionDetailDescriptionTitle,
          binding_transactionDetailDeviseBlock, binding_transactionDetailRewardsBlock,
          transactionDetailSimplifiedAmount, transactionDetailSimplifiedBlock,
          transactionDetailSimplifiedDate, transactionDetailSimplifiedName,
          binding_transactionDetailStatusBlock, binding_transactionDetailUserInfoBlock,
          binding_transactionIconCard);
    }
    // id still holds the id tried last. For example, if transaction_detail_category is absent
    // after the first three are found, the message names that id. Later ids are never checked, so
    // fixing one missing view may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
