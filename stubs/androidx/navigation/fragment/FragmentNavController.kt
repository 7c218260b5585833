// Stand-in for navigation-fragment-ktx (not served by a registry): hands on to navigation-fragment.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment

fun Fragment.findNavController() = NavHostFragment.findNavController(this)
