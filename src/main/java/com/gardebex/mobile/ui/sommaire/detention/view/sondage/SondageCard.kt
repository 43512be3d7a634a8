/*
 * A Base2OptionItem that starts with the sondage drawable as its image. Each constructor sets the
 * drawable right after the base constructor, so the icon is present however the view is created.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage

import android.content.Context
import android.util.AttributeSet
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem

class SondageCard
   : Base2OptionItem
{
    constructor(context: Context) : super(context)
    {
        setImageResource(R.drawable.ic_sondage)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        setImageResource(R.drawable.ic_sondage)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    {
        setImageResource(R.drawable.ic_sondage)
    }
}
