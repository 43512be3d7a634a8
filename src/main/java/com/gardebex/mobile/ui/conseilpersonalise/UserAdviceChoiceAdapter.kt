/*
 * Shows each choice in a UserAdviceChoices list as a row whose background and spoken description
 * depend on whether it is selected and whether the list is in error. Selection is not stored here:
 * it is read from a SelectionTracker assigned after construction and keyed by each choice's
 * userResponseId. The key provider, details lookup and selection predicate in this package use
 * this adapter's lookups, and the predicate reads the same tracker. Calling
 * notifyUserChoiceSelectionStateChanged sets the error flag and rebinds every row, and each bind
 * then picks the matching drawable and accessibility text.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.UserAdviceBottomSheetMultichoiceItemBinding
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceChoice
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceChoices
import com.gardebex.mobile.ui.util.extensions.toSpanned

class UserAdviceChoiceAdapter(
    private val choices: UserAdviceChoices
) : RecyclerView.Adapter<UserAdviceChoiceAdapter.UserAdviceChoiceViewHolder>() {

    /**
     * Assigned from outside after construction, because the tracker is built with this adapter;
     * while it is null every row binds as unselected.
     */
    var selectionChecker: SelectionTracker<String>? = null
    /**
     * Read by every bind, so a change only shows once rows are rebound through
     * notifyUserChoiceSelectionStateChanged.
     */
    var isOnError = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAdviceChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserAdviceChoiceViewHolder(
            UserAdviceBottomSheetMultichoiceItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserAdviceChoiceViewHolder, position: Int) {
        val userAdviceChoice = choices.choiceList[position]
        // Selection is looked up by the choice's userResponseId key, not by its position.
        val isSelected: Boolean = selectionChecker?.isSelected(userAdviceChoice.userResponseId) ?: false
        holder.bind(
            userAdviceChoice,
            isSelected
        )
    }

    override fun getItemCount(): Int = choices.choiceList.size

    fun getUserAdviceItem(position: Int): UserAdviceChoice =
        choices.choiceList[position]

    /**
     * Returns -1 when no choice has the key.
     */
    fun getUserAdvicePosition(key: String): Int =
        choices.choiceList.indexOfFirst { it.userResponseId == key }

    fun notifyUserChoiceSelectionStateChanged(isError: Boolean) {
        isOnError = isError
        // Rebinds the whole range so the error background and description reach every row, not
        // just the touched one.
        this.notifyItemRangeChanged(0, choices.choiceList.size)
    }

    /**
     * The id is the position itself, so row 3 gets id 3L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class UserAdviceChoiceViewHolder(
        private val binding: UserAdviceBottomSheetMultichoiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(userAdviceChoice: UserAdviceChoice, isActivated: Boolean) {
            binding.userAdviceChoiceElement.apply {
                text = userAdviceChoice.text.toSpanned()
                contentDescription =
                    buildElementContentDescription(
                        userAdviceChoice = userAdviceChoice,
                        isActivated = isActivated,
                        isOnError = isOnError,
                    )
            }
            // When both flags are set the error drawable wins; see getUserAdviceChoiceBackground.
            binding.userAdviceChoiceElement.setBackgroundResource(
                getUserAdviceChoiceBackground(
                    isOnError = isOnError,
                    isActivated = isActivated,
                ),
            )

            // Only a selected row is announced, and this text is built without the error flag, so
            // it never carries the error prefix.
            if (isActivated) {
                binding.root.announceForAccessibility(
                    buildElementContentDescription(
                        userAdviceChoice = userAdviceChoice,
                        isActivated = true
                    )
                )
            }
        }

        /**
         * Joins parts with " , " and skips blank ones: the formatted error message holding
         * choices.error (only in error), the choice text, its accessibilityText, then the selected
         * label when activated. For example, text "Oui" with a blank accessibilityText while
         * selected gives "Oui , " followed by the selected label.
         */
        private fun buildElementContentDescription(
            userAdviceChoice: UserAdviceChoice,
            isActivated: Boolean = false,
            isOnError: Boolean = false,
        ) =
            (
                if (isOnError) {
                    binding.root.context.getString(
                        R.string.user_advice_multi_choice_error,
                        choices.error,
                    ).appendIfNotNull(userAdviceChoice.text)
                } else {
                    userAdviceChoice.text
                }
                )
                .appendIfNotNull(userAdviceChoice.accessibilityText)
                .appendIfNotNull(
                    if (isActivated) {
                        binding.root.context.getString(
                            R.string.user_advice_multi_choice_element_selected,
                        )
                    } else {
                        ""
                    },
                )
                .toSpanned()

        /**
         * Supplies the selection library with this row's position and its userResponseId key.
         */
        fun itemDetail() = object : ItemDetailsLookup.ItemDetails<String>() {
            override fun getPosition(): Int = bindingAdapterPosition
            override fun getSelectionKey(): String =
                choices.choiceList[position].userResponseId
        }

        /**
         * The order of checks matters: error first, then activated, then the default drawable.
         */
        private fun getUserAdviceChoiceBackground(
            isOnError: Boolean,
            isActivated: Boolean,
        ): Int =

            when {
                isOnError -> {
                    R.drawable.user_advice_choice_error_state
                }
                isActivated -> {
                    R.drawable.user_advice_choice_activated_state
                }
                else -> {
                    R.drawable.user_advice_choice_default_state
                }
            }
    }
}

/**
 * Appends [str] to this string, preceded by [separator].
 * If [str] is blank, this string is returned unchanged.
 */
fun String.appendIfNotNull(str: String, separator: String = " , "): String =
    if (str.isEmpty()) this else if (str.isNotBlank()) "$this$separator$str" else this
