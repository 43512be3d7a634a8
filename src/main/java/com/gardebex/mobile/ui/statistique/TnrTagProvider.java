/*
 * Passes the properties of each fired Tag Manager custom tag to
 * TNRLogic.INSTANCE.registerProperties, holding the class lock so calls run one at a time.
 */
package com.gardebex.mobile.ui.statistique;

import com.gardebex.mobile.domain.qualtrics.TNRLogic;
import com.google.android.gms.tagmanager.CustomTagProvider;

import java.util.Map;

/*
    TagProviders for TNR functionality
 */

public class TnrTagProvider implements CustomTagProvider {

    @Override
    public void execute(Map<String, Object> properties) {
        synchronized (TnrTagProvider.class) {
                TNRLogic.INSTANCE.registerProperties(properties);
        }
    }

}
