package com.gardebex.click2chat.data

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Click2ChatAPIService {
    companion object{
        /**
         * A new Retrofit instance and API proxy are built on every call.
         */
        fun getChatApi(envSoa: String?): Click2ChatGenesysChatAPI {
            val retrofit = Retrofit.Builder()
                    .baseUrl(getBaseUrl(envSoa))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            return retrofit.create(Click2ChatGenesysChatAPI::class.java)
        }
        /**
         * Only the exact strings "dev" and "qa" select a test host, and an environment given as a
         * host URL (a server on this machine) is used as it is. Anything else, including "", null
         * or "DEV", selects the HTTPS host.
         */
        private fun getBaseUrl(envSoa : String?) : String {
            return if (envSoa == "dev"){
                "http://gms.dev.chat-provider.example"
            }
            else if (envSoa == "qa"){
                "http://gms.certif.chat-provider.example"
            }
            else if (envSoa?.startsWith("http") == true){
                envSoa
            }
            else {
                "https://gms.chat-provider.example"
            }
        }
    }
}
