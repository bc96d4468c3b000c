// Replacement for the rating-dialog library's dialog options, under the name the code uses.
package c.e.a.c;

import java.io.Serializable;

import c.e.a.d.b_2;

public final class k implements Serializable {
    /** The rating threshold: at or above it, the rating counts as agreed. */
    public b_2 b = b_2.THREE;
}
