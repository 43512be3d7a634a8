/*
 * Waiting-room screen that counts down 30 seconds and updates a message once per second. When the
 * countdown ends, it enables a try-again button that only closes the activity. Leaving with the
 * back button also clears the combined session.
 */
package com.gardebex.mobile.ui.salleattente

import android.os.Bundle
import android.os.CountDownTimer

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.SalleAttenteBinding
import com.gardebex.mobile.ui.SMDBaseActivity

class SalleAttenteActivity : SMDBaseActivity() {

   companion object {
      private const val DELAY = 30000L
      private const val INCREMENT = 1000L
   }

   private lateinit var binding: SalleAttenteBinding
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = SalleAttenteBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setActionBar()
      setTimer()
      setTryAgainButton()
   }

   override fun onBackPressed() {
      super.onBackPressed()
      // Runs after super.onBackPressed, which has already started finishing the activity.
      CombinedSession.clear(this)
   }

   private fun setActionBar() {
      supportActionBar?.title = getString(R.string.titre_salle_attente)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
   }

   private fun setTimer() {
      object : CountDownTimer(DELAY, INCREMENT) {
         override fun onTick(millisUntilFinished: Long) {
            // Whole seconds are left, for example 29,400 ms gives 29; a tick under 1000 ms gives 0
            // and is skipped, and onFinish then replaces the text.
            val timeRemaining = millisUntilFinished / INCREMENT
            if(timeRemaining != 0L) {
               binding.waitingRoomMessage.text = getString(R.string.message_salle_attente, timeRemaining)
            }
         }

         override fun onFinish() {
            binding.waitingRoomMessage.text = getString(R.string.message_salle_attente_termine)
            binding.tryAgainButton.isEnabled = true
         }
      }.start()
   }

   private fun setTryAgainButton(){
      binding.tryAgainButton.setOnClickListener{
         finish()
      }
   }

}
