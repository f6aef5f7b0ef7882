/*
 * Holds the one required grill argument for the series screen and moves it into and out of a
 * Bundle or SavedStateHandle under the key "grill". Each method checks at runtime which of
 * Parcelable or Serializable Grill implements, trying Parcelable first. If it implements neither,
 * the method throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * the key is absent or holds null, so every instance has a non-null grill.
 */
package com.landenia.connection.series

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.landenia.api.models.Grill

import java.io.Serializable

data class ConnectionSeriesFragmentArgs(
  val grill : com.landenia.api.models.Grill
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Grill that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Grill::class.java)) {
      result.putParcelable("grill", this.grill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Grill::class.java)) {
      result.putSerializable("grill", this.grill as Serializable)
    } else {
      throw UnsupportedOperationException(Grill::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Grill::class.java)) {
      result.set("grill", this.grill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Grill::class.java)) {
      result.set("grill", this.grill as Serializable)
    } else {
      throw UnsupportedOperationException(Grill::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConnectionSeriesFragmentArgs {
      // This class's loader is given to the bundle so that a parcelled Grill can be rebuilt when
      // the value is read.
      bundle.setClassLoader(ConnectionSeriesFragmentArgs::class.java.classLoader)
      val __grill : com.landenia.api.models.Grill?
      if (bundle.containsKey("grill")) {
        if (Parcelable::class.java.isAssignableFrom(Grill::class.java) ||
            Serializable::class.java.isAssignableFrom(Grill::class.java)) {
          // The cast is to a nullable Grill, so a null entry passes on to the explicit null check
          // below instead of failing the cast.
          __grill = bundle.get("grill") as com.landenia.api.models.Grill?
        } else {
          throw UnsupportedOperationException(Grill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__grill == null) {
          throw IllegalArgumentException("Argument \"grill\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"grill\" is missing and does not have an android:defaultValue")
      }
      return ConnectionSeriesFragmentArgs(__grill)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConnectionSeriesFragmentArgs {
      // This mirrors fromBundle, but no class loader is set here: a missing key and a stored null
      // are both rejected, so the constructor never receives null.
      val __grill : com.landenia.api.models.Grill?
      if (savedStateHandle.contains("grill")) {
        if (Parcelable::class.java.isAssignableFrom(Grill::class.java) ||
            Serializable::class.java.isAssignableFrom(Grill::class.java)) {
          __grill = savedStateHandle.get<com.landenia.api.models.Grill?>("grill")
        } else {
          throw UnsupportedOperationException(Grill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__grill == null) {
          throw IllegalArgumentException("Argument \"grill\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"grill\" is missing and does not have an android:defaultValue")
      }
      return ConnectionSeriesFragmentArgs(__grill)
    }
  }
}
