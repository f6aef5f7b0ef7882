/*
 * Three binding adapters share the connectionStatus attribute, so an ImageView, a TextView and a
 * Button in the pairing layout each show the same status in their own way; any status not listed,
 * such as CONNECTING, falls into the else branch.
 */
package com.landenia.connection.pairing

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.landenia.R
import com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus

@BindingAdapter("connectionStatus")
fun ImageView.setConnectionStatus(connectionStatus: ConnectionStatus) {
    // Visibility is reset first so that a view hidden during CONNECTING appears again once a
    // result arrives.
    visibility = View.VISIBLE
    when (connectionStatus) {
        ConnectionStatus.SUCCESS ->
            setImageResource(R.drawable.icon_check)
        ConnectionStatus.FAILED ->
            setImageResource(R.drawable.icon_close)
        ConnectionStatus.PARTIAL ->
            setImageResource(R.drawable.icon_warning)
        else ->
            visibility = View.GONE
    }
}

@BindingAdapter("connectionStatus")
fun TextView.setConnectionStatus(connectionStatus: ConnectionStatus) {
    // While connecting, the text shows the headline instead of a result message.
    val text = when (connectionStatus) {
        ConnectionStatus.SUCCESS ->
            R.string.connection_pairing_success
        ConnectionStatus.FAILED ->
            R.string.connection_pairing_failed
        ConnectionStatus.PARTIAL ->
            R.string.connection_pairing_partial
        else ->
            R.string.connection_pairing_headline
    }
    setText(text)
}

@BindingAdapter("connectionStatus")
fun Button.setConnectionStatus(connectionStatus: ConnectionStatus) {
    visibility = View.VISIBLE
    // SUCCESS and PARTIAL share the same label; only FAILED offers the retry label, matching the
    // fragment's click handling.
    when (connectionStatus) {
        ConnectionStatus.SUCCESS ->
            text = context.getString(R.string.lets_go)
        ConnectionStatus.PARTIAL ->
            text = context.getString(R.string.lets_go)
        ConnectionStatus.FAILED ->
            text = context.getString(R.string.try_again)
        else ->
            visibility = View.GONE
    }
}
