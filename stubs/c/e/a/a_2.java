// Stand-in for the list helper that MainActivity hands to setTestDeviceIds, under the name it uses.
package c.e.a;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List<String> a(String element) {
        return Collections.singletonList(element);
    }
}
