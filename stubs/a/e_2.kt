package a

import java.util.UUID

/** Stand-in for rememberLauncherForActivityResult's key lambda: m gives a random UUID string. */
class e_2 private constructor() : Function0<String> {
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField val m = e_2()
    }
}
