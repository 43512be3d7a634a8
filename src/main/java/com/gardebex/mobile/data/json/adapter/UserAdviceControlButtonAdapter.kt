/*
 * Reads and writes the AdviceControlType hierarchy polymorphically: the JSON field typeControle
 * carries a label, and each of six ControlType controlName values selects one concrete subclass.
 * Moshi calls create for every type it resolves, and PolymorphicJsonAdapterFactory returns null
 * unless the type is AdviceControlType with no qualifier annotations, so other types fall through
 * to later factories.
 */
package com.gardebex.mobile.data.json.adapter

import com.gardebex.mobile.data.model.conseilpersonalise.AdviceActionLink
import com.gardebex.mobile.data.model.conseilpersonalise.AdviceControlType
import com.gardebex.mobile.data.model.conseilpersonalise.CloseAdviceButton
import com.gardebex.mobile.data.model.conseilpersonalise.ControlType
import com.gardebex.mobile.data.model.conseilpersonalise.FixedSizeAdviceChoicesControl
import com.gardebex.mobile.data.model.conseilpersonalise.MultiAdviceChoicesControl
import com.gardebex.mobile.data.model.conseilpersonalise.PrimaryAdviceButton
import com.gardebex.mobile.data.model.conseilpersonalise.SecondaryAdviceButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

class UserAdviceControlButtonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A new factory is built on each create call, and no default value is configured, so a
        // missing or unknown typeControle label throws JsonDataException while reading.
        return PolymorphicJsonAdapterFactory.of(AdviceControlType::class.java, "typeControle")
            .withSubtype(CloseAdviceButton::class.java, ControlType.CloseButtonType.controlName)
            .withSubtype(PrimaryAdviceButton::class.java, ControlType.PrimaryButtonType.controlName)
            .withSubtype(SecondaryAdviceButton::class.java, ControlType.SecondaryButtonType.controlName)
            .withSubtype(FixedSizeAdviceChoicesControl::class.java, ControlType.FixedSizeChoicesType.controlName)
            .withSubtype(MultiAdviceChoicesControl::class.java, ControlType.MultiChoicesType.controlName)
            .withSubtype(AdviceActionLink::class.java, ControlType.ActionLinkType.controlName)
            .create(type, annotations, moshi)
    }
}
