/*
 * An amount field with a currency label that follows the app language. Digits are read back by
 * removing every non-digit and inserting a decimal point two places from the right, unless
 * whole-number mode is set. activer and desactiver switch editing on and off: desactiver saves the
 * text and activer puts it back, and the aEteDesactive flag makes each call act only when the
 * state actually changes. Listeners keep the cursor at the end of the text, switch the border on
 * focus and block the text selection menu.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.utilitaire.NumberUtils;
import com.gardebex.mobile.data.local.PrefsManager;

import java.math.BigDecimal;

import timber.log.Timber;

public class DUIInputMontant extends MaxWidthLinearLayout {

  private EditText input;
  private TextView monnaieAnglais;
  private TextView monnaieFrancais;
  private TextView monnaie;
  private Boolean showBorderWhenFocused = true;

  /**
   * Phone keypad by default; android:inputType in XML replaces it.
   */
  private int inputType = InputType.TYPE_CLASS_PHONE;
  private String montantEntre = "";
  /**
   * Starts true so that the first activer call runs; that call fills the field with the empty
   * montantEntre.
   */
  private boolean aEteDesactive = true;
  private boolean estNombreEntier = false;

  public DUIInputMontant(final Context context) {
    super(context);
    init();
  }

  public DUIInputMontant(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // inputType must be read before init, because init applies it to the field.
    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DUIInputMontant, 0, 0);
      try {
        inputType = a.getInt(R.styleable.DUIInputMontant_android_inputType, inputType);
      } catch (NullPointerException e) {
        Timber.e(e);
      } finally {
        a.recycle();
      }
    }
    init();
  }

  public final void init() {
    View layout;
    layout = inflate(getContext(), R.layout.dui_input_montant, this);

    monnaieFrancais = layout.findViewById(R.id.dui_monnaie_francais);
    monnaieAnglais = layout.findViewById(R.id.dui_monnaie_anglais);
    input = layout.findViewById(R.id.dui_input);
    input.setInputType(inputType);

    // Returning false from onCreateActionMode stops the selection action mode, so no cut, copy or
    // paste menu appears.
    input.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
      @Override
      public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        return false;
      }


      @Override
      public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        return false;
      }


      @Override
      public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        return false;
      }


      @Override
      public void onDestroyActionMode(final ActionMode mode) {
      }
    });

    // Moves the cursor to the end on each key event; returning false still lets the key be handled
    // normally.
    input.setOnKeyListener((v, keyCode, event) -> {
      resetCurseurPosition();
      return false;
    });

    input.setOnClickListener(view -> {
      input.setFocusable(true);
      input.setFocusableInTouchMode(true);

      // Posting delays the focus request and the keyboard until the click has been handled.
      input.post(() -> {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.showSoftInput(input, 0);
        }
        resetCurseurPosition();
      });
    });

    input.setOnFocusChangeListener((v, hasFocus) -> {
      if (showBorderWhenFocused) {
        if (hasFocus) {
          this.input.setBackgroundResource(R.drawable.dui_input_montant_actif);
        } else {
          this.input.setBackgroundResource(R.drawable.dui_input_montant_desactive);
        }
      }
    });


    // monnaie points to the label that stays visible, and activer uses it later.
    if (!PrefsManager.isLangueFrancais(getContext())) {
      monnaieFrancais.setVisibility(GONE);
      monnaie = monnaieAnglais;
    } else {
      monnaieAnglais.setVisibility(GONE);
      monnaie = monnaieFrancais;
    }
  }

  public void activer() {
    if (aEteDesactive) {
      input.setEnabled(true);
      input.setVisibility(VISIBLE);
      monnaie.setVisibility(VISIBLE);
      input.setText(montantEntre);
      resetCurseurPosition();
      input.setInputType(inputType);
      aEteDesactive = false;
    }
  }

  public void desactiver() {
    if (!aEteDesactive) {
      // The text is kept and TYPE_NULL stops keyboard input, but the field is neither disabled nor
      // hidden here; activer restores all three.
      montantEntre = input.getText().toString();
      input.setInputType(InputType.TYPE_NULL);
      aEteDesactive = true;
    }
  }

  public void setEstNombreEntier(boolean estNombreEntier) {
    this.estNombreEntier = estNombreEntier;
  }

  public void resetCurseurPosition() {
    input.setSelection(input.getText().length());
  }

  public boolean estVide() {
    String text = input.getText().toString();
    return "".equals(text);
  }

  public double getMontantDouble() {
    String montant = input.getText().toString();
    montant = getNombreStringDeMontantLocal(montant);
    return NumberUtils.obtenirDoubleValeur(montant);
  }

  public String getNombreStringDeMontantLocal(final String monnaieStr) {
    // Examples: "12,34 $" becomes "1234" and then "12.34"; "5" is padded to "005" and becomes
    // "0.05"; an empty field gives "0.00".
    String montant = monnaieStr.replaceAll("\\D", "");
    if (!estNombreEntier) {
      StringBuilder builder = new StringBuilder(montant);
      // Padding to three digits ensures that at least one digit comes before the point.
      while (builder.length() < 3) {
        builder.insert(0, '0');
      }
      builder.insert(builder.length() - 2, ".");
      montant = builder.toString();
    }

    return montant;
  }

  public IBinder getInput() {
    return input.getWindowToken();
  }

  public void setMontant(final int montant) {
    setMontant(BigDecimal.valueOf(montant));
  }

  public void setMontant(final BigDecimal montant) {
    if (estNombreEntier) {
      // HALF_EVEN rounding: in decimal mode 12.345 becomes "12.34" and 12.355 becomes "12.36"; in
      // whole mode 2.5 becomes "2" and 3.5 becomes "4".
      input.setText(montant.setScale(0, BigDecimal.ROUND_HALF_EVEN).toString());
    } else {
      // setMontant(5) writes "5.00", which getNombreStringDeMontantLocal reads back as "500" and
      // then "5.00".
      input.setText(montant.setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
    }
    resetCurseurPosition();
  }

  public void addTextChangedListener(final TextWatcher textWatcher) {
    input.addTextChangedListener(textWatcher);
  }

  public void setMaxLength(final int maxLength) {
    InputFilter[] fArray = new InputFilter[1];
    fArray[0] = new InputFilter.LengthFilter(maxLength);
    // Replaces any filters already on the field with this single length filter.
    input.setFilters(fArray);
  }

  public EditText getEditText() {
    return input;
  }

  public void supprimerDevise() {
    monnaieAnglais.setVisibility(GONE);
    monnaieFrancais.setVisibility(GONE);
  }


  @Override
  public boolean dispatchKeyEventPreIme(final KeyEvent event) {
    // A back press seen before the keyboard clears the focus, which makes the focus listener
    // switch to the inactive border.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      input.clearFocus();
    }
    return super.dispatchKeyEventPreIme(event);
  }

  /**
   * Sizes are in sp and apply to both currency labels; the view is returned so calls can be
   * chained.
   */
  public DUIInputMontant setTextSize(float dimension) {
    input.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension);
    monnaieFrancais.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension);
    monnaieAnglais.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension);
    return this;
  }

  public DUIInputMontant setTextColor(@ColorRes int color) {
    input.setTextColor(getContext().getResources().getColor(color, null));
    monnaieFrancais.setTextColor(getContext().getResources().getColor(color, null));
    monnaieAnglais.setTextColor(getContext().getResources().getColor(color, null));
    return this;
  }
}
