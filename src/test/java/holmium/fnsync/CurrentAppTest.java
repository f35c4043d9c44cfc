package holmium.fnsync;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentAppTest {
    @Test
    public void startingTheAppPublishesItsInstance() {
        assertSame(RuntimeEnvironment.getApplication(), CurrentApp.Accessor.requireInstance());
    }
}
