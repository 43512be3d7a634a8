package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.utilitaire.NumberUtils;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.databinding.BalanceInputViewBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount field with the dollar sign placed for the language ("12,50 $" in French, "$12.50" in
 * English) and a button that clears it. Digits and one decimal separator are accepted; the amount
 * is read back as a BigDecimal with two decimals.
 */
public class BalanceInputView extends FrameLayout {

    public interface Listener {
        /** The user edited the amount: any error shown for it can go. */
        void onBalanceErrorClear(BigDecimal balance);

        /** The amount was validated (focus left the field while validation on focus loss is on). */
        void updateBalanceAmountState(BigDecimal balance);
    }

    private final BalanceInputViewBinding binding;
    @Nullable
    private Listener listener;
    private boolean validateAmountWhenLoseFocus = false;
    private boolean forceDeactivated = false;
    private int maxLength = 0;
    private ColorStateList defaultTextColors;

    public BalanceInputView(@NonNull Context context) {
        this(context, null);
    }

    public BalanceInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BalanceInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        init();
    }

    private void init() {
        boolean isFrench = PrefsManager.isLangueFrancais(getContext());
        binding.currencySignBefore.setVisibility(isFrench ? GONE : VISIBLE);
        binding.currencySignAfter.setVisibility(isFrench ? VISIBLE : GONE);
        binding.balance.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        defaultTextColors = binding.balance.getTextColors();
        binding.clearBalanceButton.setVisibility(GONE);
        binding.clearBalanceButton.setOnClickListener(v -> binding.balance.setText(""));

        binding.balance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearBalanceButton.setVisibility(
                        s.length() > 0 && binding.balance.isEnabled() ? VISIBLE : GONE);
                setOnError(false);
                if (listener != null) {
                    listener.onBalanceErrorClear(getBalance());
                }
            }
        });

        binding.balance.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && validateAmountWhenLoseFocus) {
                BigDecimal balance = getBalance();
                if (binding.balance.length() > 0) {
                    binding.balance.setText(format(balance));
                }
                if (listener != null) {
                    listener.updateBalanceAmountState(balance);
                }
            }
        });
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * When on, leaving the field rewrites the amount with two decimals and hands it to
     * {@link Listener#updateBalanceAmountState}.
     */
    public void setValidateAmountWhenLoseFocus(boolean validate) {
        validateAmountWhenLoseFocus = validate;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Caps the number of characters typed; 0 or less removes the cap.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        binding.balance.setFilters(maxLength > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)}
                : new InputFilter[0]);
    }

    /**
     * Caps the length at that of the largest amount allowed, written for the user's language
     * without spaces or dollar sign: 1000000.0 allows 10 characters ("1000000,00").
     */
    public void setMaxLengthFromDoubleValue(@NonNull Context context, double maxValue) {
        String formatted = NumberUtils.montantFormateur(PrefsManager.getLocale(context), maxValue);
        setMaxLength(formatted.replaceAll("[\\s$]", "").length());
    }

    /**
     * The amount typed, with two decimals; zero when the field is empty or unreadable.
     */
    @NonNull
    public BigDecimal getBalance() {
        String text = binding.balance.getText().toString()
                .replaceAll("[\\s$\u00A0\u202F]", "")
                .replace(',', '.');
        if (text.isEmpty()) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
    }

    /**
     * Shows the amount given as a plain decimal string ("125.5"); an unreadable one empties the
     * field.
     */
    public void setBalance(@NonNull String balance) {
        try {
            binding.balance.setText(format(new BigDecimal(balance.trim())));
        } catch (NumberFormatException e) {
            binding.balance.setText("");
        }
    }

    /**
     * Colours the amount and its dollar sign as an error, or back to normal.
     */
    public void setOnError(boolean onError) {
        if (onError) {
            int errorColor = ContextCompat.getColor(getContext(), R.color.balance_input_error);
            binding.balance.setTextColor(errorColor);
            binding.currencySignBefore.setTextColor(errorColor);
            binding.currencySignAfter.setTextColor(errorColor);
        } else {
            binding.balance.setTextColor(defaultTextColors);
            binding.currencySignBefore.setTextColor(defaultTextColors);
            binding.currencySignAfter.setTextColor(defaultTextColors);
        }
    }

    /**
     * Turns the field off for good: it stays off even if setEnabled(true) is called later.
     */
    public void setForceDeactivated() {
        forceDeactivated = true;
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean isEnabled = enabled && !forceDeactivated;
        super.setEnabled(isEnabled);
        binding.balance.setEnabled(isEnabled);
        binding.clearBalanceButton.setVisibility(
                isEnabled && binding.balance.length() > 0 ? VISIBLE : GONE);
    }

    /**
     * Gives the amount field the focus and opens the keyboard on it.
     */
    public void showKeyboard() {
        if (binding.balance.requestFocus()) {
            InputMethodManager manager = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
            if (manager != null) {
                manager.showSoftInput(binding.balance, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private String format(BigDecimal amount) {
        String plain = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return PrefsManager.isLangueFrancais(getContext()) ? plain.replace('.', ',') : plain;
    }
}
