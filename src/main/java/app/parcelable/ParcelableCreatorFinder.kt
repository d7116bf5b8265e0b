package app.parcelable

import android.os.Parcelable

/**
 * Returns the [Parcelable.Creator] of a [Parcelable] class.
 *
 * @throws IllegalArgumentException if the CREATOR field of the class does not hold a
 * [Parcelable.Creator].
 */
inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
  // Only fields declared on T itself are found. A missing CREATOR throws NoSuchFieldException, not
  // IllegalArgumentException.
  val creatorField = T::class.java.getDeclaredField("CREATOR")
  // get(null) reads the static field, and a value of another type becomes null through as?.
  @Suppress("UNCHECKED_CAST")
  return (creatorField.get(null) as? Parcelable.Creator<T>) ?: throw IllegalArgumentException(
    "Could not access CREATOR field in class ${T::class.simpleName}"
  )
}
