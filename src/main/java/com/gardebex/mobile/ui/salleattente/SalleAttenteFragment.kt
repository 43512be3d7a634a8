/*
 * Fragment that sets the waiting-room layout through the base fragment's setContentView in
 * onCreate; newInstance only calls the no-argument constructor.
 */
package com.gardebex.mobile.ui.salleattente

import android.os.Bundle

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseFragment

class SalleAttenteFragment : SMDBaseFragment() {

   companion object {
      private val LAYOUT = R.layout.salle_attente

      fun newInstance(): SalleAttenteFragment {
         return SalleAttenteFragment()
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(LAYOUT)
   }
}
