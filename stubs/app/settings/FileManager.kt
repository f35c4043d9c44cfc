// Temporary stand-in for app/settings/FileManager.kt until issue 11 brings it into the build (delete then): the service touches cacheHolder.
package app.settings

object FileManager {
    val cacheHolder = lazy { }
}
