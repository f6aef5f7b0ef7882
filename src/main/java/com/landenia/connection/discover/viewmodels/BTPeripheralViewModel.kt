/*
 * Wraps a Bluetooth peripheral as a selectable recycler row. onSelectDevice flips the isSelected
 * LiveData and reports the new state through the callback. The comparator methods let list diffing
 * match rows by the peripheral's address.
 */
package com.landenia.connection.discover.viewmodels

import androidx.lifecycle.MutableLiveData
import com.landenia.BR
import com.landenia.R
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem
import com.welie.blessed.BluetoothPeripheral

class BTPeripheralViewModel(
    val bluetoothPeripheral: BluetoothPeripheral,
    private val onToggleDevice: (device: BluetoothPeripheral, selected: Boolean) -> Unit
): IsRecyclerItem, RecyclerItemComparator {
    var isSelected = MutableLiveData(false)

    fun onSelectDevice() {
        if (isSelected.value == false) {
            isSelected.postValue(true)
        } else {
            isSelected.postValue(false)
        }
        // postValue is applied later on the main thread, so isSelected.value still holds the old
        // state here, and negating it gives the new one. Example: the value is false, so true is
        // posted, the value still reads false, and the callback receives true.
        onToggleDevice.invoke(bluetoothPeripheral, isSelected.value != true)
    }

    override fun isSameItem(other: Any): Boolean = when {
        this === other -> true
        other !is BTPeripheralViewModel -> false
        else -> bluetoothPeripheral.address == other.bluetoothPeripheral.address
    }

    /**
     * This uses the same address test as isSameItem, so a row whose selection changed still counts
     * as unchanged content.
     */
    override fun isSameContent(other: Any): Boolean {
        val otherPeripheralVM = other as BTPeripheralViewModel
        return bluetoothPeripheral.address == otherPeripheralVM.bluetoothPeripheral.address
    }

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        data = this,
        layoutId = R.layout.list_item_connection_device,
        variableId = BR.viewModel
    )
}
