/*
 * Vertical container that shows DUIMessage views, first passing the given list through a display
 * strategy that picks which messages to show. It stays hidden until afficherMessages receives at
 * least one message to show, and masquer empties and hides it again. By default the whole list is
 * shown.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gardebex.mobile.R;

import java.util.List;

public class DUIZoneMessage extends LinearLayout {

    private IDUIMessageStrategieAffichage mStrategieAffichage;

    public DUIZoneMessage(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DUIZoneMessage(Context context) {
        super(context);

        init();
    }

    /**
     * The field is still null during construction, so the default strategy is installed; the zone
     * starts GONE.
     */
    private void init() {
        if(mStrategieAffichage == null) {
            mStrategieAffichage = new StrategieAffichageParDefaut();
        }

        setOrientation(VERTICAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dui_message));
        setVisibility(GONE);
    }

    /**
     * Old message views are always removed first, so each call replaces the shown messages rather
     * than appending to them; an empty selection hides the zone.
     */
    public void afficherMessages(List<DUIMessage> messages) {
        List<DUIMessage> messagesAAfficher = mStrategieAffichage.obtenirMessageAAfficher(messages);

        this.removeAllViews();

        if(!messagesAAfficher.isEmpty()) {
            setVisibility(VISIBLE);

            for(DUIMessage message : messagesAAfficher) {
                this.addView(message);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void masquer() {
        this.removeAllViews();
        this.setVisibility(GONE);
    }

    /**
     * Takes effect from the next afficherMessages call; messages already shown stay as they are.
     */
    public void setStrategieAffichage(IDUIMessageStrategieAffichage strategieAffichage) {
        this.mStrategieAffichage = strategieAffichage;
    }

    private static class StrategieAffichageParDefaut implements IDUIMessageStrategieAffichage {

        @Override
        public List<DUIMessage> obtenirMessageAAfficher(List<DUIMessage> messages) {
            return messages;
        }
    }

}
