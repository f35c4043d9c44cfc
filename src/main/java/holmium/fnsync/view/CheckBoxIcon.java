/*
 * Composable lambda with two arguments that draws an icon for viewModel.includeSystemApp: a filled
 * check box when the flag is true and an empty outline when it is false. It always returns Unit,
 * whether it skips or draws.
 */
package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxIcon extends Lambda implements Function2 {
    public final AppFilterListViewModel viewModel;

    public CheckBoxIcon(AppFilterListViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // When changedArg masked with 11 equals 2 (for example 2 & 11 = 2) and composer.z() is
        // true, composer.e() is called and no icon is drawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            // The flag is read on each call, so the icon follows the view model's current value.
            d0.r0_2.a(n1.b_2.a(this.viewModel.includeSystemApp ? holmium.fnsync.ngp.R.drawable.check_box_24px
                    : holmium.fnsync.ngp.R.drawable.check_box_outline_blank_24px, composer), "State", null,
                    ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
