/*
 * Composable body of the privacy policy screen. A full-size Surface holds a Column with the title,
 * the policy text in a scrolling area that takes the leftover height, and a right-aligned row of
 * decline and accept buttons. Decline runs PrivacyPolicyDisableJob to completion before
 * finishAffinity. Accept is handled by a RestartToMainAction built from the context and the
 * activity.
 */
package holmium.fnsync.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import holmium.fnsync.ngp.R
import kotlinx.coroutines.runBlocking

/** The privacy policy: accepting stores it and opens the main screen, declining withdraws it and closes the app. */
@Composable
fun PrivacyPolicyContent(activity: PrivacyPolicyActivity) {
    val context = LocalContext.current
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.privacy_policy), style = MaterialTheme.typography.headlineSmall)
            Text(
                stringResource(R.string.privacy_policy_text),
                Modifier.weight(1f).padding(vertical = 16.dp).verticalScroll(rememberScrollState())
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // runBlocking makes the decline wait for PrivacyPolicyDisableJob, so
                // finishAffinity runs only after the job returns.
                TextButton(onClick = {
                    runBlocking { PrivacyPolicyDisableJob(null).invoke(this) }
                    activity.finishAffinity()
                }) { Text(stringResource(R.string.decline)) }
                @Suppress("UNCHECKED_CAST")
                Button(onClick = RestartToMainAction(context, activity) as () -> Unit) { Text(stringResource(R.string.accept)) }
            }
        }
    }
}
