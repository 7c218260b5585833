/*
 * TypeToken that captures Parcelable as the target type for Gson decoding.
 */
package app.prefs

import android.os.Parcelable
import com.google.gson.reflect.TypeToken

class ParcelableTypeToken : TypeToken<Parcelable>()
