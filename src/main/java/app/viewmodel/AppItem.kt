/*
 * Holds one app of the filter list, plus the label order used to sort the list.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf

/** One installed app in the app filter list; selected = its package is in the filter list (the shared set the switches edit). */
class AppItem(@JvmField val label: String, @JvmField val packageName: String, @JvmField val isSystemApp: Boolean, setCache: Set<String>) {
    /**
     * This is a cast, not a copy, so adding or removing here changes the very set the caller
     * passed in.
     */
    @JvmField val selectedPackages: MutableSet<String> = setCache as MutableSet<String>
    @JvmField val selected = mutableStateOf(packageName in setCache)
}

/** Orders the app filter list by label. */
class AppItemComparator : Comparator<AppItem> {
    /**
     * Case is ignored, so "apple" sorts before "Banana".
     */
    override fun compare(a: AppItem, b: AppItem) = a.label.compareTo(b.label, ignoreCase = true)
}
