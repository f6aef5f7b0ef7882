/*
 * Turns each series of the grill into a recycler item. A tap on an item stores that grill with the
 * series' burner count as the active grill. It also emits the burner count as a one-shot event
 * that the fragment reacts to.
 */
package com.landenia.connection.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landenia.api.models.Grill
import com.landenia.connection.models.SeriesViewModel
import com.landenia.extensions.toLiveData
import com.landenia.recycler.RecyclerItem
import com.landenia.storage.GrillStorage
import com.landenia.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class ConnectionSeriesViewModel(
  private val grill: Grill,
  private val grillStorage: GrillStorage,
) : ViewModel() {

  private val _burners = MutableLiveData<List<RecyclerItem>>()
  val burners: LiveData<List<RecyclerItem>> = _burners.toLiveData()

  private val _onSeriesClick = SingleLiveEvent<Int>()
  val onSeriesClick : LiveData<Int> = _onSeriesClick.toLiveData()

  init {
    _burners.postValue(grill.series.map { series ->
      SeriesViewModel(series) { onSeriesClick(it) }.toRecyclerItem()
    })
  }

  private fun onSeriesClick(series: Grill.Series) {
    // The storage call runs in viewModelScope, so it is cancelled if the view model is cleared.
    viewModelScope.launch {
      grillStorage.setActiveGrill(grill, series.burners)
    }

    // This is posted without waiting for the launched storage call to finish.
    _onSeriesClick.postValue(series.burners)
  }
}
