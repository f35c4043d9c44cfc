/*
 * Content keeps three values across passes (a visibility flag starting TRUE, the entered text and
 * a focus requester) and, while the flag is true, composes a form from three nested lambdas that
 * share them: SendButtonContent with a ConfirmSendAction, a cancel button with
 * CloseTextCastAction, and TextFieldContent with a TextCastLaunchHandler. onPcsSelected sends
 * pendingText through TextCastActions.sendToast and finishes; TextCastActions.launch starts the
 * activity with optional target ids.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import app.settings.AlivePcs;
import app.settings.Client;
import app.mirivo.ActionLambdas;
import app.mirivo.BaseSelectionActivity;

// Dialog for entering text and sending it to the selected PCs.
public class TextCastActivity extends BaseSelectionActivity {
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Read only in onPcsSelected; when null, a selection finishes the activity without sending.
     */
    public String pendingText;

    @Override
    public final void Content(f0.h_2 $composer, int $changed) {
        f0.i_2 $composer_ = $composer.v(-47220468);

        // Three values are read from $composer_.d0 in a fixed sequence; each is built and handed
        // to L0 only when d0 returns Composer.Companion.getEmpty(), and the casts below require
        // each read to yield the object of its own block.
        Object remembered = $composer_.d0();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty)
            $composer_.L0(remembered = d1.c_2.Y(Boolean.TRUE));
        MutableState flag = (MutableState) remembered;

        remembered = $composer_.d0();
        if (remembered == empty)
            $composer_.L0(remembered = d1.c_2.Y(""));
        MutableState textState = (MutableState) remembered;

        remembered = $composer_.d0();
        if (remembered == empty)
            $composer_.L0(remembered = new t0.t_2());
        t0.t_2 focusRequester = (t0.t_2) remembered;

        // When the flag is false nothing is emitted and only the restart lambda below is
        // registered.
        Boolean open = (Boolean) (flag.getValue());
        if (open) {
            $composer_.f(773894976);
            Object scopeHolder = $composer_.d0();
            // The CoroutineScope comes from f0.v0_2.g only when nothing is stored, wrapped in an
            // f0.m0_2 holder; later passes read the holder's l field instead of creating a new
            // scope.
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope compositionScope = f0.v0_2.g($composer_);
                f0.m0_2 canceller = new f0.m0_2(compositionScope);
                $composer_.L0(canceller);
                scopeHolder = canceller;
            }
            kotlinx.coroutines.CoroutineScope scope = ((f0.m0_2) scopeHolder).l;

            $composer_.T(false);

            $composer_.f(-492369756);
            remembered = $composer_.d0();
            if (remembered == empty)
                $composer_.L0(remembered = d1.c_2.Y(Boolean.FALSE));
            $composer_.T(false);
            MutableState hasLaunched = (MutableState) remembered;

            q0.f_2 modifier = t.l1_2.k(t.l1_2.f(q0.f_2.a_2.l));

            // Dismiss button of the dialog
            final class ScaffoldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
                        composer.e();
                    } else {
                        // A new CloseTextCastAction with this activity and the visibility flag is
                        // built on every pass; the label comes from
                        // ActionLambdas.CANCEL_TEXT_BUTTON.
                        d0.v_2.b(new CloseTextCastAction(TextCastActivity.this, flag), null, false, null, null, null,
                                null, null, null, ActionLambdas.CANCEL_TEXT_BUTTON, composer, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ScaffoldContent() {
                    super(2);
                }
            }

            // Arguments go in a fixed order: NoOpAction, the send button, the modifier, the cancel
            // button, the SEND_TEXT_ITEM title and the text field; each lambda is wrapped by
            // m0.b_2.b with the composer and its own integer key.
            d0.k_2.b(
                    NoOpAction.INSTANCE,
                    m0.b_2.b(
                            $composer_,
                            518416217,
                            new SendButtonContent(textState, flag, this)),
                    modifier,
                    m0.b_2.b(
                            $composer_,
                            1380249819, new ScaffoldContent()),
                    null,
                    ActionLambdas.SEND_TEXT_ITEM,
                    m0.b_2.b(
                            $composer_,
                            -1621967074, new TextFieldContent(
                                    textState, hasLaunched, focusRequester, scope)),
                    null,
                    0L, 0L, 0L, 0L,
                    0.0F,
                    null,
                    $composer_, 1772982, 0, 0x3f90);
        }

        f0.z1_2 scopeUpdateScope = $composer_.W();
        // Only a non-null result from W gets a ContentRestartLambda in its d field.
        if (scopeUpdateScope != null) {
            final class ContentRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 composer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the captured $changed with bit 0 set through updateChangedFlags and
                    // reruns the whole Content body, including the d0 reads, with the new
                    // composer.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    TextCastActivity.this.Content(composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }

                public ContentRestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.d = new ContentRestartLambda();
        }
    }

    @Override
    public final void onPcsSelected(List selectedPcs) {
        if (pendingText != null)
            TextCastActions.sendToast(this, pendingText, selectedPcs);
        finish();
    }

    /**
     * Companion object containing actions for TextCastActivity
     */
    public static final class TextCastActions {
        /**
         * Sends text to peers and shows a toast to confirm
         */
        public static void sendToast(Context context, String text, List<Client> targets) {
            // A null context throws NullPointerException; a null text then skips both the send and
            // the toast, while an empty string is still sent and confirmed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            if (text != null) {
                AlivePcs.INSTANCE.sendText(targets, text);
                Toast.makeText(context, holmium.fnsync.ngp.R.string.sent, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Launches this activity with optional target PCs
         */
        public static void launch(Context context, Set<String> targets) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TextCastActivity.class);
            // A null or empty set leaves out the "pc_target" extra; otherwise the ids go in as a
            // String[] in the set's iteration order.
            if (targets != null && !targets.isEmpty()) {
                String[] targetArray = targets.toArray(new String[0]);
                intent.putExtra("pc_target", targetArray);
            }
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NO_ANIMATION
            // alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public static final class SendButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        /**
         * The same state as the text in Content: read here for the button and passed on to
         * ConfirmSendAction.
         */
        public final MutableState<String> textState;
        public final TextCastActivity activity;
        public final MutableState<Boolean> displayPromptState;

        public SendButtonContent(MutableState textState, MutableState displayPromptState, TextCastActivity activity) {
            super(2);
            this.textState = textState;
            this.activity = activity;
            this.displayPromptState = displayPromptState;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            f0.h_2 composer = (f0.h_2) composerArg;
            Number changedFlags = (Number) changedArg;
            // The button is emitted unless the 0xB-masked flags equal exactly 2 and composer.z()
            // holds; then only composer.e() runs.
            if ((changedFlags.intValue() & 0xB) != 2 || !composer.z()) {
                MutableState<String> textState = this.textState;
                // hasText is true only for non-empty text and is passed to the button, so with an empty
                // field it is false.
                boolean hasText = textState.getValue().length() > 0;
                TextCastActivity textCastActivity = this.activity;
                MutableState<Boolean> promptState = this.displayPromptState;
                // Built fresh on each pass, with no composer lookup, from the visibility flag, the
                // text state and the activity.
                ConfirmSendAction sendAction = new ConfirmSendAction(promptState, textState, textCastActivity);
                d0.v_2.b(sendAction, null, hasText, null, null,
                        null, null, null, null,
                        ActionLambdas.SEND_TO_PC_BUTTON, composer, 805306368, (int)0x1FA);
            } else {
                composer.e();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class TextFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final t0.t_2 focusRequester;
        public final MutableState<String> textState;
        public final kotlinx.coroutines.CoroutineScope coroutineScope;
        public final MutableState<Boolean> hasLaunched;

        public TextFieldContent(MutableState textState, MutableState hasLaunched, t0.t_2 focusRequester, kotlinx.coroutines.CoroutineScope coroutineScope) {
            super(2);
            this.focusRequester = focusRequester;
            this.textState = textState;
            this.coroutineScope = coroutineScope;
            this.hasLaunched = hasLaunched;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            f0.h_2 composer = (f0.h_2) composerArg;
            Number changedFlags = (Number) changedArg;
            if ((changedFlags.intValue() & 0xB) == 2 && composer.z()) {
                composer.e();
            } else {
                q0.f_2 modifier = t.l1_2.k(t.l1_2.f(q0.f_2.a_2.l));
                t0.t_2 focusRequester = this.focusRequester;
                // focusRequester is attached to the modifier first. TextCastLaunchHandler is then added
                // on top with the same focusRequester, hasLaunched, textState and scope.
                q0.f_2 focusedModifier = androidx.compose.ui.platform.k2.N(modifier, focusRequester);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
                MutableState<Boolean> launchedState = this.hasLaunched;
                MutableState<String> fieldTextState = this.textState;
                q0.f_2 finalModifier = androidx.datastore.preferences.protobuf.i1_2.o0(focusedModifier,
                        new TextCastLaunchHandler(launchedState, fieldTextState, focusRequester, coroutineScope));
                String currentText = fieldTextState.getValue();

                // The change handler is rebuilt only when fieldTextState differs from the one stored
                // last time or nothing is stored yet. Otherwise the stored SetTextStateHandler is
                // reused.
                composer.f(1157296644);
                boolean changed = composer.I(fieldTextState);
                Object onTextChange = composer.g();
                if (changed || onTextChange == Composer.Companion.getEmpty()) {
                    onTextChange = new SetTextStateHandler(fieldTextState);
                    composer.x(onTextChange);
                }
                composer.D();

                d0.u2_2.a(currentText, (kotlin.jvm.functions.Function1) onTextChange, finalModifier,
                        false, false, null, null, null, null,
                        null, null,
                        false,
                        null, null, null, false, 0,
                        3, null, null, null,
                        composer,
                        0, 12582912, 0, 1966072);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
