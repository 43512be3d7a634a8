/*
 * Runs the feature screen's network calls on viewModelScope and turns each FeaturesRepository HTTP
 * response into a Status. Each Status LiveData tracks its own operation. fetchFeaturesData chains
 * the visibility request before the list request and publishes the list only when both succeed.
 * Exceptions are logged with Timber and turned into ERROR, so observers always get a final status.
 * viewModelScope runs on the main dispatcher, which lets every `.value` write happen directly.
 */
package com.gardebex.mobile.ui.canary

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.remote.canary.FeaturesFormBody
import com.gardebex.mobile.domain.canary.FeaturesRepository
import com.gardebex.mobile.ui.SMDBaseViewModel

import kotlinx.coroutines.launch

import timber.log.Timber

class FeaturesViewModel(application: Application) : SMDBaseViewModel(application) {

    /**
     * Codes compared against Retrofit response.code(): HIDDEN_CODE suppresses the feature list,
     * and DISABLED_CODE maps only the visibility fetch to DISABLED.
     */
    companion object {
        const val HIDDEN_CODE = 204
        const val DISABLED_CODE = 403
    }

    private val _featuresItemsData: MutableLiveData<List<FeatureModel>> = MutableLiveData()

    private val _featuresVisibilityStatus: MutableLiveData<String> = MutableLiveData()
    private val _statusForm: MutableLiveData<Status> = MutableLiveData()
    private val _statusSetVisibilityFeatures: MutableLiveData<Status> = MutableLiveData()
    private val _statusGetVisibilityFeatures: MutableLiveData<Status> = MutableLiveData()
    private val _statusDisableFeatures: MutableLiveData<Status> = MutableLiveData()

    val featureItems: LiveData<List<FeatureModel>>
        get() {
            return _featuresItemsData
    }

    val featuresVisibilityStatus: LiveData<String>
        get() {
            return _featuresVisibilityStatus
    }

    val statusForm: LiveData<Status>
        get() {
            return _statusForm
        }

    val statusSetVisibilityFeatures: LiveData<Status>
        get() {
            return _statusSetVisibilityFeatures
    }

    val statusGetVisibilityFeatures: LiveData<Status>
        get() {
            return _statusGetVisibilityFeatures
    }

    val statusDisableFeatures: LiveData<Status>
        get() {
            return _statusDisableFeatures
        }

    fun fetchFeaturesVisibilityStatus() {
        // Set before launch so observers see LOADING at once, before the request suspends.
        _statusGetVisibilityFeatures.value = Status.LOADING

        viewModelScope.launch {
            try {
                val response = FeaturesRepository.fetchFeaturesVisibilityStatus()
                // Posted even when the response failed, in which case the body is normally null
                // and observers receive null.
                _featuresVisibilityStatus.value = response.body()?.statut

                // Order matters: success wins first, so only a failed 403 gives DISABLED; for
                // example a 500 gives ERROR.
                _statusGetVisibilityFeatures.value = when {
                    response.isSuccessful -> Status.SUCCESS
                    response.code() == DISABLED_CODE -> Status.DISABLED
                    else -> Status.ERROR
                }
            } catch (e: Exception) {
                Timber.e(e)
                _statusGetVisibilityFeatures.value = Status.ERROR
            }
        }
    }

    /**
     * Unlike fetchFeaturesVisibilityStatus, no LOADING is posted, and a 403 here gives ERROR
     * rather than DISABLED.
     */
    fun fetchFeaturesData() {
        viewModelScope.launch {
            try {
                val responseVisibilityStatus = FeaturesRepository.fetchFeaturesVisibilityStatus()
                _featuresVisibilityStatus.value = responseVisibilityStatus.body()?.statut

                if (responseVisibilityStatus.isSuccessful) {
                    _statusGetVisibilityFeatures.value = Status.SUCCESS
                } else {
                    _statusGetVisibilityFeatures.value = Status.ERROR
                }

                val response = FeaturesRepository.fetchFeatures()

                // A 204 counts as isSuccessful, so it needs its own check; the list is null unless
                // the features call succeeded with another code and the visibility status just
                // written is SUCCESS.
                val features =
                    if (response.code() == HIDDEN_CODE || !response.isSuccessful ||
                        _statusGetVisibilityFeatures.value != Status.SUCCESS) {
                        null
                    } else {
                        // Null content also yields a null list; ids become strings for
                        // FeatureModel.
                        response.body()?.content?.map {
                            FeatureModel(it.id.toString(), it.date_creation, it.nom, it.description)
                        }
                    }

                _featuresItemsData.value = features
            } catch (e: Exception) {
                Timber.e(e)
                // A failure in either request clears the list and marks visibility ERROR, even if
                // the first request had succeeded.
                _featuresItemsData.value = null
                _statusGetVisibilityFeatures.value = Status.ERROR
            }
        }
    }

    fun sendFeaturesForm(formData: FeaturesFormBody) {
        // LOADING is set inside the launched coroutine, so the form status changes only once the
        // block starts.
        safeFetch {
            _statusForm.value = Status.LOADING

            val featuresFormBody = FeaturesFormBody(
                idPrimeur = formData.idPrimeur,
                faciliteUtilisation = formData.faciliteUtilisation,
                faciliteComprehension = formData.faciliteComprehension,
                probabiliteUtilisation = formData.probabiliteUtilisation,
                commentaire = formData.commentaire,
                consentementRecontact = formData.consentementRecontact
            )

            val response = FeaturesRepository.sendFeaturesForm(featuresFormBody)
            _statusForm.value = if (response.isSuccessful) Status.SUCCESS else Status.ERROR
        }
    }

    /**
     * Exceptions from the block always land on _statusForm, so this wrapper only fits form
     * submissions.
     */
    private fun safeFetch(tryFunction: (suspend () -> Unit)) =
        viewModelScope.launch {
            try {
                tryFunction()
            } catch (e: Exception) {
                Timber.e(e)
                _statusForm.value = Status.ERROR
            }
        }

    fun setFeaturesVisibilityStatus(status: Boolean) {
        _statusSetVisibilityFeatures.value = Status.LOADING
        viewModelScope.launch {
            try {
                val response = FeaturesRepository.setFeaturesVisibilityStatus(status)
                _statusSetVisibilityFeatures.value =
                    if (response.isSuccessful) Status.SUCCESS else Status.ERROR
            } catch (e: Exception) {
                Timber.e(e)
                _statusSetVisibilityFeatures.value = Status.ERROR
            }
        }
    }

    /**
     * Posts no LOADING; observers get only SUCCESS or ERROR.
     */
    fun disableFeatures() {
        viewModelScope.launch {
            try {
                val response = FeaturesRepository.disableFeatures()
                _statusDisableFeatures.value =
                    if (response.isSuccessful) Status.SUCCESS else Status.ERROR
            } catch (e: Exception) {
                Timber.e(e)
                _statusDisableFeatures.value = Status.ERROR
            }
        }
    }
}
