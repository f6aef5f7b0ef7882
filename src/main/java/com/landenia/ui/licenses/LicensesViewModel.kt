/*
 * Loads the license list once, when the view model is created, and exposes it as recycler items;
 * each item's link click posts that license's URL to urlToOpen for the screen to open.
 */
package com.landenia.ui.licenses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landenia.extensions.toLiveData
import com.landenia.recycler.RecyclerItem
import com.landenia.ui.licenses.models.LicenseViewModel

class LicensesViewModel(
    licenseUtil: LicenseUtil
) : ViewModel() {

    private val _licenses = MutableLiveData<List<RecyclerItem>>()
    val licenses: LiveData<List<RecyclerItem>> = _licenses.toLiveData()

    private val _urlToOpen = MutableLiveData<String>()
    val urlToOpen: LiveData<String> = _urlToOpen.toLiveData()

    init {

        // postValue hands the list to the main thread later, so observers see it only after
        // construction finishes.
        _licenses.postValue(licenseUtil.getLicenses().map { license ->
            LicenseViewModel(
                license = license,
                onUrlClick = {
                    onUrlClicked(license.libraryUrl)
                }
            ).toRecyclerItem()
        })
    }

    private fun onUrlClicked(libraryUrl: String?) {
        if (libraryUrl != null) {
            _urlToOpen.postValue(libraryUrl)
        }
    }
}
