/*
 * Drag handler for a float offset bounded by 0 and maxOffsetState: it trims the incoming delta to
 * what the current offset can absorb, stores the new offset and returns the trimmed delta to its
 * caller.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DragOffsetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<Float> offsetState;
    public final MutableState<Float> maxOffsetState;

    public DragOffsetHandler(MutableState<Float> offsetState, MutableState<Float> maxOffsetState) {
        super(1);
        this.offsetState = offsetState;
        this.maxOffsetState = maxOffsetState;
    }

    @Override
    public final Object invoke(Object deltaArg) {
        float y = ((Number) deltaArg).floatValue();

        float finalOffset;
        State max = this.maxOffsetState;
        MutableState<Float> curr = this.offsetState;
        // Limits the delta so the offset stays between 0 and the maximum
        if (y < 0.0f) {
            // Example with offset 30 and max 100: a delta of -50 is raised to -30, the offset
            // becomes 0 and -30 is returned.
            finalOffset = -MainActivityContent.readFloat(curr);
            if (y < finalOffset)
                y = finalOffset;
        }
        else
            if (!(y > 0.0f))
                y = 0.0f;
            else {
                // Example with offset 30 and max 100: a delta of 90 is cut to 70, so the offset
                // ends at exactly 100.
                finalOffset = ((Number) max.getValue()).floatValue() - MainActivityContent.readFloat(curr);
                if (y > finalOffset)
                    y = finalOffset;
            }
        
        finalOffset = MainActivityContent.readFloat(curr) + y;

        // Clamping the sum again into [0, max] keeps the stored value in range even when the
        // offset already lay outside it before this call.
        float maxLimit = 0.0f;
        finalOffset = finalOffset < maxLimit ? maxLimit: finalOffset;

        maxLimit = ((Number) max.getValue()).floatValue();
        curr.setValue(finalOffset > maxLimit ? Float.valueOf(maxLimit): Float.valueOf(finalOffset));
        // The returned value equals the change applied to the offset, not the delta that came in.
        return Float.valueOf(y);
    }
}
