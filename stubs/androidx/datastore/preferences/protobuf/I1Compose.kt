@file:JvmName("I1Compose")

package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import f0.i_2

/* The members of the merge host i1_2 that need Kotlin (composables, value classes), and the unwrapping of the app's values. */

fun stringResource(id: Int, composer: kotlin.Any?): String = i_2.of(composer).call { stringResource(id) }

fun stringArrayResource(id: Int, composer: kotlin.Any?): Array<String> =
    i_2.of(composer).call { androidx.compose.ui.res.stringArrayResource(id) }

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): q0.f_2 =
    q0.f_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

fun background(modifier: Modifier, color: Long, shape: kotlin.Any?): q0.f_2 = q0.f_2.of(modifier.background(Color(color.toULong()), shape as Shape))

/** The real library value behind a stand-in the app passes to a node setter. */
fun real(value: kotlin.Any?): kotlin.Any? = when (value) {
    is c2.d_2 -> value.real
    else -> value
}
