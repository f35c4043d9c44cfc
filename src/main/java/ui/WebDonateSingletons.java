/*
 * Builds three static composable values when the class loads, each wrapping a Label that shows one
 * string resource. Label implements both the two- and the three-argument invoke, so a single class
 * fills a button's content slot and a plain slot. The numeric arguments are passed through as they
 * stand.
 */
package ui;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import holmium.fnsync.ngp.R;

// Composable lambda singletons of the donate screen: its button's label, the dialog's text and the dialog's button.
public final class WebDonateSingletons {
    public static final m0.a_2 donateButton = m0.b_2.c(-1031209375, new Label(R.string.wx_donate, 3), false);
    public static final m0.a_2 dialogButton = m0.b_2.c(-1031209376, new Label(R.string.ok, 3), false);
    public static final m0.a_2 dialogText = m0.b_2.c(-1031209377, new Label(R.string.donate_dialog_text, 2), false);

    /** A string resource as Text: with arity 3 a button's content (RowScope first), with arity 2 a plain slot. */
    private static final class Label extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
        private final int text;

        Label(int text, int arity) {
            // Lambda records the arity: 3 for the two button labels and 2 for the dialog text,
            // matching the invoke form each slot calls.
            super(arity);
            this.text = text;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            // The scope argument is dropped, so button content and plain content render the same
            // way.
            return invoke(composerArg, changedArg);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            // The composer arrives untyped and is cast before it is handed on with the text.
            f0.h_2 composer = (f0.h_2) composerArg;
            d3_2.b(i1_2.H0(text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
    }
}
