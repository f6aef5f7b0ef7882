/*
 * Loads the grill list once, at construction, and exposes it as recycler items. Each item wraps a
 * GrillViewModel whose click callback posts the chosen Grill to an event the fragment observes for
 * navigation.
 */
package com.landenia.connection.manufacturer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landenia.api.ApiClient
import com.landenia.api.models.Grill
import com.landenia.connection.models.GrillViewModel
import com.landenia.extensions.toLiveData
import com.landenia.recycler.RecyclerItem
import com.landenia.utils.SingleLiveEvent

class ConnectionManufacturersViewModel(
    apiClient: ApiClient
): ViewModel() {

    private val _grills = MutableLiveData<List<RecyclerItem>>()
    val grills: LiveData<List<RecyclerItem>> = _grills.toLiveData()

    private val _onDeviceClick = SingleLiveEvent<Grill>()
    val onDeviceClick: LiveData<Grill> = _onDeviceClick.toLiveData()

    init {
        // getGrills is called directly in init, so its list must be available when the view model
        // is constructed. postValue then publishes the mapped items on the main thread.
        _grills.postValue(apiClient.getGrills().map {
            GrillViewModel(
                grill = it,
                onManufacturerClick = { grill -> onDeviceClick(grill) }
            ).toManufacturerItem()
        })
    }

    private fun onDeviceClick(grill: Grill) {
        _onDeviceClick.postValue(grill)
    }
}
