/*
 * Strategy that chooses, from a given list, which DUIMessage views a DUIZoneMessage shows.
 */
package com.gardebex.mobile.ui.views;

import java.util.List;

public interface IDUIMessageStrategieAffichage {
    List<DUIMessage> obtenirMessageAAfficher(List<DUIMessage> messages);
}
